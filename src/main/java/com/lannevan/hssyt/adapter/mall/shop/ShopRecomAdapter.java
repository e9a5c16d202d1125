/*
 * Lists goods with a recommend toggle per row. ViewHolder fills the cover, name, price and deal
 * count, then labels the button from the bean's active flag. A button click reports the bean and
 * its current flag to an optional CallBack. The adapter never changes the flag itself; the label
 * only changes when prepareData runs again on updated data.
 */
package com.lannevan.hssyt.adapter.mall.shop;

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

public class ShopRecomAdapter<T extends GoodListBean.GoodBean> extends BaseRecyclerAdapter<T> {

    private final DecimalFormat mFormat = new DecimalFormat("0.00");//格式化小数

    /**
     * Optional listener. While it is null, button clicks are ignored.
     */
    private CallBack callBack;

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_shop_recommend, parent, false));
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Receives the clicked good and whether it was already recommended at click time, not the
     * state it should switch to.
     */
    public interface CallBack {
        void putRecommendData(GoodListBean.GoodBean good, boolean isRecommend);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_cjcount)
        TextView tv_cjcount;
        @BindView(R.id.btn_recommend)
        TextView btn_recommend;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void prepareData() {
            String imgUrl = "";
            // The first comma-separated image is used. An empty or null value, or one like ","
            // that splits into an empty array, leaves the URL empty.
            if (!TextUtils.isEmpty(bean.getGoodsImg())) {
                String[] imgArray = bean.getGoodsImg().split(",");
                if (imgArray.length > 0) {
                    imgUrl = imgArray[0];
                }
            }
            ImageLoaderUtil.getInstance().LoadImage(DataFlageUtil.getImgUrl(getActivity(), imgUrl), iv_cover);
            tv_name.setText(DataFlageUtil.getStringValue(bean.getGoodsName()));
            tv_price.setText("￥" + mFormat.format(bean.getPrice()));
            tv_cjcount.setText("成交 " + DataFlageUtil.getIntValue(bean.getGoodsDealt()));
            // Only a flag equal to 1 counts as recommended. Every other value, such as 0 or 2,
            // shows the plain recommend label.
            if (1 == DataFlageUtil.getIntValue(bean.getIsActive())) {
                btn_recommend.setText("已推荐");
            } else {
                btn_recommend.setText("推荐");
            }
            // The listener is replaced on each prepareData, so a recycled holder never reports a
            // previous item's listener.
            btn_recommend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is read when the click happens, so it reflects the bean bound to
                    // this holder at that moment.
                    boolean isActive = (1 == DataFlageUtil.getIntValue(bean.getIsActive()));
                    if (null != callBack) {
                        callBack.putRecommendData(bean, isActive);
                    }
                }
            });
        }
    }
}
