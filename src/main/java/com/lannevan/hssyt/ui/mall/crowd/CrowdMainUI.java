/*
 * Shows one shop's crowd entries in three tabbed lists, each with its own RecyclerView and
 * adapter, selected by the status strings "0", "1" and "-1". Requests go out through the CrowdP
 * presenter. Results come back through the three implemented callback interfaces, which pass each
 * list to the adapter matching the status handed back. statusStr records the tab last chosen and
 * is reused whenever the list is reloaded after the add or edit screens return. crowdP is created
 * in initData and used from codeLogic onward, so initData has to run first.
 */
package com.lannevan.hssyt.ui.mall.crowd;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.crowd.CrowdWksAdapter;
import com.lannevan.hssyt.adapter.mall.crowd.CrowdYksAdapter;
import com.lannevan.hssyt.adapter.mall.crowd.CrowdYsxAdapter;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mall.CrowdCountBean;
import com.lannevan.hssyt.bean.mall.CrowdListBean;
import com.lannevan.hssyt.dialog.WarningDialog;
import com.lannevan.hssyt.presenter.mall.CrowdP;
import com.lannevan.hssyt.ui.main.goods.GoodsDetailsUI;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.DataUtil;

import java.util.List;

public class CrowdMainUI extends SuperActivity implements CrowdP.ListFace, CrowdP.OperateFace, CrowdP.CountFace {

    @BindView(R.id.tv_typeWks)
    TextView tv_typeWks;
    @BindView(R.id.vw_typeWks)
    View vw_typeWks;
    @BindView(R.id.mrv_crowdWks)
    RecyclerView mrv_crowdWks;
    @BindView(R.id.tv_typeYks)
    TextView tv_typeYks;
    @BindView(R.id.vw_typeYks)
    View vw_typeYks;
    @BindView(R.id.mrv_crowdYks)
    RecyclerView mrv_crowdYks;
    @BindView(R.id.tv_typeYsx)
    TextView tv_typeYsx;
    @BindView(R.id.vw_typeYsx)
    View vw_typeYsx;
    @BindView(R.id.mrv_crowdYsx)
    RecyclerView mrv_crowdYsx;

    private CrowdWksAdapter<CrowdListBean> wksAdapter;
    private CrowdYksAdapter<CrowdListBean> yksAdapter;
    private CrowdYsxAdapter<CrowdListBean> ysxAdapter;

    private CrowdP crowdP;

    /**
     * Both coordinates start at 0 and are replaced from MApplication.Location in codeLogic; every
     * request sends them as strings, so 0 becomes "0.0".
     */
    private double longitude = 0;
    private double latitude = 0;
    /**
     * sortStr is never changed in this class, so every list request sends it empty; statusStr
     * starts at "0", so the first load fills the wks list.
     */
    private String sortStr = "", statusStr = "0";
    private String shopIdStr = "";

    @Override
    protected void initData() {
        super.initData();
        crowdP = new CrowdP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initAdapter();

        setTitle("团购设置");

        latitude = MApplication.Location.getLat();
        longitude = MApplication.Location.getLng();
        // The stored shop id defaults to 0 when absent, giving "0"; prefixing "" turns the int
        // into the string every presenter call takes.
        shopIdStr = "" + DataUtil.getIntData(activity, "shopId", 0);//获取店铺id

        // Loads page 1 with 20 items for the initial status, then asks separately for the
        // per-status counts that label the three tabs.
        crowdP.getCrowdListData(longitude + "", latitude + "", 1, 20, sortStr, statusStr, shopIdStr);
        crowdP.getCrowdCountData(shopIdStr);
    }

    /**
     * Each tab restyles the tabs, leaves only its own list visible, records its status and reloads
     * page 1 for it; the add button opens the add screen under request code 111, which
     * onActivityResult watches.
     */
    @OnClick({R.id.tv_typeWks, R.id.tv_typeYks, R.id.tv_typeYsx, R.id.btn_addCrowd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_typeWks:
                setTabSelectData(tv_typeWks, tv_typeYks, tv_typeYsx, vw_typeWks, vw_typeYks, vw_typeYsx);

                mrv_crowdWks.setVisibility(View.VISIBLE);
                mrv_crowdYks.setVisibility(View.GONE);
                mrv_crowdYsx.setVisibility(View.GONE);

                // statusStr is set before the request because onActivityResult later reloads
                // whatever status it holds.
                statusStr = "0";
                crowdP.getCrowdListData(longitude + "", latitude + "", 1, 20, sortStr, statusStr, shopIdStr);
                break;
            case R.id.tv_typeYks:
                setTabSelectData(tv_typeYks, tv_typeWks, tv_typeYsx, vw_typeYks, vw_typeWks, vw_typeYsx);

                mrv_crowdWks.setVisibility(View.GONE);
                mrv_crowdYks.setVisibility(View.VISIBLE);
                mrv_crowdYsx.setVisibility(View.GONE);

                statusStr = "1";
                crowdP.getCrowdListData(longitude + "", latitude + "", 1, 20, sortStr, statusStr, shopIdStr);
                break;
            case R.id.tv_typeYsx:
                setTabSelectData(tv_typeYsx, tv_typeWks, tv_typeYks, vw_typeYsx, vw_typeWks, vw_typeYks);

                mrv_crowdWks.setVisibility(View.GONE);
                mrv_crowdYks.setVisibility(View.GONE);
                mrv_crowdYsx.setVisibility(View.VISIBLE);

                statusStr = "-1";
                crowdP.getCrowdListData(longitude + "", latitude + "", 1, 20, sortStr, statusStr, shopIdStr);
                break;
            case R.id.btn_addCrowd:
                startActivityForResult(CrowdAddUI.class, null, 111);
                break;
            default:
                break;
        }
    }

    /**
     * Sets up the three vertical lists: wks rows can be deleted, edited or opened as goods
     * details, yks rows can be stopped, inspected or opened, and ysx rows can only be inspected.
     */
    private void initAdapter() {
        //未开始
        LinearLayoutManager wksLinearLayoutManager = new LinearLayoutManager(activity);
        wksLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_crowdWks.setLayoutManager(wksLinearLayoutManager);
        wksAdapter = new CrowdWksAdapter<CrowdListBean>();
        wksAdapter.setActivity(activity);
        mrv_crowdWks.setAdapter(wksAdapter);
        wksAdapter.setCallBack(new CrowdWksAdapter.CallBack() {
            @Override
            public void doDelete(CrowdListBean crowdBean) {
                crowdDelChoice(crowdBean);
            }

            @Override
            public void doChange(CrowdListBean crowdBean) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("crowdBean", crowdBean);
                // Request code 111 makes a successful edit reload the list for the current tab.
                startActivityForResult(CrowdEditUI.class, bundle, 111);//修改
            }
        });
        wksAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View v, int position) {
                // position indexes the adapter's current backing list, so the row read is the one
                // shown at that index.
                CrowdListBean crowdBean = wksAdapter.getList().get(position);

                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                // "id" carries the goods id and "activityId" the crowd id.
                bundle.putString("id", crowdBean.getGoodsId() + "");
                bundle.putString("activityId", crowdBean.getId() + "");
                bundle.putString("shopId", crowdBean.getShopId() + "");
                startActivity(GoodsDetailsUI.class, bundle);
            }
        });

        //已开始
        LinearLayoutManager yksLinearLayoutManager = new LinearLayoutManager(activity);
        yksLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_crowdYks.setLayoutManager(yksLinearLayoutManager);
        yksAdapter = new CrowdYksAdapter<CrowdListBean>();
        yksAdapter.setActivity(activity);
        mrv_crowdYks.setAdapter(yksAdapter);
        yksAdapter.setCallBack(new CrowdYksAdapter.CallBack() {
            @Override
            public void doFinish(CrowdListBean crowdBean) {
                // Sends the crowd's id and its own status; stopCrowdSuccess then reloads the
                // status it is handed, not statusStr.
                crowdP.putStopCrowdData(crowdBean.getId() + "", crowdBean.getStatus() + "");
            }

            @Override
            public void findInfo(CrowdListBean crowdBean) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("crowdBean", crowdBean);
                startActivity(CrowdInfoUI.class, bundle);
            }
        });
        yksAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View v, int position) {
                // Opens the same goods detail screen as the wks list, with the same keys.
                CrowdListBean crowdBean = yksAdapter.getList().get(position);

                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("id", crowdBean.getGoodsId() + "");
                bundle.putString("activityId", crowdBean.getId() + "");
                bundle.putString("shopId", crowdBean.getShopId() + "");
                startActivity(GoodsDetailsUI.class, bundle);
            }
        });

        //已失效
        LinearLayoutManager ysxLinearLayoutManager = new LinearLayoutManager(activity);
        ysxLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_crowdYsx.setLayoutManager(ysxLinearLayoutManager);
        ysxAdapter = new CrowdYsxAdapter<CrowdListBean>();
        ysxAdapter.setActivity(activity);
        mrv_crowdYsx.setAdapter(ysxAdapter);
        // Only an info callback is set and no item click listener, so tapping a ysx row body opens
        // nothing from here.
        ysxAdapter.setCallBack(new CrowdYsxAdapter.CallBack() {
            @Override
            public void findInfo(CrowdListBean crowdBean) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("crowdBean", crowdBean);
                startActivity(CrowdInfoUI.class, bundle);
            }
        });
    }

    /**
     * Callers pass the selected tab's text and indicator first; it gets bold 14 while the other
     * two get normal 13, and only its indicator stays visible.
     */
    private void setTabSelectData(TextView tvSelect, TextView tvOne, TextView tvTwo, View vwSelect, View vwOne, View vwTwo) {
        tvSelect.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        tvSelect.setTextSize(14);
        tvOne.setTextSize(13);
        tvTwo.setTextSize(13);

        vwSelect.setVisibility(View.VISIBLE);
        vwOne.setVisibility(View.GONE);
        vwTwo.setVisibility(View.GONE);
    }

    /**
     * Only doEnter sends the delete request; cancelling leaves the list as it is.
     */
    private void crowdDelChoice(final CrowdListBean crowdBean) {
        WarningDialog warningDialog = new WarningDialog(activity, "提示", "您确定要删除该团购吗？", "确定", "取消");
        warningDialog.setDialogClick(new WarningDialog.DialogClickInterface() {
            @Override
            public void doEnter() {
                crowdP.putDelCrowdData(crowdBean.getId() + "", crowdBean.getStatus() + "");
            }

            @Override
            public void doCancel() {

            }
        });
    }

    /**
     * Replaces the matching adapter's contents; a null list, or any status other than "0", "1" or
     * "-1", leaves all three lists unchanged.
     */
    @Override
    public void setCrowdSuccess(List<CrowdListBean> list, String status) {
        if (list != null) {
            if ("0".equals(status)) {
                wksAdapter.setList(list);
            } else if ("1".equals(status)) {
                yksAdapter.setList(list);
            } else if ("-1".equals(status)) {
                ysxAdapter.setList(list);
            }
        }
    }

    /**
     * Appends to the matching adapter instead of replacing, with the same null check and status
     * routing as setCrowdSuccess.
     */
    @Override
    public void addCrowdSuccess(List<CrowdListBean> list, String status) {
        if (list != null) {
            if ("0".equals(status)) {
                wksAdapter.addList(list);
            } else if ("1".equals(status)) {
                yksAdapter.addList(list);
            } else if ("-1".equals(status)) {
                ysxAdapter.addList(list);
            }
        }
    }

    /**
     * Reloads page 1 for the status the presenter hands back, which may differ from the tab last
     * chosen.
     */
    @Override
    public void deleteCrowdSuccess(String msg, String status) {
        makeText("活动删除成功");
        crowdP.getCrowdListData(longitude + "", latitude + "", 1, 20, sortStr, status, shopIdStr);
    }

    @Override
    public void stopCrowdSuccess(String msg, String status) {
        makeText("活动停止成功");
        crowdP.getCrowdListData(longitude + "", latitude + "", 1, 20, sortStr, status, shopIdStr);
    }

    @Override
    public void getCountSuccess(CrowdCountBean countBean) {
        if (countBean != null) {
            // getIntValue converts each count field to an int; for example, a notStartCount of 3
            // gives the first tab the title 未开始(3).
            int notStartCount = DataFlageUtil.getIntValue(countBean.getNotStartCount());//未开始数量
            int startedCount = DataFlageUtil.getIntValue(countBean.getStartedCount());//已开始数量
            int invalidCount = DataFlageUtil.getIntValue(countBean.getInvalidCount());//已失效数量

            tv_typeWks.setText("未开始" + "(" + notStartCount + ")");
            tv_typeYks.setText("已开始" + "(" + startedCount + ")");
            tv_typeYsx.setText("已失效" + "(" + invalidCount + ")");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns are ignored; request code 111, used by both the add and edit
        // screens, reloads page 1 of the status in statusStr.
        if (resultCode != RESULT_OK)
            return;
        if (111 == requestCode) {
            crowdP.getCrowdListData(longitude + "", latitude + "", 1, 20, sortStr, statusStr, shopIdStr);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crowd_main;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the default handling is skipped after
        // activityFinish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        // Back only closes through activityFinish.
        return super.onKeyDown(keyCode, event);
    }

}
