package com.lannevan.hssyt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.home.SearchResultUI;
import com.lannevan.hssyt.ui.home.SearchUI;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Home jobs 2 and 3: a keyword typed in the search screen lists the matching supply, and becomes a hot word. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    @Test
    public void keywordListsMatchingSupplyAndBecomesHotWord() throws Exception {
        HomeLogin.fresh();
        int shop = HomeLogin.shop("玉米合作社", 0);
        HomeLogin.goods(shop, "黄玉米", 2.5, 111);
        HomeLogin.goods(shop, "白玉米", 2.6, 112);
        HomeLogin.goods(shop, "强筋小麦", 3.0, 121);

        AppHost host = new AppHost();
        Activity search = host.start(new Intent(RuntimeEnvironment.getApplication(), SearchUI.class));
        host.run(500);
        ((EditText) search.findViewById(R.id.et_title)).setText("玉米");
        search.findViewById(R.id.tv_right).performClick();
        Activity result = host.run(2000);
        assertEquals(SearchResultUI.class, result.getClass());
        List<String> texts = AppHost.texts(result.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("黄玉米"));
        assertTrue(texts.toString(), texts.contains("白玉米"));
        assertFalse(texts.toString(), texts.contains("强筋小麦"));

        Activity again = host.start(new Intent(RuntimeEnvironment.getApplication(), SearchUI.class));
        host.run(1000);
        assertTrue(AppHost.texts(again.getWindow().getDecorView()).contains("玉米"));
    }
}
