/*
 * Offers a share sheet with cancel, WeChat, WeChat Moments, QQ and QQ Zone buttons. Each platform
 * button builds a share payload from the values given to the constructor, hands it to the Umeng
 * ShareAction and then closes the pop-up. putShareData picks the payload from the type code: a web
 * page for "1" and "2", a video for "3", a decoded image for "4" and a mini program for "5"; any
 * other code shares nothing. Results arrive in the single mShareListener, which forwards success,
 * cancel and error to the ShareInterface registered with setShareClick.
 */
package com.lannevan.hssyt.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.BitmapUtil;

/**
 * 微信，朋友圈，qq，qq空间分享弹窗工具类
 */

public class SharePopUtil extends CorePopUtil {

    /**
     * These constructor values are read again on every platform click, so one instance always
     * shares the same content.
     */
    private String url;
    private String type;
    private String title;
    private String imgPath;
    private String mContent;
    private Context mContext;
    /**
     * Because this field is static, the listener from the most recent setShareClick call on any
     * instance receives the callbacks of every instance.
     */
    private static ShareInterface shareInterface;
    private String userIdStr;
    private String goodIdStr;

    /**
     * The context is cast to Activity on each platform click, so a non-Activity context fails with
     * ClassCastException on the first tap rather than here.
     */
    public SharePopUtil(View contentView, Context context, String str_type, String str_url, String str_title, String str_content, String str_imgPath, String uid, String goodsId) {
        super(contentView, context, R.layout.view_pop_share_choice);
        url = str_url;
        type = str_type;
        title = str_title;
        imgPath = str_imgPath;
        mContent = str_content;
        mContext = context;
        userIdStr = uid;
        goodIdStr = goodsId;
        initLayout(mView, mContext);
    }

    @Override
    public void initLayout(View contentView, Context context) {
        TextView tv_share_cancle = contentView.findViewById(R.id.tv_share_cancle);//取消
        RelativeLayout rl_wx = contentView.findViewById(R.id.rl_wx);//微信
        RelativeLayout rl_pyq = contentView.findViewById(R.id.rl_pyq);//朋友圈
        RelativeLayout rl_qq = contentView.findViewById(R.id.rl_qq);//qq
        RelativeLayout rl_kj = contentView.findViewById(R.id.rl_kj);//qq空间
        tv_share_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPop();
            }
        });
        rl_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share is started before the pop-up is dismissed. Closing the pop-up does not
                // cancel the share, whose result comes back later through mShareListener.
                putShareData((Activity) mContext, type, url, title, mContent, imgPath, SHARE_MEDIA.WEIXIN_CIRCLE);
                dismissPop();
            }
        });
        rl_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                putShareData((Activity) mContext, type, url, title, mContent, imgPath, SHARE_MEDIA.WEIXIN);
                dismissPop();
            }
        });
        rl_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                putShareData((Activity) mContext, type, url, title, mContent, imgPath, SHARE_MEDIA.QQ);
                dismissPop();
            }
        });
        rl_kj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                putShareData((Activity) mContext, type, url, title, mContent, imgPath, SHARE_MEDIA.QZONE);
                dismissPop();
            }
        });
    }

    private void putShareData(Activity activity, String type, String url, String title, String mContent, String imgPath, SHARE_MEDIA platform) {
        // This image, built from imgPath, is used as the thumbnail for web, video and mini program
        // shares. When imgPath is empty, each branch replaces it with the bundled share_icon.
        UMImage image = new UMImage(activity, imgPath);
        // For example, type "1" with url set and imgPath "" shares a web link titled with title,
        // described by mContent, and shows share_icon as its thumbnail.
        if ("1".equals(type)) {//网页
            UMWeb web = new UMWeb(url);
            if (TextUtils.isEmpty(imgPath)) {
                image = new UMImage(activity, R.mipmap.share_icon);
                web.setThumb(image);
            } else {
                web.setThumb(image);
            }
            web.setTitle(title);//标题
            web.setDescription(mContent);//描述
            new ShareAction(activity).withMedia(web)
                    .setPlatform(platform)
                    .setCallback(mShareListener).share();
        } else if ("2".equals(type)) {
            UMWeb web = new UMWeb(url);
            if (TextUtils.isEmpty(imgPath)) {
                image = new UMImage(activity, R.mipmap.share_icon);
                web.setThumb(image);
            } else {
                web.setThumb(image);
            }
            web.setDescription(mContent);
            web.setTitle(title);//标题
            new ShareAction(activity).withMedia(web)
                    .setPlatform(platform)
                    .setCallback(mShareListener).share();
        } else if ("3".equals(type)) {//视频
            // The video payload is built from url, so for type "3" url must point at the video
            // itself.
            UMVideo video = new UMVideo(url);
            video.setTitle(title);
            if (TextUtils.isEmpty(imgPath)) {
                image = new UMImage(activity, R.mipmap.share_icon);
                video.setThumb(image);
            } else {
                video.setThumb(image);
            }
            //设置视频描述
            video.setDescription(mContent);
            new ShareAction(activity).withMedia(video)
                    .setPlatform(platform)//传入平台
                    .setCallback(mShareListener)//回调监听器
                    .share();
        } else if ("4".equals(type)) {//图片
            try {
                // For type "4", imgPath holds base64 image data, not a path. A null bitmap or any
                // exception shares nothing and is reported through the error callback.
                Bitmap bitmap = BitmapUtil.base64ToBitmap(imgPath);
                if (bitmap != null) {
                    UMImage image1 = new UMImage(activity, bitmap);
                    image1.setTitle(title);
                    new ShareAction(activity).withMedia(image1)
                            .setPlatform(platform)//传入平台
                            .setCallback(mShareListener)//回调监听器
                            .share();
                } else {
                    mShareListener.onError(platform, new IllegalArgumentException("image decode failed"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                mShareListener.onError(platform, e);
            }
        } else if ("5".equals(type)) {//小程序
            // The mini program page path carries the user and goods ids as query values. For
            // example, uid "12" and goodsId "34" give
            // "/pages/shoppingDetail/shoppingDetail?uid=12&id=34", and a null id is written as
            // "null".
            UMMin min = new UMMin(url);
            if (TextUtils.isEmpty(imgPath)) {
                image = new UMImage(activity, R.mipmap.share_icon);
                min.setThumb(image);
            } else {
                min.setThumb(image);
            }
            min.setTitle(title);
            // 小程序的标题
            min.setDescription(mContent);
            // 小程序的子标题
            min.setPath("/pages/shoppingDetail/shoppingDetail?uid=" + userIdStr + "&id=" + goodIdStr);
            // 小程序的页面路径
            min.setUserName("YOUR_MINI_PROGRAM_ID");
            // 小程序原始ID

            new ShareAction(activity).withMedia(min)
                    .setPlatform(platform)//传入平台
                    .setCallback(mShareListener)//回调监听器
                    .share();
        }
    }

    /**
     * Setting a new listener replaces the previous one for all instances; passing null silences
     * every callback.
     */
    public void setShareClick(ShareInterface listener) {
        shareInterface = listener;
    }

    //回调的监听
    private UMShareListener mShareListener = new UMShareListener() {

        // The start of a share is only logged and is not forwarded to ShareInterface.
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
            Log.d("platks", "platform" + platform);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (shareInterface != null) {
                shareInterface.shareSucc(platform);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // An error with a null throwable is dropped without logging or forwarding, so
            // shareError always receives a non-null throwable.
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
                if (shareInterface != null) {
                    shareInterface.shareError(platform, t);
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (shareInterface != null) {
                shareInterface.shareCancel(platform);
            }
        }
    };

    /**
     * Each method receives the platform the event came from, so one implementation can tell
     * WeChat, Moments, QQ and QQ Zone results apart.
     */
    public interface ShareInterface {
        void shareSucc(SHARE_MEDIA media);

        void shareCancel(SHARE_MEDIA media);

        void shareError(SHARE_MEDIA media, Throwable throwable);
    }
}
