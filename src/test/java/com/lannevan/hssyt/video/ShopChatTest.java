package com.lannevan.hssyt.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.im.ChatUI;
import com.lannevan.hssyt.ui.main.goods.GoodsDetailsUI;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.Store;

/** Video job J16: from a goods detail the user chats with the shop owner; the IM stand-in shows the sent text. */
@RunWith(RobolectricTestRunner.class)
public class ShopChatTest {

    @Test
    public void messageToShopIsShown() throws Exception {
        AppHost.startServer();
        UserBean owner = VideoLogin.user("13800000541");
        int ownerId = owner.getUser().getId();
        Store store = AppHost.server().getStore();
        JSONObject shop = new JSONObject(true);
        shop.put("shopName", "丰谷商行");
        shop.put("userId", ownerId);
        int shopId = store.add(Store.SHOPS, shop).getIntValue("id");
        JSONObject g = new JSONObject(true);
        g.put("shopId", shopId);
        g.put("goodsName", "花生");
        g.put("price", 6);
        g.put("measureCount", 1);
        int goodsId = store.add(Store.GOODS, g).getIntValue("id");
        // The owner's video links the goods; the feed's product card opens it.
        VideoLogin.call("createVideo?token=" + owner.getToken() + "&videoUrl=files/clip.mp4&mainImg=files/cover.jpg&skuid=" + goodsId
                + "&title=" + java.net.URLEncoder.encode("花生上市", "UTF-8"));
        VideoLogin.login("13800000542");

        // MainUI, as SplashUI opens it, logs in to IM (onResume → getUserInfoData → IMTool.login).
        AppHost host = new AppHost();
        Activity feed = VideoLogin.feed(host);
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGINED, V2TIMManager.getInstance().getLoginStatus());
        feed.findViewById(R.id.vertical_view_pager).findViewById(R.id.cv_product).performClick();
        Activity detail = host.run(1500);
        assertTrue(String.valueOf(detail), detail instanceof GoodsDetailsUI);
        detail.findViewById(R.id.tv_talking_about_business).performClick();
        Activity chat = host.run(1000);
        assertTrue(String.valueOf(chat), chat instanceof ChatUI);
        assertEquals(1, store.count("consults", c -> c.getIntValue("shopId") == shopId));

        ViewGroup layout = chat.findViewById(R.id.chat_layout);
        EditText input = find(layout, EditText.class);
        input.setText("花生还有货吗");
        find(layout, Button.class).performClick();
        host.run(300);
        List<String> texts = AppHost.texts(layout);
        assertTrue(texts.toString(), texts.contains("花生还有货吗"));
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
