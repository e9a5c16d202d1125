/*
 * Runs a round trip between two accounts in one host. A buyer's purchase is put in the store. A
 * second account with a shop then logs in, reaches the purchase through the home menu's 采购 entry
 * and quotes it. The buyer logs back in and checks the quote count on the management screen, then
 * the quote's shop, price, description and region on the received-quotes screen. Each login
 * switches the session, so the order of the logins decides which account acts at each step.
 */
package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.home.purchase.PurchaseDetailsUI;
import com.lannevan.hssyt.ui.home.purchase.PurchaseUI;
import com.lannevan.hssyt.ui.mine.AdministrationPurchasingUI;
import com.lannevan.hssyt.ui.mine.MyPurchasingUI;
import com.lannevan.hssyt.ui.mine.QuotationsReceivedUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.HomeHandler;

@RunWith(RobolectricTestRunner.class)
public class PurchaseQuoteTest extends Mine3TestBase {

    /** A seller quotes the buyer's purchase from its detail; the buyer's 我的采购 shows the quote and the view. */
    @Test
    public void sellerQuoteShowsInMyPurchase() {
        UserBean buyer = login("13800041003");
        JSONObject p = new JSONObject(true);
        p.put("userId", buyer.getUser().getId());
        p.put("purchaseType", "2");
        p.put("purchaseVariety", "211");
        p.put("measureUnit", "1");
        p.put("measureCount", 20.0);
        // p is replaced by the stored copy, which carries the id the store assigned.
        p = AppHost.server().getStore().add(HomeHandler.PURCHASES, p);

        JSONObject shop = shopOf("13900041003", "报价测试店");
        // These region codes on the shop are expected to appear on the quotes screen as 北京市北京市朝阳区.
        shop.put("province", "110000");
        shop.put("city", "110100");
        shop.put("area", "110105");
        // This switches the session to the seller, whose shop was created above for the same
        // number.
        login("13900041003");
        // 首页 → 采购 menu → the purchase's row
        Activity home = host.home();
        RecyclerView menu = home.findViewById(R.id.mrv_menu);
        // The second child of the menu RecyclerView is the 采购 entry, which opens PurchaseUI.
        host.click(menu.getChildAt(1));
        Activity purchases = host.run(1500);
        assertTrue(purchases instanceof PurchaseUI);
        View item = AppHost.find(purchases.getWindow().getDecorView(), "东北大豆");
        // This walks up to the RecyclerView's direct child so that findViewById can reach the
        // item's ll_item.
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        host.click(item.findViewById(R.id.ll_item));
        Activity detail = host.run(1500);
        assertTrue(detail instanceof PurchaseDetailsUI);
        assertTrue(texts(detail).toString(), texts(detail).contains("东北大豆"));
        // The detail screen formats the 20.0 count with two decimals.
        assertTrue(texts(detail).contains("20.00吨"));
        host.click(detail.findViewById(R.id.btn_quote));
        // A first tap with no price entered must be refused with a prompt before the real quote is
        // typed.
        host.run(100);
        assertEquals("请输入报价！", toast());
        host.type(detail.findViewById(R.id.et_quotePrice), "3.2");
        host.type(detail.findViewById(R.id.et_description), "三等豆");
        host.click(detail.findViewById(R.id.btn_quote));
        host.run(1500);
        assertEquals("报价成功！", toast());

        login("13800041003");
        Activity mine = tap(mineTab(), R.id.ll_mine_wdcg);
        assertTrue(mine instanceof MyPurchasingUI);
        View row = AppHost.find(mine.getWindow().getDecorView(), "东北大豆");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        host.click(row.findViewById(R.id.administration));
        Activity manage = host.run(1500);
        assertTrue(manage instanceof AdministrationPurchasingUI);
        // The management screen reports one quote received.
        assertTrue(texts(manage).toString(), texts(manage).contains("1次"));
        // Finishing the management screen returns to 我的采购, so the same row view can be tapped
        // again. Tapping the row itself, not its 管理 button, opens the quotes.
        manage.finish();
        host.run(100);
        host.click(row);
        Activity quotes = host.run(1500);
        assertTrue(quotes instanceof QuotationsReceivedUI);
        assertTrue(texts(quotes).toString(), texts(quotes).contains("报价测试店"));
        assertTrue(texts(quotes).contains("3.2"));
        assertTrue(texts(quotes).contains("三等豆"));
        assertTrue(texts(quotes).contains("北京市北京市朝阳区"));
    }
}
