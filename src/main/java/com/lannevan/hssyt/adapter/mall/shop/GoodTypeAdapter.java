/*
 * Lists good types in a recycler list and highlights one chosen row. The adapter keeps the chosen
 * position. While binding, each ViewHolder compares that position with its own to choose the
 * highlighted or the normal look.
 */
package com.lannevan.hssyt.adapter.mall.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lannevan.hssyt.bean.mall.GoodTypeBean;

public class GoodTypeAdapter<T extends GoodTypeBean> extends BaseRecyclerAdapter<T> {
	/**
	 * Index of the highlighted row. -1 matches no adapter position, so at first no row is
	 * highlighted.
	 */
	private int selectPosition = -1;
	@Override
	protected BaseViewHolder loadView(Context context, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.view_item_shop_good_type, null);
		view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return new ViewHolder(view);
	}
	public int getPos(){
		return selectPosition;
	}
	/**
	 * Only stores the index. A row changes its look only when it is rebound, so after calling this
	 * the caller must refresh the old and new rows, or the whole list.
	 */
	public void setPos(int p){
		selectPosition = p;
	}
	/**
	 * Ids equal positions: row 3 has id 3. An item's id therefore changes when items before it are
	 * added or removed.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	protected class ViewHolder extends BaseViewHolder<T> {

		@BindView(R.id.ll_item)
		LinearLayout ll_item;
		@BindView(R.id.vw_selsed)
		View vw_selsed;
		@BindView(R.id.vw_normal)
		View vw_normal;
		@BindView(R.id.tv_name)
		TextView tv_name;
		public ViewHolder(View itemView) {
			super(itemView);
		}

		@Override
		protected void initHead(BaseHeadBean head) {

		}

		@Override
		protected void initFoot(BaseFootBean foot) {

		}

		@Override
		protected void prepareData() {
			tv_name.setText(bean.getTypeName());
		// The selected row gets a white background, with vw_selsed shown and vw_normal hidden.
		// Every other row gets main_bg and the opposite visibility. Both branches set all three
		// values, so a recycled row never keeps its old look.
		if (selectPosition == position){
			ll_item.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
			vw_selsed.setVisibility(View.VISIBLE);
			vw_normal.setVisibility(View.GONE);
		}else {
			ll_item.setBackgroundColor(getActivity().getResources().getColor(R.color.main_bg));
			vw_selsed.setVisibility(View.GONE);
			vw_normal.setVisibility(View.VISIBLE);
		}
		}

		@Override
		protected void reflectionView(View itemView) {
			ButterKnife.bind(this, itemView);
		}
	}

}
