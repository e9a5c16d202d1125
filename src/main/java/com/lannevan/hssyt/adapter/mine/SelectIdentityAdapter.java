/*
 * Lists UserRoleBean roles as selectable tiles and keeps each row's selected state in selectDatas,
 * parallel to the adapter's items. initSelectData must fill that list before rows are drawn. A tap
 * does not change the selection itself; it passes the position and the same list to ItemCallBakc,
 * which sets the state through setSelectPos and then has to refresh the rows.
 */
package com.lannevan.hssyt.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.view.BLTextView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.home.UserRoleBean;

import java.util.ArrayList;
import java.util.List;

public class SelectIdentityAdapter<T extends UserRoleBean> extends BaseRecyclerAdapter<T> {

    /**
     * Index i holds the selection of list item i. prepareData indexes it by position, so it needs
     * at least as many entries as the list.
     */
    private List<Boolean> selectDatas = new ArrayList<>();
    public ItemCallBakc itemCallBakc;

    public void setItemCallBakc(ItemCallBakc itemCallBakc) {
        this.itemCallBakc = itemCallBakc;
    }

    public interface ItemCallBakc {
        //点击回调
        void itemOnclickBakc(int position, List<Boolean> datas);
    }

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_user_identity, parent, false);
        return new ViewHolder(inflate);
    }

    /**
     * 默认全部未选中
     */
    public void initSelectData() {
        // With an empty list nothing is added and no refresh happens. Each call appends one false
        // per item (3 items give [false, false, false]) and then redraws all rows.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                selectDatas.add(false);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 设置选择项
     */
    public void setSelectPos(int pos, boolean isSelect) {
        // This does not notify the adapter, so the row keeps its old look until the caller
        // refreshes. pos must already exist in selectDatas, or set throws
        // IndexOutOfBoundsException.
        if (list.size() > 0) {
            selectDatas.set(pos, isSelect);
        }
    }

    /**
     * 获取选中项
     */
    public boolean getSelectPos(int position){
        return selectDatas.get(position);
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_content)
        BLTextView tv_content;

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
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {
            tv_content.setText(bean.getRoleName());

            // Both branches set the background and the text colour, so a recycled row never keeps
            // the look of its previous state.
            if (selectDatas.get(position)) {
                tv_content.setBackgroundResource(R.mipmap.bg_user_identity);
                tv_content.setTextColor(getActivity().getResources().getColor(R.color.colorDD0404));
            } else {
                tv_content.setBackgroundResource(R.color.colorF7F7F7);
                tv_content.setTextColor(getActivity().getResources().getColor(R.color.color333333));
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemCallBakc) {
                        // Passes the adapter's own list, not a copy, so any change the callback
                        // makes to it changes the adapter's selection state.
                        itemCallBakc.itemOnclickBakc(position, selectDatas);
                    }
                }
            });
        }
    }

}
