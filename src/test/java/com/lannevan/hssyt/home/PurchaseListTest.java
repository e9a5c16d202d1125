/*
 * Publishes a purchase demand through the server API and then checks how the purchase screen shows
 * it, both in the list and on the map. The test logs a user in, adds a delivery address straight
 * into the store, and sends the demand with that address id, a type, a variety, an amount and a
 * source province. It then opens the purchase menu from home and checks the list texts. Finally it
 * switches to map mode and looks for a marker whose info window holds the same data.
 */
package com.lannevan.hssyt.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.home.purchase.PurchaseUI;
import com.lannevan.hssyt.ui.home.searchcar.PurchaseMapModeUI;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.util.List;

/** The purchase demands list shows a published demand with its variety, role, amount and source place. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseListTest {

    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    @Test
    public void publishedDemandIsListed() throws Exception {
        HomeLogin.fresh();
        UserBean user = HomeLogin.login("13800000402");
        // The address id that the store assigns is sent as toAddressId, and it comes back as the
        // receiving address line.
        int address = AppHost.server().getStore().add("addresses", new JSONObject(true).fluentPut("userId", user.getUser().getId())
                .fluentPut("province", "云南省").fluentPut("city", "玉溪市").fluentPut("area", "通海县")).getIntValue("id");
        // The unit goes as its id (1: 吨), as the purchase form sends it.
        HomeLogin.call("putAddPurchaseData?token=" + user.getToken() + "&purchaseType=11&purchaseVariety=111&frequency=1"
                + "&measureUnit=1&measureCount=20&toAddressId=" + address + "&purchaseUserRole=2"
                + "&purchaseProvince=" + URLEncoder.encode("山东省", "UTF-8") + "&purchaseCity=" + URLEncoder.encode("济南市", "UTF-8")
                + "&latitude=36.65&longtitude=117.0");

        // The host is created after publishing, so the screen's first load includes the demand.
        AppHost host = new AppHost();
        Activity purchase = SalesListTest.menu(host, R.string.str_home_menu_purchase);
        assertTrue(String.valueOf(purchase), purchase instanceof PurchaseUI);
        List<String> texts = AppHost.texts(purchase.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("黄玉米"));
        assertTrue(texts.toString(), texts.contains("贸易商"));
        // measureCount 20 with unit 1 is expected to read "20.0吨".
        assertTrue(texts.toString(), texts.contains("20.0吨"));
        // The province is matched as a substring of the joined texts, because it may be part of a
        // longer text.
        assertTrue(texts.toString(), texts.toString().contains("山东省"));
        assertTrue(texts.toString(), texts.contains("采购商收货地:云南省玉溪市通海县"));

        // the map mode marks the placed demand; its window names the variety and amount
        host.click(purchase.findViewById(R.id.radioBtnMap));
        // run returns the activity in front, which must be the map mode screen after the radio
        // button is clicked.
        Activity map = host.run(1500);
        assertTrue(String.valueOf(map), map instanceof PurchaseMapModeUI);
        List<List<String>> windows = new java.util.ArrayList<>();
        // Builds the info window of each marker on the screen and collects that window's texts.
        for (Marker m : ((MapView) map.findViewById(R.id.mMapView)).getMap().getMapScreenMarkers()) {
            windows.add(AppHost.texts(((MapView) map.findViewById(R.id.mMapView)).getMap().buildInfoWindow(m)));
        }
        // It is enough for one marker's window to hold the variety, the amount and the receiving
        // address.
        assertTrue(windows.toString(), windows.stream().anyMatch(w -> w.contains("黄玉米") && w.contains("20.0吨")
                && w.contains("采购商收货地:云南省玉溪市通海县")));
    }
}
