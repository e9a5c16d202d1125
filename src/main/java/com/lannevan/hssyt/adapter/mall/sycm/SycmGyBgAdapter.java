/*
 * Builds numbered ranking rows from SycmGyjlBean items. Each row shows its 1-based place, the
 * goods name and the value from getExNumber. Nothing is formatted beyond turning the number into
 * text.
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

public class SycmGyBgAdapter<T extends SycmGyjlBean> extends BaseRecyclerAdapter<T> {

	@Override
	protected BaseViewHolder loadView(Context context, int type) {

		View itemView = LayoutInflater.from(context).inflate(R.layout.view_item_sycm_gy_bg, parent, false);
		return new ViewHolder(itemView);
	}

	protected class ViewHolder extends BaseViewHolder<T> {
		@BindView(R.id.tv_pos)
		TextView tv_pos;
		@BindView(R.id.tv_name)
		TextView tv_name;
		@BindView(R.id.tv_number)
		TextView tv_number;

		public ViewHolder(View itemView) {
			super(itemView);
		}

		@Override
		protected void reflectionView(View itemView) {
			// Sets tv_pos, tv_name and tv_number through SycmGyBgAdapter$ViewHolder_ViewBinding.
			// They are used in prepareData.
			ButterKnife.bind(this, itemView);
		}

		@Override
		protected void initFoot(BaseFootBean footBean) {}

		@Override
		protected void initHead(BaseHeadBean headBean) {}

		@Override
		protected void prepareData() {
			// position counts from zero, so the first row shows "1" and the tenth shows "10".
			tv_pos.setText("" + (position + 1));
			tv_name.setText(bean.getGoodName());
			tv_number.setText("" + bean.getExNumber());
		}

	}

	@Override
	public long getItemId(int position) {
		// The id is just the position and follows the row's place in the list, not the bean.
		return position;
	}
}
