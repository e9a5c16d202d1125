/*
 * Collects a corporate account's bank, holder name, account number, opening region, phone and SMS
 * code, then submits them through TxzhP. codeLogic requests the bank list, and getBankListSuccess
 * turns it into bankListDatas for the bank picker. Picking a bank sets bankIdStr, which submit
 * requires. The code button asks SendSmsP to send a code, and the button's countdown starts in
 * sendSmsSuccess. Presenter results come back through the three implemented Face interfaces, and a
 * successful add closes the screen.
 */
package com.lannevan.hssyt.ui.mine;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.main.NameValueBean;
import com.lannevan.hssyt.bean.mine.BankListBean;
import com.lannevan.hssyt.enumer.SmsEnum;
import com.lannevan.hssyt.pop.NameValuePopUtil;
import com.lannevan.hssyt.presenter.main.SendSmsP;
import com.lannevan.hssyt.presenter.mine.TxzhP;
import com.lannevan.hssyt.utils.AreaPickerViewUtil;
import com.lannevan.hssyt.utils.CheckUtil;
import com.lannevan.hssyt.widget.VerifyCodeView;

import java.util.ArrayList;
import java.util.List;

/**添加对公账户
 *
 */
public class TxzhDgzhAddUI extends SuperActivity implements SendSmsP.Face,TxzhP.BanklistFace,TxzhP.AddFace{
    @BindView(R.id.tv_yhmc)
    TextView tv_yhmc;
    @BindView(R.id.tv_khszd)
    TextView tv_khszd;
    @BindView(R.id.et_zhmc)
    EditText et_zhmc;
    @BindView(R.id.et_yhkh)
    EditText et_yhkh;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.btn_code)
    VerifyCodeView btn_code;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.cb_mrskzh)
    CheckBox cb_mrskzh;

    private String codeStr="";//验证码
    private String yhkhStr = "";
    private String zhmcStr = "";
    private String phoneStr = "";
    /**
     * Stays empty until a bank is picked, so the emptiness check on submit is what forces a bank
     * choice.
     */
    private String bankIdStr = "";//银行Id
    private SendSmsP sendSmsP;
    private TxzhP txzhP;
    private String areaStr="";
    private String cityStr="";
    private String provinceStr="";
    /**
     * Picker source built from the bank list response; until getBankListSuccess has run, opening
     * the picker passes it an empty list.
     */
    private List<NameValueBean> bankListDatas = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_txzh_dgzh_add;
    }
    @Override
    protected void initData() {
        super.initData();
        sendSmsP = new SendSmsP(this,activity);
        // Both presenters take this activity as their callback target, and codeLogic relies on
        // txzhP already existing when it requests the bank list.
        txzhP = new TxzhP(this,activity);
    }
    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("添加对公账户");
        // The result is delivered to getBankListSuccess, which fills the picker data.
        txzhP.getBankListData();
    }
    @OnClick({R.id.tv_yhmc,R.id.tv_khszd,R.id.btn_code,R.id.btn_submit})
    public void onViewClicked(View view) {
        // The phone is read at the start of every click, so the code button and submit both see
        // the current text, and submit does not read it again.
        phoneStr = et_phone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_khszd:
                AreaPickerViewUtil areaPickerViewUtil = new AreaPickerViewUtil(activity);
                areaPickerViewUtil.getThreeSelectedData(new AreaPickerViewUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String provinceId, String provinceName, String cityId, String cityName, String areaId, String areaName) {
                        areaStr = areaName;
                        cityStr = cityName;
                        provinceStr = provinceName;
                        // Names are joined with no separator, so province "A", city "B" and area
                        // "C" show as "ABC"; the ids passed in are not kept.
                        String dqStr = provinceStr + cityStr + areaStr;
                        tv_khszd.setText(dqStr);
                    }
                });
                break;
            case R.id.tv_yhmc:
                NameValuePopUtil popUtil = new NameValuePopUtil(tv_yhmc,activity);
                popUtil.setValuesData("银行名称",bankListDatas,false);
                popUtil.setCallBack(new NameValuePopUtil.CallBack() {
                    @Override
                    public void valueItemClick(NameValueBean nameBean) {
                        tv_yhmc.setText(nameBean.getName());
                        // Appending "" turns the id into text, which the submit check then tests
                        // for emptiness.
                        bankIdStr = nameBean.getId()+"";
                    }
                });
                popUtil.showAtLocation();
                break;
            case R.id.btn_code:
                if (TextUtils.isEmpty(phoneStr)) {
                    makeText("手机号不能为空！");
                    et_phone.requestFocus();
                } else if (!CheckUtil.isMobile(phoneStr)) {
                    makeText("请输入正确的手机号");
                    et_phone.requestFocus();
                }else {
                    // A code is requested only for a non-empty phone that passes
                    // CheckUtil.isMobile; the countdown waits for sendSmsSuccess, so it does not
                    // start unless the send reports success.
                    sendSmsP.putSendSmsData(phoneStr, SmsEnum.信息变更验证码);
                }
                break;
            case R.id.btn_submit:
                zhmcStr = et_zhmc.getText().toString().trim();
                yhkhStr = et_yhkh.getText().toString().trim();
                codeStr = et_code.getText().toString().trim();
                // Checks run in form order and stop at the first failure, moving focus to the text
                // field at fault, while a missing bank gets only the message.
                if (TextUtils.isEmpty(bankIdStr)){
                    makeText("请选择对应的银行");
                }else if (TextUtils.isEmpty(zhmcStr)) {
                    makeText("账号名称不能为空！");
                    et_zhmc.requestFocus();
                }else if (TextUtils.isEmpty(yhkhStr)) {
                    makeText("银行账号不能为空！");
                    et_yhkh.requestFocus();
                } else if (TextUtils.isEmpty(phoneStr)) {
                    makeText("手机号不能为空！");
                    et_phone.requestFocus();
                }  else if (TextUtils.isEmpty(codeStr)) {
                    makeText("验证码不能为空");
                    et_code.requestFocus();
                }else {
                    // Passes "1" where the personal-account screen passes "2", and maps the
                    // default checkbox to "1" when checked or "0" otherwise, so a checked box
                    // sends "1".
                    txzhP.putAddTxzhData(yhkhStr,zhmcStr,"1",bankIdStr,cb_mrskzh.isChecked()?"1":"0",phoneStr,"",codeStr);
                }
                break;
        }
    }
    @Override
    public void getBankListSuccess(List<BankListBean> infos) {
        // Entries are appended to whatever bankListDatas already holds; a null or empty response
        // leaves the picker list unchanged.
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
    public void sendSmsSuccess(String result) {
        makeText("获取验证码成功");
        // The countdown starts only after the presenter reports a successful send.
        btn_code.startTimer();
    }
    @Override
    public void addBankSuccess(String result) {
        makeText("添加成功");
        // Passes no result data back to the calling screen.
        finishActivityForResult(null);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always goes through activityFinish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            // Returning true consumes the key, so the superclass does not also handle back.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
