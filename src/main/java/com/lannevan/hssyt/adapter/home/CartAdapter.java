/*
 * Displays each cart shop as a row holding its own nested list of goods, and relays actions on
 * those goods to one CartCallBack with the shop's position added. prepareData builds a fresh
 * vertical CartGoodAdapter on every bind, then fills the shop logo and name and sets the selection
 * icon from the shop's check flag. It also hooks the goods adapter's callbacks so each one
 * forwards the shop index plus the good's index. Tapping the shop's selection icon reports the
 * current check state.
 */
package com.lannevan.hssyt.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.home.CartShopBean;
import com.lannevan.hssyt.bean.main.ShopInfoBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;
import com.lannevan.hssyt.utils.RecyclerViewUtil;

/**
 * @功能: 购物车-商家
 */
public class CartAdapter<T extends CartShopBean>
        extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context mContext, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_item_cart, parent, false));
    }

    /**
     * This callback is optional: every forwarding path checks it for null, so events are dropped
     * without effect when none is set.
     */
    private CartCallBack callBack;

    public void setCallBack(CartCallBack callBack) {
        this.callBack = callBack;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.mrv_good)
        RecyclerViewUtil mrv_good;
        @BindView(R.id.iv_shopLogo)
        ImageView iv_shopLogo;
        @BindView(R.id.tv_shopName)
        TextView tv_shopName;
        @BindView(R.id.iv_selected)
        ImageView iv_selected;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {
        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {
        }

        @Override
        protected void prepareData() {
            // A new layout manager and goods adapter are created on each bind, so nothing held by
            // an earlier goods adapter for this holder carries over.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mrv_good.setLayoutManager(linearLayoutManager);
            final CartGoodAdapter adapter = new CartGoodAdapter();
            adapter.setActivity(getActivity());
            mrv_good.setAdapter(adapter);
            // Without shop info, the logo and name views are cleared.
            if (bean.getShopInfo() != null) {
                ShopInfoBean shopInfoBean = bean.getShopInfo();
                // The image field passes through getStringValue and then getImgUrl before the
                // ImageLoaderUtil instance loads it into the logo view.
                String logo_url = DataFlageUtil.getImgUrl(getActivity(), DataFlageUtil.getStringValue(shopInfoBean.getImage()));
                ImageLoaderUtil.getInstance().LoadImage(logo_url, iv_shopLogo);
                tv_shopName.setText(DataFlageUtil.getStringValue(shopInfoBean.getName()));
            } else {
                // Clearing both views is needed because holders are reused; without it, a reused
                // row would still show the previous shop's logo and name.
                iv_shopLogo.setImageDrawable(null);
                tv_shopName.setText("");
            }
            // With a null goods list, the nested adapter gets no items and the selection icon is
            // not set. An empty list is handed to the adapter, but it also leaves the icon unset.
            if (bean.getPurchaseOrderDos() != null) {
                adapter.setList(bean.getPurchaseOrderDos());
                if (bean.getPurchaseOrderDos().size() > 0) {
                    //设置不选择
                    iv_selected.setImageBitmap(null);
                    // Only an isCheck value of exactly 1 counts as selected; 0 or any other value
                    // shows the unchecked radio image.
                    if (1 == bean.getIsCheck()) {
                        iv_selected.setImageResource(R.mipmap.ic_radio_true);
                    } else {
                        iv_selected.setImageResource(R.mipmap.ic_radio_false);
                    }
                }
            }
            // Each forwarder puts this holder's position in front of the goods adapter's
            // arguments. For example, a good at index 2 in the shop bound at position 1 reaches
            // the receiver as shopIndex 1, good 2.
            adapter.setCallBack(new CartGoodAdapter.GoodCallBack() {
                @Override
                public void doItemClick(int index, String goodId, String shopId) {
                    if (callBack != null) {
                        callBack.doItemClick(position, index, goodId, shopId);
                    }
                }

                @Override
                public void goodSelected(int index, boolean select) {
                    if (callBack != null) {
                        callBack.goodSelected(position, index, select);
                    }
                }

                @Override
                public void doNumReduce(int index, String cartId, String num) {
                    if (callBack != null) {
                        callBack.doNumReduce(position, index, cartId, num);
                    }
                }

                @Override
                public void doNumAdd(int index, String cartId, String num) {
                    if (callBack != null) {
                        callBack.doNumAdd(position, index, cartId, num);
                    }
                }

                @Override
                public void doCollect(int index, String goodId) {
                    if (callBack != null) {
                        callBack.doCollect(position, index, goodId);
                    }
                }

                @Override
                public void doDelete(int index, String cartGoodId) {
                    if (callBack != null) {
                        callBack.doDelete(position, index, cartGoodId);
                    }
                }
            });
            // The current check state is passed rather than a new one, so the receiver decides how
            // to toggle. good is 0 here because the tap concerns the whole shop.
            iv_selected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.shopSelected(position, 0, 1 == bean.getIsCheck());
                    }
                }
            });

        }
    }

    /**
     * Every method takes the shop row's position first and the good's index within that shop
     * second. Ids and quantities arrive as strings exactly as the goods adapter passed them.
     */
    public interface CartCallBack {
        /**
         * 进入商品详情
         *
         * @param shopIndex 第几个商店
         * @param good      第几件商品
         */
        void doItemClick(int shopIndex, int good, String goodId, String shopId);

        void goodSelected(int shopIndex, int good, boolean select);

        /**
         * 数量-
         *
         * @param shopIndex 第几个店铺
         * @param good      第几个商品
         */
        void doNumReduce(int shopIndex, int good, String cartId, String num);

        /**
         * 数量+
         *
         * @param shopIndex 第几个店铺
         * @param good      第几个商品
         */
        void doNumAdd(int shopIndex, int good, String cartId, String num);

        /**
         * 移入收藏夹
         *
         * @param shopIndex 第几个店铺
         * @param good      第几个商品
         */
        void doCollect(int shopIndex, int good, String id);

        void doDelete(int shopIndex, int good, String id);

        /**
         * Within this adapter, only the shop selection icon calls this, always with good set to 0.
         */
        void shopSelected(int shopIndex, int good, boolean select);
    }
}
