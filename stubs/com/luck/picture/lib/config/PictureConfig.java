// Stand-in for PictureSelector's (com.luck.picture.lib) PictureConfig constants.
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** selectionMode: several pictures may be picked. */
    public static final int MULTIPLE = 2;

    /** Intent extra carrying the picked LocalMedia list. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
