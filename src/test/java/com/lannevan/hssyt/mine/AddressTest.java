/*
 * Robolectric tests that drive the delivery-address screens of the app against the in-process
 * server and its store. One test reaches the address list from the security screen, then adds,
 * edits and deletes an address through the forms and the confirmation dialog. Another checks that
 * a form without a detail address is refused with a toast. The last seeds two addresses straight
 * into the store, then opens the list from the purchase-release form to set a default and pick a
 * row. Each test logs in with its own mobile number, and the row helper finds a row by walking up
 * from one of its texts.
 */
package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.mall.purchase.PurchaseReleaseUI;
import com.lannevan.hssyt.ui.main.MainUI;
import com.lannevan.hssyt.ui.mine.address.AddAddressUI;
import com.lannevan.hssyt.ui.mine.address.AddressMainUI;
import com.lannevan.hssyt.ui.mine.address.EditAddressUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddressTest extends Mine3TestBase {

    /** 新增 adds an address the list shows; 编辑 changes it; 删除 (confirmed) empties the list. */
    @Test
    public void addEditDeleteAddress() {
        // The no-data panel must be visible before anything is added.
        login("13800002222");
        // PasswordChangeTest.security reaches the security screen; tap clicks the
        // address-management entry and yields the screen it opens.
        Activity list = tap(PasswordChangeTest.security(this), R.id.ll_delivery_address_management);
        assertTrue(list instanceof AddressMainUI);
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_nodata).getVisibility());

        host.click(list.findViewById(R.id.btn_addAddress));
        // The activity that host.run hands back after 500 ms must be the add form opened by the
        // click.
        Activity add = host.run(500);
        assertTrue(add instanceof AddAddressUI);
        host.type(add.findViewById(R.id.et_name), "张三");
        host.type(add.findViewById(R.id.et_phone), "13912345678");
        host.type(add.findViewById(R.id.et_address), "经十路88号");
        host.click(add.findViewById(R.id.btv_submit));
        // After one second of run time the form must have shown its success toast and be
        // finishing.
        host.run(1000);
        assertEquals("添加成功", toast());
        assertTrue(add.isFinishing());
        // A second run lets the list reload once the form closes, before its texts are read.
        host.run(1000);
        assertTrue(AppHost.texts(list.getWindow().getDecorView()).contains("张三"));
        assertTrue(AppHost.texts(list.getWindow().getDecorView()).contains("经十路88号"));

        // The list holds a single address here, so findViewById reaches that row's edit button.
        host.click(list.findViewById(R.id.btn_addressEdit));
        Activity edit = host.run(500);
        assertTrue(edit instanceof EditAddressUI);
        // The edit form comes up filled with the saved name, so only the detail address needs
        // retyping.
        assertEquals("张三", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        host.type(edit.findViewById(R.id.et_address), "解放路1号");
        host.click(edit.findViewById(R.id.btv_submit));
        host.run(1000);
        assertEquals("修改成功", toast());
        host.run(1000);
        assertTrue(AppHost.texts(list.getWindow().getDecorView()).contains("解放路1号"));

        // Delete opens a confirmation dialog; the address goes only after its enter button is
        // clicked.
        host.click(list.findViewById(R.id.btn_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        host.click(confirm.findViewById(R.id.dialogEnterBtn));
        host.run(1000);
        assertEquals("地址删除成功", toast());
        // With the one address gone, the list falls back to its no-data panel.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_nodata).getVisibility());
    }

    @Test
    public void addressWithoutDetailIsRefused() {
        login("13800002223");
        Activity list = tap(PasswordChangeTest.security(this), R.id.ll_delivery_address_management);
        Activity add = tap(list, R.id.btn_addAddress);
        assertTrue(add instanceof AddAddressUI);
        host.type(add.findViewById(R.id.et_name), "张三");
        // No detail address is typed, so the refusal toast must name that field.
        host.type(add.findViewById(R.id.et_phone), "13912345678");
        host.click(add.findViewById(R.id.btv_submit));
        host.run(300);
        assertEquals("请填写详细地址", toast());
    }

    /** 收货地址 of a purchase release: 设为默认 marks one address, and the tapped row comes back to the form. */
    @Test
    public void setDefaultAndPickForRelease() {
        UserBean me = login("13800002224");
        // kept holds the stored objects so their ids can be looked up in the store after the UI
        // has changed them.
        JSONObject[] kept = new JSONObject[2];
        for (int i = 0; i < 2; i++) {
            // Passing true gives fastjson an ordered object, so fields keep the order they are put
            // in.
            JSONObject a = new JSONObject(true);
            a.put("userId", me.getUser().getId());
            a.put("name", "李四");
            // Phones end in the loop index: "1391234567" + 1 gives 13912345671 for the second
            // address, which the test picks.
            a.put("phone", "1391234567" + i);
            a.put("province", "河南省");
            a.put("city", "郑州市");
            // Only the area differs between the two, so the form text after picking shows which
            // row came back.
            a.put("area", i == 0 ? "中原区" : "金水区");
            a.put("detail", "建设路" + i + "号");
            kept[i] = AppHost.server().getStore().add("addresses", a);
        }
        mineTab();
        // From the main tab, its add button and then btn_fbcg open the purchase-release form.
        Activity release = tap(tap(MainUI.getTabUI(), R.id.btn_main_add), R.id.btn_fbcg);
        assertTrue(release instanceof PurchaseReleaseUI);
        // Tapping the release form's address field opens the address list for picking.
        Activity list = tap(release, R.id.tv_spshd);
        assertTrue(list instanceof AddressMainUI);
        host.click(row(list, "13912345671").findViewById(R.id.btn_isdDefault));
        host.run(2100); // the rows drop a tap within 2 s of the last (DbOnClickListener)
        assertEquals("设置默认成功", toast());
        // The second address's stored isDefault is 1 after the server accepts the request.
        assertEquals(1, AppHost.server().getStore().get("addresses", kept[1].getIntValue("id")).getIntValue("isDefault"));
        assertEquals(View.VISIBLE, row(list, "13912345671").findViewById(R.id.tv_isdDefault).getVisibility());

        // Tapping the row body, not a button, picks it: the list finishes and hands the address
        // back.
        host.click(row(list, "13912345671").findViewById(R.id.ll_item));
        host.run(1000);
        assertTrue(list.isFinishing());
        // The field shows province, city and area joined: 河南省 + 郑州市 + 金水区.
        assertEquals("河南省郑州市金水区", ((TextView) release.findViewById(R.id.tv_spshd)).getText().toString());
    }

    /**
     * Starts at the view that shows the text and climbs through parents until one contains
     * ll_item; that ancestor is taken as the whole row, so its buttons can be found inside it.
     */
    private static View row(Activity list, String text) {
        View row = AppHost.find(list.getWindow().getDecorView(), text);
        while (row.findViewById(R.id.ll_item) == null) {
            row = (View) row.getParent();
        }
        return row;
    }
}
