/*
 * initData reads the extras before codeLogic builds the adapter over imageUrls, whose length is
 * the page count. The pager's selection listener and one direct call after the starting page is
 * set both feed setIndexText, so the counter follows every page. Each page is a new ImageView that
 * loads its URL through ImageLoaderUtil.
 */
package com.lannevan.hssyt.ui.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

/**
 * Full-screen image viewer. Extras: image_urls (String[]) and image_index (int, the page shown
 * first). The counter shows "page/total"; a tap on an image closes the viewer.
 */
public class ImagePagerUI extends SuperActivity {

    @BindView(R.id.vp_image)
    ViewPager vp_image;
    @BindView(R.id.tv_index)
    TextView tv_index;

    /**
     * Holds an empty array rather than null when image_urls is absent, so the pager has zero pages
     * and the counter is blank.
     */
    private String[] imageUrls = new String[0];
    private int imageIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_pager;
    }

    @Override
    protected void initData() {
        super.initData();
        String[] urls = getIntent().getStringArrayExtra("image_urls");
        if (urls != null) {
            imageUrls = urls;
        }
        // Any value is accepted here; codeLogic checks the range.
        imageIndex = getIntent().getIntExtra("image_index", 0);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        vp_image.setAdapter(new ImagePagerAdapter());
        vp_image.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setIndexText(position);
            }
        });
        // An index outside the array is ignored and the pager stays on page 0. For example, index
        // 5 with 3 URLs shows "1/3".
        if (imageIndex >= 0 && imageIndex < imageUrls.length) {
            vp_image.setCurrentItem(imageIndex);
        }
        // The listener reports only selections made after it is added, and staying on page 0
        // reports none, so the counter is also set directly here.
        setIndexText(vp_image.getCurrentItem());
    }

    private void setIndexText(int position) {
        if (imageUrls.length == 0) {
            tv_index.setText("");
        } else {
            // position is 0-based, so the third of five pages reads "3/5".
            tv_index.setText((position + 1) + "/" + imageUrls.length);
        }
    }

    /**
     * One ImageView per URL, created when the page is instantiated.
     */
    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageUrls.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so a view matches only
            // its own object.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageLoaderUtil.getInstance().LoadImage(imageUrls[position], imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishActivity();
                }
            });
            // The page view is added to the container before it is returned; destroyItem removes
            // that same object.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
