/*
 * Builds a DELETE request from url and the url-encoded params. A url OkHttp cannot parse makes
 * buildRequest throw, and enqueue reports that as a code-0 failure.
 */
package com.lannevan.expand.network.builder;

import android.os.Handler;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * DELETE with the params as a form body.
 */
public class DeleteBuilder extends OkHttpRequestBuilder<DeleteBuilder> {

    public DeleteBuilder(OkHttpClient client, Handler mainHandler) {
        super(client, mainHandler);
    }

    @Override
    protected Request buildRequest() {
        return new Request.Builder().url(url).delete(formBody()).build();
    }
}
