/*
 * Shows the purchase list (进货单) grouped by shop, and lets the user tick goods, change counts,
 * collect, delete or clear items, and send the ticked goods to checkout. Each change goes to the
 * server through the CartP presenter. Most success callbacks then reload the list, and
 * getCartSuccess rebuilds the per-shop check flags, the select-all icons, the total and the
 * adapter data from the reply. The click handlers read the last reply held in cartListBean to
 * build comma-separated id strings. canDelete switches the bottom area between the pay bar and the
 * delete bar, and canUpdate lets one return from goods details skip the reload.
 */
package com.lannevan.hssyt.ui.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.CartAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.home.CartListBean;
import com.lannevan.hssyt.bean.home.CartShopBean;
import com.lannevan.hssyt.bean.main.PurchaseOrderDosBean;
import com.lannevan.hssyt.presenter.home.cart.CartP;
import com.lannevan.hssyt.ui.main.goods.GoodsDetailsUI;
import com.lannevan.hssyt.ui.mall.order.OrderBuyUI;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 进货单
 */
public class CartUI extends SuperActivity implements CartP.ListFace, CartP.DeleteFace, CartP.CountFace, CartP.CollectFace, CartP.SetFace {

    @BindView(R.id.tv_goto)
    TextView tv_goto;
    @BindView(R.id.mrv_cart)
    RecyclerView mrv_cart;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.ll_bottomNormal)
    LinearLayout ll_bottomNormal;
    @BindView(R.id.iv_allSelNomal)
    ImageView iv_allSelNomal;
    @BindView(R.id.tv_totalMoney)
    TextView tv_totalMoney;
    @BindView(R.id.tv_delMoney)
    TextView tv_delMoney;
    @BindView(R.id.btn_goPay)
    TextView btn_goPay;
    @BindView(R.id.ll_bottomDelete)
    LinearLayout ll_bottomDelete;
    @BindView(R.id.iv_allSelDelete)
    ImageView iv_allSelDelete;
    @BindView(R.id.tv_clearCart)
    TextView tv_clearCart;
    @BindView(R.id.btn_deleteCart)
    TextView btn_deleteCart;
    /**
     * Created in onResume, so it is null until the first resume; every click handler and adapter
     * callback calls it without a null check.
     */
    private CartP cartP;
    private CartAdapter<CartShopBean> cartAdapter;
    /**
     * Last non-null list reply; set only in getCartSuccess, and haveNoCartData does not reset it.
     */
    private CartListBean cartListBean;
    /**
     * Copied from getAllAmount on each non-empty load and passed to checkout as text, so it is the
     * server total rather than a sum of the ticked goods.
     */
    private double totalPrice = 0;
    /**
     * Set only by setAllSelectImg from the loaded data; both select-all icons request the opposite
     * of this value.
     */
    private boolean allSelect = true;
    /**
     * True while the delete bar is shown. It survives reloads, so getCartSuccess puts back the
     * same bar and button text.
     */
    private boolean canDelete = false;
    /**
     * Cleared just before goods details opens, so the next onResume skips one reload and sets it
     * back to true.
     */
    private boolean canUpdate = true;
    /**
     * Always two decimals, e.g. 12.5 shows as "12.50".
     */
    private DecimalFormat mFormat = new DecimalFormat("0.00");
    @Override
    protected void onResume() {
        super.onResume();
        if (cartP == null) {
            cartP = new CartP(this, activity);
        }
        // Reloads on every resume except the first one after goods details; that resume only
        // restores the flag.
        if(canUpdate){
            cartP.getCartListData("1", "50");
        }else{
            canUpdate=true;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cart;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // The adapter must exist before getCartSuccess calls cartAdapter.setList.
        initAdapter();
        setTitle("进货单");
        setGotoBtn("管理");
    }

    @OnClick({R.id.tv_goto, R.id.iv_allSelNomal, R.id.iv_allSelDelete, R.id.btn_goPay,
            R.id.tv_clearCart, R.id.btn_deleteCart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_goto:
                //管理按钮
                if (canDelete) {
                    tv_goto.setText("管理");
                    ll_bottomNormal.setVisibility(View.VISIBLE);
                    ll_bottomDelete.setVisibility(View.GONE);
                    canDelete = false;
                } else {
                    tv_goto.setText("完成");
                    ll_bottomNormal.setVisibility(View.GONE);
                    ll_bottomDelete.setVisibility(View.VISIBLE);
                    canDelete = true;
                }
                break;
            case R.id.iv_allSelNomal:
                //全选按钮
                if (cartListBean != null && cartListBean.getShopList() != null && cartListBean.getShopList().size() > 0) {
                    // Sends the inverse of the current all-selected state for every goods id. The
                    // icon changes only after setCheckSuccess reloads the list.
                    putAllNormalSelected(cartListBean.getShopList(), !allSelect);
                }
                break;
            case R.id.iv_allSelDelete:
                if (cartListBean != null && cartListBean.getShopList() != null && cartListBean.getShopList().size() > 0) {
                    // Same request as the pay bar's icon; both icons share allSelect.
                    setAllDeleteSelected(cartListBean.getShopList(), !allSelect);
                }
                break;
            case R.id.btn_goPay:
                //去结算
                List<CartShopBean> orderListBean = new ArrayList<>();
                if (cartListBean != null && cartListBean.getShopList() != null) {
                    if(cartListBean.getShopList().size()>0){
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < cartListBean.getShopList().size(); i++) {
                            CartShopBean bean=cartListBean.getShopList().get(i);
                            boolean haveChoose = false;
                            // Builds a new bean per shop that holds only the ticked goods, so the
                            // checkout list is filtered while the loaded shop lists stay
                            // unchanged.
                            CartShopBean bean1 = new CartShopBean();
                            bean1.setShopInfo(bean.getShopInfo());
                            bean1.setGoodsAmountShop(bean.getGoodsAmountShop());
                            if (bean.getPurchaseOrderDos() != null) {
                                bean1.setPurchaseOrderDos(new ArrayList<>());
                                if (bean.getPurchaseOrderDos().size() > 0) {
                                    for (int j = 0; j < bean.getPurchaseOrderDos().size(); j++) {
                                        PurchaseOrderDosBean goodsBean = bean.getPurchaseOrderDos().get(j);
                                        if (1 == goodsBean.getIsCheck()) {
                                            bean1.getPurchaseOrderDos().add(goodsBean);
                                            haveChoose = true;
                                            // One ticked goods under negotiation stops the whole
                                            // checkout with a message, even if other ticked goods
                                            // were already collected.
                                            if (1 == goodsBean.getGoods().getNegotiation()) {
                                                makeText("商品中有待协商商品，不能结算，请先去掉待协商商品");
                                                return;
                                            }
                                            // Ticked ids 7 and 9 build "7,9,", and the trailing
                                            // comma is removed below to give "7,9".
                                            sb.append(goodsBean.getId());
                                            sb.append(",");
                                        }
                                    }
                                }
                            }
                            if(haveChoose){
                                orderListBean.add(bean1);
                            }
                        }
                        if (sb.length() > 0) {
                            sb.deleteCharAt(sb.length() - 1);
                        }
                        // Reached when the shop list is non-empty but no goods is ticked.
                        if (sb.length() == 0) {
                            makeText("请选择一个商品");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("orderType", 2);
                        bundle.putString("ids", sb.toString().trim());
                        bundle.putString("goodsTotalPrice", totalPrice + "");
                        // The cast is valid because orderListBean is an ArrayList.
                        bundle.putSerializable("orderListBean", (Serializable) orderListBean);
                        startActivity(OrderBuyUI.class, bundle);
                    }else{
                        makeText("暂无可结算商品");
                    }
                }else{
                    makeText("暂无可结算商品");
                }
                break;
            case R.id.tv_clearCart:
                //清空进货单按钮
                doClearCart();
                break;
            case R.id.btn_deleteCart:
                //删除按钮
                doDeleteCart();
                break;
        }
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mrv_cart.setLayoutManager(linearLayoutManager);
        cartAdapter = new CartAdapter<>();
        cartAdapter.setActivity(activity);
        mrv_cart.setAdapter(cartAdapter);
        // Each callback sends a request through cartP; the list is redrawn only after the matching
        // success callback reloads it.
        cartAdapter.setCallBack(new CartAdapter.CartCallBack() {
            @Override
            public void doItemClick(int shopIndex, int goodIndex, String goodId, String shopId) {
                Bundle bundle = new Bundle();
                bundle.putString("id", goodId);
                bundle.putInt("type", 2);
                bundle.putString("shopId", shopId);
                startActivity(GoodsDetailsUI.class, bundle);
                // Set after startActivity so the resume that follows the detail screen does not
                // reload.
                canUpdate=false;
            }

            @Override
            public void shopSelected(int shopIndex, int goodIndex, boolean isSelected) {
                // The adapter passes the current state, so it is inverted here to request the new
                // one. Mode 1 ticks or unticks all goods of the shop.
                setCartGoodSelectData(shopIndex, goodIndex, !isSelected, 1);
            }

            @Override
            public void goodSelected(int shopIndex, int goodIndex, boolean isSelected) {
                setCartGoodSelectData(shopIndex, goodIndex, !isSelected, 2);
            }

            @Override
            public void doNumReduce(int shopIndex, int goodIndex,String cartId, String num) {
                // The adapter supplies the new count; editCountSuccess reloads the list, and
                // increase and decrease share this path.
                cartP.editCartGoodCount(num, cartId);
            }

            @Override
            public void doNumAdd(int shopIndex, int goodIndex, String cartId,String num) {
                cartP.editCartGoodCount(num, cartId);
            }

            @Override
            public void doCollect(int shopIndex, int goodIndex, String goodId) {
                cartP.putCollectData(goodId, "","1");
            }

            @Override
            public void doDelete(int shopIndex, int goodIndex, String cartId) {
                // Single-item delete by cart id; deleteGoodSuccess reloads.
                cartP.putDeleteCartData(cartId);
            }
        });
    }


    @Override
    public void getCartSuccess(CartListBean cartListBean) {
        // A null reply, a null shop list and an empty shop list all show the empty state.
        if (cartListBean != null) {
            this.cartListBean = cartListBean;
            if (cartListBean.getShopList() != null) {
                if (cartListBean.getShopList().size() > 0) {
                    mrv_cart.setVisibility(View.VISIBLE);
                    tv_empty.setVisibility(View.GONE);
                    tv_goto.setEnabled(true);
                    if (!canDelete) {
                        ll_bottomNormal.setVisibility(View.VISIBLE);
                        ll_bottomDelete.setVisibility(View.GONE);
                        tv_goto.setText("管理");
                    } else {
                        ll_bottomNormal.setVisibility(View.GONE);
                        ll_bottomDelete.setVisibility(View.VISIBLE);
                        tv_goto.setText("完成");
                    }
                    totalPrice = cartListBean.getAllAmount();
                    tv_totalMoney.setText("¥" + mFormat.format(cartListBean.getAllAmount()));
                    if (cartListBean.getShopList() != null) {
                        if (cartListBean.getShopList().size() > 0) {
                            for (int i = 0; i < cartListBean.getShopList().size(); i++) {
                                CartShopBean cartShopBean = cartListBean.getShopList().get(i);
                                // A shop counts as checked only when no goods has isCheck 0. For
                                // example, goods flags 1,0,1 give 0, and 1,1 give 1. A shop with
                                // no goods keeps the flag the server sent.
                                if (cartShopBean.getPurchaseOrderDos() != null && cartShopBean.getPurchaseOrderDos().size() > 0) {
                                    cartShopBean.setIsCheck(1);
                                    for (int j = 0; j < cartShopBean.getPurchaseOrderDos().size(); j++) {
                                        if (cartShopBean.getPurchaseOrderDos().get(j).getIsCheck() == 0) {
                                            cartShopBean.setIsCheck(0);
                                        }
                                    }
                                }
                            }
                            //判断是否是全选状态
                            boolean isAllSelect = true;
                            for (int i = 0; i < cartListBean.getShopList().size(); i++) {
                                if (cartListBean.getShopList().get(i).getIsCheck() == 0) {
                                    isAllSelect = false;
                                }
                            }
                            setAllSelectImg(isAllSelect);
                        }
                        // The adapter gets the same list instance whose shop flags were just
                        // changed.
                        cartAdapter.setList(cartListBean.getShopList());
                    }
                } else {
                    haveNoCartData();
                }
            } else {
                haveNoCartData();
            }
        } else {
            haveNoCartData();
        }
    }

    @Override
    public void deleteGoodSuccess(String result) {
        makeText("商品删除成功");
        cartP.getCartListData("1", "50");
    }

    @Override
    public void clearSuccess(String result) {
        makeText("商品清除成功");
        // Shows the empty state without reloading, so cartListBean still holds the items from
        // before the clear.
        haveNoCartData();
    }

    @Override
    public void editCountSuccess(String result) {
        cartP.getCartListData("1", "50");
    }

    @Override
    public void collectGoodSuccess(String result) {
        makeText("商品添加收藏成功");
    }

    @Override
    public void setCheckSuccess(String result) {
        cartP.getCartListData("1", "50");
    }

    /**
     * 没有进货单数据
     */
    private void haveNoCartData() {
        // Hides both bars and disables the 管理 button. canDelete keeps its value, so the next
        // non-empty load returns to the same mode.
        mrv_cart.setVisibility(View.GONE);
        tv_empty.setVisibility(View.VISIBLE);
        ll_bottomDelete.setVisibility(View.GONE);
        ll_bottomNormal.setVisibility(View.GONE);
        tv_goto.setEnabled(false);
        tv_goto.setText("管理");
    }

    /**
     * 设置全选按钮的状态
     */
    private void setAllSelectImg(boolean isAllSelect) {
        iv_allSelNomal.setImageBitmap(null);
        iv_allSelDelete.setImageBitmap(null);
        // allSelect is changed only here, so it follows the server state rather than the last
        // click.
        if (isAllSelect) {
            iv_allSelNomal.setImageResource(R.mipmap.ic_radio_true);
            iv_allSelDelete.setImageResource(R.mipmap.ic_radio_true);
            allSelect = true;
        } else {
            iv_allSelNomal.setImageResource(R.mipmap.ic_radio_false);
            iv_allSelDelete.setImageResource(R.mipmap.ic_radio_false);
            allSelect = false;
        }
    }

    /**
     * 全选
     */
    private void putAllNormalSelected(List<CartShopBean> shopListBeans, boolean isAllSelect) {
        // Joins the id of every goods in every shop, ticked or not, and sends them in one request
        // with "1" or "0".
        if (shopListBeans != null && shopListBeans.size() > 0) {
            StringBuffer result = new StringBuffer();
            for (int i = 0; i < shopListBeans.size(); i++) {
                CartShopBean c = shopListBeans.get(i);
                if (c.getPurchaseOrderDos() != null && c.getPurchaseOrderDos().size() > 0) {
                    for (int j = 0; j < c.getPurchaseOrderDos().size(); j++) {
                        result.append(c.getPurchaseOrderDos().get(j).getId());
                        result.append(",");
                    }
                }
            }
            if (result.length() > 0) {
                result.deleteCharAt(result.length() - 1);
            }
            String s = result.toString().trim();
            cartP.setCartGoodIsCheck(s, isAllSelect ? "1" : "0");
        }
    }

    /**
     * 全选
     */
    private void setAllDeleteSelected(List<CartShopBean> shopListBeans, boolean isAllSelect) {
        // Same request as putAllNormalSelected: all goods ids with "1" for select or "0" for
        // unselect.
        if (shopListBeans != null && shopListBeans.size() > 0) {
            StringBuffer result = new StringBuffer();
            for (int i = 0; i < shopListBeans.size(); i++) {
                CartShopBean c = shopListBeans.get(i);
                if (c.getPurchaseOrderDos() != null && c.getPurchaseOrderDos().size() > 0) {
                    for (int j = 0; j < c.getPurchaseOrderDos().size(); j++) {
                        result.append(c.getPurchaseOrderDos().get(j).getId());
                        result.append(",");
                    }
                }
            }
            if (result.length() > 0) {
                result.deleteCharAt(result.length() - 1);
            }
            String s = result.toString().trim();
            cartP.setCartGoodIsCheck(s, isAllSelect ? "1" : "0");
        }
    }

    /**
     * 删除进货单数据
     */
    private void doDeleteCart() {
        // Collects only goods with isCheck 1. If nothing is ticked, it shows a message and sends
        // no request.
        StringBuffer result = new StringBuffer();
        if (cartListBean != null) {
            if (cartListBean.getShopList() != null && cartListBean.getShopList().size() > 0) {
                for (int i = 0; i < cartListBean.getShopList().size(); i++) {
                    CartShopBean c = cartListBean.getShopList().get(i);
                    if (c.getPurchaseOrderDos() != null && c.getPurchaseOrderDos().size() > 0) {
                        for (int j = 0; j < c.getPurchaseOrderDos().size(); j++) {
                            PurchaseOrderDosBean goodsListBean = c.getPurchaseOrderDos().get(j);
                            if (1 == goodsListBean.getIsCheck()) {
                                result.append(goodsListBean.getId());
                                result.append(",");
                            }
                        }
                    }
                }
            }
        }
        if (result.length() > 0) {
            result.deleteCharAt(result.length() - 1);
            cartP.putDeleteCartData(result.toString().trim());
        } else {
            makeText("暂无选中商品数据");
        }
    }

    /**
     * 清空进货单数据
     */
    private void doClearCart() {
        // Collects every goods id whatever its tick state and sends them to putClearCartData; an
        // empty list only shows a message.
        StringBuffer result = new StringBuffer();
        if (cartListBean != null) {
            if (cartListBean.getShopList() != null && cartListBean.getShopList().size() > 0) {
                for (int i = 0; i < cartListBean.getShopList().size(); i++) {
                    CartShopBean c = cartListBean.getShopList().get(i);
                    if (c.getPurchaseOrderDos() != null && c.getPurchaseOrderDos().size() > 0) {
                        for (int j = 0; j < c.getPurchaseOrderDos().size(); j++) {
                            result.append(c.getPurchaseOrderDos().get(j).getId());
                            result.append(",");
                        }
                    }
                }
            }
        }
        if (result.length() > 0) {
            result.deleteCharAt(result.length() - 1);
            cartP.putClearCartData(result.toString().trim());
        } else {
            makeText("暂无商品数据");
        }
    }

    /**
     * 选中商品或者门店
     *
     * @param shopIndex    门店下标
     * @param goodsIndex   商品下标
     * @param isSelected   要设置的选中状态
     * @param selectStatus 选中状态 1.表示点击门店状态  2.表示点击商品状态
     */
    private void setCartGoodSelectData(int shopIndex, int goodsIndex, boolean isSelected, int selectStatus) {
        // Assumes cartListBean is set, which holds once the adapter has rows, because rows are
        // supplied only by getCartSuccess.
        if (cartListBean.getShopList() != null && cartListBean.getShopList().size() > 0) {
            CartShopBean shopListBean = cartListBean.getShopList().get(shopIndex);
            // A shop click sends all of that shop's goods ids joined by commas.
            if (1 == selectStatus) {
                if (shopListBean.getPurchaseOrderDos() != null && shopListBean.getPurchaseOrderDos().size() > 0) {
                    StringBuffer result = new StringBuffer();
                    for (int i = 0; i < shopListBean.getPurchaseOrderDos().size(); i++) {
                        result.append(shopListBean.getPurchaseOrderDos().get(i).getId());
                        result.append(",");
                    }
                    if (result.length() > 0) {
                        result.deleteCharAt(result.length() - 1);
                    }
                    String s = result.toString().trim();
                    cartP.setCartGoodIsCheck(s, isSelected ? "1" : "0");
                }
            } else {
                if (shopListBean.getPurchaseOrderDos() != null) {
                    StringBuffer result = new StringBuffer();
                    if (shopListBean.getPurchaseOrderDos().size() > 0) {
                        // A goods click sends only the goods at goodsIndex, which must be within
                        // the shop's goods list.
                        result.append(shopListBean.getPurchaseOrderDos().get(goodsIndex).getId());
                        result.append(",");
                    }
                    if (result.length() > 0) {
                        result.deleteCharAt(result.length() - 1);
                    }
                    String s = result.toString().trim();
                    cartP.setCartGoodIsCheck(s, isSelected ? "1" : "0");
                }
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through activityFinish. Other key codes reach default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
