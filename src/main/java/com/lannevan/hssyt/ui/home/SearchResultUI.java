/*
 * Shows search results in three swipeable tabs, each backed by its own fragment, for a keyword and
 * starting tab passed in the launch extras. initData reads those extras and gives every tab the
 * same starting keyword. initFragment builds the fragments, the pager and the tab strip, and keeps
 * changeType equal to the visible tab. A search from the keyboard action or the right-hand button
 * stores the text in the current tab's slot and calls that tab's fragment directly. The other tabs
 * keep their last keyword and put it back in the search box when reselected.
 */
package com.lannevan.hssyt.ui.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.noober.background.view.BLEditText;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperFragmentActivity;
import com.lannevan.hssyt.fragment.home.search.SearchPurschFragment;
import com.lannevan.hssyt.fragment.home.search.SearchRecommendFragment;
import com.lannevan.hssyt.fragment.home.search.SearchSupplyFragment;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.SoftInputUtils;
import com.lannevan.hssyt.widget.CustomViewPager;

import java.util.ArrayList;

/**
 * @Description:搜索结果列表页
 */
public class SearchResultUI extends SuperFragmentActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.et_title)
    BLEditText et_title;
    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    CustomViewPager mViewPager;

    /**
     * Index of the visible tab, 0 to 2; it picks which fragment the search handlers call and which
     * slot of keyboards they overwrite.
     */
    private int changeType = 0;
    private String keyword = "";
    //tab 标题
    private String[] mTitles = {"供应", "采购", "商户"};
    /**
     * Last keyword searched on each tab, in the same order as mTitles and mFragments; launching
     * with "tea" gives {"tea","tea","tea"}, and after searching "rice" on tab 1 it holds
     * {"tea","rice","tea"}, so going back to tab 0 puts "tea" back in the box.
     */
    private String[] keyboards = {"", "", ""};
    /**
     * Holds the instances the pager adapter returns from getItem, so the search handlers can cast
     * by position and call them directly.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing "changeType" reads as 0, so the first tab opens by default.
            changeType = bundle.getInt("changeType");
            keyword = bundle.getString("keyword");
            et_title.setText(DataFlageUtil.getStringValue(keyword));
            keyboards[0] = DataFlageUtil.getStringValue(keyword);
            keyboards[1] = DataFlageUtil.getStringValue(keyword);
            keyboards[2] = DataFlageUtil.getStringValue(keyword);
        }
    }

    @Override
    protected void codeLogic() {
        initTitle();
        initFragment();
        et_title.setOnEditorActionListener(keySearch);

        et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The label tracks whether the box holds text; onViewClicked reads it to choose
                // between searching and closing, so an empty box turns the button into a close
                // action.
                if (editable.length() > 0) {
                    tv_right.setText("搜索");
                } else {
                    tv_right.setText("取消");
                }
            }
        });
    }

    /**
     * 搜索功能
     */
    private TextView.OnEditorActionListener keySearch = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard's search action is consumed; other actions return false and keep
            // their default handling. This path uses the untrimmed text, unlike the button path,
            // and a changeType outside 0 to 2 runs no search but still consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SoftInputUtils.hideInput(activity);//隐藏键盘
                String content = et_title.getText().toString();
                if (changeType == 0) {
                    keyboards[0] = content;
                    ((SearchSupplyFragment) mFragments.get(0)).getGyDataByKeyboard(keyboards[0]);
                } else if (1 == changeType) {
                    keyboards[1] = content;
                    ((SearchPurschFragment) mFragments.get(1)).getCgDataByKeyboard(keyboards[1]);
                } else if (2 == changeType) {
                    keyboards[2] = content;
                    ((SearchRecommendFragment) mFragments.get(2)).getDpDataByKeyboard(keyboards[2]);
                }
                return true;
            }
            return false;
        }
    };

    private void initTitle() {
        // Starts with the search label whatever the text is; the watcher added in codeLogic
        // relabels it on the next edit.
        tv_right.setText("搜索");
        et_title.setHint(R.string.str_search_for_the_product_you_want);
    }

    private void initFragment() {
        mFragments.add(SearchSupplyFragment.getInstance(keyword));
        mFragments.add(SearchPurschFragment.getInstance(keyword));
        mFragments.add(SearchRecommendFragment.getInstance(keyword));

        MPagerAdapter adapter = new MPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        mTabLayout.setViewPager(mViewPager);
        // Runs after setAdapter so the pager has pages to select, opening on the tab the caller
        // asked for.
        mViewPager.setCurrentItem(changeType);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps changeType in step with the visible tab and restores that tab's keyword;
                // the setText also fires the text watcher, so the button label follows the
                // restored text.
                changeType = position;
                et_title.setText(keyboards[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        // Trimmed here, so a box holding only spaces searches with an empty keyword.
        String content = et_title.getText().toString().trim();
        String tv = tv_right.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_right:
                SoftInputUtils.hideInput(activity);//隐藏键盘
                // The label set by the text watcher decides the action: "搜索" searches the current
                // tab, any other label closes the page.
                if ("搜索".equals(tv)) {
                    if (changeType == 0) {
                        keyboards[0] = content;
                        ((SearchSupplyFragment) mFragments.get(0)).getGyDataByKeyboard(keyboards[0]);
                    } else if (1 == changeType) {
                        keyboards[1] = content;
                        ((SearchPurschFragment) mFragments.get(1)).getCgDataByKeyboard(keyboards[1]);
                    } else if (2 == changeType) {
                        keyboards[2] = content;
                        ((SearchRecommendFragment) mFragments.get(2)).getDpDataByKeyboard(keyboards[2]);
                    }
                } else {
                    finishActivity();
                }
                break;
        }
    }

    private class MPagerAdapter extends FragmentPagerAdapter {

        public MPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // mFragments and mTitles are indexed by the same position, so they must stay the same
            // length.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
