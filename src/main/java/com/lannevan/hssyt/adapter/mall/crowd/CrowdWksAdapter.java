/*
 * Shows crowd list entries, one row per CrowdListBean, with the cover, title, end time, minimum
 * purchase and total count, plus a sold percentage shown both as text and as a progress bar. Each
 * row's delete and change buttons go to one caller-supplied CallBack. loadView inflates the row,
 * the ViewHolder binds its views on creation, and prepareData fills them from the holder's bean
 * whenever the row is shown. The callback is looked up at click time, so setting it after rows
 * exist still takes effect.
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

public class CrowdWksAdapter<T extends CrowdListBean> extends BaseRecyclerAdapter<T> {
    private CallBack callBack;

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.view_item_crowd_wks, parent, false));
    }

    /**
     * Only one listener is kept, and null turns both buttons into no-ops.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Both methods receive the bean of the row whose button was pressed.
     */
    public interface CallBack {
        void doDelete(CrowdListBean bean);
        void doChange(CrowdListBean bean);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.iv_cover)
        ImageView iv_cover;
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
        @BindView(R.id.btn_delete)
        TextView btn_delete;
        @BindView(R.id.btn_change)
        TextView btn_change;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void prepareData() {
            // The first comma-separated path is the cover, so "a.jpg,b.jpg" gives "a.jpg". An
            // empty or comma-only value leaves the empty default.
            String goodsImg = "";
            if (!TextUtils.isEmpty(bean.getGoodsImg())) {
                String[] strings = bean.getGoodsImg().split(",");
                if (strings.length > 0) {
                    goodsImg = strings[0];
                }
            }
            ImageLoaderUtil.getInstance().LoadImage(DataFlageUtil.getImgUrl(getActivity(), goodsImg), iv_cover);
            tv_sales.setText("已售" + DataFlageUtil.getStringValue(bean.getHasSoldPercentage()));
            tv_count.setText("总" + DataFlageUtil.getIntValue(bean.getGoodsAmount()) + "件");
            tv_time.setText("结束时间:" + DataFlageUtil.getStringValue(bean.getEndTime()));
            tv_intro.setText(DataFlageUtil.getIntValue(bean.getStartAmount()) + "件起购");
            tv_title.setText(DataFlageUtil.getStringValue(bean.getTitle()));
            // The progress bar follows the sold text when it holds a percent sign, and is 0 otherwise.
            // Stripping the sign gives the progress value, so "75%" becomes 75. A decimal part in
            // what remains is dropped.
            if (DataFlageUtil.getStringValue(bean.getHasSoldPercentage()).indexOf("%") != -1) {
                // Double.valueOf throws NumberFormatException when anything other than a number
                // remains after the sign is stripped, for example with "%" alone, and nothing here
                // catches it.
                Integer integer = Double.valueOf(DataFlageUtil.getStringValue(bean.getHasSoldPercentage()).replace("%", "")).intValue();
                pb_sales.setProgress(integer);
            } else {
                pb_sales.setProgress(0);
            }
            // Listeners are replaced on each bind, so a click always passes the bean currently in
            // this row rather than one from before the row was recycled.
            btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.doDelete(bean);
                    }
                }
            });
            btn_change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.doChange(bean);
                    }
                }
            });
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }
    }
}
