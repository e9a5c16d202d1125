/*
 * Runs a swipeable intro of four image pages, with a row of dots that tracks the current page,
 * then sets the stored first_launch flag to false and opens MainUI. The main screen is reached
 * either through the adapter's callback or by dragging past the last page, which the page listener
 * detects from its scroll offsets. Dots are built one per image in page order, so a page index is
 * also a dot index.
 */
package com.lannevan.hssyt.ui.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.main.ImageGuideAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.utils.AbScreenUtils;
import com.lannevan.hssyt.utils.DataUtil;

public class GuideUI extends SuperActivity {
    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    @BindView(R.id.ll_dot)
    LinearLayout llDot;

    // 图片
    private final int[] mImages = new int[]{
            R.mipmap.splash_bg,
            R.mipmap.splash_bg,
            R.mipmap.splash_bg,
            R.mipmap.splash_bg,
    };

    // 当前的dot
    private View mCurrentDot;
    // 是否是最后一页
    private boolean isLastPage = false;
    // 是否正在拖动viewpager
    private boolean isDragPage = false;
    // 是否可以跳转到主页
    private boolean canJumpPage = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        initImage();
        initDot();
    }

    /**
     * The adapter receives the image ids and a callback that opens the main screen.
     */
    private void initImage() {
        // 根据轮播相关界面的张数大小，设置轮播界面的个数
        ImageGuideAdapter adapter = new ImageGuideAdapter(this, mImages, () ->
                startMainActivity());
        vpGuide.setAdapter(adapter);
        vpGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // On the last page a further drag cannot move the pager, so the offset stays 0 while
            // the drag is under way, and that combination triggers the jump. canJumpPage is
            // cleared first, so repeated scroll callbacks during one drag start MainUI only once.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 当viewPager在拖动，positionOffsetPixels=0，页面是最后一页
                if (isLastPage && isDragPage && positionOffsetPixels == 0 && canJumpPage) {
                    canJumpPage = false;
                    startMainActivity();
                }
            }

            // With four images, isLastPage is true only for index 3.
            @Override
            public void onPageSelected(int position) {
                // 设置当前页是否是最后一页
                isLastPage = position == mImages.length - 1;
                // 取消当前dot的选中状态
                if (mCurrentDot != null) {
                    mCurrentDot.setSelected(false);
                }
                // 设置当前页的dot选中状态
                mCurrentDot = llDot.getChildAt(position);
                // getChildAt works by page index because initDot added one dot per page in order.
                mCurrentDot.setSelected(true);
            }

            // State 1 is ViewPager.SCROLL_STATE_DRAGGING; settling or idle clears the flag.
            @Override
            public void onPageScrollStateChanged(int state) {
                // 如果正在拖拽viewPager，则为true
                isDragPage = state == 1;
            }
        });
    }

    /**
     * 启动主页面
     */
    private void startMainActivity() {
        // 更新第一次启动的值为false
        DataUtil.setBooleanData("first_launch", false);
        startActivity(MainUI.class, null);
        finishActivity();
    }

    /**
     * 生成图片小点Dot
     */
    private void initDot() {
        // 根据图片数量，决定小点的数量
        for (int i = 0; i < mImages.length; i++) {
            View mDotView = new View(this);
            // Each dot is a 7dp square converted to pixels. Every dot but the last gets a 10dp
            // right gap, so four images give three gaps.
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(AbScreenUtils.dip2px(this, 7), AbScreenUtils.dip2px(this, 7));
            if (i != mImages.length - 1) {
                mLayoutParams.rightMargin = AbScreenUtils.dip2px(this, 10);
            }
            mDotView.setLayoutParams(mLayoutParams);
            // 设置默认背景
            mDotView.setBackgroundResource(R.drawable.bg_guide_dot);
            // 添加到小点的组件布局
            llDot.addView(mDotView);
            // 初始选中第一个小点
            if (i == 0) {
                // The first dot starts selected and is stored as mCurrentDot, so the first page
                // change can deselect it.
                mDotView.setSelected(true);
                mCurrentDot = mDotView;
            }
        }
    }
}
