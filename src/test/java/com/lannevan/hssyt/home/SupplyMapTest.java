package com.lannevan.hssyt.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.home.searchcar.SupplyMapModeUI;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import server.Store;

/** Home job 13: the supply map marks the placed goods of the category; a marker's window names shop and goods. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SupplyMapTest {

    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    @Test
    public void marksGoodsOfCategory() throws Exception {
        HomeLogin.fresh();
        int shop = HomeLogin.shop("地图粮行", 0);
        place(HomeLogin.goods(shop, "地图黄玉米", 2.4, 111), 34.75, 113.62);
        place(HomeLogin.goods(shop, "地图强筋麦", 3.0, 121), 34.76, 113.63);
        HomeLogin.goods(shop, "无坐标白玉米", 2.2, 112);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupplyMapModeUI.class);
        intent.putExtra("isType", true);
        intent.putExtra("typeId", "11");
        intent.putExtra("typeName", "玉米");
        AppHost host = new AppHost();
        host.start(intent);
        Activity map = host.run(1500);
        AMap amap = ((MapView) map.findViewById(R.id.mMapView)).getMap();
        List<String> titles = new ArrayList<>();
        Marker corn = null;
        for (Marker m : amap.getMapScreenMarkers()) {
            titles.add(m.getTitle());
            if ("地图黄玉米".equals(m.getTitle())) corn = m;
        }
        assertTrue(titles.toString(), titles.contains("地图黄玉米"));
        assertTrue(titles.toString(), !titles.contains("地图强筋麦") && !titles.contains("无坐标白玉米"));

        // The user taps the marker: its window names the shop.
        List<String> window = AppHost.texts(amap.buildInfoWindow(corn));
        assertTrue(window.toString(), window.contains("地图粮行") && window.contains("地图黄玉米"));
    }

    private static void place(int goods, double lat, double lng) {
        JSONObject g = AppHost.server().getStore().get(Store.GOODS, goods);
        g.put("latitude", lat);
        g.put("longitude", lng);
    }
}
