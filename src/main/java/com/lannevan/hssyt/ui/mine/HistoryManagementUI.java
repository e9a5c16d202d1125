/*
 * Shows the user's collections, comments and likes as three tabs over a ViewPager on which
 * setCanScroll(false) is called. The "type" extra gives the index of the tab to open first. A page
 * listener keeps the title and the header's goto button in step with the selected page. The goto
 * button's click is passed on to the collection fragment.
 */
package com.lannevan.hssyt.ui.mine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.fragment.mine.HistoryCollectionFrag;
import com.lannevan.hssyt.fragment.mine.HistoryCommentFrag;
import com.lannevan.hssyt.fragment.mine.HistoryLikeFrag;
import com.lannevan.hssyt.utils.CustomTabLayout;
import com.lannevan.hssyt.utils.MViewPagerUtil;

import java.util.ArrayList;

public class HistoryManagementUI extends SuperActivity {
    @BindView(R.id.mTablayout)
    CustomTabLayout mTablayout;
    @BindView(R.id.mViewPager)
    MViewPagerUtil mViewPager;
    /*** 标题栏*/
    private String[] mTitles = {"收藏", "评论", "点赞"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private int mType;
    /**
     * Kept apart from mFragments so that gotoClick can reach the collection page directly.
     */
    private HistoryCollectionFrag mHistoryCollectionFrag;

    @Override
    protected void gotoClick() {
        super.gotoClick();
        // This relies on initData having created mHistoryCollectionFrag; before that the field is
        // null.
        mHistoryCollectionFrag.gotoClick();
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing "type" key gives 0, the collection tab.
            mType = bundle.getInt("type");
        }
        setBackBtn();
        setGotoBtn("编辑");
        setTitle("我的收藏");
        mViewPager.setCanScroll(false);
        mHistoryCollectionFrag = new HistoryCollectionFrag();
        mFragments.add(mHistoryCollectionFrag);
        mFragments.add(new HistoryCommentFrag());
        mFragments.add(new HistoryLikeFrag());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                // Only the collection page, index 0, gets the "编辑" label; other pages call the
                // no-argument setGotoBtn.
                if (i == 0) {
                    setGotoBtn("编辑");
                } else {
                    setGotoBtn();
                }
                if (i == 0) {
                    setTitle("我的收藏");
                } else if (i == 1) {
                    setTitle("我的评论");
                } else {
                    setTitle("我的点赞");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mTablayout.setViewPager(mViewPager, mTitles, this, mFragments);
        // mType serves as the tab index both for bolding the title and for the current tab, so it
        // is expected to lie within 0 to 2 of mTitles.
        mTablayout.getTitleView(mType).getPaint().setFakeBoldText(true);
        mTablayout.setCurrentTab(mType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_history_manageement;
    }
}
