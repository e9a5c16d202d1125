/*
 * Renders one row per month with three date slots and highlights the slot whose number matches the
 * bean's checkDate. The slots are numbered 1, 2 and 3; any other value highlights none. A tap
 * writes the slot number into the bean and hands the bean to the IRefresh listener. The adapter
 * does not restyle or redraw on a tap; what is shown next depends on the listener. Each holder
 * records its slots' original backgrounds and colours once, then restores them before every bind.
 */
package com.lannevan.hssyt.adapter.mall.supply;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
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
import com.lannevan.hssyt.bean.home.DeliveryDateChildBean;

public class DeliveryListAdapter<T extends DeliveryDateChildBean> extends
        BaseRecyclerAdapter<T> {

    /**
     * Must be set through setOnRefresh before any slot is tapped, since the click handlers call it
     * without a null check.
     */
    private IRefresh iRefresh;

    @Override
    protected BaseViewHolder<T> loadView(Context context, int position) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_view_delivery_date, parent, false));
    }

    public void setOnRefresh(IRefresh iRefresh) {
        this.iRefresh = iRefresh;
    }

    /**
     * Receives the bean whose checkDate was just set to the tapped slot's number.
     */
    public interface IRefresh {
        void onRefresh(DeliveryDateChildBean bean);
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.tv_sx)
        TextView tvSx;
        @BindView(R.id.tv_zx)
        TextView tvZx;
        @BindView(R.id.tv_xx)
        TextView tvXx;

        /**
         * Per-holder flag, so the layout's own look is captured on the first bind, before any
         * highlight has been applied to these views.
         */
        private boolean defaultsSaved;
        private Drawable sxBg, zxBg, xxBg;
        private ColorStateList sxColor, zxColor, xxColor;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void prepareData() {

            tvMonth.setText(bean.getMonth() + "月");
            tvSx.setText(bean.getOneDate());
            tvZx.setText(bean.getTwoDate());
            tvXx.setText(bean.getThreeDate());

            // Saving only once matters: a later capture could record a red highlight left by the
            // previous bean as if it were the default.
            if (!defaultsSaved) {
                sxBg = tvSx.getBackground();
                zxBg = tvZx.getBackground();
                xxBg = tvXx.getBackground();
                sxColor = tvSx.getTextColors();
                zxColor = tvZx.getTextColors();
                xxColor = tvXx.getTextColors();
                defaultsSaved = true;
            }
            // Resetting all three slots first means only the current bean's choice is drawn. For
            // example, a holder that showed slot 2 and is rebound with checkDate 0 ends with no
            // red slot.
            tvSx.setBackgroundDrawable(sxBg);
            tvZx.setBackgroundDrawable(zxBg);
            tvXx.setBackgroundDrawable(xxBg);
            tvSx.setTextColor(sxColor);
            tvZx.setTextColor(zxColor);
            tvXx.setTextColor(xxColor);

            // Only one branch can run, so each row shows at most one highlighted slot.
            if (bean.getCheckDate() == 1) {
                //上旬
                tvSx.setBackgroundResource(R.drawable.view_shape_red_20);
                tvSx.setTextColor(getActivity().getResources().getColor(R.color.white));

            } else if (bean.getCheckDate() == 2) {
                //中旬
                tvZx.setBackgroundResource(R.drawable.view_shape_red_20);
                tvZx.setTextColor(getActivity().getResources().getColor(R.color.white));

            } else if (bean.getCheckDate() == 3) {
                //下旬
                tvXx.setBackgroundResource(R.drawable.view_shape_red_20);
                tvXx.setTextColor(getActivity().getResources().getColor(R.color.white));
            }

            // Listeners are replaced on each bind and refer to the holder's bean, so a tap acts on
            // the month currently bound to this row.
            tvSx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bean.setCheckDate(1);
                    // The row is not restyled here; a new highlight appears only if the listener
                    // causes this row to rebind.
                    iRefresh.onRefresh(bean);
                }
            });
            tvZx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bean.setCheckDate(2);
                    iRefresh.onRefresh(bean);
                }
            });
            tvXx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bean.setCheckDate(3);
                    iRefresh.onRefresh(bean);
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
