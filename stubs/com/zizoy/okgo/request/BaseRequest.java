// Stand-in for OkGo's (com.zizoy.okgo) request: a GET of one URL, run on OkHttp's threads.
package com.zizoy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.zizoy.okgo.callback.FileCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class BaseRequest {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;

    public BaseRequest(String url) {
        this.url = url;
    }

    /** Downloads into the callback's file; every callback runs on the main thread. */
    public void execute(final FileCallback callback) {
        // Only a plain GET of the URL is sent, through one shared client. This stub has none of
        // the library's params, headers, tag or cache settings.
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            callback.onBefore(this);
            final Call call;
            try {
                call = CLIENT.newCall(new Request.Builder().url(url).get().build());
            } catch (final IllegalArgumentException e) {
                // Not an http(s) URL.
                callback.onError(null, null, e);
                return;
            }
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    main.post(() -> callback.onError(c, null, e));
                }

                @Override
                public void onResponse(Call c, Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        final java.io.File file = callback.saveFile(response, main);
                        main.post(() -> callback.onSuccess(file, c, response));
                    } catch (final Exception e) {
                        main.post(() -> callback.onError(c, response, e));
                    } finally {
                        response.close();
                    }
                }
            });
        });
    }
}
