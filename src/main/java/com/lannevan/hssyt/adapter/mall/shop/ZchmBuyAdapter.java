/*
 * Recycler adapter that shows crowd-buy items from CrowdListBean. loadView inflates a row, and the
 * ViewHolder binds its views through Butter Knife in reflectionView. prepareData then fills the
 * views from the holder's current bean: the first image of a comma-separated list, the sold
 * percentage as text and as a progress bar, total and minimum amounts, end time and title. The
 * head and foot hooks do nothing.
 */
package com.lannevan.hssyt.adapter.mall.shop;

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

public class ZchmBuyAdapter<T extends CrowdListBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // parent is not declared in this class, so it comes from BaseRecyclerAdapter. attachToRoot
        // is false because the RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_shop_zchm_buy, parent, false));
    }
    
    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the item in it.
        return position;
    }
    
    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_zchmTime)
        TextView tv_zchmTime;
        @BindView(R.id.iv_zchmIco)
        ImageView iv_zchmIco;
        @BindView(R.id.tv_zchmName)
        TextView tv_zchmName;
        @BindView(R.id.pb_zchmSales)
        ProgressBar pb_zchmSales;
        @BindView(R.id.tv_zchmSales)
        TextView tv_zchmSales;
        @BindView(R.id.tv_zchmIntro)
        TextView tv_zchmIntro;
        @BindView(R.id.tv_zchmCcount)
        TextView tv_zchmCcount;

        public ViewHolder(View convertView) {
            super(convertView);
        }

        @Override
        protected void reflectionView(View itemView) {
            // Fills the @BindView fields through the generated
            // ZchmBuyAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void prepareData() {
            // Stays empty when there is no image. For example, "a.jpg,b.jpg" gives "a.jpg". A
            // value made only of commas, such as ",", splits into an empty array, which is why the
            // length check is needed.
            String imgUrl = "";
            if (!TextUtils.isEmpty(bean.getGoodsImg())) {
            	String[] imgArr = bean.getGoodsImg().split(",");
            	if (imgArr.length > 0) {
            		imgUrl = imgArr[0];
				}
            }
            // getActivity is inherited from BaseRecyclerAdapter and supplies the context for
            // building the full image URL.
            ImageLoaderUtil.getInstance().LoadImage(DataFlageUtil.getImgUrl(ZchmBuyAdapter.this.getActivity(), imgUrl), iv_zchmIco);
            // The sold text shows the raw percentage string, whether or not it holds "%".
            tv_zchmSales.setText("已售"+DataFlageUtil.getStringValue(bean.getHasSoldPercentage()));
            tv_zchmCcount.setText("总"+DataFlageUtil.getIntValue(bean.getGoodsAmount())+"件");
            tv_zchmTime.setText("结束时间:"+DataFlageUtil.getStringValue(bean.getEndTime()));
            tv_zchmIntro.setText(DataFlageUtil.getIntValue(bean.getStartAmount())+"件起购");
            tv_zchmName.setText(DataFlageUtil.getStringValue(bean.getTitle()));
            
            // The bar moves only for values with "%", for example "35%" gives progress 35. A value
            // like "35.5%" is truncated to progress 35.
            if (DataFlageUtil.getStringValue(bean.getHasSoldPercentage()).indexOf("%") != -1) {
            	// "%" is removed and the rest trimmed, so " 35 %" parses as 35. Text that is not a
            	// number once "%" is gone makes parseDouble throw.
            	int hasSoldPercentageInt =  (int) Double.parseDouble(DataFlageUtil.getStringValue(bean.getHasSoldPercentage()).replace("%", "").trim());
            	pb_zchmSales.setProgress(hasSoldPercentageInt);
			} else {
				// Setting progress back to 0 is needed because a reused holder would otherwise
				// keep the previous item's progress.
				pb_zchmSales.setProgress(0);
			}
        }


    }
}
