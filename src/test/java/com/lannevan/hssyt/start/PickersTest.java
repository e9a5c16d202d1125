/*
 * Holds the row-reading and row-tapping helpers that the other start tests reuse, plus tests for
 * the origin chooser, the market category picker, and the category-tree and area popups of the
 * video publisher. Both helpers scroll a RecyclerView one position at a time and run the host
 * briefly, so that rows outside the first screen are laid out before they are read or tapped. Each
 * test reaches its picker through the app's own navigation, taps choices with tap, and then checks
 * what the calling screen shows or what the server stored.
 */
package com.lannevan.hssyt.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.fragment.home.goods.ChooseGoodsTypeUI;
import com.lannevan.hssyt.ui.mall.advert.DbxqzwUI;
import com.lannevan.hssyt.ui.main.OriginChoiceUI;
import com.lannevan.hssyt.ui.main.goods.MarketGoodsTypeUI;
import com.lannevan.hssyt.video.VideoLogin;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.Store;

/** The origin, goods category and category-tree pickers (with AreaPopUtil). */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @AfterClass
    public static void stop() {
        AppHost.stopServer();
    }

    /** The texts of a list's rows, scrolled through from the first to the last as a finger would. */
    static List<String> rows(AppHost host, RecyclerView rows) {
        // The list must already have its adapter, and an empty adapter yields an empty list. Each
        // pass reads only the holder for position i, so each row's texts are added at most once. A
        // position whose holder is still null after scrolling adds nothing.
        List<String> seen = new java.util.ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            // Gives the RecyclerView time to lay out the position just scrolled to before its
            // holder is looked up.
            host.run(20);
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
            if (row != null) seen.addAll(AppHost.texts(row.itemView));
        }
        return seen;
    }

    /** Scrolls a list to the row showing text, as a finger would, and taps the row (the clickable view). */
    static void tap(AppHost host, View list, String text) {
        // Looks first without scrolling. The loop below runs only for a RecyclerView and stops as
        // soon as the text is found, so other containers are searched only as they are laid out
        // now.
        View found = AppHost.find(list, text);
        for (int i = 0; found == null && list instanceof RecyclerView && i < ((RecyclerView) list).getAdapter().getItemCount(); i++) {
            ((RecyclerView) list).scrollToPosition(i);
            host.run(20);
            found = AppHost.find(list, text);
        }
        // The error lists the texts that were visible, to show what the list held instead.
        if (found == null) throw new AssertionError(text + " not in " + AppHost.texts(list));
        while (!found.hasOnClickListeners()) found = (View) found.getParent();
        host.click(found);
        // Runs the host after the click so that popups can close and screens can open or finish
        // before the caller asserts.
        host.run(300);
    }

    @Test
    public void originPickedForAdvertIsShown() throws Exception {
        // The mall's advert entries open for an authenticated user.
        AppHost.server().getStore().update(Store.USERS, WeChatInviteBillReportTest.login("13600007021").getUser().getId(),
                java.util.Collections.singletonMap("type", 1));
        AppHost host = StartTest.home();
        Activity advert = WeChatInviteBillReportTest.click(host, AccountTest.tab(host, R.id.btn_main_mall).findViewById(R.id.ll_mall_dbxqzw), 800);
        assertTrue(String.valueOf(advert), advert instanceof DbxqzwUI);
        Activity choice = WeChatInviteBillReportTest.click(host, advert.findViewById(R.id.tv_originType), 1000);
        assertTrue(choice instanceof OriginChoiceUI);
        // each origin names its province
        assertTrue(AppHost.texts(choice.findViewById(R.id.mrv_origin)).contains("山东省"));
        // Picking an origin finishes the chooser and writes the origin's name back into the advert
        // form.
        tap(host, choice.findViewById(R.id.mrv_origin), "青岛小麦");
        assertTrue(choice.isFinishing());
        assertEquals("青岛小麦", ((TextView) advert.findViewById(R.id.tv_originType)).getText().toString());
    }

    @Test
    public void marketCategoryPickerReturnsChosenKind() throws Exception {
        // An authenticated user adds two rows to the main categories and picks the third row's kind.
        AppHost.server().getStore().update(Store.USERS, WeChatInviteBillReportTest.login("13600007029").getUser().getId(),
                java.util.Collections.singletonMap("type", 1));
        AppHost host = StartTest.home();
        Activity info = AccountTest.click(host, AccountTest.tab(host, R.id.btn_main_mine), R.id.ll_userInfo);
        Activity categories = AccountTest.click(host, info, R.id.ll_category);
        AccountTest.click(host, categories, R.id.ll_itemAdd);
        AccountTest.click(host, categories, R.id.ll_itemAdd);
        android.view.ViewGroup rows = categories.findViewById(R.id.ll_views);
        // The third row is index 2, and that index comes back below as the pos extra of the
        // result.
        Activity choose = WeChatInviteBillReportTest.click(host, rows.getChildAt(2).findViewById(R.id.tv_hpfl), 1000);
        assertTrue(String.valueOf(choose), choose instanceof ChooseGoodsTypeUI);
        Activity types = WeChatInviteBillReportTest.click(host, choose.findViewById(R.id.btv_choose_type), 1000);
        assertTrue(types instanceof MarketGoodsTypeUI);
        tap(host, types.findViewById(R.id.recyclerView), "油料");
        // The pager is not a RecyclerView, so tap only searches it as laid out; it is slid before
        // 大花生 is looked for.
        AppHost.slide(types, R.id.viewpager);
        tap(host, types.findViewById(R.id.viewpager), "大花生");
        host.run(500);
        assertTrue(types.isFinishing());
        assertTrue(choose.isFinishing());
        // The result is read from ChooseGoodsTypeUI, so the picked kind must pass back through it
        // after MarketGoodsTypeUI finishes.
        Intent result = shadowOf(choose).getResultIntent();
        assertEquals("大花生", result.getStringExtra("typeName"));
        assertEquals("221", result.getStringExtra("typeSecondId"));
        assertEquals(2, result.getIntExtra("pos", -1));
    }

    @Test
    public void publishedVideoKeepsPickedCategoryAndArea() throws Exception {
        WeChatInviteBillReportTest.login("13600007028");
        // The home menu's video screen, its release button and the gallery's video (as the video tests reach it).
        AppHost host = new AppHost();
        Activity publisher = VideoLogin.publisher(host, VideoLogin.feed(host));

        WeChatInviteBillReportTest.click(host, publisher.findViewById(R.id.classification), 1000);
        PopupWindow tree = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(tree.isShowing());
        tap(host, tree.getContentView().findViewById(R.id.classification_one), "粮食");
        tap(host, tree.getContentView().findViewById(R.id.classification_two), "小麦");
        // The tree popup closes on its own once a second-level category is tapped.
        assertFalse(tree.isShowing());

        WeChatInviteBillReportTest.click(host, publisher.findViewById(R.id.circle_all), 300);
        PopupWindow area = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(host, area.getContentView().findViewById(R.id.mrv_provice), "北京市");
        tap(host, area.getContentView().findViewById(R.id.mrv_city), "北京市");
        tap(host, area.getContentView().findViewById(R.id.mrv_area), "东城区");
        assertFalse(area.isShowing());
        // After all three levels are picked, the publisher's label shows the area name only.
        assertEquals("东城区", ((TextView) publisher.findViewById(R.id.pos)).getText().toString());

        host.type(publisher.findViewById(R.id.et_content), "新麦收购");
        WeChatInviteBillReportTest.click(host, publisher.findViewById(R.id.btn_goto), 2000);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        List<JSONObject> videos = AppHost.server().getStore().list("videos");
        // The last video in the store is the one just published, and its codes must match the
        // category and area picked above.
        JSONObject kept = videos.get(videos.size() - 1);
        assertEquals("12", kept.getString("cid"));
        assertEquals("110000", kept.getString("procode"));
        assertEquals("110100", kept.getString("citycode"));
        assertEquals("110101", kept.getString("areacode"));
    }
}
