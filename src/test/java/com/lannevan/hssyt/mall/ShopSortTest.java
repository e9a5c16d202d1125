/*
 * Tests the screen that lists a shop's goods by category and price, and the shop-category picker
 * reached from shop settings. The helper row climbs from a matching text to its nearest clickable
 * ancestor so that the click lands on the list row. The helper goods reduces the grid's texts to
 * the known goods names in screen order, so order checks ignore prices and labels. Goods and shop
 * records are seeded and read through the server's store.
 */
package com.lannevan.hssyt.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.mall.shop.ShopSortUI;
import com.lannevan.hssyt.ui.mall.shop.ShopTypeChoiceUI;
import com.lannevan.hssyt.utils.DataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Shop management: the shop's goods by category and price (ShopSortUI), and the shop's category (ShopSetUI → ShopTypeChoiceUI). */
@RunWith(RobolectricTestRunner.class)
public class ShopSortTest {

    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        AppHost.startServer();
    }

    /** The logged-in seller's ShopManageUI, reached from the seller tab. */
    private Activity openManage() {
        host.click(host.tab(R.id.btn_main_mall).findViewById(R.id.ll_mall_dpgl));
        return host.run(1500);
    }

    /** The row of the list showing the text (its clickable ancestor). */
    private static View row(View list, String text) {
        List<String> texts = AppHost.texts(list);
        assertTrue(texts.toString(), texts.contains(text));
        // The assertion before this line guarantees the text exists, and the loop that follows
        // then walks up through the parents until it reaches a view with a click listener, which
        // is the row.
        View found = AppHost.find(list, text);
        while (!found.hasOnClickListeners()) found = (View) found.getParent();
        return found;
    }

    /** The goods names the grid shows, in order. */
    private static List<String> goods(Activity sort) {
        List<String> names = AppHost.texts(sort.findViewById(R.id.mrv_good));
        // retainAll keeps the list's order, so the result is the grid order of just these three
        // names, with prices and other texts dropped.
        names.retainAll(Arrays.asList("一级黄玉米", "二级黄玉米", "东北大豆"));
        return names;
    }

    @Test
    public void shopGoodsShowByCategoryAndPrice() throws Exception {
        MallLogin.seller(MallLogin.login("13800005351"));
        int shopId = DataUtil.getIntData(RuntimeEnvironment.getApplication(), "shopId", 0);
        MallLogin.goods(shopId, "一级黄玉米", 3.2);
        MallLogin.goods(shopId, "二级黄玉米", 2.5);
        int soy = MallLogin.goods(shopId, "东北大豆", 5.1);
        // Moving the soybean to typeId 211 takes it out of the first category, so only the two
        // corn goods show at first.
        AppHost.server().getStore().update(server.Store.GOODS, soy, java.util.Collections.singletonMap("typeId", 211));

        Activity manage = openManage();
        host.click(manage.findViewById(R.id.ll_shopSort));
        Activity sort = host.run(1500);
        assertTrue(sort instanceof ShopSortUI);
        // The first category is chosen and its goods come cheapest first.
        assertEquals(Arrays.asList("二级黄玉米", "一级黄玉米"), goods(sort));
        // At first the cheaper 2.5 corn comes before the 3.2 one; tapping the price sort must
        // reverse them to 3.2, then 2.5.
        host.click(sort.findViewById(R.id.tv_sortJg));
        host.run(1000);
        assertEquals(Arrays.asList("一级黄玉米", "二级黄玉米"), goods(sort));
        host.click(row(sort.findViewById(R.id.mrv_goodType), "东北大豆"));
        host.run(1000);
        assertEquals(Arrays.asList("东北大豆"), goods(sort));
    }

    @Test
    public void pickedShopCategoryIsKept() throws Exception {
        MallLogin.seller(MallLogin.login("13800005352"));
        Activity manage = openManage();
        host.click(manage.findViewById(R.id.ll_shopSet));
        Activity set = host.run(1500);
        host.click(set.findViewById(R.id.tv_shopType));
        Activity choice = host.run(1500);
        assertTrue(choice instanceof ShopTypeChoiceUI);
        host.click(row(choice.findViewById(R.id.mrv_caregory), "油料"));
        host.click(choice.findViewById(R.id.tv_submit));
        host.run(1500);

        assertEquals("店铺信息修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("油料", ((TextView) set.findViewById(R.id.tv_shopType)).getText().toString());
        // The store must hold the picked name itself, 油料, as the shop's typeIds, not an id.
        int shopId = DataUtil.getIntData(RuntimeEnvironment.getApplication(), "shopId", 0);
        // ShopSetUI sends the picked name as the shop's typeIds.
        assertEquals("油料", AppHost.server().getStore().get(server.Store.SHOPS, shopId).getString("typeIds"));
    }

    @Test
    public void shopCategoryNeedsAPick() throws Exception {
        MallLogin.seller(MallLogin.login("13800005353"));
        Activity manage = openManage();
        host.click(manage.findViewById(R.id.ll_shopSet));
        host.click(host.run(1500).findViewById(R.id.tv_shopType));
        host.click(host.run(1500).findViewById(R.id.tv_submit));
        assertEquals("请选择品种！", ShadowToast.getTextOfLatestToast());
    }
}
