/*
 * Floating card for viewers that shows the product the host has currently listed and opens its
 * detail page on tap. onBaseInit fills it from the room's hangPro, or hides it when there is none.
 * onMsgShop later updates it from IM shop messages. Both paths go through setData, which looks the
 * product up in the room's proList. goodId is shared by these paths and the tap handler and
 * decides which product a tap opens and reports through addGoodsBrowse.
 */
package com.lannevan.hssyt.ui.video.live.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.live.IMBus;
import com.lannevan.hssyt.bean.live.WatchLiveBean;
import com.lannevan.hssyt.network.HttpBackLive;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.ui.main.goods.GoodsDetailsUI;
import com.lannevan.hssyt.ui.video.live.tool.LiveInformation;
import com.lannevan.hssyt.utils.ImageLoaderUtil;
import com.lannevan.hssyt.utils.LiveViewUtils;
import com.lannevan.hssyt.utils.StringUtils;
import com.lannevan.hssyt.widget.RoundImageView;

import java.util.HashMap;
import java.util.Map;

public class RoomShopGoodsPushView extends RoomView {


    @BindView(R.id.ll)
    LinearLayout mLl;
    @BindView(R.id.img)
    RoundImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.price)
    TextView price;

    public RoomShopGoodsPushView(Context context) {
        super(context);
    }

    public RoomShopGoodsPushView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomShopGoodsPushView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Id of the good to open. onBaseInit takes it from the listed product's goodsId and IM messages
     * take it from their ID. When it is empty, the listed product's goodsId is used instead.
     */
    String goodId = "";

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        if (LiveInformation.getInstance().getRoomBean().getHangPro() != null) {

            // The initial state is passed as type 1, so a listed product found in proList is shown
            // straight away.
            goodId = LiveInformation.getInstance().getRoomBean().getHangPro().getGoodsId();
            setData(LiveInformation.getInstance().getRoomBean().getHangPro().getGoodsId()
                    , 1);
            LiveViewUtils.setVisible(RoomShopGoodsPushView.this);
        } else {
            LiveViewUtils.setGone(RoomShopGoodsPushView.this);
        }

        // A tap reports a browse, then opens the detail page with type 2 and payType 1, the same
        // extras as the buy button in RoomCommdityView.
        mLl.setOnClickListener(v -> {

            addGoodsBrowse(StringUtils.isEmpty(goodId) ?
                    LiveInformation.getInstance().getRoomBean().getHangPro().getGoodsId() : goodId);

            Intent mIntent = new Intent(getActivity(), GoodsDetailsUI.class);
            Bundle mBundle = new Bundle();
            mBundle.putInt("type", 2);
            mBundle.putInt("payType", 1);
            mBundle.putString("id", StringUtils.isEmpty(goodId) ?
                    LiveInformation.getInstance().getRoomBean().getHangPro().getGoodsId() : goodId);
            mIntent.putExtras(mBundle);
            getActivity().startActivity(mIntent);
        });
    }


    /**
     * Same browse report as RoomCommdityView.addGoodsBrowse: the goods id, the anchor's user id
     * and the live id, with the reply body ignored.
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


    @Override
    public void onMsgShop(IMBus iMBus) {
        // goodId follows every shop message, including one that hides the card, so a later tap
        // uses the last message's id.
        goodId = iMBus.getID();
        setData(iMBus.getID(), iMBus.getImType());
    }


    /**
     * Only type 1 shows the card: the product in proList whose goodsId equals id supplies the
     * image, name and price. Any other type hides the card. With type 1 and no matching product,
     * the card keeps its previous content and visibility.
     */
    public void setData(String id, int i) {
        if (i == 1) {
            for (WatchLiveBean.Goods goods : LiveInformation.getInstance().getRoomBean().getProList()) {
                if (goods.getGoodsId().equals(id)) {
                    if (i == 1) {
                        // For "a.jpg,b.jpg" the first URL, a.jpg, is loaded.
                        String[] split = goods.getImgurl().split(",");
                        ImageLoaderUtil.getInstance().LoadImage(split.length == 0 ? goods.getImgurl() : split[0],
                                img);
                        name.setText(goods.getName());
                        price.setText(goods.getPrice());
                        LiveViewUtils.setVisible(RoomShopGoodsPushView.this);
                    } else {
                        LiveViewUtils.setGone(RoomShopGoodsPushView.this);
                    }
                }
            }
        } else {
            LiveViewUtils.setGone(RoomShopGoodsPushView.this);
        }
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_room_shop_goods;
    }

}
