/*
 * Lets the user pick up to three identities (roles) from a two-column grid and then either hands
 * the choice back to the caller or saves it. On start the role list is requested and returned in
 * getRoleSuccess, which also preselects roles whose names came in through the intent extras. Each
 * tap toggles one item in the adapter and rebuilds ids and names from the adapter's selection
 * flags. Submit then branches on shouldBack: return the joined ids and names as result code 104,
 * or save the ids and move on to CaregoryChoiceUI once setIdentitySuccess fires.
 */
package com.lannevan.hssyt.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.noober.background.view.BLTextView;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mine.SelectIdentityAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.home.UserRoleBean;
import com.lannevan.hssyt.presenter.mine.UserInfoP;
import com.lannevan.hssyt.presenter.mine.UserRoleP;
import com.lannevan.hssyt.ui.mine.CaregoryChoiceUI;
import com.lannevan.hssyt.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择身份
 */
public class SelectIdentityUI extends SuperActivity implements UserRoleP.Face, UserInfoP.FaceSet {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btv_submit)
    BLTextView btvSubmit;
    private SelectIdentityAdapter identityAdapter;
    private UserRoleP mUserInfoP;
    /**
     * True when the caller wants the selection back as an activity result; false means the
     * selection is saved through roleP.
     */
    private boolean shouldBack;
    private String userRoleIds = "";//之前没改完的身份
    private String userRoleNames = "";//之前没改完的身份
    private List<String> ids = new ArrayList<>();//之前没改完的身份
    private List<String> names = new ArrayList<>();//之前没改完的身份
    private UserInfoP roleP;//请求接口
    private List<UserRoleBean> roleDatas = new ArrayList<>();//角色数据

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_identity;
    }

    @Override
    protected void initData() {
        super.initData();
        // Without extras, userRoleIds and userRoleNames stay empty and nothing is preselected;
        // getString can also return null, which the TextUtils.isEmpty check later tolerates.
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();

            shouldBack = extras.getBoolean("shouldBack");
            userRoleIds = extras.getString("userRoleIds");
            userRoleNames = extras.getString("userRoleNames");
        }

        // mUserInfoP loads the selectable roles, while roleP saves the chosen ids; both report
        // back through this activity's callbacks.
        mUserInfoP = new UserRoleP(this, this);
        roleP = new UserInfoP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initAdapter();
        setTitle("选择身份");
        // The grid stays empty until getRoleSuccess delivers the list.
        mUserInfoP.getUserRole();
    }

    private void initAdapter() {
        identityAdapter = new SelectIdentityAdapter();
        identityAdapter.setActivity(this);
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        rv.setAdapter(identityAdapter);
        identityAdapter.setItemCallBakc(new SelectIdentityAdapter.ItemCallBakc() {
            @Override
            public void itemOnclickBakc(int pos, List<Boolean> listSelect) {

                if (identityAdapter.getSelectPos(pos)) {
                    identityAdapter.setSelectPos(pos, false);
                } else {
                    //可选中最多三个
                    if (3 == ids.size()) {
                        makeText("最多只能选择三个");
                        return;
                    } else {
                        identityAdapter.setSelectPos(pos, true);
                    }
                }

                identityAdapter.notifyDataSetChanged();

                // ids and names are rebuilt from scratch on each tap; listSelect is indexed like
                // the adapter list, so flags [true, false, true] collect items 0 and 2.
                ids = new ArrayList<>();
                names = new ArrayList<>();
                //遍历所有list，按选中状态重新收集选中的值
                List<UserRoleBean> rolelist = identityAdapter.getList();
                for (int i = 0; i < listSelect.size(); i++) {
                    if (listSelect.get(i)) {
                        ids.add(rolelist.get(i).getId() + "");
                        names.add(rolelist.get(i).getRoleName());
                    }

                }
            }
        });
    }

    @OnClick(R.id.btv_submit)
    public void onViewClicked() {
        // Submitting with nothing selected shows a prompt and does nothing else.
        if (ids.size() <= 0) {
            makeText("请选择身份！");
            return;
        }
        //需要回调
        if (shouldBack) {
            String idStr=StringUtils.listToString(ids);
            String namesStr=StringUtils.listToString(names);
            Bundle bundle = new Bundle();
            bundle.putString("userRoleId", idStr);
            bundle.putString("userRoleName", namesStr);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            // The caller must match result code 104 to read userRoleId and userRoleName from the
            // returned extras.
            setResult(104, intent);
            finishActivity();
        } else {
            String idStr=StringUtils.listToString(ids);
            roleP.setUserRole(idStr);//保存身份
        }
    }


    @Override
    public void setIdentitySuccess(String s) {
        makeText("设置成功");
        startActivity(CaregoryChoiceUI.class,null);
        finishActivity();
    }

    @Override
    public void getRoleSuccess(List<UserRoleBean> list) {
        if (list != null) {
            roleDatas = list;
            identityAdapter.setList(list);
            identityAdapter.initSelectData();

            // 如果本地有数据则默认选中相关身份
            if (TextUtils.isEmpty(userRoleIds) || TextUtils.isEmpty(userRoleNames)) {
                return;
            }

            String[] arrIds = userRoleIds.split(",");
            String[] arrNames = userRoleNames.split(",");
            // A string made only of separators, such as ",", splits into an empty array, so this
            // guard stops preselection in that case.
            if (arrIds.length <= 0 || arrNames.length <= 0) {
                return;
            }

            for (int i = 0; i < arrIds.length; i++) {
                ids.add(arrIds[i]);
            }
            for (int i = 0; i < arrNames.length; i++) {
                names.add(arrNames[i]);
            }

            // Roles are matched by name, not id: every role whose name equals any name from the
            // extras is marked selected, while ids is taken straight from the extras and counts
            // toward the three-item limit.
            if (roleDatas.size() > 0) {
                for (int i = 0; i < roleDatas.size(); i++) {
                    UserRoleBean one = roleDatas.get(i);
                    if (names.size() > 0) {
                        for (int j = 0; j < names.size(); j++) {
                            if (names.get(j).equals(one.getRoleName())) {
                                identityAdapter.setSelectPos(i, true);
                            }
                        }
                    }
                }
            }
        }
    }
}
