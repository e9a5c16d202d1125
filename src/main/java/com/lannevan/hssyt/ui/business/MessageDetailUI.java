/*
 * Shows one message whose time, title and HTML content come from the launching intent's extras.
 * initData writes them into the bound text views, and codeLogic only sets up the back button and
 * an empty toolbar title.
 */
package com.lannevan.hssyt.ui.business;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;

public class MessageDetailUI extends SuperActivity {


    @BindView(R.id.tv_title1)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tv_content;

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("");
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle b = getIntent().getExtras();
        // Without extras the text views keep the values from the layout.
        if(b!=null){
            String time = b.getString("time");
            String title = b.getString("title");
            String content = b.getString("content");
            tvTitle.setText(title);
            tvTime.setText(time);
            Spanned spanned;
            // From API 24 the flag form of fromHtml is used; older systems only have the
            // one-argument form, which parses the same way as the legacy flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                spanned = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY);
            } else {
                spanned = Html.fromHtml(content);
            }
            tv_content.setText(spanned);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detail;
    }

}
