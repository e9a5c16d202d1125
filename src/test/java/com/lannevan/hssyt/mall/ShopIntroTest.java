/*
 * Robolectric test of the shop introduction screen and its QR code. openCode makes a new seller,
 * goes from the mall tab through shop management to the introduction, checks its header against
 * the new shop's id, and opens the code screen. The test then saves the code and decodes the
 * newest picture in the app's images folder with ZXing, expecting the shop's id.
 */
package com.lannevan.hssyt.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.ui.main.MallUI;
import com.lannevan.hssyt.ui.mall.shop.ShopCodeUI;
import com.lannevan.hssyt.ui.mall.shop.ShopIntroUI;
import com.lannevan.hssyt.utils.DataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Shop management: the shop introduction (ShopIntroUI) and its QR code (ShopCodeUI), saved to the phone. */
@RunWith(RobolectricTestRunner.class)
public class ShopIntroTest {

    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        AppHost.startServer();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** MallUI → ShopManageUI → ShopIntroUI → ShopCodeUI of a new seller's shop. */
    private Activity openCode(String phone, int[] shopId) throws Exception {
        MallLogin.seller(MallLogin.login(phone));
        shopId[0] = DataUtil.getIntData(RuntimeEnvironment.getApplication(), "shopId", 0);
        host.click(host.tab(R.id.btn_main_mall).findViewById(R.id.ll_mall_dpgl));
        host.click(host.run(1500).findViewById(R.id.ll_shopHome));
        Activity intro = host.run(1500);
        assertTrue(intro instanceof ShopIntroUI);
        assertEquals("李四商行", text(intro, R.id.tv_shopName));
        assertEquals("郑州", text(intro, R.id.tv_shopAddress));
        // A new shop has no sales yet.
        assertEquals("0.00元", text(intro, R.id.tv_dpxs));
        // The introduction labels the id with an ASCII colon, while the code screen's label uses
        // the full-width "ID：".
        assertEquals("ID:" + shopId[0], text(intro, R.id.tv_userId));
        host.click(intro.findViewById(R.id.btn_shopCode));
        return host.run(1500);
    }

    /** The server makes the shop's QR code, a code of its id; 保存图片 saves that picture. */
    @Test
    public void shopQrCodeIsSavedToThePhone() throws Exception {
        int[] shopId = new int[1];
        Activity code = openCode("13800005341", shopId);
        assertTrue(code instanceof ShopCodeUI);
        assertEquals("李四商行", text(code, R.id.tv_shopName));
        assertEquals("ID：" + shopId[0], text(code, R.id.tv_shopId));

        // listFiles returns null when the folder does not exist yet, which counts as zero files
        // below.
        File[] before = new File(MApplication.filePath, "images").listFiles();
        host.click(code.findViewById(R.id.btn_saveCode));
        host.run(1500);
        File[] saved = new File(MApplication.filePath, "images").listFiles();
        // Exactly one new file must appear after saving.
        assertEquals((before == null ? 0 : before.length) + 1, saved.length);
        // Sorting by path and taking the last entry treats the newest picture as the one whose
        // name sorts last.
        java.util.Arrays.sort(saved);
        java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(saved[saved.length - 1]);
        // The saved image is read through BufferedImageLuminanceSource and HybridBinarizer, and
        // the decoded text must be the shop id written as a decimal string.
        assertEquals(String.valueOf(shopId[0]), new QRCodeReader().decode(
                new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(image)))).getText());
    }
}
