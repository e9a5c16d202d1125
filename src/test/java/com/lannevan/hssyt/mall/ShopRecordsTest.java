/*
 * Tests the seller's qualification documents and violation record, each reached from an entry on
 * the mall tab. One test uploads a picked photo for one licence, then resumes the list screen and
 * checks that only that licence changed; another checks that saving without a picture is refused.
 * The third adds a penalty to the store and checks that reopening the violations screen lists it.
 */
package com.lannevan.hssyt.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.main.MallUI;
import com.lannevan.hssyt.ui.main.WgfUI;
import com.lannevan.hssyt.ui.mall.authen.AuthenUploadUI;
import com.lannevan.hssyt.ui.mall.authen.MyAuthenUI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Qualification documents (MyAuthenUI, AuthenUploadUI) and violations (WgfUI), from the seller tab MallUI. */
@RunWith(RobolectricTestRunner.class)
public class ShopRecordsTest {

    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        AppHost.startServer();
        MallLogin.grantPhotos(Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS);
    }

    /** The seller tab, then one of its entries. */
    private Activity openFromMall(int entry) {
        Activity mall = host.tab(R.id.btn_main_mall);
        host.click(mall.findViewById(entry));
        return host.run(1500);
    }

    /** The screen below comes back to the front once the top one has finished, as Android resumes it. */
    private void back() {
        // This takes the controller just below the top of host.stack and pauses and resumes it, so
        // the following assertions see that screen as it stands after a resume. The stack needs at
        // least two entries, or the index is -1.
        org.robolectric.android.controller.ActivityController<? extends Activity> below = host.stack.get(host.stack.size() - 2);
        below.pause().resume();
        host.run(1000);
    }

    @Test
    public void uploadedQualificationShowsAsReviewed() throws Exception {
        MallLogin.seller(MallLogin.login("13800005371"));
        Activity mine = openFromMall(R.id.ll_mall_wdzz);
        assertTrue(mine instanceof MyAuthenUI);
        // Each licence stands named beside its 上传; 食品经营许可证's opens its upload.
        android.view.View screen = mine.getWindow().getDecorView();
        for (String kind : new String[]{"工商营业执照", "食品经营许可证", "农药生产许可证", "种子生产经营许可证"}) {
            android.view.View named = AppHost.find(screen, kind);
            assertTrue(kind, named != null && named.isShown() && named.getHeight() > 0);
        }
        // The search is limited to the parent of the 食品经营许可证 label, so it finds the 上传 in that
        // licence's row and not the first 上传 on the screen.
        TextView food = (TextView) AppHost.find((android.view.View) AppHost.find(screen, "食品经营许可证").getParent(), "上传");

        host.click(food);
        Activity upload = host.run(500);
        assertTrue(upload instanceof AuthenUploadUI);
        assertTrue(((TextView) upload.findViewById(R.id.tv_name)).getText().toString().startsWith("食品经营许可证"));
        host.click(upload.findViewById(R.id.iv_zztp));
        host.click(MallLogin.latestWindow().findViewById(R.id.ll_pop_photo_local));
        MallLogin.answer(upload, MallLogin.pickedPhoto(upload, "licence.png"));
        host.run(1500);
        host.click(upload.findViewById(R.id.btn_authen));
        host.run(1500);

        assertEquals("资质信息上传成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof MyAuthenUI);
        back();
        // After the upload only this row reads 已审核, while btn_uploadOne, another licence's button,
        // still reads 上传.
        assertEquals("已审核", food.getText().toString());
        assertEquals("上传", ((TextView) mine.findViewById(R.id.btn_uploadOne)).getText().toString());
    }

    @Test
    public void qualificationWithoutPictureIsRefused() throws Exception {
        MallLogin.seller(MallLogin.login("13800005372"));
        Activity mine = openFromMall(R.id.ll_mall_wdzz);
        host.click(mine.findViewById(R.id.btn_uploadOne));
        // Saving at once without picking a photo must give the picture toast, and no host.run is
        // needed before the check.
        host.click(host.run(500).findViewById(R.id.btn_authen));
        assertEquals("请上传对应的资质图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void violationsOfTheShopAreListed() throws Exception {
        UserBean user = MallLogin.login("13800005373");
        MallLogin.seller(user);
        Activity clean = openFromMall(R.id.ll_mall_wgf);
        assertTrue(clean instanceof WgfUI);
        assertEquals("您没有任何违规行为，请继续保持！", ((TextView) clean.findViewById(R.id.tv_name)).getText().toString());

        // The platform records a penalty of the shop.
        JSONObject penalty = new JSONObject();
        penalty.put("userId", user.getUser().getId());
        penalty.put("losePoints", 3);
        penalty.put("punishment", "虚假发货，扣3分");
        AppHost.server().getStore().add("violations", penalty);
        Activity wgf = openFromMall(R.id.ll_mall_wgf);
        assertEquals("请保持规范行为", ((TextView) wgf.findViewById(R.id.tv_name)).getText().toString());
        ViewGroup rows = wgf.findViewById(R.id.mrv_wgf);
        // The row shows the punishment text and the lost points negated: losePoints 3 appears as
        // -3.
        assertEquals("[虚假发货，扣3分, -3]", AppHost.texts(rows.getChildAt(0)).toString());
    }
}
