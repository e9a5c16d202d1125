/*
 * Lists AdvPayListBean options as rows with a name, a price and a struck-through old price, and
 * marks one selected row with a different background. Both prices are formatted to two decimals.
 * Callers read and move the selection through getPos and setPos. Each row checks the selection
 * against its own position when prepareData binds it.
 */
package com.lannevan.hssyt.adapter.mall.advert;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.mall.AdvPayListBean;

import java.text.DecimalFormat;

public class YxbmPayAdapter<T extends AdvPayListBean> extends BaseRecyclerAdapter<T> {
    /**
     * Each price gets exactly two decimals: 99 prints as "99.00" and 9.999 rounds to "10.00".
     */
    private final DecimalFormat mFormat = new DecimalFormat("0.00");
    /**
     * -1 selects nothing, so every row keeps the plain background until setPos is given a row's
     * position.
     */
    private int selectPosition = -1; //当前选中的

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // A null root discards the XML layout params, so the row is given a full width and a
        // wrapped height explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.view_item_yxbm_pay,null);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    public int getPos(){return selectPosition;}

    /**
     * Only records the position; visible rows change background once the list is refreshed and
     * they are bound again.
     */
    public void setPos(int pos){
        selectPosition = pos;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T>{
        @BindView(R.id.ll_pay) LinearLayout ll_pay;
        @BindView(R.id.tv_time) TextView tv_time;
        @BindView(R.id.tv_payPrice) TextView tv_payPrice;
        @BindView(R.id.tv_oldPrice) TextView tv_oldPrice;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this,view);
        }

        @Override
        protected void prepareData() {
            tv_time.setText(bean.getCnName());
            tv_payPrice.setText("￥"+mFormat.format(bean.getMoney()));
            tv_oldPrice.setText("￥原价"+mFormat.format(bean.getOldMoney()));
            // Anti-aliasing is passed along with the strike-through because setFlags overwrites
            // all existing paint flags.
            tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // Holders are recycled, so the else branch is needed to restore the plain background
            // on a reused row that was selected before.
            if(selectPosition==position){
                ll_pay.setBackgroundResource(R.drawable.view_pay_yxbm_check_true);
            }else{
                ll_pay.setBackgroundResource(R.drawable.view_shape_white_10);
            }

        }
    }

}
