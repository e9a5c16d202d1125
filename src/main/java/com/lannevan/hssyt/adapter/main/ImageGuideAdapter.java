/*
 * Shows a fixed array of drawable resource ids as ViewPager pages, one image per page. Only the
 * last page shows the go button, which calls the listener's onNext. The other pages hide it.
 * instantiateItem adds each page view to the container and returns that same view as the page key.
 * isViewFromObject matches pages by identity, and destroyItem removes the view it is given.
 */
package com.lannevan.hssyt.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.noober.background.view.BLTextView;
import com.lannevan.hssyt.R;

public class ImageGuideAdapter extends PagerAdapter {

    private int[] mImages;

    private Context mContext;

    private OnNextPageClickListener mListener;

    public ImageGuideAdapter(Context context, int[] images, OnNextPageClickListener listener) {
        mImages = images;
        mContext = context;
        mListener = listener;
    }

    @Override
    public int getCount() {
        // A null image array gives zero pages.
        return mImages == null ? 0 : mImages.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    	container.removeView((View)object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // With a null parent the root's XML layout params are not applied; the page fills whatever
        // the ViewPager assigns.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_guide, null);
        ImageView ivGuide = view.findViewById(R.id.iv_guide);
        BLTextView tvGo = view.findViewById(R.id.tv_go);

        ivGuide.setImageResource(mImages[position]);

        // With a single image, page 0 is also the last, so it shows the button.
        if (position == mImages.length - 1) {
            tvGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener may be passed as null to the constructor; the click then does
                    // nothing.
                    if (mListener == null) {
                        return;
                    }
                    mListener.onNext();
                }
            });
            tvGo.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden button takes no space on the page.
            tvGo.setVisibility(View.GONE);
        }
        container.addView(view);
        return view;
    }

    public interface OnNextPageClickListener {
        void onNext();
    }
}
