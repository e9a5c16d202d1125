/*
 * Shows saved addresses, one row per AddressBean, and forwards row actions to a single CallBack.
 * loadView inflates each row, and reflectionView binds its views through ButterKnife. prepareData
 * then fills in the name, phone, a composed address line and the default-address state from the
 * holder's current bean. Four click targets each call one CallBack method with that bean.
 */
package com.lannevan.hssyt.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.mine.AddressBean;
import com.lannevan.hssyt.utils.DbOnClickListener;

public class AddressMainAdapter<T extends AddressBean> extends BaseRecyclerAdapter<T> {
    /**
     * One listener serves all four row actions. It is null until setCallBack runs, and every click
     * checks it, so clicks before then do nothing.
     */
    private CallBack callBack;

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // Every view type gets the same row layout. attachToRoot is false so the row comes back
        // unattached, for the RecyclerView to add itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_address_main, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.tv_userName)
        TextView tv_userName;
        @BindView(R.id.tv_userPhone)
        TextView tv_userPhone;
        @BindView(R.id.tv_isdDefault)
        TextView tv_isdDefault;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.btn_addressEdit)
        LinearLayout btn_addressEdit;
        @BindView(R.id.btn_isdDefault)
        TextView btn_isdDefault;
        @BindView(R.id.btn_delete)
        TextView btn_delete;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Runs on each bind with bean set to the row's record. Every view state is set on both
         * branches, so a recycled row keeps nothing from the address it showed before.
         */
        @Override
        protected void prepareData() {
            tv_userName.setText(bean.getName());
            tv_userPhone.setText(bean.getPhone());
            btn_delete.setVisibility(View.VISIBLE);
            // The address line drops the province when it equals the city: province P, city P,
            // area A, detail D gives PAD, while province P, city Q gives PQAD. A null province
            // shows only the detail.
            if (bean.getProvince() != null) {
                if (bean.getProvince().equals(bean.getCity())) {
                    tv_address.setText(bean.getCity() + bean.getArea() + bean.getDetail());
                } else {
                    tv_address.setText(bean.getProvince() + bean.getCity() + bean.getArea() + bean.getDetail());
                }
            } else {
                tv_address.setText(bean.getDetail());
            }
            // Only 0 means not default: the badge hides and the set-default button shows. Any
            // other value shows the badge and hides the button.
            if (bean.getIsDefault() == 0) {
                tv_isdDefault.setVisibility(View.GONE);
                btn_isdDefault.setVisibility(View.VISIBLE);
            } else {
                tv_isdDefault.setVisibility(View.VISIBLE);
                btn_isdDefault.setVisibility(View.GONE);
            }
            // Listeners are replaced on each bind, and they read the holder's bean field when
            // clicked, so a click reports the record the row shows at that moment.
            btn_delete.setOnClickListener(new DbOnClickListener() {
                //删除
                @Override
                protected void dbClick(View v) {
                    if (callBack != null) {
                        callBack.doDelete(bean);
                    }
                }
            });
            btn_isdDefault.setOnClickListener(new DbOnClickListener() {
                //设置默认
                @Override
                protected void dbClick(View v) {
                    if (callBack != null) {
                        callBack.doDefault(bean);
                    }
                }
            });
            btn_addressEdit.setOnClickListener(new DbOnClickListener() {
                //编辑
                @Override
                protected void dbClick(View v) {
                    if (callBack != null) {
                        callBack.doEdit(bean);
                    }
                }
            });
            ll_item.setOnClickListener(new DbOnClickListener() {
                //操作
                @Override
                protected void dbClick(View v) {
                    if (callBack != null) {
                        callBack.itemOnclick(bean);
                    }
                }
            });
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

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The methods take AddressBean rather than T, so a listener gets the record typed as the base
     * bean.
     */
    public interface CallBack {
        void doDelete(AddressBean bean);

        void doDefault(AddressBean bean);

        void doEdit(AddressBean bean);

        void itemOnclick(AddressBean bean);
    }
}
