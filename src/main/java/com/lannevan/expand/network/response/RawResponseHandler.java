package com.lannevan.expand.network.response;

/**
 * Receives the reply body as plain text. Both methods run on the main thread.
 */
public abstract class RawResponseHandler {

    /**
     * HTTP 2xx; response is the body.
     */
    public abstract void onSuccess(int statusCode, String response);

    /**
     * Any other HTTP code, or 0 when the request failed before a reply (errorMsg is then the
     * exception text, e.g. "java.net.SocketTimeoutException: timeout").
     */
    public abstract void onFailure(int statusCode, String errorMsg);
}
