/*
 * A stand-in for the app's server, for tests and the start command: a small HTTP server on
 * 127.0.0.1 that answers every ApiService path and the Qiniu form upload, doing the work on an
 * in-memory store seeded from server/seed.json ("{base}" in it becomes this server's base URL).
 * Requests are form-encoded POSTs; the signed-in user's token arrives in the "token" header.
 * Answers: {"code":200,"message":...,"data":...}, a refusal {"code":400,"message":...}, and HTTP 401
 * {"code":401,...} for a missing or unknown token. GET /img/<name> answers a tiny PNG (or the bytes
 * uploaded under that key).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

public class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /**
     * These paths run without a token; handle gives their routes a null user even when a token
     * header is sent.
     */
    private static final Set<String> OPEN = Set.of("/login/index", "/register/index", "/sms/send-message", "/login/forget");
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    /**
     * Labels for order status codes, put into each order view as statusText; a code missing here,
     * such as 20, gets orderView's fallback label.
     */
    private static final Map<Integer, String> STATUS_TEXT = Map.of(10, "待接单", 50, "待上门", 100, "已成交",
            110, "已完成", 300, "已结算", 700, "已评价", -1, "已取消");
    /** Order fields that stay inside the store and never reach an answer as they are. */
    private static final String[] ORDER_INTERNAL = {"collectorId", "images", "video", "addressInfo", "areaId", "day",
            "isBalance", "comment", "callLogs"};

    private final HttpServer http;
    /**
     * HttpServer runs each exchange on this cached pool, so several requests can be inside handle
     * at once; the store is guarded by locking this server.
     */
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    /**
     * The seed JSON, parsed once; routes change its objects in place and nothing is written back,
     * so every new server starts from seed.json again.
     */
    private final JsonObject db;
    /**
     * Every login adds a fresh token and none is removed, so an account's earlier tokens keep
     * working.
     */
    private final Map<String, String> tokens = new HashMap<>();        // login token -> memberId
    private final List<String> served = new ArrayList<>();             // "path memberId" per answered request
    private final Map<String, String> codes = new HashMap<>();         // phone -> last SMS code
    /**
     * Tokens issued by /image/upload-token; upload accepts any of them, any number of times.
     */
    private final Set<String> uploadTokens = new HashSet<>();
    /**
     * Synchronized because upload() writes it and the /img/ branch reads it outside the server
     * lock; LinkedHashMap keeps insertion order.
     */
    private final Map<String, byte[]> uploads = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, String> refusals = new HashMap<>();      // path -> message, refused once
    private final Map<String, Function<Req, JsonElement>> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /**
     * A shared counter, read and raised under the server lock, that keeps generated ids apart:
     * member ids, verification ids and the recharge, bill and prepay ids each take the next value.
     */
    private int seq = 1;

    /** One request: its form params, the token's account (null on open paths) and the answer's message. */
    private static final class Req {
        /**
         * The merged query and body params, where the body's value wins on a repeated key.
         */
        final Map<String, String> p;
        final JsonObject user;
        /**
         * Routes overwrite this; handle puts it in the message field of a code 200 answer.
         */
        String msg = "成功";

        Req(Map<String, String> p, JsonObject user) {
            this.p = p;
            this.user = user;
        }

        /**
         * Missing params and whitespace-only values both read as "", so routes test isEmpty()
         * rather than null.
         */
        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        /**
         * Missing or non-numeric values, such as "" or "2a", give def.
         */
        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /**
         * On open paths user is null and str gives "".
         */
        String uid() {
            return str(user, "memberId");
        }
    }

    @SuppressWarnings("serial")
    private static final class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }

    // ---------------------------------------------------------------- lifecycle and test API

    private StubServer(int port) throws IOException {
        // Binds only the loopback address; port 0 takes a free port, which baseUrl then reads.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        try (InputStream in = StubServer.class.getClassLoader().getResourceAsStream("server/seed.json")) {
            if (in == null) throw new IOException("server/seed.json is not on the class path");
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", baseUrl());
            db = new JsonParser().parse(text).getAsJsonObject();
        }
        // Any seeded recharges or callLogs lists are replaced, so these two always start empty.
        for (String list : new String[]{"recharges", "callLogs"}) db.add(list, new JsonArray());
        // Routes are filled before start(), so no request can meet an empty table.
        addRoutes();
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts on an ephemeral port with a fresh store seeded from server/seed.json. */
    public static StubServer start() {
        return start(0);
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            // A bind failure, such as a port in use, or a missing seed.json becomes an unchecked
            // exception.
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        // stop(0) closes the listener without waiting for open exchanges; shutdownNow then
        // interrupts the worker threads.
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last code /sms/send-message issued to this phone, or null. */
    public synchronized String smsCode(String phone) {
        // Synchronized because sendSms and checkCode change codes under the same lock.
        return codes.get(phone);
    }

    /**
     * The live store: the lists of seed.json (accounts, orders, bills, …) plus "recharges" and
     * "callLogs". Tests may read or change it (e.g. set a list empty); lock on this server while doing so.
     */
    public JsonObject store() {
        // Neither locked nor copied: the caller gets the very object the routes change.
        return db;
    }

    /** The live account record with this phone (balance, authStatus, pushId, authInfo, …), or null. */
    public synchronized JsonObject account(String phone) {
        // Returns the stored object, not a copy, so changes to it show in later answers.
        return find("accounts", "phone", phone);
    }

    /** Files received by the upload endpoint, by key. */
    public Map<String, byte[]> uploads() {
        // The synchronized map itself; hold its lock while iterating it.
        return uploads;
    }

    /** The next request to this path (e.g. "/wallet/index") is refused with this message; later ones are not. */
    public synchronized void refuseOnce(String path, String message) {
        // One refusal per path is held, so a second call before the next request replaces the
        // message.
        refusals.put(path, message);
    }

    /** The requests answered so far, each as "path memberId" ("-" on open paths). */
    public synchronized List<String> served() {
        // Copied under the lock, so later requests don't change the returned list.
        return new ArrayList<>(served);
    }

    public static void main(String[] args) {
        // Listens on 8089 when no port argument is given.
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(server.baseUrl());
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            // The body is read before any branch, so upload and form parsing both work from this
            // one copy.
            byte[] body = ex.getRequestBody().readAllBytes();
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/img/")) {
                // Dropping "/img/" makes GET /img/a.png look up upload key "a.png"; an unknown key
                // gets the built-in PNG, so any image URL loads.
                byte[] img = uploads.get(path.substring(5));
                send(ex, 200, "image/png", img != null ? img : PNG);
                return;
            }
            // String.valueOf turns a missing header into "null", so startsWith below needs no null
            // check.
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data") && (path.equals("/upload") || path.equals("/"))) {
                upload(ex, type, body);
                return;
            }
            Function<Req, JsonElement> route = routes.get(path);
            if (route == null) {
                // Unknown paths get HTTP 404 with a code 404 body and are not recorded in served.
                sendJson(ex, 404, answer(404, "接口不存在", null));
                return;
            }
            Map<String, String> params = form(ex.getRequestURI().getRawQuery());
            // Body params are put in after the query params, so the body's value wins on a
            // repeated key.
            params.putAll(form(new String(body, StandardCharsets.UTF_8)));
            JsonObject out;
            // Lookup and route run under this lock, so routes run one at a time and read or change
            // db, tokens, codes and seq without further locking.
            synchronized (this) {
                // HashMap allows tokens.get(null), and find gives null for a null value, so a
                // missing or an unknown token header both reach the 401 below.
                JsonObject user = OPEN.contains(path) ? null : find("accounts", "memberId", tokens.get(ex.getRequestHeaders().getFirst("token")));
                if (user == null && !OPEN.contains(path)) {
                    sendJson(ex, 401, answer(401, "登录已失效，请重新登录", null));
                    return;
                }
                // Recorded after the token check but before any refusal, so refused requests
                // appear in served and 401 ones don't.
                served.add(path + " " + (user == null ? "-" : str(user, "memberId")));
                // remove() uses the refusal up here; the route then never runs, so that request
                // changes nothing in the store.
                String refusal = refusals.remove(path);
                Req req = new Req(params, user);
                try {
                    if (refusal != null) throw new Refusal(refusal);
                    JsonElement data = route.apply(req);
                    // msg is read after the route ran, so a route's own message replaces the
                    // default.
                    out = answer(200, req.msg, data);
                } catch (Refusal r) {
                    out = answer(400, r.getMessage(), null);
                }
            }
            // Sent outside the lock; every answer that reaches here is HTTP 200, with the outcome
            // in the body's code.
            sendJson(ex, 200, out);
        } catch (RuntimeException e) {
            // Any other runtime error, such as a missing field or an unparsable number in the
            // store, gives HTTP 500; finally then closes the exchange.
            e.printStackTrace();
            sendJson(ex, 500, answer(500, "服务器内部错误", null));
        } finally {
            ex.close();
        }
    }

    private static JsonObject answer(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        // A route that returns null gives an answer with no data key.
        if (data != null) o.add("data", data);
        return o;
    }

    private static void sendJson(HttpExchange ex, int status, JsonElement json) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // A new random id on every response, JSON or image.
        ex.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> form(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            // Pairs without '=' or with an empty name are dropped: "a=1&b&=x&c=" gives a=1 and
            // c="". A later duplicate overwrites an earlier one.
            if (eq > 0) map.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return map;
    }

    private static String decode(String s) {
        // Decodes %XX escapes as UTF-8 and '+' as a space; a broken escape like "%zz" throws,
        // which handle answers with 500.
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** The Qiniu form upload: multipart fields token, key (optional) and file. */
    private void upload(HttpExchange ex, String type, byte[] body) throws IOException {
        // Takes the boundary from the header, quoted or not: "multipart/form-data; boundary=xyz"
        // gives "--xyz", the delimiter as it appears in the body.
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String raw = new String(body, StandardCharsets.ISO_8859_1);   // one char per byte
        Map<String, String> fields = new HashMap<>();
        // The text before the first boundary and the closing "--" piece contain no blank line, so
        // the check below skips them.
        for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            // The lazy match takes the first name="..." in the part headers, so in name="file";
            // filename="a.jpg" it gives file.
            String name = head.replaceAll("(?s).*?name=\"([^\"]*)\".*", "$1");
            String value = part.substring(split + 4);
            // Strips the CRLF that comes before the next boundary, leaving the value or the file
            // bytes exact.
            fields.put(name, value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
        String token = fields.get("token"), file = fields.get("file");
        boolean ok;
        // uploadTokens is written by the uploadToken route under this lock, so it is read under it
        // too.
        synchronized (this) {
            ok = token != null && uploadTokens.contains(token);
        }
        // A bad or missing token is reported first, with HTTP 401, even when the file is also
        // missing; a valid token without a file gives 400. Both use an {"error":...} body, not the
        // code/message form.
        if (!ok || file == null) {
            JsonObject err = new JsonObject();
            err.addProperty("error", ok ? "file is required" : "bad token");
            sendJson(ex, ok ? 400 : 401, err);
            return;
        }
        // Gives back the exact uploaded bytes, because ISO-8859-1 maps each char to one byte.
        byte[] bytes = file.getBytes(StandardCharsets.ISO_8859_1);
        String hash = sha1(bytes);
        // With no key or an empty one, the SHA-1 hex of the bytes becomes the key; a given key's
        // raw chars are turned back into bytes and read as UTF-8, so non-ASCII keys come out
        // right.
        String key = fields.getOrDefault("key", "").isEmpty() ? hash : new String(fields.get("key").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        // Uploading under an existing key replaces the earlier bytes.
        uploads.put(key, bytes);
        JsonObject res = new JsonObject();
        res.addProperty("key", key);
        res.addProperty("hash", hash);
        sendJson(ex, 200, res);
    }

    // ---------------------------------------------------------------- routes

    private void addRoutes() {
        routes.put("/login/index", this::login);
        routes.put("/register/index", this::register);
        routes.put("/sms/send-message", this::sendSms);
        routes.put("/login/forget", this::forget);
        routes.put("/push/write", r -> {
            // An empty pushId is refused; otherwise it is stored on the account as sent, trimmed.
            r.user.addProperty("pushId", need(r.s("pushId"), "推送标识不能为空"));
            return null;
        });
        routes.put("/account/index", this::myInfo);
        routes.put("/account/update-phone", this::updatePhone);
        routes.put("/account/auth", this::auth);
        routes.put("/image/upload-token", this::uploadToken);
        routes.put("/account/service", this::services);
        // Both save routes share saveIds; each replaces the whole id list on the account.
        routes.put("/account/confirm-service", r -> saveIds(r, "categoryIds", "categories", "categoryId", "请选择服务类目"));
        routes.put("/account/community", this::communities);
        routes.put("/account/community-audit", r -> saveIds(r, "communityIds", "communities", "communityId", "请选择签约小区"));
        routes.put("/hall/home", this::home);
        routes.put("/hall/index", this::hall);
        routes.put("/hall/my-order", this::myOrders);
        routes.put("/hall/order-detail", this::orderDetail);
        routes.put("/hall/acceptance-order", this::acceptOrder);
        routes.put("/hall/complete-order", this::completeOrder);
        routes.put("/order/call-log", this::callLog);
        routes.put("/evaluation/comments-detail", this::comments);
        routes.put("/payment/pay", this::pay);
        routes.put("/order/recharge", this::recharge);
        routes.put("/wallet/index", this::wallet);
        routes.put("/wallet/apply-withdrawals", this::withdrawalInfo);
        routes.put("/wallet/confirm-withdrawals", this::withdraw);
        // These lists are paged newest first; bills go out whole, articles without their content
        // and messages without their memberId.
        routes.put("/bill/index", r -> page(r, sorted(mine("bills", r), "createTime"), "billsData", Function.identity()));
        routes.put("/article/index", r -> page(r, sorted(all("articles"), "createTime"), "questionData", a -> without(a, "content")));
        routes.put("/article/detail", this::article);
        routes.put("/message/index", r -> page(r, sorted(mine("messages", r), "sendTime"), "messageData", m -> without(m, "memberId")));
        routes.put("/message/detail", this::message);
        routes.put("/share/index", this::invited);
        routes.put("/qr-code/qr-code", r -> obj("qrCodeUrl", str(r.user, "qrCodeUrl")));
        routes.put("/station/index", this::stations);
        // An unknown station id is refused; otherwise the stored station object itself goes into
        // the answer.
        routes.put("/station/detail", r -> obj("stationInfo", need(find("stations", "id", r.s("stationId")), "站点不存在")));
    }

    private JsonElement login(Req r) {
        JsonObject a = find("accounts", "phone", r.s("phone"));
        // An unknown phone and a wrong password get the same message; the password is compared as
        // plain text after trimming.
        if (a == null || !str(a, "password").equals(r.s("password"))) throw new Refusal("手机号或密码错误");
        String token = UUID.randomUUID().toString();
        tokens.put(token, str(a, "memberId"));
        // An account without loginTimes gets 1; otherwise the count goes up by one, so 3 becomes
        // 4.
        a.addProperty("loginTimes", a.has("loginTimes") ? a.get("loginTimes").getAsInt() + 1 : 1);
        r.msg = "登录成功";
        JsonObject d = pick(a, "loginTimes", "memberId", "nickName", "phone");
        d.addProperty("token", token);
        return d;
    }

    private JsonElement sendSms(Req r) {
        String phone = r.s("phone");
        // Must be exactly 11 digits beginning with 1.
        if (!phone.matches("1\\d{10}")) throw new Refusal("请输入正确的手机号");
        // Zero-padded to six digits, so 42 becomes "000042"; a new request replaces the earlier
        // code for that phone.
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        // Printed so that someone at the console can read the code; tests can read it through
        // smsCode.
        System.out.println("[stub-server] SMS code for " + phone + ": " + code);
        r.msg = "验证码已发送";
        return null;
    }

    private void checkCode(String phone, String code) {
        // An empty code never matches. A wrong code leaves the stored one for another try; a right
        // one is removed, so each code works once.
        if (code.isEmpty() || !code.equals(codes.get(phone))) throw new Refusal("验证码错误");
        codes.remove(phone);
    }

    private static void checkPassword(String password) {
        // Counted after Req.s trims, so " 12345 " (five characters) is refused.
        if (password.length() < 6) throw new Refusal("密码不能少于6位");
    }

    private JsonElement register(Req r) {
        String phone = r.s("phone");
        // The checks run in this order, so the code is only used up once the phone, its uniqueness
        // and the password have passed.
        if (!phone.matches("1\\d{10}")) throw new Refusal("请输入正确的手机号");
        if (find("accounts", "phone", phone) != null) throw new Refusal("该手机号已注册");
        checkPassword(r.s("password"));
        checkCode(phone, r.s("code"));
        JsonObject a = new JsonObject();
        // When seq is 1 this gives "20001", and seq moves to 2 for the next generated id.
        a.addProperty("memberId", String.valueOf(20000 + seq++));
        a.addProperty("phone", phone);
        a.addProperty("password", r.s("password"));
        // substring(7) of the 11-digit phone is its last four digits.
        a.addProperty("nickName", "回收员" + phone.substring(7));
        a.addProperty("province", "");
        a.addProperty("city", "");
        a.addProperty("authStatus", 0);
        a.addProperty("balance", "0.00");
        a.addProperty("loginTimes", 0);
        a.addProperty("qrCodeUrl", baseUrl() + "/img/qr_" + a.get("memberId").getAsString() + ".png");
        a.addProperty("createTime", now());
        a.add("categoryIds", new JsonArray());
        a.add("communityIds", new JsonArray());
        db.getAsJsonArray("accounts").add(a);
        r.msg = "注册成功";
        return null;
    }

    private JsonElement forget(Req r) {
        // An unknown phone is refused before the password and code checks, so the code stays
        // unused then.
        JsonObject a = need(find("accounts", "phone", r.s("phone")), "该手机号未注册");
        checkPassword(r.s("password"));
        checkCode(r.s("phone"), r.s("code"));
        a.addProperty("password", r.s("password"));
        r.msg = "密码已重置";
        return null;
    }

    private JsonElement myInfo(Req r) {
        JsonObject u = r.user;
        JsonObject d = pick(u, "authStatus", "nickName", "bind", "province", "city", "image", "phone");
        JsonObject card = pick(u, "memberId", "cardNumber", "integral", "memberLevel", "createTime");
        card.addProperty("amount", str(u, "balance"));
        // The card id is "K" plus the member id, for example "K20001".
        card.addProperty("id", "K" + str(u, "memberId"));
        card.addProperty("status", 1);
        card.addProperty("memberCardStatus", 1);
        JsonObject info = obj("memberCardInfo", card);
        info.addProperty("cardStatus", 1);
        d.add("cardInfo", info);
        return d;
    }

    private JsonElement updatePhone(Req r) {
        String phone = r.s("phone");
        if (!phone.matches("1\\d{10}")) throw new Refusal("请输入正确的手机号");
        JsonObject other = find("accounts", "phone", phone);
        // Sending the user's own current phone is allowed, because other is then the same object.
        if (other != null && other != r.user) throw new Refusal("该手机号已被使用");
        // The code must have been sent to the new phone.
        checkCode(phone, r.s("code"));
        r.user.addProperty("phone", phone);
        r.msg = "手机号已修改";
        return null;
    }

    /** All fields empty: the saved verification (or none). Filled: checked, saved, and the account becomes pending (5). */
    private JsonElement auth(Req r) {
        String[] keys = {"name", "phone", "idNumber", "imageOne", "imageTwo"};
        // All five empty means a read: the saved authInfo, or an empty object, with no change
        // made.
        if (java.util.Arrays.stream(keys).allMatch(k -> r.s(k).isEmpty())) {
            JsonObject d = new JsonObject();
            if (r.user.has("authInfo")) d.add("authInfo", r.user.get("authInfo"));
            return d;
        }
        // Some fields filled but not all is refused, and nothing is saved.
        for (String k : keys) if (r.s(k).isEmpty()) throw new Refusal("请填写完整的认证信息");
        // Upper-casing lets a final lowercase x pass the check.
        String id = r.s("idNumber").toUpperCase();
        if (!validIdNumber(id)) throw new Refusal("身份证号码不正确");
        JsonObject info = new JsonObject();
        for (String k : keys) info.addProperty(k, r.s(k));
        info.addProperty("idNumber", id);
        info.addProperty("id", "A" + seq++);
        info.addProperty("memberId", r.uid());
        // The 17th character (index 16) gives the gender: an odd digit gives 1 and an even one
        // gives 2.
        info.addProperty("gender", (id.charAt(16) - '0') % 2 == 1 ? 1 : 2);
        // Characters 7 to 14 give the birthday, so "19900101" becomes "1990-01-01".
        info.addProperty("birthday", id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14));
        info.addProperty("createTime", now());
        info.addProperty("startDate", LocalDate.now().toString());
        info.addProperty("status", 5);
        info.addProperty("systemTransactionStatus", 0);
        r.user.add("authInfo", info);
        // The account's authStatus mirrors the record's status 5 until something changes the
        // store.
        r.user.addProperty("authStatus", 5);
        r.msg = "认证资料已提交，请等待审核";
        return obj("authInfo", info);
    }

    static boolean validIdNumber(String id) {
        // Needs 17 digits plus a digit or X, then a real date in characters 7–14 that is neither
        // in the future nor before 1900; an impossible date such as month 13 makes parse throw,
        // which gives false.
        if (!id.matches("\\d{17}[\\dX]")) return false;
        try {
            LocalDate birth = LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            if (birth.isAfter(LocalDate.now()) || birth.getYear() < 1900) return false;
        } catch (RuntimeException e) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        // Weighted sum of the first 17 digits; sum % 11 picks the expected last character from the
        // table, so a remainder of 0 needs '1' and a remainder of 2 needs 'X'.
        for (int k = 0; k < 17; k++) sum += (id.charAt(k) - '0') * w[k];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    /** A token in Qiniu's form (accessKey:sign:policy) that the upload endpoint accepts. */
    private JsonElement uploadToken(Req r) {
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", "recovery");
        // The deadline is epoch seconds one hour ahead; upload() never reads the policy.
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
        String token = "stub-ak:" + UUID.randomUUID().toString().replace("-", "") + ":"
                + Base64.getUrlEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        // Recorded under the lock, after which upload() accepts this token.
        uploadTokens.add(token);
        JsonObject d = obj("token", token);
        d.addProperty("uploadUrl", baseUrl() + "/upload");
        // domain plus an upload key gives the /img/ URL that serves the uploaded bytes.
        d.addProperty("domain", baseUrl() + "/img/");
        return d;
    }

    private JsonElement services(Req r) {
        JsonObject d = obj("serviceData", toArray(all("categories")));
        // The account's own array goes into the answer, not a copy.
        d.add("categoryIds", r.user.get("categoryIds"));
        return d;
    }

    private JsonElement communities(Req r) {
        Set<String> mineIds = ids(r.user.getAsJsonArray("communityIds"));
        JsonArray list = new JsonArray();
        for (JsonObject c : all("communities")) {
            JsonObject item = c.deepCopy();   // the signed ones are marked chosen
            if (mineIds.contains(str(c, "communityId"))) item.addProperty("isChoice", true);
            list.add(item);
        }
        JsonObject d = obj("list", list);
        // myList holds the stored communities themselves, without isChoice.
        d.add("myList", toArray(filter("communities", c -> mineIds.contains(str(c, "communityId")))));
        return d;
    }

    /** Stores the comma-joined ids of param on the account, each checked against the list. */
    private JsonElement saveIds(Req r, String param, String list, String idKey, String emptyMessage) {
        JsonArray ids = new JsonArray();
        // "3, 5,,7" gives ["3","5","7"]; blank pieces are skipped and the others trimmed.
        for (String id : r.s(param).split(",")) {
            if (id.isBlank()) continue;
            // One unknown id refuses the whole request before anything is saved.
            need(find(list, idKey, id.trim()), "所选项目不存在");
            ids.add(id.trim());
        }
        if (ids.size() == 0) throw new Refusal(emptyMessage);
        // Replaces the earlier list rather than adding to it.
        r.user.add(param, ids);
        r.msg = "提交成功";
        return null;
    }

    // ---------------------------------------------------------------- hall and orders

    private JsonElement home(Req r) {
        JsonObject d = new JsonObject();
        JsonObject menus = db.getAsJsonObject("menus");
        Double[] at = location(r);
        // Counts open hall orders within 3000 m of lat/lng, or all of them when the request has no
        // location.
        long near = hallOrders().stream().filter(o -> at == null || distance(o, at) <= 3000).count();
        // The user's orders that await the visit (50) or are dealt (100).
        long open = mine("orders", r).stream().filter(o -> status(o) == 50 || status(o) == 100).count();
        Object[] values = {near, open, str(r.user, "balance"), mine("bills", r).size()};
        String[] keys = {"nearbyOrder", "myOrder", "myWallet", "myBill"};
        for (int k = 0; k < keys.length; k++) {
            JsonObject m = menus.getAsJsonObject(keys[k]);
            JsonObject menu = obj("name", str(m, "name"));
            // Each seed menu's desc is a format string filled from values at the same index, so
            // keys and values must stay in step.
            menu.addProperty("desc", String.format(str(m, "desc"), values[k]));
            d.add(keys[k], menu);
        }
        d.add("bannerData", db.get("banners"));
        d.add("businessBanner", db.get("businessBanner"));
        return d;
    }

    private List<JsonObject> hallOrders() {
        // An open order has status 10 and no collectorId; claiming one sets collectorId, which
        // takes it off the hall.
        return filter("orders", o -> status(o) == 10 && !o.has("collectorId"));
    }

    /** Open orders, filtered by category, reserve day (1 today … 3 the day after tomorrow), distance in km and area. */
    private JsonElement hall(Req r) {
        Double[] at = location(r);
        String category = r.s("categoryId"), area = r.s("areaId");
        // timeId 1 matches day 0 (today) and 3 matches day 2; locationId 5 keeps orders within
        // 5000 m. 0 or a missing param drops that filter, and the distance filter also needs a
        // location.
        int day = r.i("timeId", 0), km = r.i("locationId", 0);
        List<JsonObject> found = hallOrders().stream()
                .filter(o -> category.isEmpty() || category.equals("0") || category.equals(str(o, "categoryId")))
                .filter(o -> area.isEmpty() || area.equals("0") || area.equals(str(o, "areaId")))
                .filter(o -> day <= 0 || o.get("day").getAsInt() == day - 1)
                .filter(o -> km <= 0 || at == null || distance(o, at) <= km * 1000)
                .collect(Collectors.toList());
        // Nearest first when lat/lng were given, else newest first.
        found = at != null ? sortBy(found, o -> distance(o, at), false) : sorted(found, "createTime");
        JsonObject d = page(r, found, "orderData", o -> orderView(o, at, "list"));
        // Replaces page's own empty-list message with the hall's.
        if (d.getAsJsonArray("orderData").size() == 0) r.msg = "暂无符合条件的订单";
        JsonArray categories = new JsonArray();
        // A leading "0" entry stands for all categories, the same "0" the category filter ignores.
        categories.add(withName(obj("categoryId", "0"), "全部"));
        for (JsonObject c : all("categories")) categories.add(pick(c, "categoryId", "name"));
        d.add("category", categories);
        d.add("area", db.get("areas"));
        return d;
    }

    private static JsonObject withName(JsonObject o, String name) {
        o.addProperty("name", name);
        return o;
    }

    /** The user's orders; status is one status, several joined by commas, or empty / "0" for all. */
    private JsonElement myOrders(Req r) {
        Double[] at = location(r);
        // "50,100" matches either status; an empty param splits to [""], which like "0" means all.
        Set<String> wanted = new HashSet<>(List.of(r.s("status").split(",")));
        boolean any = wanted.contains("") || wanted.contains("0");
        List<JsonObject> found = sorted(mine("orders", r).stream()
                .filter(o -> any || wanted.contains(String.valueOf(status(o)))).collect(Collectors.toList()), "createTime");
        return page(r, found, "orderData", o -> orderView(o, at, "list"));
    }

    /** An order the user may see: an open hall order or one of the user's own. */
    private JsonObject order(Req r) {
        JsonObject o = find("orders", "id", r.s("orderId"));
        // Another collector's order is reported as not existing, just like an unknown id.
        if (o == null || (o.has("collectorId") && !str(o, "collectorId").equals(r.uid()))) throw new Refusal("订单不存在");
        return o;
    }

    private JsonObject ownOrder(Req r) {
        JsonObject o = order(r);
        // An unclaimed order has collectorId "" and fails here too.
        if (!str(o, "collectorId").equals(r.uid())) throw new Refusal("该订单不属于您");
        return o;
    }

    private JsonElement orderDetail(Req r) {
        JsonObject o = order(r);
        JsonObject d = obj("orderInfo", orderView(o, location(r), "detail"));
        d.add("addressInfo", o.get("addressInfo"));
        // The actual price once completeOrder has set it, else the listed orderPrice.
        d.addProperty("amount", str(o, o.has("orderActualPrice") ? "orderActualPrice" : "orderPrice"));
        return d;
    }

    /** Deal confirmed: an open hall order or the user's order awaiting the visit becomes the user's, status 100. */
    private JsonElement acceptOrder(Req r) {
        JsonObject o = order(r);
        // Only from open (10) or awaiting the visit (50); claiming and confirming happen in one
        // step.
        if (status(o) != 10 && status(o) != 50) throw new Refusal("当前订单状态不能确认成交");
        o.addProperty("collectorId", r.uid());
        setStatus(o, 100);
        r.msg = "已确认成交";
        return null;
    }

    /** Finishes a confirmed order at its total; a finished, unpaid order (110) may be finished again at a new total. */
    private JsonElement completeOrder(Req r) {
        JsonObject o = ownOrder(r);
        if (status(o) != 100 && status(o) != 110) throw new Refusal("请先确认成交");
        BigDecimal price = money(r.s("orderPrice"));
        // An unparsable total or one under 0.1 is refused.
        if (price == null || price.compareTo(new BigDecimal("0.1")) < 0) throw new Refusal("请输入正确金额");
        // Cut to cents, not rounded: "12.349" is stored as "12.34".
        o.addProperty("orderActualPrice", price.setScale(2, RoundingMode.DOWN).toPlainString());
        // Only "true", in any case, turns on paying from the balance; anything else turns it off.
        o.addProperty("isBalance", "true".equalsIgnoreCase(r.s("isBalance")));
        setStatus(o, 110);
        r.msg = "订单已完结";
        return null;
    }

    private JsonElement callLog(Req r) {
        JsonObject o = order(r);
        JsonObject log = obj("orderId", str(o, "id"));
        log.addProperty("memberId", r.uid());
        // Without startTime the server's current time is stored.
        log.addProperty("startTime", r.s("startTime").isEmpty() ? now() : r.s("startTime"));
        db.getAsJsonArray("callLogs").add(log);
        return null;
    }

    private JsonElement comments(Req r) {
        JsonObject o = order(r);
        JsonObject c = need(o.getAsJsonObject("comment"), "该订单暂无评价");
        // Copied so the fields added below don't change the stored comment.
        JsonObject info = c.deepCopy();
        info.addProperty("orderId", str(o, "id"));
        info.addProperty("memberId", str(o, "collectorId"));
        JsonObject d = obj("commentsInfo", info);
        d.add("orderInfo", orderView(o, null, "comment"));
        d.add("addressInfo", o.get("addressInfo"));
        return d;
    }

    /** Orders as answers see them; kind "list" (OrderBean), "detail" (OrderDetailBean) or "comment" (OrderCommentBean). */
    private JsonObject orderView(JsonObject o, Double[] at, String kind) {
        JsonObject v = without(o, ORDER_INTERNAL);
        JsonObject addr = o.getAsJsonObject("addressInfo");
        // address, lat and lng from addressInfo are put directly on the view.
        for (String k : new String[]{"address", "lat", "lng"}) v.addProperty(k, str(addr, k));
        v.addProperty("statusText", STATUS_TEXT.getOrDefault(status(o), "处理中"));
        // day is an offset from today, so reserveDate moves with the clock: day 1 always shows as
        // tomorrow.
        v.addProperty("reserveDate", LocalDate.now().plusDays(o.get("day").getAsInt()).toString());
        JsonObject cat = find("categories", "categoryId", str(o, "categoryId"));
        v.addProperty("categoryName", cat == null ? "" : str(cat, "name"));
        v.addProperty("commentStatus", o.has("comment") ? 10 : 0);
        // Whole metres as a string, such as "1112", or "" when no location was sent.
        v.addProperty("distance", at == null ? "" : String.valueOf(Math.round(distance(o, at))));
        JsonArray images = o.getAsJsonArray("images");
        if (kind.equals("list")) {
            // List views carry only the first image URL as a string; detail and comment views get
            // the whole array.
            v.addProperty("orderImage", images.size() > 0 ? images.get(0).getAsString() : "");
        } else {
            v.add("orderImage", images);
        }
        if (kind.equals("detail")) {
            JsonArray media = new JsonArray();
            // Media entries are type 1 for each image, then type 2 for the video if there is one.
            for (JsonElement img : images) media.add(media(img.getAsString(), 1));
            if (!str(o, "video").isEmpty()) media.add(media(str(o, "video"), 2));
            v.add("orderImage2", media);
            if (!o.has("orderActualPrice")) v.addProperty("orderActualPrice", str(o, "orderPrice"));
            v.addProperty("updateTime", o.has("updateTime") ? str(o, "updateTime") : str(o, "createTime"));
        }
        if (kind.equals("comment")) {
            List<String> names = new ArrayList<>();
            o.getAsJsonArray("recoveryCategoryName").forEach(e -> names.add(e.getAsString()));
            // The category names are joined into one string with "、" between them.
            v.addProperty("recoveryCategoryName", String.join("、", names));
        }
        return v;
    }

    private static JsonObject media(String url, int type) {
        JsonObject m = obj("image", url);
        m.addProperty("type", type);
        return m;
    }

    private void setStatus(JsonObject o, int status) {
        o.addProperty("status", status);
        // Every status change stamps updateTime with the server's time.
        o.addProperty("updateTime", now());
    }

    // ---------------------------------------------------------------- money

    /**
     * Prepay for a recharge order or a finished order (status 110). A finished order with isBalance
     * whose total the balance covers is paid from the balance at once: complete=true.
     */
    private JsonElement pay(Req r) {
        int payType = r.i("payType", 0);
        // payType 1 and 2 choose the two payment forms built below; anything else is refused.
        if (payType != 1 && payType != 2) throw new Refusal("请选择支付方式");
        // orderId is looked up among the recharges first; only when it names none is it taken as a
        // recycling order.
        JsonObject recharge = find("recharges", "id", r.s("orderId"));
        BigDecimal due;
        if (recharge != null) {
            if (!str(recharge, "memberId").equals(r.uid())) throw new Refusal("订单不存在");
            if (recharge.get("paid").getAsBoolean()) throw new Refusal("该订单已支付");
            due = money(str(recharge, "price"));
        } else {
            JsonObject o = ownOrder(r);
            if (status(o) != 110) throw new Refusal("当前订单状态无需支付");
            due = money(str(o, "orderActualPrice"));
            BigDecimal balance = money(str(r.user, "balance"));
            if (o.has("isBalance") && o.get("isBalance").getAsBoolean()) {
                // With isBalance set, a balance that covers the total pays at once: a total of
                // 30.00 with a balance of 40.00 leaves 10.00 and settles the order (300).
                if (balance.compareTo(due) >= 0) {
                    changeBalance(r.user, due.negate(), "订单支付", "余额支付回收订单", str(o, "id"));
                    setStatus(o, 300);
                    r.msg = "支付成功";
                    return obj("complete", true);
                }
                // Otherwise the balance only lowers the amount asked for, and the account is not
                // touched: a total of 30.00 with 12.50 on balance asks the outside payment for
                // 17.50.
                due = due.subtract(balance);
            }
        }
        // The amount is rounded half up to cents for the payment data.
        String tradeNo = r.s("orderId"), amount = due.setScale(2, RoundingMode.HALF_UP).toPlainString();
        JsonObject d = obj("complete", false);
        if (payType == 1) {
            // An Alipay-style order string; its sign is the SHA-1 hex of the trade number followed
            // by the amount.
            String content = "{\"out_trade_no\":\"" + tradeNo + "\",\"total_amount\":\"" + amount + "\",\"subject\":\"回收订单\"}";
            d.addProperty("alipayStr", "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + content + "&sign=" + sha1((tradeNo + amount).getBytes(StandardCharsets.UTF_8)));
        } else {
            // WeChat-style app payment fields; the sign is the upper-case SHA-1 hex of trade
            // number, amount and nonce.
            String nonce = UUID.randomUUID().toString().replace("-", "");
            d.addProperty("appid", "wx0000000000000000");
            d.addProperty("partnerid", "1900000109");
            d.addProperty("prepayid", "wx" + System.currentTimeMillis() + seq++);
            d.addProperty("noncestr", nonce);
            d.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            d.addProperty("sign", sha1((tradeNo + amount + nonce).getBytes(StandardCharsets.UTF_8)).toUpperCase());
        }
        r.msg = "请完成支付";
        return d;
    }

    private JsonElement recharge(Req r) {
        BigDecimal price = money(r.s("price"));
        // A zero, negative or unparsable amount is refused.
        if (price == null || price.signum() <= 0) throw new Refusal("请输入正确的充值金额");
        // The id joins "R", the current milliseconds and seq, so two recharges in the same
        // millisecond still differ.
        JsonObject order = obj("id", "R" + System.currentTimeMillis() + seq++);
        order.addProperty("memberId", r.uid());
        order.addProperty("price", price.setScale(2, RoundingMode.DOWN).toPlainString());
        order.addProperty("paid", false);
        order.addProperty("createTime", now());
        db.getAsJsonArray("recharges").add(order);
        // This id is what /payment/pay takes as orderId.
        return obj("orderId", str(order, "id"));
    }

    private JsonElement wallet(Req r) {
        // A copy of the seed's wallet object with the user's figures laid over it.
        JsonObject d = db.getAsJsonObject("wallet").deepCopy();
        d.addProperty("total", str(r.user, "balance"));
        d.addProperty("withdrawals", str(r.user, "balance"));
        // Adds the sizes of the bills still in processing state, so bills of -50.00 and -20.00
        // give "70.00".
        BigDecimal pending = mine("bills", r).stream().filter(b -> str(b, "status").equals("处理中"))
                .map(b -> money(str(b, "amount")).abs()).reduce(BigDecimal.ZERO, BigDecimal::add);
        d.addProperty("withdrawing", pending.setScale(2, RoundingMode.DOWN).toPlainString());
        return d;
    }

    private JsonElement withdrawalInfo(Req r) {
        JsonObject d = db.getAsJsonObject("withdrawal").deepCopy();
        d.addProperty("amount", str(r.user, "balance"));
        return d;
    }

    private JsonElement withdraw(Req r) {
        BigDecimal amount = money(r.s("amount"));
        if (amount == null || amount.signum() <= 0) throw new Refusal("请输入正确的提现金额");
        // The checks run in order: positive, not above the balance, not below the seed's minimum,
        // not above its ceiling; the first one to fail gives its message.
        if (amount.compareTo(money(str(r.user, "balance"))) > 0) throw new Refusal("提现金额不能大于可提现金额");
        JsonObject limits = db.getAsJsonObject("withdrawal");
        if (amount.compareTo(money(str(limits, "minimum"))) < 0) throw new Refusal("单笔提现不能低于" + str(limits, "minimum") + "元");
        if (amount.compareTo(money(str(limits, "ceiling"))) > 0) throw new Refusal("单笔提现不能高于" + str(limits, "ceiling") + "元");
        // The balance is taken at once, and the bill is set to processing, which wallet then
        // counts as withdrawing.
        changeBalance(r.user, amount.negate(), "提现", "提现申请", "").addProperty("status", "处理中");
        r.msg = "提现申请已提交，请等待到账";
        return null;
    }

    /** Changes the balance by delta and records the bill, which it returns. */
    private JsonObject changeBalance(JsonObject user, BigDecimal delta, String type, String remarks, String orderId) {
        // The new balance is cut to cents: 10.00 plus -2.345 is 7.655, stored as "7.65".
        user.addProperty("balance", money(str(user, "balance")).add(delta).setScale(2, RoundingMode.DOWN).toPlainString());
        JsonObject bill = obj("id", "B" + System.currentTimeMillis() + seq++);
        bill.addProperty("memberId", str(user, "memberId"));
        bill.addProperty("orderId", orderId);
        // Signed amount: negative for payments and withdrawals.
        bill.addProperty("amount", delta.setScale(2, RoundingMode.DOWN).toPlainString());
        bill.addProperty("type", type);
        bill.addProperty("status", "已完成");
        bill.addProperty("source", 1);
        bill.addProperty("paymentType", "余额");
        bill.addProperty("remarks", remarks);
        for (String k : new String[]{"createTime", "paymentTime", "completeTime"}) bill.addProperty(k, now());
        db.getAsJsonArray("bills").add(bill);
        // Returned so that a caller can change fields on it, as withdraw does with status.
        return bill;
    }

    // ---------------------------------------------------------------- articles, messages, sharing, stations

    private JsonElement article(Req r) {
        JsonObject a = need(find("articles", "id", r.s("articleId")), "文章不存在");
        // views is kept as a string and raised on each read, so "41" becomes "42"; the stored
        // article itself, content included, is returned.
        a.addProperty("views", String.valueOf(Integer.parseInt(str(a, "views")) + 1));
        return obj("articleInfo", a);
    }

    /** The app sends the message id as articleId. */
    private JsonElement message(Req r) {
        // When both are sent, articleId wins.
        String id = r.s("articleId").isEmpty() ? r.s("messageId") : r.s("articleId");
        JsonObject m = find("messages", "id", id);
        if (m == null || !str(m, "memberId").equals(r.uid())) throw new Refusal("消息不存在");
        // Reading a message marks it read ("1").
        m.addProperty("status", "1");
        return without(m, "memberId");
    }

    private JsonElement invited(Req r) {
        List<JsonObject> found = sorted(filter("accounts", a -> str(a, "inviterId").equals(r.uid())), "createTime");
        JsonObject d = page(r, found, "shareData", a -> pick(a, "nickName", "createTime", "buyNumber"));
        d.addProperty("total", String.valueOf(found.size()));
        // totalAmount adds the buyNumber of every invited member, not just those on this page.
        d.addProperty("totalAmount", String.valueOf(found.stream().mapToInt(a -> Integer.parseInt(str(a, "buyNumber"))).sum()));
        return d;
    }

    private JsonElement stations(Req r) {
        // Refused when lat or lng is missing.
        Double[] at = need(location(r), "缺少定位信息");
        List<JsonObject> found = sortBy(all("stations"), s -> distance(s, at), false);
        return page(r, found, "stationData", s -> {
            JsonObject v = s.deepCopy();
            // Whole metres as a number here, not a string as in orderView.
            v.addProperty("distance", Math.round(distance(s, at)));
            return v;
        });
    }

    // ---------------------------------------------------------------- store helpers

    private List<JsonObject> all(String list) {
        // A new list over the stored objects, so changing an element changes the store.
        return StreamSupport.stream(db.getAsJsonArray(list).spliterator(), false)
                .map(JsonElement::getAsJsonObject).collect(Collectors.toList());
    }

    private List<JsonObject> filter(String list, Predicate<JsonObject> test) {
        return all(list).stream().filter(test).collect(Collectors.toList());
    }

    private List<JsonObject> mine(String list, Req r) {
        // Orders belong to a collector, the other lists to a member.
        String key = list.equals("orders") ? "collectorId" : "memberId";
        return filter(list, o -> str(o, key).equals(r.uid()));
    }

    private JsonObject find(String list, String key, String value) {
        // A null value matches nothing; handle relies on this for a missing token.
        if (value == null) return null;
        // Values are compared through str, so a numeric id 7 in the seed matches the param "7".
        return all(list).stream().filter(o -> value.equals(str(o, key))).findFirst().orElse(null);
    }

    /** Newest first by a "yyyy-MM-dd HH:mm:ss" field. */
    private static List<JsonObject> sorted(List<JsonObject> items, String timeKey) {
        // In this fixed-width format text order equals time order, so the reversed order gives
        // newest first; a record without the field reads "" and sorts last.
        return sortBy(items, o -> str(o, timeKey), true);
    }

    private static <T extends Comparable<T>> List<JsonObject> sortBy(List<JsonObject> items, Function<JsonObject, T> key, boolean desc) {
        // Sorts a copy, so the store keeps its order; List.sort is stable, so equal keys keep
        // their relative order.
        List<JsonObject> copy = new ArrayList<>(items);
        Comparator<JsonObject> order = Comparator.comparing(key);
        copy.sort(desc ? order.reversed() : order);
        return copy;
    }

    /** One page by page (from 1) and pageSize: {total: items, count: pages, key: [...]}. */
    private static JsonObject page(Req r, List<JsonObject> items, String key, Function<JsonObject, JsonObject> view) {
        // pageSize is kept between 1 and 100 (default 10) and page at 1 or more: 23 items with
        // pageSize 10 give count 3, and page 3 holds items 21 to 23.
        int size = Math.max(1, Math.min(100, r.i("pageSize", 10))), page = Math.max(1, r.i("page", 1));
        JsonArray rows = new JsonArray();
        items.stream().skip((long) (page - 1) * size).limit(size).map(view).forEach(rows::add);
        JsonObject d = new JsonObject();
        d.addProperty("total", items.size());
        d.addProperty("count", (items.size() + size - 1) / size);
        d.add(key, rows);
        // An empty page, including one past the end, sets the no-data message.
        if (rows.size() == 0) r.msg = "暂无数据";
        return d;
    }

    private static JsonArray toArray(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        // Adds the stored objects themselves, not copies.
        items.forEach(a::add);
        return a;
    }

    private static Set<String> ids(JsonArray a) {
        Set<String> s = new HashSet<>();
        if (a != null) a.forEach(e -> s.add(e.getAsString()));
        return s;
    }

    private static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof JsonElement) o.add(key, (JsonElement) value);
        else if (value instanceof Boolean) o.addProperty(key, (Boolean) value);
        else o.addProperty(key, String.valueOf(value));
        return o;
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        // Deep copies of the keys the source has; a missing key is left out rather than written as
        // null.
        for (String k : keys) if (src.has(k)) o.add(k, src.get(k).deepCopy());
        return o;
    }

    private static JsonObject without(JsonObject src, String... keys) {
        JsonObject o = src.deepCopy();
        for (String k : keys) o.remove(k);
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        // A missing key and a JSON null both read as ""; numbers come back as their text.
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int status(JsonObject o) {
        // Throws when status is missing, which handle answers with 500.
        return o.get("status").getAsInt();
    }

    private static <T> T need(T value, String message) {
        // Refuses null or an empty string; any other value, such as a Double[] or an object,
        // passes.
        if (value == null || "".equals(value)) throw new Refusal(message);
        return value;
    }

    private static BigDecimal money(String s) {
        try {
            // "" or "abc" gives null; a null argument throws inside the try and gives null as
            // well.
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** lat and lng params, or null when either is missing. */
    private static Double[] location(Req r) {
        try {
            // Both params must parse; a missing one reads "" and throws, which gives null.
            return new Double[]{Double.parseDouble(r.s("lat")), Double.parseDouble(r.s("lng"))};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Metres from at to the record's lat/lng (or its addressInfo's), by the haversine formula. */
    private static double distance(JsonObject o, Double[] at) {
        JsonObject p = o.has("addressInfo") ? o.getAsJsonObject("addressInfo") : o;
        double lat = Double.parseDouble(str(p, "lat")), lng = Double.parseDouble(str(p, "lng"));
        double dLat = Math.toRadians(lat - at[0]), dLng = Math.toRadians(lng - at[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(at[0])) * Math.cos(Math.toRadians(lat)) * Math.pow(Math.sin(dLng / 2), 2);
        // Uses an Earth radius of 6371000 m, so points 0.01° of latitude apart come out about 1112
        // m.
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static String sha1(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            // Two lower-case hex digits per byte, so a byte of 10 gives "0a".
            for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-1, so this is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
