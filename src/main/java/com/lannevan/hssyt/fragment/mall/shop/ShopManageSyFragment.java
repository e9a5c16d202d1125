/*
 * Builds a shop's home tab from three requests sent together: a featured purchase item through
 * GoodP, a crowd-list entry through CrowdP, and recommended goods through ShopP. Each reply fills
 * only its own section. The fragment implements all three presenters' callback interfaces. Only
 * the first 20 recommended goods are fetched, so the append callbacks have nothing to do.
 * codeLogic sends the first round of requests, and resetData sends the same round again with a
 * fresh location. As in the goods tab, one static instance is reused until onDestroy.
 */
package com.lannevan.hssyt.fragment.mall.shop;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.shop.ShopTjspAdapter;
import com.lannevan.hssyt.adapter.mall.shop.ZchmBuyAdapter;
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

public class ShopManageSyFragment extends SuperFragment implements ShopP.GoodFace, CrowdP.ListFace, GoodP.XlzgFace {
    private static ShopManageSyFragment mFragment;
    @BindView(R.id.mrv_zchm)
    RecyclerViewUtil mrv_zchm;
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

    private ShopP shopP;
    private CrowdP crowdP;
    private GoodP goodP;
    private int shopId = 0;
    /**
     * Always shows two decimals. For example, 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    private DecimalFormat mFormat = new DecimalFormat("0.00");
    private double longitude = 0;
    private double latitude =0;

    private ZchmBuyAdapter<CrowdListBean> zchmAdapter;
    private ShopTjspAdapter<GoodListBean.GoodBean>tjspAdapter;
    /**
     * Set by getXlzgSuccess. onViewClicked reads it to find the goods id to open.
     */
    private GoodListBean xlzgBean;


    /**
     * Reuses the shared instance and replaces its shopId argument on every call. The value is read
     * back into the field in initData.
     */
    public static ShopManageSyFragment getInstance(int shopId) {
        if (mFragment == null) {
            mFragment = new ShopManageSyFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putInt("shopId", shopId);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    protected void initData() {
        super.initData();
        // All three presenters get this fragment as their callback target, and codeLogic and
        // resetData use them.
        goodP = new GoodP(this, activity);
        shopP = new ShopP(this,activity);
        crowdP = new CrowdP(this,activity);

        Bundle bundle = getArguments();
        if (bundle != null) {
            shopId = bundle.getInt("shopId");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static reference makes the next getInstance call create a fresh fragment.
        mFragment = null;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Both adapters are built before the requests go out, because the success callbacks write
        // into them.
        initAdapter();
        latitude = MApplication.Location.getLat();
        longitude = MApplication.Location.getLng();
        goodP.getXlzgGoodData(""+shopId);
        crowdP.getCrowdListData(""+longitude,""+latitude,1,1,"","",
                ""+shopId);
        // Only page 1 with 20 items is requested, and nothing requests later pages here.
        shopP.getRecomGoodByShopId(""+shopId,"1",""+longitude,""+latitude,
                1,20);
        // setFlags replaces the whole flag set, so ANTI_ALIAS_FLAG is passed along with the
        // strikethrough to keep smooth text on the old price.
        tv_xlzgOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    @OnClick({R.id.ll_xlzgBuy})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.ll_xlzgBuy:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("id", ""+xlzgBean.getGoods().getId());
                startActivity(GoodsDetailsUI.class, bundle);
                break;
        }
    }

    private void initAdapter(){
        LinearLayoutManager headLayoutManager = new LinearLayoutManager(activity);
        headLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mrv_zchm.setLayoutManager(headLayoutManager);

        zchmAdapter = new ZchmBuyAdapter<>();
        zchmAdapter.setActivity(activity);
        mrv_zchm.setAdapter(zchmAdapter);

        zchmAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A crowd entry opens GoodsDetailsUI with type 1 and passes three ids: the goods
                // id, the shop id and the entry's own id as activityId.
                CrowdListBean zchmBean=zchmAdapter.getList().get(position);
                Bundle bundle=new Bundle();
                bundle.putInt("type",1);
                bundle.putString("id", zchmBean.getGoodsId()+"");
                bundle.putString("shopId", zchmBean.getShopId()+"");
                bundle.putString("activityId", zchmBean.getId()+"");
                startActivity(GoodsDetailsUI.class, bundle);
            }
        });

        // The recommended goods use a two-column grid, unlike the single-column crowd list above.
        GridLayoutManager tjspLayoutManager = new GridLayoutManager(activity, 2);
        tjspLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mrv_tjsp.setLayoutManager(tjspLayoutManager);

        tjspAdapter = new ShopTjspAdapter<>();
        tjspAdapter.setActivity(activity);
        mrv_tjsp.setAdapter(tjspAdapter);

        tjspAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                GoodListBean.GoodBean goodBean=tjspAdapter.getList().get(position);
                Bundle bundle=new Bundle();
                bundle.putString("id", goodBean.getId()+"");
                // Same routing as the goods tab: a transactionType of 0 opens GoodsDetailsUI with
                // type 2, and any other value opens OfflineDetailUI.
                if(goodBean.getTransactionType()==0){
                    bundle.putInt("type",2);
                    startActivity(GoodsDetailsUI.class, bundle);
                }else{
                    startActivity(OfflineDetailUI.class,bundle);
                }
            }
        });
    }

    @Override
    public void setRecomGoodSuccess(List<GoodListBean.GoodBean> goodBeanList) {
        if(goodBeanList!=null){
            tjspAdapter.setList(goodBeanList);
        }
    }

    @Override
    public void addRecomGoodSuccess(List<GoodListBean.GoodBean> goodBeanList) {
    }

    //众筹抢购
    @Override
    public void setCrowdSuccess(List<CrowdListBean> crowdBeanList, String status) {
        // Replaces the crowd list. A null reply keeps the current one.
        if(crowdBeanList!=null){
            zchmAdapter.setList(crowdBeanList);
        }
    }

    @Override
    public void addCrowdSuccess(List<CrowdListBean> crowdBeanList, String status) {
    }

    @Override
    public void getXlzgSuccess(GoodListBean headBean) {
        if(headBean!=null){
            xlzgBean = headBean;
            ll_xlzgBuy.setVisibility(View.VISIBLE);
            tv_xlzgMoney.setText(mFormat.format(headBean.getAmountMoney())+"元");

            if(headBean.getGoods()!=null) {
                String imgUrl = "";
                if (!TextUtils.isEmpty(headBean.getGoods().getGoodsImg())) {
                    // The image field can hold several comma-separated paths, and only the first
                    // is used. For example, "a.jpg,b.jpg" gives "a.jpg". If the field is empty,
                    // imgUrl keeps its initial empty value.
                    String[] imgList = headBean.getGoods().getGoodsImg().split(",");
                    if (imgList.length > 0) {
                        imgUrl = imgList[0];
                    }
                }
                ImageLoaderUtil.getInstance().LoadImage(DataFlageUtil.getImgUrl(getActivity(), imgUrl), iv_xlzgIco);
                // The price paid comes from headBean, and the struck-through old price comes from
                // the goods record.
                tv_xlzgPayPrice.setText("￥" + mFormat.format(headBean.getPrice()));
                tv_xlzgOldPrice.setText("￥" + mFormat.format(headBean.getGoods().getPrice()));
                tv_xlzgName.setText(DataFlageUtil.getStringValue(headBean.getGoods().getGoodsName()));
            }else{
                ll_xlzgBuy.setVisibility(View.GONE); //商品不存在
            }
        }else {
            ll_xlzgBuy.setVisibility(View.GONE); //暂无商品
        }
    }

    /**
     * Posts the item count with type 1, which sets this tab apart from the goods tab's type 2.
     */
    public void refreshData(int number){
        EventBusBean busBean = new EventBusBean();
        busBean.setType(1);
        busBean.setNumber(number);
        EventBus.getDefault().post(busBean);
    }

    /**
     * Sends the same three requests as codeLogic again, using a newly read location. The adapters
     * are not rebuilt, so the replies replace their lists.
     */
    public void resetData(){
        latitude = MApplication.Location.getLat();
        longitude = MApplication.Location.getLng();
        goodP.getXlzgGoodData(""+shopId);
        crowdP.getCrowdListData(""+longitude,""+latitude,1,1,"","",
                ""+shopId);
        shopP.getRecomGoodByShopId(""+shopId,"1",""+longitude,""+latitude,
                1,20);
        tv_xlzgOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_manage_sy;
    }
}
