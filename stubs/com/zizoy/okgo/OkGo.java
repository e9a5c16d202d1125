// Stand-in for OkGo (com.zizoy.okgo, an okgo 2.x fork): entry point for HTTP requests made
// with OkHttp.
package com.zizoy.okgo;

import com.zizoy.okgo.request.BaseRequest;

public class OkGo {

    public static BaseRequest get(String url) {
        return new BaseRequest(url);
    }
}
