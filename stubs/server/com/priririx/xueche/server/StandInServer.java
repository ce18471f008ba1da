/*
 * Stand-in for the app's servers (gateway, user, message, coach and CAS services), which can't be
 * had here: one small HTTP server on 127.0.0.1 that answers the paths the app calls, in the JSON
 * shapes its response beans read. It keeps its data in memory, seeded from data.json beside it.
 * SMS codes are printed on standard output, since no SMS can be sent.
 */
package com.priririx.xueche.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class StandInServer {

    /** How long an SMS code stays valid. */
    public static final long CODE_LIFETIME_MS = 120_000;

    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final Random random = new Random();
    public final List<Map<String, Object>> accounts = new ArrayList<>();
    public final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, String> tickets = new HashMap<>();
    /** The clock the codes expire by; tests may move it. */
    public long now = -1;

    private interface Handler {
        Object handle(JsonObject body, String token);
    }

    private final Map<String, Handler> routes = new LinkedHashMap<>();

    public StandInServer(int port) throws IOException {
        load();
        routes.put("/gateway-service/auth/login", (b, t) -> login(str(b, "username"), md5(str(b, "password"))));
        routes.put("/message-service/sms/sendRegisterVerifyCode", (b, t) -> {
            String phone = str(b, "phone");
            if (account("phone", phone) != null) {
                return micro("1001", "手机号已注册", null);
            }
            sendCode(phone);
            return micro("200", "发送成功", null);
        });
        routes.put("/message-service/sms/verifyRegisterCode",
                (b, t) -> checkCode(str(b, "phone"), str(b, "code"), false));
        routes.put("/user-service/user/register", (b, t) -> register(b));
        routes.put("/api/user/sendresetpasswordcode", (b, t) -> {
            String account = str(b, "phoneOrEmail");
            if (findAccount(account) == null) {
                return gateway(10014, "该账号未注册", null);
            }
            sendCode(account);
            return gateway(1000, "发送成功", null);
        });
        routes.put("/api/user/validateForgetPasswordCode", (b, t) -> {
            Map<String, Object> result = checkCode(str(b, "phone"), str(b, "code"), false);
            return "200".equals(result.get("code")) ? gateway(1000, "验证成功", null)
                    : gateway(10001, (String) result.get("message"), null);
        });
        routes.put("/api/user/resetpassword", (b, t) -> {
            String account = str(b, "phoneOrEmail");
            Map<String, Object> user = findAccount(account);
            Map<String, Object> result = checkCode(account, str(b, "code"), true);
            if (user == null || !"200".equals(result.get("code"))) {
                return gateway(10001, user == null ? "该账号未注册" : (String) result.get("message"), null);
            }
            user.put("password", str(b, "newPassword"));
            return gateway(1000, "密码修改成功", null);
        });
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] raw = readAll(exchange.getRequestBody());
        String text = new String(raw, StandardCharsets.UTF_8);
        String token = exchange.getRequestHeaders().getFirst("HMAuthorization");
        String contentType = "application/json; charset=utf-8";
        int status = 200;
        String answer;
        if (path.startsWith("/cas/v1/tickets")) {
            Map<String, String> form = form(text);
            String tgt = path.length() > "/cas/v1/tickets/".length() ? path.substring("/cas/v1/tickets/".length()) : null;
            contentType = "text/html; charset=utf-8";
            if (tgt == null) {
                Map<String, Object> user = findAccount(form.get("username"));
                if (user == null || !user.get("password").equals(form.get("password"))) {
                    status = 400;
                    answer = "error.authentication.credentials.bad";
                } else {
                    String id = "TGT-" + UUID.randomUUID();
                    tickets.put(id, (String) user.get("id"));
                    status = 201;
                    answer = "<html><body><form action=\"http://127.0.0.1:" + port() + "/cas/v1/tickets/" + id
                            + "\" method=\"POST\"></form></body></html>";
                }
            } else if (tickets.containsKey(tgt)) {
                answer = "ST-" + UUID.randomUUID();
            } else {
                status = 404;
                answer = "TGT not found";
            }
        } else {
            Handler handler = routes.get(path);
            if (handler == null) {
                status = 404;
                answer = "{}";
            } else {
                JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                answer = GSON.toJson(handler.handle(body, token));
            }
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Map<String, Object> login(String username, String passwordHash) {
        Map<String, Object> user = findAccount(username);
        if (user == null || !user.get("password").equals(passwordHash)) {
            return gateway(1011, "用户名或密码错误", null);
        }
        Map<String, Object> data = new HashMap<>();
        data.put("token", newToken(user));
        data.put("info", publicInfo(user));
        Map<String, Object> answer = gateway(1000, "登录成功", data);
        // The profile counts as set up once the account has a nickname.
        Object nickname = user.get("nickname");
        answer.put("setting", nickname != null && !nickname.toString().isEmpty());
        return answer;
    }

    private Map<String, Object> register(JsonObject b) {
        String phone = str(b, "username");
        if (account("phone", phone) != null) {
            return micro("1001", "手机号已注册", null);
        }
        Map<String, Object> check = checkCode(phone, str(b, "code"), true);
        if (!"200".equals(check.get("code"))) {
            return check;
        }
        Map<String, Object> user = new HashMap<>();
        user.put("id", String.valueOf(1000 + accounts.size() + 1));
        user.put("phone", phone);
        user.put("password", md5(str(b, "password")));
        user.put("nickname", str(b, "nickname"));
        user.put("avatar", "");
        accounts.add(user);
        Map<String, Object> info = new HashMap<>();
        info.put("userId", user.get("id"));
        Map<String, Object> data = new HashMap<>();
        data.put("token", newToken(user));
        data.put("info", info);
        return micro("200", "注册成功", data);
    }

    private void sendCode(String account) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(account, new String[]{code, String.valueOf(clock() + CODE_LIFETIME_MS)});
        System.out.println("[stand-in] code for " + account + ": " + code);
    }

    /** The SMS code last sent to an account (what its owner reads on the phone), or null. */
    public String lastCode(String account) {
        String[] sent = codes.get(account);
        return sent == null ? null : sent[0];
    }

    /** Checks an SMS code; a used code is dropped when consume is set. */
    private Map<String, Object> checkCode(String account, String code, boolean consume) {
        String[] sent = codes.get(account);
        if (sent == null || !sent[0].equals(code)) {
            return micro("1009", "验证码不正确", null);
        }
        if (clock() > Long.parseLong(sent[1])) {
            return micro("1005", "验证码已过期", null);
        }
        if (consume) {
            codes.remove(account);
        }
        return micro("200", "验证成功", null);
    }

    private long clock() {
        return now >= 0 ? now : System.currentTimeMillis();
    }

    private String newToken(Map<String, Object> user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, (String) user.get("id"));
        return token;
    }

    /** The account a valid token belongs to, or null. */
    Map<String, Object> byToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : account("id", id);
    }

    private Map<String, Object> findAccount(String phoneOrEmail) {
        Map<String, Object> user = account("phone", phoneOrEmail);
        return user != null ? user : account("email", phoneOrEmail);
    }

    Map<String, Object> account(String key, String value) {
        for (Map<String, Object> user : accounts) {
            if (value != null && value.equals(user.get(key))) {
                return user;
            }
        }
        return null;
    }

    private static Map<String, Object> publicInfo(Map<String, Object> user) {
        Map<String, Object> info = new HashMap<>(user);
        info.remove("password");
        return info;
    }

    static Map<String, Object> gateway(int statusCode, String statusMsg, Object data) {
        Map<String, Object> header = new HashMap<>();
        header.put("statusCode", statusCode);
        header.put("statusMsg", statusMsg);
        Map<String, Object> answer = new HashMap<>();
        answer.put("header", header);
        if (data != null) {
            answer.put("data", data);
        }
        return answer;
    }

    static Map<String, Object> micro(String code, String message, Object data) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("code", code);
        answer.put("message", message);
        if (data != null) {
            answer.put("data", data);
        }
        return answer;
    }

    @SuppressWarnings("unchecked")
    private void load() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("data.json")) {
            Map<String, Object> data = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
            for (Object o : (List<Object>) data.get("accounts")) {
                Map<String, Object> user = new HashMap<>((Map<String, Object>) o);
                user.put("password", md5((String) user.get("password")));
                accounts.add(user);
            }
        }
    }

    static String str(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : null;
    }

    private static Map<String, String> form(String text) {
        Map<String, String> form = new HashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    /** Passwords are kept as MD5 hex, as the app sends them on reset and to CAS. */
    static String md5(String s) {
        if (s == null) {
            return null;
        }
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }
}
