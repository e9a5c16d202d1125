/*
 * Lists the user's Yfmb templates in a paged, pull-to-refresh list, where each row can open its
 * supply list, open the edit screen or be deleted. onRefresh, a successful delete and an OK result
 * from the add or edit screen each reset pageIndex to 1, turn load-more back on and reload;
 * onLoadMore advances pageIndex instead. YfmbP returns pages through setYfmbSuccess, which
 * replaces the list, and addYfmbSuccess, which appends to it. The add and edit screens share
 * request code 111, so a single branch of onActivityResult handles both.
 */
package com.lannevan.hssyt.ui.mall.supply;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.supply.YfmbAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mall.MyYfmbBean;
import com.lannevan.hssyt.dialog.ChoiceDialog;
import com.lannevan.hssyt.presenter.mall.YfmbP;
import com.lannevan.hssyt.ui.mine.SignWebUI;

import java.util.List;

public class YfmbUI extends SuperActivity implements XRecyclerView.LoadingListener, YfmbP.ListFace {

    @BindView(R.id.xrv_yfmb)
    XRecyclerView xrv_yfmb;

    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    /**
     * Loads pages and performs deletes; its replies arrive on the ListFace methods below.
     */
    private YfmbP yfmbP;
    private int pageIndex = 1;
    /**
     * A reply shorter than this marks the last page and turns load-more off.
     */
    private int pageSize = 10;

    private YfmbAdapter yfmbAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_yfmb;
    }

    @Override
    protected void initData() {
        super.initData();
        yfmbP = new YfmbP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initAdapter();
        setTitle("运费模板管理");
        yfmbP.getMyYfmbData(pageIndex, pageSize);
    }

    /**
     * Both button ids arrive here through the listeners set in YfmbUI_ViewBinding.
     */
    @OnClick({R.id.btn_tjyfmb, R.id.btn_ckjc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_tjyfmb: //添加运费模板
                // Request code 111 is shared with the edit screen, so onActivityResult reloads
                // after either one.
                startActivityForResult(YfmbAddUI.class, null, 111);
                break;
            case R.id.btn_ckjc: //查看教程
                Bundle bundle = new Bundle();
                bundle.putString("link", "");
                bundle.putString("webFlage", "运费");
                startActivity(SignWebUI.class, bundle);
                break;
        }
    }

    //设置适配器
    private void initAdapter() {
        LinearLayoutManager recyclerviewlayoutManager = new LinearLayoutManager(activity);
        recyclerviewlayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_yfmb.setLayoutManager(recyclerviewlayoutManager);
        xrv_yfmb.setLoadingMoreEnabled(true);
        xrv_yfmb.setPullRefreshEnabled(true);
        xrv_yfmb.setLoadingListener(this);
        yfmbAdapter = new YfmbAdapter();
        yfmbAdapter.setActivity(activity);
        xrv_yfmb.setAdapter(yfmbAdapter);

        // Row actions from the adapter; each one receives the bean of its row.
        yfmbAdapter.setCallback(new YfmbAdapter.CallBack() {
            @Override
            public void doCkgy(MyYfmbBean yfmbBean) {  //查看供应
                Bundle bundle = new Bundle();
                // The id is turned into a string by concatenation, and YfmbGyUI reads it back as
                // its "id" extra.
                bundle.putString("id", yfmbBean.getId() + "");
                startActivity(YfmbGyUI.class, bundle);
            }

            @Override
            public void doMbxg(MyYfmbBean yfmbBean) { //模板修改
                Bundle bundle = new Bundle();
                // The whole bean goes to the edit screen as a Serializable extra under "yfmbBean".
                bundle.putSerializable("yfmbBean", yfmbBean);
                startActivityForResult(YfmbEditUI.class, bundle, 111);
            }

            @Override
            public void doMbsc(final MyYfmbBean yfmbBean) { //模板删除
                new ChoiceDialog(activity, "提示", "您确定要删除该模板吗？", "确定", "取消")
                        .setDialogClick(new ChoiceDialog.DialogClickInterface() {
                            @Override
                            public void doEnter() {
                                // The delete request runs only from the dialog's confirm action;
                                // success comes back in deleteYfmbSuccess.
                                yfmbP.deleteYfmbData(yfmbBean.getId() + "");
                            }

                            @Override
                            public void doCancel() {

                            }

                            @Override
                            public void doForce() {

                            }
                        });
            }
        });
    }

    //刷新
    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Turns load-more back on in case a short last page disabled it.
        xrv_yfmb.setLoadingMoreEnabled(true);
        yfmbP.getMyYfmbData(pageIndex, pageSize);
    }

    //加载下一页
    @Override
    public void onLoadMore() {
        // Advanced before the request, so the first load-more after page 1 asks for page 2.
        pageIndex++;
        yfmbP.getMyYfmbData(pageIndex, pageSize);
    }

    //设置分页接口数据
    @Override
    public void setYfmbSuccess(List<MyYfmbBean> yfmbList) {
        // Stops the refresh spinner first, even when the list is null.
        xrv_yfmb.refreshComplete();
        if (yfmbList != null) {
            yfmbAdapter.setList(yfmbList);
            // Example: with pageSize 10, a reply of 4 templates ends paging; a reply of 10 leaves
            // load-more on.
            if (yfmbList.size() < pageSize) {
                xrv_yfmb.setLoadingMoreEnabled(false);
            }
            // An empty first page swaps the list for the no-data view; a null list changes neither
            // view's visibility.
            if (yfmbList.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_yfmb.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                xrv_yfmb.setVisibility(View.VISIBLE);
            }
        }
    }

    //添加分页接口数据
    @Override
    public void addYfmbSuccess(List<MyYfmbBean> yfmbList) {
        // Ends the load-more spinner; the new templates are added after the existing ones.
        xrv_yfmb.loadMoreComplete();
        if (yfmbList != null) {
            yfmbAdapter.addList(yfmbList);
            if (yfmbList.size() < pageSize) {
                xrv_yfmb.setLoadingMoreEnabled(false);
            }
        }
    }

    //删除成功
    @Override
    public void deleteYfmbSuccess(String json) {
        // Instead of removing the row locally, the list reloads from page 1 so pages line up
        // again; the json reply is not read.
        makeText("删除成功");
        pageIndex = 1;
        xrv_yfmb.setLoadingMoreEnabled(true);
        yfmbP.getMyYfmbData(pageIndex, pageSize);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen triggers no reload.
        if (resultCode != RESULT_OK) {// 此处的 RESULT_OK 是系统自定义得一个常量
            return;
        }
        if (111 == requestCode) { //添加/编辑更新数据
            // Same reset as onRefresh, so an added or edited template shows up in the first page.
            pageIndex = 1;
            xrv_yfmb.setLoadingMoreEnabled(true);
            yfmbP.getMyYfmbData(pageIndex, pageSize);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Returning true consumes the key, so the default Back handling does not also run.
                activityFinish();
                return true;
        }
        // Only Back acts, by finishing through activityFinish.
        return super.onKeyDown(keyCode, event);
    }
}
