// Part of the backend stand-in (see BackendServer): one request as the handlers see it.
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class Request {

    public final String method;
    public final String endpoint;
    /** What follows the endpoint name in the path ("42" for "/x/42"), or "". */
    public final String tail;
    /** Base address of this server as the client called it, e.g. "http://127.0.0.1:18080/". */
    public final String base;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, Upload> files = new LinkedHashMap<>();
    /** The user of a valid token, or null. */
    public JSONObject user;

    Request(String method, String endpoint, String tail, String base) {
        this.method = method;
        this.endpoint = endpoint;
        this.tail = tail;
        this.base = base;
    }

    /** The param, or null when it is missing or empty. */
    public String param(String name) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? null : value;
    }

    public int intParam(String name, int def) {
        String value = param(name);
        if (value == null) {
            return def;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public double doubleParam(String name, double def) {
        String value = param(name);
        if (value == null) {
            return def;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public int userId() {
        return user.getIntValue("id");
    }

    /** A path of this server ("files/a.png") as a full address; full addresses stay as they are. */
    public String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) {
            return path;
        }
        return base + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** One uploaded file of a multipart body. */
    public static class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }
}
