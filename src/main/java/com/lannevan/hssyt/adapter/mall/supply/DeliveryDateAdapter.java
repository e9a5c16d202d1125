/*
 * Shows one row per year, and each row holds a nested vertical list of month rows drawn by
 * DeliveryListAdapter. When a month slot is tapped, the child adapter writes the slot number into
 * that month's bean and calls back here. The callback walks every year bean in this adapter's list
 * and sets checkDate to 0 on every month except the tapped instance, then rebinds all years. This
 * leaves at most one month selected across the whole two-level list. The selection lives on the
 * beans rather than the views, so it survives holder reuse.
 */
package com.lannevan.hssyt.adapter.mall.supply;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.home.DeliveryDateBean;
import com.lannevan.hssyt.bean.home.DeliveryDateChildBean;

public class DeliveryDateAdapter<T extends DeliveryDateBean> extends
        BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder<T> loadView(Context context, int position) {
        // Every row uses the same layout. It is inflated without attaching, so the RecyclerView
        // adds the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_view_delivery, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.rlv_month)
        RecyclerView rlvMonth;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void prepareData() {

            tvMonth.setText(bean.getYear() + "年");

            //把子布局拿出来，构建成二级列表
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            // A fresh layout manager and child adapter are built on every bind, so a recycled
            // holder never keeps the previous year's months or callback.
            rlvMonth.setLayoutManager(linearLayoutManager);
            DeliveryListAdapter adapter = new DeliveryListAdapter();
            adapter.setActivity(getActivity());
            rlvMonth.setAdapter(adapter);
            adapter.setList(bean.getList());

            adapter.setOnRefresh(new DeliveryListAdapter.IRefresh() {
                @Override
                public void onRefresh(DeliveryDateChildBean bean) {
                    //判断是本集合还是其他集合的Bean发生了变化
                    for (int i = 0; i < list.size(); i++) {
                        // The cast is needed because list is typed by T; the type bound makes
                        // every entry a DeliveryDateBean.
                        DeliveryDateBean yearBean = (DeliveryDateBean) list.get(i);
                        // Example: with years A and B and a month of B tapped, A has no match, so
                        // all its months get 0. B keeps the tapped month's new value and zeroes
                        // the rest.
                        if (yearBean.getList().indexOf(bean) == -1) {
                            //这个集合里没有这个bean
                            //这个集合里所有的都不是选中的状态
                            for (int j = 0; j < yearBean.getList().size(); j++) {
                                DeliveryDateChildBean monthBean = yearBean.getList().get(j);
                                monthBean.setCheckDate(0);
                            }
                        } else {
                            //这个集合里有这个bean
                            //把在这个集合里除了这个bean意外所有的都设置成不是选中状态
                            for (int j = 0; j < yearBean.getList().size(); j++) {
                                // This compares by reference, so only the exact tapped instance
                                // keeps its value; a distinct but equal bean is still reset.
                                if (yearBean.getList().get(j) != bean) {
                                    yearBean.getList().get(j).setCheckDate(0);
                                }
                            }
                        }
                    }

                    // Rebinding every year row recreates each child adapter, which redraws the
                    // highlights from the updated checkDate values.
                    notifyDataSetChanged();

                }
            });

        }

        @Override
        protected void reflectionView(View convertView) {
            ButterKnife.bind(this, convertView);
        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }
    }
}
