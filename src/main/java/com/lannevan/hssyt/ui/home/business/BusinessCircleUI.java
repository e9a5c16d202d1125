/*
 * Shows a tabbed pager of business-circle categories. initData creates the presenter and reads an
 * optional "title" extra, and codeLogic asks the presenter for the tab list. The presenter answers
 * through getBusnissTabSuccess, which builds the titles and fragments, attaches the adapter and
 * styles the tab strip. After a delay it jumps to the first tab whose name contains the title. The
 * other presenter callbacks are left empty here.
 */
package com.lannevan.hssyt.ui.home.business;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperFragmentActivity;
import com.lannevan.hssyt.bean.home.business.BusnissListBean;
import com.lannevan.hssyt.bean.home.business.BusnissTabBean;
import com.lannevan.hssyt.bean.home.business.PutZanBean;
import com.lannevan.hssyt.fragment.home.business.BusinessFragment;
import com.lannevan.hssyt.fragment.home.business.BusinessGzFragment;
import com.lannevan.hssyt.presenter.home.business.BusinessP;
import com.lannevan.hssyt.utils.CustomTabLayout;
import com.lannevan.hssyt.utils.LoginUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:生意圈界面
 */

public class BusinessCircleUI extends SuperFragmentActivity implements BusinessP.TabFace{
    @BindView(R.id.mTablayout)
    CustomTabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Parallel lists: index i of strings is the title of the page at index i of fragments, and
     * both are filled only in getBusnissTabSuccess.
     */
    private List<String> strings=new ArrayList<>();
    private List<Fragment> fragments=new ArrayList<>();
    private BusinessP businessP;
    /**
     * A non-empty value selects, after the tabs load, the first tab whose name contains it.
     */
    private String titleStr="";
    //--------------------------------------固定写法-------------------------------------------------------
    //--------------初始化方法--------------
    @Override
    protected void initData() {
        super.initData();
        businessP=new BusinessP(this,activity);
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            // If the key is absent this stores null, which the later TextUtils.isEmpty check
            // treats like an empty string.
            titleStr=bundle.getString("title");
        }
    }
    //-------------实现方法----------------------
    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("生意圈");
        // Tabs arrive later through getBusnissTabSuccess; the pager gets its adapter only there.
        businessP.getBusinessTab();


    }



    @Override
    public void getBusnissTabSuccess(final List<BusnissTabBean> list) {
        // With zero tabs nothing is built, so the styling below, which reads the title view at
        // index 0, never runs on an empty strip.
        if(list.size()>0){
            // Logged-in users get a leading "关注" page, which shifts every category page up by one
            // index.
            if(LoginUtil.checkIsLogin()){
                strings.add("关注");
                fragments.add(BusinessGzFragment.getInstance());
            }
            for (int i=0;i<list.size();i++){
                strings.add(list.get(i).getName());
                // The numeric id is passed as text, e.g. id 7 becomes "7".
                fragments.add(BusinessFragment.newInstance(list.get(i).getId()+"",null));
            }
            viewpager.setAdapter(new androidx.fragment.app.FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }
                @Override
                public int getCount() {
                    return fragments.size();
                }
                @Nullable
                @Override
                public CharSequence getPageTitle(int position) {
                    return strings.get(position);
                }
                @Override
                public int getItemPosition(Object object) {
                    // POSITION_NONE marks every page as changed, so a data-set change rebuilds
                    // pages instead of keeping the old ones.
                    return POSITION_NONE;
                }
            });
            // Bound after setAdapter so the strip can read titles through getPageTitle.
            mTablayout.setViewPager(viewpager);
            // Only the first tab's title is drawn bold.
            mTablayout.getTitleView(0).getPaint().setFakeBoldText(true);
                        mTablayout.setIndicatorCornerRadius(2);
            mTablayout.setIndicatorColors(new int[]{ContextCompat.getColor(BusinessCircleUI.this,R.color.colorDD0404), ContextCompat.getColor(BusinessCircleUI.this,R.color.colorFF7E00)},false);
            viewpager.setCurrentItem(0);
            // Example: logged in, titleStr "餐", names ["服装","餐饮"]; i=1 matches, so page 2 is shown
            // after 1500 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(list.size()>0&&!TextUtils.isEmpty(titleStr)){
                        for (int i=0;i<list.size();i++){
                            if(list.get(i).getName().indexOf(titleStr)!=-1){
                                // The offset skips index 0 only when it holds the "关注" tab, i.e.
                                // when the user is logged in.
                                viewpager.setCurrentItem(i+(LoginUtil.checkIsLogin()?1:0));
                                break;
                            }
                        }
                    }
                }
            },1500);


        }
    }

    /**
     * These list and like callbacks are required by BusinessP.TabFace and do nothing on this
     * screen.
     */
    @Override
    public void addBusnissListSuccess(List<BusnissListBean> list) {

    }

    @Override
    public void setBusnissListSuccess(List<BusnissListBean> list) {

    }

    @Override
    public void putBusnissZanSuccess(PutZanBean data) {

    }

    //--------------------------------------固定区域-------------------------------------------------------
    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_circle;
    }
}
