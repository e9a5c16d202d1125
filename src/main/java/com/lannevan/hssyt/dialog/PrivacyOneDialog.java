/*
 * Shows a privacy consent prompt: a long notice with two tappable terms links, six emphasized
 * passages, and accept and decline buttons. The constructor inflates the layout, styles the text,
 * sizes the window and shows the dialog, so setCallBack and setForce act on a visible dialog. The
 * CallBack receives doEnter or doCancel after the dialog closes. It receives privacyFwxy or
 * privacyYszc when the matching link is tapped, and in that case the dialog stays open. Both
 * setContentView overloads do nothing, so later calls cannot replace the layout.
 */
package com.lannevan.hssyt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lannevan.hssyt.R;

public class PrivacyOneDialog extends Dialog {

    private Context mContext;
    private Button enterBtn;
    private Button cancelBtn;
    private TextView contentTv;
    private CallBack callBack;

    public PrivacyOneDialog(Context context) {
        super(context, R.style.custom_dialog_style);
        this.mContext = context;
        setCustomDialog();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
    }

    @Override
    public void setContentView(View view) {

    }

    private void setCustomDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_dialog_privacy_one, null);
        enterBtn = view.findViewById(R.id.btn_enter);
        cancelBtn = view.findViewById(R.id.btn_cancel);
        contentTv = view.findViewById(R.id.tv_content);

        String str = "感谢您使用云果园，在您使用APP前，请您仔细阅读云果园的《服务协议》和《隐私政策》，" +
                "以便您能更好的行使个人权利和保护个人信息。为了更好的为您提供服务，特向您说明如下：\n" +
                "1、为向您提供各项服务，我们会向您收集、使用必要的信息；\n" +
                "2、为给您提供对应区域下的商品和相关服务等信息，我们需要获取本机精准定位权限；" +
                "为进行日志缓存，或为您提供图片、视频等下载服务，我们需要获取本机存储权限；" +
                "为给您提供头像修改或二维码扫描服务，我们需要获取本机相机拍照权限；" +
                "为给您提供聊天咨询服务，我们需要获取本机麦克风录音权限；" +
                "为给您提供APP软件更新下载安装服务，我们需要获取本机安装列表权限；" +
                "为保障您的账号与使用安全，我们需要获取本机识别码权限。" +
                "所有获取权限描述和用途在隐私协议中有详细说明；\n" +
                "3、我们会采用业界先进的安全措施保护您的信息安全；\n" +
                "4、未经您同意，我们不会向第三方提供您的信息。";
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        // Offsets index characters of str, end exclusive. These first two ranges carry the links,
        // so any change to the text before them shifts them and every later range.
        style.setSpan(new TextViewSpan1(), 28, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new TextViewSpan2(), 35, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The remaining six ranges only restyle text; their span ignores clicks.
        style.setSpan(new TextViewSpan(), 139, 151, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new TextViewSpan(), 178, 189, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new TextViewSpan(), 209, 222, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new TextViewSpan(), 236, 249, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new TextViewSpan(), 271, 284, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new TextViewSpan(), 299, 311, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTv.setText(style);
        // Without LinkMovementMethod, the two link spans would never receive taps.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        super.setContentView(view);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        // Width is 82% of the screen, truncated: 1080 pixels gives 885.
        attributes.width = (int) (width * 0.82);
        dialogWindow.setAttributes(attributes);

        enterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons close the dialog before reporting, and do nothing more when no
                // callback is set.
                dismiss();
                if (callBack != null) {
                    callBack.doEnter();
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callBack != null) {
                    callBack.doCancel();
                }
            }
        });
        show();
    }

    /**
     * 触摸屏幕和点击返回键都无效
     *
     * @param isForce false- 点击周围可消失，true- 点击周围不消失
     */
    public void setForce(boolean isForce) {
        // Buttons and link taps keep working; only the back key and outside touches are blocked.
        setCancelable(!isForce);
    }

    /**
     * Read when a button or link is tapped, so setting it after construction still takes effect.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void doEnter();

        void doCancel();

        void privacyFwxy();

        void privacyYszc();
    }

    /**
     * Style-only span: black, fake-bold, 40-pixel text, with no click action.
     */
    private class TextViewSpan extends ClickableSpan {

        @Override
        public void onClick(@NonNull View widget) {

        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(mContext.getResources().getColor(R.color.black)); // 设置文本颜色
            ds.setFakeBoldText(true); //设置是否粗体文本
            ds.setTextSize(40);// 如果不需要设置文字的大小，这里不做处理
        }
    }

    /**
     * Link span for the first range. A tap forwards to privacyFwxy while the dialog stays open.
     */
    private class TextViewSpan1 extends ClickableSpan {

        @Override
        public void onClick(@NonNull View widget) {
            if (callBack != null) {
                callBack.privacyFwxy();
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(mContext.getResources().getColor(R.color.color009591)); // 设置文本颜色
            // 去掉下划线
            ds.setUnderlineText(false);
            ds.setFakeBoldText(true); //设置是否粗体文本
            ds.setTextSize(40);// 如果不需要设置文字的大小，这里不做处理
        }
    }

    /**
     * Link span for the second range, forwarding taps to privacyYszc; it is drawn the same way as
     * TextViewSpan1.
     */
    private class TextViewSpan2 extends ClickableSpan {

        @Override
        public void onClick(@NonNull View widget) {
            if (callBack != null) {
                callBack.privacyYszc();
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(mContext.getResources().getColor(R.color.color009591)); // 设置文本颜色
            // 去掉下划线
            ds.setUnderlineText(false);
            ds.setFakeBoldText(true); //设置是否粗体文本
            ds.setTextSize(40);// 如果不需要设置文字的大小，这里不做处理
        }
    }
}
