/*
 * Shows one goods entry per row from a GoodListBean: the first image, the name, the spec, a
 * two-decimal price and a sales count. All of these come from the nested bean returned by
 * getGoods. The DecimalFormat is created once per adapter and shared by all its holders.
 */
package com.lannevan.hssyt.adapter.mall.supply;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.mall.GoodListBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

import java.text.DecimalFormat;

public class YfmbGyAdapter<T extends GoodListBean> extends BaseRecyclerAdapter<T> {

	@Override
	protected BaseViewHolder loadView(Context context, int type) {

		View itemView = LayoutInflater.from(context).inflate(R.layout.view_item_yfmb_gy, parent, false);
		return new ViewHolder(itemView);
	}

	private final DecimalFormat mFormat = new DecimalFormat("0.00");

	protected class ViewHolder extends BaseViewHolder<T> {
		@BindView(R.id.iv_goodIco)
		ImageView iv_goodIco;
		@BindView(R.id.tv_goodName)
		TextView tv_goodName;
		@BindView(R.id.tv_goodSpec)
		TextView tv_goodSpec;
		@BindView(R.id.tv_goodPrice)
		TextView tv_goodPrice;
		@BindView(R.id.tv_goodSales)
		TextView tv_goodSales;

		public ViewHolder(View itemView) {
			super(itemView);
		}

		@Override
		protected void reflectionView(View itemView) {
			// Fills the five @BindView fields through YfmbGyAdapter$ViewHolder_ViewBinding.
			// prepareData needs them to be set.
			ButterKnife.bind(this, itemView);
		}

		@Override
		protected void initFoot(BaseFootBean footBean) {}

		@Override
		protected void initHead(BaseHeadBean headBean) {}

		@Override
		protected void prepareData() {
			// When getGoods() returns null, no view is touched, so every view keeps whatever it
			// showed before.
			if (bean.getGoods() != null) {
				GoodListBean.GoodBean gBean = bean.getGoods();
				String imgStr = "";
				if (!TextUtils.isEmpty(gBean.getGoodsImg())) {
					// The image field may hold several comma-separated entries, and only the first
					// is loaded. For example, "a.jpg,b.jpg" gives "a.jpg".
					String[] imgArr = gBean.getGoodsImg().split(",");
					// split drops trailing empty strings, so an input such as ",," yields an empty
					// array. In that case imgStr stays "".
					if (imgArr.length > 0) {
						imgStr = imgArr[0];
					}
				}
				ImageLoaderUtil.getInstance().LoadImage(DataFlageUtil.getImgUrl(getActivity(), imgStr), iv_goodIco);
				tv_goodName.setText(DataFlageUtil.getStringValue(gBean.getGoodsName()));
				tv_goodSpec.setText(DataFlageUtil.getStringValue(gBean.getGoodsSpec()));
				// The "0.00" pattern always gives exactly two decimals. For example, 12.5 becomes
				// "￥12.50" and 3 becomes "￥3.00".
				tv_goodPrice.setText("￥" + mFormat.format(gBean.getPrice()));
				tv_goodSales.setText("销量 " + gBean.getGoodsDealt());

			}

		}

	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so an id stays tied to an item only while that item stays in place.
		return position;
	}
}
