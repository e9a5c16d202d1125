/*
 * Shows a screen titled "规则中心" that lists WgfListBean items in a vertical RecyclerView, plus a
 * button that opens SignWebUI with the "违规" flag. initData creates the WgfP presenter, and
 * codeLogic sets up the header and adapter before requesting data. Results come back through
 * getWgfSuccess, which fills the adapter and sets a summary line based on whether the list is
 * empty. The back key closes the screen through activityFinish.
 */
package com.lannevan.hssyt.ui.main;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.main.WgfAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mall.WgfListBean;
import com.lannevan.hssyt.presenter.mall.WgfP;
import com.lannevan.hssyt.ui.mine.SignWebUI;

import java.util.List;

public class WgfUI extends SuperActivity implements WgfP.Face {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.mrv_wgf)
    RecyclerView mrv_wgf;

    private WgfP wgfP;
    private WgfAdapter<WgfListBean> wgfAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wgf;
    }

    @Override
    protected void initData() {
        super.initData();
        wgfP = new WgfP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        setBackBtn();
        // The adapter must be attached before getWgfListData, because getWgfSuccess writes into
        // wgfAdapter.
        initAdapter();
        setTitleAlpha(0);
        setTitle("规则中心");

        wgfP.getWgfListData();

        // Back icon and title text are set to white after setTitle, for the header drawn with
        // title alpha 0.
        setBackBtnImg(R.mipmap.white_back);
        tv_title.setTextColor(getResources().getColor(R.color.white));
    }

    @OnClick({R.id.btn_wgfglgz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_wgfglgz:
                Bundle bundle = new Bundle();
                bundle.putString("link", "");
                bundle.putString("webFlage", "违规");
                startActivity(SignWebUI.class, bundle);
                break;
        }
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_wgf.setLayoutManager(linearLayoutManager);
        wgfAdapter = new WgfAdapter<>();
        wgfAdapter.setActivity(activity);
        mrv_wgf.setAdapter(wgfAdapter);
    }

    @Override
    public void getWgfSuccess(List<WgfListBean> list) {
        // A null list leaves both the adapter and tv_name untouched; an empty list clears the
        // adapter and shows the no-violations message.
        if (null != list) {
            wgfAdapter.setList(list);
            if (list.size() > 0) {
                tv_name.setText("请保持规范行为");
            } else {
                tv_name.setText("您没有任何违规行为，请继续保持！");

            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes through activityFinish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //监听到退出
            activityFinish();
            // Consumes the key so the default back handling does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
