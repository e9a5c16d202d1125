/*
 * Lists the common questions fetched from the server and opens the detail screen for the one
 * tapped. codeLogic builds an adapter whose rows show each bean's question and attaches it to a
 * vertical list. It then calls getProblemData, which posts an empty parameter map to the
 * selectByAll request and gives the returned list to that adapter. The adapter has to exist before
 * getProblemData runs, because the success callback writes straight into mAdapter.
 */
package com.lannevan.hssyt.ui.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.BaseRecyclerAdapter;
import com.lannevan.hssyt.base.BaseViewHolder;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mine.SelectByAllBean;
import com.lannevan.hssyt.network.HttpBackLive;
import com.lannevan.hssyt.network.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class CommonProblemUI extends SuperActivity {

    @BindView(R.id.mrv_problem)
    RecyclerView mrv_problem;
    /**
     * Created in codeLogic; getProblemData's callback uses it, so it must not be called before
     * codeLogic.
     */
    private BaseRecyclerAdapter mAdapter;
    protected void initData() {
        super.initData();
    }

    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("常见问题");
        // Each row shows the question text, and a tap hands the whole bean to the detail screen
        // rather than re-fetching it.
        mAdapter = new BaseRecyclerAdapter<SelectByAllBean>(CommonProblemUI.this, R.layout.item_common_problem) {
            @Override
            public void convert(BaseViewHolder holder, final SelectByAllBean selectByAllBean) {
                holder.setText(R.id.name,selectByAllBean.getFeedbackQuestion());
                holder.itemView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // The key "selectByAllBean" is the one CommonProblemDetailsUI reads back.
                    bundle.putSerializable("selectByAllBean", selectByAllBean);
                    CommonProblemUI.this.startActivity(CommonProblemDetailsUI.class, bundle);
                });
            }
        };
        mrv_problem.setLayoutManager(new LinearLayoutManager(CommonProblemUI.this));
        mrv_problem.setAdapter(mAdapter);
        getProblemData();

    }

    public void getProblemData() {
        // The map stays empty, so the request carries no filter parameters.
        HashMap<String, String> map = new HashMap<>();
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(CommonProblemUI.this, new HttpBackLive<SelectByAllBean>() {
                    @Override
                    public void onSuccess(ArrayList<SelectByAllBean> listdata) {
                        super.onSuccess(listdata);
                        // The list is handed over even when it is empty, and only then does the
                        // size check add the "no data" notice.
                        mAdapter.setList(listdata);
                        if (listdata.size() == 0) {
                            CommonProblemUI.this.makeText("暂无常见问题数据");
                        }
                    }

                    @Override
                    public Class<SelectByAllBean> getHttpClass() {
                        return SelectByAllBean.class;
                    }
                }, R.string.selectByAll,
                map);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_problem;
    }
}
