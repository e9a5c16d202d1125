package com.lannevan.hssyt.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.fragment.home.MarketScFragment;
import com.lannevan.hssyt.ui.home.SearchResultUI;
import com.lannevan.hssyt.ui.main.goods.GoodsTypeUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The category screen lists the first levels and shows the chosen level's subcategories; its search bar searches. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTypeTest {

    @Test
    public void choosingFirstLevelShowsItsSubcategories() throws Exception {
        AppHost.startServer();
        VideoLogin.login("13800000651");
        AppHost host = new AppHost();
        // The home type pager's "全部" cell would open it, but HomeOneUI never fills that pager: the user adds a
        // followed category from the home menu's quotations instead.
        Activity home = host.home();
        VideoRows.tap(host, home.findViewById(R.id.mrv_menu), home.getString(R.string.str_home_menu_quotation));
        Activity market = host.run(1500);
        for (Fragment f : ((FragmentActivity) market).getSupportFragmentManager().getFragments()) {
            if (f instanceof MarketScFragment) host.click(f.getView().findViewById(R.id.btn_focusAdd));
        }
        Activity types = host.run(1500);
        assertTrue(String.valueOf(types), types instanceof GoodsTypeUI);
        ViewGroup left = types.findViewById(R.id.recyclerView);
        List<String> firstLevels = AppHost.texts(left);
        assertTrue(firstLevels.toString(), firstLevels.containsAll(List.of("粮食", "油料", "饲料")));
        List<String> page = AppHost.texts(types.findViewById(R.id.viewpager));
        assertTrue(page.toString(), page.contains("玉米") && page.contains("黄玉米"));

        host.click(left.getChildAt(1));
        host.run(500);
        page = AppHost.texts(types.findViewById(R.id.viewpager));
        assertTrue(page.toString(), page.contains("大豆") && page.contains("东北大豆"));

        // The search bar hands the trimmed keyword to the search results.
        host.type(types.findViewById(R.id.et_title), " 东北大豆 ");
        host.click(types.findViewById(R.id.tv_right));
        Activity result = host.run(1500);
        assertTrue(String.valueOf(result), result instanceof SearchResultUI);
        assertEquals("东北大豆", ((EditText) result.findViewById(R.id.et_title)).getText().toString());
    }
}
