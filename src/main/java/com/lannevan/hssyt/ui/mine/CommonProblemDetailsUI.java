/*
 * Shows the full text of one common-question entry. initData reads the SelectByAllBean from the
 * launching intent's extras, and codeLogic, which needs initData to have run first, sets the back
 * button and title and puts the bean's feedback context into tv_content.
 */
package com.lannevan.hssyt.ui.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mine.SelectByAllBean;

public class CommonProblemDetailsUI extends SuperActivity {
    private SelectByAllBean selectByAllBean;
    @BindView(R.id.tv_content)
    TextView tv_content;
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            // The key must match the one CommonProblemUI uses when it starts this screen.
            selectByAllBean = (SelectByAllBean) bundle.getSerializable("selectByAllBean");
        }
    }

    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("问题详情");
        // The bean is null when there were no extras or no entry under that key, and the text view
        // then keeps its layout default.
        if(selectByAllBean!=null){
            tv_content.setText(selectByAllBean.getFeedbackContext());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_details;
    }
}
