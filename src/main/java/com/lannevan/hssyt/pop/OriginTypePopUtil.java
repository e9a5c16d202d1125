/*
 * Shows a popup with a three-column grid of shop types. When one is tapped, it reports that type's
 * id and name to the registered listener, closes the popup, and posts the same choice as a
 * SortTypeBean on the default EventBus.
 */
package com.lannevan.hssyt.pop;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.main.sort.OriginTypeAdapter;
import com.lannevan.hssyt.bean.home.ShopTypeBean;
import com.lannevan.hssyt.bean.main.SortTypeBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OriginTypePopUtil extends CorePopUtil {


    private SortPopUtil.BlackInter mBlackInter;
    public void setBlackInter(SortPopUtil.BlackInter blackInter) {
        this.mBlackInter = blackInter;
    }

    public interface BlackInter{
        void inter(String type, String typeName);
    }

    private RecyclerView mrv_filter;
    private List<ShopTypeBean> mList = new ArrayList<>();
    private OriginTypeAdapter originTypeAdapter;

    /**
     * The list is stored before initLayout runs because initLayout hands mList to the adapter; the
     * caller's list replaces the empty default.
     */
    public OriginTypePopUtil(View parent, Context context, List<ShopTypeBean> mList) {
        super(parent, context,R.layout.item_view_origin);
        this.mList = mList;
        initLayout(mView, mContext);
    }


    @Override
    public void initLayout(View convertView, Context mContext) {
        mrv_filter = convertView.findViewById(R.id.mrv_filter);
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        mrv_filter.setLayoutManager(manager);
        originTypeAdapter = new OriginTypeAdapter<>();
        // The cast requires the popup's context to be an Activity; any other Context throws
        // ClassCastException.
        originTypeAdapter.setActivity((Activity) mContext);
        mrv_filter.setAdapter(originTypeAdapter);

        originTypeAdapter.setList(mList);
        originTypeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                ArrayList<ShopTypeBean> list = originTypeAdapter.getList();
                if(mBlackInter != null){
                    // The id is turned into a string by concatenation; with no listener set, the
                    // report is skipped, but the popup still closes and the event is still posted.
                    mBlackInter.inter(list.get(position).getId() + "",list.get(position).getTypeName());
                }
                // Dismisses through the inherited popupWindow and only then posts, so subscribers
                // get the choice after the popup has closed.
                popupWindow.dismiss();
                // Subscribers receive the same id string and type name that were passed to the
                // listener.
                EventBus.getDefault().post(new SortTypeBean(list.get(position).getId() + "" ,list.get(position).getTypeName(),0,3));

            }
        });
    }
}
