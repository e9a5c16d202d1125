/*
 * Checks the popups that filter or act on the home and supply screens: trade-type and role filters
 * on the supply list, the more menu of a business post, map navigation choices and the city picker
 * of the location chooser. Goods and posts are seeded straight into the server's store, which
 * lives for the whole class. Each test opens a popup by clicking in the app, takes the newest
 * popup window from Robolectric, taps a row with PickersTest.tap, and then checks the popup's
 * state, the header texts, the rows left or the intent started.
 */
package com.lannevan.hssyt.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.ui.main.ChooseLocationUI;
import com.lannevan.hssyt.ui.main.HomeOneUI;
import com.lannevan.hssyt.ui.main.goods.GoodsTypeDetailsOneUI;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.Store;

/** FilterPopUtil (trade type, role) on the supply list and LocationPopUtil on the location chooser. */
@RunWith(RobolectricTestRunner.class)
public class PopupsTest {

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @AfterClass
    public static void stop() {
        AppHost.stopServer();
    }

    /**
     * Returns the window itself rather than its content, so tests can check isShowing as well as
     * reach its views.
     */
    private static PopupWindow pop() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Every goods item gets typeId 121 and price 2.5, so only the trade type and the shop tell
     * them apart.
     */
    private static void goods(String name, int transactionType, int shopId) {
        JSONObject g = new JSONObject(true);
        g.put("shopId", shopId);
        g.put("goodsName", name);
        g.put("goodsImg", "");
        g.put("typeId", 121);
        g.put("price", 2.5);
        g.put("measureCount", 10);
        // Most dealt, so the default sort shows them first.
        g.put("goodsDealt", 99999);
        g.put("transactionType", transactionType);
        AppHost.server().getStore().add(Store.GOODS, g);
    }

    @Test
    public void tradeTypeAndRoleFiltersOfSupplyList() {
        // The offline goods' seller is a trader (role 2 of getRoleALL).
        Store store = AppHost.server().getStore();
        // Worked trace of the three goods. 线下交易 keeps the two with transactionType 1 and drops
        // 弹窗线上麦. 贸易商 then keeps 弹窗线下麦, whose shop belongs to the user with roleIds 2, and drops
        // 弹窗线下麦2, whose shop id is 0.
        JSONObject trader = store.createUser("13600017023");
        store.update(Store.USERS, trader.getIntValue("id"), java.util.Collections.singletonMap("roleIds", "2"));
        JSONObject shop = new JSONObject(true);
        shop.put("userId", trader.getIntValue("id"));
        goods("弹窗线上麦", 0, 0);
        // The shop record is added first so its generated id can be the goods' shopId.
        goods("弹窗线下麦", 1, store.add(Store.SHOPS, shop).getIntValue("id"));
        goods("弹窗线下麦2", 1, 0);
        AppHost host = StartTest.home();
        // Menu 0 of the home tab is the supply list.
        ViewGroup menu = host.current().findViewById(R.id.mrv_menu);
        Activity list = WeChatInviteBillReportTest.click(host, menu.getChildAt(0), 1500);
        assertTrue(list instanceof GoodsTypeDetailsOneUI);
        List<String> shown = PickersTest.rows(host, list.findViewById(R.id.mrv_good));
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("弹窗线上麦", "弹窗线下麦")));

        WeChatInviteBillReportTest.click(host, list.findViewById(R.id.llFilter6), 300);
        PickersTest.tap(host, pop().getContentView().findViewById(R.id.mrv_filter), "线下交易");
        // Lets the list reload after the choice before the popup and rows are checked.
        host.run(1000);
        assertFalse(pop().isShowing());
        assertEquals("线下交易", ((TextView) list.findViewById(R.id.tvFilter6)).getText().toString());
        shown = PickersTest.rows(host, list.findViewById(R.id.mrv_good));
        assertTrue(shown.toString(), shown.contains("弹窗线下麦"));
        assertFalse(shown.contains("弹窗线上麦"));

        // The role popup opens once the server's roles arrive.
        WeChatInviteBillReportTest.click(host, list.findViewById(R.id.llFilter4), 1000);
        PickersTest.tap(host, pop().getContentView().findViewById(R.id.mrv_filter), "贸易商");
        // The role popup closes at once, but the rows are read only after the extra run below lets
        // the list reload.
        assertFalse(pop().isShowing());
        assertEquals("贸易商", ((TextView) list.findViewById(R.id.tvFilter4)).getText().toString());
        host.run(1000);
        shown = PickersTest.rows(host, list.findViewById(R.id.mrv_good));
        assertTrue(shown.toString(), shown.contains("弹窗线下麦"));
        assertFalse(shown.contains("弹窗线下麦2"));
    }

    @Test
    public void reportChoiceOfBusinessPostOpensItsReport() {
        JSONObject post = new JSONObject(true);
        post.put("userId", 0);
        post.put("content", "弹窗举报动态");
        post.put("bType", 1);
        // The id the store gives the post is what the report screen must receive as rid.
        String id = AppHost.server().getStore().add("topics", post).getString("id");
        AppHost host = StartTest.home();
        // The 推荐 page of the business pager at the foot of the home tab; the post's more button.
        androidx.viewpager.widget.ViewPager pager = host.current().findViewById(R.id.businessVp);
        // Reaches the first page's fragment view through the pager adapter, and only rows already
        // laid out are scanned.
        ViewGroup rows = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.xrv_business);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Opens the more menu of every row whose texts include the seeded post.
            if (AppHost.texts(rows.getChildAt(i)).contains("弹窗举报动态")) host.click(rows.getChildAt(i).findViewById(R.id.iv_more));
        }
        host.run(300);
        Activity report = WeChatInviteBillReportTest.click(host, pop().getContentView().findViewById(R.id.ll_pop_report), 1000);
        assertTrue(String.valueOf(report), report instanceof com.lannevan.hssyt.bean.live.ReportSubmitUI);
        assertEquals(id, report.getIntent().getStringExtra("rid"));
        // The report screen receives the extra source as "1", next to the post's id as rid.
        assertEquals("1", report.getIntent().getStringExtra("source"));
    }

    @Test
    public void mapNavigationOpensInstalledMapApp() {
        JSONObject g = new JSONObject(true);
        g.put("shopId", 0);
        g.put("goodsName", "导航黄玉米");
        g.put("goodsImg", "");
        g.put("typeId", 111);
        g.put("transactionType", 0);
        // These coordinates are expected at the end of the navigation URI as dlat and dlon.
        g.put("latitude", 34.75);
        g.put("longitude", 113.62);
        AppHost.server().getStore().add(Store.GOODS, g);
        AppHost host = StartTest.home();
        ViewGroup menu = host.current().findViewById(R.id.mrv_menu);
        Activity list = WeChatInviteBillReportTest.click(host, menu.getChildAt(0), 1500);
        Activity map = WeChatInviteBillReportTest.click(host, list.findViewById(R.id.radioBtnMap), 1500);
        com.amap.api.maps.MapView window = map.findViewById(R.id.mMapView);
        for (com.amap.api.maps.model.Marker m : window.getMap().getMapScreenMarkers()) {
            // The user taps the goods' marker, whose info window then shows (SupplyMapModeUI.onMarkerClick).
            if ("导航黄玉米".equals(m.getTitle())) m.showInfoWindow();
        }
        host.run(100);
        // No map app on the phone: a hint instead of the choices.
        WeChatInviteBillReportTest.click(host, window.findViewById(R.id.tv_navigate), 2100);
        assertEquals("您未安装地图导航软件，请先安装后再进行导航", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Registers this package with Robolectric's package manager, so the next tap finds an
        // installed map app.
        android.content.pm.PackageInfo gaode = new android.content.pm.PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        WeChatInviteBillReportTest.click(host, window.findViewById(R.id.tv_navigate), 300);
        View choices = pop().getContentView();
        // Only the installed app's option is visible, and the other choice is hidden.
        assertEquals(View.GONE, choices.findViewById(R.id.ll_pop_nav_bddt).getVisibility());
        host.click(choices.findViewById(R.id.ll_pop_nav_gddt));
        // The tap starts an activity whose intent is aimed at the installed package and carries
        // the goods' coordinates.
        android.content.Intent nav = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", nav.getPackage());
        assertTrue(nav.getDataString(), nav.getDataString().endsWith("&dlat=34.75&dlon=113.62"));
    }

    @Test
    public void pickedCityScopesPlaceSearchAndHomeTitle() {
        AppHost host = StartTest.home();
        Activity home = host.current();
        Activity choose = AccountTest.click(host, home, R.id.iv_back);
        assertTrue(choose instanceof ChooseLocationUI);
        AccountTest.click(host, choose, R.id.tv_chooseCity);
        View pop = pop().getContentView();
        // Three levels must be tapped in order. The popup closes after the area, yet the label
        // keeps the city name, 昆明市.
        PickersTest.tap(host, pop.findViewById(R.id.mrv_provice), "云南省");
        PickersTest.tap(host, pop.findViewById(R.id.mrv_city), "昆明市");
        PickersTest.tap(host, pop.findViewById(R.id.mrv_area), "五华区");
        assertFalse(pop().isShowing());
        assertEquals("昆明市", ((TextView) choose.findViewById(R.id.tv_chooseCity)).getText().toString());

        // The next search looks in the picked city.
        AccountTest.type(host, choose, R.id.et_search, "翠湖公园");
        AccountTest.click(host, choose, R.id.tv_search);
        PickersTest.tap(host, choose.findViewById(R.id.mrv_location), "昆明翠湖公园");
        // Picking a search result finishes the chooser, and the host's current activity is the
        // home screen again.
        assertTrue(host.run(1000) instanceof HomeOneUI);
        assertTrue(choose.isFinishing());
        // The stored city and the home title both use the short form 昆明, without the trailing 市.
        assertEquals("昆明", MApplication.locateCity);
        assertEquals("昆明", ((TextView) home.findViewById(R.id.tv_left)).getText().toString());
    }
}
