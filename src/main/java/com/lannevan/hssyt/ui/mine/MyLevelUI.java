/*
 * Shows the user's level page: name, avatar, role labels, the current level badge with its
 * matching panel, and a list of all levels. initData creates two presenters with this activity as
 * their callback. codeLogic then sets up the list and fires four requests whose results come back
 * through the four success methods. Each callback ignores a null result and updates only its own
 * views, so no callback depends on another having run. Of the panels mylevel_1 to mylevel_15, only
 * the one matching the current level is left visible.
 */
package com.lannevan.hssyt.ui.mine;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mine.MyLevelAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.main.AllLevelBean;
import com.lannevan.hssyt.bean.mine.IdentityBean;
import com.lannevan.hssyt.bean.mine.UserInfoBean;
import com.lannevan.hssyt.presenter.main.LevelP;
import com.lannevan.hssyt.presenter.mine.UserInfoP;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class MyLevelUI extends SuperActivity implements LevelP.MyFace, UserInfoP.FaceUserInfo, UserInfoP.FaceIdentity {
    @BindView(R.id.iv_userIco)
    ImageView iv_userIco;
    @BindView(R.id.tv_userName)
    TextView tv_userName;
    @BindView(R.id.tv_userLabel)
    TextView tv_userLabel;

    /**
     * One panel per level V1 to V15; for a level in that range getMyLevelSuccess leaves only the
     * matching one visible.
     */
    @BindView(R.id.mylevel_1)
    LinearLayout mylevel_1;
    @BindView(R.id.mylevel_2)
    LinearLayout mylevel_2;
    @BindView(R.id.mylevel_3)
    LinearLayout mylevel_3;
    @BindView(R.id.mylevel_4)
    LinearLayout mylevel_4;
    @BindView(R.id.mylevel_5)
    LinearLayout mylevel_5;
    @BindView(R.id.mylevel_6)
    LinearLayout mylevel_6;
    @BindView(R.id.mylevel_7)
    LinearLayout mylevel_7;
    @BindView(R.id.mylevel_8)
    LinearLayout mylevel_8;
    @BindView(R.id.mylevel_9)
    LinearLayout mylevel_9;
    @BindView(R.id.mylevel_10)
    LinearLayout mylevel_10;
    @BindView(R.id.mylevel_11)
    LinearLayout mylevel_11;
    @BindView(R.id.mylevel_12)
    LinearLayout mylevel_12;
    @BindView(R.id.mylevel_13)
    LinearLayout mylevel_13;
    @BindView(R.id.mylevel_14)
    LinearLayout mylevel_14;
    @BindView(R.id.mylevel_15)
    LinearLayout mylevel_15;
    @BindView(R.id.tv_levelName)
    TextView tv_levelName;
    @BindView(R.id.mrv_level)
    RecyclerView mrv_level;

    private LevelP levelP;
    private UserInfoP userInfoP;
    private MyLevelAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_level;
    }

    @Override
    protected void initData() {
        super.initData();
        // Both presenters receive this activity as the target for their results, through the
        // interfaces the class implements.
        levelP = new LevelP(this, activity);
        userInfoP = new UserInfoP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("我的等级");
        // The adapter is built before the requests start, so getAllLevelSuccess finds mAdapter
        // already set.
        initAdapter();
        levelP.getMyLevelData();//我的等级
        levelP.getAllLevelData();//全部等级
        userInfoP.getUserInfoData();//用户信息
        userInfoP.accountUserIdentity();//用户身份信息
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_level.setLayoutManager(layoutManager);
        mAdapter = new MyLevelAdapter();
        mAdapter.setActivity(activity);
        mrv_level.setAdapter(mAdapter);
    }

    @Override
    public void getMyLevelSuccess(String levelNum) {
        // A null result leaves the badge text and the panels as they were.
        if (levelNum == null) return;
        String levelN = DataFlageUtil.getStringValue(levelNum);
        // An empty value falls back to level 1; for example, "3" gives V3 and "" gives V1, and
        // that text is what tv_levelName shows.
        String level = "V" + (TextUtils.isEmpty(levelN) ? "1" : levelN);
        tv_levelName.setText(level);//默认V1

        // Each case passes the panels rotated so the one matching the level comes first, and only
        // the first one is shown by flageLevelData; for example, V3 shows mylevel_3 and hides the
        // other fourteen.
        switch (level) {
            case "V1":
                flageLevelData(mylevel_1, mylevel_2, mylevel_3, mylevel_4, mylevel_5, mylevel_6, mylevel_7, mylevel_8, mylevel_9, mylevel_10
                        , mylevel_11, mylevel_12, mylevel_13, mylevel_14, mylevel_15);
                break;
            case "V2":
                flageLevelData(mylevel_2, mylevel_3, mylevel_4, mylevel_5, mylevel_6, mylevel_7, mylevel_8, mylevel_9, mylevel_10
                        , mylevel_11, mylevel_12, mylevel_13, mylevel_14, mylevel_15, mylevel_1);
                break;
            case "V3":
                flageLevelData(mylevel_3, mylevel_4, mylevel_5, mylevel_6, mylevel_7, mylevel_8, mylevel_9, mylevel_10
                        , mylevel_11, mylevel_12, mylevel_13, mylevel_14, mylevel_15, mylevel_1, mylevel_2);
                break;
            case "V4":
                flageLevelData(mylevel_4, mylevel_5, mylevel_6, mylevel_7, mylevel_8, mylevel_9, mylevel_10
                        , mylevel_11, mylevel_12, mylevel_13, mylevel_14, mylevel_15, mylevel_1, mylevel_2, mylevel_3);
                break;
            case "V5":
                flageLevelData(mylevel_5, mylevel_6, mylevel_7, mylevel_8, mylevel_9, mylevel_10
                        , mylevel_11, mylevel_12, mylevel_13, mylevel_14, mylevel_15, mylevel_1, mylevel_2, mylevel_3, mylevel_4);
                break;
            case "V6":
                flageLevelData(mylevel_6, mylevel_7, mylevel_8, mylevel_9, mylevel_10
                        , mylevel_11, mylevel_12, mylevel_13, mylevel_14, mylevel_15, mylevel_1, mylevel_2, mylevel_3, mylevel_4, mylevel_5);
                break;
            case "V7":
                flageLevelData(mylevel_7, mylevel_8, mylevel_9, mylevel_10
                        , mylevel_11, mylevel_12, mylevel_13, mylevel_14, mylevel_15, mylevel_1, mylevel_2, mylevel_3, mylevel_4, mylevel_5, mylevel_6);
                break;
            case "V8":
                flageLevelData(mylevel_8, mylevel_9, mylevel_10
                        , mylevel_11, mylevel_12, mylevel_13, mylevel_14, mylevel_15, mylevel_1, mylevel_2, mylevel_3, mylevel_4, mylevel_5, mylevel_6, mylevel_7);
                break;
            case "V9":
                flageLevelData(mylevel_9, mylevel_10
                        , mylevel_11, mylevel_12, mylevel_13, mylevel_14, mylevel_15, mylevel_1, mylevel_2, mylevel_3, mylevel_4, mylevel_5, mylevel_6, mylevel_7, mylevel_8);
                break;
            case "V10":
                flageLevelData(mylevel_10
                        , mylevel_11, mylevel_12, mylevel_13, mylevel_14, mylevel_15, mylevel_1, mylevel_2, mylevel_3, mylevel_4, mylevel_5, mylevel_6, mylevel_7, mylevel_8, mylevel_9);
                break;
            case "V11":
                flageLevelData(mylevel_11, mylevel_12, mylevel_13, mylevel_14, mylevel_15, mylevel_1, mylevel_2, mylevel_3, mylevel_4, mylevel_5, mylevel_6, mylevel_7, mylevel_8, mylevel_9, mylevel_10);
                break;
            case "V12":
                flageLevelData(mylevel_12, mylevel_13, mylevel_14, mylevel_15, mylevel_1, mylevel_2, mylevel_3, mylevel_4, mylevel_5, mylevel_6, mylevel_7, mylevel_8, mylevel_9, mylevel_10, mylevel_11);
                break;
            case "V13":
                flageLevelData(mylevel_13, mylevel_14, mylevel_15, mylevel_1, mylevel_2, mylevel_3, mylevel_4, mylevel_5, mylevel_6, mylevel_7, mylevel_8, mylevel_9, mylevel_10, mylevel_11, mylevel_12);
                break;
            case "V14":
                flageLevelData(mylevel_14, mylevel_15, mylevel_1, mylevel_2, mylevel_3, mylevel_4, mylevel_5, mylevel_6, mylevel_7, mylevel_8, mylevel_9, mylevel_10, mylevel_11, mylevel_12, mylevel_13);
                break;
            case "V15":
                flageLevelData(mylevel_15, mylevel_1, mylevel_2, mylevel_3, mylevel_4, mylevel_5, mylevel_6, mylevel_7, mylevel_8, mylevel_9, mylevel_10, mylevel_11, mylevel_12, mylevel_13, mylevel_14);
                break;
            // Any other text, such as V0 or V16, matches no case and leaves every panel's
            // visibility unchanged, while tv_levelName still shows it.
            default:

                break;
        }
    }

    @Override
    public void getAllLevelSuccess(List<AllLevelBean> list) {
        // A null list is ignored and the adapter keeps its current rows.
        if (list == null) return;
        mAdapter.setList(list);
    }

    /**
     * Shows the first panel passed and hides the other fourteen; callers pick which panel is first
     * by argument order, and all fifteen must be non-null.
     */
    private void flageLevelData(LinearLayout v_1, LinearLayout v_2, LinearLayout v_3, LinearLayout v_4, LinearLayout v_5, LinearLayout v_6, LinearLayout v_7,
                                LinearLayout v_8, LinearLayout v_9, LinearLayout v_10, LinearLayout v_11, LinearLayout v_12, LinearLayout v_13, LinearLayout v_14, LinearLayout v_15) {
        v_1.setVisibility(View.VISIBLE);
        v_2.setVisibility(View.GONE);
        v_3.setVisibility(View.GONE);
        v_4.setVisibility(View.GONE);
        v_5.setVisibility(View.GONE);
        v_6.setVisibility(View.GONE);
        v_7.setVisibility(View.GONE);
        v_8.setVisibility(View.GONE);
        v_9.setVisibility(View.GONE);
        v_10.setVisibility(View.GONE);
        v_11.setVisibility(View.GONE);
        v_12.setVisibility(View.GONE);
        v_13.setVisibility(View.GONE);
        v_14.setVisibility(View.GONE);
        v_15.setVisibility(View.GONE);
    }

    @Override
    public void onUserInfoSuccess(UserInfoBean bean) {
        if (bean == null) return;
        // The name passes through getStringValue before display, and the icon path is turned by
        // getImgUrl into the address that ImageLoaderUtil loads as a circular image.
        tv_userName.setText(DataFlageUtil.getStringValue(bean.getName()));
        String urlPre = DataFlageUtil.getImgUrl(activity, DataFlageUtil.getStringValue(bean.getIcon()));
        ImageLoaderUtil.getInstance().LoadCircleImage(urlPre, iv_userIco);
    }

    @Override
    public void onGetIdentitySuccess(ArrayList<IdentityBean> list) {
        if (list == null) return;
        if (list.size() > 0) {
            // Joins role names with commas; for example, roles A and B build "A,B," and the
            // trailing comma is then removed to leave "A,B".
            StringBuffer strL = new StringBuffer();
            for (int i = 0; i < list.size(); i++) {
                // StringBuffer.append writes a null role name as the text null.
                strL.append(list.get(i).getRoleName());
                strL.append(",");
            }
            // With a non-empty list at least one comma was appended, so this check passes on this
            // branch.
            if (strL.length() > 0) {
                strL.deleteCharAt(strL.length() - 1);
            }
            tv_userLabel.setText(strL.toString().trim());
        } else {
            // An empty list shows 暂无 instead of a blank label.
            tv_userLabel.setText("暂无");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and routed to activityFinish; every other key keeps the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
