package com.lannevan.hssyt.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.main.FabuPopUI;
import com.lannevan.hssyt.ui.mall.authen.AuthenMainUI;
import com.lannevan.hssyt.ui.mall.supply.SupplyMyUI;
import com.lannevan.hssyt.ui.mall.supply.SupplyReleaseUI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

/** J1 publish supply (FabuPopUI → SupplyReleaseUI) and J2 my supplies (SupplyMyUI). */
@RunWith(RobolectricTestRunner.class)
public class SupplyTest {

    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        AppHost.startServer();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A tap; the main looper then runs, as between two taps of a user. */
    private void click(android.view.View view) {
        view.performClick();
        host.run(50);
    }

    private Activity openRelease() {
        host.start(new Intent(RuntimeEnvironment.getApplication(), FabuPopUI.class));
        click(host.current().findViewById(R.id.btn_fbxsgy));
        return host.run(1000);
    }

    @Test
    public void publishedSupplyIsListedInMySupplies() throws Exception {
        MallLogin.seller(MallLogin.login("13800005101"));
        Activity form = openRelease();
        assertTrue(form instanceof SupplyReleaseUI);

        // The picks of the helper screens, as each returns them.
        click(form.findViewById(R.id.tv_hwfl));
        MallLogin.result(form, 111, Activity.RESULT_OK, new Intent().putExtra("typeName", "黄玉米").putExtra("typeSecondId", "111"));
        host.run(300);
        click(form.findViewById(R.id.tv_hwjg));
        MallLogin.result(form, 333, Activity.RESULT_OK, new Intent().putExtra("price",
                "[{\"ladder\":\"1\",\"measureCount\":\"10\",\"measureUnit\":\"1\",\"measureUnitDesc\":\"10吨起\",\"price\":\"2350\"}]"));
        click(form.findViewById(R.id.tv_spyf));
        MallLogin.result(form, 444, Activity.RESULT_OK, new Intent().putExtra("freightId", "1").putExtra("freightTitle", "包邮"));
        click(form.findViewById(R.id.tv_ghdz));
        MallLogin.result(form, 777, Activity.RESULT_OK, new Intent().putExtra("provinceCode", "410000").putExtra("provinceName", "河南省")
                .putExtra("cityCode", "410100").putExtra("cityName", "郑州市").putExtra("areaCode", "410102").putExtra("areaName", "中原区")
                .putExtra("latitude", "34.75").putExtra("longitude", "113.62"));
        ArrayList<String> photos = new ArrayList<>();
        photos.add(MallLogin.pickedPhoto(form, "corn.png").getData().getPath());
        MallLogin.result(form, 0x65, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", photos));
        ((EditText) form.findViewById(R.id.et_hwbt)).setText("新季黄玉米");
        ((EditText) form.findViewById(R.id.et_spms)).setText("水分14%，一等");
        click(form.findViewById(R.id.btn_submit));
        host.run(2000);
        assertEquals("供应发布成功", ShadowToast.getTextOfLatestToast());

        host.start(new Intent(RuntimeEnvironment.getApplication(), SupplyMyUI.class));
        Activity mine = host.run(1500);
        assertTrue(AppHost.texts(mine.getWindow().getDecorView()).contains("销售中(1)"));
        android.view.ViewGroup list = mine.findViewById(R.id.xrv_supplyXsz);
        assertTrue(AppHost.texts(MallLogin.layout(list)).contains("新季黄玉米"));
    }

    @Test
    public void onlineSupplyNeedsAuthentication() throws Exception {
        MallLogin.login("13800005102");
        assertTrue(openRelease() instanceof AuthenMainUI);
    }

    @Test
    public void submitWithoutCategoryIsRefused() throws Exception {
        MallLogin.seller(MallLogin.login("13800005103"));
        Activity form = openRelease();
        click(form.findViewById(R.id.btn_submit));
        assertEquals("请选择货物分类", ShadowToast.getTextOfLatestToast());
    }
}
