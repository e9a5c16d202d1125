/*
 * Resolves file system paths: a folder for compressed images under the application's file path,
 * and the on-disk path behind a picked Uri. getPathByUri4kitkat sorts document Uris by provider
 * authority, turning each into either a direct path or a MediaStore query. Other Uris are handled
 * by their scheme. Every query goes through getDataColumn, which reads the first row's _data
 * column and closes its cursor.
 */
package com.lannevan.hssyt.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.lannevan.hssyt.api.MApplication;

import java.io.File;

/**
 * 本地文件路径
 */
public class FileUtil {

    /**
     * Folder for compressed pictures, "compress" under the app's file dir; made if missing.
     */
    public static String getPath() {
        // MApplication.filePath is the parent; mkdirs also creates any missing folders above it.
        File dir = new File(MApplication.filePath, "compress");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Local path of a picked file. Handles document Uris from external storage, downloads and
     * media providers, plain content Uris (the _data column) and file Uris. Returns null when no
     * path can be found.
     */
    public static String getPathByUri4kitkat(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // Document Uris are checked before the plain content scheme because they are content Uris
        // too, but they carry a document id rather than a _data row.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // "primary:DCIM/a.jpg" lies on the primary external storage.
                String[] split = docId.split(":");
                // Only the primary volume is resolved; an id naming another volume falls through
                // to the null at the end of this branch.
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                if (docId.startsWith("raw:")) {
                    // A "raw:" id already holds the full path after its four-character prefix.
                    return docId.substring(4);
                }
                try {
                    // Other download ids are numeric row ids; a non-numeric id throws
                    // NumberFormatException and gives null.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // "image:42" is row 42 of the images table.
                String[] split = docId.split(":");
                Uri contentUri = null;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // Types other than image, video or audio, and an id with no row part, give null.
                if (contentUri == null || split.length < 2) {
                    return null;
                }
                // The row id goes in as a selection argument, so the query matches just that _id.
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
            // Document Uris from any other provider give null.
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Plain content Uris are queried directly for their _data column.
            return getDataColumn(context, uri, null, null);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        final String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            // Only the _data column is requested; a null cursor or an empty result falls through
            // to null.
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                // getColumnIndex gives -1 when the provider has no such column, which is mapped to
                // null.
                return index == -1 ? null : cursor.getString(index);
            }
        } catch (Exception e) {
            // Provider errors are printed, the finally block closes the cursor, and the method
            // returns null.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
