/*
 * Shows goods in a list, one row per GoodDetailsTypeBean, with icon, title, price, address, age,
 * distance, deal total and badge icons. The base adapter calls loadView to make a holder. The
 * holder binds its views through ButterKnife in reflectionView, and prepareData fills them for the
 * current bean. The adapter-wide isShowLocation flag is read on every bind, so changing it affects
 * a row only when that row is bound again. One shared DecimalFormat renders all money amounts with
 * two decimals.
 */
package com.lannevan.hssyt.adapter.main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.lannevan.hssyt.bean.home.GoodDetailsTypeBean;
import com.lannevan.hssyt.ui.home.searchcar.SupplyMapNewModeUI;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

import java.text.DecimalFormat;

public class GoodsTypeDetailsListAdapter<T extends GoodDetailsTypeBean> extends BaseRecyclerAdapter<T> {
    /**
     * Read in each prepareData. When true, every row shows a location link that opens the map
     * screen.
     */
    private boolean isShowLocation = false;//是否显示查看位置
    /**
     * Always gives two decimal places: for example, 12.5 formats as 12.50 and 3 as 3.00.
     */
    private final DecimalFormat mFormat = new DecimalFormat("0.00");

    @Override
    protected BaseViewHolder<T> loadView(Context mContext, int viewType) {
        // Inflated against parent without attaching, since RecyclerView attaches item views
        // itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_item_search_recommend, parent, false));
    }

    public boolean isShowLocation() {
        return isShowLocation;
    }

    /**
     * Does not refresh any rows by itself. Rows already bound keep their old state until they are
     * rebound.
     */
    public void setShowLocation(boolean showLocation) {
        isShowLocation = showLocation;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_product_icon)
        ImageView ivProductIcon;
        @BindView(R.id.tv_product_title)
        TextView tvProductTitle;
        @BindView(R.id.tv_product_price)
        TextView tv_product_price;
        @BindView(R.id.tv_product_deal_count)
        TextView tvProductDealCount;
        @BindView(R.id.tv_product_deal_time)
        TextView tvProductDealTime;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.iv_qy)
        ImageView iv_qy;
        @BindView(R.id.iv_bzj)
        ImageView iv_bzj;
        @BindView(R.id.iv_gr)
        ImageView iv_gr;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tvLocation)
        TextView tvLocation;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void reflectionView(View itemView) {
            // Fills the @BindView fields below, which stay null until this runs.
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void prepareData() {

            // The else branch also clears the listener because holders are reused. Without that, a
            // row first bound while the flag was on would keep its old click handler.
            if (isShowLocation) {
                tvLocation.setVisibility(View.VISIBLE);
                tvLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the bean's coordinates, shop and goods details as extras. The
                        // image extra is the raw value, which may still hold several
                        // comma-separated entries.
                        Intent mIntent = new Intent(getActivity(), SupplyMapNewModeUI.class);
                        mIntent.putExtra("longitude", bean.getLongitude());
                        mIntent.putExtra("latitude", bean.getLatitude());
                        mIntent.putExtra("tv_shopId", bean.getShopId());
                        mIntent.putExtra("tv_shopName", bean.getShopName());
                        mIntent.putExtra("iv_goodIco", bean.getImage());
                        mIntent.putExtra("tv_goodName", bean.getGoodsName());
                        getActivity().startActivity(mIntent);
                    }
                });
            } else {
                tvLocation.setVisibility(View.GONE);
                tvLocation.setOnClickListener(null);
            }

            //多图时只显示第一张
            String image = DataFlageUtil.getStringValue(bean.getImage());
            // Only the first of several comma-separated images is shown: "a.jpg,b.jpg" loads
            // a.jpg. An empty value goes straight to the loader, with empty_photo passed as its
            // fallback.
            if(!TextUtils.isEmpty(image)){
                if(image.indexOf(",")!=-1){
                    String[] split = image.split(",");
                    if(split.length>0){
                        image=split[0];
                    }
                }
            }
            ImageLoaderUtil.getInstance().LoadImage(image, ivProductIcon,R.mipmap.empty_photo);

            // A transaction value of 0 hides the tag, so the label is visible only for nonzero
            // values. The text is still set when the tag is hidden.
            if (bean.getTransaction()==0){
                tv_type.setVisibility(View.GONE);
                tv_type.setText("线上交易");
            }else {
                tv_type.setVisibility(View.VISIBLE);
                tv_type.setText("线下交易");
            }
            tvProductTitle.setText(bean.getGoodsName());
            tv_product_price.setText("￥" + mFormat.format(bean.getPrice()));
            // Province, city and area are joined with no separator.
            tvAddress.setText(bean.getProvince() + bean.getCity() + bean.getArea());
            // Ages above 24 hours are shown in whole days, rounded down by integer division: 50
            // hours gives 2 days ago. Exactly 24 stays as 24 hours ago.
            if (bean.getHours() > 24) {
                int day = bean.getHours() / 24;
                tvProductDealTime.setText(day + "天前");
            } else {
                tvProductDealTime.setText(bean.getHours() + "小时前");
            }
            // Distance is appended unformatted, followed by the kilometre unit.
            tvDistance.setText(bean.getDistance() + "公里");
            double goodsDealtNum = bean.getGoodsDealt();
            String goodsDealtStr = "";
            // Totals above 10000 are shown in units of ten thousand: 25000 gives 2.50 with the 万元
            // unit. Exactly 10000 stays as 10000.00 in plain yuan.
            if (goodsDealtNum > 10000) {
                goodsDealtStr = "成交" + mFormat.format(goodsDealtNum / 10000) + "万元";
            } else {
                goodsDealtStr = "成交" + mFormat.format(goodsDealtNum) + "元";
            }
            // Zero or negative totals hide the line, though its text is still set above.
            if (goodsDealtNum<=0)tvProductDealCount.setVisibility(View.GONE);
            else tvProductDealCount.setVisibility(View.VISIBLE);
            tvProductDealCount.setText(goodsDealtStr);

            // Each of the three badge icons shows only when its flag is nonzero.
            if (bean.getEnsure() == 0) {
                iv_bzj.setVisibility(View.GONE);
            } else {
                iv_bzj.setVisibility(View.VISIBLE);
            }
            if (bean.getCompany() == 0) {
                iv_qy.setVisibility(View.GONE);
            } else {
                iv_qy.setVisibility(View.VISIBLE);
            }
            if (bean.getPersonal() == 0) {
                iv_gr.setVisibility(View.GONE);
            } else {
                iv_gr.setVisibility(View.VISIBLE);
            }

        }
    }
}
