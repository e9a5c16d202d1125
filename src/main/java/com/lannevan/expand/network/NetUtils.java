/*
 * Creates one request builder per HTTP method, plus one for uploads. Each builder gets the same
 * client and main-thread handler, so no builder sets up a client of its own. The caller chains url
 * and params on the returned builder and ends with enqueue.
 */
package com.lannevan.expand.network;

import android.os.Handler;
import android.os.Looper;

import com.lannevan.expand.network.builder.DeleteBuilder;
import com.lannevan.expand.network.builder.GetBuilder;
import com.lannevan.expand.network.builder.PostBuilder;
import com.lannevan.expand.network.builder.PutBuilder;
import com.lannevan.expand.network.builder.UploadBuilder;

import okhttp3.OkHttpClient;

/**
 * Hands out one request builder per call. All requests share one OkHttpClient, and every reply is
 * delivered on the main thread.
 */
public class NetUtils {
    private final OkHttpClient client;
    private final Handler mainHandler;

    public NetUtils() {
        client = new OkHttpClient();
        // The handler is tied to the main looper rather than the current thread, so NetUtils can
        // be built on any thread and replies still reach the main thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public GetBuilder get() {
        // A new builder on each call, so a url or params map set for one request is never carried
        // into the next.
        return new GetBuilder(client, mainHandler);
    }

    public PostBuilder post() {
        return new PostBuilder(client, mainHandler);
    }

    public PutBuilder put() {
        return new PutBuilder(client, mainHandler);
    }

    public DeleteBuilder delete() {
        return new DeleteBuilder(client, mainHandler);
    }

    public UploadBuilder upload() {
        return new UploadBuilder(client, mainHandler);
    }
}
