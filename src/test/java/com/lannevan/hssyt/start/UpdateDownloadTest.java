/*
 * Drives the settings screen's update check against the local test server twice: first with the
 * server's version at "1.0", which gets the up-to-date toast, then at "1.1" with a freshly stored
 * apk, which gets a dialog whose confirm button starts the download. The server's "update" object
 * is changed in place and restored in the finally block, so later tests on the same server see the
 * earlier version and url. The download is watched by turning the main looper until an ACTION_VIEW
 * intent is started, and then the written file and that intent are checked.
 */
package com.lannevan.hssyt.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.ui.mine.SettingUI;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The update check of the settings screen downloads the new apk through UpdateService. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDownloadTest {

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @AfterClass
    public static void stop() {
        AppHost.stopServer();
    }

    @Test
    public void newVersionIsDownloadedAndOfferedForInstall() throws Exception {
        // The object is the server's own data, so each put below changes what the next update
        // check receives.
        JSONObject update = AppHost.server().data().getJSONObject("update");
        // Kept so the finally block can put back whatever version and url the server had before.
        Object oldVersion = update.get("version");
        Object oldUrl = update.get("url");
        // As on a device, binding UpdateService creates it and hands its binder to the screen.
        System.setProperty("robolectric.bindRealServices", "true");
        try {
            AppHost host = StartTest.home();
            ShellTest.login(host, "13600007404");
            Activity mine = AccountTest.tab(host, R.id.btn_main_mine);
            Activity setting = AccountTest.click(host, mine, R.id.ll_mine_sz);
            assertTrue(setting instanceof SettingUI);
            // At "1.0" the app sees no newer release, which the toast on the next check confirms.
            update.put("version", "1.0");
            AccountTest.click(host, setting, R.id.ll_system_update);
            assertEquals("当前已经是最新版本", ShadowToast.getTextOfLatestToast());

            // A new release on the server.
            byte[] apk = new byte[100_000];
            // A fixed seed gives the same 100,000 bytes on each run, and the final byte-for-byte
            // comparison proves the app saved exactly what the server sent.
            new java.util.Random(7404).nextBytes(apk);
            update.put("version", "1.1");
            // The store returns the saved file's name, and the app downloads from the relative url
            // "files/<name>" on the test server.
            update.put("url", "files/" + AppHost.server().getStore().saveFile("hssyt-1.1.apk", apk));
            AccountTest.click(host, setting, R.id.ll_system_update);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            host.click(dialog.findViewById(R.id.updateEnterBtn));

            // The download runs while the main looper turns; at its end the installer is asked for.
            Intent install = null;
            // Polls for at most 300 rounds; each round idles the main looper, takes every queued
            // started activity, and sleeps 20 ms so work outside the main looper can proceed.
            for (int i = 0; i < 300 && install == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Intent next;
                // getNextStartedActivity removes one intent per call, so the queue is drained
                // fully each round; an install intent behind another intent is still found.
                while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                    if (Intent.ACTION_VIEW.equals(next.getAction())) install = next;
                }
                Thread.sleep(20);
            }
            assertArrayEquals(apk, Files.readAllBytes(new File(MApplication.filePath, "update.apk").toPath()));
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The apk is handed to the installer through a content uri on the app's provider
            // authority, not as a plain file path.
            assertEquals("com.lannevan.hssyt.provider", install.getData().getAuthority());
            assertTrue(install.getData().getPath().endsWith("/update.apk"));
        } finally {
            // Cleared, along with the server's restored values, even when an assertion fails, so
            // later tests bind no real services.
            System.clearProperty("robolectric.bindRealServices");
            update.put("version", oldVersion);
            update.put("url", oldUrl);
        }
    }
}
