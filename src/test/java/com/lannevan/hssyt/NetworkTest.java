package com.lannevan.hssyt;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A presenter's request goes through NetworkUtils and com.lannevan.expand; its reply reaches the screen. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    @Test
    public void guideReplyShowsTheEnterButton() {
        AppHost.startServer();
        Activity splash = host.launch();
        // 800 ms lets the reply arrive and the screen update.
        host.run(800);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.btn_enterApp).getVisibility());
    }

    @Test
    public void guideRequestWithoutServerShowsTheNetworkError() {
        // An earlier test may have left the server running. Stopping it makes the request fail to
        // connect.
        AppHost.stopServer();
        Activity splash = host.launch();
        host.run(800);
        assertEquals(View.GONE, splash.findViewById(R.id.btn_enterApp).getVisibility());
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
    }
}
