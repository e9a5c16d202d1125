/*
 * Seeds one shop with three goods, gives two of them coordinates by writing into the test server's
 * goods records, then drives the supply list through its 粮食 / 玉米 filter and into both map screens.
 * A row's location button must open SupplyMapNewModeUI with a single marker for that goods. The
 * list's map radio must open SupplyMapModeUI, whose markers follow the list's filter, leave out
 * goods without coordinates, and change when the map's own filter picks 小麦. The category helper
 * finds the filter popup as the application's latest PopupWindow, so nothing else may open a popup
 * between its click and its lookup.
 */
package com.lannevan.hssyt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.home.searchcar.SupplyMapModeUI;
import com.lannevan.hssyt.ui.home.searchcar.SupplyMapNewModeUI;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import server.Store;

/** The supply map marks the placed goods of the category, also of one filtered on the map; a marker's window names shop and goods. */
@RunWith(RobolectricTestRunner.class)
public class SupplyMapTest {

    /**
     * Runs once after all tests of the class, stopping the server the tests talked to.
     */
    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    @Test
    public void marksGoodsOfCategory() throws Exception {
        HomeLogin.fresh();
        int shop = HomeLogin.shop("地图粮行", 0);
        // The place helper runs after the goods exists and edits the JSONObject the store hands
        // back for it.
        place(HomeLogin.goods(shop, "地图黄玉米", 2.4, 111), 34.75, 113.62);
        place(HomeLogin.goods(shop, "地图强筋麦", 3.0, 121), 34.76, 113.63);
        // This goods is left without coordinates, so the list-mode map must not mark it even
        // though the 玉米 filter matches it.
        HomeLogin.goods(shop, "无坐标白玉米", 2.2, 112);

        AppHost host = new AppHost();
        // home menu 供应: the category filter 粮食 / 玉米, then the list's map mode
        Activity supply = SalesListTest.menu(host, R.string.str_home_menu_supply);
        category(host, supply, "玉米");
        // 查看位置 of the placed goods' row: one marker at its place
        RecyclerView rows = supply.findViewById(R.id.mrv_good);
        View row = null;
        // Only laid-out children are searched, and the last match wins; if the goods is not on
        // screen, row stays null and the click below fails.
        for (int i = 0; i < rows.getChildCount(); i++) if (AppHost.texts(rows.getChildAt(i)).contains("地图黄玉米")) row = rows.getChildAt(i);
        host.click(row.findViewById(R.id.tvLocation));
        // The Activity returned after the run is the screen the location button started.
        Activity place = host.run(1500);
        assertTrue(String.valueOf(place), place instanceof SupplyMapNewModeUI);
        // With a single placed goods in view, the first screen marker is taken as the only one;
        // its object carries the MapListBean whose latitude is checked against what place stored.
        Marker only = ((MapView) place.findViewById(R.id.mMapView)).getMap().getMapScreenMarkers().get(0);
        assertEquals("地图黄玉米", only.getTitle());
        assertEquals(34.75, ((com.lannevan.hssyt.bean.home.MapListBean) only.getObject()).getLatitude(), 1e-9);
        // Finishing the location screen and running briefly brings the supply list back on top
        // before its map radio is clicked.
        place.finish();
        host.run(100);
        host.click(supply.findViewById(R.id.radioBtnMap));
        Activity map = host.run(1500);
        assertTrue(String.valueOf(map), map instanceof SupplyMapModeUI);
        AMap amap = ((MapView) map.findViewById(R.id.mMapView)).getMap();
        List<String> titles = new ArrayList<>();
        Marker corn = null;
        // Collects every marker title and keeps the corn marker for the info window check that
        // follows.
        for (Marker m : amap.getMapScreenMarkers()) {
            titles.add(m.getTitle());
            if ("地图黄玉米".equals(m.getTitle())) corn = m;
        }
        assertTrue(titles.toString(), titles.contains("地图黄玉米"));
        assertTrue(titles.toString(), !titles.contains("地图强筋麦") && !titles.contains("无坐标白玉米"));

        // The user taps the marker: its window names the shop.
        List<String> window = AppHost.texts(amap.buildInfoWindow(corn));
        assertTrue(window.toString(), window.contains("地图粮行") && window.contains("地图黄玉米"));

        // The map's own filter 粮食 / 小麦: only the wheat is marked.
        category(host, map, "小麦");
        // The same AMap is read again, so the refilter must redraw the markers on the open map.
        titles.clear();
        for (Marker m : amap.getMapScreenMarkers()) titles.add(m.getTitle());
        // Comparing the whole list's string form also proves that exactly one marker remains.
        assertEquals("[地图强筋麦]", titles.toString());
    }

    /** The screen's category filter: 粮食, then the second level. */
    private static void category(AppHost host, Activity screen, String second) {
        // Each step waits so that the popup exists before its lists are tapped, and so that the
        // screen has reloaded before the caller inspects it.
        host.click(screen.findViewById(R.id.llFilter1));
        host.run(1000);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The first level is tapped before the second, because the second list is read from the
        // same popup after the first choice.
        SalesListTest.tap(host, pop.findViewById(R.id.mrv_filter1), "粮食", 300);
        SalesListTest.tap(host, pop.findViewById(R.id.mrv_filter2), second, 300);
        host.click(pop.findViewById(R.id.tv_submit));
        host.run(1000);
    }

    /**
     * Writes the keys latitude and longitude into the stored goods record; the first marker's
     * latitude is later checked against the value written here.
     */
    private static void place(int goods, double lat, double lng) {
        JSONObject g = AppHost.server().getStore().get(Store.GOODS, goods);
        g.put("latitude", lat);
        g.put("longitude", lng);
    }
}
