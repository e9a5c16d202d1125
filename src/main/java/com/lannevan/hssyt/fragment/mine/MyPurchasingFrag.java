/*
 * Lists the user's purchase requests of one type, ten per page, inside a SmartRefreshLayout with
 * pull-to-refresh and load-more. getData sends pageNum, the page size and typeId, and its
 * callbacks either hand the page to the adapter or show ll_nodata. Row buttons depend on type.
 * Delete and re-post requests remove the row on success. The refresh button fetches details
 * through main_goods_purchase_details and replaces the row in place. Tapping the row or the
 * administration button opens another screen with the bean and the type. All loads share pageNum.
 */
package com.lannevan.hssyt.fragment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.BaseRecyclerAdapter;
import com.lannevan.hssyt.base.BaseViewHolder;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.main.purchase.PurchaseDetailsBean;
import com.lannevan.hssyt.bean.mine.MyPurchaseBean;
import com.lannevan.hssyt.network.HttpBackLive;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.ui.mine.AdministrationPurchasingUI;
import com.lannevan.hssyt.ui.mine.QuotationsReceivedUI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我采购的
 */
public class MyPurchasingFrag extends SuperFragment {

    @BindView(R.id.mrv_purch)
    RecyclerView mrv_purch;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Page number used by getData. Load-more increments it, while onResume and pull-to-refresh set
     * it back to 1.
     */
    int pageNum = 1;

    private BaseRecyclerAdapter mAdapter;

    /**
     * Read once in initData from MApplication.Location and sent with each details request.
     */
    private double lon;
    private double lat;

    /**
     * Sets both the typeId sent to the server and which row button shows: 0 shows administration,
     * 3 shows shelves, and any other value shows delete.
     */
    int type;

    public MyPurchasingFrag(int type) {
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_my_purchasing;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1, in addition to the getData call at the end of initData.
        pageNum = 1;
        getData();
    }


    @Override
    protected void initData() {
        super.initData();
        lat = MApplication.Location.getLat();
        lon = MApplication.Location.getLng();
        // The adapter exists only after initData, so the row bindings, the refresh handlers and
        // getData's setList all rely on initData having run.
        mAdapter = new BaseRecyclerAdapter<MyPurchaseBean>(getContext(), R.layout.item_purchasing) {
            @Override
            public void convert(BaseViewHolder holder, MyPurchaseBean bean) {
                holder.setText(R.id.purchaseName, bean.getVariety_name());
                // Count and unit are concatenated with no separator between them.
                holder.setText(R.id.measureUnit, bean.getMeasureCount() + bean.getMeasureUnit());
                try {
                    // required holds a JSON object whose pairs are joined into one line as
                    // "key：value ". If required is null or empty, the text view is not set. A
                    // parse error is caught and printed, so one bad row does not stop the rest of
                    // the binding.
                    if (bean.getRequired() != null && !bean.getRequired().isEmpty()) {
                        String reqrStr = "";
                        Gson gson = new Gson();
                        // Gson fills a raw Map. Number values are shown as Gson reads them (as
                        // Double).
                        Map<String, Object> reqMap = gson.fromJson(bean.getRequired(), Map.class);
                        for (String key : reqMap.keySet()) {
                            String value = String.valueOf(reqMap.get(key));
                            System.out.println("key:" + key + " vlaue:" + value);
                            reqrStr += key + "：" + value + " ";
                        }
                        holder.setText(R.id.required, reqrStr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                holder.setText(R.id.countNum, bean.getCountNum() + "条报价");
                if (type == 0) {
                    holder.setVisibility(R.id.delete, View.GONE);
                    holder.setVisibility(R.id.shelves, View.GONE);
                    holder.setVisibility(R.id.administration, View.VISIBLE);
                } else if (type == 3) {
                    holder.setVisibility(R.id.delete, View.GONE);
                    holder.setVisibility(R.id.shelves, View.VISIBLE);
                    holder.setVisibility(R.id.administration, View.GONE);
                } else {
                    holder.setVisibility(R.id.delete, View.VISIBLE);
                    holder.setVisibility(R.id.shelves, View.GONE);
                    holder.setVisibility(R.id.administration, View.GONE);
                }
                // Sends purchaseId through putResult to the R.string.deleteRefuse endpoint. On
                // success, the row at its current layout position is removed from the adapter.
                holder.setOnClickListener(R.id.delete, view -> {
                    Map<String, String> map = new HashMap<>();
                    map.put("purchaseId", bean.getId() + "");
                    NetworkUtils.getNetworkUtils().getNetworkCall().putResult(null, new HttpBackLive<String>() {
                        @Override
                        public void onSuccess(String result) {
                            super.onSuccess(result);
                            int position = holder.getLayoutPosition();
                            mAdapter.notifyItemRemoved(position);
                            mAdapter.getList().remove(holder.getLayoutPosition());
                        }

                        @Override
                        public Class<String> getHttpClass() {
                            return String.class;
                        }
                    }, R.string.deleteRefuse, map);
                });
                // Reloads this purchase's details and passes the row's current position so that
                // only that row is replaced.
                holder.setOnClickListener(R.id.refresh, view -> main_goods_purchase_details(bean.getId() + "", holder.getLayoutPosition()));

                // Opens QuotationsReceivedUI with the bean under "MyPurchaseBean" and the list
                // type under "type".
                holder.itemView.setOnClickListener(view -> {
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("MyPurchaseBean", bean);
                    mBundle.putInt("type", type);
                    startActivity(QuotationsReceivedUI.class, mBundle);
                });
                // Opens AdministrationPurchasingUI with the same two bundle keys as a row tap.
                holder.setOnClickListener(R.id.administration, view -> {
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("MyPurchaseBean", bean);
                    mBundle.putInt("type", type);
                    startActivity(AdministrationPurchasingUI.class, mBundle);
                });
                // Sends purchaseId through getPostResult to the R.string.rePost endpoint. On
                // success, the row is removed in the same way as for delete.
                holder.setOnClickListener(R.id.shelves, view -> {
                    Map<String, String> map = new HashMap<>();
                    map.put("purchaseId", bean.getId() + "");
                    NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(null, new HttpBackLive<String>() {
                        @Override
                        public void onSuccess(String result) {
                            super.onSuccess(result);
                            int position = holder.getLayoutPosition();
                            mAdapter.notifyItemRemoved(position);
                            mAdapter.getList().remove(holder.getLayoutPosition());
                        }

                        @Override
                        public Class<String> getHttpClass() {
                            return String.class;
                        }
                    }, R.string.rePost, map);
                });
            }
        };
        mrv_purch.setLayoutManager(new LinearLayoutManager(getContext()));
        mrv_purch.setAdapter(mAdapter);


        // Both handlers finish the refresh or load-more animation right after sending the request,
        // not when the reply arrives.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                getData();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getData();
                refreshLayout.finishRefresh();
            }
        });
        // Initial page-1 request, sent once the adapter and the listeners are in place.
        getData();
    }

    /**
     * 获取采购详情并刷新对应条目
     */
    public void main_goods_purchase_details(String purchaseId, int pos) {
        // Only the location goes into the parameters. The id goes into the URL, which is built as
        // service host plus details path plus "/" plus purchaseId.
        Map<String, String> map = new HashMap<>();
        map.put("latitude", "" + lat);
        map.put("longitude", "" + lon);

        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(null, new HttpBackLive<PurchaseDetailsBean>() {
            @Override
            public void onSuccess(PurchaseDetailsBean bean) {
                super.onSuccess(bean);
                // The new bean gets only id, purchase type, count, name, unit and required from
                // the reply. Other fields such as variety name and countNum keep the values a new
                // MyPurchaseBean starts with, and the rebound row shows those values.
                MyPurchaseBean myPurchaseBean = new MyPurchaseBean();
                myPurchaseBean.setId(bean.getId());
                myPurchaseBean.setPurchaseType(bean.getPurchaseType());
                myPurchaseBean.setMeasureCount(bean.getMeasureCount());
                myPurchaseBean.setPurchaseName(bean.getPurchaseName());
                // Concatenating with "" turns a null value into the text "null".
                myPurchaseBean.setMeasureUnit(bean.getMeasureName() + "");
                myPurchaseBean.setRequired(bean.getRequired() + "");
                // The new bean is passed as the change payload and is also stored in the adapter's
                // list at pos.
                mAdapter.notifyItemChanged(pos, myPurchaseBean);
                mAdapter.getList().set(pos, myPurchaseBean);

            }

            @Override
            public Class<PurchaseDetailsBean> getHttpClass() {
                return PurchaseDetailsBean.class;
            }

        }, activity.getApplication().getResources().getString(R.string.service_host_address).concat(activity.getString(R.string.main_goods_purchase_details)).concat("/" + purchaseId), map);
    }

    /**
     * 分页获取采购列表
     */
    public void getData() {
        // Query parameters go as strings; the page size is fixed at "10" and typeId comes from
        // type.
        Map<String, String> param = new HashMap<>();//键值对参数
        param.put("pageNum", pageNum + "");
        param.put("pageSize", "10");
        param.put("typeId", type + "");
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(null, new HttpBackLive<MyPurchaseBean>() {
            @Override
            public void onSuccess(ArrayList<MyPurchaseBean> data) {
                super.onSuccess(data);
                // Only an empty first page shows ll_nodata. An empty later page still goes to
                // setList, and the list stays visible.
                if (pageNum == 1 && data.size() == 0) {
                    mrv_purch.setVisibility(View.GONE);
                    ll_nodata.setVisibility(View.VISIBLE);
                } else {
                    mAdapter.setList(pageNum, data);
                    mrv_purch.setVisibility(View.VISIBLE);
                    ll_nodata.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(MyPurchaseBean data) {
                super.onSuccess(data);
                if (1 == pageNum) {
                    mrv_purch.setVisibility(View.GONE);
                    ll_nodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public Class<MyPurchaseBean> getHttpClass() {
                return MyPurchaseBean.class;
            }
        }, R.string.myPurchase, param);
    }
}
