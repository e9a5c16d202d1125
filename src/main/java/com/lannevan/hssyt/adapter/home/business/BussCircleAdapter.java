/*
 * Shows business-circle posts in a recycler list. prepareData fills each post row from a
 * BusnissListBean: avatar, name, location, time, text, like and comment counts, the like icon, the
 * follow label, and a nested three-column grid of BusinessImgsAdapter thumbnails. Region codes are
 * turned into names through AreaUtil callbacks that write into adapter-level fields, which every
 * holder shares and overwrites on each bind. User actions are passed out through four listener
 * interfaces, each reporting the row's position.
 */
package com.lannevan.hssyt.adapter.home.business;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.home.business.BusnissListBean;
import com.lannevan.hssyt.utils.AreaUtil;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.DataUtil;
import com.lannevan.hssyt.utils.ExpandableTextView;

public class BussCircleAdapter<T extends BusnissListBean> extends BaseRecyclerAdapter<T> {

    /**
     * Reused by every bind as scratch space for the resolved province, city and area; not
     * row-specific state.
     */
    private String provinceStr = "";
    private String cityStr = "";
    private String areaStr = "";

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_busscircle,parent,false));
    }

    /**
     * Called from the more icon. Binding expects it to be set, because the click handler calls it
     * without a null check.
     */
    public OnMoreClick onMoreClick;
    public void setOnMoreClick(OnMoreClick onMoreClick){
        this.onMoreClick = onMoreClick;
    }
    public interface OnMoreClick{
        void onClick(int pos);
    }

    /**
     * Receives the follow label itself so the caller can change its text after following or
     * unfollowing.
     */
    public OnAttenClick onAttenClick;
    public void setOnAttenClick(OnAttenClick onAttenClick){
        this.onAttenClick = onAttenClick;
    }
    public interface OnAttenClick {
        void onClick(int position,TextView view);
    }

    /**
     * Used for image taps, content taps and message-area taps, always with the outer row position.
     * It must be set before any of these are clicked.
     */
    public OnItem onItem;
    public void setOnItem(OnItem onItem){
        this.onItem = onItem;
    }
    public interface OnItem{
        void onClick(int position);
    }

    /**
     * Receives the like area and icon so the caller can update them in place. This is the only
     * listener that is checked for null before use.
     */
    public OnItemClick onItemClick;
    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick = onItemClick;
    }
    public interface OnItemClick{
        void onClick(int position, RelativeLayout rtZan,ImageView iv_zan);
    }

    protected class ViewHolder extends BaseViewHolder<T>{
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_locate)
        TextView tv_locate;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_content)
        ExpandableTextView tv_content;
        @BindView(R.id.tv_zancount)
        TextView tv_zancount;
        @BindView(R.id.tv_commandcount)
        TextView tv_commandcount;
        @BindView(R.id.iv_more)
        ImageView iv_more;
        @BindView(R.id.rlv_imgs)
        RecyclerView rlv_imgs;
        @BindView(R.id.rt_zan)
        RelativeLayout rt_zan;
        @BindView(R.id.iv_zan)
        ImageView iv_zan;
        @BindView(R.id.rt_msg)
        RelativeLayout rt_msg;
        @BindView(R.id.tv_atten)
        TextView tv_atten;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this,view);
        }

        @Override
        protected void prepareData() {
            // A fresh vertical three-column manager with vertical scrolling turned off is created
            // on each bind, so the thumbnail grid does not scroll inside the outer list.
            GridLayoutManager manager = new GridLayoutManager(getActivity(),3){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            manager.setOrientation(GridLayoutManager.VERTICAL);
            rlv_imgs.setLayoutManager(manager);
            // A new image adapter per bind replaces any left over from a recycled row. A tap on
            // any thumbnail reports the post's position, not the thumbnail index.
            BusinessImgsAdapter adapter = new BusinessImgsAdapter();
            rlv_imgs.setAdapter(adapter);
            adapter.setList(bean.getImgs());
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int pos) {
                    onItem.onClick(position);
                }
            });



            //获取头像
            Glide.with(getActivity()).load(bean.getIcon()).apply(new RequestOptions().circleCrop()
                    .error(R.mipmap.empty_photo)
                    .placeholder(R.mipmap.empty_photo)).into(iv_head);
            //获取名称
            tv_name.setText(bean.getName());
            //获取当前用户的id
            String userId = DataUtil.getStringData(getActivity(),"userId","");
            // The follow button is hidden on the current user's own posts. The stored userId is
            // compared with the post's userId turned into a string.
            if(userId.equals(bean.getUserId() + "") ){
                tv_atten.setVisibility(View.GONE);
            }else{
                tv_atten.setVisibility(View.VISIBLE);
            }

            AreaUtil areaUtil = new AreaUtil(getActivity());
            provinceStr = DataFlageUtil.getStringValue(bean.getProvince());
            cityStr = DataFlageUtil.getStringValue(bean.getCity());
            areaStr = DataFlageUtil.getStringValue(bean.getArea());

            // Names are looked up only when the province value contains digits; otherwise the
            // stored values are shown as they are. City and area are resolved only inside this
            // branch.
            if(DataFlageUtil.isContainsNum(provinceStr) ){
                areaUtil.getProvinceDataByCode(provinceStr, new AreaUtil.ProvinceBack() {
                    @Override
                    public void getProvinceData(String code, String name) {
                        provinceStr = name;
                    }
                });
                if(DataFlageUtil.isContainsNum(cityStr)){
                    // The province code is read again from the bean because provinceStr may
                    // already hold the resolved name.
                    areaUtil.getCityDataByCode(DataFlageUtil.getStringValue(bean.getProvince()), cityStr, new AreaUtil.CityBack() {
                        @Override
                        public void getCityData(String code, String name) {
                            cityStr = name;
                        }
                    });
                }
                if(DataFlageUtil.isContainsNum(areaStr)){
                    areaUtil.getAreaDataByCode(DataFlageUtil.getStringValue(bean.getProvince()),
                            DataFlageUtil.getStringValue(bean.getCity()), areaStr, new AreaUtil.AreaBack() {
                        @Override
                        public void getAreaData(String code, String name) {
                            areaStr = name;
                        }
                    });
                }
            }
            // The location is the three parts run together with no separator, using whatever the
            // callbacks have written into the fields by this point.
            String areaStrDis = provinceStr + cityStr + areaStr;
            //获取省市区
            tv_locate.setText(areaStrDis);
            //获取时间
            tv_time.setText(DataFlageUtil.getStringValue(bean.getCreated()));
            //获取内容
            tv_content.setText(DataFlageUtil.getStringValue(bean.getContent()));
            //获取点赞数量
            tv_zancount.setText(bean.getVotes() + "" );
            tv_commandcount.setText(bean.getCommentCount() + "" );

            tv_content.setText(bean.getContent());
            //设置显示多少行
            tv_content.setMaxLines(2);
            //设置点赞
            if(bean.getIsVote().equals("0")){
                iv_zan.setImageResource(R.mipmap.ic_zan_gray);
            }else{
                iv_zan.setImageResource(R.mipmap.iv_zan_click);
            }
            //设置关注

            if(bean.getIsFollow().equals("0")){
                // IsFollow "0" shows "关注"; any other value shows "已关注".
                tv_atten.setText("关注");
            }else{
                tv_atten.setText("已关注");
            }

            // Listeners are set again on every bind, so each handler reads the position field of
            // the holder as it stands when clicked.
            rt_zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemClick != null){
                        onItemClick.onClick(position,rt_zan,iv_zan);
                    }
                }
            });

            // Tapping the text and tapping the message area both open the same item callback.
            tv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItem.onClick(position);
                }
            });
            rt_msg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItem.onClick(position);
                }
            });
            // The follow and more handlers call their listeners without null checks, so
            // setOnAttenClick and setOnMoreClick must be called before users can tap.
            tv_atten.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAttenClick.onClick(position,tv_atten);
                }
            });
            iv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMoreClick.onClick(position);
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
}
