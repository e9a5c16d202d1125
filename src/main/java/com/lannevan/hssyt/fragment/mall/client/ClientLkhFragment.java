/*
 * Shows a paged, pull-to-refresh list of client records inside a fragment, and lets the user phone
 * a client or open a chat with them. initData creates the ClientP presenter. codeLogic then sets
 * up the list and asks for page 1. Refresh and load-more both go back to the same presenter call,
 * with pageIndex and pageSize. The presenter answers through setLkhSuccess, which replaces the
 * rows, or addLkhSuccess, which appends them. A page shorter than pageSize turns off further
 * loading.
 */
package com.lannevan.hssyt.fragment.mall.client;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.order.ClientLkhAdapter;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.mall.ClientLkhBean;
import com.lannevan.hssyt.dialog.ChoiceDialog;
import com.lannevan.hssyt.im.ChatUI;
import com.lannevan.hssyt.presenter.mall.ClientP;
import com.lannevan.hssyt.utils.DataFlageUtil;

import java.util.List;

public class ClientLkhFragment extends SuperFragment implements XRecyclerView.LoadingListener,ClientP.LkhFace{

    @BindView(R.id.xrv_lkh)
    XRecyclerView xrv_lkh;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    /**
     * The adapter is created in initAdapter. Both result callbacks use it, so the first request
     * must come after initAdapter.
     */
    private ClientLkhAdapter<ClientLkhBean> mAdapter;
    private ClientP clientP;
    /**
     * 1-based page number sent to the presenter. Refresh resets it to 1 and load-more advances it
     * by one.
     */
    private int pageIndex=1;
    /**
     * Rows asked for per page. It is also the threshold that decides whether more pages may exist.
     */
    private int pageSize=15;

    public ClientLkhFragment() {
    }

    /**
     * 获取实例
     */
    public static ClientLkhFragment getInstance(){
        return new ClientLkhFragment();
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter is built here, before codeLogic runs, because codeLogic and the loading
        // callbacks all call it.
        clientP = new ClientP(this,activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // The adapter and loading listener are wired up before the first request, so the reply has
        // somewhere to land.
        initAdapter();
        clientP.getClientLkhData(pageIndex,pageSize);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        //设置为垂直布局，这也是默认的
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        xrv_lkh.setLayoutManager(layoutManager);
        xrv_lkh.setLoadingMoreEnabled(true);
        xrv_lkh.setPullRefreshEnabled(true);
        xrv_lkh.setLoadingListener(this);
        mAdapter = new ClientLkhAdapter<>();
        mAdapter.setActivity(activity);
        xrv_lkh.setAdapter(mAdapter);

        mAdapter.setCallBack(new ClientLkhAdapter.CallBack() {
            @Override
            public void doDdh(ClientLkhBean lkhBean) {
                // With no phone number, no dialog is shown and only a toast appears.
                if (TextUtils.isEmpty(lkhBean.getPhone())){
                    makeText("客户号码信息不正确!");
                    return;
                }
                        // Calling waits for the user to confirm in the dialog. The dialog's cancel
                        // and force branches do nothing.
                        new ChoiceDialog(activity,"提示","您确定要联系"+DataFlageUtil.getStringValue(lkhBean.getName())+"吗？","确定","取消")
                                .setDialogClick(new ChoiceDialog.DialogClickInterface() {
                                    @Override
                                    public void doEnter() {
                                        String tel=DataFlageUtil.getStringValue(lkhBean.getPhone());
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
            public void doLsy(ClientLkhBean bean) {
                ChatInfo entity=new ChatInfo();
                // The numeric user id is turned into a string by joining it to an empty string,
                // because the chat id is set as text.
                entity.setId(""+bean.getUserId());
                entity.setType(1);
                entity.setChatName(DataFlageUtil.getStringValue(bean.getName()));
                Intent it = new Intent(getActivity(), ChatUI.class);
                it.putExtra("chatInfo", entity);
                // The chat screen is started with the new-task flag.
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
        // Going back to page 1 also turns load-more back on, since a short page earlier may have
        // disabled it.
        pageIndex=1;
        xrv_lkh.setLoadingMoreEnabled(true);
        clientP.getClientLkhData(pageIndex,pageSize);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // The page number is raised before the request, so the presenter gets the next page. For
        // example, after page 1 this asks for page 2.
        pageIndex++;
        clientP.getClientLkhData(pageIndex,pageSize);
    }

    @Override
    public void setLkhSuccess(List<ClientLkhBean> list) {
        // The bound views are cleared on unbind, so a reply that arrives after that stops here
        // instead of touching a null list.
        if (xrv_lkh==null){
            return;
        }
        xrv_lkh.refreshComplete();
        if (list!=null){
            mAdapter.setList(list);
            // A full page of 15 rows keeps load-more on. A page of 12 means nothing follows, so it
            // is switched off.
            if (list.size() < pageSize) {
                xrv_lkh.setLoadingMoreEnabled(false);
            }

            // An empty first page swaps the list for the no-data view. A non-empty page swaps them
            // back.
            if (list.size()==0){
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_lkh.setVisibility(View.GONE);
            }else {
                ll_nodata.setVisibility(View.GONE);
                xrv_lkh.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void addLkhSuccess(List<ClientLkhBean> list) {
        // Ends the load-more spinner. The new rows are appended to the ones already shown, not put
        // in their place.
        xrv_lkh.loadMoreComplete();
        if (list!=null){
            mAdapter.addList(list);
            if (list.size() < pageSize) {
                xrv_lkh.setLoadingMoreEnabled(false);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client_lkh;
    }
}
