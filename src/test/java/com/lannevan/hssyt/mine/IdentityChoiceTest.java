/*
 * Tests identity choice on the purchase release form: the user's roles are set in the store, the
 * release form is opened from the main add button, and the identity chooser must list only those
 * roles and return the tapped one to the form.
 */
package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.main.MainUI;
import com.lannevan.hssyt.ui.mall.purchase.PurchaseReleaseUI;
import com.lannevan.hssyt.ui.mine.ChooseIdentityUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class IdentityChoiceTest extends Mine3TestBase {

    /** 身份选择 of a purchase release lists the user's roles; the tapped one comes back to the release form. */
    @Test
    public void chooseIdentityForRelease() {
        UserBean me = login("13800031002");
        // The roles 2 and 3 are the ones shown as 贸易商 and 加工厂, so 生产商 must be missing from the
        // chooser.
        AppHost.server().getStore().update(Store.USERS, me.getUser().getId(), Collections.singletonMap("roleIds", "2,3"));
        // Opening the mine tab first brings up MainUI, whose tab holder is tapped next.
        mineTab();
        Activity release = tap(tap(MainUI.getTabUI(), R.id.btn_main_add), R.id.btn_fbcg);
        assertTrue(release instanceof PurchaseReleaseUI);
        host.click(release.findViewById(R.id.tv_sfxz));
        Activity choose = host.run(1500);
        assertTrue(choose instanceof ChooseIdentityUI);
        assertTrue(texts(choose).toString(), texts(choose).contains("贸易商"));
        assertTrue(texts(choose).contains("加工厂"));
        assertTrue(!texts(choose).contains("生产商"));

        View row = AppHost.find(choose.getWindow().getDecorView(), "加工厂");
        // Climbs until the parent is the RecyclerView, so the tap lands on the whole list item.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        host.click(row);
        host.run(500);
        // The chosen role's name replaces the form's identity text.
        assertEquals("加工厂", ((TextView) release.findViewById(R.id.tv_sfxz)).getText().toString());
    }
}
