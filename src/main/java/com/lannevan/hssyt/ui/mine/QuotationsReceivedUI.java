/*
 * Shows the quotes received for one purchase request. initData reads a MyPurchaseBean from the
 * intent extras, fills the header views, builds a list adapter, and loads the first page. pageNum
 * is state shared across the screen: refresh resets it to 1 and load-more increments it. getData
 * sends it with the purchase id and the device location, and the response handler passes it on to
 * the adapter. Each row has a button that dials the phone number of its quote.
 */
package com.lannevan.hssyt.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mine.GetQuoteBean;
import com.lannevan.hssyt.bean.mine.MyPurchaseBean;
import com.lannevan.hssyt.network.HttpBackLive;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.utils.AreaUtil;
import com.lannevan.hssyt.utils.DataFlageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class QuotationsReceivedUI extends SuperActivity {

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Taken from the intent extras. getData needs its id for every request.
     */
    private MyPurchaseBean mBean;
    private int mType;
    private BaseRecyclerAdapter mAdapter;
    /**
     * Page numbering starts at 1. Refresh sets it back to 1, and load-more increments it before
     * fetching.
     */
    int pageNum = 1;
    /**
     * These are written by the AreaUtil callbacks in convert and read when the row's city text is
     * built. As fields, they are shared by every row and keep the last names written.
     */
    private String provinceStr = "";
    private String cityStr = "";
    private String areaStr = "";

    @BindView(R.id.purchaseName)
    TextView purchaseName;
    @BindView(R.id.measureUnit)
    TextView measureUnit;
    @BindView(R.id.required)
    TextView required;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.mrv_cgbj)
    RecyclerView mrv_cgbj;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    /**
     * Holds the number from the most recently tapped row's call button.
     */
    private String phone;

    private double lat, lon;

    @Override
    protected void initData() {
        super.initData();
        // The location is read once here, and every later page or refresh sends these same values.
        lat = MApplication.Location.getLat();
        lon = MApplication.Location.getLng();
        setBackBtn();
        setTitle("收到的报价");

        // The activity must be started with extras that hold "MyPurchaseBean" and "type", because
        // both are read without a null check.
        Bundle businessBundle = this.getIntent().getExtras();
        mBean = (MyPurchaseBean) businessBundle.getSerializable("MyPurchaseBean");
        mType = businessBundle.getInt("type");

        purchaseName.setText(mBean.getVariety_name());
        // The count and unit are joined with no separator, so 100 and "kg" give "100kg".
        measureUnit.setText(mBean.getMeasureCount() + mBean.getMeasureUnit());

        // required holds a JSON object and is shown as "key：value " pairs, e.g. {"颜色":"红"} becomes
        // "颜色：红 ". Number values are shown as Gson reads them (as Double). Malformed JSON ends up
        // in the catch, which shows the raw text instead.
        try {
            // A null or empty requirement leaves the view's layout text in place.
            if (mBean.getRequired() != null && !mBean.getRequired().isEmpty()) {
                String hfValue = "";
                Gson gson = new Gson();
                // If the JSON is the literal null, Gson returns a null map. The keySet call then
                // throws, and that too lands in the catch, which shows the raw text.
                Map<String, Object> map = gson.fromJson(mBean.getRequired(), Map.class);
                Set<String> keys = map.keySet();
                for (String key : keys) {
                    Object value = map.get(key);
                    System.out.println("key:" + key + " vlaue:" + value);
                    // Each pair ends with a space, so the finished text has a trailing space.
                    hfValue += key + "：" + value + " ";
                }
                required.setText(hfValue);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            required.setText(mBean.getRequired());
        }

        // A countNum of 3 displays as "收到3条报价".
        number.setText("收到" + mBean.getCountNum() + "条报价");

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request. The load-more indicator is closed as
                // soon as getData returns.
                pageNum++;
                getData();
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                getData();
                refreshlayout.finishRefresh();
            }
        });
        // convert runs each time a row is bound, so the image, area and phone lookups below repeat
        // as rows scroll into view.
        mAdapter = new BaseRecyclerAdapter<GetQuoteBean>(this, R.layout.item_quotation) {

            @Override
            public void convert(BaseViewHolder holder, final GetQuoteBean bean) {
                // The image may be a comma-separated list, and only the first entry is shown.
                // "a.jpg,b.jpg" becomes "a.jpg". A lone "," splits into zero elements, so the
                // image stays ",".
                String image = DataFlageUtil.getStringValue(bean.getImage());
                if (image.indexOf(",") != -1) {
                    String[] images = image.split(",");
                    if (images.length > 0) {
                        image = images[0];
                    }
                }
                holder.setImageResource(R.id.image, image);
                holder.setImageResource(R.id.icon, bean.getIcon());
                holder.setText(R.id.goodsName, bean.getGoodsName());
                holder.setText(R.id.name, bean.getName());
                holder.setText(R.id.quotePrice, "" + bean.getQuotePrice());
                holder.setText(R.id.description, "" + DataFlageUtil.getStringValue(bean.getDescription()));


                String province = DataFlageUtil.getStringValue(bean.getProvince());
                String city = DataFlageUtil.getStringValue(bean.getCity());
                String area = DataFlageUtil.getStringValue(bean.getArea());
                // A new AreaUtil is made for each bound row. It turns the province, city and area
                // codes into names through callbacks.
                AreaUtil areaUtil = new AreaUtil(QuotationsReceivedUI.this.activity);
                areaUtil.getProvinceDataByCode(province, new AreaUtil.ProvinceBack() {
                    @Override
                    public void getProvinceData(String provinceNo, String provinceName) {
                        provinceStr = provinceName;
                    }
                });
                areaUtil.getCityDataByCode(province, city, new AreaUtil.CityBack() {
                    @Override
                    public void getCityData(String cityNo, String cityName) {
                        cityStr = cityName;
                    }
                });
                areaUtil.getAreaDataByCode(province, city, area, new AreaUtil.AreaBack() {
                    @Override
                    public void getAreaData(String areaNo, String areaName) {
                        areaStr = areaName;
                    }
                });
                // The three names are joined with no separator.
                holder.setText(R.id.city, provinceStr + cityStr + areaStr);
                holder.setOnClickListener(R.id.administration, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The number is read from this row's bean when tapped. A null or empty
                        // number shows a toast and does not dial.
                        phone = bean.getPhone();
                        if (TextUtils.isEmpty(phone)) {
                            QuotationsReceivedUI.this.makeText("电话号码不正确！");
                            return;
                        }
                        DataFlageUtil.callPhone(QuotationsReceivedUI.this.activity, phone);
                    }
                });
            }
        };
        mrv_cgbj.setLayoutManager(new LinearLayoutManager(this));
        mrv_cgbj.setAdapter(mAdapter);
        // The first page is requested only after the adapter is attached, so onSuccess can hand
        // the rows to it.
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_quotation_received;
    }

    public void getData() {
        // Request parameters: the page size is fixed at 10, and the latitude and longitude come
        // from the values read in initData.
        Map<String, String> map = new HashMap<String, String>();
        map.put("purchaseId", "" + mBean.getId());
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "10");
        map.put("latitude", "" + lat);
        map.put("longitude", "" + lon);

        // The first argument is null, and the endpoint is chosen by the R.string.getQuote
        // resource.
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(null, new HttpBackLive<GetQuoteBean>() {
            @Override
            public void onSuccess(ArrayList<GetQuoteBean> list) {
                super.onSuccess(list);
                // Only an empty first page switches to the no-data view. An empty later page still
                // goes to setList and keeps the list visible.
                if (pageNum == 1 && list.size() == 0) {
                    mrv_cgbj.setVisibility(View.GONE);
                    ll_nodata.setVisibility(View.VISIBLE);
                    return;
                }
                // Passes pageNum along with the rows, so the adapter can tell the first page from
                // later pages.
                mAdapter.setList(pageNum, list);
                mrv_cgbj.setVisibility(View.VISIBLE);
                ll_nodata.setVisibility(View.GONE);
            }

            @Override
            public Class<GetQuoteBean> getHttpClass() {
                return GetQuoteBean.class;
            }
        }, R.string.getQuote, map);
    }
}
