/*
 * Shows one page of goods categories in a five-column grid, taking the category list from fragment
 * arguments. getInstance stores the list in a Bundle as a Serializable, initData reads it back,
 * and codeLogic builds the grid from it. Tapping the last cell opens the full category screen, and
 * any other cell opens the detail screen for that category with its id and name.
 */
package com.lannevan.hssyt.fragment.home;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.HomeGoodsTypeAdapter;
import com.lannevan.hssyt.base.LazyFragment;
import com.lannevan.hssyt.bean.main.GoodsAllTypeBean;
import com.lannevan.hssyt.ui.main.goods.GoodsTypeDetailsOneUI;
import com.lannevan.hssyt.ui.main.goods.GoodsTypeUI;

import java.io.Serializable;
import java.util.List;

//分类
public class HomeTypeItemFragment extends LazyFragment  {

    @BindView(R.id.mrv_type)
    RecyclerView mrv_type;
    private List<GoodsAllTypeBean> childDatas;
    private HomeGoodsTypeAdapter<GoodsAllTypeBean> typeAdapter;

    /**
     * The cast to Serializable throws ClassCastException unless the list's class implements
     * Serializable, as ArrayList does; a null list is stored as null.
     */
    public static HomeTypeItemFragment getInstance(List<GoodsAllTypeBean> childDatas) {
        HomeTypeItemFragment fragment = new HomeTypeItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("childDatas", (Serializable) childDatas);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initData() {
        super.initData();
        Bundle arg = getArguments();
        // Without arguments, childDatas stays null and the grid is given a null list.
        if (arg!=null){
            childDatas = (List<GoodsAllTypeBean>) arg.getSerializable("childDatas");
        }
    }


    @Override
    protected void codeLogic() {
        super.codeLogic();
        initAdapter();
    }

    private void initAdapter() {
        // Five spans per row, so ten categories fill two rows.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 5);
        mrv_type.setLayoutManager(manager);
        typeAdapter = new HomeGoodsTypeAdapter<>();
        typeAdapter.setActivity(getActivity());
        mrv_type.setAdapter(typeAdapter);
        typeAdapter.setList(childDatas);
        typeAdapter.setOnItemClickListener((view, position) -> {
            // The last position always opens the full category screen, whatever its data; with ten
            // items, position 9 goes there and positions 0 to 8 open details.
            if (position == typeAdapter.getList().size() - 1) {
                startActivity(GoodsTypeUI.class, null);
            } else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isType", true);
                // Reads childDatas, the same list handed to the adapter, so the position picks the
                // tapped category; the id is turned into text by concatenation.
                bundle.putString("typeId", childDatas.get(position).getId() + "");
                bundle.putString("typeName", childDatas.get(position).getTypeName());
                startActivity(GoodsTypeDetailsOneUI.class, bundle);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_type;
    }

}
