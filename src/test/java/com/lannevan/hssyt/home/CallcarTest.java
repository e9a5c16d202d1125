/*
 * Drives the call-a-car flow end to end through AppHost, which runs the app's screens against a
 * local server whose store the test reads and edits directly. A driver's car is seeded by a raw
 * server call under the driver's token and given status 3 in the store. A second login then makes
 * every later screen act for the shipper. The shipper fills the call form field by field, and each
 * early submit is checked against the toast it gives. The test then reads the published and called
 * records and cancels the request. The private helpers find a fragment by class and tap views by
 * their shown text. When a target is missing they fail with an AssertionError that lists the
 * visible texts.
 */
package com.lannevan.hssyt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.fragment.home.DriverFragment;
import com.lannevan.hssyt.fragment.home.FbjlFragment;
import com.lannevan.hssyt.fragment.home.GtjlFragment;
import com.lannevan.hssyt.ui.home.CallcarUI;
import com.lannevan.hssyt.ui.home.DriverRecordUI;
import com.lannevan.hssyt.ui.home.SearchCarUI;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.List;

/**
 * A shipper calls a car through the form, finds the request among the published
 * records and cancels it; a car called from the car list shows among the call records.
 */
@RunWith(RobolectricTestRunner.class)
public class CallcarTest {

    /**
     * Runs once after every test of the class has finished, stopping the server that the tests
     * reach through AppHost.server().
     */
    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    @Test
    public void calledCarIsRecordedAndCancelled() throws Exception {
        HomeLogin.fresh();
        UserBean driver = HomeLogin.login("13800008831");
        // The car is added under the driver's token, so the store files it under the driver's user
        // id, which the next line uses to find it.
        HomeLogin.call("addCarOwner?token=" + driver.getToken() + "&ownerName=" + URLEncoder.encode("李师傅", "UTF-8")
                + "&phone=13800008831&carNumber=" + URLEncoder.encode("京A54321", "UTF-8") + "&carLength1=6.8&carType1="
                + URLEncoder.encode("平板", "UTF-8"));
        // Sets status 3 straight in the store. CarSearchTest sets the same value when a car's
        // review passes, just before a shipper finds the car.
        AppHost.server().getStore().first("cars", "uid", String.valueOf(driver.getUser().getId())).put("status", 3);
        // Logging in again switches the session to the shipper; the shipper's user id is matched
        // against carCalls at the end.
        UserBean shipper = HomeLogin.login("13800008832");
        AppHost host = new AppHost();
        Activity search = SalesListTest.menu(host, R.string.str_home_menu_logistics_car_search);
        assertTrue(String.valueOf(search), search instanceof SearchCarUI);
        // The car list is the DriverFragment page; after the form returns, the test looks the
        // fragment up again instead of reusing this view.
        View cars = fragment(search, DriverFragment.class).getView();
        // The shipper calls the car's owner from the list.
        tapIn(host, cars.findViewById(R.id.rlv_record), "李师傅", R.id.iv_call);
        // The call icon was tapped in the owner's row first, so the call button on the list opens
        // the form for that car.
        host.click(cars.findViewById(R.id.btn_callcar));
        Activity form = host.run(1000);
        assertTrue(String.valueOf(form), form instanceof CallcarUI);
        // Without a device location no loading place is chosen yet.
        host.click(form.findViewById(R.id.btn_callcar));
        // No run() comes between the click and this check, so the toast must appear during the
        // click itself.
        assertEquals("请选择装货地！", ShadowToast.getTextOfLatestToast());

        host.click(form.findViewById(R.id.tv_start_location));
        host.run(300);
        // The three picks are shown later in the published record, joined with slashes after the
        // place label.
        pickArea(host, "北京市", "北京市", "东城区");
        host.click(form.findViewById(R.id.tv_end_location));
        host.run(300);
        pickArea(host, "广东省", "广州市", "天河区");
        host.click(form.findViewById(R.id.tv_weight));
        Activity weight = host.run(1000);
        // Minimum 10 and maximum 12; the published record later shows only the minimum, as 10
        // followed by the ton unit.
        host.type(weight.findViewById(R.id.et_minweight), "10");
        host.type(weight.findViewById(R.id.et_maxweight), "12");
        host.click(weight.findViewById(R.id.submit));
        host.run(500);
        host.click(form.findViewById(R.id.btn_callcar));
        host.run(50);
        // With both places and the weight set, the next missing field that the form reports is the
        // goods type.
        assertEquals("请输入运输货品！", ShadowToast.getTextOfLatestToast());
        host.click(form.findViewById(R.id.tv_typeName));
        Activity types = host.run(1500);
        tap(host, types.getWindow().getDecorView(), "强筋小麦");
        host.run(500);
        host.click(form.findViewById(R.id.tv_car_spac));
        Activity spec = host.run(1000);
        // These are the third length chip and the third type chip; the record later reads the type
        // followed by 9.6, which these positions select.
        host.click(((RecyclerView) spec.findViewById(R.id.mul_length)).getChildAt(2));
        host.run(50);
        host.click(((RecyclerView) spec.findViewById(R.id.mul_type)).getChildAt(2));
        host.run(50);
        host.click(spec.findViewById(R.id.submit));
        host.run(500);
        host.click(form.findViewById(R.id.tv_date));
        host.run(50);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based in updateDate, so 0 is January and the record shows 2099-01-02.
        date.updateDate(2099, 0, 2);
        host.click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        host.run(50);
        // The time dialog is read as the latest dialog after the date's OK, so it opens from that
        // OK; 8:00 is shown as 08:00:00.
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(8, 0);
        host.click(time.getButton(DialogInterface.BUTTON_POSITIVE));
        host.run(50);
        host.click(form.findViewById(R.id.tv_price));
        Activity price = host.run(1000);
        host.type(price.findViewById(R.id.et_minprice), "3000");
        host.type(price.findViewById(R.id.et_maxprice), "3500");
        host.click(price.findViewById(R.id.submit));
        host.run(500);
        host.click(form.findViewById(R.id.btn_callcar));
        // A successful submit finishes the form; the identity check proves that the same search
        // activity is current again, not a new instance.
        Activity back = host.run(1500);
        assertEquals("提交申请成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(String.valueOf(back), back == search);

        host.click(fragment(search, DriverFragment.class).getView().findViewById(R.id.tv_typefbjl));
        Activity records = host.run(1500);
        assertTrue(String.valueOf(records), records instanceof DriverRecordUI);
        View published = fragment(records, FbjlFragment.class).getView().findViewById(R.id.rlv_fbjl);
        List<String> texts = AppHost.texts(published);
        assertTrue(texts.toString(), texts.contains("装货地：北京市/北京市/东城区") && texts.contains("卸货地：广东省/广州市/天河区"));
        // Type and length share one text with two spaces between them, and weight and date share
        // another, so contains() must match each whole text.
        assertTrue(texts.toString(), texts.contains("高栏  9.6") && texts.contains("10吨  2099-01-02 08:00:00装货"));
        List<String> called = AppHost.texts(fragment(records, GtjlFragment.class).getView().findViewById(R.id.rlv_gtjl));
        assertTrue(called.toString(), called.contains("李师傅"));

        // The shipper cancels the request.
        host.click(((ViewGroup) published).getChildAt(0).findViewById(R.id.tv_cancle));
        // The first row is cancelled; afterwards its cancel button is hidden while the row itself
        // stays in the list.
        host.run(1000);
        assertEquals("取消成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, ((ViewGroup) published).getChildAt(0).findViewById(R.id.tv_cancle).getVisibility());
        // find returns every matching call. get(0) takes the first of the shipper's calls, and
        // typeName and minPrice confirm it holds what the form sent, with the price kept as a
        // string.
        JSONObject kept = AppHost.server().getStore().find("carCalls", c -> c.getIntValue("userId") == shipper.getUser().getId()).get(0);
        assertEquals(1, kept.getIntValue("status"));
        assertEquals("强筋小麦", kept.getString("typeName"));
        assertEquals("3000", kept.getString("minPrice"));
    }

    /**
     * Returns the first fragment of the class among the activity's support fragments; the cast
     * needs a FragmentActivity, and an AssertionError names the class when none matches.
     */
    private static Fragment fragment(Activity a, Class<? extends Fragment> cls) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f;
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Picks province, city and area in the location popup. */
    private static void pickArea(AppHost host, String province, String city, String area) {
        // Reads the latest popup window the app has shown, so the location popup must already be
        // open before this call.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(host, pop.findViewById(R.id.mrv_provice), province);
        tap(host, pop.findViewById(R.id.mrv_city), city);
        tap(host, pop.findViewById(R.id.mrv_area), area);
    }

    /** Taps the clickable view around the text. */
    private static void tap(AppHost host, View root, String text) {
        View found = AppHost.find(root, text);
        if (found == null) throw new AssertionError(text + " not in " + AppHost.texts(root));
        while (!found.hasOnClickListeners()) found = (View) found.getParent();
        host.click(found);
        host.run(300);
    }

    /** Taps the view with the id in the list row that shows the text. */
    private static void tapIn(AppHost host, View list, String text, int id) {
        View row = AppHost.find(list, text);
        if (row == null) throw new AssertionError(text + " not in " + AppHost.texts(list));
        while (row.getParent() != list) row = (View) row.getParent();
        host.click(row.findViewById(id));
        host.run(500);
    }

}
