/*
 * Renders vehicle listing records as rows and forwards taps on each row's call icon to a listener.
 * loadView inflates the row layout, reflectionView binds the annotated views, and prepareData
 * writes the loading place, unloading place, a type and length summary, the owner's name and a
 * capacity line from the current bean. The listener set through setOnItemClick is shared by every
 * holder and receives the row position.
 */
package com.lannevan.hssyt.adapter.home;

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
import com.lannevan.hssyt.bean.home.searchcar.ReleaseRecordBean;
import com.lannevan.hssyt.utils.DataFlageUtil;

public class CarListAdapter<T extends ReleaseRecordBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder<T> loadView(Context mContext, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_car_list, parent, false));
    }

    /**
     * The field is read at tap time, so a listener set after rows are bound still receives later
     * taps.
     */
    public OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick click) {
        onItemClick = click;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_zhwz)
        TextView tvZhwz;
        @BindView(R.id.tv_xhd)
        TextView tvXhd;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_intro)
        TextView tvIntro;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_call)
        ImageView iv_call;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View v) {
            ButterKnife.bind(this, v);
        }

        @Override
        protected void initHead(BaseHeadBean t) {
        }

        @Override
        protected void initFoot(BaseFootBean t) {
        }

        @Override
        protected void prepareData() {
            tvZhwz.setText("装货地：" + bean.getStarted());
            tvXhd.setText("卸货地：" + bean.getDestination());
            // Types are joined with commas and empty ones are skipped, so when only types 1 and 3
            // are present the result is "A,C" with no doubled comma.
            StringBuffer sb = new StringBuffer();
            if (!TextUtils.isEmpty(bean.getCarType1())) {
                sb.append(bean.getCarType1());
            }
            if (!TextUtils.isEmpty(bean.getCarType2())) {
                if (sb.length() > 0) sb.append(",");
                sb.append(bean.getCarType2());
            }
            if (!TextUtils.isEmpty(bean.getCarType3())) {
                if (sb.length() > 0) sb.append(",");
                sb.append(bean.getCarType3());
            }
            //车辆类型-(车长)
            sb.append("/");
            // Length 1 is always appended; length 3 comes before length 2, and each is added only
            // when non-null, so 4.2, null and 6.8 give "/4.2,6.8米长".
            sb.append(bean.getCarLength1());
            if (bean.getCarLength3() != null) {
                sb.append(",");
                sb.append(bean.getCarLength3());
            }
            if (bean.getCarLength2() != null) {
                sb.append(",");
                sb.append(bean.getCarLength2());
            }
            sb.append("米长");
            tvInfo.setText(sb.toString());

            // The name is written when a user is attached to the record; otherwise it is cleared.
            if (bean.getUser() != null) {
                tvName.setText(DataFlageUtil.getStringValue(bean.getUser().getName()));
            } else {
                tvName.setText("");
            }

            String weight = "";
            // Volume appears only when non-zero and weight only when non-empty, so with both
            // missing nothing stands between the type name's colon and the loading-time part.
            if (bean.getMaxVolume() != 0) {
                weight = bean.getMaxVolume() + "方  ";
            }
            if (!TextUtils.isEmpty(bean.getMaxWeight())) {
                weight = weight + bean.getMaxWeight() + "吨";
            }
            //需求/载车-要求（载重/体积）,装货时间
            tvIntro.setText(bean.getTypeName() + ":" + weight
                    + ",装货时间:" + bean.getLoadingStartTime());
            // Each bind installs a new listener. A tap reports the holder's position field as it
            // reads at tap time.
            iv_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onItem(position);
                }
            });
        }
    }

    public interface OnItemClick {
        void onItem(int position);
    }
}
