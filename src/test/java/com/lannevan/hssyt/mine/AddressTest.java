package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.mine.address.AddAddressUI;
import com.lannevan.hssyt.ui.mine.address.AddressMainUI;
import com.lannevan.hssyt.ui.mine.address.EditAddressUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddressTest extends MineTestBase {

    /** 新增 adds an address the list shows; 编辑 changes it; 删除 (confirmed) empties the list. */
    @Test
    public void addEditDeleteAddress() {
        login("13800002222");
        Activity list = start(AddressMainUI.class, new Intent());
        host.run(1000);
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_nodata).getVisibility());

        list.findViewById(R.id.btn_addAddress).performClick();
        Activity add = host.run(500);
        assertTrue(add instanceof AddAddressUI);
        ((EditText) add.findViewById(R.id.et_name)).setText("张三");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13912345678");
        ((EditText) add.findViewById(R.id.et_address)).setText("经十路88号");
        add.findViewById(R.id.btv_submit).performClick();
        host.run(1000);
        assertEquals("添加成功", toast());
        assertTrue(add.isFinishing());
        shadowOf(list).receiveResult(add.getIntent(), Activity.RESULT_OK, null);
        host.run(1000);
        assertTrue(AppHost.texts(list.getWindow().getDecorView()).contains("张三"));
        assertTrue(AppHost.texts(list.getWindow().getDecorView()).contains("经十路88号"));

        list.findViewById(R.id.btn_addressEdit).performClick();
        Activity edit = host.run(500);
        assertTrue(edit instanceof EditAddressUI);
        assertEquals("张三", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_address)).setText("解放路1号");
        edit.findViewById(R.id.btv_submit).performClick();
        host.run(1000);
        assertEquals("修改成功", toast());
        shadowOf(list).receiveResult(edit.getIntent(), Activity.RESULT_OK, null);
        host.run(1000);
        assertTrue(AppHost.texts(list.getWindow().getDecorView()).contains("解放路1号"));

        list.findViewById(R.id.btn_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialogEnterBtn).performClick();
        host.run(1000);
        assertEquals("地址删除成功", toast());
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_nodata).getVisibility());
    }

    @Test
    public void addressWithoutDetailIsRefused() {
        login("13800002223");
        Activity add = start(AddAddressUI.class, new Intent());
        ((EditText) add.findViewById(R.id.et_name)).setText("张三");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13912345678");
        add.findViewById(R.id.btv_submit).performClick();
        host.run(300);
        assertEquals("请填写详细地址", toast());
    }
}
