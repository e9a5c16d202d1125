/*
 * Covers the super origin screens opened from the home feed's ad card. The origins must be listed
 * with their provinces and goods, an origin must open only the goods of its place, and the 更多 list
 * must reach the same screen. A second test checks that the banner opens its advert. place() sets
 * province, city and area codes on stored goods, so that each origin can match its own goods.
 */
package com.lannevan.hssyt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.home.MoreOriginUI;
import com.lannevan.hssyt.ui.home.SuperOriginOneUI;
import com.lannevan.hssyt.ui.home.SuperOriginTwoUI;
import com.lannevan.hssyt.ui.main.AdvertisUI;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.Store;

/** Super origin lists the origins and their goods; an origin opens the goods of its place. */
@RunWith(RobolectricTestRunner.class)
public class SuperOriginTest {

    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    @Test
    public void originOpensGoodsOfItsPlace() throws Exception {
        HomeLogin.fresh();
        int shop = HomeLogin.shop("产地粮行", 0);
        // The two goods sit in different places, so each origin screen should list only one of
        // them.
        place(HomeLogin.goods(shop, "中原红皮花生", 6.5, 111), "410000", "410100", "410102");
        place(HomeLogin.goods(shop, "崂山麦子", 3.3, 121), "370000", "370200", "370202");

        AppHost host = new AppHost();
        // the ad card of the home feed
        Activity one = SalesListTest.open(host, R.id.rl_ad);
        assertTrue(String.valueOf(one), one instanceof SuperOriginOneUI);
        List<String> texts = AppHost.texts(one.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("中原花生"));
        assertTrue(texts.toString(), texts.contains("青岛小麦"));
        // each origin names its province
        assertTrue(texts.toString(), texts.contains("河南省") && texts.contains("山东省"));
        assertTrue(texts.toString(), texts.contains("中原红皮花生"));
        assertTrue(texts.toString(), texts.contains("崂山麦子"));

        // The user taps the first origin.
        RecyclerView origins = one.findViewById(R.id.mrv_origin);
        // The first origin row is expected to be the one whose goods page lists 中原红皮花生 and not
        // 崂山麦子.
        host.click(origins.getChildAt(0));
        Activity two = host.run(1500);
        assertTrue(two instanceof SuperOriginTwoUI);
        // The height check makes sure the rich text is laid out, which isShown alone doesn't
        // prove.
        assertTrue("richText", two.findViewById(R.id.richText).isShown() && two.findViewById(R.id.richText).getHeight() > 0);
        texts = AppHost.texts(two.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("中原红皮花生"));
        // The price 6.5 given to the goods is expected to show as ¥6.5.
        assertTrue(texts.toString(), texts.contains("¥6.5"));
        assertFalse(texts.toString(), texts.contains("崂山麦子"));

        // 更多 of super origin lists all origins; the user opens 青岛小麦
        two.finish();
        // Finishing the detail screen first leaves SuperOriginOneUI in front for this tap.
        host.click(one.findViewById(R.id.tv_more));
        Activity more = host.run(1500);
        assertTrue(String.valueOf(more), more instanceof MoreOriginUI);
        SalesListTest.tap(host, more.findViewById(R.id.mrv_cd), "青岛小麦", 1500);
        // tap has already run the looper, so host.current() is the origin screen opened from the
        // more list.
        texts = AppHost.texts(host.current().getWindow().getDecorView());
        assertTrue(texts.toString(), host.current() instanceof SuperOriginTwoUI && texts.contains("崂山麦子"));
        assertFalse(texts.toString(), texts.contains("中原红皮花生"));
    }

    /** The banner of super origin opens its advert, which shows its title and content. */
    @Test
    public void bannerOpensItsAdvert() throws Exception {
        HomeLogin.fresh();
        AppHost host = new AppHost();
        Activity one = SalesListTest.open(host, R.id.rl_ad);
        List<String> texts = AppHost.texts(one.getWindow().getDecorView());
        // With no goods seeded, the 暂无数据 placeholder must come after the 更多产地 heading in the text
        // order. A missing placeholder gives -1 and fails the check.
        assertTrue(texts.toString(), texts.indexOf("暂无数据") > texts.indexOf("更多产地"));
        // The banner's first child is taken as its ViewPager, and the first child of that pager is
        // the page clicked.
        ViewPager banners = (ViewPager) ((ViewGroup) one.findViewById(R.id.xbanner)).getChildAt(0);
        host.click(banners.getChildAt(0));
        Activity advert = host.run(1500);
        assertTrue(String.valueOf(advert), advert instanceof AdvertisUI);
        assertEquals("超级产地直供季", ((TextView) advert.findViewById(R.id.tv_advTitle)).getText().toString());
        // trim() drops surrounding whitespace, so only the wording of the advert is compared.
        assertEquals("产地直采，好货直达：本季新粮上市，超级产地商品限时优惠。",
                ((TextView) advert.findViewById(R.id.tv_advContent)).getText().toString().trim());
    }

    /**
     * Sets province, city and area codes on the object the store returns for this goods id, which
     * is the id that HomeLogin.goods returned.
     */
    private static void place(int goods, String province, String city, String area) {
        com.alibaba.fastjson.JSONObject g = AppHost.server().getStore().get(Store.GOODS, goods);
        g.put("goodsProvince", province);
        g.put("goodsCity", city);
        g.put("goodsArea", area);
    }
}
