/*
 * Checks that 我的行情 lists only the logged-in user's quotes: a quote is stored for each of two
 * users, and the screen's texts are searched for the own market with its kind and price range, and
 * for the absence of the other's.
 */
package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.mine.MyMarketUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MarketQuoteTest extends Mine3TestBase {

    /** 我的行情 lists the user's own quotes with their kind and price range, not another user's. */
    @Test
    public void listOwnQuotes() {
        UserBean me = login("13800031003");
        UserBean other = login("13800031013");
        AppHost.server().getStore().add("markets", quote(other.getUser().getId(), "别人的市场"));
        // Logging in again makes the first user the saved account, since each login saves its
        // user.
        login("13800031003");
        AppHost.server().getStore().add("markets", quote(me.getUser().getId(), "临沂批发市场"));

        Activity ui = tap(mineTab(), R.id.ll_mine_wdhq);
        assertTrue(ui instanceof MyMarketUI);
        assertTrue(texts(ui).toString(), texts(ui).contains("临沂批发市场"));
        assertTrue(texts(ui).contains("产地行情"));
        // 2.5 and 3 are shown with two decimals, joined by a dash and followed by 元/ and the
        // measure.
        assertTrue(texts(ui).contains("2.50 - 3.00元/吨"));
        assertFalse(texts(ui).contains("别人的市场"));
    }

    private static JSONObject quote(int userId, String marketName) {
        JSONObject m = new JSONObject(true);
        m.put("userId", userId);
        m.put("type", 1);
        m.put("marketName", marketName);
        m.put("goodsName", "大豆");
        m.put("minPrice", 2.5);
        m.put("maxPrice", 3);
        m.put("measure", "吨");
        m.put("dynamic", "行情平稳");
        return m;
    }
}
