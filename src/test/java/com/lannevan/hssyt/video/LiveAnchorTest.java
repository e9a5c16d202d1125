package com.lannevan.hssyt.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.video.live.CommodityAllUI;
import com.lannevan.hssyt.ui.video.live.LiveAnchorUI;
import com.lannevan.hssyt.ui.video.live.LiveCreateUI;
import com.lannevan.hssyt.ui.video.live.LiveSettlementUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMManager;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

import server.Store;

/**
 * An anchor creates a live room with cover and title, goes on air, shows a goods of
 * the own shop and ends the room at the settlement, which counts the fans gained; a violation forces the end.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveAnchorTest {

    @Test
    public void createdRoomGoesOnAirAndSettles() throws Exception {
        AppHost.startServer();
        VideoLogin.login("13800000591");
        Store store = AppHost.server().getStore();
        JSONObject shop = new JSONObject(true);
        shop.put("shopName", "秦川粮站");
        shop.put("userId", store.userByPhone("13800000591").getIntValue("id"));
        JSONObject g = new JSONObject(true);
        g.put("shopId", store.add(Store.SHOPS, shop).getIntValue("id"));
        g.put("goodsName", "新麦");
        g.put("goodsImg", "");
        g.put("price", 2.9);
        int goodsId = store.add(Store.GOODS, g).getIntValue("id");
        follow("13800000594", store);
        AppHost host = new AppHost();
        Activity onAir = onAir(host, true);
        List<JSONObject> lives = store.list("lives");
        JSONObject live = lives.get(lives.size() - 1);
        assertEquals("秋粮收购直播", live.getString("title"));
        assertEquals(store.userByPhone("13800000591").getIntValue("id"), live.getIntValue("userId"));

        // The anchor adds a goods of the own shop to the room and shows it to the viewers.
        host.click(onAir.findViewById(R.id.view_live_option));
        host.run(50);
        host.click(onAir.findViewById(R.id.add_goods));
        Activity picker = host.run(1000);
        assertTrue(String.valueOf(picker), picker instanceof CommodityAllUI);
        RecyclerView offer = picker.findViewById(R.id.commodity_all);
        assertEquals("新麦", ((TextView) offer.getChildAt(0).findViewById(R.id.name)).getText().toString());
        host.click(offer.getChildAt(0).findViewById(R.id.add));
        host.click(picker.findViewById(R.id.btn_back));
        host.run(50);
        shadowOf(onAir).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        host.run(1000);
        RecyclerView roomGoods = onAir.findViewById(R.id.commodity_rl);
        TextView count = onAir.findViewById(R.id.goods_number);
        assertEquals("共1件商品", count.getText().toString());
        TextView hang = roomGoods.getChildAt(0).findViewById(R.id.watch);
        assertEquals("上架", hang.getText().toString());
        host.click(hang);
        host.run(1000);
        assertEquals(1, store.first("liveGoods", "goodsId", goodsId).getIntValue("hang"));
        assertEquals("下架", ((TextView) roomGoods.getChildAt(0).findViewById(R.id.watch)).getText().toString());

        // A viewer follows the anchor while on air: one fan more than when the room opened.
        follow("13800000593", store);

        // Back asks first; 确定 ends the broadcast and shows the settlement.
        onAir.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.run(50);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(ask.getWindow().getDecorView()).contains("是否关闭直播"));
        host.click(ask.findViewById(R.id.dialogEnterBtn));
        Activity settlement = host.run(1500);
        assertTrue(String.valueOf(settlement), settlement instanceof LiveSettlementUI);
        assertEquals("用户0591", ((TextView) settlement.findViewById(R.id.name)).getText().toString());
        assertEquals("0", ((TextView) settlement.findViewById(R.id.zviewcount)).getText().toString());
        assertEquals("1", ((TextView) settlement.findViewById(R.id.fanscount)).getText().toString());
        // The anchor's view of the room, sent from the settlement, is kept as feedback.
        host.type(settlement.findViewById(R.id.feedBack), "直播很流畅");
        host.click(settlement.findViewById(R.id.addFeedBack));
        host.run(1000);
        List<JSONObject> views = store.list("feedbacks");
        assertEquals("直播很流畅", views.get(views.size() - 1).getString("feedbackContext"));
        // The ended room is no longer in the live list.
        assertFalse(VideoLogin.call("livelist?pSize=100").contains("秋粮收购直播"));
    }

    @Test
    public void violationForcesEnd() throws Exception {
        AppHost.startServer();
        VideoLogin.login("13800000592");
        AppHost host = new AppHost();
        Activity onAir = onAir(host, false);

        // The platform dismisses the room's IM group on a violation (the IM stand-in has no server to do it).
        Field listener = V2TIMManager.class.getDeclaredField("groupListener");
        listener.setAccessible(true);
        ((V2TIMGroupListener) listener.get(V2TIMManager.getInstance())).onGroupDismissed("live", null);
        host.run(50);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(notice.getWindow().getDecorView()).contains("您已违反平台规定 现强制关闭直播。请遵守平台规定，文明直播"));
        host.click(notice.findViewById(R.id.dialogEnterBtn));
        Activity settlement = host.run(1500);
        assertTrue(String.valueOf(settlement), settlement instanceof LiveSettlementUI);
        assertTrue(onAir.isFinishing());
        assertFalse(VideoLogin.call("livelist?pSize=100").contains("秋粮收购直播"));
    }

    /** The phone's user follows the anchor. */
    private static void follow(String phone, Store store) throws Exception {
        VideoLogin.call("putFollowData?token=" + VideoLogin.user(phone).getToken() + "&followId="
                + store.userByPhone("13800000591").getIntValue("id") + "&type=1");
    }

    /** The feed's release button → live: the room is created with a gallery cover and a title and goes on air. */
    private static Activity onAir(AppHost host, boolean checkCover) throws Exception {
        Activity feed = VideoLogin.feed(host);
        host.click(feed.findViewById(R.id.rl_search));
        host.run(50);
        host.click(ShadowDialog.getLatestDialog().findViewById(R.id.start_live));
        Activity create = host.run(500);
        assertTrue(String.valueOf(create), create instanceof LiveCreateUI);

        if (checkCover) {
            host.click(create.findViewById(R.id.btn_start));
            host.run(50);
            assertEquals("请上传直播封面", ShadowToast.getTextOfLatestToast());
        }

        // The cover comes from the gallery.
        File cover = Files.createTempFile("cover", ".jpg").toFile();
        Files.write(cover.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        host.click(create.findViewById(R.id.iv_cover));
        host.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.ll_pop_photo_local));
        Intent pick = shadowOf(create).getNextStartedActivity();
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cover)));
        host.run(1000);
        host.type(create.findViewById(R.id.et_title), " 秋粮收购直播 ");
        host.click(create.findViewById(R.id.btn_start));
        Activity onAir = host.run(1500);
        assertTrue(String.valueOf(onAir), onAir instanceof LiveAnchorUI);
        return onAir;
    }
}
