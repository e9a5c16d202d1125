/*
 * A keyword searched from the purchase list lands on the purchase tab of SearchResultUI and
 * filters both the purchase and the shop tab. The test seeds two purchase demands and two shops,
 * searches 花生, and reads each tab through page, so that a match on one tab can't satisfy a check
 * meant for another.
 */
package com.lannevan.hssyt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.home.SearchResultUI;
import com.lannevan.hssyt.ui.home.SearchUI;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.util.List;

/** Purchase and shop tabs of the search: a keyword lists the matching purchase demands and, on the shop tab, the matching shops. */
@RunWith(RobolectricTestRunner.class)
public class SearchTabsTest {

    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    @Test
    public void keywordListsMatchingPurchasesAndShops() throws Exception {
        HomeLogin.fresh();
        UserBean buyer = HomeLogin.login("13800000611");
        // 吨 is URL-encoded because it goes into a query string.
        String ton = URLEncoder.encode("吨", "UTF-8");
        // 22 = 花生, 21 = 大豆
        HomeLogin.call("putAddPurchaseData?token=" + buyer.getToken() + "&purchaseType=22&frequency=1&measureUnit=" + ton
                + "&measureCount=611&purchaseUserRole=2");
        HomeLogin.call("putAddPurchaseData?token=" + buyer.getToken() + "&purchaseType=21&frequency=1&measureUnit=" + ton
                + "&measureCount=612&purchaseUserRole=2");
        // Only the shop whose name holds 花生 should match on the shop tab.
        HomeLogin.shop("花生油坊0611", buyer.getUser().getId());
        HomeLogin.shop("大豆粮行0611", 0);

        AppHost host = new AppHost();
        // the search icon of the purchase list (home menu 求购)
        Activity purchase = SalesListTest.menu(host, R.string.str_home_menu_purchase);
        host.click(purchase.findViewById(R.id.btn_goto));
        Activity search = host.run(1500);
        assertTrue(String.valueOf(search), search instanceof SearchUI);
        host.type(search.findViewById(R.id.et_title), "花生");
        host.click(search.findViewById(R.id.tv_right));
        Activity result = host.run(2000);
        assertEquals(SearchResultUI.class, result.getClass());
        ViewPager pager = result.findViewById(R.id.mViewPager);
        // When opened from the purchase list, the pager starts at position 1, the purchase tab.
        assertEquals(1, pager.getCurrentItem());
        List<String> purchases = AppHost.texts(page(pager, 1));
        assertTrue(purchases.toString(), purchases.contains("花生"));
        assertTrue(purchases.toString(), purchases.contains("611.0吨"));
        assertFalse(purchases.toString(), purchases.contains("612.0吨"));
        // getGlobalVisibleRect returns false for a view that is in the tree but not on screen, so
        // this checks that the row can be seen.
        assertTrue("a found purchase is not shown", AppHost.find(page(pager, 1), "611.0吨").getGlobalVisibleRect(new android.graphics.Rect()));

        // Switches to the shop tab with no smooth scroll, then runs the looper so the tab's list
        // can load.
        pager.setCurrentItem(2, false);
        host.run(1500);
        List<String> shops = AppHost.texts(page(pager, 2));
        assertTrue(shops.toString(), shops.contains("花生油坊0611"));
        assertFalse(shops.toString(), shops.contains("大豆粮行0611"));
    }

    /** The page at position. */
    private static View page(ViewPager pager, int position) {
        // Returns the view of the fragment that the adapter gives for the position.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }
}
