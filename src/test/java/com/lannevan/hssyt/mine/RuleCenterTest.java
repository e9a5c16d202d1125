/*
 * Opens 规则中心 from the mine tab as a logged-in user and checks that two rule group names are
 * listed. It then taps the 退款与申诉规则 entry by its text and expects a SignWebUI whose title bar
 * repeats that document's name.
 */
package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.mine.RuleCenterUI;
import com.lannevan.hssyt.ui.mine.SignWebUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RuleCenterTest extends Mine3TestBase {

    /** 规则中心 lists the rule groups with their documents; a tapped document opens with its title. */
    @Test
    public void openARule() {
        login("13800031011");
        Activity ui = tap(mineTab(), R.id.ll_mine_gzsm);
        assertTrue(ui instanceof RuleCenterUI);
        assertTrue(texts(ui).toString(), texts(ui).contains("交易规则"));
        assertTrue(texts(ui).contains("保证金规则"));

        host.click(AppHost.find(ui.getWindow().getDecorView(), "退款与申诉规则"));
        // The activity returned after running the host is the one the tap started.
        Activity web = host.run(1500);
        assertTrue(web instanceof SignWebUI);
        assertEquals("退款与申诉规则", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
    }
}
