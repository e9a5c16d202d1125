/*
 * Recycler adapter for shop search results from SearchShopBean: it loads the shop image and shows
 * the name. It turns the bean's province, city and area values into names through AreaUtil
 * callbacks and shows them as one address. The three name fields live on the adapter, not the
 * holder, so all rows write to and read from the same variables. The sales total is written but
 * then hidden.
 */
package com.lannevan.hssyt.adapter.home.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.home.search.SearchShopBean;
import com.lannevan.hssyt.utils.AreaUtil;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

public class ShopAdapter<T extends SearchShopBean> extends BaseRecyclerAdapter<T> {

    /**
     * Shared by every row. The callbacks in prepareData overwrite these, and the address is read
     * from them right after.
     */
    private String provinceStr = "";
    private String cityStr = "";
    private String areaStr = "";

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_view_shop, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_address)
        TextView tvAddress;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void prepareData() {

            ImageLoaderUtil.getInstance().LoadImage(bean.getImage(), ivIcon);
            tvName.setText(bean.getShopName());

            tvPrice.setText("累计销售额：" + bean.getTransactionAmount());

            String province = DataFlageUtil.getStringValue(bean.getProvince());
            String city = DataFlageUtil.getStringValue(bean.getCity());
            String area = DataFlageUtil.getStringValue(bean.getArea());


            // A new AreaUtil is created on each bind, using the base adapter's Activity.
            AreaUtil areaUtil = new AreaUtil(getActivity());
            // The callback stores the province name into the shared field; the code passed in is
            // the bean's province value.
            areaUtil.getProvinceDataByCode(province, new AreaUtil.ProvinceBack() {
                @Override
                public void getProvinceData(String provinceCode, String provinceName) {
                    provinceStr = provinceName;
                }
            });
            // The city lookup takes both the province and city values.
            areaUtil.getCityDataByCode(province, city, new AreaUtil.CityBack() {
                @Override
                public void getCityData(String cityCode, String cityName) {
                    cityStr = cityName;
                }
            });
            areaUtil.getAreaDataByCode(province, city, area, new AreaUtil.AreaBack() {
                @Override
                public void getAreaData(String areaCode, String areaName) {
                    areaStr = areaName;
                }
            });
            // Built from the shared fields as they stand after the three lookups return. It
            // matches this row only if the callbacks ran before then; otherwise the names from an
            // earlier bind remain.
            String address = DataFlageUtil.getStringValue(provinceStr)
                    + DataFlageUtil.getStringValue(cityStr) + DataFlageUtil.getStringValue(areaStr);

            tvAddress.setText(address);
            // The sales-total text set above is hidden on every bind, so it is not shown.
            tvPrice.setVisibility(View.GONE);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void reflectionView(View view) {
            // Fills the four @BindView fields before prepareData runs.
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }

}
