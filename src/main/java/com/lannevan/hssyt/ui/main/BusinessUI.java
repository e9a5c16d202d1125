package com.lannevan.hssyt.ui.main;

import android.view.KeyEvent;
import android.view.View;

import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.ui.business.MessageLsitUI;
import com.lannevan.hssyt.ui.business.NotifyListUI;
import com.lannevan.hssyt.ui.business.RecordListUI;
import com.lannevan.hssyt.utils.ExitUtil;

/**
 * 聊生意: the third main tab. Entries to interaction messages, official notices and call records;
 * each needs a login.
 */
public class BusinessUI extends SuperActivity {

    private ExitUtil exitUtil;//退出

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business;
    }

    @Override
    protected void initData() {
        super.initData();
        exitUtil = new ExitUtil(activity);
    }

    @OnClick({R.id.ll_business_hdxx, R.id.ll_business_gftz, R.id.ll_business_thjl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_business_hdxx://互动消息
                startActivityToken(MessageLsitUI.class, null);
                break;
            case R.id.ll_business_gftz://官方通知
                startActivityToken(NotifyListUI.class, null);
                break;
            case R.id.ll_business_thjl://通话记录
                startActivityToken(RecordListUI.class, null);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handed to exitUtil instead of finishing the tab, as on the other main tabs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitUtil.exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
