/*
 * Supplies a flow layout with one tag view per LabelListBean: each tag is a TextView that shows
 * the label's name and is marked selected when the bean's flag is set.
 */
package com.lannevan.hssyt.adapter.mall.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.LabelListBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class EvaluateLabelAdapter extends TagAdapter<LabelListBean> {

    private Context context;

    public EvaluateLabelAdapter(Context context, List<LabelListBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, LabelListBean bean) {
        // The TextView is inflated with attachToRoot false because the flow layout adds the
        // returned view itself. The layout's root must be a TextView, or this cast throws.
        TextView tv_label = (TextView) LayoutInflater.from(context).inflate(R.layout.view_item_evaluate_label, parent, false);
        tv_label.setText(bean.getName());
        if(bean.isSelected()){
            tv_label.setSelected(true);
        }else {
            tv_label.setSelected(false);
        }
        return tv_label;
    }
}
