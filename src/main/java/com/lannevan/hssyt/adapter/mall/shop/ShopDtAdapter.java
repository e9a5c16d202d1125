/*
 * Shows a shop's dynamic posts in a recycler list. Each row has an avatar, name, time, place,
 * text, like and comment counts, a follow label and an image area. prepareData fills the row from
 * its DynamicListBean and wires the taps to a CallBack set by the host. The image area is either a
 * three-column grid RecyclerView or a NineGridView, chosen by the first image entry. setIsManage
 * changes only what the follow button does.
 */
package com.lannevan.hssyt.adapter.mall.shop;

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

public class ShopDtAdapter<T extends DynamicListBean> extends BaseRecyclerAdapter<T> {
    /**
     * When true, taps on the follow button do nothing. It is false by default, so following is
     * allowed unless the host turns this on.
     */
    private boolean isManage=false;
    /**
     * Receives row and follow taps. While it is null, those taps are ignored.
     */
    private ShopDtAdapter.CallBack callBack;
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent lets
        // the row's layout params match the list.
        return new ShopDtAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_shop_manage_dt, parent, false));
    }
    public void setCallBack(ShopDtAdapter.CallBack callBack){
        this.callBack = callBack;
    }
    /**  是否是商家自己查看*/
    public void setIsManage(boolean isManage){
        this.isManage = isManage;
    }
    /**
     * Ids equal positions: row 3 has id 3. An item's id therefore changes when items before it are
     * inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.iv_userIco)
        ImageView iv_userIco;
        @BindView(R.id.tv_userName)
        TextView tv_userName;
        @BindView(R.id.tv_createTime)
        TextView tv_createTime;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.nineGrid)
        NineGridView nineGrid;
        @BindView(R.id.mrv_imgs)
        RecyclerView mrv_imgs;
        @BindView(R.id.ll_like)
        LinearLayout ll_like;
        @BindView(R.id.iv_like)
        ImageView iv_like;
        @BindView(R.id.tv_like)
        TextView tv_like;
        @BindView(R.id.tv_msg)
        TextView tv_msg;
        @BindView(R.id.ll_inform)
        LinearLayout ll_inform;
        @BindView(R.id.btn_focus)
        LinearLayout btn_focus;
        @BindView(R.id.tv_focus)
        TextView tv_focus;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void prepareData() {
            //页面数据
            String iconUrl = DataFlageUtil.getImgUrl(ShopDtAdapter.this.getActivity(),bean.getIcon());
            // The icon path is turned into a full URL with DataFlageUtil.getImgUrl, then loaded
            // into the avatar as a circle.
            ImageLoaderUtil.getInstance().LoadCircleImage(iconUrl,iv_userIco);
            tv_userName.setText(DataFlageUtil.getStringValue(bean.getName()));
            tv_content.setText(DataFlageUtil.getStringValue(bean.getContent()));
            tv_createTime.setText(DataFlageUtil.getStringValue(bean.getCreated()));

            // An isFollow value of 0 shows '关注' (follow). Any other value shows '已关注' (followed).
            if (DataFlageUtil.getIntValue(bean.getIsFollow())==0) {
                tv_focus.setText("关注");
            }else {
                tv_focus.setText("已关注");
            }
            //页面点击事件
            ll_item.setOnClickListener(new DbOnClickListener() {
                @Override
                protected void dbClick(View view) {
                    if (callBack!=null){
                        callBack.itemClick(bean);
                    }
                }
            });
            // Passes the row position and tv_focus to the host, so the host can update this label
            // after it handles the follow.
            btn_focus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isManage) {// 不是自己查看  可以关注
                        if (callBack != null) {
                            callBack.onFocus(position, tv_focus);
                        }
                    }
                }
            });
            // The empty string makes the count a String, so setText(CharSequence) is called. A
            // bare int would call setText(int), which treats the number as a resource id.
            tv_like.setText(""+ DataFlageUtil.getIntValue(bean.getVotes()));
            tv_msg.setText(""+DataFlageUtil.getIntValue(bean.getCommentCount()));
            // Joined with no separator: province P, city C and area A show 'PCA'.
            tv_address.setText(DataFlageUtil.getStringValue(bean.getProvince())+
                    DataFlageUtil.getStringValue(bean.getCity())+DataFlageUtil.getStringValue(bean.getArea()));

            // With no images (null or empty list), both image views are hidden at the else branch,
            // so a recycled row shows no old images.
            if (bean.getImgs()!=null && bean.getImgs().size()>0) {
                // Only the first entry is checked. ['a.mp4','b.jpg'] goes to the grid list, while
                // ['b.jpg','a.mp4'] goes to the nine-grid.
                if (bean.getImgs().get(0).indexOf(".mp4")!=-1){
                    nineGrid.setVisibility(View.GONE);
                    mrv_imgs.setVisibility(View.VISIBLE);
                    // Three columns. Vertical scrolling is turned off so the grid does not scroll
                    // on its own inside the list row.
                    GridLayoutManager manager = new GridLayoutManager(getActivity(), 3){
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    manager.setOrientation(GridLayoutManager.VERTICAL);
                    mrv_imgs.setLayoutManager(manager);
                    BusinessImgsAdapter adapter = new BusinessImgsAdapter();
                    mrv_imgs.setAdapter(adapter);
                    adapter.setList(bean.getImgs());
                    // A tap on any cell in the grid reports the whole post through itemClick, not
                    // the tapped cell.
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            if (callBack!=null){
                                callBack.itemClick(bean);
                            }
                        }
                    });
                }else {
                    nineGrid.setVisibility(View.VISIBLE);
                    mrv_imgs.setVisibility(View.GONE);
                    ArrayList<ImageInfo> list = new ArrayList<>();
                    // Each image path becomes one ImageInfo whose thumbnail and big image use the
                    // same URL from DataFlageUtil.getImgUrl.
                    for (String imgurl : bean.getImgs()) {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setThumbnailUrl(DataFlageUtil.getImgUrl(ShopDtAdapter.this.getActivity(), imgurl));
                        imageInfo.setBigImageUrl(DataFlageUtil.getImgUrl(ShopDtAdapter.this.getActivity(), imgurl));
                        list.add(imageInfo);
                    }
                    // Installs a NineGridViewLoader before the adapter is attached. Both are
                    // created again on every bind.
                    NineGridView.setImageLoader(new NineGridViewLoader());
                    nineGrid.setAdapter(new NineGridViewClickAdapter(ShopDtAdapter.this.getActivity(), list));
                }
            }else {
                nineGrid.setVisibility(View.GONE);
                mrv_imgs.setVisibility(View.GONE);
            }
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Implemented by the host. itemClick comes from a row tap or a grid cell tap. onFocus comes
     * from the follow button, but only while isManage is false.
     */
    public interface CallBack {
        void itemClick(DynamicListBean item);
        void onFocus(int position,TextView tv_focus);
    }
}
