/*
 * Shows SuperWebBean groups as collapsible sections, where each row shows its name with a nested
 * RuleItemAdapter list of its user pacts below. Tapping an inner item forwards only that item's
 * name to this adapter's CallBack. The expand state lives on the bean through showFlage: -1 means
 * no items and no arrow, 0 means expanded with a down arrow, and 1 means collapsed with a right
 * arrow. A click on the title toggles only between 0 and 1.
 */
package com.lannevan.hssyt.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.mine.ItemWebBean;
import com.lannevan.hssyt.bean.mine.SuperWebBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.RecyclerViewUtil;

public class RuleSuperAdapter<T extends SuperWebBean> extends BaseRecyclerAdapter<T> {

    private CallBack callBack;

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_item_rule_super, parent, false);
        return new ViewHolder(inflate);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_title)
        TextView tv_title;//标题
        @BindView(R.id.iv_arrow)
        ImageView iv_arrow;//收起展开箭头
        @BindView(R.id.ll_item)
        LinearLayout ll_item;//详情
        @BindView(R.id.mrv_rule)
        RecyclerViewUtil mrv_rule;//详情列表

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
            tv_title.setText(DataFlageUtil.getStringValue(bean.getName()));
            // A new vertical layout manager and inner adapter are made on every bind, so a
            // recycled row never keeps the previous group's inner items.
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mrv_rule.setLayoutManager(manager);

            RuleItemAdapter adapter = new RuleItemAdapter();
            adapter.setActivity(getActivity());
            mrv_rule.setAdapter(adapter);
            adapter.setCallBack(new RuleItemAdapter.CallBack() {
                @Override
                public void ruleItemClick(ItemWebBean bean) {
                    if (null != callBack) {
                        callBack.ruleItemClick(bean.getName());
                    }
                }
            });

            // A null list and an empty list are treated alike: the arrow is hidden and the flag
            // becomes -1, so title taps do nothing.
            if (bean.getUserPacts() != null) {
                if (bean.getUserPacts().size() == 0) {
                    iv_arrow.setVisibility(View.GONE);
                    bean.setShowFlage(-1);
                } else {
                    iv_arrow.setVisibility(View.VISIBLE);
                    iv_arrow.setImageResource(R.mipmap.ic_arrow_gray_down);
                    ll_item.setVisibility(View.VISIBLE);
                    // Every bind resets a non-empty group to expanded (0), so a section that was
                    // collapsed opens again when its row is rebound.
                    bean.setShowFlage(0);
                    //有列表 加 列表
                    adapter.setList(bean.getUserPacts());
                }
            } else {
                iv_arrow.setVisibility(View.GONE);
                bean.setShowFlage(-1);
            }

            tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flag -1 matches neither branch, which keeps groups without items from
                    // toggling. Example: on flag 0 a tap collapses, hides the details and sets 1;
                    // the next tap sees 1, expands and sets 0.
                    if (bean.getShowFlage() == 0) {
                        //收起
                        iv_arrow.setImageResource(R.mipmap.ic_arrow_gray_right);
                        ll_item.setVisibility(View.GONE);
                        bean.setShowFlage(1);
                    } else if (1 == bean.getShowFlage()) {
                        //展开
                        iv_arrow.setImageResource(R.mipmap.ic_arrow_gray_down);
                        ll_item.setVisibility(View.VISIBLE);
                        bean.setShowFlage(0);
                    }
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the item ID, so IDs shift when groups are inserted or removed.
        return position;
    }

    public interface CallBack {
        //item点击
        void ruleItemClick(String name);
    }
}
