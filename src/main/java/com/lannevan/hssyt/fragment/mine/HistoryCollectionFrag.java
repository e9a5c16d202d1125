/*
 * Lists goods for the current user page by page, sending the stored location with every request,
 * and lets each row be removed through a delete button. initAdapter builds an inline adapter whose
 * convert step formats the image, attribute and text fields, and also wires the row and delete
 * clicks. getCollectionData is shared by the first load, refresh and load-more, and it either
 * replaces or appends rows depending on pageIndex. gotoClick flips an edit flag that convert reads
 * to show or hide the delete button on every row.
 */
package com.lannevan.hssyt.fragment.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.BaseRecyclerAdapter;
import com.lannevan.hssyt.base.BaseViewHolder;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.mine.GoodsMyBean;
import com.lannevan.hssyt.network.HttpBackLive;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.ui.main.goods.GoodsDetailsUI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HistoryCollectionFrag extends SuperFragment implements XRecyclerView.LoadingListener{

    @BindView(R.id.xrv_collection)
    XRecyclerView xrv_collection;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    private BaseRecyclerAdapter mAdapter;
    private int pageIndex=1;
    private int pageSize=10;
    /**
     * Edit flag: 0 hides the delete buttons and 1 shows them; gotoClick flips it.
     */
    int isDel;//是否删除
    private double latitude;//纬度
    private double longitude;//经度

    @Override
    protected int getLayoutId() {
        return R.layout.frag_history_collection;
    }

    @Override
    protected void initData() {
        super.initData();
        initAdapter();
        // The location is read once here and reused by every page request, including later
        // refreshes.
        latitude = MApplication.Location.getLat();
        longitude = MApplication.Location.getLng();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        getCollectionData();
    }

    public void gotoClick() {
        if(isDel==0){
            isDel=1;
        }else{
            isDel=0;
        }
        // Redrawing every row makes convert apply the new flag to each delete button.
        mAdapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        LinearLayoutManager manager=new LinearLayoutManager(activity);
        manager.setOrientation(RecyclerView.VERTICAL);
        xrv_collection.setLayoutManager(manager);
        xrv_collection.setLoadingMoreEnabled(true);
        xrv_collection.setPullRefreshEnabled(true);
        xrv_collection.setLoadingListener(this);

        mAdapter=new BaseRecyclerAdapter<GoodsMyBean>(getContext(),R.layout.item_history_collection) {
            @Override
            public void convert(BaseViewHolder holder, GoodsMyBean bean) {
                String imgUrl=bean.getGoodsImg();
                // Only the first entry of a comma-separated image list is shown, e.g.
                // "a.jpg,b.jpg" gives "a.jpg". A bare "," splits to an empty array and is kept as
                // is.
                if(imgUrl.indexOf(",")!=-1){
                    String img1[]=imgUrl.split(",");
                    if(img1.length>0){
                        imgUrl=img1[0];
                    }
                }
                holder.setImageResource(R.id.icon,imgUrl);

                String attribute=bean.getGoodsAttribute();
                // tv_attribute is set only when the string holds a comma and its first part holds
                // a colon. For example, {"color":"red","size":"L"} gives first part
                // {"color":"red", which is stripped to color:red and shown as color/red.
                if(!TextUtils.isEmpty(attribute)&&attribute.indexOf(",")!=-1){
                    String a1[]=attribute.split(",");
                    if(a1.length>0){
                        String newarrttr=a1[0];
                        if(!TextUtils.isEmpty(newarrttr)){
                            String arr=newarrttr.replace("{","").replace("\"","");
                            if(arr.indexOf(":")!=-1){
                                String a11[]=arr.split(":");
                                if(a11.length>0){
                                    StringBuffer sb=new StringBuffer();
                                    for(int i=0;i<a11.length;i++){
                                        sb.append(a11[i]).append("/");
                                    }
                                    if(sb.length()>0){
                                        // Drops the trailing "/" left after the last segment.
                                        sb.deleteCharAt(sb.length()-1);
                                    }
                                    holder.setText(R.id.tv_attribute,sb.toString().trim());
                                }
                            }
                        }

                    }
                }

                holder.setText(R.id.goodsName,bean.getGoodsName());
                holder.setText(R.id.price,bean.getPrice()+"");
                holder.setText(R.id.level,bean.getLevel()+"");
                holder.setText(R.id.name,bean.getAddress()+" "+bean.getName());
                //是否在编辑  0否1是
                if(isDel==0){
                    holder.setVisibility(R.id.delete,View.GONE);
                }else{
                    holder.setVisibility(R.id.delete,View.VISIBLE);
                }

                holder.setOnClickListener(R.id.ll_item, v -> {
                    Bundle bundle=new Bundle();
                    bundle.putInt("type",2);
                    bundle.putString("id",bean.getGoodsId()+"");
                    // Opens the goods detail screen with type 2 and the goods id as a string.
                    HistoryCollectionFrag.this.startActivity(GoodsDetailsUI.class,bundle);
                });
                holder.setOnClickListener(R.id.delete, v -> {
                    //取消收藏
                    GoodsMyBean item=bean;
                    Map<String ,String > map=new HashMap<>();
                    map.put("id",bean.getId()+"");
                    NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getContext(), new HttpBackLive<String >(){
                        @Override
                        public void onSuccess(String bean) {
                            super.onSuccess(bean);
                            // The row is looked up again when the reply arrives, because positions
                            // may have moved since the click. If it is no longer in the list,
                            // indexOf gives -1 and nothing is removed.
                            int postion=mAdapter.getList().indexOf(item);
                            if(postion!=-1){
                                mAdapter.getList().remove(postion);  //这行代码是从已经加载的数据列表中手动清除
                                mAdapter.notifyItemRemoved(postion);
                            }
                        }

                        @Override
                        public Class<String> getHttpClass() {
                            return  String.class;
                        }
                    }, R.string.delFollow,map);
                });

            }
        };
        xrv_collection.setAdapter(mAdapter);
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 re-enables load-more, which a short page may have turned off.
        pageIndex=1;
        xrv_collection.setLoadingMoreEnabled(true);
        getCollectionData();
    }

    @Override
    public void onLoadMore() {
        // The page number is raised before the request, so the reply is handled as a later page
        // and appended.
        pageIndex++;
        getCollectionData();
    }

    public void getCollectionData() {
        Map<String ,String > map=new HashMap<>();
        map.put("pageNum",""+pageIndex);
        map.put("pageSize",""+pageSize);
        map.put("latitude",""+latitude);
        map.put("longitude",""+longitude);
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(getActivity(), new HttpBackLive<GoodsMyBean>(){
            @Override
            public void onSuccess(ArrayList<GoodsMyBean> beanArrayList) {
                super.onSuccess(beanArrayList);
                // Both animations are ended, because this one callback serves refresh and
                // load-more alike.
                xrv_collection.refreshComplete();
                xrv_collection.loadMoreComplete();
                // Only an empty first page shows the empty view. An empty later page falls through
                // to the else branch, appends nothing and ends load-more.
                if(1==pageIndex&&beanArrayList.size()==0){
                    xrv_collection.setVisibility(View.GONE);
                    ll_nodata.setVisibility(View.VISIBLE);
                }else {
                    if(1==pageIndex){
                        mAdapter.setList(beanArrayList);
                    }else{
                        mAdapter.UpdataList(beanArrayList);
                    }
                    xrv_collection.setVisibility(View.VISIBLE);
                    ll_nodata.setVisibility(View.GONE);

                    // For example, with pageSize 10 a reply of 7 rows marks the last page.
                    if(beanArrayList.size()<pageSize) xrv_collection.setLoadingMoreEnabled(false);
                }

            }

            @Override
            public Class<GoodsMyBean> getHttpClass() {
                return GoodsMyBean.class;
            }
        }, R.string.queryGoods,map);
    }

}
