/*
 * Shows one shop's goods: a vertical list of goods categories and a two-column grid of goods for
 * the selected category. codeLogic sets up both adapters and asks ShopP for the categories of the
 * shop whose id came in the intent extras. getGoodTypeSuccess selects the first category and
 * requests its goods, and getGoodSuccess fills the grid. shopId, typeId and priceStr are shared by
 * every goods request, so a category tap or a price tap resends the request with the current value
 * of all three. Tapping a good opens GoodsDetailsUI.
 */
package com.lannevan.hssyt.ui.mall.shop;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.shop.GoodTypeAdapter;
import com.lannevan.hssyt.adapter.mall.shop.ShopGoodAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mall.GoodTypeBean;
import com.lannevan.hssyt.bean.mall.ShopGoodBean;
import com.lannevan.hssyt.presenter.main.ShopP;
import com.lannevan.hssyt.ui.main.goods.GoodsDetailsUI;

import java.util.List;

public class ShopSortUI extends SuperActivity implements ShopP.SortFace{


    @BindView(R.id.tv_sortTj) TextView tv_sortTj;
    @BindView(R.id.tv_sortHd) TextView tv_sortHd;
    @BindView(R.id.tv_sortJg) TextView tv_sortJg;

    @BindView(R.id.mrv_goodType) RecyclerView mrv_goodType;
    @BindView(R.id.mrv_good) RecyclerView mrv_good;


    private ShopP shopP;

    private int shopId=0;//店铺id
    private int typeId=0;//品种id

    /**
     * Price ordering flag sent with each goods request. Each tap on the price label switches it
     * between "1" and "2", starting from "1".
     */
    private String priceStr="1";

    private GoodTypeAdapter<GoodTypeBean> typeAdapter;
    private ShopGoodAdapter<ShopGoodBean> goodAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_sort;
    }

    /**
     * Creates the presenter with this activity as its callback target. Without extras, shopId
     * stays 0 and every request sends "0".
     */
    @Override
    protected void initData() {
        super.initData();

        shopP=new ShopP(this,activity);

        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            shopId=bundle.getInt("shopId");
        }

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();

        initAdapter();

        // Goods are not requested here. That request waits for the category response, which
        // supplies the first typeId.
        shopP.getShopGoodTypeData(""+shopId);

    }



    @OnClick({R.id.tv_sortTj, R.id.tv_sortHd, R.id.tv_sortJg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sortTj:

                break;
            case R.id.tv_sortHd:

                break;
            case R.id.tv_sortJg:
                // Example: from "1", the first tap sends "2" and the second sends "1" again.
                // typeId is unchanged, so only the ordering of the same category's goods changes.
                if("1".equals(priceStr)){
                    priceStr="2";
                }else{
                    priceStr="1";
                }
                shopP.getShopGoodData(""+shopId,""+typeId,"","",priceStr);
                break;
        }
    }

    private void initAdapter(){

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_goodType.setLayoutManager(linearLayoutManager);

        typeAdapter=new GoodTypeAdapter<>();
        typeAdapter.setActivity(activity);
        mrv_goodType.setAdapter(typeAdapter);

        typeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // The adapter keeps the selected position for highlighting. The full refresh also
                // redraws the row that was selected before.
                typeAdapter.setPos(pos);//设置选中position
                typeAdapter.notifyDataSetChanged();
                // The id is read from the adapter's current list, so it matches the row shown at
                // pos.
                typeId=typeAdapter.getList().get(pos).getId();
                shopP.getShopGoodData(""+shopId,""+typeId,"","",priceStr);
            }
        });

        GridLayoutManager gridLayoutManager=new GridLayoutManager(activity,2);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_good.setLayoutManager(gridLayoutManager);

        goodAdapter=new ShopGoodAdapter<>();
        goodAdapter.setActivity(activity);
        mrv_good.setAdapter(goodAdapter);

        goodAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                ShopGoodBean item=goodAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                // GoodsDetailsUI receives type 2 and the good's id as a string.
                bundle.putInt("type", 2);
                bundle.putString("id", ""+item.getId());
                startActivity(GoodsDetailsUI.class, bundle);
            }
        });

    }


    /**
     * A null list leaves the old categories in place. An empty list is shown but sends no goods
     * request, so the grid keeps what it had. Otherwise the first category is marked and its goods
     * are requested with the current priceStr.
     */
    @Override
    public void getGoodTypeSuccess(List<GoodTypeBean> list){
        if(list!=null){
            typeAdapter.setList(list);

            if(list.size()>0){
                typeAdapter.setPos(0);//设置选中position
                typeId=list.get(0).getId();
                shopP.getShopGoodData(""+shopId,""+typeId,"","",priceStr);
            }
        }
    }

    @Override
    public void getGoodSuccess(List<ShopGoodBean> list){
        if(list!=null){
            goodAdapter.setList(list);
        }
    }


    /**
     * The back key is consumed here and closes the screen through activityFinish instead of the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
