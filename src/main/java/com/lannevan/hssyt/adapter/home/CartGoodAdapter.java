/*
 * Shows one cart line per PurchaseOrderDosBean and turns taps on that line into GoodCallBack
 * calls. loadView inflates the row layout and wraps it in a ViewHolder, whose reflectionView binds
 * the view fields. prepareData then fills the texts and images from the row's bean and installs
 * fresh click listeners. The quantity buttons change the bean's goods amount in place before
 * reporting the new value as a string, while select, open, collect and delete only report ids.
 */
package com.lannevan.hssyt.adapter.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.PurchaseOrderDosBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;
import com.lannevan.hssyt.utils.ToastUtil;

import java.text.DecimalFormat;

/**
 * 购物车商品列表
 */
public class CartGoodAdapter<T extends PurchaseOrderDosBean> extends BaseRecyclerAdapter<T> {
    /**
     * Prices are shown with two fixed decimals, so 12.5 appears as "￥12.50"; one instance serves
     * all rows.
     */
    private final DecimalFormat mFormat = new DecimalFormat("0.00");
    /**
     * Receives every row action. Each listener checks it for null at click time, so it can be set
     * after rows are bound, or left unset so that taps only make their local changes.
     */
    private GoodCallBack callBack;

    @SuppressLint("SetTextI18n")
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_cart_good, parent, false));
    }

    /**
     * 商品回调
     */
    public interface GoodCallBack {
        /**
         * Ids arrive as strings built with "" + value, so a numeric id 42 comes in as "42".
         */
        void doItemClick(int positon, String goodId, String shopId);//详情

        /**
         * isSelected carries the state before the tap (true when isCheck is 1), not the toggled
         * one, so toggling is left to the receiver.
         */
        void goodSelected(int position, boolean isSelected);//选择

        void doNumReduce(int position, String cartId, String num);//数量减少

        void doNumAdd(int position, String cartId, String num);//数量增加

        void doCollect(int position, String goodId);//收藏

        void doDelete(int position, String cartGoodId);//删除
    }

    public void setCallBack(GoodCallBack callBack) {
        this.callBack = callBack;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.ll_swipeMenu)
        SwipeMenuLayout ll_swipeMenu;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.iv_selected)
        ImageView iv_selected;
        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        @BindView(R.id.ll_soldOut)
        LinearLayout ll_soldOut;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_specs)
        TextView tv_specs;
        @BindView(R.id.tv_numDel)
        TextView tv_numDel;
        @BindView(R.id.tv_numCount)
        TextView tv_numCount;
        @BindView(R.id.tv_numAdd)
        TextView tv_numAdd;
        @BindView(R.id.btn_collect)
        TextView btn_collect;
        @BindView(R.id.btn_delete)
        TextView btn_delete;
        @BindView(R.id.tv_dxsLable)
        TextView tv_dxsLable;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            String image = "";
            if (bean.getGoods() != null) {
                image = DataFlageUtil.getStringValue(bean.getGoods().getImage());
                // The image value may hold several comma-separated paths, and only the first is
                // shown: "a.jpg,b.jpg" gives "a.jpg". A value without a comma is used whole, and
                // with no goods the cover path stays "".
                if (!TextUtils.isEmpty(image) && image.indexOf(",") != -1) {
                    String[] itemArray = image.split(",");
                    if (itemArray.length > 0) {
                        image = itemArray[0];
                    }

                }
                tv_name.setText(DataFlageUtil.getStringValue(bean.getGoods().getName()));
                tv_price.setText("￥" + mFormat.format(bean.getGoods().getPrice()));
            }
            ImageLoaderUtil.getInstance().LoadImage(image, iv_cover);
            tv_specs.setText(bean.getMeasureUnitDesc());
            tv_numCount.setText("" + bean.getGoodsAmount());
            // Clears the drawable a recycled row was showing. The check state then picks
            // ic_radio_true for isCheck 1 and ic_radio_false for any other value.
            iv_selected.setImageBitmap(null);
            if (1 == bean.getIsCheck()) {
                iv_selected.setImageResource(R.mipmap.ic_radio_true);
            } else {
                iv_selected.setImageResource(R.mipmap.ic_radio_false);
            }
            // The negotiation label shows only when goods exist and their negotiation flag reads
            // 1; otherwise GONE removes it from the layout.
            if (bean.getGoods() != null && 1 == DataFlageUtil.getIntValue(bean.getGoods().getNegotiation())) {
                tv_dxsLable.setVisibility(View.VISIBLE);
            } else {
                tv_dxsLable.setVisibility(View.GONE);
            }
            // Listeners are replaced on every bind and read position and bean when clicked, so a
            // recycled row reports its current item.
            iv_selected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.goodSelected(position, 1 == bean.getIsCheck());
                    }
                }
            });
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.doItemClick(position, "" + bean.getGoodsId(), "" + bean.getShopId());
                    }
                }
            });
            tv_numDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A reduction needs an amount above 1 that also differs from the measure
                    // count. With measureCount 5, an amount of 5 shows the toast, while an amount
                    // of 6 becomes 5 and reports "5"; an amount of 1 does nothing.
                    if (bean.getGoodsAmount() > 1) {
                        if (bean.getMeasureCount() == bean.getGoodsAmount()) {
                            ToastUtil.showMessage(getActivity(), "数量不能低于起订量");
                        } else {
                            // The bean changes before the callback, but tv_numCount is not updated
                            // here; the count shown changes only when the row is bound again.
                            bean.setGoodsAmount(bean.getGoodsAmount() - 1);
                            if (callBack != null) {
                                callBack.doNumReduce(position, "" + bean.getId(), "" + bean.getGoodsAmount());
                            }
                        }
                    }
                }
            });
            tv_numAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The increase is unconditional: an amount of 3 becomes 4, and "4" is
                    // reported.
                    bean.setGoodsAmount(bean.getGoodsAmount() + 1);
                    if (callBack != null) {
                        callBack.doNumAdd(position, "" + bean.getId(), "" + bean.getGoodsAmount());
                    }
                }
            });
            btn_collect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The swipe menu closes before the callback, so the row is not left open after
                    // the action.
                    ll_swipeMenu.smoothClose();
                    if (callBack != null) {
                        callBack.doCollect(position, "" + bean.getGoodsId());
                    }
                }
            });
            btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_swipeMenu.smoothClose();
                    if (callBack != null) {
                        // Delete passes the cart line id from getId, while collect passes the
                        // goods id.
                        callBack.doDelete(position, "" + bean.getId());
                    }
                }
            });
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
