/*
 * Renders a supplier's product list. Each row shows the first product image, the name, a
 * comma-joined list of unit/measure pairs, the first price, the sales count and status-driven
 * action buttons. OrderStatus decides the buttons, divider and reason text from the product's
 * deleted value and the bean's reasons. Every button tap is forwarded with the row's GoodBean to
 * the CallBack set through setCallback. The view is filled only when the bean carries goods, but
 * the click listeners are attached in every case.
 */
package com.lannevan.hssyt.adapter.mall.supply;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.mall.GoodListBean;
import com.lannevan.hssyt.bean.mall.GoodListBean.GoodBean;
import com.lannevan.hssyt.bean.mall.PricesBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;
import com.lannevan.hssyt.utils.OrderStatus;

import java.text.DecimalFormat;

/**
 * 供应商
 * @param <T>
 */
public class SupplyAdapter<T extends GoodListBean> extends BaseRecyclerAdapter<T> {

    /**
     * A single formatter for the adapter always prints two decimals; for example, a price of 12.5
     * shows as 12.50.
     */
    private final DecimalFormat mFormat = new DecimalFormat("0.00");
    /**
     * Optional: every click handler checks it for null, so rows still bind and taps do nothing
     * when no callback is set.
     */
    private SupplyAdapter.CallBack callback;

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_supply, parent, false));
    }

    public void setCallback(SupplyAdapter.CallBack callback) {
        this.callback = callback;
    }

    /**
     * Ids equal positions, so an item's id changes whenever items are inserted or removed before
     * it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_goodIco)
        ImageView iv_goodIco;
        @BindView(R.id.tv_goodName)
        TextView tv_goodName;
        @BindView(R.id.tv_goodSpec)
        TextView tv_goodSpec;
        @BindView(R.id.tv_goodPrice)
        TextView tv_goodPrice;
        @BindView(R.id.tv_goodSales)
        TextView tv_goodSales;
        @BindView(R.id.vw_line)
        View vw_line;
        @BindView(R.id.ll_reason)
        LinearLayout ll_reason;
        @BindView(R.id.tv_reason)
        TextView tv_reason;
        @BindView(R.id.btn_gyxg)
        TextView btn_gyxg;
        @BindView(R.id.btn_gysx)
        TextView btn_gysx;
        @BindView(R.id.btn_gysc)
        TextView btn_gysc;
        @BindView(R.id.btn_gysj)
        TextView btn_gysj;
        @BindView(R.id.btn_cxsj)
        TextView btn_cxsj;
        @BindView(R.id.btn_spxj)
        TextView btn_spxj;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void prepareData() {

            // When goods is null, every view update below is skipped, but the listeners further
            // down are still attached.
            if (bean.getGoods() != null) {

                GoodBean good = bean.getGoods();

                String ico = "";
                // Only the first comma-separated entry is used, so "a.jpg,b.jpg" gives "a.jpg".
                // The length check matters because a value made only of commas, such as ",,",
                // splits into an empty array, and indexing [0] would throw.
                if (!TextUtils.isEmpty(good.getGoodsImg()) && good.getGoodsImg().split(",").length > 0) {
                    ico = good.getGoodsImg().split(",")[0];
                }
                ImageLoaderUtil.getInstance().LoadImage(DataFlageUtil.getImgUrl(getActivity(), ico), this.iv_goodIco);
                this.tv_goodName.setText(DataFlageUtil.getStringValue(good.getGoodsName()));

                // Builds one "unitDesc/measureName," piece per price. For example, two prices with
                // descs 500g and 1kg and name bag give "500g/bag,1kg/bag,", before the trailing
                // comma is removed.
                StringBuffer buffer = new StringBuffer();
                if (good.getPrices() != null && good.getPrices().size() > 0) {
                    for (int i=0; i<good.getPrices().size(); i++) {
                        PricesBean price = good.getPrices().get(i);
                        buffer.append(price.getMeasureUnitDesc());
                        buffer.append("/");
                        buffer.append(price.getMeasureName());
                        buffer.append(",");
                    }
                    // The loop appends a comma after every pair, so this drops the last one
                    // whenever at least one price exists.
                    if (buffer.length()>0) {
                        buffer.deleteCharAt(buffer.length()-1);
                    }
                }
                // With no prices the buffer stays empty, so the spec label is cleared rather than
                // left with old text.
                this.tv_goodSpec.setText(buffer.toString().trim());

                // Only the first price entry is shown, however many units are listed; with no
                // price list, or an empty one, the label reads 0.00.
                String dosage = good.getPrices()!=null && good.getPrices().size() > 0 ?
                        mFormat.format(good.getPrices().get(0).getPrice()) :
                        "0.00";
                this.tv_goodPrice.setText("￥" + dosage);

                this.tv_goodSales.setText("销量 " + good.getGoodsDealt() + "次");

                // The status value, all six buttons, the divider and both reason views go to
                // OrderStatus in one call. Nothing else in this method changes their visibility.
                OrderStatus.setSupplyBtnByStatus(good.getDeleted(), btn_gyxg, btn_gysx, btn_gysc, btn_gysj, btn_cxsj, btn_spxj, vw_line, ll_reason, bean.getReasons(), tv_reason);
            }

            // Each listener reads bean when tapped, so it forwards the goods of whatever bean the
            // holder is bound to at that moment.
            btn_gyxg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.doGyxg(bean.getGoods());
                    }
                }
            });
            btn_gysx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.doGysx(bean.getGoods());
                    }
                }
            });
            btn_gysc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.doGysc(bean.getGoods());
                    }
                }
            });
            btn_gysj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.doGysj(bean.getGoods());
                    }
                }
            });
            btn_cxsj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.doCxsj(bean.getGoods());
                    }
                }
            });
            btn_spxj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.doSpxj(bean.getGoods());
                    }
                }
            });
        }

        @Override
        protected void reflectionView(View convertView) {
            ButterKnife.bind(this, convertView);
        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }
    }

    /**
     * One method per action button. Each receives the row's GoodBean, which can be null because
     * listeners are attached even when getGoods returned null.
     */
    public interface CallBack {
        void doGyxg(GoodBean good);
        void doGysx(GoodBean good);
        void doGysc(GoodBean good);
        void doGysj(GoodBean good);
        void doCxsj(GoodBean good);
        void doSpxj(GoodBean good);
    }
}
