/*
 * Shows shop ranking entries as rows of view_item_shop_rank. loadView inflates the row into
 * ViewHolder, and reflectionView wires its fields through ButterKnife. prepareData writes the
 * name, category, location and role text, then toggles three icons from the bean's numeric flags.
 * Category, location and role each fall back to 暂无 when their value is empty.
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
import com.lannevan.hssyt.bean.home.rank.ShopRankListBean;

public class ShopRankAdapter<T extends ShopRankListBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ShopRankAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_shop_rank, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_location)
        TextView tv_location;
        @BindView(R.id.iv_qy)
        ImageView iv_qy;
        @BindView(R.id.iv_bzj)
        ImageView iv_bzj;
        @BindView(R.id.iv_gr)
        ImageView iv_gr;
        @BindView(R.id.tv_roleName)
        TextView tv_roleName;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View convertView) {
            ButterKnife.bind(this, convertView);
        }

        @Override
        protected void initHead(BaseHeadBean headerBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footerBean) {

        }

        @Override
        protected void prepareData() {
            // The shop name is set as is, with no fallback, unlike the texts below it.
            tvName.setText(bean.getShopName());
            // TextUtils.isEmpty treats null and "" alike, so either one leaves the 暂无 default in
            // place.
            String typeName="暂无";
            if (!TextUtils.isEmpty(bean.getTypeName())){
                typeName=bean.getTypeName();
            }
            tv_type.setText("经营品类："+typeName);
            String location="暂无";
            // Location needs all three parts to be set. With a province and a city but an empty
            // area, the row still shows 暂无.
            if (!TextUtils.isEmpty(bean.getProvince())&&!TextUtils.isEmpty(bean.getCity())&&!TextUtils.isEmpty(bean.getArea())){
                location=bean.getProvince()+bean.getCity()+bean.getArea();
            }
            tv_location.setText("经营地："+location);
            String roleName="暂无";
            if (!TextUtils.isEmpty(bean.getRoleName())){
                roleName=bean.getRoleName();
            }
            tv_roleName.setText("身份："+roleName);

            // Only an ensure value of exactly 0 hides iv_bzj. Any other value, negatives included,
            // shows it.
            if (bean.getEnsure()==0){
                iv_bzj.setVisibility(View.GONE);
            }else {
                iv_bzj.setVisibility(View.VISIBLE);
            }

            // Company 3 or 4 shows iv_qy only, 6 shows iv_gr only, and any other value hides both.
            // Each branch sets both icons, so neither icon keeps the state from an earlier bind.
            if (3==bean.getCompany()||4==bean.getCompany()){
                iv_gr.setVisibility(View.GONE);
                iv_qy.setVisibility(View.VISIBLE);
            }else if (6==bean.getCompany()){
                iv_gr.setVisibility(View.VISIBLE);
                iv_qy.setVisibility(View.GONE);
            }else {
                iv_gr.setVisibility(View.GONE);
                iv_qy.setVisibility(View.GONE);
            }
        }
    }
}
