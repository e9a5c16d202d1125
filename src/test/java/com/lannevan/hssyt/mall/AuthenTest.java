/*
 * Walks the merchant authentication screens from the mall tab against the test server. It fills
 * each form's text fields, area or bank picker and ID photos, submits, then checks the success
 * screen, the value refreshAuthen returns and how AuthenMainUI labels the finished kind. The
 * helpers build on each other: openAuthen reopens the main screen from the remembered mall tab,
 * qyrzTwo passes the enterprise form's first page to reach its second, and photo and pickArea
 * drive the picker popup and the area dialog. Other tests check refusals, a detail screen fed
 * straight through the server API, and front photos kept through an upload race or a recreated
 * form.
 */
package com.lannevan.hssyt.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.mall.authen.AuthenMainUI;
import com.lannevan.hssyt.ui.mall.authen.GrrzThreeUI;
import com.lannevan.hssyt.ui.mall.authen.GtgshrzOneUI;
import com.lannevan.hssyt.ui.mall.authen.GtgshrzSucceedUI;
import com.lannevan.hssyt.ui.mall.authen.GtgshrzTwoUI;
import com.lannevan.hssyt.ui.mall.authen.QyrzOneUI;
import com.lannevan.hssyt.ui.mall.authen.QyrzSucceedUI;
import com.lannevan.hssyt.ui.mall.authen.QyrzThreeUI;
import com.lannevan.hssyt.ui.mall.authen.QyrzTwoUI;
import com.lannevan.hssyt.ui.mall.authen.XwrzOneUI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Merchant authentication through AuthenMainUI: personal (XwrzOneUI), enterprise (QyrzOneUI, QyrzTwoUI) and individual business (GtgshrzOneUI). */
@RunWith(RobolectricTestRunner.class)
public class AuthenTest {

    /**
     * JUnit builds a new instance for each test, so the host and the remembered mall tab start
     * empty every time.
     */
    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        AppHost.startServer();
        MallLogin.grantPhotos(Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS);
    }

    /**
     * Set by openAuthen on first use and reused by later calls in the same test, so that returning
     * to the main screen does not relaunch the app.
     */
    private Activity mall;

    /** 我要认证 of the seller tab (launching the app the first time). */
    private Activity openAuthen() {
        if (mall == null) mall = host.tab(R.id.btn_main_mall);
        host.click(mall.findViewById(R.id.ll_mall_wyrz));
        Activity main = host.run(1500);
        // Every caller relies on this check, so a wrong entry fails here rather than on a later
        // missing view.
        assertTrue(main instanceof AuthenMainUI);
        return main;
    }

    /** The enterprise form's first page filled in, then its second page up to the contact. */
    private Activity qyrzTwo() throws Exception {
        host.click(openAuthen().findViewById(R.id.btn_qyrz));
        Activity one = host.run(1500);
        assertTrue(one instanceof QyrzOneUI);
        type(one, R.id.et_qymc, "河南丰收农业有限公司");
        type(one, R.id.et_qyjc, "丰收农业");
        type(one, R.id.et_frdb, "赵六");
        type(one, R.id.et_qyyyzz, "91410100MA44XXXX1K");
        photo(one, R.id.iv_qyyyzz);
        host.click(one.findViewById(R.id.btn_next));
        Activity two = host.run(1500);
        assertTrue(two instanceof QyrzTwoUI);
        type(two, R.id.et_frmc, "赵六");
        type(two, R.id.et_sfzzh, "410102198505051234");
        type(two, R.id.et_qydz, "经三路8号");
        pickArea(two, R.id.tv_qyszd);
        type(two, R.id.et_khxkzbh, "J4910000123401");
        // The contact email and phone and the ID photos are left to the caller, so each test can
        // supply valid or malformed ones.
        return two;
    }

    private void type(Activity form, int id, String text) {
        host.type(form.findViewById(id), text);
    }

    /** Taps the image, takes the picker's gallery entry and hands back a picked photo, which is uploaded. */
    private void photo(Activity form, int id) throws Exception {
        host.click(form.findViewById(id));
        // Waits 300 ms so the picker popup is the latest window before its gallery entry is looked
        // up.
        host.run(300);
        host.click(MallLogin.latestWindow().findViewById(R.id.ll_pop_photo_local));
        // The file is named after the view id, so each photo on a form is a distinct file.
        MallLogin.answer(form, MallLogin.pickedPhoto(form, id + ".png"));
        // The 1500 ms run lets the upload finish before the next field is touched.
        host.run(1500);
    }

    /** Confirms the area picker on its first entries (北京市 北京市 东城区). */
    private void pickArea(Activity form, int id) {
        host.click(form.findViewById(id));
        host.run(300);
        // The picker's top bar holds 取消, the title and 确定.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // Child index 2 of the top bar is the confirm button, so the picker's default first
        // entries are accepted without any scrolling.
        host.click(((ViewGroup) picker.getChildAt(0)).getChildAt(2));
    }

    /** The personal form, opened by 个人认证's 立即认证. */
    private Activity xwrzOne() {
        android.view.View main = openAuthen().getWindow().getDecorView();
        // Each kind stands named beside its 立即认证; 个人认证's opens the personal form.
        for (String kind : new String[]{"个人认证", "个体工商户认证", "企业认证"}) {
            android.view.View named = AppHost.find(main, kind);
            // Requires each label to be shown with a nonzero height, not merely to be present in
            // the view hierarchy.
            assertTrue(kind, named != null && named.isShown() && named.getHeight() > 0);
        }
        // 立即认证 is searched only within the 个人认证 label's parent, so the personal button is clicked
        // and not the button of another kind.
        host.click(AppHost.find((android.view.View) AppHost.find(main, "个人认证").getParent(), "立即认证"));
        Activity form = host.run(1500);
        assertTrue(form instanceof XwrzOneUI);
        return form;
    }

    /** The personal form's text fields typed in and its first bank picked. */
    private void xwrzFill(Activity form) throws Exception {
        host.type(form.findViewById(R.id.et_zsxm), "张三");
        host.type(form.findViewById(R.id.et_sfzzh), "41010219900101123X");
        host.type(form.findViewById(R.id.et_yhzh), "6222020200001234567");
        host.type(form.findViewById(R.id.et_jydz), "郑州市中原区建设路1号");
        host.click(form.findViewById(R.id.tv_yhmc));
        host.run(300);
        ViewGroup banks = MallLogin.latestWindow().findViewById(R.id.mrv_value);
        // Clicks the first bank row; the form's bank field must then show that bank's name.
        host.click(banks.getChildAt(0));
        assertEquals("中国工商银行", ((TextView) form.findViewById(R.id.tv_yhmc)).getText().toString());
    }

    @Test
    public void personalAuthenticationMakesTheUserASeller() throws Exception {
        UserBean user = MallLogin.login("13800005001");
        Activity form = xwrzOne();
        xwrzFill(form);
        photo(form, R.id.iv_sfzzm);
        photo(form, R.id.iv_sfzfm);
        host.click(form.findViewById(R.id.btn_enter));
        Activity done = host.run(1500);

        assertEquals("认证信息提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(done instanceof GrrzThreeUI);
        assertEquals(1, MallLogin.refreshAuthen(user.getToken()));
        TextView again = openAuthen().findViewById(R.id.btn_grrz);
        // After a completed personal form, the main screen's button offers to show the details
        // instead of starting the form again.
        assertEquals("查看认证详情", again.getText().toString());
    }

    @Test
    public void frontPhotoStaysTheFrontWhenTheBackIsTappedBeforeItsUpload() throws Exception {
        MallLogin.login("13800005007");
        Activity form = xwrzOne();
        xwrzFill(form);
        host.click(form.findViewById(R.id.iv_sfzzm));
        host.run(300);
        host.click(MallLogin.latestWindow().findViewById(R.id.ll_pop_photo_local));
        MallLogin.answer(form, MallLogin.pickedPhoto(form, "front.png"));
        // The back image is tapped before any run, while the front photo's upload is still
        // pending; the form must still file that photo as the front, so the submit below stops at
        // the missing back.
        host.click(form.findViewById(R.id.iv_sfzfm));
        host.run(1500);
        host.click(form.findViewById(R.id.btn_enter));
        assertEquals("请添加身份证反面", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cameraPhotoIsTakenWhenTheFormWasRecreatedMeanwhile() throws Exception {
        MallLogin.login("13800005008");
        Activity form = xwrzOne();
        host.click(form.findViewById(R.id.iv_sfzzm));
        host.run(300);
        host.click(MallLogin.latestWindow().findViewById(R.id.ll_pop_photo_camera));
        Intent shot = null, next;
        while ((next = Shadows.shadowOf(form).getNextStartedActivity()) != null) if (MediaStore.ACTION_IMAGE_CAPTURE.equals(next.getAction())) shot = next;
        // The camera app writes its photo where EXTRA_OUTPUT points; meanwhile the system recreates the form.
        Uri out = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Strips the URI path's leading /external/ and places the file under external storage,
        // where the form will look for the photo.
        File photo = new File(Environment.getExternalStorageDirectory(), out.getPath().substring("/external/".length()));
        photo.getParentFile().mkdirs();
        // A picked test image is copied in as the camera's photo.
        Files.copy(new File(MallLogin.pickedPhoto(form, "shot.png").getData().getPath()).toPath(), photo.toPath());
        // Recreation replaces form with the new instance, and that instance is the one that
        // receives the capture result.
        for (ActivityController<? extends Activity> c : host.stack) if (c.get() == form) form = c.recreate().get();
        Shadows.shadowOf(form).receiveResult(shot, Activity.RESULT_OK, null);
        host.run(1500);
        xwrzFill(form);
        host.click(form.findViewById(R.id.btn_enter));
        // The recreated form kept the camera photo as the front, so the submit stops at the
        // missing back photo rather than at the front.
        assertEquals("请添加身份证反面", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void enterpriseAuthenticationShowsAsCompleted() throws Exception {
        UserBean user = MallLogin.login("13800005003");
        Activity two = qyrzTwo();
        // A well-formed contact email and phone let the enterprise form pass its checks and
        // submit.
        type(two, R.id.et_lxryx, "zhao@fengshou.cn");
        type(two, R.id.et_lxrsjh, "13800005003");
        photo(two, R.id.iv_sfzzm);
        photo(two, R.id.iv_sfzfm);
        host.click(two.findViewById(R.id.btn_enter));
        Activity done = host.run(1500);

        assertEquals("认证信息提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(done instanceof QyrzThreeUI);
        assertEquals(2, MallLogin.refreshAuthen(user.getToken()));
        Activity main = openAuthen();
        assertEquals("已认证", ((TextView) main.findViewById(R.id.tv_qyrzState)).getText().toString());
        // Once the enterprise kind is authenticated, its button opens the success screen, which
        // shows the company name typed on the first page.
        host.click(main.findViewById(R.id.btn_qyrz));
        Activity info = host.run(1500);
        assertTrue(info instanceof QyrzSucceedUI);
        assertEquals("河南丰收农业有限公司", ((TextView) info.findViewById(R.id.tv_qymc)).getText().toString());
    }

    @Test
    public void individualBusinessAuthenticationShowsAsCompleted() throws Exception {
        UserBean user = MallLogin.login("13800005004");
        host.click(openAuthen().findViewById(R.id.btn_gtgshrz));
        Activity form = host.run(1500);
        assertTrue(form instanceof GtgshrzOneUI);
        type(form, R.id.et_gshmc, "中原区孙七粮油店");
        type(form, R.id.et_qyjc, "孙七粮油");
        type(form, R.id.et_jyzxm, "孙七");
        type(form, R.id.et_sfzzh, "410102199202021234");
        type(form, R.id.et_khxkzbh, "J4910000567801");
        type(form, R.id.et_qyyyzz, "92410102MA45YYYY2L");
        type(form, R.id.et_qydz, "建设路9号");
        pickArea(form, R.id.tv_qyszd);
        type(form, R.id.et_lxryx, "sun7@163.com");
        type(form, R.id.et_lxrsjh, "13800005004");
        photo(form, R.id.iv_sfzzm);
        photo(form, R.id.iv_sfzfm);
        photo(form, R.id.iv_qyyyzz);
        host.click(form.findViewById(R.id.btn_enter));
        Activity done = host.run(1500);

        assertEquals("认证信息提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(done instanceof GtgshrzTwoUI);
        assertEquals(3, MallLogin.refreshAuthen(user.getToken()));
        Activity main = openAuthen();
        assertEquals("已认证", ((TextView) main.findViewById(R.id.tv_gtgshState)).getText().toString());
        assertEquals("查看认证详情", ((TextView) main.findViewById(R.id.btn_gtgshrz)).getText().toString());
    }

    @Test
    public void individualBusinessDetailShowsWhatWasSubmitted() throws Exception {
        UserBean user = MallLogin.login("13800005006");
        // The data is posted straight to the server with signType INDIVIDUAL, so the detail screen
        // shows what the server returns, with no form ever filled in.
        MallLogin.call("putQyAuthenData?token=" + user.getToken(), "signType=INDIVIDUAL&signName=" + MallLogin.enc("二七区周八果蔬店")
                + "&legalName=" + MallLogin.enc("周八") + "&licenceNo=92410103MA46ZZZZ3M&contactLicenceNo=410103199303031234");
        // Refreshes the authentication state so the main screen opened next already sees the
        // submission.
        MallLogin.refreshAuthen(user.getToken());
        host.click(openAuthen().findViewById(R.id.btn_gtgshrz));
        Activity info = host.run(1500);
        assertTrue(info instanceof GtgshrzSucceedUI);
        assertEquals("二七区周八果蔬店", ((TextView) info.findViewById(R.id.tv_qymc)).getText().toString());
        assertEquals("周八", ((TextView) info.findViewById(R.id.tv_frdb)).getText().toString());
        assertEquals("92410103MA46ZZZZ3M", ((TextView) info.findViewById(R.id.tv_qyyyzz)).getText().toString());
    }

    @Test
    public void malformedContactEmailIsRefused() throws Exception {
        MallLogin.login("13800005005");
        Activity two = qyrzTwo();
        type(two, R.id.et_lxryx, "zhao.fengshou.cn");
        // An address without an @ is refused before the still empty contact phone and photos are
        // checked.
        host.click(two.findViewById(R.id.btn_enter));
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        MallLogin.login("13800005002");
        host.click(openAuthen().findViewById(R.id.btn_grrz));
        Activity form = host.run(1500);
        assertTrue(form instanceof XwrzOneUI);
        // Submitting the untouched personal form stops at its first check, the real name.
        host.click(form.findViewById(R.id.btn_enter));
        assertEquals("真实姓名不能为空！", ShadowToast.getTextOfLatestToast());
    }
}
