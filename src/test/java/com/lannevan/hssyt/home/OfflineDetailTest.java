package com.lannevan.hssyt.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.im.ChatUI;
import com.lannevan.hssyt.ui.home.OfflineDetailUI;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An offline goods of the home feed opens its H5 page, whose talk button opens a chat with the seller. */
@RunWith(RobolectricTestRunner.class)
public class OfflineDetailTest {

    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    @Test
    public void offlineGoodsOfHomeFeedTalksToSeller() throws Exception {
        HomeLogin.fresh();
        UserBean seller = HomeLogin.login("13800000641");
        UserBean buyer = HomeLogin.login("13800000642");
        int goods = HomeLogin.goods(HomeLogin.shop("线下粮行0641", seller.getUser().getId()), "线下豆粕0641", 3.2, 311);
        AppHost.server().getStore().get(server.Store.GOODS, goods).put("transactionType", 1);

        AppHost host = new AppHost();
        Activity home = host.home();
        // the user scrolls down to the goods of the home feed, filters them by 饲料 and taps the offline goods
        SalesListTest.tap(host, home.findViewById(R.id.rv_grid_type), "饲料", 1500);
        SalesListTest.tap(host, home.findViewById(R.id.mrv_product_list), "线下豆粕0641", 1000);
        Activity detail = host.current();
        assertEquals(OfflineDetailUI.class, detail.getClass());
        WebView web = detail.findViewById(R.id.mWebView);
        assertEquals(detail.getString(R.string.service_host_h5_address) + "offlinedetail.html?goodId=" + goods
                + "&token=" + buyer.getToken(), shadowOf(web).getLastLoadedUrl());

        // the page's talk button calls Android.appTalk
        Object page = shadowOf(web).getJavascriptInterface("Android");
        java.lang.reflect.Method talk = page.getClass().getMethod("appTalk", String.class);
        talk.setAccessible(true);
        talk.invoke(page, "");
        Activity chat = host.run(500);
        assertEquals(ChatUI.class, chat.getClass());
        ChatInfo info = (ChatInfo) chat.getIntent().getSerializableExtra("chatInfo");
        assertEquals("用户0641", info.getChatName());
    }
}
