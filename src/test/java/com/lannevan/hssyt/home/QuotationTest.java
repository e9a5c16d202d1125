/*
 * Drives the market quotation screens under Robolectric against a server that each test seeds
 * through HomeLogin. Each test resets the data, adds quotations with an officer's token through
 * addMarketScListData, logs in as another user and opens MarketMainUI from the home menu grid.
 * Assertions read the texts of the MarketScFragment view that scFragment finds, and follow each
 * tap through host.run, whose returned activity is checked.
 */
package com.lannevan.hssyt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.fragment.home.MarketScFragment;
import com.lannevan.hssyt.ui.home.market.MarketApplyMainUI;
import com.lannevan.hssyt.ui.home.market.MarketMainUI;
import com.lannevan.hssyt.ui.home.market.MarketScDetailOneUI;
import com.lannevan.hssyt.ui.home.market.MoreAttenUI;
import com.lannevan.hssyt.ui.home.market.MarketScDetailTwoUI;
import com.lannevan.hssyt.ui.main.goods.GoodsTypeUI;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.List;

/**
 * The market quotations list what an approved market officer quoted, with the middle
 * price and its change, and open the quotations of their goods; a user who never applied is sent
 * to apply before quoting. A followed category shows among the follows.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotationTest {

    /**
     * Runs once, after every test of the class has finished, so the server is stopped only at the
     * end.
     */
    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    @Test
    public void listsQuotationsAndSendsNewQuoterToApply() throws Exception {
        HomeLogin.fresh();
        UserBean officer = HomeLogin.officer("13800008801", 0);
        // These two quotations of one goods have middle prices (2.0+2.4)/2 = 2.2 and (2.2+2.6)/2 =
        // 2.4, so the list is expected to show 2.40元 and a change of (2.4-2.2)/2.2 ≈ 9.09%.
        quote(officer, "2.0", "2.4");
        quote(officer, "2.2", "2.6");
        // This quotation has goods type 121, so it must be in the main list but not among the
        // 报价黄玉米 quotations.
        HomeLogin.call("addMarketScListData?token=" + officer.getToken() + "&market=" + URLEncoder.encode(
                "[{\"marketId\":\"1\",\"goodsType\":\"121\",\"goodsName\":\"报价强筋麦\",\"minPrice\":\"3\",\"maxPrice\":\"3.2\"}]", "UTF-8"));

        // Only the goods of type 111, the type of the 报价黄玉米 quotations, should be on the category
        // screen.
        int shop = HomeLogin.shop("报价粮行8801", 0);
        HomeLogin.goods(shop, "报价玉米货8801", 2.3, 111);
        HomeLogin.goods(shop, "报价麦子货8801", 3.0, 121);
        // The second user never applied as market officer, which is why the release button later
        // sends them to apply.
        HomeLogin.login("13800008802");
        AppHost host = new AppHost();
        Activity main = SalesListTest.menu(host, R.string.str_home_menu_quotation);
        assertTrue(String.valueOf(main), main instanceof MarketMainUI);
        View sc = scFragment(main).getView();
        List<String> texts = AppHost.texts(sc);
        int row = texts.indexOf("报价黄玉米");
        assertTrue(texts.toString(), row >= 0);
        assertTrue(texts.toString(), texts.contains("北京粮食批发市场"));
        assertTrue(texts.toString(), texts.contains("2.40元"));
        assertTrue(texts.toString(), texts.contains("9.09%"));

        assertTrue(texts.toString(), texts.contains("报价强筋麦"));

        // The quotation opens its goods' quotations.
        click(host, sc, "报价黄玉米");
        Activity detail = host.run(1500);
        assertTrue(String.valueOf(detail), detail instanceof MarketScDetailOneUI);
        texts = AppHost.texts(detail.findViewById(R.id.mrv_marketSc));
        // Both quotations of 报价黄玉米 are listed, so the name appears exactly twice, and the earlier
        // middle price 2.20元 appears beside the later one.
        assertEquals(texts.toString(), 2, java.util.Collections.frequency(texts, "报价黄玉米"));
        assertTrue(texts.toString(), texts.contains("2.20元") && !texts.contains("报价强筋麦"));
        // A quotation of the goods opens the goods on sale of its category.
        host.click(((RecyclerView) detail.findViewById(R.id.mrv_marketSc)).getChildAt(0));
        Activity goods = host.run(1500);
        assertTrue(String.valueOf(goods), goods instanceof MarketScDetailTwoUI);
        texts = AppHost.texts(goods.findViewById(R.id.mrv_goods));
        assertTrue(texts.toString(), texts.contains("报价玉米货8801") && !texts.contains("报价麦子货8801"));
        // Both screens are closed and the looper is run, so MarketMainUI is in front again before
        // its release button is tapped.
        goods.finish();
        detail.finish();
        host.run(100);

        host.click(sc.findViewById(R.id.iv_realease));
        Activity shown = host.run(500);
        assertEquals("您还未申请行情官，请先申请行情官", ShadowToast.getTextOfLatestToast());
        assertTrue(String.valueOf(shown), shown instanceof MarketApplyMainUI);
        // The empty application names the first missing field.
        host.click(shown.findViewById(R.id.btn_submit));
        host.run(50);
        assertEquals("真实姓名不能为空！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void followedCategoryShowsInQuotations() throws Exception {
        HomeLogin.fresh();
        HomeLogin.login("13800008803");
        AppHost host = new AppHost();
        Activity main = SalesListTest.menu(host, R.string.str_home_menu_quotation);
        assertTrue(String.valueOf(main), main instanceof MarketMainUI);
        // Picking a category in GoodsTypeUI returns to the same MarketMainUI instance, which the
        // == check confirms.
        host.click(scFragment(main).getView().findViewById(R.id.btn_focusAdd));
        Activity types = host.run(1500);
        assertTrue(String.valueOf(types), types instanceof GoodsTypeUI);
        // The user taps 白玉米 under 粮食 / 玉米.
        click(host, types.getWindow().getDecorView(), "白玉米");
        Activity back = host.run(1500);
        assertTrue(String.valueOf(back), back == main);
        List<String> texts = AppHost.texts(scFragment(main).getView().findViewById(R.id.mrv_focus));
        // The follow list holds exactly one entry, so its texts print as [白玉米].
        assertEquals("[白玉米]", texts.toString());

        // 更多关注 lists the follows; a tapped one goes back to the quotations
        host.click(scFragment(main).getView().findViewById(R.id.btn_focusMore));
        Activity more = host.run(1500);
        assertTrue(String.valueOf(more), more instanceof MoreAttenUI);
        assertEquals("[白玉米]", AppHost.texts(more.findViewById(R.id.mrv_atten)).toString());
        click(host, more.findViewById(R.id.mrv_atten), "白玉米");
        assertTrue(host.run(1500) == main);
    }

    /** A followed category tapped after a goods pick lists that category's quotations. */
    @Test
    public void followedCategoryAfterGoodsPick() throws Exception {
        HomeLogin.fresh();
        UserBean officer = HomeLogin.officer("13800008804", 0);
        // There are two quotations, with goods types 111 and 112, so each category choice matches
        // one name.
        HomeLogin.call("addMarketScListData?token=" + officer.getToken() + "&market=" + URLEncoder.encode(
                "[{\"marketId\":\"1\",\"goodsType\":\"111\",\"goodsName\":\"关注黄玉米\",\"minPrice\":\"2\",\"maxPrice\":\"2.4\"},"
                + "{\"marketId\":\"1\",\"goodsType\":\"112\",\"goodsName\":\"关注白玉米\",\"minPrice\":\"3\",\"maxPrice\":\"3.2\"}]", "UTF-8"));
        HomeLogin.login("13800008805");
        AppHost host = new AppHost();
        Activity main = SalesListTest.menu(host, R.string.str_home_menu_quotation);
        View sc = scFragment(main).getView();
        // Following 白玉米 first means the follow row already holds it when the goods filter is set
        // to 黄玉米.
        host.click(sc.findViewById(R.id.btn_focusAdd));
        click(host, host.run(1500).getWindow().getDecorView(), "白玉米");
        host.run(1500);
        // The filter bar opens a type chooser, and picking 黄玉米 in its pager returns to the main
        // screen listing that quotation.
        host.click(sc.findViewById(R.id.ll_filterHp));
        host.click(host.run(1000).findViewById(R.id.btv_choose_type));
        click(host, host.run(1500).findViewById(R.id.viewpager), "黄玉米");
        assertTrue(host.run(1500) == main);
        assertTrue(AppHost.texts(sc).toString(), AppHost.texts(sc).contains("关注黄玉米"));
        // The followed 白玉米 is tapped after the goods pick, and the list must then show 关注白玉米.
        click(host, sc.findViewById(R.id.mrv_focus), "白玉米");
        host.run(1500);
        assertTrue(AppHost.texts(sc).toString(), AppHost.texts(sc).contains("关注白玉米"));
    }

    /** Taps the list row that shows the text. */
    private static void click(AppHost host, View root, String text) {
        // Climbs from the view with the text up to the direct child of a RecyclerView, so the
        // row's listener fires and not one of an inner view. The text must sit inside a
        // RecyclerView row.
        View v = AppHost.find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        host.click(v);
    }

    /**
     * Returns the first MarketScFragment among the activity's support fragments. A missing one
     * fails the test with an AssertionError instead of a later null.
     */
    private static Fragment scFragment(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MarketScFragment) return f;
        }
        throw new AssertionError("no market fragment");
    }

    /**
     * Builds a one-row JSON array for goods type 111 named 报价黄玉米 in market 1 and URL-encodes it as
     * UTF-8, because it holds quotes, brackets and non-ASCII text. For example, quote(officer,
     * "2.0", "2.4") adds a quotation with middle price 2.2.
     */
    private static void quote(UserBean officer, String min, String max) throws Exception {
        String row = "[{\"marketId\":\"1\",\"goodsType\":\"111\",\"goodsName\":\"报价黄玉米\",\"minPrice\":\"" + min
                + "\",\"maxPrice\":\"" + max + "\",\"measure\":\"斤\",\"speed\":1,\"hot\":1,\"dynamic\":\"平稳\"}]";
        HomeLogin.call("addMarketScListData?token=" + officer.getToken() + "&market=" + URLEncoder.encode(row, "UTF-8"));
    }
}
