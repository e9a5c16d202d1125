/*
 * Builds numbered rows from SycmGyjlBean items. Each row shows its 1-based place, the goods name,
 * the order count and the amount as a two-decimal price. One DecimalFormat per adapter serves
 * every holder.
 */
package com.lannevan.hssyt.adapter.mall.sycm;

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
import com.lannevan.hssyt.bean.mall.SycmGyjlBean;

import java.text.DecimalFormat;

public class SycmGyJyAdapter<T extends SycmGyjlBean> extends BaseRecyclerAdapter<T> {

	@Override
	protected BaseViewHolder loadView(Context context, int type) {

		View itemView = LayoutInflater.from(context).inflate(R.layout.view_item_sycm_gy_jy, parent, false);
		return new ViewHolder(itemView);
	}

	/**
	 * The pattern keeps exactly two decimals. For example, 8 is shown as "8.00".
	 */
	private final DecimalFormat mFormat = new DecimalFormat("0.00");

	protected class ViewHolder extends BaseViewHolder<T> {
		@BindView(R.id.tv_pos)
		TextView tv_pos;
		@BindView(R.id.tv_name)
		TextView tv_name;
		@BindView(R.id.tv_number)
		TextView tv_number;
		@BindView(R.id.tv_price)
		TextView tv_price;

		public ViewHolder(View itemView) {
			super(itemView);
		}

		@Override
		protected void reflectionView(View itemView) {
			// Sets the four @BindView fields through SycmGyJyAdapter$ViewHolder_ViewBinding before
			// prepareData reads them.
			ButterKnife.bind(this, itemView);
		}

		@Override
		protected void initFoot(BaseFootBean footBean) {}

		@Override
		protected void initHead(BaseHeadBean headBean) {}

		@Override
		protected void prepareData() {
			// Positions start at 0, so the row at position 2 shows "3".
			tv_pos.setText("" + (position + 1));
			tv_name.setText(bean.getGoodName());
			tv_number.setText("" + bean.getOrderNumber());
			// The amount always shows two decimals. For example, 1234.5 becomes "￥1234.50".
			tv_price.setText("￥" + mFormat.format(bean.getAmount()));
		}

	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so it moves with the row's place.
		return position;
	}
}
