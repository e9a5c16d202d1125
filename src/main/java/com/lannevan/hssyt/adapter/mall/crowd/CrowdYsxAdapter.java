/*
 * Shows CrowdListBean items in a recycler list. Each row has a cover, title, sold percentage with
 * a progress bar, and total and minimum-purchase counts, but no end time or finish button.
 * loadView inflates the row, reflectionView binds its views, and prepareData fills them from the
 * holder's current bean. The single find button passes that bean to an optional CallBack.
 */
package com.lannevan.hssyt.adapter.mall.crowd;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.mall.CrowdListBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

public class CrowdYsxAdapter<T extends CrowdListBean> extends BaseRecyclerAdapter<T> {

	@Override
	protected BaseViewHolder loadView(Context context, int viewType) {
		// Every item uses one layout whatever the viewType.
		return new CrowdYsxAdapter.ViewHolder(
				LayoutInflater.from(context).inflate(R.layout.view_item_crowd_ysx, parent, false));
	}

	protected class ViewHolder extends BaseViewHolder<T> {
		@BindView(R.id.btn_find)
		TextView btn_find;
		@BindView(R.id.tv_title)
		TextView tv_title;
		@BindView(R.id.pb_sales)
		ProgressBar pb_sales;
		@BindView(R.id.tv_sales)
		TextView tv_sales;
		@BindView(R.id.tv_intro)
		TextView tv_intro;
		@BindView(R.id.tv_count)
		TextView tv_count;
		@BindView(R.id.iv_cover)
		ImageView iv_cover;

		public ViewHolder(View itemView) {
			super(itemView);
		}

		@Override
		protected void reflectionView(View v) {
			ButterKnife.bind(this, v);
		}

		@Override
		protected void prepareData() {
			String goodsImg = "";
			if (!TextUtils.isEmpty(bean.getGoodsImg())) {
				// Only the first comma-separated entry is used as the cover; for example
				// "x.png,y.png" gives "x.png".
				String[] goodsImages = bean.getGoodsImg().split(",");
				if (goodsImages.length > 0) {
					goodsImg = goodsImages[0];// 取第一张图片
				}
			}
			ImageLoaderUtil.getInstance().LoadImage(DataFlageUtil.getImgUrl(CrowdYsxAdapter.this.getActivity(), goodsImg), iv_cover);
			tv_sales.setText("已售" + DataFlageUtil.getStringValue(bean.getHasSoldPercentage()));
			tv_count.setText("总" + DataFlageUtil.getIntValue(bean.getGoodsAmount()) + "件");
			tv_intro.setText(DataFlageUtil.getIntValue(bean.getStartAmount()) + "件起购");
			tv_title.setText(DataFlageUtil.getStringValue(bean.getTitle()));
			// Only a value with "%" moves the bar; "60%" becomes progress 60. Anything else shows 0.
			int p = 0;
			if (DataFlageUtil.getStringValue(bean.getHasSoldPercentage()).indexOf("%") != -1) {
				String str = DataFlageUtil.getStringValue(bean.getHasSoldPercentage()).replace("%", "");
				try {
					// trim lets " 42.9 %" parse: removing the sign gives " 42.9 ", and the cast
					// truncates to 42. A malformed value such as "abc%" is caught below and leaves
					// the bar at 0.
					p = (int) Double.parseDouble(str.trim());
				} catch (NumberFormatException e) {
					p = 0;
				}
			}
			// Set on every bind, so a recycled row never keeps the progress of the item it showed
			// before.
			pb_sales.setProgress(p);

			// callBack is read at tap time, so a callback set after binding still works.
			btn_find.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (callBack != null) {
						callBack.findInfo(bean);
					}
				}
			});
		}

		@Override
		protected void initHead(BaseHeadBean head) {
		}

		@Override
		protected void initFoot(BaseFootBean foot) {
		}

	}

	/**
	 * Position-based ids stay tied to an item only while the list order is unchanged.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Shared by every row and null until setCallBack is called; taps are ignored while it is null.
	 */
	private CallBack callBack;

	public void setCallBack(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void findInfo(CrowdListBean bean);
	}

}
