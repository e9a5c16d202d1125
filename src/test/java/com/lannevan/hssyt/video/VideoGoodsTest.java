package com.lannevan.hssyt.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.video.VideoPublisherActivity;
import com.lannevan.hssyt.ui.video.live.CommodityAllUI;
import com.lannevan.hssyt.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import server.Store;

/** Video job J15: the publisher picks one goods of the own shop, and the published video links it. */
@RunWith(RobolectricTestRunner.class)
public class VideoGoodsTest {

    @Test
    public void pickedGoodsIsLinkedToVideo() throws Exception {
        AppHost.startServer();
        VideoLogin.login("13800000611");
        Store store = AppHost.server().getStore();
        JSONObject shop = new JSONObject(true);
        shop.put("shopName", "汾河粮站");
        shop.put("userId", store.userByPhone("13800000611").getIntValue("id"));
        int shopId = store.add(Store.SHOPS, shop).getIntValue("id");
        int millet = addGoods(store, shopId, "黄小米");
        addGoods(store, shopId, "黑小米");
        File dir = Files.createTempDirectory("video").toFile();
        File video = new File(dir, "clip.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        File cover = new File(dir, "cover.jpg");
        Files.write(cover.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        SPUtils.setString("video_info", "videoPath", video.getPath());
        SPUtils.setString("video_info", "coverPath", cover.getPath());

        AppHost host = new AppHost();
        Activity publisher = host.start(new Intent(RuntimeEnvironment.getApplication(), VideoPublisherActivity.class));
        host.run(500);
        publisher.findViewById(R.id.commodity_all).performClick();
        Activity goods = host.run(1000);
        assertTrue(String.valueOf(goods), goods instanceof CommodityAllUI);
        RecyclerView list = goods.findViewById(R.id.commodity_all);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        View first = row(list, "黄小米");
        first.findViewById(R.id.add).performClick();
        assertEquals("已添加", ((TextView) first.findViewById(R.id.add)).getText().toString());
        row(list, "黑小米").findViewById(R.id.add).performClick();
        assertEquals("只能添加一个商品", ShadowToast.getTextOfLatestToast());

        // Back hands the pick to the publisher.
        goods.findViewById(R.id.btn_back).performClick();
        host.run(50);
        assertTrue(goods.isFinishing());
        shadowOf(publisher).receiveResult(goods.getIntent(), shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
        assertEquals("已选择1件商品", ((TextView) publisher.findViewById(R.id.goods_number)).getText().toString());

        ((EditText) publisher.findViewById(R.id.et_content)).setText("新小米上市");
        publisher.findViewById(R.id.btn_goto).performClick();
        host.run(2000);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        List<JSONObject> videos = store.list("videos");
        assertEquals(String.valueOf(millet), videos.get(videos.size() - 1).getString("skuid"));
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.texts(list.getChildAt(i)).contains(name)) return list.getChildAt(i);
        }
        throw new AssertionError(name + " not in " + AppHost.texts(list));
    }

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
