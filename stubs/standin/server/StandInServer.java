package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvanor.http_library.utils.security.DES3;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's server (not the real one): a small HTTP server on 127.0.0.1 that decodes the
 * DES3-encoded field `any` of every call, keeps users, tokens, SMS codes, cards, plans and the ledger in memory
 * (see State) and answers the JSON the http library parses. Operator data comes from data.json on the class path.
 * Start: `StandInServer.start(port)` in tests, or `main` (port from args[0] or -Dstandin.port, default 8080).
 */
public final class StandInServer {

    static final String DES3_KEY = "YOUR_DES3_KEY";
    static final int OK = 1000, REFUSED = 1001, SIGNED_OUT = 1002;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One path's work: reads the request and the state, returns the answer's `data` (or null). */
    interface Api {
        Object handle(Req r) throws Exception;
    }

    /** A refusal: answered with resultCode != 1000 and the text as `message` and `error`. */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String text) {
            super(text);
            this.code = code;
        }
    }

    /** One decoded request: its params, its file parts, the signed-in user (when the path needs one). */
    static final class Req {
        final JsonObject params;
        final Map<String, byte[]> files;
        final Map<String, String> fileNames;
        State.User user;
        String message = "成功";
        /** Answer fields beside `data` (e.g. plan/list.json's dataReserve1/2). */
        final Map<String, Object> extra = new LinkedHashMap<>();

        Req(JsonObject params, Map<String, byte[]> files, Map<String, String> fileNames) {
            this.params = params;
            this.files = files;
            this.fileNames = fileNames;
        }

        /** The param as text, "" when absent or null. */
        String s(String key) {
            JsonElement e = params.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
        }

        String need(String key, String refusal) {
            String v = s(key);
            if (v.isEmpty()) throw refuse(refusal);
            return v;
        }

        BigDecimal money(String key) {
            try {
                BigDecimal m = new BigDecimal(s(key)).setScale(2, RoundingMode.HALF_UP);
                if (m.signum() > 0) return m;
            } catch (NumberFormatException ignored) {
            }
            throw refuse("请输入正确的金额");
        }
    }

    static Refusal refuse(String text) {
        return new Refusal(REFUSED, text);
    }

    /** A JSON object from key, value pairs (nulls are left out by Gson). */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String money(BigDecimal m) {
        return m.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    final State state = new State();
    final JsonObject data;
    private final Map<String, Api> apis = new HashMap<>();
    private final Map<String, Boolean> needsUser = new HashMap<>();
    /** Files this server hands out by GET (uploaded avatars, the release package). */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private HttpServer http;

    private StandInServer() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("data.json")) {
            if (in == null) throw new IOException("standin/server/data.json is not on the class path");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        SignIn.register(this);
        Cards.register(this);
        Plans.register(this);
        Member.register(this);
        Commission.register(this);
        Insurance.register(this);
        files.put(data.getAsJsonObject("release").get("update_path").getAsString(),
                ("stand-in release package " + data.getAsJsonObject("release").get("version_name").getAsString())
                        .getBytes(StandardCharsets.UTF_8));
    }

    /** Registers a path; `needsUser` makes it check anycode + user_id first. */
    void on(String path, boolean needsUser, Api api) {
        apis.put(path, api);
        this.needsUser.put(path, needsUser);
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** This server's own address, e.g. http://127.0.0.1:8080/ (for file and package addresses it answers). */
    String base() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code "sent" to this mobile (any code type), or null. */
    public String lastSmsCode(String mobile) {
        synchronized (state) {
            return state.lastCode.get(mobile);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("standin.port", "8080"));
        StandInServer s = start(port);
        System.out.println("Stand-in server listening on " + s.base());
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if ("GET".equals(ex.getRequestMethod())) {
                byte[] body = files.get(path);
                if (body == null && path.startsWith("img/")) body = picture(); // bank icons, adverts, share picture
                reply(ex, body == null ? 404 : 200, body == null ? new byte[0] : body, "application/octet-stream");
                return;
            }
            Api api = apis.get(path);
            Map<String, Object> answer;
            if (api == null) {
                answer = failure(404, "接口不存在");
            } else {
                answer = answer(path, api, ex);
            }
            reply(ex, 200, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, new byte[0], "text/plain");
        }
    }

    private Map<String, Object> answer(String path, Api api, HttpExchange ex) throws IOException {
        Req r;
        try {
            r = decode(ex);
        } catch (Exception e) {
            return failure(REFUSED, "请求数据有误");
        }
        synchronized (state) {
            try {
                if (needsUser.get(path)) r.user = state.signedIn(r.s("user_id"), r.s("anycode"));
                Object result = api.handle(r);
                Map<String, Object> ok = obj("resultCode", OK, "message", r.message, "error", "");
                ok.putAll(r.extra);
                ok.put("data", result);
                return ok;
            } catch (Refusal f) {
                return failure(f.code, f.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                return failure(500, "服务器错误");
            }
        }
    }

    private static Map<String, Object> failure(int code, String text) {
        return obj("resultCode", code, "message", text, "error", text);
    }

    /** Form: any=<form-encoded(url-encoded(DES3))>; multipart: part `any` = url-encoded(DES3), plus file parts. */
    private static Req decode(HttpExchange ex) throws Exception {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Map<String, byte[]> files = new HashMap<>();
        Map<String, String> names = new HashMap<>();
        String any = null;
        if (type.startsWith("multipart/")) {
            Multipart.parse(body, type, files, names);
            byte[] a = files.remove("any");
            names.remove("any");
            if (a != null) any = new String(a, StandardCharsets.UTF_8);
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && "any".equals(URLDecoder.decode(pair.substring(0, eq), "UTF-8"))) {
                    any = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                }
            }
        }
        JsonObject params = new JsonObject();
        if (any != null) {
            String json = DES3.decode(URLDecoder.decode(any, "UTF-8"), DES3_KEY);
            params = JsonParser.parseString(json).getAsJsonObject();
        }
        return new Req(params, files, names);
    }

    private static byte[] picture;

    /** A small grey PNG that stands in for every operator picture. */
    private static synchronized byte[] picture() throws IOException {
        if (picture == null) {
            BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < 64; i++) img.setRGB(i % 8, i / 8, 0xCCCCCC);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            picture = out.toByteArray();
        }
        return picture;
    }

    private static void reply(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Multipart body parsing: each part's name, optional filename and bytes. */
    static final class Multipart {
        static void parse(byte[] body, String type, Map<String, byte[]> parts, Map<String, String> names) {
            String boundary = type.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                int next = indexOf(body, delim, start);
                if (next < 0) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd > 0 && headEnd < next) {
                    String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                    String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
                    int end = next - 2; // the CRLF before the next delimiter
                    ByteArrayOutputStream b = new ByteArrayOutputStream();
                    b.write(body, headEnd + 4, Math.max(0, end - headEnd - 4));
                    parts.put(name, b.toByteArray());
                    if (head.contains("filename=\"")) {
                        names.put(name, head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
                    }
                }
                pos = next;
            }
        }

        private static int indexOf(byte[] a, byte[] b, int from) {
            outer:
            for (int i = from; i <= a.length - b.length; i++) {
                for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
