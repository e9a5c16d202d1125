/*
 * Builds the POST request when enqueue calls buildRequest. With null or empty params the form body
 * is empty, and a bad url becomes a code-0 failure.
 */
package com.lannevan.expand.network.builder;

import android.os.Handler;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * POST with the params as a form body.
 */
public class PostBuilder extends OkHttpRequestBuilder<PostBuilder> {

    public PostBuilder(OkHttpClient client, Handler mainHandler) {
        super(client, mainHandler);
    }

    @Override
    protected Request buildRequest() {
        return new Request.Builder().url(url).post(formBody()).build();
    }
}
