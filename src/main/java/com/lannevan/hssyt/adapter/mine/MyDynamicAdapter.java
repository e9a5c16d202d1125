/*
 * Shows a user's dynamic posts in a list. Each row gets an avatar, name, time, address, text, like
 * and comment counts, plus either a three-column video grid or a nine-grid of pictures. loadView
 * inflates the row, reflectionView binds its views through ButterKnife, and prepareData fills them
 * from the currently bound bean. Taps on the more-operations area and on video items go to one
 * optional CallBack; with none set, they do nothing.
 */
package com.lannevan.hssyt.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.business.BusinessImgsAdapter;
import com.lannevan.hssyt.bean.main.DynamicListBean;
import com.lannevan.hssyt.ninegridview.ImageInfo;
import com.lannevan.hssyt.ninegridview.NineGridView;
import com.lannevan.hssyt.ninegridview.NineGridViewClickAdapter;
import com.lannevan.hssyt.ninegridview.NineGridViewLoader;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.DbOnClickListener;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

import java.util.ArrayList;

public class MyDynamicAdapter<T extends DynamicListBean> extends BaseRecyclerAdapter<T> {
    /**
     * Shared by all rows and may be null, so both click handlers check it before use.
     */
    private CallBack callBack;

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself. parent
        // comes from the base adapter.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_my_dynamic, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_userIco)
        ImageView iv_userIco;//用户头像（圆形的）
        @BindView(R.id.tv_userName)
        TextView tv_userName;//用户昵称
        @BindView(R.id.tv_createTime)
        TextView tv_createTime;//时间
        @BindView(R.id.tv_address)
        TextView tv_address;//地址
        @BindView(R.id.tv_content)
        TextView tv_content;//内容
        @BindView(R.id.nineGrid)
        NineGridView nineGrid;//图片
        @BindView(R.id.mrv_imgs)
        RecyclerView mrv_imgs;//视频
        @BindView(R.id.tv_like)
        TextView tv_like;//点赞数
        @BindView(R.id.tv_msg)
        TextView tv_msg;//评论数
        @BindView(R.id.ll_inform)
        LinearLayout ll_inform;//更多操作按钮

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void prepareData() {
            String imgUrl = DataFlageUtil.getImgUrl(getActivity(), bean.getIcon());
            ImageLoaderUtil.getInstance().LoadCircleImage(imgUrl, iv_userIco);
            tv_userName.setText(DataFlageUtil.getStringValue(bean.getName()));
            tv_content.setText(DataFlageUtil.getStringValue(bean.getContent()));
            tv_createTime.setText(DataFlageUtil.getStringValue(bean.getCreated()));
            // The counts are ints, so appending "" turns them into text. setText(int) would
            // instead treat the number as a string resource id.
            tv_like.setText(DataFlageUtil.getIntValue(bean.getVotes()) + "");
            tv_msg.setText(DataFlageUtil.getIntValue(bean.getCommentCount()) + "");
            // The parts are joined with no separator: province "A", city "B" and area "C" show as
            // "ABC".
            tv_address.setText(DataFlageUtil.getStringValue(bean.getProvince())+DataFlageUtil.getStringValue(bean.getCity())+
                    DataFlageUtil.getStringValue(bean.getArea()));
            //更多操作事件
            ll_inform.setOnClickListener(new DbOnClickListener() {
                @Override
                protected void dbClick(View v) {
                    if (callBack != null) {
                        callBack.doMoreOperate(bean);
                    }
                }
            });
            // A null or empty image list hides both media views, so a recycled row keeps no stale
            // pictures or videos.
            if (bean.getImgs() != null && bean.getImgs().size() > 0) {
                // Only the first entry decides the mode. For example, ["x.mp4", "y.jpg"] sends the
                // whole list to the video grid because the first entry contains ".mp4"; otherwise
                // every entry is shown as a picture.
                if (bean.getImgs().get(0).indexOf(".mp4") != -1) {
                    //视频
                    nineGrid.setVisibility(View.GONE);
                    mrv_imgs.setVisibility(View.VISIBLE);
                    // Vertical scrolling is turned off so the nested grid lays out fully and does
                    // not scroll inside the outer list.
                    GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3) {//3代表列数
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                    mrv_imgs.setLayoutManager(layoutManager);
                    // A fresh layout manager and adapter are created on every bind, so no state
                    // from the row's previous post carries over.
                    BusinessImgsAdapter imgsAdapter = new BusinessImgsAdapter();
                    mrv_imgs.setAdapter(imgsAdapter);
                    imgsAdapter.setList(bean.getImgs());
                    // Tapping any video item reports the whole post, not the tapped position.
                    imgsAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            if (callBack != null) {
                                callBack.itemClick(bean);
                            }
                        }
                    });
                } else {
                    //图片
                    nineGrid.setVisibility(View.VISIBLE);
                    mrv_imgs.setVisibility(View.GONE);
                    // 九宫格图片
                    ArrayList<ImageInfo> infos = new ArrayList<>();
                    ImageInfo imageInfo;
                    // Each entry becomes one ImageInfo whose thumbnail and large-image URLs are
                    // the same resolved URL.
                    for (String string : bean.getImgs()) {
                        imageInfo = new ImageInfo();
                        imageInfo.setThumbnailUrl(DataFlageUtil.getImgUrl(getActivity(), string));
                        imageInfo.setBigImageUrl(DataFlageUtil.getImgUrl(getActivity(), string));
                        infos.add(imageInfo);
                    }
                    // setImageLoader is static, so this call sets the loader for every
                    // NineGridView, and it repeats on each picture bind.
                    NineGridView.setImageLoader(new NineGridViewLoader());
                    nineGrid.setAdapter(new NineGridViewClickAdapter(getActivity(), infos));
                }
            } else {
                nineGrid.setVisibility(View.GONE);
                mrv_imgs.setVisibility(View.GONE);
            }
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * doMoreOperate receives the post when its more area is tapped; itemClick receives it when any
     * of its video items is tapped.
     */
    public interface CallBack {
        void doMoreOperate(DynamicListBean bean);
        void itemClick(DynamicListBean bean);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }


    /**
     * The id equals the position, so an item's id changes whenever items are inserted or removed
     * before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
