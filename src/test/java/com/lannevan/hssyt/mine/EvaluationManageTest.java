/*
 * Tests how a shop handles an evaluation it has received. A buyer's order with one goods line and
 * an evaluation of it are stored. The shop owner then logs in and opens 收到的评价 from the mall tab,
 * and the row is checked on the 待回复 page. From the evaluation's detail it opens the reply screen,
 * types a reply and hands back a generated picture as if picked from the gallery, then submits.
 * The stored reply, the refreshed detail and a reopened list must all show the evaluation as
 * replied. row finds a list row on the pager's current page.
 */
package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.main.MainUI;
import com.lannevan.hssyt.ui.mall.order.OrderEvaluateUI;
import com.lannevan.hssyt.ui.mine.EvaluateManageUI;
import com.lannevan.hssyt.ui.mine.EvaluateSddDetailUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import server.MallHandler;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class EvaluationManageTest extends Mine3TestBase {

    /**
     * 收到的评价 of a shop lists a buyer's evaluation with its order and goods under 待回复; 查看评价 → 回复评价
     * keeps the shop's reply, and the evaluation is then 已回复.
     */
    @Test
    public void shopRepliesToReceivedEvaluation() throws Exception {
        // The buyer is logged in only to get a user id for the order and the evaluation.
        UserBean buyer = login("13800031007");
        JSONObject shop = shopOf("13900031007", "评价测试店");
        Store store = AppHost.server().getStore();
        JSONObject line = new JSONObject(true);
        line.put("goodsName", "评价花生");
        line.put("goodsImg", "");
        line.put("goodsPrice", 6.5);
        line.put("amount", 2);
        JSONObject order = new JSONObject(true);
        order.put("shopId", shop.getIntValue("id"));
        order.put("userId", buyer.getUser().getId());
        order.put("orderCode", "D31007");
        order.put("status", 5);
        order.put("orderGoodsList", new JSONArray(java.util.Collections.singletonList(line)));
        // The store's copy, which carries the id, replaces the local object so that evaluation can
        // link to it.
        order = store.add(Store.ORDERS, order);
        JSONObject e = evaluation(order, buyer.getUser().getId(), 0, "很好");

        // Switches to the shop owner, the user who must see the evaluation.
        login("13900031007");
        // Grants camera and storage permissions up front, so the reply screen's picture handling
        // is not held up by a permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS);
        // Goes back to the home screen so MainUI's tab holder is the one tapped next.
        host.home();
        // 卖货 tab → 收到的评价 → its 待回复 tab
        Activity mall = tap(MainUI.getTabUI(), R.id.btn_main_mall);
        Activity ui = tap(mall, R.id.ll_mall_sddpj);
        assertTrue(ui instanceof EvaluateManageUI);
        host.run(500);
        assertTrue(texts(ui).toString(), texts(ui).contains("订单编号：D31007"));
        // The goods price is shown with the yuan sign.
        assertTrue(texts(ui).contains("￥6.5"));
        // A swipe to 待回复.
        ((androidx.viewpager.widget.ViewPager) ui.findViewById(R.id.sddViewPager)).setCurrentItem(1, false);
        host.run(500);
        View row = row(ui, "评价花生");
        // Before any reply, the row's status reads 待回复 and its reply button is visible.
        assertEquals("待回复", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_pjhf).getVisibility());

        // 查看评价 opens the evaluation with its content; 回复评价 there sends the reply.
        host.click(row.findViewById(R.id.btn_ckpj));
        Activity detail = host.run(1500);
        assertTrue(detail instanceof EvaluateSddDetailUI);
        assertTrue(texts(detail).toString(), texts(detail).contains("很好"));
        assertTrue(texts(detail).contains("待回复"));
        Activity reply = tap(detail, R.id.btn_pjhf);
        assertTrue(reply instanceof OrderEvaluateUI);
        host.type(reply.findViewById(R.id.et_content), "谢谢");
        // The gallery picker hands back one picture.
        File photo = new File(reply.getCacheDir(), "reply.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 8 bitmap written as PNG is enough to stand as a real image file.
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // Feeds the picked path to the reply screen under request code 101, in a string list extra
        // named "result".
        Shadows.shadowOf(reply).callOnActivityResult(101, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", picked));
        host.click(reply.findViewById(R.id.btn_evaluate));
        host.run(2000);
        assertTrue(reply.isFinishing());
        // The reply is kept as an evaluation whose pid is the buyer's evaluation id, and exactly
        // one such row with the typed text must exist.
        assertEquals(1, store.count(MallHandler.EVALUATIONS, r -> r.getIntValue("pid") == e.getIntValue("id") && "谢谢".equals(r.getString("content"))));
        assertTrue(texts(detail).toString(), texts(detail).contains("谢谢"));
        assertTrue(texts(detail).contains("已回复"));

        // Back, and 收到的评价 again: the row is 已回复.
        detail.finish();
        ui.finish();
        Activity again = tap(mall, R.id.ll_mall_sddpj);
        host.run(500);
        assertEquals("已回复", ((TextView) row(again, "评价花生").findViewById(R.id.tv_status)).getText().toString());
    }

    /** The row of the shown list page that shows the text. */
    private static View row(Activity ui, String text) {
        androidx.viewpager.widget.ViewPager pager = ui.findViewById(R.id.sddViewPager);
        View page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        View row = AppHost.find(page, text);
        while (row.findViewById(R.id.tv_status) == null) {
            row = (View) row.getParent();
        }
        return row;
    }
}
