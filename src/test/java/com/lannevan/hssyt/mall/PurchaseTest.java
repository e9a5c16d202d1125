package com.lannevan.hssyt.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.main.FabuPopUI;
import com.lannevan.hssyt.ui.mall.CgdtUI;
import com.lannevan.hssyt.ui.mall.purchase.PurchaseReleaseUI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** J5 publish purchase (FabuPopUI → PurchaseReleaseUI) and J7 purchase hall (CgdtUI). */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        AppHost.startServer();
    }

    private void click(View view) {
        view.performClick();
        host.run(50);
    }

    private Activity openRelease() {
        host.start(new Intent(RuntimeEnvironment.getApplication(), FabuPopUI.class));
        click(host.current().findViewById(R.id.btn_fbcg));
        return host.run(500);
    }

    @Test
    public void publishedPurchaseShowsInThePurchaseHall() throws Exception {
        MallLogin.login("13800005201");
        Activity form = openRelease();
        assertTrue(form instanceof PurchaseReleaseUI);

        // The picks of the helper screens, as each returns them.
        click(form.findViewById(R.id.tv_cghp));
        MallLogin.result(form, 101, 101, new Intent().putExtra("typeId", 1).putExtra("typeSecondId", "112").putExtra("typeName", "白玉米"));
        click(form.findViewById(R.id.tv_cgsl));
        MallLogin.result(form, 102, 102, new Intent().putExtra("frequency", 2).putExtra("measureCount", "30")
                .putExtra("measureUnit", "1").putExtra("measure", "吨"));
        click(form.findViewById(R.id.tv_spshd));
        MallLogin.result(form, 103, 103, new Intent().putExtra("toAddressId", 1).putExtra("address", "河南省郑州市中原区建设路1号"));
        click(form.findViewById(R.id.tv_sfxz));
        MallLogin.result(form, 104, Activity.RESULT_OK, new Intent().putExtra("purchaseUserRole", "加工厂").putExtra("purchaseUserRoleId", "3"));
        ((EditText) form.findViewById(R.id.et_content)).setText("要新粮");
        click(form.findViewById(R.id.btn_release));
        host.run(1500);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        host.start(new Intent(RuntimeEnvironment.getApplication(), CgdtUI.class));
        Activity hall = host.run(1500);
        ViewGroup list = hall.findViewById(R.id.mrv_supply);
        List<String> texts = AppHost.texts(MallLogin.layout(list));
        assertTrue(texts.toString(), texts.contains("白玉米"));
        assertTrue(texts.toString(), texts.contains("每周采购"));
    }

    @Test
    public void releaseWithoutTypeIsRefused() throws Exception {
        MallLogin.login("13800005202");
        Activity form = openRelease();
        click(form.findViewById(R.id.btn_release));
        assertEquals("请选择采购种类", ShadowToast.getTextOfLatestToast());
    }
}
