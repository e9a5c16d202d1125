/*
 * Robolectric test of changing the avatar from the personal-info screen. It puts one image into
 * the emulated media store and writes a small file at the path the store reports, grants the
 * needed permissions, then picks that image in the avatar picker dialog. The checks cover the
 * success toast, the icon name kept in the server's store and the model of the Glide request that
 * loads the avatar. The find helper searches a view tree for the first view of a class.
 */
package com.lannevan.hssyt.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.lannevan.hssyt.AppHost;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.mine.PersonalInforUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AvatarTest extends MineTestBase {

    /** 头像: a gallery image picked for the avatar is uploaded, kept as the user's icon and shown. */
    @Test
    public void changeAvatar() throws Exception {
        login("13900270001");
        // The gallery holds one image.
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DISPLAY_NAME, "me.jpg");
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri image = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        File photo;
        // Queries the DATA column to learn the file path the media store assigned; moveToNext
        // moves onto its single row.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(image, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            c.moveToNext();
            photo = new File(c.getString(0));
        }
        // Creates the parent folders so the FileOutputStream can open the file.
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A few bytes are enough for the file to exist and be non-empty for the upload.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3, 4, 5});
        }
        // Grants the three permissions up front through the shadowed application.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Activity info = tap(mineTab(), R.id.ll_userInfo);
        assertTrue(info instanceof PersonalInforUI);
        host.click(info.findViewById(R.id.ll_userIco));
        host.run(300);
        // The avatar picker opens as a dialog and is taken as the latest one.
        Dialog picker = ShadowDialog.getLatestDialog();
        // The first GridView in the dialog holds the image cells.
        GridView grid = find(picker.getWindow().getDecorView(), GridView.class);
        // Clicks the grid's first cell to select the one image.
        host.click(grid.getChildAt(0));
        // 确定 in the picker's title bar.
        host.click(((ViewGroup) ((ViewGroup) grid.getParent()).getChildAt(0)).getChildAt(1));
        // Three seconds of run time allow the upload and the profile update before the toast is
        // read.
        host.run(3000);
        assertEquals("头像修改成功", toast());
        String icon = AppHost.server().getStore().userByPhone("13900270001").getString("icon");
        // The message argument shows the stored icon when it does not end in .jpg.
        assertTrue(icon, icon.endsWith(".jpg"));
        // The reloaded profile loads the stored icon into the avatar.
        Object request = info.findViewById(R.id.iv_userIco).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // Glide's request keeps its model in a private field, so reflection opens it for reading.
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        // Only the part from the last slash is compared: an icon of /upload/a.jpg must end the
        // model as /a.jpg.
        assertTrue(String.valueOf(model.get(request)), String.valueOf(model.get(request)).endsWith(icon.substring(icon.lastIndexOf('/'))));
    }

    /**
     * Depth-first search in pre-order: the view itself is tried first, then each child subtree in
     * index order; it returns the first match or null if none is of the type.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
