/*
 * Lists follow entries, each with an avatar, a name and a button whose text shows the follow
 * state. loadView inflates the row, reflectionView binds its views through ButterKnife, and
 * prepareData fills them from the bound FollowBean. Button taps go to an optional CallBack; the
 * adapter itself changes neither the bean nor the button text.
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
import com.lannevan.hssyt.bean.mine.FollowBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.DbOnClickListener;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

public class MyFollowFsAdapter<T extends FollowBean> extends BaseRecyclerAdapter<T> {
    private CallBack callBack;

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflated without attaching so the RecyclerView can attach the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_my_follow_fs, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_userIco)
        ImageView iv_userIco;
        @BindView(R.id.tv_userName)
        TextView tv_userName;
        @BindView(R.id.tv_focus)
        TextView tv_focus;//关注按钮

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void prepareData() {
            String imgUrl = DataFlageUtil.getImgUrl(getActivity(), DataFlageUtil.getStringValue(bean.getIcon()));
            ImageLoaderUtil.getInstance().LoadCircleImage(imgUrl, iv_userIco);
            tv_userName.setText(DataFlageUtil.getStringValue(bean.getName()));
            // Only isCare equal to 1 shows the already-following text; any other value, such as 0
            // or 2, shows the add-follow text.
            if(1 == bean.getIsCare()) {
                tv_focus.setText("已关注");
            } else {
                tv_focus.setText("加关注");
            }
            //关注事件
            tv_focus.setOnClickListener(new DbOnClickListener() {
                @Override
                protected void dbClick(View v) {
                    if (callBack != null) {
                        callBack.doFocus(bean);
                    }
                }
            });

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    public interface CallBack {

        void doFocus(FollowBean bean);//关注
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The id is the position, so it shifts when entries are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
