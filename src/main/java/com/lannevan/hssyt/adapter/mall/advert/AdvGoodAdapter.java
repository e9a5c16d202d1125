/*
 * Displays product beans as rows with a cover image, a name, a two-decimal price, a distance and
 * two count labels. loadView inflates the row and gives it full-width layout params, and
 * reflectionView binds the fields through ButterKnife. prepareData fills the fields from the row's
 * bean. Before the cover is loaded, the first comma-separated image name is turned into a URL
 * through DataFlageUtil.
 */
package com.lannevan.hssyt.adapter.mall.advert;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.lannevan.hssyt.bean.mall.GoodListBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

import java.text.DecimalFormat;

//商品适配器
public class AdvGoodAdapter<T extends GoodListBean.GoodBean> extends BaseRecyclerAdapter<T> {
    /**
     * Pattern "0.00" always prints two decimals and no grouping: 12.5 becomes "12.50" and 1234.567
     * becomes "1234.57".
     */
    private final DecimalFormat mFormat = new DecimalFormat("0.00");

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflating with a null root drops the layout params from the XML root, so the next lines
        // set the width to match the list and the height to wrap the content.
        View view = LayoutInflater.from(context).inflate(R.layout.view_item_adv_good,null);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T>{
        @BindView(R.id.iv_cover) ImageView iv_cover;
        @BindView(R.id.tv_name) TextView tv_name;
        @BindView(R.id.tv_price) TextView tv_price;
        @BindView(R.id.tv_cjcount) TextView tv_cjcount;
        @BindView(R.id.tv_qdcount) TextView tv_qdcount;
        @BindView(R.id.tv_distance) TextView tv_distance;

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
            // The image name starts empty, so a bean without images still passes a value to
            // getImgUrl.
            String goodsImg = "";
            if(!TextUtils.isEmpty(bean.getGoodsImg())){
                String[] imgArray = bean.getGoodsImg().split(",");
                // The length check matters: "a.jpg,b.jpg" gives "a.jpg", but a string of only
                // commas such as "," splits into an empty array and leaves the name empty.
                if(imgArray.length>0){
                    goodsImg = imgArray[0];
                }
            }
            ImageLoaderUtil.getInstance().LoadImage(DataFlageUtil.getImgUrl(getActivity(),goodsImg),iv_cover);
            tv_name.setText(DataFlageUtil.getStringValue(bean.getGoodsName()));
            tv_price.setText("￥"+mFormat.format(bean.getPrice()));
            // The distance is made into text by concatenation before formatting, so a number such
            // as 850 reaches getDistanceData as "850".
            tv_distance.setText(DataFlageUtil.getDistanceData(""+bean.getDistance()));
            tv_cjcount.setText("成交 "+DataFlageUtil.getIntValue(bean.getGoodsDealt()));
            tv_qdcount.setText("起批"+DataFlageUtil.getIntValue(bean.getMeasureCount()));
        }
    }
}
