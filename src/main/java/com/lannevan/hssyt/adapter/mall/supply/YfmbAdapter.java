/*
 * Fills each list row from a MyYfmbBean: the title, a type label looked up in a static name/value
 * list, a pricing-method line and the area text. Each row has three buttons that report clicks,
 * with that row's bean, to one CallBack shared by all rows. The callback is read only when a
 * button is clicked, so it can be set or replaced after rows are already showing.
 */
package com.lannevan.hssyt.adapter.mall.supply;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.NameValueBean;
import com.lannevan.hssyt.bean.mall.MyYfmbBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.StaticDataUtil;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 运费模板 适配器
 * */
public class YfmbAdapter<T extends MyYfmbBean> extends BaseRecyclerAdapter<T> {

    /**
     * Shared by every row. While it is null, button clicks do nothing.
     */
    private CallBack callback;
    public void setCallback(CallBack callback) {
        this.callback = callback;
    }
    /**
     * Each method receives the bean of the row whose button was clicked.
     */
    public interface CallBack{
        public void doCkgy(MyYfmbBean yfmbBean);
        public void doMbxg(MyYfmbBean yfmbBean);
        public void doMbsc(MyYfmbBean yfmbBean);
    }
    @Override
    protected BaseViewHolder loadView(Context context, int type) {
        // The row is inflated against parent but not attached to it, so it takes the parent's
        // layout params while the list adds it itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_item_yfmb, parent, false);
        return new ViewHolder(itemView);
    }

    private final DecimalFormat mFormat = new DecimalFormat("0.00");
    protected class ViewHolder extends BaseViewHolder<T>{
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_state)
        TextView tv_state;
        @BindView(R.id.tv_intro)
        TextView tv_intro;

        @BindView(R.id.btn_ckgy)
        TextView btn_ckgy;
        @BindView(R.id.btn_mbxg)
        TextView btn_mbxg;
        @BindView(R.id.btn_mbsc)
        TextView btn_mbsc;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            // Fills the @BindView fields through YfmbAdapter$ViewHolder_ViewBinding. The fields
            // stay null until this runs, so prepareData depends on it having run first.
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void prepareData() {
            tv_name.setText(bean.getTitle());
            List<NameValueBean> nameValueBeanList = StaticDataUtil.getDhdqsfby();
            // The shipping method is turned into an int and then into text, and matched as text
            // against each entry's id. For example, a value of 2 becomes "2" and matches an entry
            // whose id prints as "2".
            String typeNum = "" + DataFlageUtil.getIntValue(bean.getShippingMethod());
            // Cleared first so that when a holder is bound again, a row with no matching entry
            // does not keep the previous row's label.
            tv_type.setText("");
            if (nameValueBeanList != null && nameValueBeanList.size() > 0) {
                // There is no break, so when several entries share the id the last one wins.
                // Without a match, tv_type stays empty.
                for (int i = 0; i < nameValueBeanList.size(); i++) {
                    if (typeNum.equals("" + nameValueBeanList.get(i).getId())) {
                        tv_type.setText("类型：" + nameValueBeanList.get(i).getName());
                    }
                }
            }
            // Only a pricing method of 0 gives per-piece pricing. Every other value falls to
            // weight-based pricing.
            if ("0".equals("" + DataFlageUtil.getIntValue(bean.getPricingMethod()))) {
                tv_state.setText("计价方式：按件数计费");
            } else {
                tv_state.setText("计价方式：按重量计费");
            }
            String areas = DataFlageUtil.getStringValue(bean.getShippingArea());
            tv_intro.setText("包邮地区：" + areas);

            // Listeners are replaced on every bind. They read the holder's bean field at click
            // time, not when they are set, so a click reports whichever bean the holder has at
            // that moment.
            btn_ckgy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(callback != null){
                        callback.doCkgy(bean);
                    }
                }
            });

            btn_mbxg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(callback != null){
                        callback.doMbxg(bean);
                    }
                }
            });
            btn_mbsc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(callback != null){
                        callback.doMbsc(bean);
                    }
                }
            });
        }

    }
    /**
     * Ids equal adapter positions, so an item's id changes whenever its position changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
