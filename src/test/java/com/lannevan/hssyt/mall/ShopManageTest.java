package com.lannevan.hssyt.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.DataUtil;
import com.lannevan.hssyt.ui.main.MallUI;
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
 * J17 shop management: MallUI → ShopManageUI → ShopSetUI, renaming the shop through ShopNameChangeUI,
 * and recommending a goods (ShopRecomUI) that the shop home (ShopMainUI) then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopManageTest {

    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        AppHost.startServer();
    }

    private void click(View view) {
        view.performClick();
        host.run(50);
    }

    private Activity openShopSet(String phone) throws Exception {
        MallLogin.seller(MallLogin.login(phone));
        host.start(new Intent(RuntimeEnvironment.getApplication(), MallUI.class));
        click(host.run(1000).findViewById(R.id.ll_mall_dpgl));
        Activity manage = host.run(1500);
        assertTrue(manage instanceof ShopManageUI);
        click(manage.findViewById(R.id.ll_shopSet));
        return host.run(1500);
    }

    /** The visible view of the id showing the text. */
    private static View find(View v, int id, String text) {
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
        MallLogin.goods(shopId, "东北大米", 3.2);
        click(set.findViewById(R.id.tv_shopRecom));
        Activity recom = host.run(1500);
        assertTrue(recom instanceof ShopRecomUI);
        click(recom.findViewById(R.id.tv_typeQbsp));
        host.run(1000);
        View root = MallLogin.layout(recom.getWindow().getDecorView());
        View recommend = find(root, R.id.btn_recommend, "推荐");
        assertTrue(AppHost.texts(root).toString(), recommend != null);
        click(recommend);
        host.run(1500);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        MallLogin.login("13800005324");
        host.start(new Intent(RuntimeEnvironment.getApplication(), ShopMainUI.class).putExtra("shopId", shopId));
        View tjsp = MallLogin.layout(host.run(1500).findViewById(R.id.mrv_tjsp));
        assertTrue(AppHost.texts(tjsp).toString(), AppHost.texts(tjsp).contains("东北大米"));
    }

    @Test
    public void renamedShopShowsItsNewName() throws Exception {
        Activity set = openShopSet("13800005321");
        assertTrue(set instanceof ShopSetUI);
        TextView name = set.findViewById(R.id.tv_shopName);
        assertEquals("李四商行", name.getText().toString());

        click(name);
        MallLogin.result(set, 111, Activity.RESULT_OK, new Intent().putExtra("shopName", "李四粮油"));
        host.run(1500);

        assertEquals("店铺信息修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("李四粮油", name.getText().toString());
        host.start(new Intent(RuntimeEnvironment.getApplication(), MallUI.class));
        assertEquals("李四粮油", ((TextView) host.run(1000).findViewById(R.id.tv_shopName)).getText().toString());
    }

    @Test
    public void emptyShopNameIsRefused() throws Exception {
        MallLogin.seller(MallLogin.login("13800005322"));
        host.start(new Intent(RuntimeEnvironment.getApplication(), ShopNameChangeUI.class).putExtra("shopName", "  "));
        Activity change = host.run(300);
        click(change.findViewById(R.id.btn_save));
        assertEquals("店铺名称不能为空！", ShadowToast.getTextOfLatestToast());
    }
}
