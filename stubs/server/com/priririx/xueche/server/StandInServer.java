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
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class StandInServer {

    /** An exam result of 4 is a pass, 5 a fail (the app's two result buttons). */
    static final int PASS = 4;
    static final List<String> SUBJECTS = List.of("科目一", "科目二", "科目三", "科目四");

    /** How long an SMS code stays valid. */
    public static final long CODE_LIFETIME_MS = 120_000;

    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final Random random = new Random();
    public final List<Map<String, Object>> accounts = new ArrayList<>();
    public final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, String> tickets = new HashMap<>();
    final List<Map<String, Object>> students = new ArrayList<>();
    final List<Map<String, Object>> studyRecords = new ArrayList<>();
    final List<Map<String, Object>> exams = new ArrayList<>();
    final List<Map<String, Object>> remarks = new ArrayList<>();
    final List<Map<String, Object>> messages = new ArrayList<>();
    final List<Map<String, Object>> income = new ArrayList<>();
    final List<Map<String, Object>> questions = new ArrayList<>();
    final List<Map<String, Object>> signs = new ArrayList<>();
    final List<Map<String, Object>> mustPass = new ArrayList<>();
    final List<Map<String, Object>> places = new ArrayList<>();
    final List<Map<String, Object>> classTypes = new ArrayList<>();
    final List<Map<String, Object>> stations = new ArrayList<>();
    /** The lesson videos, in the order they are recommended. */
    private final List<Map<String, Object>> videos = new ArrayList<>();
    /** The sign-up orders made here, in the order they were made. */
    public final List<Map<String, Object>> orders = new ArrayList<>();
    /** The newest app version, announced to the app on every main screen. */
    public Map<String, Object> appVersion;
    /** Upload tokens with the file key each one may store; the files stored, by key. */
    private final Map<String, String> uploadTokens = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    /** The feedback received, as sent. */
    public final List<JsonObject> feedback = new ArrayList<>();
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
        // The coach service: every call carries the login token.
        routes.put("/coach/student/query/study", (b, t) -> coach(t, user -> studyDays((String) user.get("id"))));
        routes.put("/coach/query/student", (b, t) -> coach(t, user -> {
            List<String> states = List.of(String.valueOf(str(b, "studyStates")).split(","));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> student : students) {
                if (student.get("coachId").equals(user.get("id")) && states.contains(student.get("studyState"))) {
                    Map<String, Object> row = new HashMap<>();
                    row.put("id", student.get("id"));
                    row.put("subject", student.get("subject"));
                    row.put("studentInfo", studentInfo(student, (String) student.get("subject")));
                    list.add(row);
                }
            }
            return list;
        }));
        routes.put("/coach/student/study/add", (b, t) -> coach(t, user -> {
            Map<String, Object> student = account(students, "id", str(b, "studentId"));
            if (student == null || !student.get("coachId").equals(user.get("id"))) {
                return micro("1404", "没有这个学员", null);
            }
            if (str(b, "subject") == null || str(b, "subject").isEmpty()) {
                return micro("1400", "请选择科目", null);
            }
            Map<String, Object> record = new HashMap<>();
            record.put("studentId", student.get("id"));
            record.put("coachId", user.get("id"));
            record.put("type", b.has("type") ? b.get("type").getAsInt() : 1);
            record.put("subject", str(b, "subject"));
            record.put("date", LocalDate.now().toString());
            studyRecords.add(record);
            return micro("200", "添加成功", null);
        }));
        routes.put("/coach/student/exam", (b, t) -> coach(t, user -> {
            Map<String, Object> student = account(students, "id", str(b, "id"));
            if (student == null || !student.get("coachId").equals(user.get("id"))) {
                return micro("1404", "没有这个学员", null);
            }
            if (str(b, "examTime") == null || str(b, "examTime").isEmpty()) {
                return micro("1400", "请选择考试日期", null);
            }
            Map<String, Object> exam = new HashMap<>();
            exam.put("studentId", student.get("id"));
            exam.put("result", b.has("result") ? b.get("result").getAsInt() : 0);
            exam.put("examTime", str(b, "examTime"));
            exams.add(exam);
            // A pass (4) moves the student on to the next subject; after subject four, done (4).
            if (((Number) exam.get("result")).intValue() == PASS) {
                int next = SUBJECTS.indexOf(student.get("subject")) + 1;
                if (next < SUBJECTS.size()) {
                    student.put("subject", SUBJECTS.get(next));
                } else {
                    student.put("studyState", "4");
                }
            }
            return micro("200", "添加成功", null);
        }));
        routes.put("/coach/query/remark", (b, t) -> coach(t, user -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> remark : remarks) {
                if (remark.get("coachId").equals(user.get("id"))) {
                    Map<String, Object> row = new HashMap<>(remark);
                    row.put("studentInfo", studentInfo(account(students, "id", (String) remark.get("studentId")), null));
                    row.put("coach", coachStats(user));
                    list.add(row);
                }
            }
            // Beside the remarks on this coach: every coach, with figures and remarks, to choose from.
            Map<String, Object> answer = micro("200", "成功", list);
            answer.put("couchList", coachCards());
            return answer;
        }));
        routes.put("/api/feedback/add", (b, t) -> {
            if (byToken(t) == null) {
                return gateway(9997, "登录已失效，请重新登录", null);
            }
            feedback.add(b);
            return gateway(1000, "提交成功", null);
        });
        routes.put("/api/message/list", (b, t) -> {
            Map<String, Object> user = byToken(t);
            if (user == null) {
                return gateway(9997, "登录已失效，请重新登录", null);
            }
            Map<String, Object> answer = gateway(1000, "成功", null);
            answer.put("MessageList", ofCoach(messages, user));
            return answer;
        });
        routes.put("/order-service/api/coach/income/query", (b, t) -> {
            Map<String, Object> user = byToken(t);
            if (user == null) {
                return micro("9997", "登录已失效，请重新登录", null);
            }
            Map<String, Object> answer = micro("200", "成功", null);
            answer.put("incomeList", ofCoach(income, user));
            return answer;
        });
        routes.put("/api/user/edit/nikename", (b, t) -> {
            Map<String, Object> user = byToken(t);
            if (user == null) {
                return gateway(9997, "登录已失效，请重新登录", null);
            }
            user.put("nickname", str(b, "nickName"));
            return gateway(1000, "修改成功", null);
        });
        // The avatar: an upload token and key, the upload (below, in serve), its download address,
        // and the coach's profile that keeps it.
        routes.put("/user-service/file/img/getUploadHeadPicToken", (b, t) -> coach(t, user -> {
            Map<String, Object> data = new HashMap<>();
            String key = "avatar/" + user.get("id") + "-" + UUID.randomUUID() + ".jpg";
            // Shaped as an upload token (access key, signature, put policy), which the SDK reads.
            String policy = "{\"scope\":\"avatars:" + key + "\",\"deadline\":"
                    + (System.currentTimeMillis() / 1000 + 3600) + "}";
            // In a Qiniu token the middle part is an HMAC-SHA1 signature of the encoded put
            // policy. This stub puts a random UUID there, so nothing is signed or checked against
            // a secret key.
            String token = "standin:" + UUID.randomUUID() + ":" + java.util.Base64.getUrlEncoder()
                    .encodeToString(policy.getBytes(StandardCharsets.UTF_8));
            uploadTokens.put(token, key);
            data.put("token", token);
            data.put("key", key);
            return Map.of("code", "200", "message", "成功", "data", data);
        }));
        routes.put("/user-service/file/img/getDownloadUrl", (b, t) -> coach(t, user -> files.containsKey(str(b, "key"))
                ? Map.of("code", "200", "message", "成功", "data", fileUrl(str(b, "key")))
                : micro("1404", "文件不存在", null)));
        routes.put("/manage-service/coach/update/self", (b, t) -> coach(t, user -> {
            if (!user.get("id").equals(str(b, "id"))) {
                return micro("1403", "只能修改自己的资料", null);
            }
            if (str(b, "headPicture") != null && files.containsKey(str(b, "headPicture"))) {
                user.put("headPicture", fileUrl(str(b, "headPicture")));
            }
            return micro("200", "保存成功", null);
        }));
        routes.put("/api/user/edit/nikenameandavatar", (b, t) -> {
            Map<String, Object> user = byToken(t);
            if (user == null) {
                return gateway(9997, "登录已失效，请重新登录", null);
            }
            if (str(b, "nickName") != null && !str(b, "nickName").isEmpty()) {
                user.put("nickname", str(b, "nickName"));
            }
            if (str(b, "avatarFilekey") != null && files.containsKey(str(b, "avatarFilekey"))) {
                user.put("avatar", fileUrl(str(b, "avatarFilekey")));
            }
            return gateway(1000, "保存成功", null);
        });
        // The question bank: every question, picture questions pointing at a picture served here.
        routes.put("/openApi/app/gateway.htm", (b, t) -> {
            List<Map<String, Object>> body = new ArrayList<>();
            for (Map<String, Object> question : questions) {
                Map<String, Object> row = new HashMap<>(question);
                if (!row.get("pic").toString().isEmpty()) {
                    row.put("pic", fileUrl(row.get("pic").toString()));
                }
                body.add(row);
            }
            Map<String, Object> answer = gateway(1000, "成功", null);
            answer.put("body", body);
            return answer;
        });
        routes.put("/api/video/recommend", (b, t) -> {
            // A page of the videos (Skip, Take), each with its picture and its file here.
            List<Map<String, Object>> page = new ArrayList<>();
            int skip = b.has("Skip") ? b.get("Skip").getAsInt() : 0;
            int take = b.has("Take") ? b.get("Take").getAsInt() : videos.size();
            for (Map<String, Object> video : videos.subList(Math.min(skip, videos.size()), Math.min(skip + take, videos.size()))) {
                Map<String, Object> row = new HashMap<>(video);
                int id = ((Number) video.get("id")).intValue();
                row.put("id", id);
                row.put("VideoTypeValue", 1);
                row.put("Img", fileUrl("question/video" + id + ".png"));
                Map<String, Object> file = new HashMap<>();
                file.put("fileName", video.get("title"));
                file.put("fileUrl", "http://127.0.0.1:" + port() + "/videos/" + id + ".mp4");
                row.put("videoList", List.of(file));
                page.add(row);
            }
            Map<String, Object> answer = gateway(1000, "成功", null);
            answer.put("VideoList", page);
            answer.put("Total", videos.size());
            return answer;
        });
        routes.put("/api/sign/list", (b, t) -> {
            List<Map<String, Object>> signlist = new ArrayList<>();
            for (Map<String, Object> sign : signs) {
                Map<String, Object> row = new HashMap<>();
                row.put("title", sign.get("title"));
                row.put("signiconUrl", fileUrl("sign/" + sign.get("icon")));
                signlist.add(row);
            }
            Map<String, Object> answer = gateway(1000, "成功", null);
            answer.put("signlist", signlist);
            return answer;
        });
        routes.put("/api/common/content/query", (b, t) -> {
            // The pass tips of the subject asked for (bussTypeList "1".."4"), each with its page here.
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> tip : mustPass) {
                if (tip.get("subject").equals(str(b, "bussTypeList"))) {
                    Map<String, Object> row = new HashMap<>(tip);
                    row.put("mustUrl", "http://127.0.0.1:" + port() + "/pages/" + tip.get("page"));
                    list.add(row);
                }
            }
            Map<String, Object> answer = gateway(1000, "成功", null);
            answer.put("MustList", list);
            return answer;
        });
        routes.put("/user-service/trainplace/listByCoords", (b, t) -> coach(t, user -> {
            // The training places, nearest to the given position first, with their distance.
            double lat = b.get("latitude").getAsDouble(), lng = b.get("longitude").getAsDouble();
            List<Map<String, Object>> near = new ArrayList<>();
            for (Map<String, Object> place : places) {
                Map<String, Object> row = new HashMap<>(place);
                double km = distanceKm(lat, lng, ((Number) place.get("latitude")).doubleValue(),
                        ((Number) place.get("longitude")).doubleValue());
                row.put("km", km);
                row.put("distance", String.format(java.util.Locale.ROOT, "%.1fkm", km));
                row.put("imageUrl", fileUrl("sign/" + place.get("image")));
                near.add(row);
            }
            near.sort((x, y) -> Double.compare((Double) x.get("km"), (Double) y.get("km")));
            return near;
        }));
        routes.put("/api/class/type/list", (b, t) -> {
            Map<String, Object> answer = gateway(1000, "成功", null);
            answer.put("typeList", classTypes);
            answer.put("Total", classTypes.size());
            return answer;
        });
        routes.put("/order-service/api/order/handle/create", (b, t) -> coach(t, user -> {
            // A new sign-up order, unpaid (status 1), numbered from the time it is made.
            String category = str(b, "categoryCode");
            if (category == null || category.isEmpty() || !b.has("price") || b.get("price").getAsDouble() <= 0) {
                return micro("400", "请选择班型", null);
            }
            Map<String, Object> order = new HashMap<>();
            order.put("Id", orders.size() + 1);
            order.put("OrderCode", java.time.LocalDateTime.now().format(
                    java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (orders.size() + 1));
            order.put("UserId", user.get("id"));
            order.put("Status", 1);
            order.put("PackageName", str(b, "categoryCode"));
            order.put("ShopName", str(b, "trainPlaceId"));
            order.put("PayWay", Integer.parseInt(str(b, "payType")));
            order.put("PayTotalAmount", b.get("price").getAsDouble());
            order.put("CreateTime", LocalDate.now().toString());
            orders.add(order);
            Map<String, Object> made = new HashMap<>();
            made.put("id", order.get("Id"));
            made.put("orderNo", order.get("OrderCode"));
            return micro("200", "成功", made);
        }));
        routes.put("/order-service/api/common/serviceStation/query", (b, t) -> {
            // The service stations where an order can be paid in person.
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> station : stations) {
                Map<String, Object> row = new HashMap<>();
                row.put("positionName", station.get("name"));
                row.put("placePosition", station.get("address"));
                row.put("callNum", station.get("phone"));
                row.put("iconUrl", fileUrl("sign/" + station.get("id") + ".png"));
                list.add(row);
            }
            Map<String, Object> answer = gateway(1000, "成功", null);
            answer.put("StationList", list);
            return answer;
        });
        routes.put("/api/pay/alipayAppPay/toPay", (b, t) -> {
            // The order string the wallet is handed: the order number and its amount.
            String orderNo = b.has("data") ? str(b.getAsJsonObject("data"), "orderNo") : null;
            Map<String, Object> order = findOrder("OrderCode", orderNo);
            if (order == null) {
                return micro("404", "订单不存在", null);
            }
            Map<String, Object> pay = new HashMap<>();
            pay.put("text", "out_trade_no=" + orderNo + "&total_fee=" + order.get("PayTotalAmount"));
            return micro("200", "成功", pay);
        });
        routes.put("/api/pay/weChatAppPay/toPay", (b, t) -> {
            // WeChat's signed order for the order number, if there is such an order.
            Map<String, Object> order = findOrder("OrderCode", str(b, "orderNo"));
            if (order == null) {
                return micro("404", "订单不存在", null);
            }
            Map<String, Object> sign = new HashMap<>();
            sign.put("prepayId", "wx" + order.get("OrderCode"));
            return micro("200", "成功", sign);
        });
        routes.put("/api/pay/wechat/query/", (b, t) -> {
            // The order's WeChat state: SUCCESS once paid, NOTPAY while it waits (status 1).
            Map<String, Object> order = findOrder("OrderCode", str(b, "pathEnd"));
            if (order == null) {
                return gateway(1001, "订单不存在", null);
            }
            Map<String, Object> answer = gateway(1000, "成功", null);
            answer.put("TradeState", order.get("Status").equals(1) ? "NOTPAY" : "SUCCESS");
            return answer;
        });
        routes.put("/api/pay/unionpay/gettn/", (b, t) -> {
            // UnionPay's transaction number for the order with this id.
            Map<String, Object> order = findOrder("Id", Integer.valueOf(str(b, "pathEnd")));
            if (order == null) {
                return gateway(1001, "订单不存在", null);
            }
            Map<String, Object> answer = gateway(1000, "成功", null);
            answer.put("Tn", "TN" + order.get("OrderCode"));
            return answer;
        });
        routes.put("/api/pay/alipay/verify", (b, t) -> {
            // The wallet here never takes money, so no payment it reports is found valid.
            Map<String, Object> answer = gateway(1000, "成功", null);
            answer.put("Validated", false);
            answer.put("TradeStatus", str(b, "ResultStatus"));
            return answer;
        });
        routes.put("/api/order/detail", (b, t) -> {
            // The order asked for, or the user's latest one.
            Map<String, Object> user = byToken(t);
            if (user == null) {
                return gateway(9997, "登录已失效，请重新登录", null);
            }
            int id = b.has("orderId") ? b.get("orderId").getAsInt() : 0;
            Map<String, Object> found = null;
            for (Map<String, Object> order : orders) {
                if (order.get("UserId").equals(user.get("id")) && (id == 0 || order.get("Id").equals(id))) {
                    found = order;
                }
            }
            Map<String, Object> answer = gateway(found == null ? 1001 : 1000, found == null ? "没有订单" : "成功", null);
            answer.put("order", found);
            return answer;
        });
        routes.put("/service/appnewversion", (b, t) -> {
            Map<String, Object> answer = gateway(1000, "成功", null);
            answer.put("appUpdate", appVersion);
            return answer;
        });
        routes.put("/api/balloon/newmsgcount", (b, t) -> {
            Map<String, Object> user = byToken(t);
            if (user == null) {
                return gateway(9997, "登录已失效，请重新登录", null);
            }
            Map<String, Object> answer = gateway(1000, "成功", null);
            answer.put("count", ofCoach(messages, user).size());
            return answer;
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
        if (path.equals("/") && exchange.getRequestMethod().equals("POST")) {
            // A form upload (as the Qiniu SDK sends it): token and file; stored under the token's key.
            Map<String, byte[]> parts = multipart(raw, exchange.getRequestHeaders().getFirst("Content-Type"));
            // The token is removed on its first upload here, even when the form has no file part.
            // A Qiniu upload token stays usable until its deadline instead.
            String key = parts.containsKey("token") ? uploadTokens.remove(new String(parts.get("token"), StandardCharsets.UTF_8)) : null;
            if (key == null || !parts.containsKey("file")) {
                status = 401;
                answer = "{\"error\":\"bad token\"}";
            } else {
                files.put(key, parts.get("file"));
                // Qiniu answers with the stored file's etag as hash. This stub puts the file's
                // byte length there instead.
                answer = "{\"key\":\"" + key + "\",\"hash\":\"" + parts.get("file").length + "\"}";
            }
            exchange.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
        } else if (path.startsWith("/files/") && (files.containsKey(path.substring(7))
                || path.startsWith("/files/question/") || path.startsWith("/files/sign/"))) {
            byte[] file = files.containsKey(path.substring(7)) ? files.get(path.substring(7))
                    : questionPicture(path.substring(path.lastIndexOf('/') + 1));
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(file);
            }
            return;
        } else if (path.endsWith(".mp4")) {
            // Any video asked for: a small MP4 of its own making (header boxes, no frames).
            byte[] video = smallVideo();
            exchange.getResponseHeaders().set("Content-Type", "video/mp4");
            exchange.sendResponseHeaders(200, video.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(video);
            }
            return;
        } else if (path.startsWith("/pages/")) {
            contentType = "text/html; charset=utf-8";
            answer = "<html><body><h3>not found</h3></body></html>";
            for (Map<String, Object> tip : mustPass) {
                if (path.equals("/pages/" + tip.get("page"))) {
                    answer = "<html><body><h3>" + tip.get("title") + "</h3><p>" + tip.get("content") + "</p></body></html>";
                }
            }
        } else if (path.startsWith("/cas/v1/tickets")) {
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
                    // CAS answers a created ticket-granting ticket with 201 and the ticket's URL
                    // in the Location header. This stub sets no Location header and gives that URL
                    // only as the form's action in the body.
                    answer = "<html><body><form action=\"http://127.0.0.1:" + port() + "/cas/v1/tickets/" + id
                            + "\" method=\"POST\"></form></body></html>";
                }
            } else if (tickets.containsKey(tgt)) {
                // CAS issues a service ticket for the service parameter posted with the request
                // and keeps it for later validation. This stub ignores the posted form, issues a
                // ticket for any known TGT, and records nothing about it.
                answer = "ST-" + UUID.randomUUID();
            } else {
                status = 404;
                answer = "TGT not found";
            }
        } else {
            Handler handler = routes.get(path);
            String last = path.substring(path.lastIndexOf('/') + 1);
            if (handler == null) {
                // A path ending in an order's id or number: its route is kept under the rest.
                handler = routes.get(path.substring(0, path.length() - last.length()));
            }
            if (handler == null) {
                status = 404;
                answer = "{}";
            } else {
                JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                body.addProperty("pathEnd", last);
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

    /** A coach-service answer: the token's account handed to the work, or NEEDLOGIN (9997). */
    private Object coach(String token, java.util.function.Function<Map<String, Object>, Object> work) {
        Map<String, Object> user = byToken(token);
        if (user == null) {
            return micro("9997", "登录已失效，请重新登录", null);
        }
        Object data = work.apply(user);
        return data instanceof Map && ((Map<?, ?>) data).containsKey("code") ? data : micro("200", "成功", data);
    }

    /** The coach's study records as rows of today, yesterday and earlier, newest first. */
    private Map<String, Object> studyDays(String coachId) {
        Map<String, Object> days = new HashMap<>();
        List<Object> today = new ArrayList<>(), yesterday = new ArrayList<>(), before = new ArrayList<>();
        LocalDate now = LocalDate.now();
        for (int i = studyRecords.size() - 1; i >= 0; i--) {
            Map<String, Object> record = studyRecords.get(i);
            if (!record.get("coachId").equals(coachId)) {
                continue;
            }
            LocalDate date = LocalDate.parse((String) record.get("date"));
            Map<String, Object> row = new HashMap<>();
            row.put("subject", record.get("subject"));
            row.put("studentInfo", studentInfo(account(students, "id", (String) record.get("studentId")),
                    (String) record.get("subject")));
            (date.equals(now) ? today : date.equals(now.minusDays(1)) ? yesterday : before).add(row);
        }
        days.put("today", today);
        days.put("yesterday", yesterday);
        days.put("moreBefore", before);
        return days;
    }

    /** The rows that belong to the coach. */
    static List<Map<String, Object>> ofCoach(List<Map<String, Object>> rows, Map<String, Object> user) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (row.get("coachId").equals(user.get("id"))) {
                mine.add(row);
            }
        }
        return mine;
    }

    private static Map<String, Object> studentInfo(Map<String, Object> student, String period) {
        Map<String, Object> info = new HashMap<>();
        info.put("id", student.get("id"));
        info.put("name", student.get("name"));
        info.put("imageUrl", student.get("imageUrl"));
        info.put("belongPeriod", period);
        return info;
    }

    /** The coaches as a learner picks among them: name, experience, figures and remarks. */
    private List<Map<String, Object>> coachCards() {
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Map<String, Object> coach : accounts) {
            if (coach.get("realName") == null || coach.get("realName").toString().isEmpty()) {
                continue;
            }
            Map<String, Object> stats = coachStats(coach);
            List<Map<String, Object>> comments = new ArrayList<>();
            for (Map<String, Object> remark : remarks) {
                if (remark.get("coachId").equals(coach.get("id"))) {
                    Map<String, Object> comment = new HashMap<>();
                    comment.put("user", account(students, "id", (String) remark.get("studentId")).get("name"));
                    comment.put("content", remark.get("remark"));
                    comment.put("commentstarvalue", remark.get("stars"));
                    comment.put("time", remark.get("addTime"));
                    comment.put("type", remark.get("type"));
                    comments.add(comment);
                }
            }
            Map<String, Object> card = new HashMap<>();
            card.put("id", coach.get("id"));
            card.put("couchName", coach.get("realName"));
            card.put("experience", coach.get("experience"));
            card.put("starValue", stats.get("starValue"));
            card.put("teachNum", stats.get("totalTeachNum"));
            card.put("passRate", stats.get("passRate"));
            card.put("commentnum", stats.get("totalRemarkNum"));
            card.put("icon", fileUrl("sign/" + coach.get("id") + ".png"));
            card.put("comentList", comments);
            cards.add(card);
        }
        return cards;
    }

    /** A coach's figures, counted from the students, exams and remarks kept here. */
    private Map<String, Object> coachStats(Map<String, Object> user) {
        int taught = 0, examsTaken = 0, passed = 0, remarked = 0, stars = 0;
        for (Map<String, Object> student : students) {
            if (student.get("coachId").equals(user.get("id"))) {
                taught++;
                for (Map<String, Object> exam : exams) {
                    if (exam.get("studentId").equals(student.get("id"))) {
                        examsTaken++;
                        passed += ((Number) exam.get("result")).intValue() == PASS ? 1 : 0;
                    }
                }
            }
        }
        for (Map<String, Object> remark : remarks) {
            if (remark.get("coachId").equals(user.get("id"))) {
                remarked++;
                stars += Integer.parseInt((String) remark.get("stars"));
            }
        }
        Map<String, Object> stats = new HashMap<>();
        stats.put("totalTeachNum", String.valueOf(taught));
        stats.put("passRate", examsTaken == 0 ? 0 : passed * 100 / examsTaken);
        stats.put("totalRemarkNum", String.valueOf(remarked));
        stats.put("starValue", remarked == 0 ? 0 : Math.round((float) stars / remarked));
        return stats;
    }

    /** The distance between two positions over the earth's surface, in kilometres. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** An MP4 file of one second with no tracks: its type box and a movie header. */
    private static byte[] smallVideo() {
        java.nio.ByteBuffer ftyp = java.nio.ByteBuffer.allocate(24);
        ftyp.putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200)
                .put("isommp41".getBytes(StandardCharsets.US_ASCII));
        java.nio.ByteBuffer mvhd = java.nio.ByteBuffer.allocate(108);
        mvhd.putInt(108).put("mvhd".getBytes(StandardCharsets.US_ASCII)).putInt(0).putInt(0).putInt(0)
                .putInt(1000).putInt(1000).putInt(0x00010000).putShort((short) 0x0100).put(new byte[10]);
        int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        for (int value : matrix) {
            mvhd.putInt(value);
        }
        mvhd.put(new byte[24]).putInt(2);
        java.nio.ByteBuffer moov = java.nio.ByteBuffer.allocate(8 + 108);
        moov.putInt(8 + 108).put("moov".getBytes(StandardCharsets.US_ASCII)).put(mvhd.array());
        byte[] out = new byte[24 + moov.capacity()];
        System.arraycopy(ftyp.array(), 0, out, 0, 24);
        System.arraycopy(moov.array(), 0, out, 24, moov.capacity());
        return out;
    }

    /** A plain picture for a picture question: a grey card with its number. */
    private static byte[] questionPicture(String name) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(320, 180, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(0x9E9E9E));
        g.fillRect(0, 0, 320, 180);
        g.setColor(java.awt.Color.WHITE);
        g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 48));
        g.drawString(name.replace(".png", ""), 24, 110);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private String fileUrl(String key) {
        return "http://127.0.0.1:" + port() + "/files/" + key;
    }

    /** The parts of a multipart/form-data body by name (a file part by its field name). */
    private static Map<String, byte[]> multipart(byte[] body, String contentType) {
        Map<String, byte[]> parts = new HashMap<>();
        if (contentType == null || !contentType.contains("boundary=")) {
            return parts;
        }
        byte[] boundary = ("--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", ""))
                .getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersStart = start + boundary.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, boundary, headersStart);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int nameAt = headers.indexOf("name=\"");
            if (nameAt >= 0) {
                String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
                parts.put(name, java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2));
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private Map<String, Object> login(String username, String passwordHash) {
        Map<String, Object> user = findAccount(username);
        if (user == null || !user.get("password").equals(passwordHash)) {
            return gateway(1011, "用户名或密码错误", null);
        }
        Map<String, Object> data = new HashMap<>();
        data.put("token", newToken(user));
        Map<String, Object> info = publicInfo(user);
        Map<String, Object> stats = coachStats(user);
        info.put("totalTeachNum", stats.get("totalTeachNum"));
        info.put("passRate", String.valueOf(stats.get("passRate")));
        info.put("totalRemarkNum", stats.get("totalRemarkNum"));
        data.put("info", info);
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

    public Map<String, Object> account(String key, String value) {
        return account(accounts, key, value);
    }

    static Map<String, Object> account(List<Map<String, Object>> rows, String key, String value) {
        for (Map<String, Object> user : rows) {
            if (value != null && value.equals(user.get(key))) {
                return user;
            }
        }
        return null;
    }

    /** The order whose field has this value, or null. */
    private Map<String, Object> findOrder(String field, Object value) {
        for (Map<String, Object> order : orders) {
            if (order.get(field).equals(value)) {
                return order;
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
            rows(data, "students", students);
            for (Object o : (List<Object>) data.get("studyRecords")) {
                Map<String, Object> record = new HashMap<>((Map<String, Object>) o);
                // Seeded records are dated relative to today, so the day groups have rows.
                record.put("date", LocalDate.now().minusDays(((Number) record.remove("daysAgo")).longValue()).toString());
                studyRecords.add(record);
            }
            rows(data, "exams", exams);
            rows(data, "remarks", remarks);
            rows(data, "messages", messages);
            rows(data, "income", income);
            for (Object o : (List<Object>) data.get("questions")) {
                Map<String, Object> question = new HashMap<>((Map<String, Object>) o);
                question.put("questionid", ((Number) question.get("questionid")).intValue());
                questions.add(question);
            }
            rows(data, "signs", signs);
            rows(data, "mustPass", mustPass);
            rows(data, "places", places);
            rows(data, "classTypes", classTypes);
            rows(data, "stations", stations);
            rows(data, "videos", videos);
            for (Object o : (List<Object>) data.get("orders")) {
                Map<String, Object> order = new HashMap<>((Map<String, Object>) o);
                for (String key : new String[] {"Id", "Status", "PayWay"}) {
                    order.put(key, ((Number) order.get(key)).intValue());
                }
                orders.add(order);
            }
            appVersion = (Map<String, Object>) data.get("appVersion");
        }
    }

    /** Copies the seeded rows under the key, each as its own changeable map. */
    @SuppressWarnings("unchecked")
    private static void rows(Map<String, Object> data, String key, List<Map<String, Object>> into) {
        for (Object o : (List<Object>) data.get(key)) {
            into.add(new HashMap<>((Map<String, Object>) o));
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
