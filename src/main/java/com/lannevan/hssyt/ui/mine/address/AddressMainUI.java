/*
 * Lists the user's delivery addresses page by page in an XRecyclerView and lets the user add,
 * edit, delete or mark one as default. Requests go through AddressP, which reports back through
 * setAddressSuccess for a fresh first page and addAddressSuccess for a following page. The default
 * and delete callbacks both reload from page one. The add and edit screens are opened with request
 * code 111, and any return with that code reloads the list. When started with shouldBack set,
 * tapping an address returns it to the caller instead of staying on this screen.
 */
package com.lannevan.hssyt.ui.mine.address;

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
import com.lannevan.hssyt.adapter.mine.AddressMainAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mine.AddressBean;
import com.lannevan.hssyt.dialog.ChoiceDialog;
import com.lannevan.hssyt.presenter.main.AddressP;
import com.lannevan.hssyt.utils.DataFlageUtil;

import java.util.List;

public class AddressMainUI extends SuperActivity implements XRecyclerView.LoadingListener, AddressP.ListFace, AddressP.DefaultFace, AddressP.DeleteFace {

    @BindView(R.id.xrv_address)
    XRecyclerView xrv_address;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    private AddressP addressP;
    private AddressMainAdapter<AddressBean> mAdapter;
    /**
     * Page of the last request. It starts at 1 and is reset to 1 on every reload.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Read once from the starting extras; with no extras it stays false and tapping an item does
     * nothing.
     */
    private boolean shouldBack;//是否返回所选地址

    @Override
    protected void initData() {
        super.initData();
        Bundle b = getIntent().getExtras();
        if (b != null) {
            shouldBack = b.getBoolean("shouldBack");
        }
        addressP = new AddressP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initAdapter();
        setTitle("收货地址管理");
        // The first load runs after initAdapter, so the adapter exists when the result arrives.
        addressP.getUserAddressList(pageIndex, pageSize);
    }

    @OnClick({R.id.btn_addAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_addAddress:
                startActivityForResult(AddAddressUI.class, null, 111);
                break;
        }
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_address.setLayoutManager(linearLayoutManager);
        xrv_address.setLoadingMoreEnabled(true);
        xrv_address.setPullRefreshEnabled(true);
        xrv_address.setLoadingListener(this);
        mAdapter = new AddressMainAdapter<AddressBean>();
        mAdapter.setActivity(activity);
        xrv_address.setAdapter(mAdapter);
        mAdapter.setCallBack(new AddressMainAdapter.CallBack() {
            @Override
            public void doDefault(AddressBean addressBean) {
                addressP.putDefaultAddress(addressBean.getId() + "");
            }

            @Override
            public void doDelete(AddressBean addressBean) {
                // Delete goes to the presenter only after the user confirms in the dialog; cancel
                // does nothing.
                new ChoiceDialog(activity, "提示", "您确定要删除该收获地址吗？", "确定", "取消").setDialogClick(new ChoiceDialog.DialogClickInterface() {
                    @Override
                    public void doEnter() {
                        addressP.putDeleteAddress(addressBean.getId() + "");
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
            public void doEdit(AddressBean addressBean) {
                Bundle b = new Bundle();
                // The whole bean is put in the bundle as a Serializable for EditAddressUI to read.
                b.putSerializable("addressBean", addressBean);
                startActivityForResult(EditAddressUI.class, b, 111);
            }

            @Override
            public void itemOnclick(AddressBean addressBean) {
                // Only in pick mode: the chosen address's fields go into the inherited intent, and
                // the screen closes with result code 103. Province, city and area are also joined
                // into one "address" extra.
                if (shouldBack) {
                    intent.putExtra("toAddressId", addressBean.getId());
                    intent.putExtra("purchaseProvince", addressBean.getDetail());
                    intent.putExtra("purchaseCity", addressBean.getCity());
                    intent.putExtra("purchaseArea", addressBean.getArea());
                    intent.putExtra("name", addressBean.getName());
                    intent.putExtra("phone", addressBean.getPhone());
                    String address = DataFlageUtil.getStringValue(addressBean.getProvince()) + DataFlageUtil.getStringValue(addressBean.getCity()) + DataFlageUtil.getStringValue(addressBean.getArea());
                    intent.putExtra("address", address);
                    setResult(103, intent);
                    finishActivity();
                }
            }
        });
    }

    private void reGetData() {
        // Resetting to page 1 and turning load-more back on undoes any earlier short page that
        // turned it off.
        pageIndex = 1;
        xrv_address.setLoadingMoreEnabled(true);
        addressP.getUserAddressList(pageIndex, pageSize);
    }

    @Override
    public void onRefresh() {
        reGetData();
    }

    @Override
    public void onLoadMore() {
        // The index moves before the request, so after page 1 this call asks for page 2.
        pageIndex++;
        addressP.getUserAddressList(pageIndex, pageSize);
    }

    @Override
    public void setAddressSuccess(List<AddressBean> addressBeans) {
        // A first page shorter than pageSize means there are no more pages. With pageSize 20, a
        // result of 13 addresses turns load-more off, while 20 keeps it on. An empty page swaps
        // the list for the no-data view, and a null list only ends the refresh animation.
        xrv_address.refreshComplete();
        if (addressBeans != null) {
            mAdapter.setList(addressBeans);
            if (addressBeans.size() < pageSize) {
                xrv_address.setLoadingMoreEnabled(false);
            }
            if (addressBeans.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_address.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                xrv_address.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void addAddressSuccess(List<AddressBean> addressBeans) {
        // Appends rather than replaces, and the same short-page rule turns load-more off. The
        // no-data view is not touched here.
        xrv_address.loadMoreComplete();
        if (addressBeans != null) {
            mAdapter.addList(addressBeans);
            if (addressBeans.size() < pageSize) {
                xrv_address.setLoadingMoreEnabled(false);
            }
        }
    }

    @Override
    public void setDefaultSuccess(String result) {
        makeText("设置默认成功");
        reGetData();
    }

    @Override
    public void setDeleteSuccess(String result) {
        makeText("地址删除成功");
        reGetData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 111 is used for both adding and editing, and the list reloads whatever result code
        // comes back, including from a cancelled screen.
        if (111 == requestCode) {
            reGetData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back ends the screen through activityFinish.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            activityFinish();
            // Returning true keeps the base class from also handling the back key.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_main;
    }
}
