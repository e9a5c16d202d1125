package com.lannevan.hssyt.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.viewpager.widget.ViewPager;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.main.GuideAdvUI;
import com.lannevan.hssyt.ui.main.GuideUI;
import com.lannevan.hssyt.ui.main.HomeOneUI;
import com.lannevan.hssyt.ui.main.MainUI;
import com.lannevan.hssyt.utils.DataUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Splash, privacy consent, the guide pages, MainUI with the home tab. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @AfterClass
    public static void stop() {
        AppHost.stopServer();
    }

    /** Launches the app, accepts the privacy terms and leaves the guide from its last page. */
    static AppHost home() {
        AppHost host = new AppHost();
        host.launch();
        host.run(1500);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        host.click(privacy.findViewById(R.id.btn_enter));
        Activity guide = host.run(1000);
        assertTrue(guide instanceof GuideUI);
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        host.run(300);
        // Only the last page shows its go button.
        for (int i = 0; i < pager.getChildCount(); i++) {
            android.view.View go = pager.getChildAt(i).findViewById(R.id.tv_go);
            if (go.getVisibility() == android.view.View.VISIBLE) host.click(go);
        }
        Activity shown = host.run(2000);
        assertTrue(shown instanceof HomeOneUI);
        return host;
    }

    @Test
    public void splashConsentGuideOpensHomeTab() {
        Activity shown = home().current();
        assertTrue(DataUtil.getBooleanData("isFirst", false));
        assertFalse(DataUtil.getBooleanData("first_launch", true));
        // MainUI shows its first tab, the home feed; its business tabs come from the server's navigate list.
        assertEquals("tab1", MainUI.getTabUI().getTabHost().getCurrentTabTag());
        assertTrue(AppHost.texts(shown.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("推荐", "粮食", "油料")));
    }

    @Test
    public void declinedConsentAsksAgainUntilAccepted() {
        AppHost host = new AppHost();
        host.launch();
        host.run(1500);
        host.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
        host.run(300);
        Dialog two = ShadowDialog.getLatestDialog();
        assertTrue(two instanceof com.lannevan.hssyt.dialog.PrivacyTwoDialog && two.isShowing());
        assertFalse(DataUtil.getBooleanData("isFirst", false));
        // Its accept goes back to the first dialog, whose accept gives consent.
        host.click(two.findViewById(R.id.btn_enter));
        host.run(300);
        Dialog one = ShadowDialog.getLatestDialog();
        assertTrue(one instanceof com.lannevan.hssyt.dialog.PrivacyOneDialog && one.isShowing());
        host.click(one.findViewById(R.id.btn_enter));
        assertTrue(host.run(1000) instanceof GuideUI);
        assertTrue(DataUtil.getBooleanData("isFirst", false));
    }

    @Test
    public void guideAdOpensOnTapAtLaterLaunch() {
        String link = "http://127.0.0.1:" + AppHost.PORT + "/files/ad.html";
        AppHost.server().data().getJSONObject("guide").put("jumpurl", link);
        home();
        // A later launch skips the consent; tapping the splash image opens the ad before MainUI.
        AppHost host = new AppHost();
        Activity splash = host.launch();
        host.run(800);
        host.click(splash.findViewById(R.id.iv_welcomeBg));
        Activity ad = host.run(800);
        assertTrue(ad instanceof GuideAdvUI);
        assertEquals(link, ad.getIntent().getStringExtra("link"));
    }
}
