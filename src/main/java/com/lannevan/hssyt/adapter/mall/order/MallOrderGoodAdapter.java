/*
 * Lists the goods of one order, one row per OrderGoodsListBean. McdOrderAdapter nests it inside
 * each order row and passes its activity in. Each row loads the first picture of the goods, then
 * shows the name, the price to two decimals, the spec and the amount.
 */
package com.lannevan.hssyt.adapter.mall.order;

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
import com.lannevan.hssyt.bean.mall.OrderGoodsListBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

import java.text.DecimalFormat;

public class MallOrderGoodAdapter<T extends OrderGoodsListBean> extends BaseRecyclerAdapter<T> {

    /**
     * One formatter is shared by every holder of this adapter. The pattern "0.00" always prints
     * two decimals, so 12.5 prints as "12.50" and 3 as "3.00".
     */
    private DecimalFormat mFormat = new DecimalFormat("0.00");

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // The row is inflated without attaching, so the RecyclerView can add it. Every view type
        // uses this one layout.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_mall_order_good, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // Ids follow position, not the goods themselves.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_goodIco)
        ImageView iv_goodIco;
        @BindView(R.id.tv_goodName)
        TextView tv_goodName;
        @BindView(R.id.tv_goodPrice)
        TextView tv_goodPrice;
        @BindView(R.id.tv_goodCount)
        TextView tv_goodCount;
        @BindView(R.id.tv_goodSpec)
        TextView tv_goodSpec;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void prepareData() {

            String goodsIco = bean.getGoodsImg();
            if(!TextUtils.isEmpty(goodsIco)){
                // goodsImg can list several pictures separated by commas, and only the first is
                // shown: "a.jpg,b.jpg" loads "a.jpg". A value made only of commas splits into an
                // empty array, so the length check skips loading.
                String[] goodsPics = goodsIco.split(",");
                if(goodsPics.length>0){
                    // The picture name is turned into a full address through the adapter's
                    // activity before ImageLoaderUtil loads it into iv_goodIco.
                    ImageLoaderUtil.getInstance().LoadImage(DataFlageUtil.getImgUrl(MallOrderGoodAdapter.this.getActivity(), goodsPics[0]), iv_goodIco);
                }
            }
            tv_goodName.setText(bean.getGoodsName());
            // The price gets a currency prefix and two fixed decimals from mFormat.
            tv_goodPrice.setText("￥" + mFormat.format(bean.getGoodsPrice()));
            tv_goodSpec.setText(DataFlageUtil.getStringValue(bean.getGoodsSpec()));
            // The amount is read through getIntValue and shown after an "x", so an amount of 2
            // displays as "x2".
            tv_goodCount.setText("x" + DataFlageUtil.getIntValue(bean.getAmount()));
        }
    }
}
