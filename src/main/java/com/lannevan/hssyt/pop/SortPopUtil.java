/*
 * Shows a three-level category filter built from the list passed in. Tapping a first-level entry
 * fills the second list with its children, and tapping a second-level entry fills the third. Each
 * tap records the id and name at its own level and clears the levels below it. Submit closes the
 * pop-up and posts a SortTypeBean for the deepest level chosen, tagged with the searchType from
 * the constructor. A third-level tap also reports at once through the optional BlackInter.
 */
package com.lannevan.hssyt.pop;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.main.sort.SortTypeAdapter;
import com.lannevan.hssyt.adapter.main.sort.SortTypeThreeAdapter;
import com.lannevan.hssyt.adapter.main.sort.SortTypeTwoAdapter;
import com.lannevan.hssyt.bean.home.SortTypeListBean;
import com.lannevan.hssyt.bean.main.SortTypeBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SortPopUtil extends CorePopUtil {
    private SortTypeAdapter typeAdapter;
    private BlackInter mBlackInter;

    /**
     * The current selection, one id and name pair per level. An empty id means nothing is chosen
     * at that level, and the submit logic depends on that.
     */
    private String oneId = "", twoId = "", oneName = "", twoName = "", threeId = "", threeName = "";
    private int searchType = 1;

    private RecyclerView mrv_filter1, mrv_filter2, mrv_filter3;
    private TextView tv_submit;
    private List<SortTypeListBean> beans = new ArrayList<>();

    /**
     * The context is cast to Activity for all three adapters, so it must be an Activity. The list
     * is not copied, so later changes by the caller reach the first adapter.
     */
    public SortPopUtil(View contentView, Context context, List<SortTypeListBean> sortTypeLists, int searchtype) {
        super(contentView, context, R.layout.item_view_filter);
        this.beans = sortTypeLists;
        this.searchType = searchtype;
        initLayout(mView, mContext);
    }

    public void setBlackInter(BlackInter blackInter) {
        this.mBlackInter = blackInter;
    }

    @Override
    public void initLayout(View mview, Context mcontext) {
        mrv_filter1 = mview.findViewById(R.id.mrv_filter1);
        mrv_filter2 = mview.findViewById(R.id.mrv_filter2);
        mrv_filter3 = mview.findViewById(R.id.mrv_filter3);
        tv_submit = mview.findViewById(R.id.tv_submit);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mcontext);
        mrv_filter1.setLayoutManager(layoutManager);
        typeAdapter = new SortTypeAdapter();
        typeAdapter.setActivity((Activity) mcontext);
        mrv_filter1.setAdapter(typeAdapter);
        // Only the first level is filled up front; the second and third lists stay empty until a
        // tap supplies their data.
        typeAdapter.setList(beans);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mcontext);
        mrv_filter2.setLayoutManager(layoutManager1);
        SortTypeTwoAdapter twoAdapter = new SortTypeTwoAdapter();
        twoAdapter.setActivity((Activity) mcontext);
        mrv_filter2.setAdapter(twoAdapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mcontext);
        mrv_filter3.setLayoutManager(layoutManager2);
        SortTypeThreeAdapter threeAdapter = new SortTypeThreeAdapter();
        threeAdapter.setActivity((Activity) mcontext);
        mrv_filter3.setAdapter(threeAdapter);

        typeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                List<SortTypeListBean> typeBeans = typeAdapter.getList();
                // The position indexes the adapter's current list, so the children and the id
                // always come from the same row that was tapped.
                List<SortTypeListBean.ChildBeanX> typeBeans1 = typeBeans.get(position).getChild();
                oneId = "" + typeBeans.get(position).getId();
                oneName = typeBeans.get(position).getTypeName();
                // a new first level clears the lower selections
                twoId = "";
                twoName = "";
                threeId = "";
                threeName = "";
                twoAdapter.setList(typeBeans1);
                // Passing null empties the third list, so entries from an earlier second-level
                // choice cannot be tapped under a new first-level choice.
                threeAdapter.setList(null);
                typeAdapter.setPos(position);
                typeAdapter.notifyDataSetChanged();
                // -1 is not a valid row index, so no row of the lower lists keeps the old position
                // after the upper level changes.
                twoAdapter.setPos(-1);
                twoAdapter.notifyDataSetChanged();
                threeAdapter.setPos(-1);
                threeAdapter.notifyDataSetChanged();
            }
        });

        twoAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                List<SortTypeListBean.ChildBeanX> typeListBeans = twoAdapter.getList();
                List<SortTypeListBean.ChildBeanX.ChildBean> typeListBeans1 = typeListBeans.get(position).getChild();
                twoId = "" + typeListBeans.get(position).getId();
                twoName = typeListBeans.get(position).getTypeName();
                // a new second level clears the third-level selection
                threeId = "";
                threeName = "";
                threeAdapter.setList(typeListBeans1);
                twoAdapter.setPos(position);
                twoAdapter.notifyDataSetChanged();
                threeAdapter.setPos(-1);
                threeAdapter.notifyDataSetChanged();
            }
        });

        threeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                List<SortTypeListBean.ChildBeanX.ChildBean> typeListBeans = threeAdapter.getList();

                if (mBlackInter != null) {
                    // The callback fires on the tap itself, before the fields below change and
                    // whether or not Submit is tapped later.
                    mBlackInter.inter("" + typeListBeans.get(position).getId(), typeListBeans.get(position).getTypeName());
                }
                threeId = "" + typeListBeans.get(position).getId();
                threeName = typeListBeans.get(position).getTypeName();
                threeAdapter.setPos(position);
                threeAdapter.notifyDataSetChanged();
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pop-up is dismissed even when nothing was chosen. In that case oneId is
                // empty, no branch matches and no event is posted.
                popupWindow.dismiss();
                // The deepest filled level decides the event. With only oneId "5", id 5 is posted.
                // With oneId "5" and twoId "8", id 8 is posted. With all three set, the
                // third-level id is posted. The third argument is always 0.
                if (!TextUtils.isEmpty(oneId) && TextUtils.isEmpty(twoId) && TextUtils.isEmpty(threeId)) {
                    EventBus.getDefault().post(new SortTypeBean(oneId, oneName, 0, searchType));
                } else if (!TextUtils.isEmpty(oneId) && !TextUtils.isEmpty(twoId) && TextUtils.isEmpty(threeId)) {
                    EventBus.getDefault().post(new SortTypeBean(twoId, twoName, 0, searchType));
                } else if (!TextUtils.isEmpty(oneId) && !TextUtils.isEmpty(twoId) && !TextUtils.isEmpty(threeId)) {
                    EventBus.getDefault().post(new SortTypeBean(threeId, threeName, 0, searchType));
                }
            }
        });
    }

    /**
     * Receives the id as a string and the name of the tapped third-level entry.
     */
    public interface BlackInter {
        void inter(String id, String name);
    }

}
