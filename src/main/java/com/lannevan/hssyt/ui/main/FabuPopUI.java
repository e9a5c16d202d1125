/*
 * Shows a popup of publish choices, starts the matching screen and closes itself after each
 * choice. The choice at btn_fbxsgy needs the stored authenType to pass
 * DataFlageUtil.flageAuthenByType; otherwise the user gets a message and is sent to AuthenMainUI.
 * The choice at btn_fbxxgy opens the same release screen with no check.
 */
package com.lannevan.hssyt.ui.main;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.ui.mall.authen.AuthenMainUI;
import com.lannevan.hssyt.ui.mall.purchase.PurchaseReleaseUI;
import com.lannevan.hssyt.ui.mall.supply.SupplyReleaseUI;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.DataUtil;

public class FabuPopUI extends SuperActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fabu_pop;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

    }

    @OnClick({R.id.btn_fbcg, R.id.btn_fbxsgy, R.id.btn_fbxxgy, R.id.btn_close})
    public void onClick(View view) {
        // Read before the switch on every click, including close; -1 is returned when nothing is
        // stored.
        int authenType=DataUtil.getIntData(activity,"authenType",-1);
        // Carries transactionType to SupplyReleaseUI: 0 for btn_fbxsgy and 1 for btn_fbxxgy, so
        // one screen serves both.
        Bundle bundle=new Bundle();
        switch (view.getId()) {
            case R.id.btn_fbcg://求购
                startActivity(PurchaseReleaseUI.class,null);
                finishActivity();
                break;
            // Both ids share this case, so the finish after the if runs for either path, whether
            // or not the check passed.
            case R.id.btn_fbxsgy:
            case R.id.btn_fbxxgy:
                if(view.getId()==R.id.btn_fbxsgy){
                    bundle.putInt("transactionType",0);
                    if(DataFlageUtil.flageAuthenByType(authenType)){
                        startActivity(SupplyReleaseUI.class,bundle);
                    }else{
                        // On a failed check the bundle is unused, and AuthenMainUI starts with no
                        // extras.
                        makeText("请先进行相关认证");
                        startActivity(AuthenMainUI.class,null);
                    }
                }else{
                    bundle.putInt("transactionType",1);
                    startActivity(SupplyReleaseUI.class,bundle);
                }
                finishActivity();
                break;
            case R.id.btn_close:
                finishActivity();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode){
            // Back closes the popup. Other keys keep their default handling.
            case 4:
                finishActivity();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
