/*
 * Loads one advert by the id passed in the launching extras and shows its title, image and HTML
 * content. initData reads the id and creates the presenter, and codeLogic requests the detail.
 * getDetailSuccess fills the three views when the result arrives.
 */
package com.lannevan.hssyt.ui.main;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.main.AdvDetailBean;
import com.lannevan.hssyt.presenter.mall.AdvertP;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

/**
 * 广告详情: the advert a banner links to (extra id, the promotion id), shown as its title, image and
 * HTML content.
 */
public class AdvertisUI extends SuperActivity implements AdvertP.DetailFace {

    @BindView(R.id.tv_advTitle)
    TextView tv_advTitle;
    @BindView(R.id.iv_advImg)
    ImageView iv_advImg;
    @BindView(R.id.tv_advContent)
    TextView tv_advContent;

    private AdvertP advertP;
    private String id = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advertis;
    }

    @Override
    protected void initData() {
        super.initData();
        advertP = new AdvertP(this, activity);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing extra keeps the id empty, and the request is still made with it.
            id = bundle.getString("id", "");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("广告详情");
        advertP.getAdvertDetail(id);
    }

    @Override
    public void getDetailSuccess(AdvDetailBean data) {
        // A null result leaves the views as they are in the layout.
        if (data == null) {
            return;
        }
        tv_advTitle.setText(DataFlageUtil.getStringValue(data.getTitle()));
        ImageLoaderUtil.getInstance().LoadImage(data.getImgUrl(), iv_advImg);
        String content = DataFlageUtil.getStringValue(data.getContent());
        Spanned spanned;
        // From Android N on, the mode flag is passed explicitly; older versions only have the
        // one-argument form, which parses in the same legacy mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(content);
        }
        // Tags in the content become styled spans in the TextView.
        tv_advContent.setText(spanned);
    }

    /**
     * Opened with the slide-in animation, so back leaves with the matching one.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
