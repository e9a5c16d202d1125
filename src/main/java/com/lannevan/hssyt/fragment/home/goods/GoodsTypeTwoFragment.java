/*
 * Shows a two-level list of goods categories in a vertical RecyclerView and handles a tap on a
 * child entry in one of two ways. getInstance packs the list and two flags into the fragment
 * arguments, and initData reads them back, builds the adapter and installs the click handler. When
 * shouldBack is set, the tap returns the chosen subcategory to the host activity as a result and
 * closes it, sending an interest request through attenP first if isAtten is set. Otherwise the tap
 * opens a details screen. A successful interest request posts two events on the default EventBus.
 */
package com.lannevan.hssyt.fragment.home.goods;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.main.GoodsTypeThreeAdapter;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.home.AttenEventMsg;
import com.lannevan.hssyt.bean.main.GoodsTypeBean;
import com.lannevan.hssyt.bean.main.HomeTypeBean;
import com.lannevan.hssyt.presenter.home.AttenP;
import com.lannevan.hssyt.ui.main.goods.GoodsTypeDetailsOneUI;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsTypeTwoFragment extends SuperFragment implements AttenP.InterstFace{

    @BindView(R.id.mrv_type)
    RecyclerView mrv_type;
    List<GoodsTypeBean.ChildBeanX>mChildBeans;
    boolean shouldBack;
    private AttenP attenP;
    private boolean isAtten;
    private int pos;

    /**
     * initData casts the stored value back to ArrayList, so the list passed here must be an
     * ArrayList.
     */
    public static GoodsTypeTwoFragment getInstance(List<GoodsTypeBean.ChildBeanX>childBeans,boolean shouldBack, boolean isAtten){
        GoodsTypeTwoFragment fragment=new GoodsTypeTwoFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("data", (Serializable) childBeans);
        bundle.putBoolean("shouldBack",shouldBack);
        bundle.putBoolean("isAtten",isAtten);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_type;
    }

    @Override
    protected void initData() {
        super.initData();
        attenP = new AttenP(this, activity);
        mChildBeans=(ArrayList<GoodsTypeBean.ChildBeanX>)getArguments().getSerializable("data");
        shouldBack=getArguments().getBoolean("shouldBack");
        isAtten=getArguments().getBoolean("isAtten");
        // getInstance writes no "position" entry, so pos is 0 unless the caller adds one to the
        // arguments.
        pos=getArguments().getInt("position");
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mrv_type.setLayoutManager(manager);
        GoodsTypeThreeAdapter adapter = new GoodsTypeThreeAdapter();
        adapter.setActivity(getActivity());
        mrv_type.setAdapter(adapter);
        adapter.setList(mChildBeans);
        adapter.setOnChildItemClick(new GoodsTypeThreeAdapter.OnChildItemClick() {
            @Override
            public void onItem(int groupPosition, int childPosition) {
                // Each branch reads the child at mChildBeans[groupPosition].child[childPosition].
                if (shouldBack){
                    if (isAtten) {
                        // The child id is turned into a string by concatenating it with "".
                        attenP.getInterst(""+mChildBeans.get(groupPosition).getChild().get(childPosition).getId());
                    }
                    intent=new Intent();
                    intent.putExtra("typeId",mChildBeans.get(groupPosition).getChild().get(childPosition).getPId());
                    intent.putExtra("typeSecondId",""+mChildBeans.get(groupPosition).getChild().get(childPosition).getId());
                    intent.putExtra("typeName",mChildBeans.get(groupPosition).getChild().get(childPosition).getTypeName());
                    intent.putExtra("pos",pos);
                    // The result carries code 101 with the parent id as typeId, the child id as a
                    // string in typeSecondId, the child name and pos, and the activity is then
                    // finished.
                    getActivity().setResult(101, intent);
                    finishActivity();
                }else {
                    Bundle bundle=new Bundle();
                    bundle.putString("typeName",mChildBeans.get(groupPosition).getChild().get(childPosition).getTypeName());
                    bundle.putString("typeId",""+mChildBeans.get(groupPosition).getChild().get(childPosition).getId());
                    // The details screen gets the child's name and its id as a string.
                    startActivity(GoodsTypeDetailsOneUI.class,bundle);
                }
            }
        });
    }

    @Override
    public void getInterstSuccess(String result) {
        EventBus.getDefault().post(new AttenEventMsg());
        HomeTypeBean bean=new HomeTypeBean();
        bean.setReset(true);
        EventBus.getDefault().post(bean);
    }
}
