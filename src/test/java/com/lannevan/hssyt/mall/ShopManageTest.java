/*
 * Drives the seller's shop-settings screens under Robolectric against the server started before
 * each test, checking results both on screen and in the server's store. openShopSet logs a seller
 * in, opens shop management from the mall tab, then its settings row, and returns the screen
 * host.run reports; each test continues from that screen. The tests cover recommending a goods so
 * that a second account finds it on the shop home, renaming the shop, and refusing a blank name.
 */
package com.lannevan.hssyt.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.DataUtil;
import com.lannevan.hssyt.ui.mall.shop.ShopMainUI;
import com.lannevan.hssyt.ui.mall.shop.ShopManageUI;
import com.lannevan.hssyt.ui.mall.shop.ShopRecomUI;
import com.lannevan.hssyt.ui.mall.shop.ShopNameChangeUI;
import com.lannevan.hssyt.ui.mall.shop.ShopSetUI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Shop management: MallUI → ShopManageUI → ShopSetUI, renaming the shop through ShopNameChangeUI,
 * and recommending a goods (ShopRecomUI) that the shop home (ShopMainUI) then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopManageTest {

    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        AppHost.startServer();
    }

    private Activity openShopSet(String phone) throws Exception {
        MallLogin.seller(MallLogin.login(phone));
        host.click(host.tab(R.id.btn_main_mall).findViewById(R.id.ll_mall_dpgl));
        Activity manage = host.run(1500);
        assertTrue(manage instanceof ShopManageUI);
        host.click(manage.findViewById(R.id.ll_shopSet));
        return host.run(1500);
    }

    /** The visible view of the id showing the text. */
    private static View find(View v, int id, String text) {
        // Depth-first and pre-order, this returns the first view whose id equals the given id, is
        // a TextView and has exactly the given text, so a view with the same id but other text is
        // passed over. It returns null when no view in the tree matches.
        if (v.getId() == id && v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) v).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void recommendedGoodsShowOnTheShopHome() throws Exception {
        Activity set = openShopSet("13800005323");
        int shopId = DataUtil.getIntData(RuntimeEnvironment.getApplication(), "shopId", 0);
        MallLogin.goods(shopId, "东北大米5323", 3.2);
        host.click(set.findViewById(R.id.tv_shopRecom));
        Activity recom = host.run(1500);
        assertTrue(recom instanceof ShopRecomUI);
        host.click(recom.findViewById(R.id.tv_typeQbsp));
        host.run(1000);
        AppHost.slide(recom, R.id.mViewPager);
        View root = recom.getWindow().getDecorView();
        // The whole window is searched instead of calling findViewById, because that call would
        // return the first btn_recommend whatever its text. The assertion after this one lists
        // every text on screen when the search fails.
        View recommend = find(root, R.id.btn_recommend, "推荐");
        assertTrue(AppHost.texts(root).toString(), recommend != null);
        host.click(recommend);
        host.run(1500);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        MallLogin.login("13800005324");
        // 首页 search → the goods → 进入店铺.
        host.click(MallLogin.goodsDetails(host, "东北大米5323").findViewById(R.id.ll_shop));
        Activity shop = host.run(1500);
        assertTrue(shop instanceof ShopMainUI);
        View tjsp = shop.findViewById(R.id.mrv_tjsp);
        assertTrue(AppHost.texts(tjsp).toString(), AppHost.texts(tjsp).contains("东北大米5323"));
    }

    @Test
    public void renamedShopShowsItsNewName() throws Exception {
        Activity set = openShopSet("13800005321");
        assertTrue(set instanceof ShopSetUI);
        TextView name = set.findViewById(R.id.tv_shopName);
        assertEquals("李四商行", name.getText().toString());
        // the shop's place as ShopSetUI's area picker sends it: codes; the screen reloads the shop after the change
        AppHost.server().getStore().get(server.Store.SHOPS, DataUtil.getIntData(RuntimeEnvironment.getApplication(), "shopId", 0))
                .fluentPut("province", "440000").fluentPut("city", "440100").fluentPut("area", "440106");

        host.click(name);
        Activity change = host.run(1000);
        host.type(change.findViewById(R.id.et_shopName), "李四粮油");
        host.click(change.findViewById(R.id.btn_save));
        host.run(1500);

        assertEquals("店铺信息修改成功", ShadowToast.getTextOfLatestToast());
        // The same TextView read before the rename is checked again, so ShopSetUI must refresh its
        // own field once the change screen saves.
        assertEquals("李四粮油", name.getText().toString());
        // The province, city and area codes put on the shop record before the rename must come
        // back here as the joined province, city and district names.
        assertEquals("广东省广州市天河区", ((TextView) set.findViewById(R.id.tv_shopLocate)).getText().toString());
        // A later launch: 卖货 shows the new name.
        assertEquals("李四粮油", ((TextView) host.tab(R.id.btn_main_mall).findViewById(R.id.tv_shopName)).getText().toString());
    }

    @Test
    public void emptyShopNameIsRefused() throws Exception {
        Activity set = openShopSet("13800005322");
        host.click(set.findViewById(R.id.tv_shopName));
        Activity change = host.run(1000);
        assertTrue(change instanceof ShopNameChangeUI);
        // The input is two spaces, not an empty string, so a name made only of whitespace must
        // count as empty. The toast is checked without host.run, so the refusal happens during the
        // click itself.
        host.type(change.findViewById(R.id.et_shopName), "  ");
        host.click(change.findViewById(R.id.btn_save));
        assertEquals("店铺名称不能为空！", ShadowToast.getTextOfLatestToast());
    }
}
