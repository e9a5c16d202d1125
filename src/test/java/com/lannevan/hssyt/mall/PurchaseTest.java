/*
 * Robolectric tests of publishing purchases and of the purchase hall. One test fills the publish
 * form through its helper screens and then finds the published purchase in the hall. The other
 * tests put purchase rows straight into the server's store, log in as a seller and check the hall:
 * quoting and the 已报价 and 已看过 lists, the 同城 filter and its reset by sorting, and a category picked
 * after paging to the end. Checks read toasts, row texts, the hall adapter's list of beans and
 * store counts.
 */
package com.lannevan.hssyt.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.purchase.PurchaseAdapter;
import com.lannevan.hssyt.bean.main.purchase.PurchaseListBean;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.main.FabuPopUI;
import com.lannevan.hssyt.ui.main.MainUI;
import com.lannevan.hssyt.ui.mall.CgdtUI;
import com.lannevan.hssyt.ui.mall.purchase.PurchaseReleaseUI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Publish purchase (FabuPopUI → PurchaseReleaseUI) and purchase hall (CgdtUI). */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        AppHost.startServer();
    }

    /**
     * Returns whatever activity host.run gives after the publish button;
     * publishedPurchaseShowsInThePurchaseHall checks that it is PurchaseReleaseUI, and
     * releaseWithoutTypeIsRefused uses it without the check.
     */
    private Activity openRelease() {
        // The centre button of the tab bar opens FabuPopUI.
        Activity fabu = host.tab(R.id.btn_main_add);
        assertTrue(fabu instanceof FabuPopUI);
        // btn_fbcg on FabuPopUI opens the publish-purchase form.
        host.click(fabu.findViewById(R.id.btn_fbcg));
        return host.run(500);
    }

    @Test
    public void publishedPurchaseShowsInThePurchaseHall() throws Exception {
        // A seller, whom the purchase hall of the seller tab is open to, with an address and a role (我的 sets them).
        UserBean user = MallLogin.login("13800005201");
        MallLogin.seller(user);
        MallLogin.call("createAddress?token=" + user.getToken(), "name=" + MallLogin.enc("王五") + "&phone=13800005201&province="
                + MallLogin.enc("河南省") + "&city=" + MallLogin.enc("郑州市") + "&area=" + MallLogin.enc("中原区")
                + "&detail=" + MallLogin.enc("建设路1号"));
        // Set up before the form opens, so that the address and identity screens below each have a
        // first entry to pick.
        MallLogin.call("setRole?token=" + user.getToken(), "roles=3");
        Activity form = openRelease();
        assertTrue(form instanceof PurchaseReleaseUI);

        // The helper screens: GoodsTypeUI 白玉米; PurchaseReleaseCountUI 每周, 30, first unit; AddressMainUI and ChooseIdentityUI the one entry.
        host.click(form.findViewById(R.id.tv_cghp));
        // MallLogin.row finds the row showing that text inside the GoodsTypeUI pager; the
        // following host.run lets the form come back before the next field is clicked.
        host.click(MallLogin.row(host.run(1500).findViewById(R.id.viewpager), "白玉米"));
        host.run(500);
        host.click(form.findViewById(R.id.tv_cgsl));
        Activity count = host.run(1000);
        host.click(count.findViewById(R.id.rb_every_week));
        host.type(count.findViewById(R.id.et_count), "30");
        host.click(count.findViewById(R.id.tv_unit));
        // The unit list opens in the latest window. Its first row is the unit that makes a count
        // of 30 appear as "30.0吨" in the hall.
        host.click(((ViewGroup) MallLogin.latestWindow().findViewById(R.id.mrv_value)).getChildAt(0));
        // btn_goto hands the frequency, count and unit back to the form.
        host.click(count.findViewById(R.id.btn_goto));
        host.run(500);
        host.click(form.findViewById(R.id.tv_spshd));
        // The address screen's first ll_item is the address made above.
        host.click(host.run(1500).findViewById(R.id.xrv_address).findViewById(R.id.ll_item));
        host.run(500);
        host.click(form.findViewById(R.id.tv_sfxz));
        host.click(((ViewGroup) host.run(1500).findViewById(R.id.mrv_identity)).getChildAt(0));
        host.run(500);
        host.type(form.findViewById(R.id.et_content), "要新粮");
        // Kind, count, address, identity and text are all filled, so the release gets past the
        // check that releaseWithoutTypeIsRefused trips on.
        host.click(form.findViewById(R.id.btn_release));
        host.run(1500);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // Back on the tab bar: 卖货 → 采购大厅.
        host.click(MainUI.getTabUI().findViewById(R.id.btn_main_mall));
        host.click(host.run(1500).findViewById(R.id.ll_mall_cgdt));
        Activity hall = host.run(1500);
        assertTrue(hall instanceof CgdtUI);
        // The map-mode button must be both shown and laid out with a height above zero, not just
        // present in the layout.
        assertTrue("地图模式", hall.findViewById(R.id.radioBtnMap).isShown() && hall.findViewById(R.id.radioBtnMap).getHeight() > 0);
        ViewGroup list = hall.findViewById(R.id.mrv_supply);
        List<String> texts = AppHost.texts(list);
        assertTrue(texts.toString(), texts.contains("白玉米"));
        assertTrue(texts.toString(), texts.contains("每周采购"));
        // The hall shows the count with one decimal followed by the unit, and the receiving place
        // as province, city and area run together after its label.
        assertTrue(texts.toString(), texts.contains("30.0吨"));
        assertTrue(texts.toString(), texts.contains("采购商收货地:河南省郑州市中原区"));
    }

    @Test
    public void quotedPurchaseIsListedUnderQuoted() throws Exception {
        // A buyer's purchase of 东北大豆 (variety 211).
        UserBean buyer = MallLogin.login("13800005204");
        // JSONObject(true) keeps the keys in insertion order.
        com.alibaba.fastjson.JSONObject p = new com.alibaba.fastjson.JSONObject(true);
        p.put("userId", buyer.getUser().getId());
        p.put("purchaseType", "2");
        p.put("purchaseVariety", "211");
        p.put("measureUnit", "1");
        p.put("measureCount", 20.0);
        // The address row goes straight into the store; its id, taken from the row that add
        // returns, becomes the purchase's toAddressId and later gives the hall's 云南省玉溪市通海县 line.
        p.put("toAddressId", AppHost.server().getStore().add("addresses", new com.alibaba.fastjson.JSONObject(true).fluentPut("userId", buyer.getUser().getId())
                .fluentPut("province", "云南省").fluentPut("city", "玉溪市").fluentPut("area", "通海县")).getIntValue("id"));
        // purchaseId is kept so that the quotes made for this purchase can be counted at the end.
        int purchaseId = AppHost.server().getStore().add(server.HomeHandler.PURCHASES, p).getIntValue("id");
        MallLogin.seller(MallLogin.login("13800005203"));

        // 卖货 → 采购大厅 → the purchase (the newest row) → its detail: a quote.
        host.click(host.tab(R.id.btn_main_mall).findViewById(R.id.ll_mall_cgdt));
        Activity hall = host.run(1500);
        assertTrue(hall instanceof CgdtUI);
        ViewGroup list = hall.findViewById(R.id.mrv_supply);
        // Other rows may be listed, so children are scanned until one shows 东北大豆; the scan has no
        // bound, so the purchase must be among the laid-out children.
        int row = 0;
        while (!AppHost.texts(list.getChildAt(row)).contains("东北大豆")) row++;
        host.click(list.getChildAt(row).findViewById(R.id.ll_item));
        Activity detail = host.run(1500);
        // The quote needs a price in et_quotePrice before btn_quote; the server answers with the
        // 报价成功！ toast.
        host.type(detail.findViewById(R.id.et_quotePrice), "3.2");
        host.click(detail.findViewById(R.id.btn_quote));
        host.run(1500);
        assertEquals("报价成功！", ShadowToast.getTextOfLatestToast());
        // Finishing the detail and running briefly brings the hall back before its 已报价 button is
        // clicked.
        detail.finish();
        host.run(300);

        // The hall's 已报价 lists it.
        host.click(hall.findViewById(R.id.iv_cgdt_ybj));
        Activity quoted = host.run(1500);
        assertTrue(quoted instanceof com.lannevan.hssyt.ui.mall.purchase.PurchaseYbjUI);
        List<String> texts = AppHost.texts(quoted.findViewById(R.id.xrv_purchase));
        assertTrue(texts.toString(), texts.contains("东北大豆"));
        assertTrue(texts.toString(), texts.contains("采购商收货地:云南省玉溪市通海县"));
        // Exactly one quote row must refer to this purchase: the one btn_quote sent.
        assertEquals(1, AppHost.server().getStore().count("quotes", q -> q.getIntValue("purchaseId") == purchaseId));

        // 已看过 lists the purchase the seller opened.
        quoted.finish();
        host.run(300);
        // Opening the purchase's detail above is what puts it in 已看过.
        host.click(hall.findViewById(R.id.iv_cgdt_ykg));
        Activity seen = host.run(1500);
        assertTrue(seen instanceof com.lannevan.hssyt.ui.mall.purchase.PurchaseYkgUI);
        assertTrue(AppHost.texts(seen.findViewById(R.id.xrv_purchase)).contains("东北大豆"));
    }

    @Test
    public void releaseWithoutTypeIsRefused() throws Exception {
        MallLogin.login("13800005202");
        Activity form = openRelease();
        // Nothing has been picked, so the first check refuses with the kind prompt; the toast is
        // read without a host.run.
        host.click(form.findViewById(R.id.btn_release));
        assertEquals("请选择采购种类", ShadowToast.getTextOfLatestToast());
    }

    /** 采购大厅's 同城 lists only the purchases of the city the user picked on the home screen (北京市). */
    @SuppressWarnings("unchecked")
    @Test
    public void sameCityShowsTheCitysPurchases() throws Exception {
        UserBean buyer = MallLogin.login("13800005206");
        // Two purchases, one in each of two province and city codes, with place[2] as the purchase
        // type; 110100 is the city 同城 must keep and 410100 the one it must leave out.
        for (String[] place : new String[][]{{"110000", "110100", "2"}, {"410000", "410100", "3"}}) {
            com.alibaba.fastjson.JSONObject p = new com.alibaba.fastjson.JSONObject(true);
            p.put("userId", buyer.getUser().getId());
            p.put("purchaseType", place[2]);
            p.put("measureUnit", "1");
            p.put("measureCount", 20.0);
            p.put("purchaseProvince", place[0]);
            p.put("purchaseCity", place[1]);
            AppHost.server().getStore().add(server.HomeHandler.PURCHASES, p);
        }
        MallLogin.seller(MallLogin.login("13800005207"));

        // 首页: the place at the top → a place found in the city the phone is in (the location stand-in's 北京市).
        Activity home = host.home();
        // iv_back on the home screen opens the place chooser; picking the 天安门 result sets the city
        // that 同城 later uses.
        host.click(home.findViewById(R.id.iv_back));
        Activity choose = host.run(1500);
        host.type(choose.findViewById(R.id.et_search), "天安门");
        host.click(choose.findViewById(R.id.tv_search));
        host.click(MallLogin.row(host.run(1500).findViewById(R.id.mrv_location), "天安门"));
        host.run(1000);

        // 卖货 → 采购大厅 lists both; 同城 only 北京's.
        host.click(MainUI.getTabUI().findViewById(R.id.btn_main_mall));
        host.click(host.run(1500).findViewById(R.id.ll_mall_cgdt));
        Activity hall = host.run(1500);
        // City codes are checked on the adapter's bean list rather than on shown text; before 同城,
        // the 410100 purchase must be listed.
        List<PurchaseListBean> rows = ((PurchaseAdapter<PurchaseListBean>) ((RecyclerView) hall.findViewById(R.id.mrv_supply)).getAdapter()).getList();
        assertTrue(rows.stream().anyMatch(r -> "410100".equals(r.getPurchaseCity())));
        host.click(hall.findViewById(R.id.radioBtnTongcheng));
        host.run(1500);
        rows = ((PurchaseAdapter<PurchaseListBean>) ((RecyclerView) hall.findViewById(R.id.mrv_supply)).getAdapter()).getList();
        // allMatch is true on an empty list, so the list must also be non-empty for the filter to
        // count as working.
        assertTrue(!rows.isEmpty() && rows.stream().allMatch(r -> "110100".equals(r.getPurchaseCity())));
        // 排序 turns 同城 off, and the list is of every city again.
        host.click(hall.findViewById(R.id.llFilter4));
        host.run(1000);
        android.view.View sort = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        host.click(MallLogin.row(sort.findViewById(R.id.mrv_filter), "综合"));
        host.run(1500);
        rows = ((PurchaseAdapter<PurchaseListBean>) ((RecyclerView) hall.findViewById(R.id.mrv_supply)).getAdapter()).getList();
        assertTrue(rows.stream().anyMatch(r -> "410100".equals(r.getPurchaseCity())));
    }
    /** A category picked after a pull-up to the last page lists the category's first page. */
    @SuppressWarnings("unchecked")
    @Test
    public void categoryAfterLastPageListsItsFirstPage() throws Exception {
        UserBean buyer = MallLogin.login("13800005208");
        // Twelve purchases are added so that the hall needs more than one page.
        for (int i = 0; i < 12; i++) {
            AppHost.server().getStore().add(server.HomeHandler.PURCHASES, new com.alibaba.fastjson.JSONObject(true).fluentPut("userId", buyer.getUser().getId())
                    .fluentPut("purchaseType", "111").fluentPut("measureUnit", "1").fluentPut("measureCount", 20.0));
        }
        // Counts every purchase row in the store, not only the twelve, because paging has to reach
        // the full list.
        int all = AppHost.server().getStore().count(server.HomeHandler.PURCHASES, p -> true);
        MallLogin.seller(MallLogin.login("13800005209"));
        host.click(host.tab(R.id.btn_main_mall).findViewById(R.id.ll_mall_cgdt));
        Activity hall = host.run(1500);
        RecyclerView list = hall.findViewById(R.id.mrv_supply);
        // rows is fetched once and not fetched again in the loop, so the loop and the assertions
        // rely on getList returning the list the adapter keeps adding to.
        List<PurchaseListBean> rows = ((PurchaseAdapter<PurchaseListBean>) list.getAdapter()).getList();
        // the finger scrolls to the end of the list and pulls up, to the last page
        for (int i = 0; i < 20 && rows.size() < all; i++) {
            // Each round scrolls to the last loaded row and drags the list up by three quarters of
            // its height to load the next page; there are at most 20 rounds, stopping once every
            // row is loaded.
            list.scrollToPosition(rows.size() - 1);
            host.run(50);
            host.pull(list, -list.getHeight() * 3 / 4);
            host.run(1500);
        }
        assertEquals(all, rows.size());
        // llFilter1 opens the category popup: 粮食 in the first column, 玉米 in the second, then
        // submit.
        host.click(hall.findViewById(R.id.llFilter1));
        host.run(1000);
        android.view.View sort = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        host.click(MallLogin.row(sort.findViewById(R.id.mrv_filter1), "粮食"));
        host.click(MallLogin.row(sort.findViewById(R.id.mrv_filter2), "玉米"));
        host.click(sort.findViewById(R.id.tv_submit));
        host.run(1500);
        // The list is reloaded from the category's first page and holds 10 rows, not the full
        // count that paging had reached.
        assertEquals(10, rows.size());
    }
}
