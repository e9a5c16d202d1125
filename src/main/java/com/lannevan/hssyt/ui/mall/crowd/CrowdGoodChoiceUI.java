/*
 * Lets the user pick one supply good for a crowd purchase. codeLogic builds the list, reads the
 * saved shop id and the current location, and asks ShopP for that shop's recommended goods. ShopP
 * answers through setRecomGoodSuccess, which keeps only goods with transaction type 0 and deleted
 * flag 0 and switches between the list and the empty layout. Tapping a row opens GoodSpecsPopUtil.
 * Once a spec is chosen, the good carries that spec back under the key "goodBean" through
 * finishActivityForResult.
 */
package com.lannevan.hssyt.ui.mall.crowd;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.advert.AdvGoodAdapter;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mall.GoodListBean;
import com.lannevan.hssyt.pop.GoodSpecsPopUtil;
import com.lannevan.hssyt.presenter.main.ShopP;
import com.lannevan.hssyt.utils.DataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 众筹选供应
 */

public class CrowdGoodChoiceUI extends SuperActivity implements ShopP.GoodFace {
    @BindView(R.id.mrv_good)
    RecyclerView mrv_good;//展示的商品列表
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata; //空布局

    /**
     * Built in initData; codeLogic relies on it already being set when it sends the request.
     */
    private ShopP shopP;
    private AdvGoodAdapter<GoodListBean.GoodBean> goodAdapter; //商品适配器
    /**
     * Read from stored data in codeLogic, falling back to 0 when nothing is saved.
     */
    private int shopId = 0; //店铺id
    /**
     * Page number and page size for the single request in codeLogic.
     */
    private int pageIndex = 1;
    private int pageSize = 30;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_crowd_good_choice;
    }

    @Override
    protected void initData() {
        super.initData();
        shopP = new ShopP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initAdapter();
        setTitle("供应选择");
        // Longitude is passed before latitude in the request below.
        double lat= MApplication.Location.getLat();
        double lng= MApplication.Location.getLng();
        shopId = DataUtil.getIntData(activity,"shopId",0);

        // Numbers become strings by concatenation, so shop id 12 is sent as "12" and a latitude of
        // 30.5 as "30.5".
        shopP.getRecomGoodByShopId(shopId+"","",lng+"",lat+"",pageIndex,pageSize);
    }

    //初始化适配器
    private void initAdapter() {
        LinearLayoutManager mgr = new LinearLayoutManager(activity);
        mgr.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_good.setLayoutManager(mgr);
        goodAdapter = new AdvGoodAdapter<>();
        goodAdapter.setActivity(activity);
        mrv_good.setAdapter(goodAdapter);
        //点击弹出规格选择，选定后返回所选商品
        goodAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row is looked up by position in the adapter's current list, which holds the
                // filtered goods, so positions match what is shown.
                final GoodListBean.GoodBean goodBean = goodAdapter.getList().get(position);
                String url = goodBean.getGoodsImg();
                // For a comma-separated image field, the first entry becomes the popup image, so
                // "a.jpg,b.jpg" gives "a.jpg"; a value without a comma is used whole.
                if (url.indexOf(",") != -1){
                    String[] imgs = url.split(",");
                    if (imgs.length >0){
                        url = imgs[0];
                    }

                }
                GoodSpecsPopUtil specsPopUtil = new GoodSpecsPopUtil(mrv_good, activity, url,goodBean.getGoodsName(),
                        goodBean.getPrice()+"",goodBean.getPrices());
                specsPopUtil.setCallBack(new GoodSpecsPopUtil.CallBack() {
                    @Override
                    public void specsChoice(String specsId, double curPrice) {
                        // The chosen spec id and its price overwrite the good's own values, so the
                        // caller receives the chosen spec's price rather than the listed one.
                        goodBean.setSpecsId(specsId);
                        goodBean.setPrice(curPrice);
                        Bundle bundle=new Bundle();
                        bundle.putSerializable("goodBean",goodBean);
                        finishActivityForResult(bundle);
                    }
                });
                specsPopUtil.showAtLocation();
            }
        });
    }

    //获取推荐商品列表成功回调
    @Override
    public void setRecomGoodSuccess(List<GoodListBean.GoodBean> data) {
        // A null list leaves the screen as it is; an empty list shows the empty layout.
        if (data != null) {
            if (data.size() > 0) {
                List<GoodListBean.GoodBean> list = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    GoodListBean.GoodBean goodBean = data.get(i);
                    // Only goods with transaction type 0 that are not flagged deleted are kept; of
                    // three goods where one has deleted set to 1, two are shown.
                    if (goodBean.getTransactionType() == 0 && goodBean.getDeleted() == 0){
                        list.add(goodBean);
                    }
                }
                // The filtered list replaces the adapter's contents even when it is empty, and the
                // empty layout appears whenever no good passes the filter.
                goodAdapter.setList(list);
                if (list.size() == 0){
                    ll_nodata.setVisibility(View.VISIBLE);
                    mrv_good.setVisibility(View.GONE);
                }else {
                    ll_nodata.setVisibility(View.GONE);
                    mrv_good.setVisibility(View.VISIBLE);
                }
            } else {
                ll_nodata.setVisibility(View.VISIBLE);
                mrv_good.setVisibility(View.GONE);
            }
        }
    }

    //添加推荐商品列表成功回调，暂不用
    @Override
    public void addRecomGoodSuccess(List<GoodListBean.GoodBean> data) {

    }
    //监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and closes through finishActivity with no result bundle, so no good is
        // returned; other keys go to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finishActivity();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
