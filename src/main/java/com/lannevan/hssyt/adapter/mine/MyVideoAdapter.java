/*
 * Shows VideoListBean items as rows. Each row loads a cover image, shows the second label only for
 * type 1, and hands the row's bean to a CallBack when the delete button is pressed. The adapter
 * owns the optional callback and each ViewHolder reads it at click time, so setCallBack may be
 * called before or after rows are bound.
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
import com.lannevan.hssyt.bean.mine.VideoListBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.DbOnClickListener;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

public class MyVideoAdapter<T extends VideoListBean> extends BaseRecyclerAdapter<T> {

    private CallBack callBack;

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflates with attachToRoot false so the list, not the inflater, adds the row to the
        // inherited parent.
        View convertView = LayoutInflater.from(context).inflate(R.layout.view_item_my_video, parent, false);
        return new ViewHolder(convertView);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_cover)
        ImageView iv_cover;//封面
        @BindView(R.id.ll_labelOne)
        LinearLayout ll_labelOne;//标签1
        @BindView(R.id.tv_labelTwo)
        TextView tv_labelTwo;//标签2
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
            // The raw image value first goes through getStringValue and then through getImgUrl
            // with the activity, and the result is what the loader puts into the cover view.
            String imgStr = DataFlageUtil.getStringValue(bean.getImgurl());
            String imgUrl = DataFlageUtil.getImgUrl(getActivity(), imgStr);
            ImageLoaderUtil.getInstance().LoadImage(imgUrl, iv_cover);

            int type = DataFlageUtil.getIntValue(bean.getType());
            // Only type 1 shows the second label. Any other value, including whatever getIntValue
            // returns for a missing type, hides it with GONE so it takes no space.
            if (1 == type) {
                tv_labelTwo.setVisibility(View.VISIBLE);
            } else {
                tv_labelTwo.setVisibility(View.GONE);
            }

            btn_delete.setOnClickListener(new DbOnClickListener() {
                @Override
                protected void dbClick(View v) {
                    // With no callback set, the tap is ignored.
                    if (null != callBack) {
                        callBack.doVideoDelete(bean);
                    }
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        // The item ID is the position, so IDs follow row order rather than the video itself.
        return position;
    }

    public interface CallBack {
        //删除
        void doVideoDelete(VideoListBean bean);
    }
}
