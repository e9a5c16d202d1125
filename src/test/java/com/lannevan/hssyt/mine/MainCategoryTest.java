/*
 * Tests the 主营品类 editor reached from 我的 via personal info. The first test fills its one empty row
 * through the goods-type chooser, a date dialog and a unit popup, saves, and reopens the editor
 * from the personal info screen to see the values kept; the second saves the untouched row and
 * expects it refused.
 */
package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.fragment.home.goods.ChooseGoodsTypeUI;
import com.lannevan.hssyt.ui.mine.MainCategoryUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainCategoryTest extends SellerTestBase {

    /** 主营品类: category, supply date and unit of a row are saved and shown when the screen opens again. */
    @Test
    public void addMainCategory() {
        seller("13900250001", 1);
        Activity info = tap(mineTab(), R.id.ll_userInfo);
        Activity ui = tap(info, R.id.ll_category);
        assertTrue(ui instanceof MainCategoryUI);
        ViewGroup rows = ui.findViewById(R.id.ll_views);
        // A new seller starts with a single empty row.
        assertEquals(1, rows.getChildCount());
        View row = rows.getChildAt(0);

        host.click(row.findViewById(R.id.tv_hpfl));
        Activity choose = host.run(500);
        assertTrue(choose instanceof ChooseGoodsTypeUI);
        // The chooser leads to a further screen where the type itself is picked.
        host.click(choose.findViewById(R.id.btv_choose_type));
        Activity types = host.run(1500);
        clickRow(types.getWindow().getDecorView(), "黄玉米");
        host.run(1000);
        assertEquals("黄玉米", ((TextView) row.findViewById(R.id.tv_hpfl)).getText().toString());

        host.click(row.findViewById(R.id.tv_ghrq));
        host.run(100);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based in DatePickerDialog, so 0 is January and the row reads 2027-01-15.
        date.updateDate(2027, 0, 15);
        host.click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        // The row's pickers take one tap in 2 s (DbOnClickListener).
        host.run(4500);

        host.click(row.findViewById(R.id.tv_jldw));
        host.run(1000);
        // The unit list is a popup window, not an activity, so it is found through the
        // application's shadow.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clickRow(pop.getContentView(), "吨");
        host.run(100);

        host.click(ui.findViewById(R.id.btn_goto));
        host.run(1000);
        assertEquals("主营品类添加成功", toast());
        assertTrue(ui.isFinishing());

        // info stayed under the finished editor, so this second tap opens a fresh editor that
        // loads the saved row.
        Activity again = tap(info, R.id.ll_category);
        assertTrue(AppHost.texts(again.findViewById(R.id.ll_views)).containsAll(Arrays.asList("黄玉米", "2027-01-15", "吨")));
    }

    @Test
    public void rowWithoutCategoryIsRefused() {
        seller("13900250002", 1);
        Activity ui = tap(tap(mineTab(), R.id.ll_userInfo), R.id.ll_category);
        assertTrue(ui instanceof MainCategoryUI);
        host.click(ui.findViewById(R.id.btn_goto));
        host.run(300);
        // The message numbers rows from 1, so the first and only row is 第1个.
        assertEquals("第1个商品分类未设置", toast());
    }
}
