/*
 * Shows CrowdListBean items in a recycler list, one inflated row per item. Each row has a cover
 * image, title, sold percentage with a progress bar, total and minimum-purchase counts, and an end
 * time. The base adapter creates holders through loadView; each holder binds its views in
 * reflectionView and fills them from its current bean in prepareData. Two buttons per row pass
 * that bean to an optional CallBack set through setCallBack. With no callback set, taps do
 * nothing.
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

public class CrowdYksAdapter<T extends CrowdListBean> extends BaseRecyclerAdapter<T> {

	@Override
	protected BaseViewHolder loadView(Context context, int viewType) {
		// viewType is ignored, so every item uses the same row layout.
		return new CrowdYksAdapter.ViewHolder(
				LayoutInflater.from(context).inflate(R.layout.view_item_crowd_yks, parent, false));
	}

	protected class ViewHolder extends BaseViewHolder<T> {
		@BindView(R.id.tv_time)
		TextView tv_time;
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
		@BindView(R.id.btn_finish)
		TextView btn_finish;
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
				// The image field is a comma-separated list and only its first entry becomes the
				// cover; for example "a.jpg,b.jpg" gives "a.jpg".
				String[] goodsImages = bean.getGoodsImg().split(",");
				if (goodsImages.length > 0) {
					goodsImg = goodsImages[0];// 取第一张图片
				}
			}
			ImageLoaderUtil.getInstance().LoadImage(DataFlageUtil.getImgUrl(CrowdYksAdapter.this.getActivity(), goodsImg), iv_cover);
			// The sold value is shown exactly as the bean holds it, so any percent sign in the
			// label comes from that string.
			tv_sales.setText("已售" + DataFlageUtil.getStringValue(bean.getHasSoldPercentage()));
			tv_count.setText("总" + DataFlageUtil.getIntValue(bean.getGoodsAmount()) + "件");
			tv_time.setText("结束时间:" + DataFlageUtil.getStringValue(bean.getEndTime()));
			// Counts go through getIntValue, while the texts go through getStringValue before
			// being joined into the labels.
			tv_intro.setText(DataFlageUtil.getIntValue(bean.getStartAmount()) + "件起购");
			tv_title.setText(DataFlageUtil.getStringValue(bean.getTitle()));
			// The bar follows the sold text when it holds a "%", and is 0 otherwise; the sign is
			// stripped first, so "35%" sets progress 35.
			if (DataFlageUtil.getStringValue(bean.getHasSoldPercentage()).indexOf("%") != -1) {
				String str = DataFlageUtil.getStringValue(bean.getHasSoldPercentage()).replace("%", "");
				int p = (int) Double.parseDouble(str);
				pb_sales.setProgress(p);
			} else {
				pb_sales.setProgress(0);
			}

			// callBack is read when the button is tapped, not when the row is bound, so a callback
			// set after binding still receives taps.
			btn_find.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (callBack != null) {
						callBack.findInfo(bean);
					}
				}
			});

			// The finish button reports through the same callback, but through doFinish instead of
			// findInfo.
			btn_finish.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (callBack != null) {
						callBack.doFinish(bean);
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
	 * Ids are the positions, so an item keeps its id only while the list order stays the same.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * One callback shared by all rows; it stays null until setCallBack is called.
	 */
	private CallBack callBack;

	public void setCallBack(CallBack callBack) {
		this.callBack = callBack;
	}

	/**
	 * Both methods receive the bean of the row whose button was tapped.
	 */
	public interface CallBack {
		void findInfo(CrowdListBean bean);

		void doFinish(CrowdListBean bean);
	}

}
