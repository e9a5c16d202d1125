/*
 * Renders shop goods in a recycler list. loadView inflates one row layout and wraps it in
 * ViewHolder, whose reflectionView attaches the row's views through ButterKnife. prepareData then
 * fills those views from the holder's current bean: first cover image, name, deal count, price and
 * a freight label. Header and footer beans get no content from this adapter.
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
import com.lannevan.hssyt.bean.mall.ShopGoodBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

import java.text.DecimalFormat;

public class ShopGoodAdapter<T extends ShopGoodBean> extends BaseRecyclerAdapter<T> {

    /**
     * Always prints two decimals with no grouping, so 3.5 becomes "3.50" and 1234.5 becomes
     * "1234.50".
     */
    private final DecimalFormat mFormat = new DecimalFormat("0.00");//格式化小数

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_shop_good, parent, false));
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
        @BindView(R.id.tv_intro)
        TextView tv_intro;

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
            // Images are stored as a comma-separated list and only the first is shown, so
            // "a.jpg,b.jpg" gives "a.jpg". The length check matters because "," alone splits into
            // an empty array, which leaves imgUrl empty.
            if (!TextUtils.isEmpty(bean.getGoodsImg())) {
                String[] imgArray = bean.getGoodsImg().split(",");
                if (imgArray.length > 0) {
                    imgUrl = imgArray[0];
                }
            }
            ImageLoaderUtil.getInstance().LoadImage(DataFlageUtil.getImgUrl(getActivity(), imgUrl), iv_cover);
            tv_name.setText(DataFlageUtil.getStringValue(bean.getGoodsName()));
            tv_cjcount.setText("成交 " + DataFlageUtil.getIntValue(bean.getGoodsDealt()));
            // The "￥" sign is prefixed to the two-decimal price, so 12.5 is shown as "￥12.50".
            tv_price.setText("￥" + mFormat.format(bean.getPrice()));
            tv_intro.setText(getFreightType(DataFlageUtil.getIntValue(bean.getFreightFee())));
        }

        /**
         * Maps freight codes 0 to 3 to their labels. Any other code falls back to the same label
         * as 0, because str starts with that value.
         */
        private String getFreightType(int index) {
            String str = "全国包邮";
            if (0 == index) {
                str = "全国包邮";
            } else if (1 == index) {
                str = "部分包邮";
            } else if (2 == index) {
                str = "运费待协商";
            } else if (3 == index) {
                str = "上门自提";
            }
            return str;
        }
    }
}
