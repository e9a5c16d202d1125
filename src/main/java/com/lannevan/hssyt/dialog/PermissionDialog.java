/*
 * Shows a permission explanation with three bold, enlarged passages and one confirm button. The
 * constructor builds the view and shows it at once, so setForce and setCallBack act on a dialog
 * that is already visible. The callback is read only when the button is clicked. Both
 * setContentView overloads are empty, so only the layout passed to super in setCustomDialog
 * becomes the content.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.noober.background.view.BLTextView;
import com.lannevan.hssyt.R;

public class PermissionDialog extends Dialog {

    private Context mContext;
    private BLTextView enterBtn;
    private TextView contentTv;
    private CallBack callBack;

    public PermissionDialog(Context context) {
        super(context, R.style.custom_dialog_style);
        this.mContext = context;
        setCustomDialog();
    }

    /**
     * Ignoring outside calls keeps the built layout from being replaced after construction.
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
    }

    @Override
    public void setContentView(View view) {

    }

    private void setCustomDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_dialog_permission, null);
        enterBtn = view.findViewById(R.id.btn_enter);
        contentTv = view.findViewById(R.id.tv_content);

        String str = "1、为给您提供精准的定位推荐信息，我们需要获取本机精准定位权限；\n2、为给您提供相机拍照功能，我们需要获取本机相机拍照权限；\n3、为进行日志缓存，或为您提供图片、视频资料上传服务，我们需要获取本机存储权限。";
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        // Offsets are character indices into str, start inclusive and end exclusive. Editing the
        // text means recomputing all three ranges.
        style.setSpan(new TextViewSpan(), 19, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new TextViewSpan(), 49, 62, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new TextViewSpan(), 92, 103, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTv.setText(style);
        // LinkMovementMethod is what delivers touches in the text view to its ClickableSpans.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        super.setContentView(view);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        // 82% of the screen width, truncated: 1080 pixels gives 885.
        attributes.width = (int) (width * 0.82);
        dialogWindow.setAttributes(attributes);

        enterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before doEnter runs; with no callback set, the click only
                // closes it.
                dismiss();
                if (callBack != null) {
                    callBack.doEnter();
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
        setCancelable(!isForce);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void doEnter();
    }

    /**
     * Span used only for its look: its click does nothing, and drawing sets black, fake-bold text
     * at a size of 40 pixels.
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


}
