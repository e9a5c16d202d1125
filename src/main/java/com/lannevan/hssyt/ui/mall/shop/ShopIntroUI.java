/*
 * Shows a shop's introduction page. codeLogic asks the presenter for shop home info with an empty
 * argument. getShopInfoSuccess then fills the name, address, round icon and formatted amount, and
 * it adds the registration time and ID only when the user sub-object is present. The loaded bean
 * is kept and passed to ShopCodeUI when the QR code button is pressed, and a second row opens
 * MainCategoryUI.
 */
package com.lannevan.hssyt.ui.mall.shop;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mall.ShopHomeBean;
import com.lannevan.hssyt.presenter.main.ShopP;
import com.lannevan.hssyt.ui.mine.MainCategoryUI;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

import java.text.DecimalFormat;

/**
 * @ClassName ShopIntroUI
 * @Description 店铺介绍
 */
public class ShopIntroUI extends SuperActivity implements ShopP.HomeFace {

    @BindView(R.id.tv_shopName)
    TextView tv_shopName;
    @BindView(R.id.iv_shopIco)
    ImageView iv_shopIco;
    @BindView(R.id.tv_createTime)
    TextView tv_createTime;
    @BindView(R.id.tv_dpxs)
    TextView tv_dpxs;
    @BindView(R.id.tv_userId)
    TextView tv_userId;
    @BindView(R.id.tv_shopAddress)
    TextView tv_shopAddress;

    /**
     * Set only by getShopInfoSuccess. If the QR code button is pressed before that, a null
     * "shopBean" is put into the bundle.
     */
    private ShopHomeBean shopBean;
    private ShopP shopP;
    /**
     * Always shows two decimals: 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    private DecimalFormat mFormat = new DecimalFormat("0.00");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_intro;
    }

    @Override
    protected void initData() {
        super.initData();
        shopP = new ShopP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("店铺介绍");

        // The answer arrives through getShopInfoSuccess, because the presenter was given this
        // activity as its HomeFace.
        shopP.getShopHomeInfo("");
    }

    @OnClick({R.id.btn_shopCode, R.id.ll_zypltj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_shopCode://店铺二维码
                Bundle bundle = new Bundle();
                bundle.putSerializable("shopBean", shopBean);
                startActivity(ShopCodeUI.class, bundle);
                break;
            case R.id.ll_zypltj://主要品类推荐
                // MainCategoryUI is opened with no extras.
                startActivity(MainCategoryUI.class, null);
                break;
        }
    }

    @Override
    public void getShopInfoSuccess(ShopHomeBean bean) {
        // A null bean leaves every view and shopBean unchanged.
        if (bean != null) {
            shopBean = bean;
            tv_shopName.setText(DataFlageUtil.getStringValue(bean.getShopName()));
            tv_shopAddress.setText(DataFlageUtil.getStringValue(bean.getAddress()));
            String iconStr = DataFlageUtil.getImgUrl(activity, bean.getShopImage());
            ImageLoaderUtil.getInstance().LoadCircleImage(iconStr, iv_shopIco);
            // The amount is shown as a two-decimal number followed by 元, for example an amount of
            // 12.5 gives "12.50元".
            tv_dpxs.setText(mFormat.format(bean.getAmount()) + "元");

            // Without a user object, neither the registration time nor the ID is set, even though
            // the ID comes from the shop and not the user.
            if (bean.getUser() != null) {
                ShopHomeBean.UserBean userBean = bean.getUser();
                tv_createTime.setText("注册时间:"
                        + DataFlageUtil.getStringValue(userBean.getCreated()));
                tv_userId.setText("ID:" + DataFlageUtil.getIntValue(bean.getShopId()));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the page through activityFinish and consumes the key; other keys go to the
        // default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                activityFinish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
