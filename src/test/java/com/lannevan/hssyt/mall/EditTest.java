package com.lannevan.hssyt.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.bean.main.purchase.PurchaseDetailsBean;
import com.lannevan.hssyt.ui.mall.purchase.PurchaseEditUI;
import com.lannevan.hssyt.ui.mall.supply.SupplyEditUI;
import com.lannevan.hssyt.utils.DataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** J3 edit supply (SupplyEditUI, as SupplyMyUI opens it) and J6 edit purchase (PurchaseEditUI). */
@RunWith(RobolectricTestRunner.class)
public class EditTest {

    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        AppHost.startServer();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void click(View view) {
        view.performClick();
        host.run(50);
    }

    @Test
    public void editedSupplyKeepsTheNewTitleAndPrice() throws Exception {
        MallLogin.seller(MallLogin.login("13800005801"));
        int shopId = DataUtil.getIntData(RuntimeEnvironment.getApplication(), "shopId", 0);
        int goodsId = MallLogin.goods(shopId, "新季黄玉米", 2350);
        host.start(new Intent(RuntimeEnvironment.getApplication(), SupplyEditUI.class).putExtra("goodId", goodsId + ""));
        Activity edit = host.run(2000);
        EditText title = edit.findViewById(R.id.et_hpbt);
        assertEquals("新季黄玉米", title.getText().toString());

        title.setText("新季黄玉米（一等）");
        click(edit.findViewById(R.id.tv_hpjg));
        MallLogin.result(edit, 333, Activity.RESULT_OK, new Intent().putExtra("price",
                "[{\"id\":1,\"ladder\":0,\"measureCount\":10,\"measureUnit\":1,\"measureUnitDesc\":\"10吨起\",\"price\":2400}]"));
        click(edit.findViewById(R.id.btn_edit));
        host.run(1500);
        assertEquals("供应修改成功", ShadowToast.getTextOfLatestToast());
        JSONObject goods = AppHost.server().getStore().get(server.Store.GOODS, goodsId);
        assertEquals("新季黄玉米（一等）", goods.getString("goodsName"));
        assertEquals(2400.0, goods.getDoubleValue("price"), 0.001);
        assertEquals("files/guide.png", goods.getString("goodsImg"));
    }

    @Test
    public void editedPurchaseKeepsTheNewCount() throws Exception {
        UserBean buyer = MallLogin.login("13800005802");
        MallLogin.call("createAddress?token=" + buyer.getToken(), "name=" + MallLogin.enc("王五") + "&phone=13800005802&province="
                + MallLogin.enc("河南省") + "&city=" + MallLogin.enc("郑州市") + "&area=" + MallLogin.enc("中原区")
                + "&detail=" + MallLogin.enc("建设路1号"));
        int addressId = AppHost.server().getStore().first("addresses", "phone", "13800005802").getIntValue("id");
        MallLogin.call("putAddPurchaseData?token=" + buyer.getToken(), "purchaseType=1&purchaseVariety=11&frequency=0"
                + "&measureCount=30&measureUnit=1&toAddressId=" + addressId + "&purchaseUserRole=1&purchaseDesc=" + MallLogin.enc("二等以上"));
        JSONObject purchase = AppHost.server().getStore().first(server.HomeHandler.PURCHASES, "toAddressId", addressId);

        // The purchase as AdministrationPurchasingUI hands it over.
        PurchaseDetailsBean bean = new PurchaseDetailsBean();
        bean.setId(purchase.getIntValue("id"));
        bean.setPurchaseType(1);
        bean.setPurchaseVariety(11);
        bean.setVarietyName("玉米");
        bean.setFrequency("0");
        bean.setMeasureCount(30);
        bean.setMeasureUnit("1");
        bean.setMeasureName("吨");
        bean.setToAddressId(addressId);
        bean.setProvince("河南省");
        bean.setCity("郑州市");
        bean.setArea("中原区");
        bean.setPurchaseUserRole("1");
        bean.setPurchaseDesc("二等以上");
        host.start(new Intent(RuntimeEnvironment.getApplication(), PurchaseEditUI.class).putExtra("purchaseBean", bean));
        Activity edit = host.run(1500);
        assertTrue(AppHost.texts(edit.getWindow().getDecorView()).contains("30.00吨"));

        click(edit.findViewById(R.id.tv_cgsl));
        MallLogin.result(edit, 102, 102, new Intent().putExtra("frequency", 1).putExtra("measureCount", "50")
                .putExtra("measureUnit", "1").putExtra("measure", "吨"));
        ((EditText) edit.findViewById(R.id.et_content)).setText("水分14%以下");
        click(edit.findViewById(R.id.btn_edit));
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
        host.start(new Intent(RuntimeEnvironment.getApplication(), PurchaseEditUI.class));
        Activity edit = host.run(500);
        click(edit.findViewById(R.id.btn_edit));
        assertEquals("请选择采购种类", ShadowToast.getTextOfLatestToast());
    }
}
