package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.mine.SettingUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends MineTestBase {

    /** 清理缓存: the screen shows a cache size; a tap empties the cache folder. */
    @Test
    public void clearCache() throws Exception {
        login("13900260001");
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        Activity ui = start(SettingUI.class, new Intent());
        host.run(500);
        assertFalse("0.00K".equals(((TextView) ui.findViewById(R.id.tv_cache)).getText().toString()));
        ui.findViewById(R.id.ll_clear_cache).performClick();
        host.run(300);
        assertEquals("缓存清理完成", toast());
        assertEquals("0.00K", ((TextView) ui.findViewById(R.id.tv_cache)).getText().toString());
        assertFalse(cached.exists());
    }

    /** 版本更新: the server's version equals the app's, so no download is offered. */
    @Test
    public void checkForUpdate() {
        login("13900260002");
        Activity ui = start(SettingUI.class, new Intent());
        host.run(500);
        assertEquals("V1.0", ((TextView) ui.findViewById(R.id.tv_version)).getText().toString());
        ui.findViewById(R.id.ll_system_update).performClick();
        host.run(1000);
        assertEquals("当前已经是最新版本", toast());
    }
}
