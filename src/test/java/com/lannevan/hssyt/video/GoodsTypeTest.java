package com.lannevan.hssyt.video;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import android.view.ViewGroup;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.main.goods.GoodsTypeUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Video job J17: the category screen lists the first levels and shows the chosen level's subcategories. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTypeTest {

    @Test
    public void choosingFirstLevelShowsItsSubcategories() {
        AppHost.startServer();
        AppHost host = new AppHost();
        // As the home type pager's "全部" cell opens it.
        Activity types = host.start(new Intent(RuntimeEnvironment.getApplication(), GoodsTypeUI.class));
        host.run(1500);
        ViewGroup left = types.findViewById(R.id.recyclerView);
        List<String> firstLevels = AppHost.texts(left);
        assertTrue(firstLevels.toString(), firstLevels.containsAll(List.of("粮食", "油料", "饲料")));
        List<String> page = AppHost.texts(types.findViewById(R.id.viewpager));
        assertTrue(page.toString(), page.contains("玉米") && page.contains("黄玉米"));

        left.getChildAt(1).performClick();
        host.run(500);
        page = AppHost.texts(types.findViewById(R.id.viewpager));
        assertTrue(page.toString(), page.contains("大豆") && page.contains("东北大豆"));
    }
}
