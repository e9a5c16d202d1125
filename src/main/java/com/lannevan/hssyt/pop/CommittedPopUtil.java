/*
 * Shows the purchase-info text of a GoodsDetailsBean, or an empty-state view when that text is
 * null or empty, together with a close icon that dismisses the popup. The bean is stored before
 * initLayout runs because initLayout reads it.
 */
package com.lannevan.hssyt.pop;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.home.GoodsDetailsBean;

public class CommittedPopUtil extends CorePopUtil {

    private GoodsDetailsBean mGoodDetailBean;
    private TextView tv_content;
    private TextView tv_empty;
    private ImageView iv_off;


    public CommittedPopUtil(View fullView, Context context,GoodsDetailsBean goodsDetailBean) {
        super(fullView, context, R.layout.view_item_commited);
        mGoodDetailBean = goodsDetailBean;
        initLayout(mView, mContext);
    }

    @Override
    public void initLayout(View mView, Context mContext) {
        tv_content = mView.findViewById(R.id.tv_content);
        tv_empty = mView.findViewById(R.id.tv_empty);
        iv_off = mView.findViewById(R.id.iv_off);
        // TextUtils.isEmpty treats null and "" alike, so exactly one of the two views is visible
        // in every case.
        if(TextUtils.isEmpty(mGoodDetailBean.getGoodsBuyinfo())){
            tv_empty.setVisibility(View.VISIBLE);
            tv_content.setVisibility(View.GONE);
        }else {
            tv_empty.setVisibility(View.GONE);
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(mGoodDetailBean.getGoodsBuyinfo());
        }
        // Logged at error level under the tag TAG on every creation, including when the info is
        // empty or null.
        Log.e("TAG", "initLayout: "+mGoodDetailBean.getGoodsBuyinfo());
        iv_off.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPop();
            }
        });
    }
}
