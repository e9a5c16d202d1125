// Part of the backend stand-in (see BackendServer): the envelope base/BaseBean reads
// (code, message, data as object, array or text, totalPage, token).
package server;

import com.alibaba.fastjson.JSONObject;

public class Reply {

    private final int code;
    private final String message;
    private Object data;
    private Integer totalPage;
    private String token;

    private Reply(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static Reply ok(Object data) {
        Reply reply = new Reply(200, "操作成功");
        reply.data = data;
        return reply;
    }

    /** A page of a list with the page count, which the app's paged list callbacks read. */
    public static Reply page(Object list, int totalPage) {
        Reply reply = ok(list);
        reply.totalPage = totalPage;
        return reply;
    }

    public static Reply fail(int code, String message) {
        return new Reply(code, message);
    }

    /** Same envelope with another code and the token at the top level (LoginUtil.autoLogin). */
    public static Reply withToken(int code, Object data, String token) {
        Reply reply = new Reply(code, "操作成功");
        reply.data = data;
        reply.token = token;
        return reply;
    }

    public String toJson() {
        JSONObject json = new JSONObject(true);
        json.put("code", code);
        json.put("message", message);
        if (data != null) {
            json.put("data", data);
        }
        if (totalPage != null) {
            json.put("totalPage", totalPage);
        }
        if (token != null) {
            json.put("token", token);
        }
        return json.toJSONString();
    }
}
