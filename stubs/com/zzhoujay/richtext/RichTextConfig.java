// Stand-in for RichText's (com.zzhoujay.richtext) builder: renders the HTML with
// android.text.Html; <img> pictures are fetched with Glide and scaled to the TextView's width.
package com.zzhoujay.richtext;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class RichTextConfig {

    private final String html;

    RichTextConfig(String html) {
        this.html = html;
    }

    /**
     * Only into() is offered, without the library's builder options such as click listeners or
     * placeholders. Each picture is drawn at the TextView's inner width, keeping its aspect ratio,
     * once Glide has loaded it, or at its own size when the view has no width yet.
     */
    public void into(final TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(Html.fromHtml(html == null ? "" : html, source -> {
            final UrlDrawable holder = new UrlDrawable();
            Glide.with(textView.getContext()).load(source).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                    int w = resource.getIntrinsicWidth();
                    int h = resource.getIntrinsicHeight();
                    if (maxWidth > 0 && w > 0) {
                        h = h * maxWidth / w;
                        w = maxWidth;
                    }
                    resource.setBounds(0, 0, Math.max(w, 0), Math.max(h, 0));
                    holder.drawable = resource;
                    holder.setBounds(resource.getBounds());
                    // Setting the text again makes the TextView lay out with the new size.
                    textView.setText(textView.getText());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            return holder;
        }, null));
    }

    /** Stands in the text for a picture until it has loaded. */
    private static class UrlDrawable extends Drawable {
        Drawable drawable;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (drawable != null) drawable.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable android.graphics.ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return android.graphics.PixelFormat.TRANSLUCENT;
        }
    }
}
