/*
 * Checks that a viewer who reaches a shop's goods from the feed can open a chat with the shop
 * owner and see a message they sent. The owner and shop are seeded on the server and the viewer is
 * logged in. VideoLogin.goodsFromFeed then publishes a video linking the goods and opens its
 * detail. The test checks the IM login status, the consult record stored for the shop and the sent
 * text in the chat layout.
 */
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
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.Store;

/** From a goods detail the user chats with the shop owner; the IM stand-in shows the sent text. */
@RunWith(RobolectricTestRunner.class)
public class ShopChatTest {

    @Test
    public void messageToShopIsShown() throws Exception {
        AppHost.startServer();
        UserBean owner = VideoLogin.user("13800000541");
        int ownerId = owner.getUser().getId();
        Store store = AppHost.server().getStore();
        // shopGoods creates a shop owned by ownerId with one goods in it, priced 6 with
        // measureCount 1. The returned record carries both the shop id and the goods id.
        JSONObject goods = VideoLogin.shopGoods("丰谷商行", ownerId, "花生", 6, 1);
        int shopId = goods.getIntValue("shopId");
        int goodsId = goods.getIntValue("id");
        VideoLogin.login("13800000542");

        // MainUI, as SplashUI opens it, logs in to IM (onResume → getUserInfoData → IMTool.login).
        AppHost host = new AppHost();
        // The owner's video links the goods; the feed's product card opens it.
        Activity detail = VideoLogin.goodsFromFeed(host, owner, goodsId, "花生上市");
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGINED, V2TIMManager.getInstance().getLoginStatus());
        host.click(detail.findViewById(R.id.tv_talking_about_business));
        Activity chat = host.run(1000);
        assertTrue(String.valueOf(chat), chat instanceof ChatUI);
        // Opening the chat must store exactly one consult for this shop.
        assertEquals(1, store.count("consults", c -> c.getIntValue("shopId") == shopId));

        ViewGroup layout = chat.findViewById(R.id.chat_layout);
        // The chat layout's input and send button are found by type, as the first EditText and the
        // first Button in depth-first order.
        EditText input = find(layout, EditText.class);
        host.type(input, "花生还有货吗");
        host.click(find(layout, Button.class));
        host.run(300);
        List<String> texts = AppHost.texts(layout);
        assertTrue(texts.toString(), texts.contains("花生还有货吗"));
    }

    /**
     * A depth-first, pre-order search. It returns v itself when v matches, and null when nothing
     * in the tree does.
     */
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
