/*
 * Shows goods rows in a recycler list, inflating one row per item into ViewHolder. That holder
 * attaches its views via ButterKnife in reflectionView and fills them in prepareData from the
 * bound bean. Rows show the first cover image, name, price, deal count, minimum batch count and a
 * formatted distance. Header and footer beans are ignored.
 */
package com.lannevan.hssyt.adapter.mall.shop;

import android.content.Context;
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
import com.lannevan.hssyt.bean.mall.GoodListBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

import java.text.DecimalFormat;

public class ShopTjspAdapter<T extends GoodListBean.GoodBean> extends BaseRecyclerAdapter<T> {

    /**
     * Fixed two decimals, no grouping: 99 prints as "99.00" and 2.005 prints as two decimals after
     * rounding.
     */
    private final DecimalFormat mFormat = new DecimalFormat("0.00");//格式化小数

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_shop_manage_tjsp, parent, false));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_cjcount)
        TextView tv_cjcount;
        @BindView(R.id.tv_qdcount)
        TextView tv_qdcount;
        @BindView(R.id.tv_distance)
        TextView tv_distance;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void prepareData() {
            String imgUrl = "";
            if (!TextUtils.isEmpty(bean.getGoodsImg())) {
                // Only the first comma-separated image is shown, so "x.png,y.png" gives "x.png".
                // An empty value, or "," which splits into an empty array, leaves the URL empty.
                String[] imgArray = bean.getGoodsImg().split(",");
                if (imgArray.length > 0) {
                    imgUrl = imgArray[0];
                }
            }
            ImageLoaderUtil.getInstance().LoadImage(DataFlageUtil.getImgUrl(getActivity(), imgUrl), iv_cover);
            tv_name.setText(DataFlageUtil.getStringValue(bean.getGoodsName()));
            tv_price.setText("￥" + mFormat.format(bean.getPrice()));
            tv_cjcount.setText("成交 " + DataFlageUtil.getIntValue(bean.getGoodsDealt()));
            // Unlike the deal-count label, this prefix has no space before the number.
            tv_qdcount.setText("起批" + DataFlageUtil.getIntValue(bean.getMeasureCount()));
            // The distance is turned into a String by concatenation before getDistanceData formats
            // it for display.
            tv_distance.setText(DataFlageUtil.getDistanceData(bean.getDistance() + ""));
        }
    }
}
