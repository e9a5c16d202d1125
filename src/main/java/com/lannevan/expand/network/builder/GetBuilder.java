package com.lannevan.expand.network.builder;

import android.os.Handler;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * GET; the params are appended to the url as a query string (entries with a null value are left
 * out).
 */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    public GetBuilder(OkHttpClient client, Handler mainHandler) {
        super(client, mainHandler);
    }

    @Override
    protected Request buildRequest() {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
        }
        return new Request.Builder().url(urlBuilder.build()).get().build();
    }
}
