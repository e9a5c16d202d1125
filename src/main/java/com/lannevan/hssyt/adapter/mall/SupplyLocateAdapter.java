/*
 * Lists PoiItem results as rows of title and snippet, and shows a check icon on the row whose
 * position equals the stored selection. Callers change the selection through setPos, and each row
 * reads it when prepareData binds it.
 */
package com.lannevan.hssyt.adapter.mall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;

//定位地址适配器
public class SupplyLocateAdapter<T extends PoiItem> extends BaseRecyclerAdapter<T> {
    /**
     * -1 matches no row, so nothing is checked until setPos is given a row's position.
     */
    private int selectPosition = -1; //当前选中的
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_supply_locate,parent,false);
        return new ViewHolder(view);
    }

    /**
     * Only stores the value; rows already on screen keep their icon state until the list is
     * refreshed and they are bound again.
     */
    public void setPos(int pos){
        selectPosition = pos;
    }

    protected class ViewHolder extends BaseViewHolder<T>{
        @BindView(R.id.ic_choose) ImageView ic_choose;
        @BindView(R.id.tv_intro) TextView tv_intro;
        @BindView(R.id.tv_name) TextView tv_name;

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
            tv_name.setText(bean.getTitle());
            tv_intro.setText(bean.getSnippet());
            // Both branches set visibility because holders are reused: a recycled row that showed
            // the icon must hide it when it is no longer the selected one.
            if(selectPosition==position){
                ic_choose.setVisibility(View.VISIBLE);
            }else{
                ic_choose.setVisibility(View.GONE);
            }
        }
    }
}
