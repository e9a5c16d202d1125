// Stand-in for PictureSelector's (com.luck.picture.lib) ImageEngine: how the picker grid loads a
// picture (a file path or URL) into an ImageView.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {

    void loadImage(Context context, String url, ImageView imageView);
}
