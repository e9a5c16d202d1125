package com.lannevan.expand.network.builder;

import android.os.Handler;

import com.lannevan.expand.network.response.RawResponseHandler;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Common part of the request builders: url, params and the sending. url() and params() return the
 * concrete builder, so calls can be chained.
 */
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    protected final OkHttpClient client;
    private final Handler mainHandler;
    protected String url;
    protected Map<String, String> params;

    protected OkHttpRequestBuilder(OkHttpClient client, Handler mainHandler) {
        this.client = client;
        this.mainHandler = mainHandler;
    }

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T params(Map<String, String> params) {
        this.params = params;
        return (T) this;
    }

    protected abstract Request buildRequest();

    /**
     * Sends the request. 2xx goes to onSuccess with the body, any other code to onFailure with the
     * body (or the status text when the body is empty), an IO error to onFailure with code 0.
     */
    public void enqueue(final RawResponseHandler responseHandler) {
        Request request;
        try {
            request = buildRequest();
        } catch (IllegalArgumentException | IllegalStateException e) {
            // e.g. a url that is not http(s)
            postFailure(responseHandler, 0, e.toString());
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postFailure(responseHandler, 0, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                String text;
                try (ResponseBody body = response.body()) {
                    text = body == null ? "" : body.string();
                } catch (IOException e) {
                    postFailure(responseHandler, 0, e.toString());
                    return;
                }
                if (response.isSuccessful()) {
                    final String res = text;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            responseHandler.onSuccess(code, res);
                        }
                    });
                } else {
                    postFailure(responseHandler, code, text.isEmpty() ? response.message() : text);
                }
            }
        });
    }

    private void postFailure(final RawResponseHandler responseHandler, final int code, final String msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                responseHandler.onFailure(code, msg);
            }
        });
    }

    /**
     * The params as a url-encoded form. Entries with a null value are left out.
     */
    protected FormBody formBody() {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    builder.add(entry.getKey(), entry.getValue());
                }
            }
        }
        return builder.build();
    }
}
