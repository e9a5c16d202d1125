/*
 * Shows three lists, each with its own header layout and RecyclerView, all fed by one presenter
 * request. The radio buttons pick a status code, kept in statusStr, and request again. Each
 * response hands the same list to all three adapters. The three text tabs only change which header
 * and list are visible and send no request, so the status chosen stays in effect across them.
 * initData creates sycmP, which codeLogic uses at once, so initData must run first.
 */
package com.lannevan.hssyt.fragment.mall.sycm;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.sycm.SycmGyBgAdapter;
import com.lannevan.hssyt.adapter.mall.sycm.SycmGyJyAdapter;
import com.lannevan.hssyt.adapter.mall.sycm.SycmGyLlAdapter;
import com.lannevan.hssyt.base.LazyFragment;
import com.lannevan.hssyt.bean.mall.SycmGyjlBean;
import com.lannevan.hssyt.presenter.mall.SycmP;

import java.util.List;

public class SycmGyFragment extends LazyFragment implements SycmP.GyjlFace{

    @BindView(R.id.tv_stateOne)
    TextView tv_stateOne;
    @BindView(R.id.tv_stateTwo)
    TextView tv_stateTwo;
    @BindView(R.id.tv_stateThree)
    TextView tv_stateThree;
    @BindView(R.id.mrv_sycmGyBg)
    RecyclerView mrv_sycmGyBg;
    @BindView(R.id.mrv_sycmGyLl)
    RecyclerView mrv_sycmGyLl;
    @BindView(R.id.mrv_sycmGyJy)
    RecyclerView mrv_sycmGyJy;
    @BindView(R.id.ll_typeBg)
    LinearLayout ll_typeBg;
    @BindView(R.id.ll_typeLl)
    LinearLayout ll_typeLl;
    @BindView(R.id.ll_typeJy)
    LinearLayout ll_typeJy;
    @BindView(R.id.rg_type)
    RadioGroup rg_type;

    @BindView(R.id.rb_typeOne)
    RadioButton rb_typeOne;
    @BindView(R.id.rb_typeTwo)
    RadioButton rb_typeTwo;
    @BindView(R.id.rb_typeThree)
    RadioButton rb_typeThree;
    private SycmP sycmP;
    private SycmGyBgAdapter<SycmGyjlBean> bgAdapter;
    private SycmGyLlAdapter<SycmGyjlBean> llAdapter;
    private SycmGyJyAdapter<SycmGyjlBean> jyAdapter;
    /**
     * The status code sent with every request. It starts at "0", the code the first radio button
     * maps to.
     */
    private String statusStr = "0";

    public static SycmGyFragment getInstance() {
        return new SycmGyFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_sycm_gy;
    }



    @Override
    protected void initData() {
        super.initData();

        sycmP = new SycmP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // The adapters must exist before the first response, because getGyjlSuccess calls setList
        // on all three.
        initAdapter();
        // The first request goes out before the radio listener is attached and uses the starting
        // code.
        sycmP.getSycmGyjlData(statusStr,"");

        rg_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the buttons to the codes "0", "1" and "3". An id that matches none of them
                // keeps the previous code, but a request is still sent.
                if (checkedId == R.id.rb_typeOne) {
                    statusStr = "0";
                }else if (checkedId == R.id.rb_typeTwo) {
                    statusStr = "1";
                }else if (checkedId == R.id.rb_typeThree) {
                    statusStr = "3";
                }
                // The second argument is always an empty string here.
                sycmP.getSycmGyjlData(statusStr,"");

            }
        });
    }

    @OnClick({R.id.tv_stateOne, R.id.tv_stateTwo, R.id.tv_stateThree})
    public void onViewClicked(View view) {
        // Each case passes the clicked tab's label, header and list first, which setTabSelectData
        // shows while hiding the other two.
        switch (view.getId()){
            case R.id.tv_stateOne:
                setTabSelectData(tv_stateOne,tv_stateTwo,tv_stateThree,ll_typeBg,ll_typeLl,ll_typeJy,mrv_sycmGyBg,mrv_sycmGyLl,mrv_sycmGyJy);
                break;
            case R.id.tv_stateTwo:
                setTabSelectData(tv_stateTwo,tv_stateOne,tv_stateThree,ll_typeLl,ll_typeBg,ll_typeJy,mrv_sycmGyLl,mrv_sycmGyBg,mrv_sycmGyJy);
                break;
            case R.id.tv_stateThree:
                setTabSelectData(tv_stateThree,tv_stateTwo,tv_stateOne,ll_typeJy,ll_typeBg,ll_typeLl,mrv_sycmGyJy,mrv_sycmGyBg,mrv_sycmGyLl);
                break;

        }
    }

    private void initAdapter() {
        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_sycmGyBg.setLayoutManager(llm);
        bgAdapter = new SycmGyBgAdapter<>();
        bgAdapter.setActivity(getActivity());
        mrv_sycmGyBg.setAdapter(bgAdapter);

        LinearLayoutManager llm2 = new LinearLayoutManager(getActivity());
        llm2.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_sycmGyLl.setLayoutManager(llm2);
        llAdapter = new SycmGyLlAdapter<>();
        llAdapter.setActivity(getActivity());
        mrv_sycmGyLl.setAdapter(llAdapter);

        LinearLayoutManager llm3 = new LinearLayoutManager(getActivity());
        llm3.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_sycmGyJy.setLayoutManager(llm3);
        jyAdapter = new SycmGyJyAdapter<>();
        jyAdapter.setActivity(getActivity());
        mrv_sycmGyJy.setAdapter(jyAdapter);
    }

    /**
     * The first label of each group becomes bold at 14sp and the other two normal at 13sp. The
     * first header layout and list are shown and the rest are set to GONE.
     */
    private void setTabSelectData(TextView tv1,TextView tv2,TextView tv3,LinearLayout ll1, LinearLayout ll2,LinearLayout ll3,
                                  RecyclerView mrv1,RecyclerView mrv2,RecyclerView mrv3) {
        tv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv1.setTextSize(14f);
        tv2.setTextSize(13f);
        tv3.setTextSize(13f);
        ll1.setVisibility(View.VISIBLE);
        ll2.setVisibility(View.GONE);
        ll3.setVisibility(View.GONE);
        mrv1.setVisibility(View.VISIBLE);
        mrv2.setVisibility(View.GONE);
        mrv3.setVisibility(View.GONE);
    }

    @Override
    public void getGyjlSuccess(List<SycmGyjlBean> list) {
        // A null response leaves all three lists showing their previous contents.
        // Otherwise one list instance goes to every adapter.
        if (list!=null){
            bgAdapter.setList(list);

            llAdapter.setList(list);

            jyAdapter.setList(list);
        }
    }
}
