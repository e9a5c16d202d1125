/*
 * Adds a personal bank account from a picked bank, holder name and account number, with no region,
 * phone or SMS step. codeLogic requests the bank list from TxzhP, and getBankListSuccess turns it
 * into name and id pairs for the bank picker. Picking a bank sets bankIdStr. Submit validates the
 * three inputs in order and calls putAddTxzhData, and addBankSuccess closes the screen.
 */
package com.lannevan.hssyt.ui.mine;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.main.NameValueBean;
import com.lannevan.hssyt.bean.mine.BankListBean;
import com.lannevan.hssyt.pop.NameValuePopUtil;
import com.lannevan.hssyt.presenter.mine.TxzhP;

import java.util.ArrayList;
import java.util.List;

/**添加个人账户
 *
 */
public class TxzhGrzhAddUI extends SuperActivity implements TxzhP.BanklistFace,TxzhP.AddFace{
    @BindView(R.id.tv_yhmc)
    TextView tv_yhmc;
    @BindView(R.id.et_zhmc)
    EditText et_zhmc;
    @BindView(R.id.et_yhkh)
    EditText et_yhkh;

    private String yhkhStr = "";
    private String zhmcStr = "";
    /**
     * Empty until a bank is picked, and submit refuses while it is empty.
     */
    private String bankIdStr = "";//银行Id
    private TxzhP txzhP;
    private List<NameValueBean> bankListDatas = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_txzh_grzh_add;
    }

    @Override
    protected void initData() {
        super.initData();
        txzhP = new TxzhP(this,activity);
    }
    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("添加个人账户");
        // The list arrives in getBankListSuccess; until then bankListDatas is empty.
        txzhP.getBankListData();

    }
    @OnClick({R.id.tv_yhmc, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yhmc:
                NameValuePopUtil popUtil = new NameValuePopUtil(tv_yhmc,activity);
                popUtil.setValuesData("银行名称",bankListDatas,false);
                popUtil.setCallBack(new NameValuePopUtil.CallBack() {
                    @Override
                    public void valueItemClick(NameValueBean nameBean) {
                        tv_yhmc.setText(nameBean.getName());
                        // Stores the id as text so the emptiness check on submit can test it.
                        bankIdStr =nameBean.getId()+"";
                    }
                });
                popUtil.showAtLocation();
                break;
            case R.id.btn_submit:
                zhmcStr = et_zhmc.getText().toString().trim();
                yhkhStr = et_yhkh.getText().toString().trim();
                // The first failing check shows its message and stops; focus moves to the text
                // field at fault, while a missing bank gets only the message.
                if (TextUtils.isEmpty(bankIdStr)) {
                    makeText("请选择对应的银行");
                }else if (TextUtils.isEmpty(zhmcStr)) {
                    makeText("账号名称不能为空！");
                    et_zhmc.requestFocus();
                }else if (TextUtils.isEmpty(yhkhStr)) {
                    makeText("银行账号不能为空！");
                    et_yhkh.requestFocus();
                } else {
                    // Sends "2", a fixed default flag of "0", and empty phone, unnamed and code
                    // slots, where the corporate screen sends "1", the checkbox value, the phone
                    // and the code.
                    txzhP.putAddTxzhData(yhkhStr,zhmcStr,"2",bankIdStr,"0","","","");
                }
                break;
        }
    }
    @Override
    public void getBankListSuccess(List<BankListBean> infos) {
        // Appends to bankListDatas without clearing it; null or empty input adds nothing.
        if (null != infos && 0<infos.size()) {
            for (int i = 0; i < infos.size(); i++) {
                BankListBean bankBean = infos.get(i);
                NameValueBean nBean = new NameValueBean();
                nBean.setId(bankBean.getId());
                nBean.setName(bankBean.getBankName());
                bankListDatas.add(nBean);
            }
        }
    }
    @Override
    public void addBankSuccess(String result) {
        makeText("添加成功");
        finishActivityForResult(null);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back finishes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            // Consuming back here keeps the superclass from handling it a second time.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
