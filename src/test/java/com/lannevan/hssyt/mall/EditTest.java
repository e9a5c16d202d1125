/*
 * Robolectric tests of editing a supply and a purchase. The supply edit is reached from the mall
 * tab's 我的供应, and the purchase edit from 我的 → 我的采购 → 管理 → 修改. The supply tests change the title,
 * the specs on EditGoodSpecsUI and the photos. The purchase test changes the count through
 * PurchaseReleaseCountUI, and one test starts PurchaseEditUI directly to hit its type check. Each
 * test checks the server store's goods or purchase record after the save toast.
 */
package com.lannevan.hssyt.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.mall.purchase.PurchaseEditUI;
import com.lannevan.hssyt.ui.mall.supply.SupplyEditUI;
import com.lannevan.hssyt.ui.mine.AdministrationPurchasingUI;
import com.lannevan.hssyt.utils.DataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Edit supply (SupplyEditUI, as SupplyMyUI opens it) and edit purchase (PurchaseEditUI). */
@RunWith(RobolectricTestRunner.class)
public class EditTest {

    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        AppHost.startServer();
        // Location permissions are granted before each test, so the edit screens do not stop to
        // ask.
        MallLogin.grantPhotos(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** 我的 → 我的采购 → the user's one purchase: 管理 → 修改. */
    private Activity openPurchaseEdit() {
        host.click(host.tab(R.id.btn_main_mine).findViewById(R.id.ll_mine_wdcg));
        Activity mine = host.run(1500);
        // The "n条报价" text marks the purchase row, and the loop climbs from it to the first
        // ancestor that holds the 管理 button.
        View row = offers(mine.getWindow().getDecorView());
        while (row.findViewById(R.id.administration) == null) row = (View) row.getParent();
        host.click(row.findViewById(R.id.administration));
        Activity manage = host.run(1500);
        assertTrue(String.valueOf(manage), manage instanceof AdministrationPurchasingUI);
        host.click(manage.findViewById(R.id.update));
        Activity edit = host.run(1500);
        assertTrue(edit instanceof PurchaseEditUI);
        return edit;
    }

    /** The purchase row's "n条报价" text. */
    private static View offers(View v) {
        if (v instanceof TextView && ((TextView) v).getText().toString().endsWith("条报价")) return v;
        if (!(v instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = offers(((ViewGroup) v).getChildAt(i));
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void editedSupplyKeepsTheNewTitleAndPrice() throws Exception {
        MallLogin.seller(MallLogin.login("13800005801"));
        int shopId = DataUtil.getIntData(RuntimeEnvironment.getApplication(), "shopId", 0);
        int goodsId = MallLogin.goods(shopId, "新季黄玉米", 2350);
        // its place as the supply form sends it: codes
        AppHost.server().getStore().get(server.Store.GOODS, goodsId)
                .fluentPut("goodsProvince", "440000").fluentPut("goodsCity", "440100").fluentPut("goodsArea", "440106");
        // 卖货 → 我的供应 → the goods' 修改 button.
        host.click(host.tab(R.id.btn_main_mall).findViewById(R.id.ll_mall_wdgy));
        Activity my = host.run(1500);
        host.click(my.findViewById(R.id.xrv_supplyXsz).findViewById(R.id.btn_gyxg));
        Activity edit = host.run(2000);
        assertTrue(edit instanceof SupplyEditUI);
        EditText title = edit.findViewById(R.id.et_hpbt);
        assertEquals("新季黄玉米", title.getText().toString());
        assertEquals("广东省广州市天河区", ((TextView) edit.findViewById(R.id.tv_ghdz)).getText().toString());

        host.type(title, "新季黄玉米（一等）");
        // EditGoodSpecsUI shows the goods' spec: its price changed, 确定.
        host.click(edit.findViewById(R.id.tv_hpjg));
        Activity specs = host.run(1000);
        host.type(specs.findViewById(R.id.et_price), "2400");
        host.click(specs.findViewById(R.id.btn_goto));
        host.run(500);
        host.click(edit.findViewById(R.id.btn_edit));
        host.run(1500);
        assertEquals("供应修改成功", ShadowToast.getTextOfLatestToast());
        JSONObject goods = AppHost.server().getStore().get(server.Store.GOODS, goodsId);
        assertEquals("新季黄玉米（一等）", goods.getString("goodsName"));
        assertEquals(2400.0, goods.getDoubleValue("price"), 0.001);
        // No photo is picked in this test, and goodsImg is expected to hold the single path
        // files/guide.png.
        assertEquals("files/guide.png", goods.getString("goodsImg"));
        // the place goes back as its codes
        assertEquals("440106", goods.getString("goodsArea"));
    }

    /** A spec removed, then 确定 refused for a new row without its unit: once the unit is set, 确定 returns the specs. */
    @Test
    public void removedSpecIsSavedAfterARefusedConfirm() throws Exception {
        MallLogin.seller(MallLogin.login("13800005804"));
        int shopId = DataUtil.getIntData(RuntimeEnvironment.getApplication(), "shopId", 0);
        int goodsId = MallLogin.goods(shopId, "新季黄玉米", 2350);
        // a second spec
        com.alibaba.fastjson.JSONArray two = new com.alibaba.fastjson.JSONArray(new java.util.ArrayList<>(
                AppHost.server().getStore().get(server.Store.GOODS, goodsId).getJSONArray("prices")));
        two.add(new JSONObject(true).fluentPut("id", 2).fluentPut("measureCount", 10).fluentPut("measureUnit", 1)
                .fluentPut("measureName", "吨").fluentPut("measureUnitDesc", "10吨起").fluentPut("price", 2300));
        AppHost.server().getStore().update(server.Store.GOODS, goodsId, java.util.Collections.singletonMap("prices", two));
        host.click(host.tab(R.id.btn_main_mall).findViewById(R.id.ll_mall_wdgy));
        host.click(host.run(1500).findViewById(R.id.xrv_supplyXsz).findViewById(R.id.btn_gyxg));
        Activity edit = host.run(2000);
        host.click(edit.findViewById(R.id.tv_hpjg));
        Activity specs = host.run(1000);
        ViewGroup rows = specs.findViewById(R.id.ll_views);
        // This deletes the first row, the goods' original spec, which leaves the id-2 spec as the
        // only row.
        host.click(rows.getChildAt(0).findViewById(R.id.btn_delete));
        host.click(specs.findViewById(R.id.btn_addPrice));
        // The new row has no unit, so confirming is refused and the toast names it as the 2nd
        // spec.
        host.click(specs.findViewById(R.id.btn_goto));
        host.run(500);
        assertEquals("第2个规格的计量单位未设置", ShadowToast.getTextOfLatestToast());
        // After the delete and the add, child 1 is the new row.
        View added = rows.getChildAt(1);
        host.click(added.findViewById(R.id.tv_jldw));
        host.click(((ViewGroup) MallLogin.latestWindow().findViewById(R.id.mrv_value)).getChildAt(0));
        host.type(added.findViewById(R.id.et_count), "20");
        host.type(added.findViewById(R.id.et_price), "2250");
        host.click(specs.findViewById(R.id.btn_goto));
        host.run(1000);
        // Once the unit, count and price are set, the confirm finishes the specs screen and hands
        // the specs back to the edit form.
        assertTrue(specs.isFinishing());
        host.click(edit.findViewById(R.id.btn_edit));
        host.run(1500);
        assertEquals("供应修改成功", ShadowToast.getTextOfLatestToast());
        com.alibaba.fastjson.JSONArray prices = AppHost.server().getStore().get(server.Store.GOODS, goodsId).getJSONArray("prices");
        // Two specs are saved, the id-2 one and the new one, and the deleted spec is gone.
        assertEquals(prices.toString(), 2, prices.size());
        // After the save, the goods' price reads 2250, the new row's price, not 2300.
        assertEquals(2250.0, AppHost.server().getStore().get(server.Store.GOODS, goodsId).getDoubleValue("price"), 0.001);
    }

    @Test
    public void twoPhotosAddedOnTheEditAreKept() throws Exception {
        MallLogin.seller(MallLogin.login("13800005804"));
        int goodsId = MallLogin.goods(DataUtil.getIntData(RuntimeEnvironment.getApplication(), "shopId", 0), "新季黄玉米", 2350);
        host.click(host.tab(R.id.btn_main_mall).findViewById(R.id.ll_mall_wdgy));
        host.click(host.run(1500).findViewById(R.id.xrv_supplyXsz).findViewById(R.id.btn_gyxg));
        Activity edit = host.run(2000);
        // The grid's add tile, after the goods' photo, opens the picture picker; two photos are picked.
        host.click(((ViewGroup) edit.findViewById(R.id.mrv_imgs)).getChildAt(1));
        java.util.ArrayList<String> photos = new java.util.ArrayList<>();
        photos.add(MallLogin.pickedPhoto(edit, "corn.png").getData().getPath());
        photos.add(MallLogin.pickedPhoto(edit, "corn2.png").getData().getPath());
        MallLogin.result(edit, 101, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", photos));
        host.run(1500);
        host.click(edit.findViewById(R.id.btn_edit));
        host.run(1500);
        assertEquals("供应修改成功", ShadowToast.getTextOfLatestToast());
        // One existing path and two picked paths make 3 comma-separated entries.
        assertEquals(3, AppHost.server().getStore().get(server.Store.GOODS, goodsId).getString("goodsImg").split(",").length);
    }

    @Test
    public void editedPurchaseKeepsTheNewCount() throws Exception {
        UserBean buyer = MallLogin.login("13800005802");
        MallLogin.call("createAddress?token=" + buyer.getToken(), "name=" + MallLogin.enc("王五") + "&phone=13800005802&province="
                + MallLogin.enc("河南省") + "&city=" + MallLogin.enc("郑州市") + "&area=" + MallLogin.enc("中原区")
                + "&detail=" + MallLogin.enc("建设路1号"));
        int addressId = AppHost.server().getStore().first("addresses", "phone", "13800005802").getIntValue("id");
        // The purchase is created with measureCount 30 and frequency 0, and the form is expected
        // to show them as "30.00吨".
        MallLogin.call("putAddPurchaseData?token=" + buyer.getToken(), "purchaseType=1&purchaseVariety=11&frequency=0"
                + "&measureCount=30&measureUnit=1&toAddressId=" + addressId + "&purchaseUserRole=1&purchaseDesc=" + MallLogin.enc("二等以上"));
        // The purchase is found by its address id, since that address is new to this test.
        JSONObject purchase = AppHost.server().getStore().first(server.HomeHandler.PURCHASES, "toAddressId", addressId);
        Activity edit = openPurchaseEdit();
        assertTrue(AppHost.texts(edit.getWindow().getDecorView()).contains("30.00吨"));
        // 收货地址: the place of the purchase's address.
        assertTrue(AppHost.texts(edit.getWindow().getDecorView()).contains("河南省郑州市中原区"));

        // PurchaseReleaseCountUI: 每天, 50, the first unit.
        host.click(edit.findViewById(R.id.tv_cgsl));
        Activity count = host.run(1000);
        // 每天 changes the frequency, and it is stored as 1 in place of the 0 it was created with.
        host.click(count.findViewById(R.id.rb_every_day));
        host.type(count.findViewById(R.id.et_count), "50");
        host.click(count.findViewById(R.id.tv_unit));
        host.click(((ViewGroup) MallLogin.latestWindow().findViewById(R.id.mrv_value)).getChildAt(0));
        // The count screen returns 50 with the first unit to the edit form.
        host.click(count.findViewById(R.id.btn_goto));
        host.run(500);
        host.type(edit.findViewById(R.id.et_content), "水分14%以下");
        host.click(edit.findViewById(R.id.btn_edit));
        host.run(1500);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JSONObject changed = AppHost.server().getStore().get(server.HomeHandler.PURCHASES, purchase.getIntValue("id"));
        assertEquals(50.0, changed.getDoubleValue("measureCount"), 0.001);
        assertEquals(1, changed.getIntValue("frequency"));
        assertEquals("水分14%以下", changed.getString("purchaseDesc"));
    }

    @Test
    public void purchaseWithoutTypeIsRefused() throws Exception {
        MallLogin.login("13800005803");
        // Started directly: through 管理 → 修改 the purchase's int type always reads "0", so this branch
        // shows only when 修改 is tapped before the purchase's detail has arrived (no "purchaseBean").
        Activity edit = host.start(new Intent(RuntimeEnvironment.getApplication(), PurchaseEditUI.class));
        host.run(500);
        host.click(edit.findViewById(R.id.btn_edit));
        // No run() follows the click, so the missing type is refused at once with the toast.
        assertEquals("请选择采购种类", ShadowToast.getTextOfLatestToast());
    }
}
