/*
 * A slide-up goods panel in a live room that lists the room's products and behaves differently for
 * the room's creator and for viewers. For the creator it shows the room's goods with a list/unlist
 * button on each row. The add button opens CommodityAllUI to pick goods, and the picks come back
 * through onActivityResult into addLiveGoods. hang toggles a product's listing and announces it to
 * the room's IM group. For viewers it loads the live's products through getsLivelist, offers buy
 * and detail buttons, and reports each view through addGoodsBrowse.
 */
package com.lannevan.hssyt.ui.video.live.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.BaseRecyclerAdapter;
import com.lannevan.hssyt.base.BaseViewHolder;
import com.lannevan.hssyt.bean.live.CreateLiveId;
import com.lannevan.hssyt.bean.live.GetskuliveBeanList;
import com.lannevan.hssyt.bean.live.IMBus;
import com.lannevan.hssyt.bean.live.KulistBean;
import com.lannevan.hssyt.bean.live.WatchLiveBean;
import com.lannevan.hssyt.im.IMTool;
import com.lannevan.hssyt.network.HttpBackLive;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.ui.main.goods.GoodsDetailsUI;
import com.lannevan.hssyt.ui.video.live.CommodityAllUI;
import com.lannevan.hssyt.ui.video.live.tool.LiveInformation;
import com.lannevan.hssyt.utils.LiveViewUtils;
import com.yuyh.library.imgsel.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomCommdityView extends RoomView {

    @BindView(R.id.commodity_rl)
    RecyclerView commodity_rl;
    @BindView(R.id.add_goods)
    TextView add_goods;
    @BindView(R.id.goods_number)
    TextView goods_number;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Created once in onBaseInit and reused on later calls; it holds the goods currently shown,
     * and the row buttons index into it by layout position.
     */
    private BaseRecyclerAdapter mAdapter;

    public RoomCommdityView(Context context) {
        super(context);
    }

    public RoomCommdityView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomCommdityView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Carries the creator's current goods to CommodityAllUI as the "mBundleExtra" extra; its list
     * is rebuilt on each tap of the add button.
     */
    private GetskuliveBeanList mBundleExtra = new GetskuliveBeanList();

    @Override
    protected int onCreateContentView() {
        return R.layout.room_commdity;
    }


    @Override
    public void onBaseInit() {
        super.onBaseInit();
        LogUtils.e(".........onBaseInit......");
        // Only the creator may add goods, so the button is hidden for viewers.
        if (LiveInformation.getInstance().isCreater) {
            add_goods.setVisibility(VISIBLE);
        } else {
            add_goods.setVisibility(GONE);
        }

        // Each room good is copied into a KulistBean with id, image, name and price, so the picker
        // receives what the room already has; the picker is started from the hosting activity with
        // request code 400.
        add_goods.setOnClickListener(v -> {

            ArrayList<KulistBean> list = new ArrayList<>();
            Intent mIntent = new Intent(getActivity(), CommodityAllUI.class);
            for (WatchLiveBean.Goods goods : LiveInformation.getInstance().getRoomBean().getGoods()) {
                KulistBean bean = new KulistBean();
                bean.setId(goods.getGoodsId());
                bean.setImgurl(goods.getImgurl());
                bean.setName(goods.getName());
                bean.setPrice(goods.getPrice());
                list.add(bean);
            }
            mBundleExtra.setList(list);

            Bundle mBundle = new Bundle();
            mBundle.putSerializable("mBundleExtra", mBundleExtra);
            mIntent.putExtras(mBundle);
            getActivity().startActivityForResult(mIntent, 400, mBundle);
        });


        // Guarded so repeated onBaseInit calls keep the same adapter and layout manager instead of
        // building new ones.
        if (mAdapter == null) {
            mAdapter = new BaseRecyclerAdapter<WatchLiveBean.Goods>(getContext(), R.layout.item_commdity) {
                @Override
                public void convert(BaseViewHolder holder, WatchLiveBean.Goods goods) {

                    // An imgurl such as "a.jpg,b.jpg" splits into two parts and b.jpg is shown; a
                    // single URL without commas is shown whole.
                    String[] split = goods.getImgurl().split(",");
                    holder.setImageResource(R.id.img, split.length > 1 ? split[1] : goods.getImgurl());
                    holder.setText(R.id.name, goods.getName());
                    holder.setText(R.id.price, "¥" + goods.getPrice());

                    // The creator sees 下架 (unlist) when ishang is "1" and 上架 (list) otherwise;
                    // viewers always see 购买 (buy).
                    if (LiveInformation.getInstance().isCreater()) {
                        if (goods.getIshang().equals("1")) {
                            holder.setText(R.id.watch, "下架");
                        } else {
                            holder.setText(R.id.watch, "上架");
                        }
                    } else {
                        holder.setText(R.id.watch, "购买");
                    }
                    // The creator's action is chosen from the button's current label, not from the
                    // item's flag: a row labelled 下架 sends "0" to hang, and any other label sends
                    // "1". The item is taken from the adapter list at the holder's layout
                    // position. Viewers open the detail page and report the browse.
                    holder.setOnClickListener(R.id.watch, (v) -> {
                        if (LiveInformation.getInstance().isCreater()) {
                            if (holder.getText(R.id.watch).equals("下架")) {
                                hang(getList().get(holder.getLayoutPosition()), "0");
                            } else {
                                hang(getList().get(holder.getLayoutPosition()), "1");
                            }
                        } else {
                            Intent mIntent = new Intent(getActivity(), GoodsDetailsUI.class);
                            Bundle mBundle = new Bundle();
                            mBundle.putInt("type", 2);
                            mBundle.putInt("payType", 1);
                            mBundle.putString("id", goods.getGoodsId());
                            mIntent.putExtras(mBundle);
                            getActivity().startActivity(mIntent);
                            addGoodsBrowse(goods.getGoodsId() + "");
                        }
                    });
                    // Opens the same detail page as the viewer's buy button and reports the
                    // browse, for both the creator and viewers.
                    holder.setOnClickListener(R.id.watch_goods, (v) -> {
                        Intent mIntent = new Intent(getActivity(), GoodsDetailsUI.class);
                        Bundle mBundle = new Bundle();
                        mBundle.putInt("type", 2);
                        mBundle.putInt("payType", 1);
                        mBundle.putString("id", goods.getGoodsId());
                        mIntent.putExtras(mBundle);
                        getActivity().startActivity(mIntent);
                        addGoodsBrowse(goods.getGoodsId() + "");
                    });

                }
            };
            commodity_rl.setLayoutManager(new LinearLayoutManager(getContext()));
            commodity_rl.setAdapter(mAdapter);
        }

        // The creator's list comes straight from the room's goods and is counted locally. Viewers
        // start from the room's proList, then getsLivelist replaces it with the server list and
        // sets the count.
        if (LiveInformation.getInstance().isCreater) {
            mAdapter.setList(LiveInformation.getInstance().getRoomBean().getGoods());
            goods_number.setText("共" + mAdapter.getList().size() + "件商品");
        } else {
            mAdapter.setList(LiveInformation.getInstance().getRoomBean().getProList());
            getsLivelist();
        }
        // Load-more is switched off, so only pull-to-refresh fires, and for viewers it re-fetches
        // the list. The refresh indicator is finished at once, without waiting for the request.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!LiveInformation.getInstance().isCreater)
                    getsLivelist();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!LiveInformation.getInstance().isCreater) {
                    getsLivelist();
                }
                refreshLayout.finishRefresh();
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The "GetskuliveBeanList" extra from any non-null result data is passed on as the full
        // goods selection; requestCode and resultCode are not checked here.
        if (data != null) {
            GetskuliveBeanList mGetskuliveBeanList = (GetskuliveBeanList) data.getSerializableExtra("GetskuliveBeanList");
            addLiveGoods(mGetskuliveBeanList);
        }
    }

    /**
     * Sends the chosen ids as a JSON array of CreateLiveId under "skuids", together with the
     * room's liveId. On success the room's goods are replaced by the picked list rather than
     * extended with it. The counter and adapter are then refreshed, and an IMBus with imType 3
     * goes to the room's IM group.
     */
    public void addLiveGoods(GetskuliveBeanList mGetskuliveBeanList) {

        Map<String, String> map = new HashMap<>();
        List<CreateLiveId> list = new ArrayList<>();
        for (KulistBean bean : mGetskuliveBeanList.getList()) {
            list.add(new CreateLiveId(bean.getId()));
        }
        map.put("skuids", JSON.toJSONString(list));
        map.put("liveId", LiveInformation.getInstance().getRoomBean().getId() + "");

        NetworkUtils.getNetworkUtils()
                .getNetworkCall()
                .getPostResult(null, new HttpBackLive<String>() {
                    @Override
                    public void onSuccess(String o) {
                        super.onSuccess(o);

                        ArrayList<WatchLiveBean.Goods> list = new ArrayList<>();
                        for (KulistBean bean : mGetskuliveBeanList.getList()) {
                            WatchLiveBean.Goods goods = new WatchLiveBean.Goods();
                            goods.setGoodsId(bean.getId());
                            goods.setImgurl(bean.getImgurl());
                            goods.setName(bean.getName());
                            goods.setPrice(bean.getPrice());
                            // Added goods start unlisted.
                            goods.setIshang("0");
                            list.add(goods);
                        }
                        LiveInformation.getInstance().getRoomBean().setGoods(list);
                        //显示商品数量
                        goods_number.setText("共" + mGetskuliveBeanList.getList().size() + "件商品");
                        mAdapter.setList(LiveInformation.getInstance().getRoomBean().getGoods());
                        //广播给所有用户
                        IMBus mIMBus = new IMBus();
                        mIMBus.setImType(3);
                        IMTool.getIntent().sendGroupMes(1, new Gson().toJson(mIMBus),
                                LiveInformation.getInstance().getRoomBean().getImGroupId());
                    }

                    @Override
                    protected Class<String> getHttpClass() {
                        return String.class;
                    }
                }, R.string.addLiveGoods, map);
    }


    /**
     * Reports that a goods detail was opened, sending the goods id, the anchor's user id and the
     * live id; the reply body is ignored and no context is passed to the request.
     */
    public void addGoodsBrowse(String proId) {

        Map<String, String> map = new HashMap<>();
        map.put("goodsId", proId);
        map.put("anchorId", LiveInformation.getInstance().getRoomBean().getUserId() + "");
        map.put("liveid", LiveInformation.getInstance().getRoomBean().getId() + "");

        NetworkUtils.getNetworkUtils()
                .getNetworkCall()
                .getPostResult(null, new HttpBackLive<String>() {
                    @Override
                    public void onSuccess(String o) {
                        super.onSuccess(o);

                    }

                    @Override
                    protected Class<String> getHttpClass() {
                        return String.class;
                    }
                }, R.string.addGoodsBrowse, map);
    }


    /**
     * 创建人上下架
     */
    public void hang(WatchLiveBean.Goods bean, String isShang) {


        // Request body: the target state ("1" listed, "0" unlisted), the product id and the live
        // id.
        Map<String, String> map = new HashMap<>();
        map.put("hang", isShang);
        map.put("proid", bean.getGoodsId());
        map.put("liveid", LiveInformation.getInstance().getRoomBean().getId() + "");

        NetworkUtils.getNetworkUtils()
                .getNetworkCall()
                .putResult(getActivity(), new HttpBackLive<String>() {
                    @Override
                    public void onSuccess(String o) {
                        super.onSuccess(o);

                        // On success the product is looked up in the adapter list by goodsId; if
                        // it is no longer there, nothing changes and no IM message is sent.
                        List<WatchLiveBean.Goods> list = mAdapter.getList();
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getGoodsId().equals(bean.getGoodsId())) {
                                // Every item is reset to "0" and only the target gets the new
                                // state, so at most one product is listed at a time; unlisting the
                                // target leaves all of them at "0".
                                for (WatchLiveBean.Goods goods : (ArrayList<WatchLiveBean.Goods>) mAdapter.getList()) {
                                    goods.setIshang("0");

                                    if (goods.getGoodsId().equals(bean.getGoodsId())) {
                                        goods.setIshang(isShang.equals("1") ? "1" : "0");
                                    }
                                }
                                // The goods bean itself is the IM payload, with imType 1 for
                                // listing and 2 for unlisting; RoomShopGoodsPushView.setData shows
                                // its card only for type 1.
                                bean.setImType(isShang.equals("1") ? 1 : 2);
                                IMTool.getIntent().sendGroupMes(1, new Gson().toJson(bean),
                                        LiveInformation.getInstance().getRoomBean().getImGroupId());
                                mAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }

                    @Override
                    protected Class<String> getHttpClass() {
                        return String.class;
                    }
                }, R.string.hang, map);

    }

    /**
     * When the base class signals an update, viewers reload the goods list; the creator's list is
     * left as it is.
     */
    @Override
    public void updateProfit() {
        super.updateProfit();
        if (!LiveInformation.getInstance().isCreater)
            getsLivelist();
    }

    /**
     * Fetches page 1 with size 100 for this live, so at most the first 100 goods are shown.
     */
    public void getsLivelist() {

        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("size", "100");
        map.put("liveId", LiveInformation.getInstance().getRoomBean().getId() + "");
        NetworkUtils.getNetworkUtils()
                .getNetworkCall()
                .getResult(getActivity(), new HttpBackLive<WatchLiveBean.Goods>() {
                               @Override
                               public void onSuccess(ArrayList<WatchLiveBean.Goods> o) {
                                   super.onSuccess(o);
                                   // Copies each item's numeric id into goodsId, because hang, the
                                   // detail extras and browse reporting in this view all key on
                                   // goodsId.
                                   for (WatchLiveBean.Goods goods : o) {
                                       goods.setGoodsId(goods.getId() + "");
                                   }
                                   // The server list replaces the adapter contents and the counter
                                   // is set from its size.
                                   mAdapter.setList(o);
                                   //显示商品数量
                                   goods_number.setText("共" + o.size() + "件商品");
                               }

                               @Override
                               protected Class<WatchLiveBean.Goods> getHttpClass() {
                                   return WatchLiveBean.Goods.class;
                               }
                           }
                        , R.string.getsLivelist, map);
    }

    /**
     * A touch outside the panel hides it, and the method returns true.
     */
    @Override
    protected boolean onTouchDownOutside(MotionEvent event) {
        LiveViewUtils.setGone(RoomCommdityView.this);
        return true;
    }
}
