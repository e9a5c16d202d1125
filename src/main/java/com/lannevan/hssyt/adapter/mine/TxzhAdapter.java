/*
 * Lists TxzhListBean entries, each showing a logo with its getBankName and getCardNo values, plus
 * buttons to make the entry default and to delete it. The isDefault value decides which of two
 * views is shown: the default label or the set-default button. Both buttons pass the row's bean to
 * the adapter's CallBack, which is read at tap time, so a tap without a callback does nothing.
 */
package com.lannevan.hssyt.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.mine.TxzhListBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

public class TxzhAdapter<T extends TxzhListBean> extends BaseRecyclerAdapter<T> {

    /**
     * Optional. Both button listeners check it for null before use.
     */
    private CallBack callBack;

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_item_txzh, parent, false);
        return new ViewHolder(inflate);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.ll_item)
        LinearLayout ll_item;//条目
        @BindView(R.id.iv_cover)
        ImageView iv_cover;//自己图标
        @BindView(R.id.tv_name)
        TextView tv_name;//名称
        @BindView(R.id.tv_cardNo)
        TextView tv_cardNo;//卡号
        @BindView(R.id.tv_default)
        TextView tv_default;//是否默认
        @BindView(R.id.btn_isDefault)
        TextView btn_isDefault;//是否默认
        @BindView(R.id.btn_delete)
        TextView btn_delete;//删除

        public ViewHolder(View inflate) {
            super(inflate);
        }

        @Override
        protected void initFoot(BaseFootBean bean) {

        }

        @Override
        protected void initHead(BaseHeadBean bean) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {
            // The logo value goes through getStringValue and then getImgUrl with the activity to
            // build the address the image loader uses.
            String imgStr = DataFlageUtil.getStringValue(bean.getLogo());
            String imgUrl = DataFlageUtil.getImgUrl(getActivity(), imgStr);
            ImageLoaderUtil.getInstance().LoadImage(imgUrl, iv_cover);

            tv_name.setText(DataFlageUtil.getStringValue(bean.getBankName()));
            tv_cardNo.setText(DataFlageUtil.getStringValue(bean.getCardNo()));

            // Exactly one of the two views is visible. isDefault 1 shows the label and hides the
            // button; any other value, such as 0, hides the label and shows the button so the
            // entry can be made default.
            if (1 == bean.getIsDefault()) {
                tv_default.setVisibility(View.VISIBLE);
                btn_isDefault.setVisibility(View.GONE);
            } else {
                tv_default.setVisibility(View.GONE);
                btn_isDefault.setVisibility(View.VISIBLE);
            }

            // Listeners are set on every bind and replace the previous ones, so a recycled row
            // reports the bean it shows now.
            btn_isDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != callBack) {
                        callBack.doIsDefault(bean);
                    }
                }
            });

            btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != callBack) {
                        callBack.doDelete(bean);
                    }
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the item ID, so an entry's ID changes when entries before it are
        // removed.
        return position;
    }

    public interface CallBack {
        //是否默认
        void doIsDefault(TxzhListBean bean);
        //删除
        void doDelete(TxzhListBean bean);
    }
}
