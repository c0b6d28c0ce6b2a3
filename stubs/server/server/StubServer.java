package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1
 * answering the paths of app.network.ApiService under vendor-system/ (system service),
 * apiv1/ih-patient/ (patient service) and sns/ (the WeChat service), so the app can be pointed at
 * it with the system property safe.server=http://127.0.0.1:PORT (see app.network.ApiConfig).
 *
 * Answers use the app's envelope {code, msg, data}, code 200 on success. Login-type endpoints use
 * the codes the login and register screens check: user/checkPhoneNum 308 (registered, errorCode
 * 105) or 309 (not registered, errorCode 106); sending a check code 310; verifying it 312 (313
 * when wrong); user/resetPassword 314 when it registers (type 1) and 316 when it resets; logins
 * 300, or 314 for a check-code login that creates the account, 301 on failure (errorCode 106:
 * no such account). A request of an endpoint that takes a token answers 101 (401 on the patient
 * service) when no live token comes with it, which the app's screens treat as an expired login.
 *
 * What is posted is kept per user and per path group (the first path segment plus the noun of
 * the last one: wearUser/addEmergency, wearUser/updateEmergency and wearUser/removeEmergency share
 * one group) and returned by reads of the same group; reads with nothing kept answer empty lists
 * and zero counts. Uploads keep the file and answer its local URL. Start with
 * {@code int port = new server.StubServer(0).start();}, stop with {@link #stop()}.
 */
public class StubServer {

    static final String SYSTEM = "vendor-system/";
    static final String PATIENT = "apiv1/ih-patient/";
    static final String WECHAT = "sns/";

    private static final String[] WRITE_VERBS = {"add", "save", "insert", "create", "submit", "upload",
            "bind", "post", "make", "apply", "leave", "buy", "pay", "fulfil", "record"};
    private static final String[] UPDATE_VERBS = {"update", "edit", "modify", "set", "change", "pin"};
    private static final String[] REMOVE_VERBS = {"remove", "delete", "del", "cancel", "unbind", "clear",
            "abandon"};
    private static final String[] READ_VERBS = {"get", "list", "query", "select", "see", "find", "search",
            "check", "show", "has", "have", "is"};

    private final int requestedPort;
    private HttpServer http;
    private final Shapes shapes = new Shapes();
    private final Path files;
    private final AtomicLong ids = new AtomicLong(1);
    /** Requests received and not yet answered. */
    private final AtomicInteger inFlight = new AtomicInteger();

    /** phoneNum -> user. */
    private final Map<String, Map<String, Object>> users = new HashMap<>();
    /** token -> phoneNum of a live session. */
    private final Map<String, String> tokens = new HashMap<>();
    /** phoneNum -> last check code sent. */
    private final Map<String, String> checkCodes = new HashMap<>();
    private String lastCheckCode;
    /** phoneNum -> group -> items. */
    private final Map<String, Map<String, List<Map<String, Object>>>> store = new HashMap<>();

    public StubServer(int port) {
        this.requestedPort = port;
        try {
            this.files = Files.createTempDirectory("stub-server-files");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts listening on 127.0.0.1 and returns the port (a free one when 0 was given). */
    public int start() {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return port();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value to give the safe.server system property. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    /** Ends every session, so the next request with an old token answers 101/401. */
    public synchronized void expireTokens() {
        tokens.clear();
    }

    /**
     * The check code last sent to a phone number (user/getPasswordValue), or null: what the user
     * reads from the SMS the stand-in does not send.
     */
    public synchronized String checkCodeSentTo(String phoneNum) {
        return checkCodes.get(phoneNum);
    }

    /** The check code last sent to any phone number, or null. */
    public synchronized String lastCheckCode() {
        return lastCheckCode;
    }

    /** Ends one session. */
    public synchronized void expireToken(String token) {
        tokens.remove(token);
    }

    public static void main(String[] args) throws Exception {
        StubServer s = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        s.start();
        System.out.println(s.url());
        Thread.currentThread().join();
    }

    static String normalize(String path) {
        String p = path.replaceAll("/{2,}", "/");
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    // ------------------------------------------------------------------ request handling

    private void handle(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            String raw = ex.getRequestURI().getRawPath();
            String path = normalize(URLDecoder.decode(raw, "UTF-8"));
            if (path.startsWith("files/")) {
                serveFile(ex, path.substring("files/".length()));
                return;
            }
            String service;
            String rel;
            if ((path + "/").startsWith(SYSTEM)) {
                service = SYSTEM;
            } else if ((path + "/").startsWith(PATIENT)) {
                service = PATIENT;
            } else if ((path + "/").startsWith(WECHAT)) {
                service = WECHAT;
            } else {
                send(ex, 404, envelope(404, "no such path: " + path, null));
                return;
            }
            rel = normalize(path.substring(Math.min(path.length(), service.length() - 1)));
            Map<String, Object> params = params(ex);
            Map<String, Object> answer;
            synchronized (this) {
                answer = answer(service, rel, params);
            }
            if (Boolean.getBoolean("stub.log")) {
                System.out.println("stub-server " + path + " -> " + answer.get("code") + " " + answer.get("msg"));
            }
            send(ex, 200, answer);
        } catch (Throwable t) {
            if (Boolean.getBoolean("stub.log")) {
                System.out.println("stub-server " + ex.getRequestURI() + " -> 500 " + t);
            }
            send(ex, 500, envelope(500, String.valueOf(t), null));
        } finally {
            inFlight.decrementAndGet();
        }
    }

    /** Whether a request is being answered. */
    public boolean busy() {
        return inFlight.get() > 0;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Path f = files.resolve(name).normalize();
        if (!f.startsWith(files) || !Files.isRegularFile(f)) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] b = Files.readAllBytes(f);
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    private static void send(HttpExchange ex, int status, Object body) throws IOException {
        byte[] b = Json.write(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    /** Query, form fields, the members of a JSON body object and the headers the app sends. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> params(HttpExchange ex) throws IOException {
        Map<String, Object> p = new LinkedHashMap<>();
        for (String h : new String[]{"token", "phoneNum", "Auth-token", "accountId", "AppId", "appUserId"}) {
            String v = ex.getRequestHeaders().getFirst(h);
            if (v != null) {
                p.put(h, v);
            }
        }
        form(ex.getRequestURI().getRawQuery(), p);
        byte[] body = readAll(ex.getRequestBody());
        if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
            String t = text.trim();
            if (type.contains("json") || t.startsWith("{") || t.startsWith("[")) {
                try {
                    Object j = Json.parse(t);
                    if (j instanceof Map) {
                        p.putAll((Map<String, Object>) j);
                    } else {
                        p.put("body", j);
                    }
                } catch (RuntimeException e) {
                    p.put("body", text);
                }
            } else if (type.contains("x-www-form-urlencoded")) {
                form(text, p);
            } else {
                p.put("body", text);
            }
        }
        return p;
    }

    private static void form(String q, Map<String, Object> p) throws IOException {
        if (q == null || q.isEmpty()) {
            return;
        }
        for (String kv : q.split("&")) {
            int e = kv.indexOf('=');
            String k = URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), "UTF-8");
            String v = e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), "UTF-8");
            p.put(k, v);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) {
            o.write(b, 0, n);
        }
        return o.toByteArray();
    }

    static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", (long) code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    private static String str(Map<String, Object> p, String... keys) {
        for (String k : keys) {
            Object v = p.get(k);
            if (v != null && !String.valueOf(v).isEmpty()) {
                return v instanceof Double && ((Double) v) % 1 == 0
                        ? String.valueOf(((Double) v).longValue()) : String.valueOf(v);
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ answers

    private Map<String, Object> answer(String service, String rel, Map<String, Object> p) throws IOException {
        Shapes.Endpoint ep = shapes.find(rel);
        Map<String, Object> login = loginAnswer(rel, p);
        if (login != null) {
            return login;
        }
        if (service.equals(WECHAT)) {
            return wechat(rel, p);
        }
        String phone = session(p);
        boolean needsToken = ep != null ? ep.takesToken() : hasTokenParam(p);
        if (phone == null && needsToken) {
            int code = service.equals(PATIENT) ? 401 : 101;
            return envelope(code, "登录已过期，请重新登录", null);
        }
        if (rel.equals("user/logout")) {
            tokens.values().removeIf(v -> v.equals(phone));
            return envelope(200, "success", null);
        }
        if (rel.equals("user/updateUserInfo") && users.containsKey(phone)) {
            // the profile form: kept on the account and answered 304 with the account, as the app expects
            Map<String, Object> u = users.get(phone);
            for (String k : new String[]{"username", "headImg", "idiograph", "birthday", "email", "address"}) {
                if (p.get(k) != null) {
                    u.put(k, String.valueOf(p.get(k)));
                }
            }
            for (String k : new String[]{"gender", "provinceId", "cityId", "areaId"}) {
                if (str(p, k) != null) {
                    u.put(k, Long.parseLong(str(p, k)));
                }
            }
            Map<String, Object> d = new LinkedHashMap<>();
            Map<String, Object> obj = new LinkedHashMap<>(u);
            obj.remove("password");
            d.put("userObj", obj);
            return envelope(304, "修改成功", d);
        }
        if (rel.equals("getArea")) {
            // the region tree the address pickers show: one province, city and district
            List<Object> area = new ArrayList<>();
            for (String[] a : new String[][]{{"23", "0", "四川省"}, {"230", "23", "成都市"}, {"2301", "230", "武侯区"}}) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", a[0]);
                m.put("areaParentId", a[1]);
                m.put("areaName", a[2]);
                area.add(m);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("area", area);
            return envelope(200, "success", d);
        }
        String user = phone == null ? "" : phone;
        if (rel.equals("user/systemSettings") && ep != null && users.containsKey(user)) {
            // whether the account has a password is the user's own, not a kept item
            Map<String, Object> a = envelope(200, "success", Shapes.defaults(ep.dataType(), 0));
            ((Map<String, Object>) a.get("data")).put("havePassword", users.get(user).containsKey("password"));
            return a;
        }
        if (rel.equals("user/resetPasswordNoCheckCode") && users.containsKey(user)) {
            // a password change with the old password: the next login takes the new one
            if (!String.valueOf(users.get(user).get("password")).equals(str(p, "oldPassword"))) {
                return envelope(201, "原密码错误", null);
            }
            users.get(user).put("password", str(p, "newPassword"));
            return envelope(200, "密码修改成功", null);
        }
        if (rel.equals("user/updatePhoneNum") && users.containsKey(user) && str(p, "newPhoneNum") != null) {
            // the account moves to the new number: it signs in with it from now on
            String moved = str(p, "newPhoneNum");
            Map<String, Object> u = users.remove(user);
            u.put("phoneNum", moved);
            users.put(moved, u);
            tokens.replaceAll((t, ph) -> ph.equals(user) ? moved : ph);
            if (store.containsKey(user)) {
                store.put(moved, store.remove(user));
            }
            return envelope(200, "手机号修改成功", null);
        }
        if (rel.equals("credits/signIn") && phone != null) {
            // the daily sign-in: the first of the day earns credits (the task center shows the message with its
            // marks), a second one is told it is done
            List<Map<String, Object>> signed = items(user, "credits/signin");
            java.time.LocalDate day = java.time.LocalDate.now();
            if (!signed.isEmpty() && day.toString().equals(signed.get(signed.size() - 1).get("day"))) {
                return envelope(200, "今日已签到", null);
            }
            Map<String, Object> today = item(p);
            today.put("day", day.toString());
            signed.add(today);
            int run = 0;
            for (int i = signed.size() - 1; i >= 0 && day.minusDays(run).toString().equals(signed.get(i).get("day")); i--) {
                run++;
            }
            return envelope(200, "签到成功，获得10健康金，已经连续签到" + run + "天", null);
        }
        String last = rel.substring(rel.lastIndexOf('/') + 1);
        String verb = verb(last);
        String group = group(rel);
        Type dataType = ep == null ? null : ep.dataType();
        // endpoints read as a raw body are parsed by hand, and the app reads data as an object
        boolean raw = ep != null && String.valueOf(ep.beanType()).endsWith("ResponseBody");
        Map<String, Object> a = respond(user, rel, verb, group, dataType, p);
        if (raw && a.get("data") == null) {
            a.put("data", new LinkedHashMap<String, Object>());
        }
        if (ep != null && ep.beanType() instanceof Class && Shapes.field((Class<?>) ep.beanType(), "data") == null
                && Shapes.field((Class<?>) ep.beanType(), "pageBean") != null) {
            a.put("pageBean", a.remove("data"));
        }
        return a;
    }

    private Map<String, Object> respond(String user, String rel, String verb, String group, Type dataType,
                                        Map<String, Object> p) throws IOException {

        if (rel.toLowerCase(Locale.ROOT).contains("upload") && p.get("file") != null) {
            String url = keepFile(p);
            Map<String, Object> item = item(p);
            item.put("url", url);
            items(user, group).add(item);
            return envelope(200, "success", urlData(url, dataType));
        }
        if (contains(REMOVE_VERBS, verb)) {
            remove(items(user, group), p);
            return envelope(200, "success", dataType == null ? null : Shapes.defaults(dataType, 0));
        }
        if (contains(UPDATE_VERBS, verb)) {
            Map<String, Object> it = update(items(user, group), p);
            return envelope(200, "success", shapeOne(it, dataType));
        }
        if (contains(WRITE_VERBS, verb)) {
            Map<String, Object> it = item(p);
            items(user, group).add(it);
            return envelope(200, "success", shapeOne(it, dataType));
        }
        // a read: what is kept under the same group, or a group whose noun it contains
        List<Map<String, Object>> found = read(user, rel);
        return envelope(200, "success", shapeMany(found, dataType, group));
    }

    private static boolean hasTokenParam(Map<String, Object> p) {
        return p.containsKey("token") || p.containsKey("Auth-token") || p.containsKey("access_token");
    }

    /** The phone number of the live session the request carries, or null. */
    private String session(Map<String, Object> p) {
        for (String k : new String[]{"token", "Auth-token", "access_token", "Authorization"}) {
            Object v = p.get(k);
            if (v != null && tokens.containsKey(String.valueOf(v))) {
                return tokens.get(String.valueOf(v));
            }
        }
        // some callers send the token under another field name
        for (Object v : p.values()) {
            if (v instanceof String && tokens.containsKey(v)) {
                return tokens.get(v);
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ accounts

    private Map<String, Object> loginAnswer(String rel, Map<String, Object> p) {
        String phone = str(p, "phoneNum");
        String dial = str(p, "diallingCode");
        switch (rel) {
            case "user/checkPhoneNum": {
                if (phone == null) {
                    return envelope(100, "手机号不能为空", registerData(0));
                }
                boolean known = users.containsKey(phone);
                return envelope(known ? 308 : 309, known ? "该手机号已注册" : "该手机号未注册",
                        registerData(known ? 105 : 106));
            }
            case "user/getPasswordValue": {
                if (phone == null) {
                    return envelope(100, "手机号不能为空", null);
                }
                // four digits, as the login screen's check-code field takes (LengthFilter 4); never 0000
                String code = String.valueOf(1000 + Math.abs(UUID.randomUUID().hashCode() % 9000));
                checkCodes.put(phone, code);
                lastCheckCode = code;
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("checkCode", code);
                return envelope(310, "验证码已发送", d);
            }
            case "user/verifyCheckCode": {
                if (phone == null || str(p, "checkCode") == null) {
                    return envelope(100, "参数不能为空", null);
                }
                return codeOk(phone, str(p, "checkCode")) ? envelope(312, "验证码正确", null)
                        : envelope(313, "验证码错误", null);
            }
            case "user/resetPassword": {
                String pwd = str(p, "password");
                if (phone == null || pwd == null || str(p, "checkCode") == null) {
                    return envelope(100, "参数不能为空", null);
                }
                if (!codeOk(phone, str(p, "checkCode"))) {
                    return envelope(313, "验证码错误", null);
                }
                boolean register = "1".equals(str(p, "type")) || !users.containsKey(phone);
                Map<String, Object> u = user(phone, dial);
                u.put("password", pwd);
                return envelope(register ? 314 : 316, register ? "注册成功" : "密码修改成功", loginData(u));
            }
            case "user/login": {
                String pwd = str(p, "password");
                if (phone == null || pwd == null) {
                    return envelope(100, "参数不能为空", loginError(0));
                }
                Map<String, Object> u = users.get(phone);
                if (u == null) {
                    return envelope(301, "该手机号未注册", loginError(106));
                }
                if (!pwd.equals(u.get("password"))) {
                    return envelope(301, "密码错误", loginError(0));
                }
                return envelope(300, "登录成功", loginData(u));
            }
            case "user/login4Code": {
                if (phone == null || str(p, "checkCode") == null) {
                    return envelope(100, "参数不能为空", loginError(0));
                }
                if (!codeOk(phone, str(p, "checkCode"))) {
                    return envelope(301, "验证码错误", loginError(0));
                }
                boolean created = !users.containsKey(phone);
                return envelope(created ? 314 : 300, "登录成功", loginData(user(phone, dial)));
            }
            case "user/bindThirdPlatform": {
                if (phone == null) {
                    return envelope(100, "参数不能为空", loginError(0));
                }
                boolean created = !users.containsKey(phone);
                return envelope(created ? 314 : 300, "登录成功", loginData(user(phone, dial)));
            }
            case "checkCode/getPassword": {
                // the key the app combines with its nonce into the secret key it sends later
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("password", UUID.randomUUID().toString().replace("-", ""));
                return envelope(200, "success", d);
            }
            case "user/login4Umeng":
            case "user/login4ThirdPlatform":
                // these carry no phone number the stand-in could check: no account is found
                return envelope(301, "该账号未注册", loginError(106));
            default:
                return null;
        }
    }

    /** A check code is right when it is the one last sent; with none sent, any non-empty one. */
    private boolean codeOk(String phone, String code) {
        String sent = checkCodes.get(phone);
        return sent == null || sent.equals(code);
    }

    private Map<String, Object> user(String phone, String dial) {
        Map<String, Object> u = users.get(phone);
        if (u == null) {
            u = new LinkedHashMap<>();
            u.put("phoneNum", phone);
            u.put("username", phone);
            u.put("headImg", "");
            u.put("idiograph", "");
            u.put("birthday", "");
            u.put("gender", 0L);
            u.put("address", "");
            u.put("pushSign", 0L);
            u.put("messageSign", 0L);
            u.put("provinceId", 0L);
            u.put("cityId", 0L);
            u.put("areaId", 0L);
            u.put("email", "");
            u.put("inviteCode", "");
            u.put("appUserId", String.valueOf(ids.getAndIncrement()));
            u.put("diallingCode", dial == null ? "86" : dial);
            users.put(phone, u);
        }
        return u;
    }

    private Map<String, Object> loginData(Map<String, Object> u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, String.valueOf(u.get("phoneNum")));
        Map<String, Object> obj = new LinkedHashMap<>(u);
        obj.remove("password");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("passwordCheck", 0L);
        d.put("token", token);
        d.put("userObj", obj);
        d.put("errorCode", 0L);
        return d;
    }

    private static Map<String, Object> loginError(int errorCode) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("errorCode", (long) errorCode);
        d.put("passwordCheck", 0L);
        return d;
    }

    private static Map<String, Object> registerData(int errorCode) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("errorCode", (long) errorCode);
        d.put("smsCount", 0L);
        return d;
    }

    /** The WeChat sns paths answer WeChat's own flat shape, with the envelope's code beside it. */
    private Map<String, Object> wechat(String rel, Map<String, Object> p) {
        Map<String, Object> m = envelope(200, "success", null);
        String openid = str(p, "openid");
        m.put("openid", openid == null ? "" : openid);
        m.put("unionid", "");
        m.put("access_token", str(p, "access_token") == null ? "" : str(p, "access_token"));
        m.put("nickname", "");
        m.put("headimgurl", "");
        m.put("errcode", 0L);
        return m;
    }

    // ------------------------------------------------------------------ kept items

    private List<Map<String, Object>> items(String user, String group) {
        return store.computeIfAbsent(user, k -> new LinkedHashMap<>()).computeIfAbsent(group, k -> new ArrayList<>());
    }

    private Map<String, Object> item(Map<String, Object> p) {
        Map<String, Object> it = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : p.entrySet()) {
            String k = e.getKey();
            if (k.equals("token") || k.equals("Auth-token") || k.equals("access_token") || k.equals("file")) {
                continue;
            }
            it.put(k, e.getValue());
        }
        long id = ids.getAndIncrement();
        it.put("id", id);
        it.put("createTime", String.valueOf(System.currentTimeMillis()));
        return it;
    }

    /** The values of the request that name an item: members called id or ending in Id / Ids. */
    private static List<String> idValues(Map<String, Object> p) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, Object> e : p.entrySet()) {
            String k = e.getKey();
            if (k.equals("id") || k.endsWith("Id") || k.endsWith("Ids") || k.endsWith("_id")) {
                if (k.equals("wearUserId") || k.equals("appUserId") || k.equals("accountId")
                        || k.equals("AppId") || k.equals("nickNameId")) {
                    continue;
                }
                Object v = e.getValue();
                if (v != null) {
                    for (String s : String.valueOf(v).split(",")) {
                        if (!s.trim().isEmpty()) {
                            out.add(s.trim().replaceAll("\\.0$", ""));
                        }
                    }
                }
            }
        }
        return out;
    }

    private static boolean matches(Map<String, Object> it, List<String> ids) {
        for (Map.Entry<String, Object> e : it.entrySet()) {
            String k = e.getKey();
            if (k.equals("id") || k.endsWith("Id")) {
                String v = String.valueOf(e.getValue()).replaceAll("\\.0$", "");
                if (ids.contains(v)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void remove(List<Map<String, Object>> list, Map<String, Object> p) {
        List<String> ids = idValues(p);
        if (ids.isEmpty()) {
            list.clear();
            return;
        }
        list.removeIf(it -> matches(it, ids));
    }

    private Map<String, Object> update(List<Map<String, Object>> list, Map<String, Object> p) {
        List<String> ids = idValues(p);
        for (Map<String, Object> it : list) {
            if (!ids.isEmpty() && matches(it, ids)) {
                for (Map.Entry<String, Object> e : item(p).entrySet()) {
                    if (!e.getKey().equals("id") && !e.getKey().equals("createTime")) {
                        it.put(e.getKey(), e.getValue());
                    }
                }
                return it;
            }
        }
        Map<String, Object> it = item(p);
        list.add(it);
        return it;
    }

    private List<Map<String, Object>> read(String user, String rel) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, List<Map<String, Object>>> mine = store.get(user);
        if (mine == null) {
            return out;
        }
        String g = group(rel);
        String head = g.substring(0, g.indexOf('/') + 1);
        String noun = g.substring(g.indexOf('/') + 1).toLowerCase(Locale.ROOT);
        for (Map.Entry<String, List<Map<String, Object>>> e : mine.entrySet()) {
            String k = e.getKey();
            if (!k.startsWith(head)) {
                continue;
            }
            String n = k.substring(head.length()).toLowerCase(Locale.ROOT);
            if (n.isEmpty() || noun.isEmpty() || n.equals(noun) || noun.contains(n) || n.contains(noun)
                    // the wearer lists (with or without health state) also list the family members added by name
                    // (wearUser/addNickName)
                    || (g.startsWith("wearUser/wearuser") && n.equals("nickname"))) {
                out.addAll(e.getValue());
            }
        }
        return out;
    }

    /** The group of a path: its first segment and the noun of its last segment. */
    static String group(String rel) {
        String first = rel.contains("/") ? rel.substring(0, rel.indexOf('/')) : "";
        String last = rel.substring(rel.lastIndexOf('/') + 1);
        String v = verb(last);
        String noun = last.substring(v.length());
        noun = noun.replaceAll("(?i)(List|Info|ById|Detail|Details|Page|New|V2|All|Switch)+$", "");
        if (noun.isEmpty()) {
            noun = last;
        }
        return first + "/" + noun.toLowerCase(Locale.ROOT);
    }

    /** The leading verb of a path segment (lower-case letters before the first capital), or "". */
    static String verb(String last) {
        int k = 0;
        while (k < last.length() && Character.isLowerCase(last.charAt(k))) {
            k++;
        }
        String v = last.substring(0, k);
        for (String[] set : new String[][]{WRITE_VERBS, UPDATE_VERBS, REMOVE_VERBS, READ_VERBS}) {
            if (contains(set, v)) {
                return v;
            }
        }
        return "";
    }

    private static boolean contains(String[] set, String v) {
        for (String s : set) {
            if (s.equals(v)) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ shapes

    private Object shapeOne(Map<String, Object> it, Type dataType) {
        if (dataType == null) {
            return null;
        }
        if (Shapes.isList(dataType)) {
            List<Object> l = new ArrayList<>();
            l.add(Shapes.shapeItem(it, Shapes.element(dataType)));
            return l;
        }
        Class<?> c = Shapes.raw(dataType);
        if (c == String.class) {
            return String.valueOf(it.get("id"));
        }
        if (c == Object.class || c.getName().startsWith("java.")) {
            return Shapes.defaults(dataType, 0);
        }
        return Shapes.shapeItem(it, dataType);
    }

    /**
     * Members of a shaped item named after its group with an Id ending (emergencyId in the
     * wearUser/emergency group) and not posted, or posted empty as a new item's is, take the
     * item's own id.
     */
    @SuppressWarnings("unchecked")
    private static Object withIds(Object shaped, Map<String, Object> item, String group) {
        if (!(shaped instanceof Map) || item.get("id") == null) {
            return shaped;
        }
        String noun = group.substring(group.indexOf('/') + 1);
        for (Map.Entry<String, Object> e : ((Map<String, Object>) shaped).entrySet()) {
            String k = e.getKey();
            if (!k.endsWith("Id") || k.length() < 3
                    || (item.containsKey(k) && !String.valueOf(item.get(k)).isEmpty())) {
                continue;
            }
            String n = k.substring(0, k.length() - 2).toLowerCase(Locale.ROOT);
            if (!noun.isEmpty() && (noun.contains(n) || n.contains(noun))) {
                e.setValue(e.getValue() instanceof String ? String.valueOf(item.get("id")) : item.get("id"));
            }
        }
        return shaped;
    }

    @SuppressWarnings("unchecked")
    private Object shapeMany(List<Map<String, Object>> found, Type dataType, String group) {
        if (dataType == null) {
            return shapes.loaded() ? null : new ArrayList<Object>(found);
        }
        if (Shapes.isList(dataType)) {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> it : found) {
                l.add(withIds(Shapes.shapeItem(it, Shapes.element(dataType)), it, group));
            }
            return l;
        }
        Object d = Shapes.defaults(dataType, 0);
        if (!(d instanceof Map)) {
            return d;
        }
        Map<String, Object> m = (Map<String, Object>) d;
        Class<?> c = Shapes.raw(dataType);
        for (Field f : Shapes.fields(c)) {
            if (Shapes.isList(f.getGenericType())) {
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> it : found) {
                    l.add(withIds(Shapes.shapeItem(it, Shapes.element(f.getGenericType())), it, group));
                }
                m.put(Shapes.jsonName(f), l);
                break;
            }
        }
        for (String k : new String[]{"total", "count", "totalCount", "totalNum", "records"}) {
            if (m.get(k) instanceof Long) {
                m.put(k, (long) found.size());
            }
        }
        return m;
    }

    private String keepFile(Map<String, Object> p) throws IOException {
        String content = String.valueOf(p.get("file"));
        String ext = str(p, "fileExtName");
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(content.replaceAll("\\s", ""));
        } catch (IllegalArgumentException e) {
            bytes = content.getBytes(StandardCharsets.UTF_8);
        }
        String name = UUID.randomUUID().toString().replace("-", "")
                + (ext == null ? "" : "." + ext.replaceAll("^\\.", "").replaceAll("[^A-Za-z0-9]", ""));
        Files.write(files.resolve(name), bytes);
        return url() + "/files/" + name;
    }

    private static Object urlData(String url, Type dataType) {
        if (dataType == null || Shapes.raw(dataType) == String.class) {
            return url;
        }
        Object d = Shapes.defaults(dataType, 0);
        if (d instanceof Map) {
            @SuppressWarnings("unchecked")
            Map<String, Object> m = (Map<String, Object>) d;
            boolean set = false;
            for (Map.Entry<String, Object> e : m.entrySet()) {
                String k = e.getKey().toLowerCase(Locale.ROOT);
                if (e.getValue() instanceof String && (k.contains("url") || k.contains("path") || k.contains("img")
                        || k.contains("file"))) {
                    e.setValue(url);
                    set = true;
                }
            }
            if (!set) {
                m.put("url", url);
            }
            return m;
        }
        return url;
    }
}
