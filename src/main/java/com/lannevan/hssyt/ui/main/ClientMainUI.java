/*
 * Hosts three client-list fragments in a ViewPager, with a row of three text tabs above it, each
 * with an underline view. initData reads the starting tab index and the screen title from the
 * intent extras. codeLogic then builds the pager, styles the tabs and sets the title. The field
 * changeType holds the current index (0, 1 or 2). Tab clicks and pager swipes both write it, so
 * the tab styling follows whichever way the page changed.
 */
package com.lannevan.hssyt.ui.main;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperFragmentActivity;
import com.lannevan.hssyt.fragment.mall.client.ClientLkhFragment;
import com.lannevan.hssyt.fragment.mall.client.ClientWdfkFragment;
import com.lannevan.hssyt.fragment.mall.client.ClientYxkhFragment;

import java.util.ArrayList;

public class ClientMainUI extends SuperFragmentActivity {

    @BindView(R.id.tv_typeWdfk)
    TextView tv_typeWdfk;
    @BindView(R.id.vw_typeWdfk)
    View vw_typeWdfk;
    @BindView(R.id.tv_typeYxkh)
    TextView tv_typeYxkh;
    @BindView(R.id.vw_typeYxkh)
    View vw_typeYxkh;
    @BindView(R.id.tv_typeLkh)
    TextView tv_typeLkh;
    @BindView(R.id.vw_typeLkh)
    View vw_typeLkh;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Shown as the screen title. It stays empty when the intent has no extras, and becomes null
     * when extras exist without a "title" key, because Bundle.getString returns null for a missing
     * key.
     */
    private String titleStr="";
    /**
     * Index of the selected page and tab. It is shared by the click handler, the page listener and
     * flageTabType; only 0, 1 and 2 match a tab.
     */
    private int changeType=0;//我的访客0，意向客户1，老客户2

    /**
     * Filled once by initFragment. Its order fixes which fragment sits at each pager index, and it
     * must match mTitles and the tab indices.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Page titles by index for the adapter. It needs at least as many entries as mFragments, since
     * getPageTitle indexes it directly.
     */
    private String[] mTitles = {"我的访客","意向客户", "老客户"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_main;
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing "changeType" extra reads as 0 through Bundle.getInt, so the first tab is the
        // default.
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            titleStr=bundle.getString("title");
            changeType=bundle.getInt("changeType");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // The adapter must be attached before flageTabType moves the pager to changeType and
        // styles the matching tab.
        initFragment();
        flageTabType();
        setTitle(titleStr);
        // Keeps changeType and the tab styling in step when the user swipes instead of tapping a
        // tab.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Record the swiped-to page so that later styling starts from it.
                changeType=position;
                flageTabType();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    /**
     * Each tab sets changeType, moves the pager and styles itself right away. The direct styling
     * matters when the pager is already on that page, because then no page-selected callback runs
     * to do it. In all three cases the tapped tab's text and underline are passed first.
     */
    @OnClick({R.id.tv_typeWdfk, R.id.tv_typeYxkh, R.id.tv_typeLkh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_typeWdfk:
                changeType=0;
                mViewPager.setCurrentItem(changeType);
                setTabSelectData(tv_typeWdfk,tv_typeYxkh,tv_typeLkh,vw_typeWdfk,vw_typeYxkh,vw_typeLkh);
                break;
            case R.id.tv_typeYxkh:
                changeType=1;
                mViewPager.setCurrentItem(changeType);
                setTabSelectData(tv_typeYxkh,tv_typeWdfk,tv_typeLkh,vw_typeYxkh,vw_typeWdfk,vw_typeLkh);
                break;
            case R.id.tv_typeLkh:
                changeType=2;
                mViewPager.setCurrentItem(changeType);
                setTabSelectData(tv_typeLkh,tv_typeWdfk,tv_typeYxkh,vw_typeLkh,vw_typeWdfk,vw_typeYxkh);
                break;
        }
    }

    /**
     * Adds the three fragments in tab order 0, 1, 2, attaches the adapter and jumps to the page
     * from the intent; for example, changeType 2 opens on the third page.
     */
    private void initFragment(){
        mFragments.add(ClientWdfkFragment.getInstance());
        mFragments.add(ClientYxkhFragment.getInstance());
        mFragments.add(ClientLkhFragment.getInstance());
        MPagerAdapter adapter=new MPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(changeType);
    }

    /**
     * 根据选择的类型设置样式
     */
    private void flageTabType(){
        // A value outside 0 to 2 still reaches setCurrentItem but matches no branch below, so no
        // tab styling changes.
        mViewPager.setCurrentItem(changeType);
        if(changeType==0){
            setTabSelectData(tv_typeWdfk,tv_typeYxkh,tv_typeLkh,vw_typeWdfk,vw_typeYxkh,vw_typeLkh);
        }else if(1==changeType){
            setTabSelectData(tv_typeYxkh,tv_typeWdfk,tv_typeLkh,vw_typeYxkh,vw_typeWdfk,vw_typeLkh);
        }else if(2==changeType){
            setTabSelectData(tv_typeLkh,tv_typeWdfk,tv_typeYxkh,vw_typeLkh,vw_typeWdfk,vw_typeYxkh);
        }
    }

    /**
     * 设置选中的文字，加粗，设置其他的文字不加粗和线的显示
     */
    private void setTabSelectData(TextView textView1,TextView textView2,TextView textView3,View view1,View view2,View view3){
        // The first text and view passed belong to the selected tab: bold at size 14 (sp) with its
        // underline visible. The other two are normal at 13 with their underlines GONE, so they
        // take no layout space. Selecting index 1, for example, passes the second tab first.
        textView1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        textView3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        textView1.setTextSize(14);
        textView2.setTextSize(13);
        textView3.setTextSize(13);
        view1.setVisibility(View.VISIBLE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK. Only back is consumed here; other keys get the default
        // handling.
        switch (keyCode) {
            case 4:
                // Returning true after finishing keeps the default back handling from also
                // running.
                activityFinish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Serves the prebuilt fragments from mFragments by position. FragmentPagerAdapter calls
     * getItem only when the manager holds no fragment for that position yet.
     */
    private class MPagerAdapter extends FragmentPagerAdapter {

        public MPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Three after initFragment has run, zero before.
            return mFragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
