/*
 * Drives the freight-template screens through Robolectric against the local server that setUp
 * starts. Each test logs a phone in with MallLogin.login and makes it a seller. It then reaches
 * the screens by clicking tab views and rows, taking the Activity that host.run hands back as the
 * next screen, and reads picker popups through MallLogin.latestWindow. Two tests seed a template
 * straight through the putAddYfmbData call, and one reads the saved rule back from the server's
 * store to check what the edit screen sent.
 */
package com.lannevan.hssyt.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.mall.supply.YfmbAddUI;
import com.lannevan.hssyt.ui.mall.supply.YfmbUI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Freight templates: add one in YfmbAddUI (from YfmbUI) and see it listed in YfmbUI. */
@RunWith(RobolectricTestRunner.class)
public class FreightTest {

    /**
     * A new AppHost per test, since JUnit makes a fresh FreightTest object for each test method.
     */
    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        // Started before every test, so the login and API calls below have a server to reach.
        AppHost.startServer();
    }

    @Test
    public void addedTemplateIsListed() throws Exception {
        // seller needs the token that login returns, so the calls nest in this order; seller also
        // stores the authenType and shopId values read after it.
        MallLogin.seller(MallLogin.login("13800005451"));
        // 卖货 → 我的供应 → 运费管理.
        host.click(host.tab(R.id.btn_main_mall).findViewById(R.id.ll_mall_wdgy));
        // Kept so the template list can be opened again from this same screen once the new
        // template is saved.
        Activity my = host.run(1500);
        host.click(my.findViewById(R.id.btn_yfgl));
        Activity templates = host.run(1000);
        assertTrue(templates instanceof YfmbUI);
        host.click(templates.findViewById(R.id.btn_tjyfmb));
        Activity add = host.run(1000);
        assertTrue(add instanceof YfmbAddUI);
        host.type(add.findViewById(R.id.et_mbmc), "河南省内运费");
        host.click(add.findViewById(R.id.tv_dqsfby));
        // The type picker shows as a popup window, not an Activity, so its rows come from the
        // latest window; row 0 gives the 全部包邮 text checked next.
        ViewGroup ways = MallLogin.latestWindow().findViewById(R.id.mrv_value);
        host.click(ways.getChildAt(0));
        assertEquals("到货地区，全部包邮", ((TextView) add.findViewById(R.id.tv_dqsfby)).getText().toString());
        // Picked again: 有部分包邮, 按件数, then 有条件包邮 changed to 不包邮.
        host.click(add.findViewById(R.id.tv_dqsfby));
        // Row 1 of the reopened picker is the 有部分包邮 type that the list shows after saving.
        host.click(((ViewGroup) MallLogin.latestWindow().findViewById(R.id.mrv_value)).getChildAt(1));
        host.click(add.findViewById(R.id.rb_yfjjfsOne));
        host.click(add.findViewById(R.id.rb_tdsfbyOne));
        // Tapping Two after One leaves 不包邮 selected, and the edit screen later shows it still
        // checked.
        host.click(add.findViewById(R.id.rb_tdsfbyTwo));
        host.type(add.findViewById(R.id.et_gmlInput), "10");
        host.type(add.findViewById(R.id.et_gyfsqInput), "50");
        host.click(add.findViewById(R.id.btn_addYfmb));
        host.run(1000);
        // The latest toast is read only after run, so the save request has had time to answer.
        assertEquals("模板创建成功", ShadowToast.getTextOfLatestToast());

        host.click(my.findViewById(R.id.btn_yfgl));
        Activity again = host.run(1000);
        // This same list view is read again after the edit, so that check relies on YfmbUI
        // refreshing these rows when it comes back to the front.
        ViewGroup list = again.findViewById(R.id.xrv_yfmb);
        List<String> texts = AppHost.texts(list);
        assertTrue(texts.toString(), texts.contains("河南省内运费"));
        // Both texts must be present: the type picked from row 1 and the 按件数 pricing set by
        // rb_yfjjfsOne.
        assertTrue(texts.toString(), texts.contains("类型：到货地区，有部分包邮") && texts.contains("计价方式：按件数计费"));

        // 修改 opens the template filled in; a new name is kept and listed.
        host.click(list.getChildAt(0).findViewById(R.id.btn_mbxg));
        Activity edit = host.run(1000);
        // Fully qualified because YfmbEditUI is not imported.
        assertTrue(edit instanceof com.lannevan.hssyt.ui.mall.supply.YfmbEditUI);
        EditText name = edit.findViewById(R.id.et_mbmc);
        assertEquals("河南省内运费", name.getText().toString());
        // The areas not chosen show their prompts.
        assertEquals("选择包邮地区 选择运费协商地区", ((TextView) edit.findViewById(R.id.tv_bydq)).getHint() + " "
                + ((TextView) edit.findViewById(R.id.tv_yfxsdq)).getHint());
        // 不包邮 was kept: no condition.
        assertTrue(((android.widget.RadioButton) edit.findViewById(R.id.rb_tdsfbyTwo)).isChecked());
        host.type(name, "河南全省运费");
        host.click(edit.findViewById(R.id.btn_editYfmb));
        host.run(1500);
        assertEquals("模板修改成功", ShadowToast.getTextOfLatestToast());
        // Read from the list of the screen opened earlier, with no new navigation, so the renamed
        // row must show up there.
        texts = AppHost.texts(list);
        assertTrue(texts.toString(), texts.contains("河南全省运费"));
    }

    /** 到货地区 (YfmbAreaUI): a city whose name is tapped is still listed once. */
    @Test
    public void tappedCityIsListedOnce() throws Exception {
        MallLogin.seller(MallLogin.login("13800005453"));
        host.click(host.tab(R.id.btn_main_mall).findViewById(R.id.ll_mall_wdgy));
        host.click(host.run(1500).findViewById(R.id.btn_yfgl));
        host.click(host.run(1000).findViewById(R.id.btn_tjyfmb));
        Activity add = host.run(1000);
        host.click(add.findViewById(R.id.tv_dhdq));
        Activity areas = host.run(1000);
        ViewGroup provinces = areas.findViewById(R.id.elv_area);
        // The province is opened first so that its cities become rows of the same list.
        host.click(AppHost.find(provinces, "广东省"));
        host.click(AppHost.find(provinces, "广州市"));
        host.run(300);
        // frequency is 1 when a single 广州市 row exists; a second copy after the tap would make it
        // 2, and the message then lists all the rows' texts.
        assertEquals(AppHost.texts(provinces).toString(), 1, java.util.Collections.frequency(AppHost.texts(provinces), "广州市"));
    }

    /** 运费 on the supply form (FareListUI) lists the seller's own templates after the fixed options. */
    @Test
    public void fareListShowsOwnTemplates() throws Exception {
        com.lannevan.hssyt.bean.main.UserBean me = MallLogin.login("13800005454");
        MallLogin.seller(me);
        // Seeds a template through the API with a form body, skipping the add screen; the title is
        // URL-encoded as the form body needs.
        MallLogin.call("putAddYfmbData?token=" + me.getToken(), "title=" + MallLogin.enc("省外运费")
                + "&shippingMethod=1&haveConsult=0&pricingMethod=0&conditionStatus=0&defaultQty=10&defaultFee=50");
        host.click(host.tab(R.id.btn_main_add).findViewById(R.id.btn_fbxsgy));
        // tv_spyf on the supply form opens the fare list, whose rows are read from the screen that
        // run hands back.
        host.click(host.run(1000).findViewById(R.id.tv_spyf));
        List<String> texts = AppHost.texts(host.run(1000).findViewById(R.id.mrv_fare));
        assertTrue(texts.toString(), texts.contains("全国包邮") && texts.contains("省外运费"));
    }

    /** With 不包邮 kept, tapping a condition type (按件数) still saves no free-shipping condition. */
    @Test
    public void conditionTypeWithoutFreeShippingSavesNoCondition() throws Exception {
        com.lannevan.hssyt.bean.main.UserBean me = MallLogin.login("13800005452");
        MallLogin.seller(me);
        // conditionStatus=0 seeds a template with no free-shipping condition.
        MallLogin.call("putAddYfmbData?token=" + me.getToken(), "title=" + MallLogin.enc("省内运费")
                + "&shippingMethod=1&haveConsult=0&pricingMethod=0&conditionStatus=0&defaultQty=10&defaultFee=50");
        host.click(host.tab(R.id.btn_main_mall).findViewById(R.id.ll_mall_wdgy));
        host.click(host.run(1500).findViewById(R.id.btn_yfgl));
        ViewGroup list = host.run(1000).findViewById(R.id.xrv_yfmb);
        // Row 0 of the list is opened for editing, where the seeded template is expected.
        host.click(list.getChildAt(0).findViewById(R.id.btn_mbxg));
        Activity edit = host.run(1000);
        // Precondition: 不包邮 is already checked before the condition type is tapped.
        assertTrue(((android.widget.RadioButton) edit.findViewById(R.id.rb_tdsfbyTwo)).isChecked());
        host.click(edit.findViewById(R.id.rb_tdtjlxOne));
        host.click(edit.findViewById(R.id.btn_editYfmb));
        host.run(1500);
        assertEquals("模板修改成功", ShadowToast.getTextOfLatestToast());
        // The saved rule is read from the server's store rather than the screen, to see what the
        // edit request sent; first() matches the template on its title.
        com.alibaba.fastjson.JSONObject rule = AppHost.server().getStore().first("freightTemplates", "title", "省内运费")
                .getJSONArray("freightRules").getJSONObject(0);
        // Compared as text, since getString turns the stored value into the string "0".
        assertEquals("0", rule.getString("conditionStatus"));
    }
}
