/*
 * Shows a paged, pull-to-refresh list of prospective-client records in a fragment. Rows can be
 * phoned, chatted with, or opened on a detail screen. initData creates the ClientP presenter and
 * codeLogic wires up the list before asking for page 1. Refresh and load-more reuse the same
 * presenter call with pageIndex and pageSize. Replies come back as setYxkhSuccess, which replaces
 * the rows, or addYxkhSuccess, which appends them. A page shorter than pageSize turns off further
 * loading.
 */
package com.lannevan.hssyt.fragment.mall.client;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.order.ClientYxkhAdapter;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.mall.ClientYxkhBean;
import com.lannevan.hssyt.dialog.ChoiceDialog;
import com.lannevan.hssyt.im.ChatUI;
import com.lannevan.hssyt.presenter.mall.ClientP;
import com.lannevan.hssyt.ui.home.purchase.PurchaseDetailsUI;
import com.lannevan.hssyt.utils.DataFlageUtil;

import java.util.List;

public class ClientYxkhFragment extends SuperFragment implements XRecyclerView.LoadingListener,ClientP.YxkhFace{

    @BindView(R.id.xrv_yxkh)
    XRecyclerView xrv_yxkh;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    /**
     * Created in initAdapter and used by both reply callbacks, so it must exist before any reply.
     */
    private ClientYxkhAdapter<ClientYxkhBean> mAdapter;
    private ClientP clientP;
    /**
     * 1-based page number. Refresh resets it to 1 and load-more raises it by one before each
     * request.
     */
    private int pageIndex=1;
    /**
     * Rows asked for per page, and the threshold for deciding that the last page has been reached.
     */
    private int pageSize=15;

    public ClientYxkhFragment() {
    }

    /**
     * 获取实例
     */
    public static ClientYxkhFragment getInstance(){
        return new ClientYxkhFragment();
    }

    @Override
    protected void initData() {
        super.initData();
        // Must run before codeLogic, which sends the first request through this presenter.
        clientP = new ClientP(this,activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        initAdapter();
        // Requested only after initAdapter, so the reply can fill the adapter.
        clientP.getClientYxkhData(pageIndex,pageSize);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        //设置为垂直布局，这也是默认的
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        xrv_yxkh.setLayoutManager(layoutManager);
        xrv_yxkh.setLoadingMoreEnabled(true);
        xrv_yxkh.setPullRefreshEnabled(true);
        xrv_yxkh.setLoadingListener(this);
        mAdapter = new ClientYxkhAdapter<>();
        mAdapter.setActivity(activity);
        xrv_yxkh.setAdapter(mAdapter);

        mAdapter.setCallBack(new ClientYxkhAdapter.CallBack() {
            @Override
            public void doDdh(ClientYxkhBean yxkhBean) {
                // An empty phone number gives a toast and no dialog.
                if (TextUtils.isEmpty(yxkhBean.getPhone())){
                    makeText("客户号码信息不正确!");
                    return;
                }
                        // The call starts only once the dialog is confirmed. Cancel and force do
                        // nothing.
                        new ChoiceDialog(activity,"提示","您确定要联系"+DataFlageUtil.getStringValue(yxkhBean.getName())+"吗？","确定","取消")
                                .setDialogClick(new ChoiceDialog.DialogClickInterface() {
                                    @Override
                                    public void doEnter() {
                                        String tel=DataFlageUtil.getStringValue(yxkhBean.getPhone());
                                        DataFlageUtil.callPhone(activity,tel);
                                    }

                                    @Override
                                    public void doCancel() {

                                    }

                                    @Override
                                    public void doForce() {

                                    }
                                });
            }

            @Override
            public void doTlxq(ClientYxkhBean bean) {
            }

            @Override
            public void doQbj(ClientYxkhBean bean) {
                Bundle bundle=new Bundle();
                // The row's id is passed to the detail screen under the key goodsId.
                bundle.putInt("goodsId",bean.getId());
                startActivity(PurchaseDetailsUI.class, bundle);
            }

            @Override
            public void doLsy(ClientYxkhBean bean) {
                ChatInfo entity=new ChatInfo();
                // The user id becomes the chat id as text. The type is set to 1 and the name goes
                // through getStringValue.
                entity.setId(""+bean.getUserId());
                entity.setType(1);
                entity.setChatName(DataFlageUtil.getStringValue(bean.getName()));
                Intent it = new Intent(getActivity(), ChatUI.class);
                it.putExtra("chatInfo", entity);
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(it);
            }
        });
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        pageIndex=1;
        // Load-more is turned back on because an earlier short page may have disabled it.
        xrv_yxkh.setLoadingMoreEnabled(true);
        clientP.getClientYxkhData(pageIndex,pageSize);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // For example, after page 1 this asks for page 2 with the same page size.
        pageIndex++;
        clientP.getClientYxkhData(pageIndex,pageSize);
    }

    /**
     * 设置意向客户列表
     * @param list
     */
    @Override
    public void setYxkhSuccess(List<ClientYxkhBean> list) {
        // Ends the refresh spinner. A null list leaves the rows and the empty view untouched.
        xrv_yxkh.refreshComplete();
        if (list!=null){
            mAdapter.setList(list);
            // With pageSize 15, a reply of 10 rows marks the end, so load-more is switched off.
            if (list.size() < pageSize) {
                xrv_yxkh.setLoadingMoreEnabled(false);
            }

            // An empty first page hides the list and shows the no-data view. Otherwise the list is
            // shown.
            if (list.size()==0){
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_yxkh.setVisibility(View.GONE);
            }else {
                ll_nodata.setVisibility(View.GONE);
                xrv_yxkh.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void addYxkhSuccess(List<ClientYxkhBean> list) {
        // Ends the load-more spinner and appends the page. A short page stops any further loading.
        xrv_yxkh.loadMoreComplete();
        if (list!=null){
            mAdapter.addList(list);
            if (list.size() < pageSize) {
                xrv_yxkh.setLoadingMoreEnabled(false);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client_yxkh;
    }
}
