package com.lannevan.hssyt.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.mall.authen.AuthenMainUI;
import com.lannevan.hssyt.ui.mall.authen.GrrzThreeUI;
import com.lannevan.hssyt.ui.mall.authen.XwrzOneUI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** J20 merchant authentication: personal (small business) authentication through AuthenMainUI and XwrzOneUI. */
@RunWith(RobolectricTestRunner.class)
public class AuthenTest {

    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        AppHost.startServer();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "android.permission.MOUNT_UNMOUNT_FILESYSTEMS");
    }

    private Activity openAuthen() {
        host.start(new Intent(RuntimeEnvironment.getApplication(), AuthenMainUI.class));
        return host.run(1500);
    }

    @Test
    public void personalAuthenticationMakesTheUserASeller() throws Exception {
        UserBean user = MallLogin.login("13800005001");
        Activity main = openAuthen();
        TextView grrz = main.findViewById(R.id.btn_grrz);
        assertEquals("立即认证", grrz.getText().toString());

        grrz.performClick();
        Activity form = host.run(1500);
        assertTrue(form instanceof XwrzOneUI);
        ((EditText) form.findViewById(R.id.et_zsxm)).setText("张三");
        ((EditText) form.findViewById(R.id.et_sfzzh)).setText("41010219900101123X");
        ((EditText) form.findViewById(R.id.et_yhzh)).setText("6222020200001234567");
        ((EditText) form.findViewById(R.id.et_jydz)).setText("郑州市中原区建设路1号");
        form.findViewById(R.id.tv_yhmc).performClick();
        host.run(300);
        ViewGroup banks = MallLogin.latestWindow().findViewById(R.id.mrv_value);
        MallLogin.layout(banks).getChildAt(0).performClick();
        assertEquals("中国工商银行", ((TextView) form.findViewById(R.id.tv_yhmc)).getText().toString());
        for (int id : new int[]{R.id.iv_sfzzm, R.id.iv_sfzfm}) {
            form.findViewById(id).performClick();
            host.run(300);
            MallLogin.latestWindow().findViewById(R.id.ll_pop_photo_local).performClick();
            MallLogin.answer(form, MallLogin.pickedPhoto(form, id + ".png"));
            host.run(1500);
        }
        form.findViewById(R.id.btn_enter).performClick();
        Activity done = host.run(1500);

        assertEquals("认证信息提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(done instanceof GrrzThreeUI);
        assertEquals(1, MallLogin.refreshAuthen(user.getToken()));
        TextView again = openAuthen().findViewById(R.id.btn_grrz);
        assertEquals("查看认证详情", again.getText().toString());
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        MallLogin.login("13800005002");
        host.start(new Intent(RuntimeEnvironment.getApplication(), XwrzOneUI.class));
        Activity form = host.run(500);
        form.findViewById(R.id.btn_enter).performClick();
        assertEquals("真实姓名不能为空！", ShadowToast.getTextOfLatestToast());
    }
}
