/*
 * Lists rule entries by name. Each row's name view hands its current bean to the listener set
 * through setCallBack, and a tap does nothing while no listener is set.
 */
package com.lannevan.hssyt.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.mine.ItemWebBean;
import com.lannevan.hssyt.utils.DataFlageUtil;

/**
 * Entries of one rule group; tapping an entry reports its bean through CallBack.
 */
public class RuleItemAdapter<T extends ItemWebBean> extends BaseRecyclerAdapter<T> {

    /**
     * Read at click time, not at bind time, so it may be set before or after the list is filled.
     */
    private CallBack callBack;

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // attachToRoot is false, so the list attaches the row itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_item_rule_item, parent, false);
        return new ViewHolder(inflate);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        TextView tv_name;

        public ViewHolder(View inflate) {
            super(inflate);
        }

        @Override
        protected void initFoot(BaseFootBean bean) {

        }

        @Override
        protected void initHead(BaseHeadBean bean) {

        }

        @Override
        protected void reflectionView(View view) {
            tv_name = view.findViewById(R.id.tv_name);
        }

        @Override
        protected void prepareData() {
            // getStringValue is applied to the name before it is shown.
            tv_name.setText(DataFlageUtil.getStringValue(bean.getName()));
            // Set again on every bind so a recycled row reports its current bean.
            tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != callBack) {
                        callBack.ruleItemClick(bean);
                    }
                }
            });
        }
    }

    /**
     * ruleItemClick receives the bean bound to the tapped row.
     */
    public interface CallBack {
        //item点击
        void ruleItemClick(ItemWebBean bean);
    }
}
