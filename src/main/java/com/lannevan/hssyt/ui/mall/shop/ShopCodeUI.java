/*
 * Shows a shop's QR code page. initData creates the presenter and reads the "shopBean" extra from
 * the caller, and codeLogic relies on both: it asks the presenter for the code data, then fills
 * the icon, name and ID straight from that bean. The presenter answers through getShopCodeSuccess,
 * which builds the QR image URL, shows it and keeps it in codeStr. The save button downloads that
 * URL, so saving only works after a non-empty result has arrived.
 */
package com.lannevan.hssyt.ui.mall.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mall.ShopCodeBean;
import com.lannevan.hssyt.bean.mall.ShopHomeBean;
import com.lannevan.hssyt.presenter.main.ShopP;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.DownloadUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

/**
 * @ClassName ShopCodeUI
 * @Description 店铺二维码
 */
public class ShopCodeUI extends SuperActivity implements ShopP.CodeFace {

    @BindView(R.id.title_bg)
    View title_bg;
    @BindView(R.id.iv_shopIco)
    ImageView iv_shopIco;
    @BindView(R.id.tv_shopName)
    TextView tv_shopName;
    @BindView(R.id.tv_shopId)
    TextView tv_shopId;
    @BindView(R.id.iv_shopCode)
    ImageView iv_shopCode;

    /**
     * Filled from the "shopBean" extra and stays null when the intent carries no extras; only the
     * header fields read it.
     */
    private ShopHomeBean shopBean;
    private ShopP shopP;

    /**
     * Full QR image URL from the latest getShopCodeSuccess; it stays empty until then, and the
     * save handler treats empty as "no data yet".
     */
    private String codeStr = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_code;
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter receives this activity as its CodeFace, so results come back to
        // getShopCodeSuccess.
        shopP = new ShopP(this, activity);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            shopBean = (ShopHomeBean) bundle.getSerializable("shopBean");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("店铺二维码");
        // Alpha 0 makes the title bar background fully transparent on this page.
        title_bg.setAlpha(0);

        // The QR image is filled in later by getShopCodeSuccess, while the lines below fill the
        // header from the passed bean right away.
        shopP.getShopCodeData();

        String shopIco = DataFlageUtil.getImgUrl(activity, shopBean.getShopImage());
        ImageLoaderUtil.getInstance().LoadCircleImage(shopIco, iv_shopIco);

        tv_shopName.setText(DataFlageUtil.getStringValue(shopBean.getShopName()));
        // getIntValue turns the shop ID into the text after the "ID：" prefix, which uses a
        // full-width colon.
        tv_shopId.setText("ID：" + DataFlageUtil.getIntValue(shopBean.getShopId()));
    }

    @OnClick(R.id.btn_saveCode)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_saveCode://保存图片
                // Blocks saving before the code has loaded. Otherwise the image goes into
                // MApplication.filePath + "/images/", named with the current time in milliseconds
                // plus ".jpg", so repeated saves create separate files.
                if (TextUtils.isEmpty(codeStr)) {
                    makeText("暂无店铺二维码数据");
                    return;
                }
                //下载二维码
                DownloadUtil.getInstance().downloadImageFile(activity, codeStr,
                        MApplication.filePath + "/images/", System.currentTimeMillis() + ".jpg");
                break;
        }
    }

    @Override
    public void getShopCodeSuccess(ShopCodeBean bean) {
        // A null bean leaves codeStr empty and the image view unchanged, so saving still reports
        // that there is no data.
        if (bean != null) {
            // The raw qrcode value is first made into a non-null string, then turned into a full
            // URL by getImgUrl; that same URL is shown here and later downloaded.
            codeStr = DataFlageUtil.getStringValue(bean.getQrcode());
            codeStr = DataFlageUtil.getImgUrl(activity, codeStr);
            ImageLoaderUtil.getInstance().LoadImage(codeStr, iv_shopCode, R.mipmap.ic_shop_code);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the page through activityFinish and consumes the key; other keys fall
        // through to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                activityFinish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
