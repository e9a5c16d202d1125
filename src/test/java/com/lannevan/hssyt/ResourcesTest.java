/*
 * Inflates the splash layout under a plain Application instead of the manifest's one, so only
 * resource lookup is tested and none of the app's startup runs.
 */
package com.lannevan.hssyt;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void splashLayoutInflatesFromTheResourcePackage() {
        Application app = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(app).inflate(R.layout.activity_splash, null);
        assertNotNull(root.findViewById(R.id.iv_welcomeBg));
        assertNotNull(root.findViewById(R.id.btn_enterApp));
    }
}
