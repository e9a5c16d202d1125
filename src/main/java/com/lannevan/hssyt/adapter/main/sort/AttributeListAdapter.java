/*
 * Lists attribute values whose checked state is kept in each bean. prepareData writes the child
 * name, renders the current state and sets a click listener that flips the flag and redraws that
 * row at once, without notifying the adapter. Several values can be checked together, since
 * nothing here clears the others.
 */
package com.lannevan.hssyt.adapter.main.sort;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.home.TypeAttrRealChildBean;

//属性值
public class AttributeListAdapter<T extends TypeAttrRealChildBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // Inflated against the adapter's parent without attaching, so the list adds the view
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_attribute_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * One attribute value. A tap flips its checked flag in the bean, which is where the screens
     * read the choice from.
     */
    protected class ViewHolder extends BaseViewHolder<T> {
        TextView tv_name;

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
            tv_name = view.findViewById(R.id.tv_name);
        }

        @Override
        protected void prepareData() {
            tv_name.setText(bean.getChildName());
            showChecked();
            // Set again on every bind so a recycled row flips its current bean.
            tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is flipped on the bean, not the view, so the choice survives when
                    // the row scrolls away and is bound again; true becomes false and false
                    // becomes true.
                    bean.setCheckd(!bean.isCheckd());
                    showChecked();
                }
            });
        }

        /**
         * Keeps the selected state and text colour in step with the bean; called on bind and after
         * each tap, so both paths draw the row the same way.
         */
        private void showChecked() {
            tv_name.setSelected(bean.isCheckd());
            if (bean.isCheckd()) {
                // Checked rows use colorDD0404 and unchecked rows color333333; each branch sets a
                // colour, so a recycled row drops the old one.
                tv_name.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorDD0404));
            } else {
                tv_name.setTextColor(ContextCompat.getColor(getActivity(), R.color.color333333));
            }
        }
    }
}
