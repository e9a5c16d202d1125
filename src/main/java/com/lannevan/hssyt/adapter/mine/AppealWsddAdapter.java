/*
 * Lists order appeals, one row per AppeaBean, next to a table of appeal reasons that setList and
 * addList replace on every call. Each row shows the creation time, the order id, the status and
 * the reason type and remark. AppealStatus decides the status text and which buttons show. The
 * reason comes from matching the bean's appealReason against the table's ids. Three buttons pass
 * the row's bean to the CallBack set by setCallBack.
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

public class AppealWsddAdapter<T extends AppeaBean> extends BaseRecyclerAdapter<T> {
    private CallBack callBack;
    /**
     * The appeal reason table that prepareData searches by id. It starts empty, and setList and
     * addList replace it whole.
     */
    private List<NameValueBean> sslxDatas = new ArrayList<>();

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_order_appeal_wsdd, parent, false));
    }

    /**
     * Uses the caller's list object as the adapter's list, so later changes to it show after the
     * next refresh. The reason table is swapped in the same call.
     */
    public void setList(List<T> data, List<NameValueBean> sslxDatas) {
        this.list = data;
        this.sslxDatas = sslxDatas;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list but replaces the reason table. After the refresh, every row, old
     * ones included, is matched against the new table.
     */
    public void addList(List<T> data, List<NameValueBean> sslxDatas) {
        this.list.addAll(data);
        this.sslxDatas = sslxDatas;
        notifyDataSetChanged();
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
        @BindView(R.id.btn_tyss)
        TextView btn_tyss;
        @BindView(R.id.btn_jjss)
        TextView btn_jjss;
        @BindView(R.id.btn_ckxq)
        TextView btn_ckxq;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {
            tv_time.setText(DataFlageUtil.getStringValue(bean.getCreateTime()));
            // Appending an empty string passes text to setText; a bare int would be taken as a
            // string resource id.
            tv_orderCode.setText(DataFlageUtil.getIntValue(bean.getOrderId()) + "");
            // AppealStatus uses the status code and the activity to set the status text and to
            // choose which of the three buttons show.
            AppealStatus.setAppealWsddStatus(bean.getStatus(), tv_status, btn_tyss, btn_jjss, btn_ckxq, AppealWsddAdapter.this.getActivity());
            // Null entries are skipped and the loop does not stop at a match, so the last entry
            // with a matching id wins. With no match, tv_type and tv_reason are left empty.
            tv_type.setText("");
            tv_reason.setText("");
            if (sslxDatas.size()>0) {
                for (int i = 0; i < sslxDatas.size(); i++) {
                    NameValueBean nameValueBean = sslxDatas.get(i);
                    if (nameValueBean != null) {
                        if (bean.getAppealReason() == nameValueBean.getId()) {
                            tv_type.setText(nameValueBean.getName());
                            tv_reason.setText(nameValueBean.getRemark());
                        }
                    }
                }
            }
            // Like the other two, this listener reads the holder's bean field at click time and
            // does nothing while callBack is null.
            btn_tyss.setOnClickListener(new View.OnClickListener() {   //同意申诉
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.doTyss(bean);
                    }
                }
            });
            btn_jjss.setOnClickListener(new View.OnClickListener() {   //拒绝申诉
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.doJjss(bean);
                    }
                }
            });
            btn_ckxq.setOnClickListener(new View.OnClickListener() {   //查看详情
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.doCkxq(bean);
                    }
                }
            });
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }

    /**
     * Each method receives the row's bean typed as AppeaBean, whatever subclass T the adapter
     * holds.
     */
    public interface CallBack {
        void doTyss(AppeaBean bean);

        void doJjss(AppeaBean bean);

        void doCkxq(AppeaBean bean);
    }

    /**
     * The id is the row position, not anything taken from the record.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces any earlier listener; passing null makes the three buttons do nothing.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

}
