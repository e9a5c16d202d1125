/*
 * Lists advertising promotion records, one row per AdvRecordBean. Each row shows a cover image,
 * the promotion position, the linked shop name, the promotion period, the amount and the review
 * state. loadView inflates the row, and reflectionView binds its views with ButterKnife.
 * prepareData formats the holder's current bean into those views, turning the numeric position and
 * review codes into fixed Chinese labels.
 */
package com.lannevan.hssyt.adapter.mine;

import android.content.Context;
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
import com.lannevan.hssyt.bean.mine.AdvRecordBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

import java.text.DecimalFormat;

public class AdvRecordAdapter<T extends AdvRecordBean> extends BaseRecyclerAdapter<T> {
    /**
     * Shared by all rows. The pattern always prints two decimals and rounds half-even, so 12.5
     * becomes 12.50, 3 becomes 3.00 and 0.125 becomes 0.12.
     */
    private final DecimalFormat mFormat = new DecimalFormat("0.00");

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_advertise_record, parent, false));
    }

    /**
     * The id is just the row position, so it identifies a slot in the list, not a particular
     * record.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        @BindView(R.id.tv_tgwz)
        TextView tv_tgwz;
        @BindView(R.id.tv_tglj)
        TextView tv_tglj;
        @BindView(R.id.tv_tgzq)
        TextView tv_tgzq;
        @BindView(R.id.tv_tgje)
        TextView tv_tgje;
        @BindView(R.id.tv_check)
        TextView tv_check;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {
            // Start and end times keep at most their first 10 characters for the period line. A
            // 19-character value is cut to characters 0 through 9, and one of 10 or fewer is used
            // whole.
            String startTime_old = DataFlageUtil.getStringValue(bean.getStart_time());
            String startTime_new = "";
            if (startTime_old.length() > 10) {
                startTime_new = startTime_old.substring(0, 10);
            } else {
                startTime_new = startTime_old;
            }
            String endTime_old = DataFlageUtil.getStringValue(bean.getEnd_time());
            String endTime_new = "";
            if (endTime_old.length() > 10) {
                endTime_new = endTime_old.substring(0, 10);
            } else {
                endTime_new = endTime_old;
            }

            // The stored image path goes through DataFlageUtil.getImgUrl with the activity before
            // loading, and R.mipmap.banner_empty is passed along as the default image for the
            // cover.
            String imgUrl=DataFlageUtil.getImgUrl(AdvRecordAdapter.this.getActivity(), DataFlageUtil.getStringValue(bean.getImg_url()));
            ImageLoaderUtil.getInstance().LoadImage(imgUrl, iv_cover, R.mipmap.banner_empty);
            tv_tgje.setText("金额：" + mFormat.format(bean.getMoney()) + "元");
            // promotion_type becomes a label through getAdvType; an id with no label leaves the
            // text after the colon empty.
            tv_tgwz.setText("推广位置：" + getAdvType(bean.getPromotion_type()));
            tv_tglj.setText("推广链接：" + DataFlageUtil.getStringValue(bean.getShop_name()));
            tv_tgzq.setText("推广周期：" + startTime_new + " 至 " + endTime_new);
            // Review states 0, 1 and 2 map to not reviewed, approved and rejected. Any other value
            // leaves tv_check as it was.
            if (0 == bean.getIs_check()) {
                tv_check.setText("未审核");
            } else if (1 == bean.getIs_check()) {
                tv_check.setText("审核通过");
            } else if (2 == bean.getIs_check()) {
                tv_check.setText("审核不通过");
            }
        }

        /**
         * is_redirection 跳链方式  我的主页 1 我的供应 2 无跳链 3 外链 4 图文 5
         *
         * @param typeId
         * @return
         */
        private String getAdvLink(int typeId) {
            String type = "";
            switch (typeId) {
                case 1:
                    type = "我的主页";
                    break;
                case 2:
                    type = "我的供应";
                    break;
                case 3:
                    type = "无跳转";
                    break;
                case 4:
                    type = "外链";
                    break;
                case 5:
                    type = "图文";
                    break;
            }
            return type;
        }

        /**
         * promotion_type  申请推广位置id
         * <p>
         * 1 优选报名 2 首页展位 3 供应大厅展位 4 圈子展位  5 排名提前 6 圈子热门
         *
         * @param type
         * @return
         */
        private String getAdvType(int type) {
            // Besides the ids listed above, 7 to 10 also have labels. Every other id falls through
            // the switch and returns the empty string.
            String str = "";
            switch (type) {
                case 1:
                    str = "优选报名";
                    break;
                case 2:
                    str = "首页展位";
                    break;
                case 3:
                    str = "供应大厅展位";
                    break;
                case 4:
                    str = "圈子展位";
                    break;
                case 5:
                    str = "排名提前";
                    break;
                case 6:
                    str = "圈子热门";
                    break;
                case 7:
                    str = "地标首页展位";
                    break;
                case 8:
                    str = "地标详情展位";
                    break;
                case 9:
                    str="行情官好货";
                    break;
                case 10:
                    str = "卖货";
                    break;
            }
            return str;
        }

        /**
         * Left empty: this holder draws nothing for head or foot beans.
         */
        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
