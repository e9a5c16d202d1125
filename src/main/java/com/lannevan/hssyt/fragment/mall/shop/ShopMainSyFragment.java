/*
 * Shows one shop's home tab: a crowdfunding card, a limited-sale card and a two-column grid of
 * recommended goods. codeLogic builds the grid, reads the current location from MApplication and
 * sends three requests keyed by shopId. Results come back through the callback methods of the
 * three interfaces the class implements. Each callback fills only its own card or the grid and
 * keeps the bean it shows, so a tap can open the matching detail screen. codeLogic and resetData
 * use the presenters and shopId that initData sets, so initData has to run first.
 */
package com.lannevan.hssyt.fragment.mall.shop;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.shop.ShopTjspAdapter;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.EventBusBean;
import com.lannevan.hssyt.bean.mall.CrowdListBean;
import com.lannevan.hssyt.bean.mall.GoodListBean;
import com.lannevan.hssyt.presenter.main.ShopP;
import com.lannevan.hssyt.presenter.mall.CrowdP;
import com.lannevan.hssyt.presenter.mall.GoodP;
import com.lannevan.hssyt.ui.home.OfflineDetailUI;
import com.lannevan.hssyt.ui.main.goods.GoodsDetailsUI;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;
import com.lannevan.hssyt.utils.RecyclerViewUtil;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopMainSyFragment extends SuperFragment implements
        ShopP.GoodFace, CrowdP.ListFace, GoodP.XlzgFace {

    @BindView(R.id.ll_zchmBuy)
    LinearLayout ll_zchmBuy;
    @BindView(R.id.tv_zchmTime)
    TextView tv_zchmTime;
    @BindView(R.id.iv_zchmIco)
    ImageView iv_zchmIco;
    @BindView(R.id.tv_zchmName)
    TextView tv_zchmName;
    @BindView(R.id.pb_zchmSales)
    ProgressBar pb_zchmSales;
    @BindView(R.id.tv_zchmSales)
    TextView tv_zchmSales;
    @BindView(R.id.tv_zchmIntro)
    TextView tv_zchmIntro;
    @BindView(R.id.tv_zchmCcount)
    TextView tv_zchmCcount;
    @BindView(R.id.ll_xlzgBuy)
    LinearLayout ll_xlzgBuy;
    @BindView(R.id.tv_xlzgMoney)
    TextView tv_xlzgMoney;
    @BindView(R.id.iv_xlzgIco)
    ImageView iv_xlzgIco;
    @BindView(R.id.tv_xlzgName)
    TextView tv_xlzgName;
    @BindView(R.id.tv_xlzgIntroOne)
    TextView tv_xlzgIntroOne;
    @BindView(R.id.tv_xlzgIntroTwo)
    TextView tv_xlzgIntroTwo;
    @BindView(R.id.tv_xlzgPayPrice)
    TextView tv_xlzgPayPrice;
    @BindView(R.id.tv_xlzgOldPrice)
    TextView tv_xlzgOldPrice;
    @BindView(R.id.mrv_tjsp)
    RecyclerViewUtil mrv_tjsp;

    private static ShopMainSyFragment mFragment = null;
    private ShopP shopP;
    private CrowdP crowdP;
    private GoodP goodP;
    /**
     * Shop id read from the arguments; it stays 0 when none were set and goes into every request
     * as a string, e.g. 0 becomes "0".
     */
    private int shopId = 0;
    /**
     * Last limited-sale result, kept so a tap on ll_xlzgBuy can read its goods id; it stays null
     * until getXlzgSuccess receives a non-null bean.
     */
    private GoodListBean xlzgBean;
    /**
     * First entry of the last non-empty crowdfunding list; the crowdfunding tap does nothing while
     * this is null.
     */
    private CrowdListBean crowdBean;
    private ShopTjspAdapter<GoodListBean.GoodBean> tjspAdapter;
    /**
     * Prints prices with exactly two decimals, e.g. 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    private DecimalFormat mFormat = new DecimalFormat("0.00");

    /**
     * Both coordinates start at 0 and are read again from MApplication.Location before every round
     * of requests.
     */
    private double longitude = 0;//当前经度
    private double latitude = 0;//当前纬度

    /**
     * Each call creates a new instance with its own arguments and stores it in the shared field,
     * and onDestroy clears the field.
     */
    public static ShopMainSyFragment getInstance(int shopId) {
        mFragment = new ShopMainSyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("shopId", shopId);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mFragment = null;
    }

    @Override
    protected void initData() {
        super.initData();
        goodP = new GoodP(this, activity);
        shopP = new ShopP(this, activity);
        crowdP = new CrowdP(this, activity);

        // Without arguments shopId keeps its default of 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            shopId = bundle.getInt("shopId");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // The adapter must exist before the recommendation callback arrives, because
        // setRecomGoodSuccess writes straight into it.
        initAdapter();

        latitude = MApplication.Location.getLat();
        longitude = MApplication.Location.getLng();

        // Each callback updates only its own card or the grid, so the order in which the three
        // answers return does not matter.
        goodP.getXlzgGoodData("" + shopId);
        // Coordinates are passed as strings with longitude first, in both this call and the
        // recommendation call, e.g. a longitude of 113.5 becomes "113.5".
        crowdP.getCrowdListData("" + longitude, "" + latitude,1,1,"","", ""+shopId);
        // addRecomGoodSuccess does nothing, so only the list delivered to setRecomGoodSuccess is
        // ever shown in the grid.
        shopP.getRecomGoodByShopId("" + shopId, "1", "" + longitude, ""+latitude, 1, 20);

        //在TextView中间添加删除线
        tv_xlzgOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Both cards open GoodsDetailsUI, with type 1 for the crowdfunding card and type 2 for the
     * limited-sale card; every id is put in as a string.
     */
    @OnClick({R.id.ll_zchmBuy, R.id.ll_xlzgBuy})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ll_zchmBuy://众筹
                // The crowdfunding tap does nothing until setCrowdSuccess has stored a bean.
                if (crowdBean != null) {
                    bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putBoolean("shopActInto", true);//是否从商家页面进入商品详情页
                    // This card passes the goods id, the shop id and the activity id, while the
                    // limited-sale card passes only the goods id.
                    bundle.putString("id", ""+crowdBean.getGoodsId());
                    bundle.putString("shopId", ""+crowdBean.getShopId());
                    bundle.putString("activityId", ""+crowdBean.getId());
                    startActivity(GoodsDetailsUI.class, bundle);
                }
                break;
            case R.id.ll_xlzgBuy://限量抢购
                bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putBoolean("shopActInto", true);//是否从商家页面进入商品详情页
                bundle.putString("id", ""+xlzgBean.getGoods().getId());
                startActivity(GoodsDetailsUI.class, bundle);
                break;
        }
    }

    /**
     * Lays out recommendations two per row with vertical scrolling, and sends each tap to a detail
     * screen chosen by the item's transaction type.
     */
    private void initAdapter() {
        GridLayoutManager linearLayoutManager = new GridLayoutManager(activity, 2);
        linearLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mrv_tjsp.setLayoutManager(linearLayoutManager);
        tjspAdapter = new ShopTjspAdapter<GoodListBean.GoodBean>();
        tjspAdapter.setActivity(activity);
        mrv_tjsp.setAdapter(tjspAdapter);
        tjspAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The bean comes from the adapter's current list at the tapped position, so it
                // follows whatever setRecomGoodSuccess last set.
                GoodListBean.GoodBean bean = tjspAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + bean.getId());
                // Transaction type 0 opens GoodsDetailsUI with type 2; any other value opens
                // OfflineDetailUI with only the id.
                if (bean.getTransactionType() == 0) {
                    bundle.putInt("type", 2);
                    bundle.putBoolean("shopActInto", true);//是否从商家页面进入商品详情页
                    startActivity(GoodsDetailsUI.class, bundle);
                } else {
                    startActivity(OfflineDetailUI.class, bundle);
                }
            }
        });
    }

    /**
     * A null list is ignored and the grid keeps its current items; any other list is handed to the
     * adapter.
     */
    @Override
    public void setRecomGoodSuccess(List<GoodListBean.GoodBean> list) {
        if(list!=null){
            tjspAdapter.setList(list);
        }
    }

    @Override
    public void addRecomGoodSuccess(List<GoodListBean.GoodBean> list) {}

    /**
     * Shows only the first crowdfunding entry; a null or empty list hides the card and leaves
     * crowdBean unchanged.
     */
    @Override
    public void setCrowdSuccess(List<CrowdListBean> list,String status) {
        if(list!=null){
            if(list.size()>0){
                ll_zchmBuy.setVisibility(View.VISIBLE);
                CrowdListBean bean = list.get(0);
                crowdBean = bean;
                // goodsImg holds comma-separated image paths and the first one is the cover, e.g.
                // "a.jpg,b.jpg" gives "a.jpg"; a null or empty value leaves coverImage as an empty
                // string.
                String coverImage = "";
                if (!TextUtils.isEmpty(bean.getGoodsImg())){
                    String[] split = bean.getGoodsImg().split(",");
                    if (split.length > 0) {
                        coverImage = split[0];
                    }
                }
                ImageLoaderUtil.getInstance().LoadImage(DataFlageUtil.getImgUrl(getActivity(),coverImage),iv_zchmIco);
                tv_zchmSales.setText("已售"+DataFlageUtil.getStringValue(bean.getHasSoldPercentage()));
                tv_zchmCcount.setText("总"+DataFlageUtil.getIntValue(bean.getGoodsAmount())+"件");
                tv_zchmTime.setText("结束时间:"+DataFlageUtil.getStringValue(bean.getEndTime()));
                tv_zchmIntro.setText(DataFlageUtil.getIntValue(bean.getStartAmount())+"件起购");
                tv_zchmName.setText(DataFlageUtil.getStringValue(bean.getTitle()));

                // The bar moves only when the sold share contains a percent sign; the text without
                // it is parsed as a double and truncated, e.g. "37.8%" gives progress 37.
                if(DataFlageUtil.getStringValue(bean.getHasSoldPercentage()).indexOf("%")!=-1){
                    int progress = (int) Double.parseDouble(DataFlageUtil.getStringValue(bean.getHasSoldPercentage()).replace("%",""));
                    pb_zchmSales.setProgress(progress);
                }

            }else{
                ll_zchmBuy.setVisibility(View.GONE);
            }
        }else{
            ll_zchmBuy.setVisibility(View.GONE);
        }

    }

    @Override
    public void addCrowdSuccess(List<CrowdListBean> list,String status) {

    }

    /**
     * Fills the limited-sale card; a null bean, or one without goods, hides the card.
     */
    @Override
    public void getXlzgSuccess(GoodListBean xlzgBean) {
        if(xlzgBean!=null){
            this.xlzgBean = xlzgBean;
            ll_xlzgBuy.setVisibility(View.VISIBLE);
            // The money figure is written before the goods check, so it is set even when the card
            // is then hidden.
            tv_xlzgMoney.setText(mFormat.format(xlzgBean.getAmountMoney())+"元");
            if(xlzgBean.getGoods()!=null){
                String coverImage = "";
                if (!TextUtils.isEmpty(xlzgBean.getGoods().getGoodsImg())){
                    String[] split = xlzgBean.getGoods().getGoodsImg().split(",");
                    if (split.length > 0) {
                        coverImage = split[0];
                    }
                }
                ImageLoaderUtil.getInstance().LoadImage(DataFlageUtil.getImgUrl(getActivity(),coverImage),iv_xlzgIco);
                // Shows the sale price and the goods' own price, which codeLogic strikes through,
                // both with two decimals, e.g. 9.9 and 19 give "￥9.90" and "￥19.00".
                tv_xlzgPayPrice.setText("￥"+mFormat.format(xlzgBean.getPrice()));
                tv_xlzgOldPrice.setText("￥"+mFormat.format(xlzgBean.getGoods().getPrice()));
                tv_xlzgName.setText(DataFlageUtil.getStringValue(xlzgBean.getGoods().getGoodsName()));
            }else{
                ll_xlzgBuy.setVisibility(View.GONE);
            }


        }else{
            ll_xlzgBuy.setVisibility(View.GONE);
        }
    }

    /**
     * Posts number on the default EventBus as type 1, which keeps these events apart from the type
     * 3 ones ShopManageDtFragment posts.
     */
    public void refreshData(int number) {
        EventBusBean bean = new EventBusBean();
        bean.setType(1);
        bean.setNumber(number);
        EventBus.getDefault().post(bean);
    }

    /**
     * Repeats codeLogic's three requests with a freshly read location but does not rebuild the
     * adapter.
     */
    public void resetData(){
        latitude = MApplication.Location.getLat();
        longitude = MApplication.Location.getLng();

        goodP.getXlzgGoodData("" + shopId);
        crowdP.getCrowdListData("" + longitude, "" + latitude,1,1,"","", ""+shopId);
        shopP.getRecomGoodByShopId("" + shopId, "1", "" + longitude, ""+latitude, 1, 20);

        //在TextView中间添加删除线
        tv_xlzgOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_main_sy;
    }
}
