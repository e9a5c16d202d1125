/*
 * Builds a multipart POST from two maps. Params are added first as text parts, then files as file
 * parts, each named by its map key and sent with the file's own name. OkHttp reads the file
 * content when it writes the body, not when the request is built.
 */
package com.lannevan.expand.network.builder;

import android.os.Handler;

import java.io.File;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * POST as multipart/form-data: one text part per param, one file part per file (the map key is
 * the part name). Entries with a null value are left out.
 */
public class UploadBuilder extends OkHttpRequestBuilder<UploadBuilder> {
    /**
     * Set through files(); null adds no file parts.
     */
    private Map<String, File> files;

    public UploadBuilder(OkHttpClient client, Handler mainHandler) {
        super(client, mainHandler);
    }

    public UploadBuilder files(Map<String, File> files) {
        this.files = files;
        return this;
    }

    @Override
    protected Request buildRequest() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    builder.addFormDataPart(entry.getKey(), entry.getValue());
                }
            }
        }
        if (files != null) {
            for (Map.Entry<String, File> entry : files.entrySet()) {
                File file = entry.getValue();
                if (entry.getKey() != null && file != null) {
                    // The type is guessed only from the name's extension, e.g. photo.png gives
                    // image/png. A name the lookup does not know gives null, which falls back to
                    // application/octet-stream.
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                    builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(mediaType, file));
                }
            }
        }
        // If neither map added a part, MultipartBody.Builder.build throws IllegalStateException,
        // which enqueue reports as a code-0 failure.
        return new Request.Builder().url(url).post(builder.build()).build();
    }
}
