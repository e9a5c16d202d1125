/*
 * Shows customer rows with avatar, name, date and goods name, plus two text buttons that report
 * taps through a CallBack. loadView inflates a row into a ViewHolder, and reflectionView binds the
 * views with ButterKnife. prepareData fills them from the current bean and sets the listeners.
 * setCallBack lets the owning screen receive the taps.
 */
package com.lannevan.hssyt.adapter.mall.order;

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
import com.lannevan.hssyt.bean.mall.ClientWdfkBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

public class ClientWdfkAdapter<T extends ClientWdfkBean> extends BaseRecyclerAdapter<T> {
    /**
     * While this is null, taps on either button do nothing. Each listener checks it at click time,
     * not at bind time.
     */
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // The row is inflated with attachToRoot false, so the list itself adds it; the parent only
        // supplies layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_client_wdfk, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so ids shift whenever items are inserted or removed above a row.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_userIco)
        ImageView iv_userIco;
        @BindView(R.id.tv_userName)
        TextView tv_userName;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_goodName)
        TextView tv_goodName;
        @BindView(R.id.btn_ddh)
        TextView btn_ddh;
        @BindView(R.id.btn_lsy)
        TextView btn_lsy;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // The icon value is passed through DataFlageUtil.getImgUrl with the holder's activity,
            // and the result is shown as a circular image.
            String imgUrl = DataFlageUtil.getImgUrl(getActivity(), DataFlageUtil.getStringValue(bean.getIcon()));
            ImageLoaderUtil.getInstance().LoadCircleImage(imgUrl, iv_userIco);
            tv_userName.setText(DataFlageUtil.getStringValue(bean.getName()));
            tv_time.setText(DataFlageUtil.getStringValue(bean.getDate()));
            tv_goodName.setText(DataFlageUtil.getStringValue(bean.getGoodName()));
            // The listeners are replaced on every bind and read bean at tap time, so a reused
            // holder hands over its newest item.
            btn_ddh.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.doDdh(bean);
                    }
                }
            });
            btn_lsy.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.doLsy(bean);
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

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);

        }
    }

    /**
     * The owner implements both methods. Each receives the bean of the tapped row.
     */
    public interface CallBack {
        public void doDdh(ClientWdfkBean bean);

        public void doLsy(ClientWdfkBean bean);
    }
}
