/*
 * Shows searched places as rows with a name, an address line and a check icon, and marks one row
 * as chosen. The chosen row is held as an index in selectPosition, not as a flag on the bean.
 * setPos writes that index and each bind compares it with the holder's position, so the tick
 * follows a list position even when the data under it changes. Showing a new choice needs setPos
 * followed by a refresh from the caller.
 */
package com.lannevan.hssyt.adapter.home.business;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.ChooseLocateBean;

//选择位置适配器
public class ChooseLocationAdapter<T extends ChooseLocateBean> extends BaseRecyclerAdapter<T> {
    /**
     * With -1 no position can match, so no row is ticked before setPos is called; an index past
     * the end of the list also ticks nothing.
     */
    private int selectPosition = -1; //当前选中的

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // The layout is inflated with attachToRoot false so the RecyclerView can add the row
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_choose_location, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Only stores the index; the caller has to refresh the list to show the change.
     */
    public void setPos(int pos) {
        selectPosition = pos;
    }

    /**
     * Row for one searched place, showing its name, its address and a check icon on the chosen
     * row.
     */
    protected class ViewHolder extends BaseViewHolder<T> {
        ImageView ic_choose;
        TextView tv_intro;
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
            ic_choose = view.findViewById(R.id.ic_choose);
            tv_intro = view.findViewById(R.id.tv_intro);
            tv_name = view.findViewById(R.id.tv_name);
        }

        @Override
        protected void prepareData() {
            // tv_name is filled from the address field and tv_intro from the intro field.
            tv_name.setText(bean.getAddress());
            tv_intro.setText(bean.getIntro());
            // If the list is replaced or reordered, the same index stays ticked, because it is
            // matched by position and not by bean.
            if (selectPosition == position) {
                ic_choose.setVisibility(View.VISIBLE);
            } else {
                // GONE removes the icon's space as well as hiding it, so an unticked row does not
                // reserve room for it.
                ic_choose.setVisibility(View.GONE);
            }
        }
    }
}
