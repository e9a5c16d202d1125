// Stand-in for VerticalViewPager (fr.castorflex.android.verticalviewpager), built on androidx:
// an androidx ViewPager whose pages are laid over each other vertically and whose touch events
// have x and y swapped, so a vertical swipe turns the page.
package fr.castorflex.android.verticalviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setPageTransformer(false, null);
    }

    // ViewPager has no three-argument constructor; the style is not applied.
    public VerticalViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    /** The caller's transformer runs after the pages have been moved into the vertical layout. */
    @Override
    public void setPageTransformer(boolean reverseDrawingOrder, final PageTransformer transformer) {
        super.setPageTransformer(reverseDrawingOrder, new PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                if (position < -1 || position > 1) {
                    page.setAlpha(0f);
                } else {
                    page.setAlpha(1f);
                    // Cancel the horizontal slide and slide vertically instead.
                    page.setTranslationX(page.getWidth() * -position);
                    page.setTranslationY(position * page.getHeight());
                }
                if (transformer != null) {
                    transformer.transformPage(page, position);
                }
            }
        });
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        if (width == 0 || height == 0) return ev;
        float newX = ev.getY() / height * width;
        float newY = ev.getX() / width * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Children get the event with its own coordinates back.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
