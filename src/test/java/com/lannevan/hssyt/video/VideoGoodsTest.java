/*
 * Checks that the publisher links exactly one goods of the user's own shop to a published video. A
 * shop owned by the logged-in user and two goods are put straight into the store. The publisher
 * screen opens the goods list, where the first add is accepted and a second is refused with a
 * toast. The pick comes back as an activity result, the video is published, and the last stored
 * video must carry the first goods' id as its skuid.
 */
package com.lannevan.hssyt.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.video.live.CommodityAllUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.Store;

/** The publisher picks one goods of the own shop, and the published video links it. */
@RunWith(RobolectricTestRunner.class)
public class VideoGoodsTest {

    @Test
    public void pickedGoodsIsLinkedToVideo() throws Exception {
        AppHost.startServer();
        VideoLogin.login("13800000611");
        Store store = AppHost.server().getStore();
        JSONObject shop = new JSONObject(true);
        shop.put("shopName", "汾河粮站");
        // The shop's owner is the logged-in user, found in the store by phone, so the goods list
        // shows this shop's goods.
        shop.put("userId", store.userByPhone("13800000611").getIntValue("id"));
        int shopId = store.add(Store.SHOPS, shop).getIntValue("id");
        int millet = addGoods(store, shopId, "黄小米");
        addGoods(store, shopId, "黑小米");

        AppHost host = new AppHost();
        Activity publisher = VideoLogin.publisher(host, VideoLogin.feed(host));
        host.click(publisher.findViewById(R.id.commodity_all));
        Activity goods = host.run(1000);
        assertTrue(String.valueOf(goods), goods instanceof CommodityAllUI);
        RecyclerView list = goods.findViewById(R.id.commodity_all);
        View first = VideoRows.row(host, list, "黄小米");
        host.click(first.findViewById(R.id.add));
        assertEquals("已添加", ((TextView) first.findViewById(R.id.add)).getText().toString());
        host.click(VideoRows.row(host, list, "黑小米").findViewById(R.id.add));
        assertEquals("只能添加一个商品", ShadowToast.getTextOfLatestToast());

        // Back hands the pick to the publisher.
        host.click(goods.findViewById(R.id.btn_back));
        host.run(50);
        assertTrue(goods.isFinishing());
        // Robolectric does not return a finished activity's result by itself, so the goods
        // screen's result code and intent are passed to the publisher here.
        shadowOf(publisher).receiveResult(goods.getIntent(), shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
        assertEquals("已选择1件商品", ((TextView) publisher.findViewById(R.id.goods_number)).getText().toString());

        host.type(publisher.findViewById(R.id.et_content), "新小米上市");
        host.click(publisher.findViewById(R.id.btn_goto));
        host.run(2000);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        List<JSONObject> videos = store.list("videos");
        // skuid is read back as a string and must equal the first goods' id.
        assertEquals(String.valueOf(millet), videos.get(videos.size() - 1).getString("skuid"));
    }

    /**
     * Stores a goods of the shop priced 6.5 with measureCount 1 and returns the id the store
     * assigned.
     */
    private static int addGoods(Store store, int shopId, String name) {
        JSONObject g = new JSONObject(true);
        g.put("shopId", shopId);
        g.put("goodsName", name);
        g.put("goodsImg", "");
        g.put("price", 6.5);
        g.put("measureCount", 1);
        return store.add(Store.GOODS, g).getIntValue("id");
    }
}
