/*
 * A recycler adapter that shows appeal records, one row per AppeaBean, and hands button clicks
 * back to a caller-supplied CallBack. Each row shows the creation time and order id. AppealStatus
 * decides the status text and the two status-driven buttons. The appeal type and reason shown are
 * not on the bean itself: they are looked up by id in a separate NameValueBean list. That list
 * arrives together with the items through setList or addList, and both calls redraw every row.
 */
package com.lannevan.hssyt.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.AppeaBean;
import com.lannevan.hssyt.bean.main.NameValueBean;
import com.lannevan.hssyt.utils.AppealStatus;
import com.lannevan.hssyt.utils.DataFlageUtil;

import java.util.ArrayList;
import java.util.List;

public class AppealWtjdAdapter<T extends AppeaBean> extends BaseRecyclerAdapter<T> {
    private CallBack callBack;
    /**
     * Starts as an empty list, so prepareData's size check works even before setList or addList
     * has supplied lookup entries.
     */
    private List<NameValueBean> sslxDatas = new ArrayList<>();

    @Override
    public long getItemId(int position) {
        // The id is simply the row index, so ids follow positions rather than items.
        return position;
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // The row view is inflated without attaching it to the parent, leaving the RecyclerView to
        // add it itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_order_appeal_wtjd, parent, false));
    }

    public void setList(List<T> lists, List<NameValueBean> lists1) {
        // Stores the caller's list object as given, so the adapter and the caller share it.
        this.list = lists;
        this.sslxDatas = lists1;
        notifyDataSetChanged();
    }

    public void addList(List<T> lists, List<NameValueBean> lists1) {
        // Items are appended to the current list, while the lookup list is replaced outright
        // rather than merged with the previous one.
        this.list.addAll(lists);
        this.sslxDatas = lists1;
        notifyDataSetChanged();
    }

    public void setCallBack(CallBack callBack) {
        // May stay null, in which case every row button does nothing when clicked.
        this.callBack = callBack;
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_reason)
        TextView tv_reason;
        @BindView(R.id.tv_orderCode)
        TextView tv_orderCode;
        @BindView(R.id.btn_ckxq)
        TextView btn_ckxq;
        @BindView(R.id.btn_qxss)
        TextView btn_qxss;
        @BindView(R.id.btn_zcss)
        TextView btn_zcss;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void initHead(BaseHeadBean bean) {
        }

        @Override
        protected void initFoot(BaseFootBean bean) {
        }

        @Override
        protected void reflectionView(View view) {
            // Fills the @BindView fields through the matching ViewBinding class, and must run
            // before prepareData touches any of them.
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {
            tv_time.setText(DataFlageUtil.getStringValue(bean.getCreateTime()));
            // The id is concatenated with an empty string so that setText gets text; an int
            // argument would be read as a string resource id instead.
            tv_orderCode.setText(DataFlageUtil.getIntValue(bean.getOrderId()) + "");
            AppealStatus.setAppealWtjdStatus(bean.getStatus(), tv_status, btn_ckxq, btn_qxss,
                    AppealWtjdAdapter.this.getActivity());

            // The loop does not stop at the first match, so if several entries share an id the
            // last one wins. If none matches, tv_type and tv_reason are left empty.
            tv_type.setText("");
            tv_reason.setText("");
            // Null entries in the lookup list are skipped, and the row's appeal reason is compared
            // with each entry's id.
            if (sslxDatas.size() > 0) {
                for (int i = 0; i < sslxDatas.size(); i++) {
                    NameValueBean valueBean = sslxDatas.get(i);
                    if (valueBean != null && bean.getAppealReason() == valueBean.getId()) {
                        tv_type.setText(valueBean.getName());
                        tv_reason.setText(valueBean.getRemark());
                    }
                }
            }

            /**
             * 申述状态  是否第一次申诉
             */
            if (bean.getIsFirst() == 0 && 4 == bean.getStatus()) {
                // Both branches set visibility explicitly because recycled holders keep the
                // previous row's state. For example, isFirst 0 with status 4 shows the button,
                // while isFirst 1, or status 3, hides it.
                btn_zcss.setVisibility(View.VISIBLE);
            } else {
                btn_zcss.setVisibility(View.GONE);
            }
            // The listener reads the holder's bean field when it is clicked, not when it is set,
            // so it reports whichever record the row is bound to at that moment. Listeners are
            // replaced on every bind.
            btn_ckxq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // callBack is read at click time, so calling setCallBack after rows are bound
                    // still takes effect.
                    if (callBack != null) {
                        callBack.doCkxq(bean);
                    }
                }
            });

            btn_qxss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.doQxss(bean);
                    }
                }
            });

            btn_zcss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.doZcss(bean);
                    }
                }
            });
        }
    }

    /**
     * Receives the clicked row's bean for each of the three row buttons; each method is called
     * only when the matching button is tapped and a callback is set.
     */
    public interface CallBack {
        void doCkxq(AppeaBean appeaBean);

        void doQxss(AppeaBean appeaBean);

        void doZcss(AppeaBean appeaBean);
    }
}
