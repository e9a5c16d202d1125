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

/** J4 freight templates: add one in YfmbAddUI (from YfmbUI) and see it listed in YfmbUI. */
@RunWith(RobolectricTestRunner.class)
public class FreightTest {

    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        AppHost.startServer();
    }

    @Test
    public void addedTemplateIsListed() throws Exception {
        MallLogin.seller(MallLogin.login("13800005451"));
        // 卖货 → 我的供应 → 运费管理.
        host.click(host.tab(R.id.btn_main_mall).findViewById(R.id.ll_mall_wdgy));
        Activity my = host.run(1500);
        host.click(my.findViewById(R.id.btn_yfgl));
        Activity templates = host.run(1000);
        assertTrue(templates instanceof YfmbUI);
        host.click(templates.findViewById(R.id.btn_tjyfmb));
        Activity add = host.run(1000);
        assertTrue(add instanceof YfmbAddUI);
        host.type(add.findViewById(R.id.et_mbmc), "河南省内运费");
        host.click(add.findViewById(R.id.tv_dqsfby));
        ViewGroup ways = MallLogin.latestWindow().findViewById(R.id.mrv_value);
        host.click(ways.getChildAt(0));
        assertEquals("到货地区，全部包邮", ((TextView) add.findViewById(R.id.tv_dqsfby)).getText().toString());
        // Picked again: 有部分包邮, 按件数, then 有条件包邮 changed to 不包邮.
        host.click(add.findViewById(R.id.tv_dqsfby));
        host.click(((ViewGroup) MallLogin.latestWindow().findViewById(R.id.mrv_value)).getChildAt(1));
        host.click(add.findViewById(R.id.rb_yfjjfsOne));
        host.click(add.findViewById(R.id.rb_tdsfbyOne));
        host.click(add.findViewById(R.id.rb_tdsfbyTwo));
        host.type(add.findViewById(R.id.et_gmlInput), "10");
        host.type(add.findViewById(R.id.et_gyfsqInput), "50");
        host.click(add.findViewById(R.id.btn_addYfmb));
        host.run(1000);
        assertEquals("模板创建成功", ShadowToast.getTextOfLatestToast());

        host.click(my.findViewById(R.id.btn_yfgl));
        Activity again = host.run(1000);
        ViewGroup list = again.findViewById(R.id.xrv_yfmb);
        List<String> texts = AppHost.texts(list);
        assertTrue(texts.toString(), texts.contains("河南省内运费"));
        assertTrue(texts.toString(), texts.contains("类型：到货地区，有部分包邮") && texts.contains("计价方式：按件数计费"));

        // 修改 opens the template filled in; a new name is kept and listed.
        host.click(list.getChildAt(0).findViewById(R.id.btn_mbxg));
        Activity edit = host.run(1000);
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
        texts = AppHost.texts(list);
        assertTrue(texts.toString(), texts.contains("河南全省运费"));
    }
}
