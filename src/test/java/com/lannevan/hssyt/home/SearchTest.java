/*
 * Runs the home search flow. A seeded hot word and three goods are set up, and a typed keyword
 * must list only the matching goods with their place names. The history must then survive into new
 * SearchUI instances and be cleared by the delete icon. A second test checks that the right button
 * with nothing typed closes the search screen.
 */
package com.lannevan.hssyt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.home.SearchResultUI;
import com.lannevan.hssyt.ui.home.SearchUI;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.HomeHandler;
import server.Store;

/** A keyword typed in the search screen lists the matching supply, and becomes a hot word; a tapped hot word joins the history. */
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
        // its place as the supply form sends it: codes
        AppHost.server().getStore().get(Store.GOODS, HomeLogin.goods(shop, "黄玉米", 2.5, 111))
                .fluentPut("goodsProvince", "440000").fluentPut("goodsCity", "440100").fluentPut("goodsArea", "440106");
        HomeLogin.goods(shop, "白玉米", 2.6, 112);
        HomeLogin.goods(shop, "强筋小麦", 3.0, 121);
        JSONObject hot = new JSONObject();
        hot.put("keyword", "小麦");
        // The word is added straight to the store, so it shows among the hot words without anyone
        // searching for it.
        AppHost.server().getStore().add(HomeHandler.SEARCH_WORDS, hot);

        AppHost host = new AppHost();
        Activity home = host.home();
        host.click(home.findViewById(R.id.et_title));
        Activity search = host.run(1500);
        assertTrue(String.valueOf(search), search instanceof SearchUI);
        host.type(search.findViewById(R.id.et_title), "玉米");
        host.click(search.findViewById(R.id.tv_right));
        Activity result = host.run(2000);
        assertEquals(SearchResultUI.class, result.getClass());
        List<String> texts = AppHost.texts(result.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("黄玉米"));
        assertTrue(texts.toString(), texts.contains("白玉米"));
        assertFalse(texts.toString(), texts.contains("强筋小麦"));
        assertTrue(texts.toString(), texts.contains("广东省广州市天河区"));

        // back to the home tab, and the search bar again
        host.click(result.findViewById(R.id.iv_back));
        // Backing out of the result and then out of the search screen returns to home, so the next
        // tap opens a new SearchUI.
        host.run(300);
        host.click(search.findViewById(R.id.iv_back));
        host.run(300);
        host.click(home.findViewById(R.id.et_title));
        Activity again = host.run(1500);
        // again != search proves a new activity, so the 玉米 seen there comes from the stored
        // history.
        assertTrue(String.valueOf(again), again instanceof SearchUI && again != search);
        assertTrue(AppHost.texts(again.getWindow().getDecorView()).contains("玉米"));
        // the keyword is in the history
        View history = again.findViewById(R.id.rv_history);
        assertTrue(AppHost.texts(history).contains("玉米"));
        // a tapped hot word joins the history, which keeps the typed keyword; the delete icon clears it
        SalesListTest.tap(host, again.findViewById(R.id.rv_everyone_is_searching), "小麦", 2000);
        host.click(host.current().findViewById(R.id.iv_back));
        host.run(300);
        host.click(again.findViewById(R.id.iv_back));
        host.run(300);
        host.click(home.findViewById(R.id.et_title));
        again = host.run(1500);
        history = again.findViewById(R.id.rv_history);
        // containsAll checks both words without fixing their order.
        assertTrue(AppHost.texts(history).toString(), AppHost.texts(history).containsAll(List.of("玉米", "小麦")));
        host.click(again.findViewById(R.id.iv_delete));
        host.run(100);
        // The cleared history is checked through its visibility, where GONE means it takes no
        // space.
        assertEquals(View.GONE, history.getVisibility());
    }

    @Test
    public void rightButtonCancelsBeforeTyping() throws Exception {
        HomeLogin.fresh();
        AppHost host = new AppHost();
        host.click(host.home().findViewById(R.id.et_title));
        Activity search = host.run(1500);
        // With the field empty, tv_right cancels: no SearchResultUI opens and the search screen is
        // finishing.
        host.click(search.findViewById(R.id.tv_right));
        Activity after = host.run(1500);
        assertFalse(String.valueOf(after), after instanceof SearchResultUI);
        assertTrue(search.isFinishing());
    }
}
