/*
 * Buys two kinds of advert slot from the mall tab against the test server and checks the advert
 * order each purchase stores. The picture slot test uploads a photo through the picker popup, is
 * refused until an origin is chosen, then picks origin and goods in their own choice screens
 * before paying. The hot-circle tests first post a topic through the server API, pick it in the
 * dynamic chooser and check that the order points at that topic; with no posts, the screen must
 * ask for one instead. Each test logs in with its own phone number, and tap and lastAdvert read
 * the screens and the store after those steps.
 */
package com.lannevan.hssyt.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.UserBean;
import com.lannevan.hssyt.ui.main.OriginChoiceUI;
import com.lannevan.hssyt.ui.mall.advert.AdvDynamicChoiceUI;
import com.lannevan.hssyt.ui.mall.advert.AdvGoodChoiceUI;
import com.lannevan.hssyt.ui.mall.advert.AdvertPayUI;
import com.lannevan.hssyt.ui.mall.advert.DbxqzwUI;
import com.lannevan.hssyt.ui.mall.advert.QzrmUI;
import com.lannevan.hssyt.utils.DataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Advert slots beyond the price-only one of AdvertTest: a slot with a picture and a linked goods
 * (底部详情展位 DbxqzwUI; 首页展位, 供应大厅, 求助展位 and 底部产品 take the same path without or with
 * other optional pickers) and 圈子热门 (QzrmUI), which promotes one of the user's posts.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvertMoreTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own host and no screens
     * carry over.
     */
    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        AppHost.startServer();
        // Granted before any screen opens, since the picture slot test picks a photo through the
        // gallery entry.
        MallLogin.grantPhotos(Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS);
    }

    /**
     * Clicks an entry on the mall tab and returns the screen that entry opened once 1500 ms have
     * run.
     */
    private Activity openFromMall(int entry) {
        host.click(host.tab(R.id.btn_main_mall).findViewById(entry));
        return host.run(1500);
    }

    /** Taps the row of the list showing the text. */
    private void tap(View list, String text) {
        List<String> texts = AppHost.texts(list);
        // The text is asserted first, so that a missing row fails with the list's texts rather
        // than with a null view.
        assertTrue(texts.toString(), texts.contains(text));
        View found = AppHost.find(list, text);
        while (!found.hasOnClickListeners()) found = (View) found.getParent();
        host.click(found);
        host.run(1000);
    }

    private static JSONObject lastAdvert() {
        List<JSONObject> orders = AppHost.server().getStore().list("adverts");
        // The newest advert order is the last one in the store's list, so this reads the order the
        // pay button just created; an empty list throws.
        return orders.get(orders.size() - 1);
    }

    @Test
    public void slotWithPictureOriginAndGoodsIsOrdered() throws Exception {
        MallLogin.seller(MallLogin.login("13800005361"));
        // The goods is created in the shop whose id the app saved locally after the seller setup,
        // so the goods chooser can list it.
        int goodsId = MallLogin.goods(DataUtil.getIntData(RuntimeEnvironment.getApplication(), "shopId", 0), "东北大米", 3.2);
        Activity slot = openFromMall(R.id.ll_mall_dbxqzw);
        assertTrue(slot instanceof DbxqzwUI);
        host.click(slot.findViewById(R.id.iv_tgtp));
        host.click(MallLogin.latestWindow().findViewById(R.id.ll_pop_photo_local));
        MallLogin.answer(slot, MallLogin.pickedPhoto(slot, "advert.png"));
        host.run(1500);
        host.click(slot.findViewById(R.id.btn_pay));
        // Pressing pay with the picture set but no origin is refused with the origin toast.
        assertEquals("请选择对应的产地", ShadowToast.getTextOfLatestToast());

        host.click(slot.findViewById(R.id.tv_originType));
        Activity origin = host.run(1000);
        assertTrue(origin instanceof OriginChoiceUI);
        tap(origin.findViewById(R.id.mrv_origin), "青岛小麦");
        host.click(slot.findViewById(R.id.btn_typeWdgy));
        host.click(slot.findViewById(R.id.tv_good));
        Activity choice = host.run(1500);
        assertTrue(choice instanceof AdvGoodChoiceUI);
        tap(choice.findViewById(R.id.mrv_good), "东北大米");
        // The goods' price spec is confirmed in the popup.
        host.click(MallLogin.latestWindow().findViewById(R.id.btn_enter));
        host.run(1000);
        // Confirming the spec popup closes the chooser and writes the goods name back into the
        // slot form.
        assertEquals("东北大米", ((TextView) slot.findViewById(R.id.tv_good)).getText().toString());
        host.click(slot.findViewById(R.id.cb_protocol));
        host.click(slot.findViewById(R.id.btn_pay));
        Activity pay = host.run(1500);

        assertTrue(pay instanceof AdvertPayUI);
        assertEquals("￥89.0", ((TextView) pay.findViewById(R.id.tv_payMoney)).getText().toString());
        JSONObject order = lastAdvert();
        assertEquals(8, order.getIntValue("promotionType"));
        assertEquals(2, order.getIntValue("promotionLink"));
        assertEquals(goodsId, order.getIntValue("goodsId"));
        // The origin's id goes in the goodsTypeId position.
        assertEquals(2, order.getIntValue("goodsTypeId"));
        // The photo was uploaded, so the order's image URL holds the server's upload path rather
        // than a local file.
        assertTrue(order.getString("imgUrl"), order.getString("imgUrl").contains("upload"));
    }

    @Test
    public void hotCirclePromotesTheChosenPost() throws Exception {
        UserBean user = MallLogin.login("13800005362");
        MallLogin.seller(user);
        // The post is created straight through the server API, so the chooser has a post of this
        // user to list.
        MallLogin.call("postTopic?token=" + user.getToken(), "bType=2&images=files/guide.png&content=" + MallLogin.enc("新麦上市"));
        Activity slot = openFromMall(R.id.ll_mall_qzrm);
        assertTrue(slot instanceof QzrmUI);
        TextView name = slot.findViewById(R.id.tv_name);
        assertEquals("请选择动态", name.getText().toString());

        host.click(slot.findViewById(R.id.ll_dynamic));
        Activity choice = host.run(1500);
        assertTrue(choice instanceof AdvDynamicChoiceUI);
        tap(choice.findViewById(R.id.mrv_dynamic), "新麦上市");
        assertEquals("新麦上市", name.getText().toString());
        host.click(slot.findViewById(R.id.cb_protocol));
        host.click(slot.findViewById(R.id.btn_pay));

        assertTrue(host.run(1500) instanceof AdvertPayUI);
        JSONObject order = lastAdvert();
        assertEquals(6, order.getIntValue("promotionType"));
        // Finds the topic this user posted in the store; the order's businessId must be its id.
        int postId = AppHost.server().getStore().first("topics", "userId", user.getUser().getId()).getIntValue("id");
        assertEquals(postId, order.getIntValue("businessId"));
    }

    @Test
    public void hotCircleWithoutPostsAsksToPostFirst() throws Exception {
        MallLogin.seller(MallLogin.login("13800005363"));
        Activity slot = openFromMall(R.id.ll_mall_qzrm);
        // A seller with no posts gets this toast as soon as the screen opens, and the name field
        // asks for a post instead of a choice.
        assertEquals("您还没发布动态，先去发布一条动态吧", ShadowToast.getTextOfLatestToast());
        assertEquals("请发布动态", ((TextView) slot.findViewById(R.id.tv_name)).getText().toString());
        // The question mark explains what a hot circle is.
        host.click(slot.findViewById(R.id.btn_qustion));
        host.run(300);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.lannevan.hssyt.dialog.QzrmDialog);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }
}
