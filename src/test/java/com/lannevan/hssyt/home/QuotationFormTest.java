/*
 * Drives the quotation module, opened from the home menu, through its release and apply forms and
 * then checks what the lists and the store keep. Two tests create approved officers with
 * HomeLogin.officer (type 1 for origin, 0 for market) and release a quotation through the form,
 * checking the validation toasts in order before the success toast. The other two set roles=3
 * through the server: one sends an oil mill officer application with a picked picture and checks
 * the stored record, and the other checks that switching tabs does not list a mill twice. The
 * private helpers find fragments, choose an area and a place, fill the first goods row, and tap
 * views by their text inside dialogs and popups.
 */
package com.lannevan.hssyt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.fragment.home.MarketCdFragment;
import com.lannevan.hssyt.fragment.home.MarketScFragment;
import com.lannevan.hssyt.fragment.home.MarketYcFragment;
import com.lannevan.hssyt.fragment.mall.MarketYcApplyFragment;
import com.lannevan.hssyt.ui.home.market.MarketApplyMainUI;
import com.lannevan.hssyt.ui.home.market.MarketCdDetailOneUI;
import com.lannevan.hssyt.ui.home.market.MarketCdRealeaseUI;
import com.lannevan.hssyt.ui.home.market.MarketMainUI;
import com.lannevan.hssyt.ui.home.market.MarketScRealeaseUI;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import server.Store;

/**
 * The quotation forms: an approved market officer publishes a market
 * quotation of a market of the picked area; an approved origin officer publishes an origin quotation
 * that the origin list and its detail show; a user applies as oil mill officer.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotationFormTest {

    /**
     * Runs once after all four tests.
     */
    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    @Test
    public void originQuotationFromFormIsListed() throws Exception {
        HomeLogin.fresh();
        // Type 1 makes this user an approved origin officer.
        UserBean officer = HomeLogin.officer("13800008821", 1);
        AppHost host = new AppHost();
        Activity main = SalesListTest.menu(host, R.string.str_home_menu_quotation);
        assertTrue(String.valueOf(main), main instanceof MarketMainUI);
        // After switching to the origin tab, slide finishes the pager's scroll so that the origin
        // fragment's view exists.
        host.click(main.findViewById(R.id.tv_typecd));
        host.run(1000);
        AppHost.slide(main, R.id.mViewPager);
        // The fragment's view is kept so the list can be read again after the form returns to this
        // activity.
        View cd = fragment(main, MarketCdFragment.class).getView();
        host.click(cd.findViewById(R.id.iv_realease));
        Activity form = host.run(1000);
        assertTrue(String.valueOf(form), form instanceof MarketCdRealeaseUI);

        // An area alone asks for its origin.
        host.click(form.findViewById(R.id.tv_szdq));
        host.run(100);
        // Confirms the area dialog but picks no origin, so that the release fails on the origin
        // check.
        tap(host, ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        host.click(form.findViewById(R.id.btn_release));
        host.run(50);
        assertEquals("请选择对应的产地", ShadowToast.getTextOfLatestToast());
        // Area 北京市/北京市/东城区 (the wheels' first items), then its origin.
        place(host, form, R.id.tv_xzcd, "东城杂粮产区");
        // A min price of "." with a max of "5.2" sets up the price format toast, and the row is
        // kept so its prices can be retyped.
        View row = goodsRow(host, form, ".", "5.2");
        host.click(form.findViewById(R.id.btn_release));
        host.run(50);
        // Rows are counted from 1 in the messages, so the first row is "第1个".
        assertEquals("第1个价格格式不正确", ShadowToast.getTextOfLatestToast());
        host.type(row.findViewById(R.id.et_minPrice), "5.6");
        host.click(form.findViewById(R.id.btn_release));
        host.run(50);
        // With a min of 5.6 and a max of 5.2 the min is not below the max; 5.2 and 5.6 then pass.
        assertEquals("第1个最小值不能大于等于最大值", ShadowToast.getTextOfLatestToast());
        host.type(row.findViewById(R.id.et_minPrice), "5.2");
        host.type(row.findViewById(R.id.et_maxPrice), "5.6");
        host.click(form.findViewById(R.id.btn_release));
        Activity back = host.run(1500);
        assertEquals("行情数据添加成功", ShadowToast.getTextOfLatestToast());
        // A successful release finishes the form, so the activity in front is the same main
        // instance.
        assertTrue(String.valueOf(back), back == main);

        List<String> texts = AppHost.texts(cd.findViewById(R.id.mrv_marketCd));
        // The row is expected to show the min price 5.2 with the 斤 unit that goodsRow picks.
        assertTrue(texts.toString(), texts.contains("大花生") && texts.contains("5.2元/斤") && texts.contains("走货速度稳"));
        tap(host, cd.findViewById(R.id.mrv_marketCd), "大花生");
        Activity detail = host.run(1500);
        assertTrue(String.valueOf(detail), detail instanceof MarketCdDetailOneUI);
        texts = AppHost.texts(detail.findViewById(R.id.mrv_marketCd));
        assertTrue(texts.toString(), texts.contains("大花生") && texts.contains("5.2元/斤"));
    }

    @Test
    public void marketQuotationFromFormIsListed() throws Exception {
        HomeLogin.fresh();
        // Type 0 makes this user an approved market officer; the test reads the market fragment
        // without switching tabs.
        HomeLogin.officer("13800008804", 0);
        AppHost host = new AppHost();
        Activity main = SalesListTest.menu(host, R.string.str_home_menu_quotation);
        assertTrue(String.valueOf(main), main instanceof MarketMainUI);
        View sc = fragment(main, MarketScFragment.class).getView();
        host.click(sc.findViewById(R.id.iv_realease));
        Activity form = host.run(1000);
        assertTrue(String.valueOf(form), form instanceof MarketScRealeaseUI);
        // Releasing the empty form asks for the area first.
        host.click(form.findViewById(R.id.btn_release));
        host.run(50);
        // With every field empty, the first check is the area.
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());

        // Area 北京市 (the wheel's first item), then a market of it.
        place(host, form, R.id.tv_szsc, "北京粮食批发市场");
        host.type(form.findViewById(R.id.et_jrscdt), "购销两旺");
        // The first goods row gets a min of 5.2 and a max of 5.6.
        View row = goodsRow(host, form, "5.2", "5.6");
        // Two popups on the row pick 稳 and 是.
        host.click(row.findViewById(R.id.tv_zhsd));
        host.run(100);
        tap(host, popup(), "稳");
        host.click(row.findViewById(R.id.tv_jrrm));
        host.run(100);
        tap(host, popup(), "是");
        host.click(form.findViewById(R.id.btn_release));
        Activity back = host.run(1500);
        assertEquals("行情数据添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(String.valueOf(back), back == main);
        List<String> texts = AppHost.texts(sc.findViewById(R.id.mrv_marketSc));
        // The expected "5.40元" equals the mean of 5.2 and 5.6, shown with two decimals.
        assertTrue(texts.toString(), texts.contains("大花生") && texts.contains("北京粮食批发市场") && texts.contains("5.40元"));
    }

    @Test
    public void userAppliesAsOilMillOfficer() throws Exception {
        HomeLogin.fresh();
        UserBean user = HomeLogin.login("13800008822");
        HomeLogin.call("setRole?token=" + user.getToken() + "&roles=3");
        AppHost host = new AppHost();
        Activity main = SalesListTest.menu(host, R.string.str_home_menu_quotation);
        assertTrue(String.valueOf(main), main instanceof MarketMainUI);
        host.click(main.findViewById(R.id.tv_typeyc));
        host.run(1000);
        AppHost.slide(main, R.id.mViewPager);
        View yc = fragment(main, MarketYcFragment.class).getView();
        host.click(yc.findViewById(R.id.btn_sqhqg));
        Activity apply = host.run(1500);
        assertTrue(String.valueOf(apply), apply instanceof MarketApplyMainUI);
        // The apply form is the view of the MarketYcApplyFragment inside the apply activity.
        View form = fragment(apply, MarketYcApplyFragment.class).getView();

        host.type(form.findViewById(R.id.et_zsxm), "王油");
        host.type(form.findViewById(R.id.et_sjhm), "13800008822");
        host.click(form.findViewById(R.id.tv_hqszd));
        host.run(100);
        // Confirming the area dialog unchanged gives 北京市北京市东城区, which the stored localtion must
        // match.
        tap(host, ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        host.click(form.findViewById(R.id.tv_sfxz));
        Activity identity = host.run(1000);
        // The identity screen closes after 加工厂 is picked, and the short run lets the form take the
        // choice.
        tap(host, identity.findViewById(R.id.mrv_identity), "加工厂");
        host.run(500);
        host.click(form.findViewById(R.id.tv_szyc));
        host.run(100);
        // Picking this mill is expected to store marketId "1".
        tap(host, popup(), "天河粮油加工厂");
        host.click(form.findViewById(R.id.iv_dktp));
        host.run(300);
        host.click(popup().findViewById(R.id.ll_pop_photo_local));
        // The gallery the form asked (AppHost brings up the app's own screens only) hands back a picture.
        File picture = new File(apply.getCacheDir(), "stall.png");
        // An 8×8 bitmap written as a PNG gives the form a real image file to upload.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = new Intent(Intent.ACTION_PICK).setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // receiveResult answers the request the form started with a matching intent, so the
        // action, data and type mirror that pick request.
        shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        host.run(1500);
        host.type(form.findViewById(R.id.et_content), "十年油厂采购");
        host.click(form.findViewById(R.id.cb_protocol));
        host.click(form.findViewById(R.id.btn_submit));
        Activity back = host.run(1500);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(String.valueOf(back), back == main);

        // The stored application is looked up by the user's id with Store.same.
        JSONObject kept = AppHost.server().getStore().find("officerApplies", a -> Store.same(a.get("userId"), user.getUser().getId())).get(0);
        // The oil mill application is stored with type 2.
        assertEquals(2, kept.getIntValue("type"));
        assertEquals("1", kept.getString("marketId"));
        assertEquals("北京市北京市东城区", kept.getString("localtion"));
        assertEquals("3", kept.getString("roleName"));
        // The picture is stored under a name that ends in .png.
        assertTrue(kept.getString("marketImg"), kept.getString("marketImg").endsWith(".png"));
        // The oil mill tab now knows the application.
        host.click(yc.findViewById(R.id.btn_sqhqg));
        host.run(50);
        assertEquals("你已申请过油厂行情官，无需重复申请", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oilMillListIsNotDoubledAfterTabSwitch() throws Exception {
        HomeLogin.fresh();
        UserBean user = HomeLogin.login("13800008823");
        HomeLogin.call("setRole?token=" + user.getToken() + "&roles=3");
        AppHost host = new AppHost();
        Activity main = SalesListTest.menu(host, R.string.str_home_menu_quotation);
        host.click(main.findViewById(R.id.tv_typeyc));
        host.run(1000);
        AppHost.slide(main, R.id.mViewPager);
        host.click(fragment(main, MarketYcFragment.class).getView().findViewById(R.id.btn_sqhqg));
        Activity apply = host.run(1500);
        // Leaving the oil mill tab for the market tab drops its view; the frames end each tab's scroll.
        host.click(apply.findViewById(R.id.tv_typesc));
        host.run(1000);
        AppHost.slide(apply, R.id.mViewPager);
        AppHost.slide(apply, R.id.mViewPager);
        host.run(300);
        host.click(apply.findViewById(R.id.tv_typeyc));
        host.run(1000);
        AppHost.slide(apply, R.id.mViewPager);
        AppHost.slide(apply, R.id.mViewPager);
        host.run(300);
        host.click(fragment(apply, MarketYcApplyFragment.class).getView().findViewById(R.id.tv_szyc));
        host.run(100);
        List<String> names = AppHost.texts(popup());
        // An equal first and last index means the mill is not listed twice.
        assertEquals(names.toString(), names.indexOf("天河粮油加工厂"), names.lastIndexOf("天河粮油加工厂"));
    }

    /**
     * Returns the first fragment of the class from the activity's support fragment manager, and
     * fails the test with the class name if there is none.
     */
    private static Fragment fragment(Activity a, Class<? extends Fragment> cls) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f;
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The form's area (the wheels' first items), then the named place of it from the popup of the picker. */
    private static void place(AppHost host, Activity form, int picker, String name) {
        // Confirms the area dialog unchanged, then opens the picker's popup and taps the named
        // place; the 1000 ms wait lets the popup load its names.
        host.click(form.findViewById(R.id.tv_szdq));
        host.run(100);
        tap(host, ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        host.click(form.findViewById(picker));
        host.run(1000);
        tap(host, popup(), name);
    }

    /** The form's first goods row: 油料/大花生, its attributes, the prices and 斤. */
    private static View goodsRow(AppHost host, Activity form, String min, String max) {
        // Only the first row of ll_views is filled. tv_hpfl opens a chooser, its btv_choose_type
        // opens the type screen, and 油料 then 大花生 are tapped there after a slide settles the pager.
        View row = ((ViewGroup) form.findViewById(R.id.ll_views)).getChildAt(0);
        host.click(row.findViewById(R.id.tv_hpfl));
        Activity choose = host.run(1000);
        host.click(choose.findViewById(R.id.btv_choose_type));
        Activity types = host.run(1000);
        tap(host, types.findViewById(R.id.recyclerView), "油料");
        AppHost.slide(types, R.id.viewpager);
        tap(host, types.findViewById(R.id.viewpager), "大花生");
        host.run(1000);
        host.click(row.findViewById(R.id.tv_hpsx));
        // run returns the attribute screen, and its btn_goto confirms the attributes.
        host.click(host.run(1000).findViewById(R.id.btn_goto));
        host.run(500);
        host.type(row.findViewById(R.id.et_minPrice), min);
        host.type(row.findViewById(R.id.et_maxPrice), max);
        host.click(row.findViewById(R.id.tv_priceUnit));
        host.run(100);
        tap(host, popup(), "斤");
        return row;
    }

    /** The content of the popup shown last. */
    private static View popup() {
        // Only the popup window shown last is read, so each call has to come after the click that
        // opens it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps the clickable view around the text. */
    private static void tap(AppHost host, View root, String text) {
        // The AssertionError lists every text under the root, which shows what was there instead.
        View found = AppHost.find(root, text);
        if (found == null) throw new AssertionError(text + " not in " + AppHost.texts(root));
        while (!found.hasOnClickListeners()) found = (View) found.getParent();
        host.click(found);
        // Each tap waits 300 ms so the click's effects, such as a popup or a new screen, are in
        // place.
        host.run(300);
    }

}
