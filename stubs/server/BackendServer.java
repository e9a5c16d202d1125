// Stand-in for the app's API server: a small HTTP server (com.sun.net.httpserver) that answers
// every "/<endpoint>" the app requests, in the envelope JsonFormatUtil reads, from a Store it keeps
// while it runs and the reference data in data.json.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    private static final String FILES = "/files/";

    private final Store store = new Store();
    private final JSONObject data;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, Boolean> needsToken = new HashMap<>();
    private HttpServer http;
    private ExecutorService executor;

    public BackendServer() {
        data = loadData();
        // The images the data file ships are served like uploads.
        JSONObject files = data.getJSONObject("files");
        if (files != null) {
            for (String name : files.keySet()) {
                store.putFile(name, Base64.getDecoder().decode(files.getString(name)));
            }
        }
        new MainHandler(this);
        new HomeHandler(this);
        new MallHandler(this);
        new MineHandler(this);
        new BusinessHandler(this);
        new VideoHandler(this);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        new BackendServer().start(port);
    }

    public synchronized void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
        http.start();
        log("listening on http://127.0.0.1:" + port + "/");
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
            log("stopped");
        }
    }

    public Store getStore() {
        return store;
    }

    /** Reference data from data.json. */
    public JSONObject data() {
        return data;
    }

    /**
     * Registers a handler for "/name"; with token set, a request without a valid token gets code
     * 401.
     */
    public void register(String name, boolean token, Endpoint endpoint) {
        endpoints.put(name, endpoint);
        needsToken.put(name, token);
    }

    static void log(String msg) {
        System.out.println("[server] " + msg);
    }

    private static JSONObject loadData() {
        try {
            byte[] bytes;
            InputStream in = BackendServer.class.getResourceAsStream("data.json");
            if (in != null) {
                try {
                    bytes = readAll(in);
                } finally {
                    in.close();
                }
            } else {
                bytes = Files.readAllBytes(new File(System.getProperty("user.dir"), "stubs/server/data.json").toPath());
            }
            return JSON.parseObject(new String(bytes, StandardCharsets.UTF_8), Feature.OrderedField);
        } catch (IOException e) {
            throw new IllegalStateException("server/data.json not found", e);
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(FILES)) {
                serveFile(ex, path.substring(FILES.length()));
                return;
            }
            String name = path.substring(1);
            String tail = "";
            if (!endpoints.containsKey(name)) {
                // Ids appended to the path ("x/42" or "x42") go to the longest matching endpoint.
                String best = null;
                for (String key : endpoints.keySet()) {
                    if (name.startsWith(key) && (best == null || key.length() > best.length())) {
                        best = key;
                    }
                }
                if (best == null) {
                    log(ex.getRequestMethod() + " " + path + " -> 404");
                    send(ex, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                tail = name.substring(best.length());
                if (tail.startsWith("/")) {
                    tail = tail.substring(1);
                }
                name = best;
            }
            Request req = new Request(ex.getRequestMethod(), name, tail, "http://" + ex.getRequestHeaders().getFirst("Host") + "/");
            readParams(ex, req);
            String token = req.param("token");
            if (token != null && !token.isEmpty()) {
                Integer userId = store.userIdByToken(token);
                if (userId != null) {
                    req.user = store.get(Store.USERS, userId);
                }
            }
            Reply reply;
            if (needsToken.get(name) && req.user == null) {
                reply = Reply.fail(401, "请先登录");
            } else {
                reply = endpoints.get(name).handle(req);
            }
            String body = reply.toJson();
            log(req.method + " /" + name + (tail.isEmpty() ? "" : "/" + tail) + " " + req.params.keySet() + " -> " + body);
            send(ex, 200, "application/json;charset=UTF-8", body.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes = store.file(name);
        if (bytes == null) {
            send(ex, 404, "text/plain", ("no file " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        send(ex, 200, type != null ? type : "application/octet-stream", bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    /** Params from the query string and from a form, multipart or JSON body. */
    private static void readParams(HttpExchange ex, Request req) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, req.params);
        }
        byte[] body = readAll(ex.getRequestBody());
        if (body.length == 0) {
            return;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            parseMultipart(body, type, req);
        } else if (type != null && type.toLowerCase().startsWith("application/json")) {
            JSONObject json = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
            for (String key : json.keySet()) {
                req.params.put(key, json.getString(key));
            }
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), req.params);
        }
    }

    private static void parseForm(String text, Map<String, String> params) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(key), decode(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            // The app joins GET params without encoding, so a stray "%" is kept as it is.
            return s;
        }
    }

    /**
     * multipart/form-data: parts with a filename become uploads, the others params.
     */
    private static void parseMultipart(byte[] body, String type, Request req) {
        String boundary = null;
        for (String part : type.split(";")) {
            part = part.trim();
            if (part.startsWith("boundary=")) {
                boundary = part.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            // "--" after the delimiter closes the body.
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int contentStart = headEnd + 4;
            int contentEnd = next - 2;
            byte[] content = new byte[Math.max(0, contentEnd - contentStart)];
            System.arraycopy(body, contentStart, content, 0, content.length);
            String name = headerParam(head, "name");
            String fileName = headerParam(head, "filename");
            if (name != null) {
                if (fileName != null) {
                    // Several files may come under one name (the app's "files"): each is kept.
                    req.files.put(req.files.containsKey(name) ? name + "#" + req.files.size() : name, new Request.Upload(fileName, content));
                } else {
                    req.params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) {
                continue;
            }
            for (String part : line.split(";")) {
                part = part.trim();
                if (part.startsWith(key + "=")) {
                    return part.substring(key.length() + 1).replace("\"", "");
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
