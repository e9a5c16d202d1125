/*
 * Checks the location picker that the supply form opens. openLocate logs a seller in and walks the
 * tab bar, FabuPopUI and the supply form to LocateChoiceUI. One test shows that a place row is
 * refused until a province, city and area are picked from the popup, then reads back the result
 * Intent the screen sets. The other taps search with nothing typed.
 */
package com.lannevan.hssyt.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.main.FabuPopUI;
import com.lannevan.hssyt.ui.mall.LocateChoiceUI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * Location pick (LocateChoiceUI) as the supply form opens it, on the map stand-in (its
 * location: Beijing, 东城区, 东长安街).
 */
@RunWith(RobolectricTestRunner.class)
public class LocateChoiceTest {

    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        AppHost.startServer();
        // Location permissions are granted before any screen opens, alongside the camera and
        // storage ones that grantPhotos always adds.
        MallLogin.grantPhotos(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private Activity openLocate() throws Exception {
        MallLogin.seller(MallLogin.login("13800005343"));
        // The centre button of the tab bar opens FabuPopUI.
        Activity fabu = host.tab(R.id.btn_main_add);
        assertTrue(fabu instanceof FabuPopUI);
        host.click(fabu.findViewById(R.id.btn_fbxsgy));
        host.click(host.run(1000).findViewById(R.id.tv_ghdz));
        return host.run(1500);
    }

    /**
     * Returns the child at index of the list with that id; ViewGroup.getChildAt gives null past
     * the last row.
     */
    private static View row(Activity a, int list, int index) {
        return ((ViewGroup) a.findViewById(list)).getChildAt(index);
    }

    @Test
    public void pickedPlaceGoesBackWithItsAreaAndPoint() throws Exception {
        Activity locate = openLocate();
        assertTrue(locate instanceof LocateChoiceUI);
        assertTrue(AppHost.texts(row(locate, R.id.mrv_location, 0)).toString().contains("东长安街"));
        host.click(row(locate, R.id.mrv_location, 0));
        // With no area chosen yet, tapping the place only raises this toast.
        assertEquals("请选择对应的省市区", ShadowToast.getTextOfLatestToast());

        host.click(locate.findViewById(R.id.tv_ssqxz));
        View pop = MallLogin.latestWindow();
        // Taps the first row of each list, province then city then area, which yields the
        // 北京市-北京市-东城区 label checked below.
        for (int list : new int[]{R.id.mrv_provice, R.id.mrv_city, R.id.mrv_area}) {
            host.click(((ViewGroup) pop.findViewById(list)).getChildAt(0));
        }
        host.run(1500);
        assertEquals("北京市-北京市-东城区", ((TextView) locate.findViewById(R.id.tv_ssqxz)).getText().toString());
        // The same row tapped again, now that an area is chosen, ends the screen with a result.
        host.click(row(locate, R.id.mrv_location, 0));

        // Robolectric keeps the result code and Intent the Activity set, so they can be read
        // without a calling screen.
        Intent result = Shadows.shadowOf(locate).getResultIntent();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(locate).getResultCode());
        assertEquals("110101", result.getStringExtra("areaCode"));
        assertEquals("东城区", result.getStringExtra("areaName"));
        assertEquals("39.908722", result.getStringExtra("latitude"));
        assertEquals("116.397499", result.getStringExtra("longitude"));
    }

    @Test
    public void emptySearchIsRefused() throws Exception {
        Activity locate = openLocate();
        // Nothing was typed into the search field, so the search is refused with a toast.
        host.click(locate.findViewById(R.id.tv_search));
        assertEquals("搜索内容不能为空！", ShadowToast.getTextOfLatestToast());
    }
}
