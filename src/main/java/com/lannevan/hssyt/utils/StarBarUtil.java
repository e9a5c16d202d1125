/*
 * Draws a row of starCount star slots and fills the first starMark of them; a fractional last star
 * is cut to tenths of its width. init reads the spacing, size, count and both images from the
 * StarBar attributes once. The filled image is turned into a starSize square bitmap and painted
 * through a BitmapShader, so every filled part is a plain rectangle. Only setStarMark changes the
 * mark: it rounds the value, notifies the listener and redraws. Touch input reaches it only when
 * canTouch is set.
 */
package com.lannevan.hssyt.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lannevan.hssyt.R;

/**
 * 表示星级的自定义View
 */
public class StarBarUtil extends View {

    //画笔，用于贴图
    private Paint paint;
    //点亮的星星
    private Bitmap starFillBitmap;
    //未点亮的星星
    private Drawable starEmptyDrawable;
    //星星间距
    private int starDistance = 0;
    //星星大小
    private int starSize;
    //星星总数
    private int starCount = 5;
    //星级
    private float starMark = 0.00f;
    //评分是否为整数
    private boolean integerMark = false;
    //是否可以滑动改变评分
    private boolean canTouch = false;

    public StarBarUtil(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public StarBarUtil(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // A clickable view makes View.onTouchEvent report the gesture as handled, so MOVE events
        // keep arriving after DOWN when touch rating is on.
        setClickable(true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StarBar);
        //按StarBar属性的下标读取：间距、大小、数量、未点亮图、点亮图
        starDistance = (int) typedArray.getDimension(2, 0);
        // starSize must be read before drawableToBitmap runs, because the filled bitmap is created
        // at that size. The default of 20 is used as pixels when the attribute is absent.
        starSize = (int) typedArray.getDimension(8, 20);
        starCount = typedArray.getInteger(1, 5);
        starEmptyDrawable = typedArray.getDrawable(3);
        Drawable fillDrawable = typedArray.getDrawable(4);
        starFillBitmap = drawableToBitmap(fillDrawable);
        typedArray.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        if (starFillBitmap != null) {
            paint.setShader(new BitmapShader(starFillBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }
    }


    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    public float getStarMark() {
        return starMark;
    }

    /**
     * Rounding example: 2.46 becomes 3 in integer mode (ceil), and 2.5 otherwise (round(24.6) =
     * 25, then 25 / 10). Touch input stays within 0..starCount because onTouchEvent clamps x,
     * while values from other callers are stored as given after rounding. The listener fires on
     * every call, even when the mark is unchanged.
     */
    public void setStarMark(float starMark) {
        if (integerMark) {
            this.starMark = (int) Math.ceil(starMark);
        } else {
            this.starMark = (float) Math.round(starMark * 10) / 10;
        }
        if (onStarChangeListener != null)
            onStarChangeListener.onStarChange(this.starMark);
        invalidate();
    }

    private OnStarChangeListener onStarChangeListener;

    /**
     * 监听星级改变事件
     */
    public interface OnStarChangeListener {
        public void onStarChange(float star);
    }

    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.onStarChangeListener = onStarChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's measure specs are overridden. For example, 5 stars of 20px with 4px spacing
        // give 5*20 + 4*4 = 116 wide and 20 high.
        int width = starSize * starCount + starDistance * (starCount - 1);
        int height = starSize;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both images are required; if either is missing, nothing is drawn, not even the empty
        // stars.
        if (starFillBitmap == null || starEmptyDrawable == null) {
            return;
        }
        for (int i = 0; i < starCount; i++) {
            //绘制未点亮的星星
            starEmptyDrawable.setBounds(i * (starSize + starDistance), 0, i * (starSize + starDistance) + starSize, starSize);
            starEmptyDrawable.draw(canvas);
        }
        // The shader follows the canvas translation, so each rectangle drawn at (0,0) picks up the
        // bitmap aligned to its own slot. A mark of 1 or less goes to the else branch as a single
        // partial rectangle; for example, 0.6 fills 60% of the first star.
        if (starMark > 1) {
            //绘制首个星星
            canvas.drawRect(0, 0, starSize, starSize, paint);
            if (starMark - (int) starMark == 0) {
                for (int j = 1; j < starMark; j++) {
                    //绘制第j个星星
                    canvas.translate(starSize + starDistance, 0);
                    canvas.drawRect(0, 0, starSize, starSize, paint);
                }
            } else {
                // Fractional marks: for 3.5, j runs over 1 and 2 (j < 2.5), which together with
                // the first star gives three full stars before the partial fourth one.
                for (int j = 1; j < starMark - 1; j++) {
                    //绘制第j个星星
                    canvas.translate(starSize + starDistance, 0);
                    canvas.drawRect(0, 0, starSize, starSize, paint);
                }
                canvas.translate(starSize + starDistance, 0);
                // The fraction is rounded to tenths again to remove float error, so for 3.5 the
                // last rectangle is starSize * 0.5 wide.
                canvas.drawRect(0, 0, (float) Math.round((starMark - (int) starMark) * 10) / 10 * starSize, starSize, paint);
            }
        }else {
            //绘制点亮的星星
            canvas.drawRect(0, 0, starSize * starMark, starSize, paint);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canTouch) {
            return super.onTouchEvent(event);
        }
        int touchX = (int) event.getX();
        if (touchX < 0) {
            touchX = 0;
        }
        if (touchX > getMeasuredWidth()) {
            touchX = getMeasuredWidth();
        }
        // Each slot counts as measured width / starCount, gaps included. With width 100 and 5
        // stars, x = 47 gives 47 / 20 = 2.35, stored as 2.4, or as 3 in integer mode.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //根据触摸位置计算当前星级
                setStarMark(touchX * 1.0f / (getMeasuredWidth() * 1.0f / starCount));
                break;
            case MotionEvent.ACTION_MOVE:
                setStarMark(touchX * 1.0f / (getMeasuredWidth() * 1.0f / starCount));
                break;
        }
        invalidate();
        return super.onTouchEvent(event);
    }

    /**
     * Renders the drawable once into a starSize by starSize ARGB bitmap. A missing drawable
     * returns null, which leaves the paint without a shader.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap;
        Canvas canvas;
        bitmap = Bitmap.createBitmap(starSize, starSize, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, starSize, starSize);
        drawable.draw(canvas);
        return bitmap;
    }
}
