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
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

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
 * one group; a bare verb acts on the segment before it: comment/save, comment/list and
 * comment/delete share one; see group()) and returned by reads of the same group; reads with
 * nothing kept answer empty lists and zero counts. Reads also answer the server's own content
 * (see loadContent), filtered by the id,
 * type and search words the request names and paged by its page and size; a read answered as one object
 * answers the item the request names. A posted item gets the members the server adds (see added()), and
 * an update or delete acts on the item its id names. Uploads keep the file and answer its local URL.
 * The legacy screens' paths under legacy/ are answered by legacy(). With -Dstub.log=true each request
 * is printed with its answer, and a path the stand-in doesn't serve is marked. Start with
 * {@code int port = new server.StubServer(0).start();}, stop with {@link #stop()}.
 */
public class StubServer {

    static final String SYSTEM = "vendor-system/";
    static final String PATIENT = "apiv1/ih-patient/";
    static final String WECHAT = "sns/";
    static final String LEGACY = "legacy/";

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
    /**
     * Redeem codes (and the health monitor's exchange codes) sold and not yet used: none, until a test's own call sells
     * one (sellRedeemCode).
     */
    private final Set<String> redeemCodes = new HashSet<>();
    private String lastCheckCode;
    /** WeChat's sign-in: the nickname of a WeChat account -> the openid made for it; code and access token -> openid. */
    private final Map<String, String> weChatOpenIds = new HashMap<>();
    private final Map<String, String> weChatCodes = new HashMap<>();
    private final Map<String, String> weChatTokens = new HashMap<>();
    /** phoneNum -> group -> items. */
    private final Map<String, Map<String, List<Map<String, Object>>>> store = new HashMap<>();
    /** The server's own items: path or path group -> items, the same for every user. */
    private final Map<String, List<Map<String, Object>>> content = new LinkedHashMap<>();

    public StubServer(int port) {
        this.requestedPort = port;
        try {
            this.files = Files.createTempDirectory("stub-server-files");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        loadContent();
    }

    /**
     * Loads the server's own content: every *.json file of the directory the system property stub.content
     * names, or else of the class-path directory server/content (the build copies stubs/server/content there),
     * in name order. Each file is one JSON object mapping a request path ("wearUser/getRelationshipList") or a
     * path group (the first path segment and the noun of the last, as group() makes it: "doctor/doctor") to a
     * list of items, objects whose members are named and typed as in the beans the screens read them into:
     *
     *   {"wearUser/getRelationshipList": [{"id": 1, "name": "爸爸"}, {"id": 2, "name": "妈妈"}]}
     *
     * A path key answers that path alone (whatever its verb); a group key answers every read of the group. The
     * items are visible to every user, come before the user's own items and go through the same filters and
     * paging. A key given in two files joins their lists. Paths of the legacy screens start with legacy/. The
     * directory's other files (its pictures, such as card.png and medal/first_enter.png) are objects the store holds from
     * the start, served at their paths; a content value naming one by its path ("/medal/first_enter.png") is answered
     * with the stand-in's address (see start()).
     */
    @SuppressWarnings("unchecked")
    private void loadContent() {
        try {
            String dir = System.getProperty("stub.content");
            URL url = dir == null ? StubServer.class.getResource("content") : null;
            Path d = dir != null ? Path.of(dir)
                    : url != null && url.getProtocol().equals("file") ? Path.of(url.toURI()) : null;
            if (d == null || !Files.isDirectory(d)) {
                return;
            }
            List<Path> jsons = new ArrayList<>();
            try (Stream<Path> s = Files.walk(d)) {
                for (Path f : s.sorted().toArray(Path[]::new)) {
                    if (f.toString().endsWith(".json") && d.equals(f.getParent())) {
                        jsons.add(f);
                    } else if (Files.isRegularFile(f)) {
                        Files.createDirectories(files.resolve(d.relativize(f).toString()).getParent());
                        Files.copy(f, files.resolve(d.relativize(f).toString()));
                    }
                }
            }
            for (Path f : jsons) {
                Map<String, Object> m = (Map<String, Object>) Json.parse(Files.readString(f));
                for (Map.Entry<String, Object> e : m.entrySet()) {
                    List<Map<String, Object>> l = content.computeIfAbsent(normalize(e.getKey()),
                            k -> new ArrayList<>());
                    for (Object it : (List<Object>) e.getValue()) {
                        l.add((Map<String, Object>) it);
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts listening on 127.0.0.1 and returns the port (when 0 was given, the one the system property stub.port
     * names, else a free one).
     */
    public int start() {
        int port = requestedPort != 0 ? requestedPort : Integer.getInteger("stub.port", 0);
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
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
        served(content);
        return port();
    }

    /** Gives each content value that is the path of a file the store holds ("/medal/first_enter.png") its address here. */
    @SuppressWarnings("unchecked")
    private Object served(Object v) {
        if (v instanceof Map) {
            ((Map<String, Object>) v).replaceAll((k, x) -> served(x));
        } else if (v instanceof List) {
            ((List<Object>) v).replaceAll(this::served);
        } else if (v instanceof String && ((String) v).startsWith("/") && ((String) v).length() > 1
                && Files.isRegularFile(files.resolve(((String) v).substring(1)).normalize())) {
            return url() + v;
        }
        return v;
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

    /**
     * A redeem code the seller issued, which store/payService or healthServices/temperature/draw then takes once (tests
     * only).
     */
    public synchronized void sellRedeemCode(String cdkey) {
        redeemCodes.add(cdkey);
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

    /**
     * What WeChat's sign-in gives the app for the WeChat account signed in on the phone (named by its nickname) when
     * the user allows the app's request: a new code, good for one sns/oauth2/access_token. The account's openid is
     * made the first time and kept.
     */
    public synchronized String weChatCode(String nickname) {
        String openid = weChatOpenIds.computeIfAbsent(nickname, k -> "o" + UUID.randomUUID().toString().replace("-", ""));
        String code = UUID.randomUUID().toString().replace("-", "");
        weChatCodes.put(code, openid);
        return code;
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
            if (ex.getRequestMethod().equals("PUT") || Files.isRegularFile(files.resolve(path).normalize())) {
                object(ex, path);
                return;
            }
            if (download(ex, path)) {
                return;
            }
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
            } else if ((path + "/").startsWith(LEGACY)) {
                service = LEGACY;
            } else {
                if (Boolean.getBoolean("stub.log")) {
                    System.out.println("stub-server " + path + " -> 404 not served");
                }
                send(ex, 404, envelope(404, "no such path: " + path, null));
                return;
            }
            rel = normalize(path.substring(Math.min(path.length(), service.length() - 1)));
            Map<String, Object> params = params(ex);
            if (rel.equals("agent/analysis/smart/voice/stream")) {
                byte[] b;
                synchronized (this) {
                    b = smartVoice(params).getBytes(StandardCharsets.UTF_8);
                }
                ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
                ex.sendResponseHeaders(200, b.length);
                try (OutputStream o = ex.getResponseBody()) {
                    o.write(b);
                }
                if (Boolean.getBoolean("stub.log")) {
                    System.out.println("stub-server " + path + " -> 200 " + b.length + " bytes of event-stream");
                }
                return;
            }
            Map<String, Object> answer;
            synchronized (this) {
                answer = answer(service, rel, params);
            }
            if (Boolean.getBoolean("stub.log")) {
                boolean known = service.equals(LEGACY) || !shapes.loaded() || shapes.find(rel) != null
                        || content.containsKey(rel);
                System.out.println("stub-server " + path + " -> " + answer.get("code") + " " + answer.get("msg")
                        + (known ? "" : " (a path ApiService doesn't name)"));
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

    /**
     * The package the version info names (the content's initialization version url, a path here) when nothing was
     * uploaded there: a zip archive of that version item. A Range header (each of the app's download threads asks for
     * its part) answers that part, 206. False for any other path.
     */
    @SuppressWarnings("unchecked")
    private boolean download(HttpExchange ex, String path) throws IOException {
        List<Map<String, Object>> init = content.getOrDefault("initialization", new ArrayList<>());
        Object version = init.isEmpty() ? null : init.get(0).get("version");
        if (!(version instanceof Map) || !path.equals(normalize(String.valueOf(((Map<String, Object>) version).get("url"))))) {
            return false;
        }
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            ZipEntry entry = new ZipEntry("version.json");
            entry.setTime(0);
            out.putNextEntry(entry);
            out.write(Json.write(version).getBytes(StandardCharsets.UTF_8));
        }
        byte[] b = zip.toByteArray();
        String range = ex.getRequestHeaders().getFirst("Range");
        int from = 0;
        int to = b.length - 1;
        if (range != null && range.startsWith("bytes=")) {
            String[] r = range.substring("bytes=".length()).split("-", 2);
            from = Integer.parseInt(r[0].trim());
            to = r[1].trim().isEmpty() ? to : Math.min(to, Integer.parseInt(r[1].trim()));
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + b.length);
        }
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.sendResponseHeaders(range == null ? 200 : 206, to - from + 1);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b, from, to - from + 1);
        }
        if (Boolean.getBoolean("stub.log")) {
            System.out.println("stub-server " + path + (range == null ? "" : " " + range) + " -> "
                    + (range == null ? 200 : 206) + " " + (to - from + 1) + " of " + b.length + " bytes");
        }
        return true;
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
        for (String h : new String[]{"token", "phoneNum", "Auth-token", "accountId", "AppId", "appUserId",
                "wearUserId"}) {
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
        if (service.equals(LEGACY)) {
            return legacy(rel, p);
        }
        Shapes.Endpoint ep = shapes.find(rel);
        if (ep != null && ep.path.contains("{")) {
            // the values of the path's {name} segments are request values too
            String[] es = ep.path.split("/");
            String[] ps = rel.split("/");
            for (int k = 0; k < es.length; k++) {
                if (es[k].startsWith("{")) {
                    p.putIfAbsent(es[k].substring(1, es[k].length() - 1), ps[k]);
                }
            }
        }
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
            ((Map<String, Object>) a.get("data")).put("thirdPlatformList", items(user, group("user/bindThirdPlatform")));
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
            LocalDate day = LocalDate.now();
            if (!signed.isEmpty() && day.toString().equals(signed.get(signed.size() - 1).get("day"))) {
                return envelope(200, "今日已签到", null);
            }
            Map<String, Object> today = item(p);
            today.put("day", day.toString());
            signed.add(today);
            return envelope(200, "签到成功，获得" + SIGN_IN_CREDITS + "健康金，已经连续签到" + signInRun(signed, day) + "天",
                    null);
        }
        if (rel.equals("credits/taskCenter") && phone != null && dataType(ep) != null) {
            // the task centre counts the sign-ins (the days in a row, today's) and shows the health gold and tasks
            List<Map<String, Object>> signed = items(user, "credits/signin");
            LocalDate day = LocalDate.now();
            boolean today = !signed.isEmpty() && day.toString().equals(signed.get(signed.size() - 1).get("day"));
            int run = signInRun(signed, today ? day : day.minusDays(1));
            Map<String, Object> d = (Map<String, Object>) Shapes.defaults(dataType(ep), 0);
            d.put("credits", gold(user));
            d.put("isSignToday", today ? 1L : 0L);
            d.put("signInDays", (long) run);
            if (d.get("sevenDaysTask") instanceof Map) {
                ((Map<String, Object>) d.get("sevenDaysTask")).put("signInDays", (long) run);
            }
            tasks(user, d);
            return envelope(200, "success", d);
        }
        if (rel.equals("wearUser/pinWearUser") && phone != null) {
            // pins the wearer its wearUserId names (or unpins it with isTop 0); the lists show it first
            Map<String, Object> w = wearer(user, "wearUserId", str(p, "wearUserId"));
            w = w != null ? w : wearer(user, "nickNameId", str(p, "wearUserId"));
            if (w != null) {
                w.put("pinned", "1".equals(str(p, "isTop")));
                List<Map<String, Object>> l = items(user, "wearUser/nickname");
                l.remove(w);
                l.add(w.get("pinned").equals(Boolean.TRUE) ? 0 : l.size(), w);
            }
            return envelope(200, "success", null);
        }
        if (rel.equals("device/removeDevice") && phone != null && str(p, "wearUserId") != null) {
            // the unbind: the wearer's device goes (the request's id is the reason picked), the wearer stays
            // without a device
            String wearUserId = str(p, "wearUserId");
            items(user, "device/device").removeIf(d -> wearUserId.equals(str(d, "wearUserId")));
            Map<String, Object> w = wearer(user, "wearUserId", wearUserId);
            if (w != null) {
                w.keySet().removeIf(k -> k.equals("deviceId") || k.equals("wearUserId") || k.equals("isOwnerUsername")
                        || k.equals("coreId"));
                w.put("flag", 1L);
            }
            Map<String, Object> reason = item(p);
            items(user, "device/unbind").add(reason);
            return envelope(200, "解绑成功", shapeOne(reason, dataType(ep)));
        }
        Map<String, Object> reckoned = started(user, rel, p, ep);
        if (reckoned == null && phone != null) {
            reckoned = reckon(user, rel, p, ep);
        }
        if (reckoned != null) {
            return reckoned;
        }
        String last = rel.substring(rel.lastIndexOf('/') + 1);
        String verb = verb(last);
        // a history after a write verb (user/leaveMsgHistory) reads what that verb wrote
        verb = contains(WRITE_VERBS, verb) && last.endsWith("History") ? "" : verb;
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
        if (content.containsKey(rel)) {
            // a path of the server's own content is a read, whatever its verb (device/removeDeviceInfo lists the
            // reasons an unbind can give)
            return envelope(200, "success", shapeMany(read(user, rel, p), dataType, user, rel, p));
        }
        if (contains(REMOVE_VERBS, verb)) {
            remove(items(user, group), p);
            return envelope(200, "success", dataType == null ? null : Shapes.defaults(dataType, 0));
        }
        if (contains(UPDATE_VERBS, verb)) {
            Map<String, Object> it = update(items(user, group), p, group);
            related(it);
            return envelope(200, "success", shapeOne(it, dataType));
        }
        if (contains(WRITE_VERBS, verb)) {
            Map<String, Object> it = item(p);
            added(user, rel, group, it);
            items(user, group).add(it);
            return envelope(200, "success", shapeOne(it, dataType));
        }
        // a read: what is kept under the same group, or a group whose noun it contains
        return envelope(200, "success", shapeMany(read(user, rel, p), dataType, user, rel, p));
    }

    /**
     * The members the server adds to a posted item: a family member added by name (wearUser/addNickName) gets
     * its nickNameId, the flag of a wearer with no device (1) and its relation from the relation list; a device
     * bound (device/bindDevice) gets a wearUserId and the owner flag (the binder owns it, 1), and the family
     * member its nickNameId names becomes its wearer (flag 2) with what was posted; an order gets its number; a medal
     * task fulfilled counts toward each medal it names and gets the one whose goalSchedule it reaches (none: no
     * medalInfoBean); a comment (comment/save) gets the commenter's name, head image and
     * gender from the user's profile, its time and no reply yet (comment null); a message left for a doctor
     * (user/leaveMsgToDoctor) gets its time and the user as its speaker (spokesmanStatus 0); a collect item
     * (collect/save) gets the members of the article its informationId names (see collected()).
     */
    private void added(String user, String rel, String group, Map<String, Object> it) {
        if (group.equals("wearUser/nickname")) {
            it.put("nickNameId", it.get("id"));
            it.put("flag", 1L);
            related(it);
        } else if (rel.equals("device/bindDevice")) {
            Map<String, Object> worn = wornElsewhere(user, str(it, "deviceId"));
            it.put("wearUserId", worn != null ? str(worn, "wearUserId") : String.valueOf(it.get("id")));
            it.put("isOwnerUsername", worn != null ? "0" : "1");
            it.put("coreId", worn != null ? 0L : 1L);
            Map<String, Object> w = wearer(user, "nickNameId", str(it, "nickNameId"));
            if (w != null) {
                for (Map.Entry<String, Object> e : it.entrySet()) {
                    if (!e.getKey().equals("id") && !e.getKey().equals("nickNameId")) {
                        w.put(e.getKey(), e.getValue());
                    }
                }
                w.put("flag", worn != null ? 3L : 2L);
                followed(user, w, worn);
            }
        } else if (rel.equals("medal/fulfilMedalTask")) {
            // each fulfilment counts toward each medal it names; the medal gained: the first of the server's own
            // medals the request names whose goalSchedule this fulfilment reaches, done; before it, and after (a
            // medal is gained once), success with no medal named
            for (String id : String.valueOf(str(it, "medalIds")).split(",")) {
                long done = 1 + items(user, group).stream().filter(g -> Stream.of(String.valueOf(str(g, "medalIds"))
                        .split(",")).anyMatch(x -> x.trim().equals(id.trim()))).count();
                for (Map<String, Object> m : content.getOrDefault("medal/getMedalTaskInfo", new ArrayList<>())) {
                    if (done == num(m, "goalSchedule") && !it.containsKey("medalId")
                            && id.trim().equals(str(m, "medalId"))) {
                        m.forEach((k, v) -> it.putIfAbsent(k, v));
                        it.put("finishSchedule", m.get("goalSchedule"));
                        it.put("isFinish", 1L);
                    }
                }
            }
            if (!it.containsKey("medalId")) {
                it.put("medalInfoBean", null);
            }
        } else if (group.equals("comment/comment") || group.equals("user/msgtodoctor")) {
            String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            Map<String, Object> u = users.getOrDefault(user, new HashMap<>());
            if (group.equals("comment/comment")) {
                it.put("userName", u.get("username"));
                it.put("headImg", u.get("headImg"));
                it.put("gender", u.get("gender"));
                it.put("createTime", now);
                it.put("comment", null);
            } else {
                it.put("time", now);
                it.put("spokesmanStatus", 0L);
            }
        } else if (group.equals("collect/collect")) {
            collected(it);
        } else if (group.toLowerCase(Locale.ROOT).contains("order") && str(it, "orderNo") == null) {
            it.put("orderNo", String.format("%d%06d", System.currentTimeMillis(), (Long) it.get("id")));
            it.put("orderNumber", it.get("orderNo"));
        }
    }

    /**
     * Another user's family member that wears the device as its owner's wearer (isOwnerUsername 1), or null: a
     * device bound once is one wearer's, whichever account checks it.
     */
    private Map<String, Object> wornElsewhere(String user, String deviceId) {
        for (Map.Entry<String, Map<String, List<Map<String, Object>>>> u : store.entrySet()) {
            for (Map<String, Object> w : u.getKey().equals(user) ? new ArrayList<Map<String, Object>>()
                    : u.getValue().getOrDefault("wearUser/nickname", new ArrayList<>())) {
                if (deviceId != null && deviceId.equals(str(w, "deviceId")) && "1".equals(str(w, "isOwnerUsername"))) {
                    return w;
                }
            }
        }
        return null;
    }

    /**
     * A family member bound to a device: a follower (worn, the owner's wearer, not null) takes the wearer's profile
     * where it posted none; an owner's emergency contacts posted with the bind (emergencyBean, a JSON list) are
     * kept as the wearer's, as wearUser/addEmergency keeps them.
     */
    @SuppressWarnings("unchecked")
    private void followed(String user, Map<String, Object> w, Map<String, Object> worn) {
        if (worn != null) {
            worn.forEach((k, v) -> w.put(k, str(w, k) == null ? v : w.get(k)));
            return;
        }
        Object posted = str(w, "emergencyBean") == null ? null : Json.parse(str(w, "emergencyBean"));
        for (Object e : posted instanceof List ? (List<Object>) posted : new ArrayList<>()) {
            Map<String, Object> contact = item((Map<String, Object>) e);
            contact.put("wearUserId", w.get("wearUserId"));
            items(user, "wearUser/emergency").add(contact);
        }
    }

    /** An item naming a relationshipId gets that relation of the server's relation list as its roleRelationship. */
    private void related(Map<String, Object> it) {
        for (Map<String, Object> r : content.getOrDefault("wearUser/getRelationshipList", new ArrayList<>())) {
            if (String.valueOf(r.get("id")).equals(str(it, "relationshipId"))) {
                it.put("roleRelationship", new LinkedHashMap<>(r));
            }
        }
    }

    /** A rule that reckons the answer to the requests it knows from what was kept; null for any other request. */
    private interface Rule {
        Map<String, Object> answer(String user, String rel, Map<String, Object> p, Shapes.Endpoint ep) throws IOException;
    }

    /** A signed-in user's answer from the first rule that gives one, or null. */
    private Map<String, Object> reckon(String user, String rel, Map<String, Object> p, Shapes.Endpoint ep)
            throws IOException {
        List<Rule> rules = List.of(this::wearerCare, this::inquiries, this::messageCentre,
                this::reckoned, this::assessment, this::searchHistory, this::wearerRead,
                this::selfCare, (u, r, q, e) -> ossCredentials(r, q, e), (u, r, q, e) -> imageCheck(r, q, e),
                this::healthRecords, this::doctors, this::personal, this::videoById, this::weChatPay,
                this::creditsRecharge, this::drugPayment, this::creditsShop, this::commentCount, this::medicationReminders,
                this::diagnosisReport, this::conversation, this::consultDoctors, this::videoCounts);
        for (Rule rule : rules) {
            Map<String, Object> answer = rule.answer(user, rel, p, ep);
            if (answer != null) {
                return answer;
            }
        }
        return null;
    }

    /**
     * The answers the server reckons from the user's items and its own content rather than keeps: whether a wearer
     * or device is the user's (wearUser/checkWearUser; addWearUser keeps a device not yet the user's as a
     * beneficiary); an order's price (store/calc*Price, in fen:
     * a service's totalMoneyBefore less the health gold and the old user's discount, or a device's totalMoney, which
     * the screen posts less them, less the coupons' amounts, plus delivery); an order created (store/create*Order: kept
     * with its number and price, a service's reckoned so, goods' the totalMoney the screen posts, the price it was
     * answered, already less the deductions; answered with the string the pay SDK takes, made from the order's own
     * fields); the health gold an order used (credits/deductOrderCredits: the order must be the user's); the goods'
     * detail and service (store/getGoodsDetail, getRechargeInfo; a detail's share, goodsShare, its name, description
     * and picture) and whether an order's goods open a camp
     * (isAllCampServiceOrder)
     * from the goods of store/getValueAddedGoodsList; a wearer's device state (healthMix/determine/bindingStatus);
     * the location of a wearer's bound device (device/isOpenLocation); the wearers with the doctors each follows
     * ("已关注N名医生", wearUser/getSimpleWearUserList); a wearer's help-call contacts, which are its emergency
     * contacts (wearUser/helpCallDial); the home pages of the wearer nickNameId names; the habits done and left today;
     * the user's orders with their goods (see ordered()); a collection cancelled (see uncollected()).
     * Null for any other request.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> reckoned(String user, String rel, Map<String, Object> p, Shapes.Endpoint ep) {
        Map<String, Object> d = rel.startsWith("collect/") ? uncollected(user, rel, p, ep) : ordered(user, rel, p, ep);
        if (d != null) {
            return d;
        }
        d = new LinkedHashMap<>();
        if (rel.equals("wearUser/checkWearUser") || rel.equals("wearUser/addWearUser")) {
            Map<String, Object> w = wearer(user, "wearUserId", str(p, "wearUserId"));
            w = w != null ? w : wearer(user, "deviceId", str(p, "deviceId"));
            for (Map<String, Object> b : items(user, group(rel))) {
                // the beneficiaries added by their device's number are the user's too
                boolean same = str(p, "deviceId") != null ? str(p, "deviceId").equals(str(b, "deviceId"))
                        : String.valueOf(b.get("id")).equals(str(p, "wearUserId"));
                w = w == null && same ? b : w;
            }
            if (w == null && rel.endsWith("addWearUser") && str(p, "deviceId") != null) {
                w = item(p);
                items(user, group(rel)).add(w);
            }
            d.put("result", w != null);
            d.put("message", w != null ? "" : "该佩戴者不是您的家人");
            return envelope(200, "success", d);
        }
        if (rel.equals("store/calcServicePrice") || rel.equals("store/calcGoodsPrice")) {
            d.put("goodsPriceDetails", price(user, p));
            return envelope(200, "success", d);
        }
        if (rel.startsWith("store/create") && rel.endsWith("Order")) {
            Map<String, Object> it = item(p);
            added(user, rel, group(rel), it);
            it.put("realPrice", rel.endsWith("GoodsOrder") ? num(p, "totalMoney") : price(user, p).get("realPrice"));
            Map<String, Object> goods = goods(str(p, "goodsId"));
            if (goods != null && !str(p, "goodsId").equals(str(goods, "id"))) {
                // a device's order posts its service term (deviceTimeId) as goodsId: the order is of the term's goods
                it.put("deviceTimeId", str(p, "goodsId"));
                it.put("goodsId", goods.get("id"));
            }
            it.put("orderFormId", it.get("orderNo"));
            it.put("accountType", rel.contains("AliPay") ? 1L : 2L);
            it.put("orderInfo", "out_trade_no=" + it.get("orderNo") + "&goods_id=" + str(it, "goodsId")
                    + "&total_fee=" + it.get("realPrice") + "&timestamp=" + it.get("createTime"));
            items(user, group(rel)).add(it);
            if (rel.contains("AliPay")) {
                return envelope(200, "success", shapeOne(it, dataType(ep)));
            }
            Map<String, Object> a = envelope(200, "success", null);
            byte[] info = String.valueOf(it.get("orderInfo")).getBytes(StandardCharsets.UTF_8);
            a.put("orderNumber", it.get("orderNo"));
            a.put("orderInfo", it.get("orderInfo"));
            a.put("prepayid", "wx" + it.get("orderNo"));
            a.put("packageValue", "Sign=WXPay");
            a.put("noncestr", UUID.nameUUIDFromBytes(String.valueOf(it.get("orderNo")).getBytes(StandardCharsets.UTF_8))
                    .toString().replace("-", ""));
            a.put("timestamp", String.valueOf(Long.parseLong(str(it, "createTime")) / 1000));
            a.put("sign", UUID.nameUUIDFromBytes(info).toString().replace("-", "").toUpperCase(Locale.ROOT));
            return a;
        }
        if (rel.equals("credits/deductOrderCredits") || rel.equals("store/isAllCampServiceOrder")) {
            Map<String, Object> order = order(user, str(p, "orderNumber", "orderId"));
            if (order == null) {
                return envelope(201, "订单不存在", null);
            }
            Map<String, Object> goods = goods(str(order, "goodsId"));
            d.put("type", goods != null && goods.get("campService") != null ? goods.get("campService") : 0L);
            return envelope(200, "success", rel.startsWith("store/") ? d : null);
        }
        if ((rel.equals("store/getGoodsDetail") || rel.equals("store/getRechargeInfo")) && dataType(ep) != null) {
            Map<String, Object> goods = goods(str(p, "goodsId"));
            d = (Map<String, Object>) Shapes.defaults(dataType(ep), 0);
            d.put("credits", gold(user));
            if (goods != null) {
                Map<String, Object> g = new LinkedHashMap<>(goods);
                g.put("goodsId", g.get("id"));
                g.put("serviceName", g.get("goodsName"));
                // the screens read the service price in yuan (goodsPledge is in fen)
                g.put("servicePrice", num(goods, "goodsPledge") / 100);
                g.put("wearUserid", str(p, "wearUserId"));
                d.put(rel.endsWith("Detail") ? "goodsBean" : "rechargeVo", g);
                d.put("fdsUrl", goods.get("fdsUrl"));
                d.put("goodsDetailsUrl", goods.get("goodsDetailsUrl"));
                // its share: the goods' name, description and picture
                Map<String, Object> share = new LinkedHashMap<>();
                share.put("shareTitle", goods.get("goodsName"));
                share.put("shareInfo", goods.get("goodsInfo"));
                share.put("shareIcon", goods.get("fdsUrl") + String.valueOf(goods.getOrDefault("goodsHeaderImg", "")));
                d.put("goodsShare", share);
                for (String k : new String[]{"deviceColorList", "serverTypeList", "strapList"}) {
                    d.put(k, goods.getOrDefault(k, d.get(k)));
                }
                if (goods.get("serverTypeList") != null) {
                    // a service term's price is its goods' for the term (see goods())
                    List<Map<String, Object>> terms = new ArrayList<>();
                    for (Map<String, Object> term : (List<Map<String, Object>>) goods.get("serverTypeList")) {
                        Map<String, Object> t = new LinkedHashMap<>(term);
                        t.put("goodsPledge", goods(str(term, "id")).get("goodsPledge"));
                        terms.add(t);
                    }
                    d.put("serverTypeList", terms);
                }
            }
            return envelope(200, "success", shapeObject(d, dataType(ep)));
        }
        if (rel.equals("healthMix/determine/bindingStatus") && dataType(ep) != null) {
            // the wearer's device state: 1 with a device bound, 0 without
            Map<String, Object> w = wearer(user, "wearUserId", str(p, "wearUserId"));
            w = w != null ? w : wearer(user, "nickNameId", str(p, "nickNameId"));
            d = (Map<String, Object>) Shapes.defaults(dataType(ep), 0);
            if (w != null) {
                d.put("deviceStatus", str(w, "deviceId") != null ? 1L : 0L);
                d.put("deviceId", str(w, "deviceId") == null ? "" : str(w, "deviceId"));
                d.put("nickName", w.get("nickName"));
                d.put("nickNameId", w.get("nickNameId"));
                d.put("userName", str(w, "username") == null ? w.get("nickName") : w.get("username"));
                d.put("isOwner", str(w, "isOwnerUsername") == null ? 0L : Long.parseLong(str(w, "isOwnerUsername")));
            }
            return envelope(200, "success", d);
        }
        if (rel.equals("device/isOpenLocation") && dataType(ep) != null) {
            // the location of the wearer's bound device: open (ismsign 1) with the device's last location
            Map<String, Object> w = wearer(user, "wearUserId", str(p, "wearUserId"));
            w = w != null ? w : wearer(user, "deviceId", str(p, "deviceId"));
            if (w == null || str(w, "deviceId") == null) {
                return envelope(100, "该佩戴者未绑定设备", null);
            }
            List<Map<String, Object>> last = read(user, "wearUser/getLastLocation", p);
            d.put("ismsign", "1");
            d.put("locationObj", last.isEmpty() ? null : last.get(0).get("locationObj"));
            return envelope(200, "success", shapeObject(d, dataType(ep)));
        }
        if (rel.equals("wearUser/getSimpleWearUserList")) {
            // each wearer with the count of doctors it follows (doctor/updateRelationship keeps them by wearUserId)
            List<Map<String, Object>> wearers = new ArrayList<>();
            for (Map<String, Object> w : read(user, rel, p)) {
                Map<String, Object> counted = new LinkedHashMap<>(w);
                long doctors = items(user, "doctor/relationship").stream()
                        .filter(f -> str(w, "wearUserId") != null
                                && followed(user, str(w, "wearUserId"), str(f, "managerId")))
                        .map(f -> str(f, "managerId")).distinct().count();
                counted.put("followNumber", "已关注" + doctors + "名医生");
                wearers.add(counted);
            }
            return envelope(200, "success", shapeMany(wearers, dataType(ep), user, rel, p));
        }
        if (rel.equals("wearUser/helpCallDial")) {
            // the help call dials the wearer's emergency contacts (wearUser/addEmergency)
            List<Map<String, Object>> contacts = new ArrayList<>();
            for (Map<String, Object> e : items(user, "wearUser/emergency")) {
                if (named(e, p)) {
                    Map<String, Object> c = new LinkedHashMap<>();
                    c.put("contactor", e.get("emergencyPeople"));
                    c.put("contactPhoneNumber", e.get("emergencyPhone"));
                    contacts.add(c);
                }
            }
            return envelope(200, "success", shapeMany(contacts, dataType(ep), user, rel, p));
        }
        return homePage(user, rel, p, ep);
    }

    /**
     * The doctors a wearer follows and its consultations: doctor/updateRelationship keeps one follow per wearer and
     * doctor (managerId) with its status (1 followed); the nearby and inviting doctors (doctor/nearby/list,
     * doctor/invite/list) have status 1 where the wearer follows them; doctor/follow/list/v2 lists those it follows
     * (follow, with the members the server's doctors have under that managerId) and counts the invitations not followed
     * (inviteCount); its inquiries made (diagnose/makeAnAppointmentDiagnose) are its diagnose records
     * (diagnose/diagnoseRecordList, by status: 1 under way, 2 done, 3 cancelled) with their doctor; the internet
     * hospital's doctor (api/hospital/doctors/{doctorId}) is the server's item with that doctorId; a consultation
     * check (consult/checkConsult) of the user's wearer with a doctor whose content is open to consultations
     * (consultOpen 1) for a fee (consultFee above 0), none of theirs open, asks that fee (needDeductCredits,
     * expendCredits) with the user's gold (credits, see gold()) and opens nothing; paying it (consult/payConsultService)
     * takes the expendCredits posted from the gold, refused (201) when the gold is short of them; any other
     * consultation granted (consult/checkConsult, consult/payConsultService) opens, and one is open for a day, in
     * which the message history (user/leaveMsgHistory) lets a message be left (canLeaveMsg) for the seconds left
     * (countDown) and holds the health report's wearer (healthWearUser: the wearer posted, its age and its medical
     * history's names). Null for any other.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> doctors(String user, String rel, Map<String, Object> p, Shapes.Endpoint ep)
            throws IOException {
        String wearUserId = str(p, "wearUserId");
        if (rel.equals("doctor/updateRelationship")) {
            items(user, "doctor/relationship").removeIf(f -> named(f, p)
                    && String.valueOf(str(f, "managerId")).equals(str(p, "managerId")));
            items(user, "doctor/relationship").add(item(p));
            return envelope(200, "success", null);
        }
        boolean follows = rel.equals("doctor/follow/list/v2");
        if (rel.equals("doctor/nearby/list") || rel.equals("doctor/invite/list") || follows) {
            List<Map<String, Object>> doctors = new ArrayList<>();
            long invited = 0;
            for (Map<String, Object> d : read(user, follows ? "doctor/invite/list" : rel, p)) {
                Map<String, Object> shown = new LinkedHashMap<>(d);
                shown.put("status", followed(user, wearUserId, str(d, "managerId")) ? 1L : 0L);
                doctors.add(shown);
                invited += (Long) shown.get("status") == 0 ? 1 : 0;
            }
            if (follows) {
                doctors.clear();
                for (Map<String, Object> f : items(user, "doctor/relationship")) {
                    if (followed(user, wearUserId, str(f, "managerId")) && named(f, p)) {
                        doctors.add(doctor(str(f, "managerId")));
                    }
                }
            }
            Object d = shapeMany(doctors, dataType(ep), user, rel, p);
            if (d instanceof Map && follows) {
                ((Map<String, Object>) d).put("inviteCount", invited);
            }
            return envelope(200, "success", d);
        }
        if (rel.equals("diagnose/diagnoseRecordList")) {
            List<Map<String, Object>> records = new ArrayList<>();
            for (Map<String, Object> i : items(user, group("diagnose/makeAnAppointmentDiagnose"))) {
                long state = num(i, "diagnoseStatus") > 0 ? num(i, "diagnoseStatus") : 1;
                long tab = state <= 2 ? 1 : state == 3 ? 2 : 3;
                if (named(i, p) && (num(p, "status") == 0 || num(p, "status") == tab)) {
                    Map<String, Object> doctor = doctor(str(i, "managerId"));
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("diagnoseId", String.valueOf(i.get("id")));
                    r.put("diagnoseStatus", state);
                    r.put("doctorName", doctor.get("name"));
                    r.put("doctorPhoto", doctor.get("photo"));
                    r.put("tag", doctor.get("tag"));
                    r.put("createTime", Instant.ofEpochMilli(Long.parseLong(str(i, "createTime")))
                            .atZone(ZoneId.systemDefault())
                            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                    records.add(0, r);
                }
            }
            Map<String, Object> d = (Map<String, Object>) shapeMany(paged(records, p), dataType(ep), user, rel, p);
            d.put("fdsUrl", "");
            return envelope(200, "success", d);
        }
        if (ep != null && ep.path.equals("api/hospital/doctors/{doctorId}")) {
            List<Map<String, Object>> found = read(user, "api/hospital/doctors", p);
            return found.isEmpty() ? null : envelope(200, "success", shapeObject(found.get(0), dataType(ep)));
        }
        if (!rel.equals("consult/checkConsult") && !rel.equals("consult/payConsultService")
                && !rel.equals("user/leaveMsgHistory")) {
            return null;
        }
        long day = 24 * 3600 * 1000L;
        Map<String, Object> open = null;
        for (Map<String, Object> c : items(user, "consult/open")) {
            boolean same = named(c, p) && String.valueOf(str(c, "managerId")).equals(str(p, "managerId"));
            open = same && System.currentTimeMillis() - Long.parseLong(str(c, "createTime")) < day ? c : open;
        }
        if (!rel.equals("user/leaveMsgHistory")) {
            Map<String, Object> doctor = doctor(str(p, "managerId"));
            long fee = num(doctor, "consultOpen") == 1 ? num(doctor, "consultFee") : 0;
            if (rel.equals("consult/checkConsult") && open == null && fee > 0
                    && wearer(user, "wearUserId", wearUserId) != null && dataType(ep) != null) {
                // the wearer's doctor takes a fee: it is asked with the user's gold, nothing opens before it is paid
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("needDeductCredits", true);
                d.put("expendCredits", fee);
                d.put("credits", gold(user));
                return envelope(200, "success", shapeObject(d, dataType(ep)));
            }
            if (rel.equals("consult/payConsultService") && num(p, "expendCredits") > gold(user)) {
                return envelope(201, "健康金不足，无法咨询", null);
            }
            // a consultation granted opens unless one is open, taking the gold posted for it (expendCredits)
            if (open == null) {
                items(user, "consult/open").add(item(p));
            }
            return null;
        }
        Map<String, Object> a = respond(user, rel, "", group(rel), dataType(ep), p);
        if (a.get("data") instanceof Map) {
            ((Map<String, Object>) a.get("data")).put("canLeaveMsg", open != null);
            ((Map<String, Object>) a.get("data")).put("countDown", open == null ? 0L
                    : (Long.parseLong(str(open, "createTime")) + day - System.currentTimeMillis()) / 1000);
            // the health report's wearer: the one posted, with the name, gender, age, height, weight and history kept
            Map<String, Object> w = wearer(user, "wearUserId", wearUserId);
            Field report = Shapes.field(Shapes.raw(dataType(ep)), "healthWearUser");
            if (w != null && report != null) {
                Map<String, Object> worn = new LinkedHashMap<>(w);
                worn.put("username", w.getOrDefault("username", w.get("nickName")));
                worn.put("age", age(w));
                worn.put("medicalHistory", medicalHistory(w));
                ((Map<String, Object>) a.get("data")).put("healthWearUser",
                        Shapes.shapeItem(worn, report.getGenericType()));
            }
        }
        return a;
    }

    /** Whether the wearer's last follow of the doctor (doctor/updateRelationship) has status 1. */
    private boolean followed(String user, String wearUserId, String managerId) {
        for (Map<String, Object> f : items(user, "doctor/relationship")) {
            if (wearUserId != null && wearUserId.equals(str(f, "wearUserId"))
                    && String.valueOf(managerId).equals(str(f, "managerId"))) {
                return "1".equals(str(f, "status"));
            }
        }
        return false;
    }

    /** The members the server's doctors (its doctor/ content) have under the managerId. */
    private Map<String, Object> doctor(String managerId) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("managerId", managerId);
        for (Map.Entry<String, List<Map<String, Object>>> e : content.entrySet()) {
            for (Map<String, Object> it : e.getKey().startsWith("doctor/") ? e.getValue()
                    : new ArrayList<Map<String, Object>>()) {
                if (String.valueOf(managerId).equals(str(it, "managerId"))) {
                    it.forEach(d::putIfAbsent);
                }
            }
        }
        return d;
    }

    // ------------------------------------------------------------------ a wearer's care

    /**
     * A wearer's profile and watch as the family and doctor screens read them back. The profile form
     * (wearUser/updateWearUserInfo1) changes the wearer its wearUserId names under the names its bind posted (idcard as
     * idCard, profession as occupation, diseaseHistory as medicalHistory); a masked value the form shows back (an ID
     * number with *) changes nothing. A watch changed (device/updateDevice) is the wearer's watch from then on. The
     * device detail (wearUser/getWearUsersAndDeviceBasicInfo) of a bound watch has its model's name (deviceVersionShow
     * of the content of device/getDeviceInfoList) and, where the model has Bluetooth (btFunction), its Bluetooth name
     * (the model and the number's last four digits) and address (the number's last twelve digits in pairs), and shows
     * 好孕管理 (pregnantShow 1) for a woman wearer (femaleVersion, see pregnancy()). The wearer
     * list of the doctors' screens (wearUser/getSimpleWearUserList) says which wearers have a watch (deviceStatus 1,
     * else 0). The urine analyser list (urinalysis/getUrineDeviceList) is the content's addresses with the wearers that
     * have a watch, each named with its account (主账户 for the watch's main account, else 子账户). The account's own
     * wearer (wearUser/getOwnerAndSelf) is the first whose watch it bound as main account (none without one); the family
     * list's unfollow (wearUser/removeAppUser) removes the member its nickNameId names. The urine service: a wearer
     * with a paid order (a redeem code's) of urine goods (the content's urinalysis 1: the goods or the analyser) has
     * the detection entry (urinalysis/getUrineField), any other the buy entry; the first-time prompt (isPrompt 1) stands
     * until urinalysis/startUrinalysisService started it for the wearer; a reading (urinalysis/urinalysis) is kept as
     * the wearer's sheet of the content's 尿常规 subject. Null for any other request.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> wearerCare(String user, String rel, Map<String, Object> p, Shapes.Endpoint ep)
            throws IOException {
        Map<String, Object> w = wearer(user, "wearUserId", str(p, "wearUserId"));
        if (rel.equals("wearUser/updateWearUserInfo1") && w != null) {
            Map<String, String> names = Map.of("idcard", "idCard", "profession", "occupation",
                    "diseaseHistory", "medicalHistory");
            for (Map.Entry<String, Object> e : p.entrySet()) {
                if (!List.of("token", "phoneNum", "wearUserId").contains(e.getKey())
                        && !String.valueOf(e.getValue()).contains("*")) {
                    w.put(names.getOrDefault(e.getKey(), e.getKey()), e.getValue());
                }
            }
            return envelope(200, "修改成功", dataType(ep) == null ? null : Shapes.defaults(dataType(ep), 0));
        }
        if (rel.equals("device/updateDevice") && w != null && str(p, "newDeviceId") != null) {
            for (Map<String, Object> d : items(user, "device/device")) {
                if (String.valueOf(str(w, "deviceId")).equals(str(d, "deviceId"))) {
                    d.put("deviceId", str(p, "newDeviceId"));
                }
            }
            w.put("deviceId", str(p, "newDeviceId"));
            return envelope(200, "更换成功", null);
        }
        if (rel.equals("wearUser/getWearUsersAndDeviceBasicInfo") && dataType(ep) != null) {
            Map<String, Object> a = respond(user, rel, "", group(rel), dataType(ep), p);
            if (a.get("data") instanceof Map) {
                // 好孕管理 is shown (1) for a woman wearer with a watch, those pregnant/pregnantConfigList lists
                Map<String, Object> worn = wearer(user, "nickNameId", str(p, "nickNameId"));
                ((Map<String, Object>) a.get("data")).put("pregnantShow", worn != null && str(worn, "deviceId") != null
                        && Boolean.TRUE.equals(worn.get("femaleVersion")) ? 1L : 0L);
            }
            Object care = a.get("data") instanceof Map ? ((Map<String, Object>) a.get("data")).get("roelCare") : null;
            String number = care instanceof Map ? str((Map<String, Object>) care, "deviceID") : null;
            if (number != null) {
                Map<String, Object> model = new LinkedHashMap<>();
                content.getOrDefault("device/getDeviceInfoList", new ArrayList<>()).forEach(model::putAll);
                Map<String, Object> watch = (Map<String, Object>) care;
                watch.put("deviceName", model.getOrDefault("deviceVersionShow", ""));
                if (Boolean.TRUE.equals(model.get("btFunction"))) {
                    String digits = "000000000000" + number.replaceAll("\\D", "");
                    watch.put("btFunction", true);
                    watch.put("btName", model.get("deviceVersion") + "-" + digits.substring(digits.length() - 4));
                    String mac = digits.substring(digits.length() - 12);
                    watch.put("btDeviceMac", String.join(":", mac.split("(?<=\\G..)")));
                }
            }
            return a;
        }
        if (rel.equals("wearUser/getSimpleWearUserList")) {
            Map<String, Object> a = reckoned(user, rel, p, ep);
            Object d = a.get("data");
            Object listed = d instanceof Map ? ((Map<String, Object>) d).get("wearUserList") : null;
            for (Object o : listed instanceof List ? (List<Object>) listed : new ArrayList<>()) {
                Map<String, Object> m = (Map<String, Object>) o;
                m.put("deviceStatus", str(m, "deviceId") != null ? 1L : 0L);
            }
            return a;
        }
        if (rel.equals("urinalysis/getUrineDeviceList") && dataType(ep) != null) {
            Map<String, Object> d = new LinkedHashMap<>();
            content.getOrDefault(rel, new ArrayList<>()).forEach(d::putAll);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> m : items(user, "wearUser/nickname")) {
                if (str(m, "deviceId") != null) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("username", str(m, "username") != null ? m.get("username") : m.get("nickName"));
                    row.put("wearUserId", str(m, "wearUserId"));
                    row.put("accountType", "1".equals(str(m, "isOwnerUsername")) ? "主账户" : "子账户");
                    rows.add(row);
                }
            }
            d.put("urineDeviceList", rows);
            return envelope(200, "success", shapeObject(d, dataType(ep)));
        }
        if (rel.equals("wearUser/getOwnerAndSelf") && dataType(ep) != null) {
            // the first wearer whose watch the account bound as its main account
            Map<String, Object> d = new LinkedHashMap<>();
            items(user, "wearUser/nickname").stream().filter(m -> "1".equals(str(m, "isOwnerUsername"))).findFirst()
                    .ifPresent(m -> d.put("wearUserBean", m));
            return envelope(200, "success", shapeObject(d, dataType(ep)));
        }
        if (rel.equals("wearUser/removeAppUser") && str(p, "nickNameId") != null) {
            // the family list's unfollow: the member its nickNameId names leaves the list, with its watch
            Map<String, Object> m = wearer(user, "nickNameId", str(p, "nickNameId"));
            if (m != null && items(user, "wearUser/nickname").remove(m) && str(m, "wearUserId") != null) {
                items(user, "device/device").removeIf(d -> str(m, "wearUserId").equals(str(d, "wearUserId")));
            }
            return envelope(200, "success", null);
        }
        if (rel.equals("urinalysis/getUrineField") && dataType(ep) != null) {
            // the archive's urine row: a wearer with paid urine goods or analyser has the detection entry, else buy
            boolean bought = false;
            for (Map<String, Object> o : items(user, "store/redeemorder")) {
                Map<String, Object> goods = goods(str(o, "goodsId"));
                bought |= named(o, p) && goods != null && num(goods, "urinalysis") == 1;
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("isUrinalysis", bought ? 1L : 0L);
            d.put("urinalysisBuyEntrance", bought ? "0" : "1");
            d.put("urinalysisDetectionEntrance", bought ? "1" : "0");
            return envelope(200, "success", shapeObject(d, dataType(ep)));
        }
        if (rel.equals("urinalysis/startUrinalysisService") || rel.equals("urinalysis/urinalysisServiceJudgment")) {
            // the first-time prompt (isPrompt 1) until the wearer's urine service is started
            List<Map<String, Object>> started = items(user, "urinalysis/service");
            boolean begun = started.stream().anyMatch(s -> named(s, p));
            if (rel.endsWith("startUrinalysisService")) {
                if (!begun) {
                    started.add(item(p));
                }
                return envelope(200, "success", null);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("isPrompt", begun ? 0L : 1L);
            return envelope(200, "success", dataType(ep) == null ? null : shapeObject(d, dataType(ep)));
        }
        if (rel.equals("urinalysis/urinalysis") && str(p, "urinalysisCommand") != null) {
            // a reading of the analyser is the wearer's 尿常规 sheet, which the archive counts (see archives())
            Map<String, Object> sheet = item(p);
            subjects("health/archives/getSubjectByClassifyId").stream().filter(s -> "尿常规".equals(s.get("name")))
                    .findFirst().ifPresent(s -> sheet.put("subjectId", s.get("cid")));
            items(user, "health/erecord").add(sheet);
            return envelope(200, "success", null);
        }
        return null;
    }

    /**
     * The inquiries a user makes and the patients they are for. An inquiry booked with a doctor
     * (diagnose/makeAnAppointmentDiagnose) is kept as the wearer's diagnose record and answers its diagnoseId (its id);
     * one made at the internet hospital (api/workflow, api/workflow/saveInquiryInfo) gets its number and group and
     * waits for the doctor (doctorFlagStatus 30) for a day, unless cancelled (api/workflow/cancel by its number:
     * doctorFlagStatus 7, as the inquiry detail names 问诊取消; 201 for a number not made or already cancelled). An
     * inquiry read by its number or group
     * (api/inquiry-appoints/inquiryByNo, api/inquiry-appoints/inquiry) answers that inquiry: its doctor (the hospital's
     * doctor its doctorId names, else the doctor its managerId names, in the hospital's names), its patient and what
     * was described. A wearer's default patient (api/patient/patients/defaultPatients, and api/patient/patients/{id}
     * by its id) is the wearer as its profile stands, certified when the name is two or more Chinese characters and the
     * ID number a valid one (its birth date and check digit right). The doctors recommended for a case
     * (diagnose/recommend/doctor) are the content's doctors of the department chosen (全部科室, -1, is all), or with
     * none chosen, of the department of the first doctor whose majors the illness description names (else of the
     * first doctor), that doctor first. Null for any other request.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> inquiries(String user, String rel, Map<String, Object> p, Shapes.Endpoint ep) {
        if (rel.equals("diagnose/makeAnAppointmentDiagnose") && dataType(ep) != null) {
            Map<String, Object> it = item(p);
            items(user, group(rel)).add(it);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("diagnoseId", String.valueOf(it.get("id")));
            return envelope(200, "预约成功", shapeObject(d, dataType(ep)));
        }
        if ((rel.equals("api/workflow") || rel.equals("api/workflow/saveInquiryInfo")) && dataType(ep) != null) {
            // api/workflow is kept on arrival (see started())
            List<Map<String, Object>> kept = items(user, rel.equals("api/workflow") ? rel : group(rel));
            if (kept.isEmpty() || !rel.equals("api/workflow")) {
                kept.add(item(p));
            }
            Map<String, Object> it = kept.get(kept.size() - 1);
            Map<String, Object> note = it.get("medicalNote") instanceof Map
                    ? (Map<String, Object>) it.get("medicalNote") : new LinkedHashMap<>();
            it.put("inquiryNo", String.format("%d%06d", Long.parseLong(str(it, "createTime")), (Long) it.get("id")));
            it.put("groupId", "inquiry_" + it.get("inquiryNo"));
            it.put("doctorFlagStatus", 30L);
            it.put("diseaseDescription", note.get("diseaseDescription"));
            it.put("medicalNoteImages", note.get("medicalNoteImages") != null ? note.get("medicalNoteImages")
                    : new ArrayList<>());
            return envelope(200, "success", shapeObject(it, dataType(ep)));
        }
        if (rel.equals("api/workflow/cancel")) {
            // the inquiry its number names, while it waits for its doctor, is cancelled: 7, as the detail names 问诊取消
            for (Map<String, Object> i : inquiriesMade(user)) {
                if (inquiryNo(i).equals(str(p, "inquiryNo")) && num(i, "doctorFlagStatus") != 7) {
                    i.put("doctorFlagStatus", 7L);
                    return envelope(200, "取消成功", null);
                }
            }
            return envelope(201, "问诊不存在", null);
        }
        if ((rel.equals("api/inquiry-appoints/inquiryByNo") || rel.equals("api/inquiry-appoints/inquiry"))
                && dataType(ep) != null) {
            for (Map<String, Object> i : inquiriesMade(user)) {
                String no = inquiryNo(i);
                if (no.equals(str(p, "inquiryNo")) || String.valueOf(str(p, "groupId")).equals(str(i, "groupId"))) {
                    return envelope(200, "success", shapeObject(inquiry(user, i, no), dataType(ep)));
                }
            }
            return envelope(201, "问诊不存在", null);
        }
        Shapes.Endpoint patients = shapes.find("api/patient/patients/defaultPatients");
        boolean byId = ep != null && ep.path.equals("api/patient/patients/{id}");
        if ((rel.equals("api/patient/patients/defaultPatients") || byId) && patients != null) {
            Map<String, Object> w = byId ? wearer(user, "id", str(p, "id"))
                    : wearer(user, "wearUserId", str(p, "wearUserId"));
            return w == null ? null : envelope(200, "success", shapeObject(patient(w), patients.dataType()));
        }
        if (rel.equals("diagnose/recommend/doctor") && dataType(ep) != null) {
            List<Map<String, Object>> doctors = content.getOrDefault(rel, new ArrayList<>());
            String described = String.valueOf(str(p, "illnessDescription"));
            Map<String, Object> first = null;
            for (Map<String, Object> doctor : doctors) {
                for (String major : String.valueOf(doctor.get("majors")).split("、")) {
                    first = first == null && !major.isEmpty() && described.contains(major) ? doctor : first;
                }
            }
            first = first != null || doctors.isEmpty() ? first : doctors.get(0);
            // the department chosen (an id of doctor/departmentLinkage, with its sub-departments), else the first's
            String chosen = str(p, "department");
            List<String> names = new ArrayList<>();
            if (chosen == null && first != null) {
                names.add(str(first, "departments"));
            }
            for (Map<String, Object> d : content.getOrDefault("doctor/departmentLinkage", new ArrayList<>())) {
                List<Map<String, Object>> parts = new ArrayList<>(List.of(d));
                if (d.get("children") instanceof List) {
                    parts.addAll((List<Map<String, Object>>) d.get("children"));
                }
                for (Map<String, Object> part : parts) {
                    if (String.valueOf(d.get("id")).equals(chosen) || String.valueOf(part.get("id")).equals(chosen)) {
                        names.add(str(part, "name"));
                    }
                }
            }
            List<Map<String, Object>> listed = new ArrayList<>();
            for (Map<String, Object> doctor : doctors) {
                if ("-1".equals(chosen) || names.contains(str(doctor, "departments"))) {
                    listed.add(doctor == first ? 0 : listed.size(), doctor);
                }
            }
            Map<String, Object> recommended = new LinkedHashMap<>();
            recommended.put("departments", names.isEmpty() ? "" : names.get(0));
            recommended.put("recommendDoctor", listed.isEmpty() ? null : listed.get(0));
            recommended.put("doctorInfoDTOList", listed);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("fdsUrl", "");
            d.put("recommendDoctor", recommended);
            return envelope(200, "success", shapeObject(d, dataType(ep)));
        }
        return null;
    }

    /** The inquiries the user made: at the internet hospital (kept on arrival or saved) and booked with a doctor. */
    private List<Map<String, Object>> inquiriesMade(String user) {
        List<Map<String, Object>> all = new ArrayList<>(items(user, "api/workflow"));
        all.addAll(items(user, "api/inquiry"));
        all.addAll(items(user, group("diagnose/makeAnAppointmentDiagnose")));
        return all;
    }

    /** An inquiry's number: the internet hospital's inquiryNo, else the id it was kept under. */
    private static String inquiryNo(Map<String, Object> i) {
        return str(i, "inquiryNo") != null ? str(i, "inquiryNo") : String.valueOf(i.get("id"));
    }

    /**
     * An inquiry as the inquiry detail reads it (its number, waiting for the doctor for a day from when it was made),
     * with its doctor and its patient.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> inquiry(String user, Map<String, Object> i, String no) {
        Map<String, Object> doctor = new LinkedHashMap<>();
        for (Map<String, Object> h : content.getOrDefault("api/hospital/doctors", new ArrayList<>())) {
            if (str(i, "doctorId") != null && str(i, "doctorId").equals(str(h, "doctorId"))) {
                doctor.putAll(h);
            }
        }
        if (doctor.isEmpty()) {
            // a doctor of the server's own doctor/ content, in the hospital's names
            Map<String, Object> d = doctor(str(i, "managerId") != null ? str(i, "managerId") : str(i, "doctorId"));
            String[][] names = {{"name", "doctorName"}, {"tag", "doctorTag"}, {"hospitals", "hospitalName"},
                    {"hospital", "hospitalName"}, {"departments", "departmentName"},
                    {"positions", "positionCategory_dictName"}, {"photo", "headPortrait"}, {"managerId", "managerId"}};
            for (String[] n : names) {
                if (d.get(n[0]) != null) {
                    doctor.put(n[1], d.get(n[0]));
                }
            }
        }
        Map<String, Object> patient = null;
        for (Map<String, Object> w : items(user, "wearUser/nickname")) {
            boolean same = str(i, "patientId") != null ? str(i, "patientId").equals(str(w, "id"))
                    : String.valueOf(str(i, "wearUserId")).equals(str(w, "wearUserId"));
            patient = same ? patient(w) : patient;
        }
        for (Map<String, Object> c : content.getOrDefault("api/patient/patients/defaultPatients", new ArrayList<>())) {
            boolean same = String.valueOf(str(i, "patientId")).equals(str(c, "id"));
            patient = patient == null && same ? new LinkedHashMap<>(c) : patient;
        }
        patient = patient == null ? new LinkedHashMap<>() : patient;
        patient.put("ageStr", String.valueOf(patient.getOrDefault("ageStr", "")).replace("岁", ""));
        patient.put("allergy", i.get("allergicHistory"));
        patient.put("takeMedicine", i.get("takeMedication"));
        patient.put("preparePregnantFlag", str(i, "planForPregnancy") != null && !"无".equals(str(i, "planForPregnancy"))
                ? 1L : 0L);
        if (str(i, "medicalHistory") != null) {
            patient.put("previousHistory", i.get("medicalHistory"));
        }
        Map<String, Object> show = new LinkedHashMap<>();
        long made = Long.parseLong(str(i, "createTime"));
        show.put("min", Math.max(0, (made + 24 * 3600 * 1000L - System.currentTimeMillis()) / 1000));
        Map<String, Object> d = new LinkedHashMap<>(i);
        d.put("inquiryNo", no);
        d.put("doctorFlagStatus", num(i, "doctorFlagStatus") == 7 ? 7L : 30L);
        d.put("doctorId", doctor.get("doctorId"));
        d.put("doctorName", doctor.get("doctorName"));
        d.put("doctor", doctor);
        d.put("patientId", patient.get("id"));
        d.put("patientVo", patient);
        d.put("diseaseDescription", str(i, "symptomDescriptions") != null ? i.get("symptomDescriptions")
                : i.get("diseaseDescription"));
        d.putIfAbsent("medicalNoteImages", new ArrayList<>());
        d.put("showDate", show);
        d.put("createTime", Instant.ofEpochMilli(made).atZone(ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        return d;
    }

    /**
     * A wearer as its default patient: its name, ID number, gender, age and phone, its medical history's names,
     * certified when the name is Chinese and the ID number is valid.
     */
    private Map<String, Object> patient(Map<String, Object> w) {
        String idCard = str(w, "idCard");
        String name = str(w, "username");
        boolean validId = idCard != null && idCard.matches("\\d{17}[\\dXx]");
        int sum = 0;
        for (int k = 0; validId && k < 17; k++) {
            sum += (idCard.charAt(k) - '0') * new int[]{7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2}[k];
        }
        validId = validId && "10X98765432".charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
        String born = validId ? idCard.replaceAll("^\\d{6}(\\d{4})(\\d{2})(\\d{2}).*$", "$1-$2-$3")
                : String.valueOf(w.get("birthday"));
        LocalDate birthday = null;
        try {
            birthday = LocalDate.parse(born);
        } catch (DateTimeParseException e) {
            validId = false;
        }
        List<String> history = new ArrayList<>();
        for (Map<String, Object> h : content.getOrDefault("wearUser/getMedicalHistory", new ArrayList<>())) {
            if (List.of(String.valueOf(w.get("medicalHistory")).split("[;,]")).contains(str(h, "id"))) {
                history.add(String.valueOf(h.get("medicalHistory")));
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", w.get("id"));
        m.put("wearUserId", str(w, "wearUserId"));
        m.put("realName", name);
        m.put("gender", w.get("gender"));
        m.put("idCard", idCard);
        m.put("birthday", birthday == null ? "" : birthday.toString());
        m.put("ageStr", birthday == null ? "" : Period.between(birthday, LocalDate.now()).getYears() + "岁");
        m.put("phone", w.get("wearUserPhoneNum"));
        m.put("hadPreviousHistory", history.isEmpty() ? 0L : 1L);
        m.put("previousHistory", String.join(",", history));
        m.put("isCertified", validId && name != null && name.matches("[\\u4e00-\\u9fa5·]{2,}"));
        return m;
    }

    /**
     * The message centre from the server's messages (the content of message/v2/getMessageListByType, each of a
     * messageType): the unread count of each type (message/v3/getMessageModuleUnreadInfo), a message being read where
     * the content says so, where message/updateMessageReaded named its uuid, or once
     * message/v3/updateModuleMsgTotalRead read them all, as the lists (message/v2/getMessageListByType) show it; a
     * message message/removeMessage named by its uuid (messageId) is gone from both. Null for any other request.
     */
    private Map<String, Object> messageCentre(String user, String rel, Map<String, Object> p, Shapes.Endpoint ep) {
        String list = "message/v2/getMessageListByType";
        if (rel.equals("message/v3/updateModuleMsgTotalRead")) {
            items(user, "message/allread").add(item(p));
            return envelope(200, "success", null);
        }
        if (rel.equals("message/removeMessage")) {
            items(user, "message/removed").add(item(p));
            return envelope(200, "success", null);
        }
        boolean unread = rel.equals("message/v3/getMessageModuleUnreadInfo");
        if (!unread && !rel.equals(list) || dataType(ep) == null) {
            return null;
        }
        List<Map<String, Object>> shown = new ArrayList<>();
        Map<Object, Long> counts = new LinkedHashMap<>();
        for (Map<String, Object> m : unread ? content.getOrDefault(list, new ArrayList<>()) : read(user, list, p)) {
            if (items(user, "message/removed").stream().anyMatch(r -> String.valueOf(m.get("uuid")).equals(str(r, "messageId")))) {
                continue;
            }
            boolean seen = "1".equals(str(m, "isRead")) || !items(user, "message/allread").isEmpty()
                    || items(user, group("message/updateMessageReaded")).stream()
                    .anyMatch(r -> String.valueOf(m.get("uuid")).equals(str(r, "messageId")));
            Map<String, Object> copy = new LinkedHashMap<>(m);
            copy.put("isRead", seen ? 1L : 0L);
            shown.add(copy);
            counts.merge(num(m, "messageType"), seen ? 0L : 1L, Long::sum);
        }
        if (!unread) {
            return envelope(200, "success", shapeMany(shown, dataType(ep), user, rel, p));
        }
        List<Map<String, Object>> types = new ArrayList<>();
        counts.forEach((type, count) -> {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("messageType", type);
            t.put("unreadNum", count);
            types.add(t);
        });
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("messageTypeVos", types);
        return envelope(200, "success", shapeObject(d, dataType(ep)));
    }


    /** An order's price details in fen, as store/calc*Price answers them. */
    private Map<String, Object> price(String user, Map<String, Object> p) {
        long coupons = 0;
        for (String id : String.valueOf(str(p, "discountCouponId")).split(",")) {
            for (Map.Entry<String, List<Map<String, Object>>> e : content.entrySet()) {
                for (Map<String, Object> c : e.getKey().startsWith("discountCoupon/") ? e.getValue()
                        : new ArrayList<Map<String, Object>>()) {
                    coupons += id.equals(str(c, "id")) ? num(c, "amount") : 0;
                }
            }
        }
        Map<String, Object> price = new LinkedHashMap<>();
        // a service's price before the deductions, in fen, where the screen posts it (store/calcServicePrice), less the
        // health gold and the old user's discount; else the total the screen posts less them (store/calcGoodsPrice)
        long total = num(p, "totalMoneyBefore") > 0
                ? num(p, "totalMoneyBefore") - num(p, "creditsDeduction") - num(p, "oldUserDiscount") : num(p, "totalMoney");
        price.put("realPrice", Math.max(0, total - coupons) + num(p, "deliveryMoney"));
        price.put("deductionPrice", num(p, "creditsDeduction"));
        price.put("discountCouponPrice", coupons);
        price.put("oldUserDiscountsPrice", num(p, "oldUserDiscount"));
        price.put("deliveryPrice", num(p, "deliveryMoney"));
        return price;
    }

    /**
     * The user's coupons (the server's discountCoupon/coupon/list, amounts in fen) as an order reads them: the unused
     * ones (state 0) whose threshold (fullMinusMoney) the price of the goods goodsId names reaches (0 for goods the
     * server doesn't price) are available, the others not, with the cause (discountCoupon/selective/list), and the
     * available ones counted (discountCoupon/available/count); Mine's centre (user/myCenter) holds the user's health
     * gold (see gold()), the unused coupons, the medals the user gained (medalList, with the content's members) and
     * the task centre's health-gold pages (records and rule); a medal's
     * details (medal/getMedalTaskInfo) name the user (appUserMedalBean); a redeem code (store/payService) sold by
     * sellRedeemCode pays for the goods by the code once (accountType 3), any other is refused: an order kept with its
     * number as the orders created are; the health monitor's exchange code (healthServices/temperature/draw,
     * temperaturePassword) is such a code, taken once, any other refused. Null for any other request.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> personal(String user, String rel, Map<String, Object> p, Shapes.Endpoint ep)
            throws IOException {
        if (rel.equals("healthServices/temperature/draw") && !redeemCodes.remove(str(p, "temperaturePassword"))) {
            return envelope(201, "兑换口令无效", null);
        }
        if (rel.equals("store/payService")) {
            if (!redeemCodes.remove(str(p, "cdkey"))) {
                return envelope(201, "兑换码无效", null);
            }
            Map<String, Object> it = item(p);
            added(user, rel, "store/redeemorder", it);
            it.put("orderFormId", it.get("orderNo"));
            it.put("realPrice", num(p, "totalMoney"));
            it.put("accountType", 3L);
            items(user, "store/redeemorder").add(it);
            return envelope(200, "兑换成功", shapeOne(it, dataType(ep)));
        }
        if (rel.equals("medal/getMedalTaskInfo") && dataType(ep) != null) {
            // the medal asked for, with the user as the share picture names them
            Map<String, Object> d = (Map<String, Object>) respond(user, rel, "", group(rel), dataType(ep), p).get("data");
            Map<String, Object> owner = new LinkedHashMap<>((Map<String, Object>) d.get("appUserMedalBean"));
            for (String k : new String[]{"appUserId", "username", "headImg", "gender"}) {
                owner.put(k, users.getOrDefault(user, owner).get(k));
            }
            d.put("appUserMedalBean", owner);
            return envelope(200, "success", d);
        }
        boolean count = rel.equals("discountCoupon/available/count");
        if (!count && !rel.equals("discountCoupon/selective/list") && !rel.equals("user/myCenter")
                || dataType(ep) == null) {
            return null;
        }
        Map<String, Object> goods = goods(str(p, "goodsId"));
        List<Map<String, Object>> available = new ArrayList<>();
        List<Map<String, Object>> not = new ArrayList<>();
        long unused = 0;
        for (Map<String, Object> c : content.getOrDefault("discountCoupon/coupon/list", new ArrayList<>())) {
            Map<String, Object> coupon = new LinkedHashMap<>(c);
            boolean reached = (goods == null ? 0 : num(goods, "goodsPledge")) >= num(c, "fullMinusMoney");
            unused += num(c, "state") == 0 ? 1 : 0;
            coupon.put("unusableCause", num(c, "state") != 0 ? "已使用或已过期" : reached ? "" : "未满足使用门槛");
            (num(c, "state") == 0 && reached ? available : not).add(coupon);
        }
        Map<String, Object> d = (Map<String, Object>) Shapes.defaults(dataType(ep), 0);
        if (rel.equals("user/myCenter")) {
            d = (Map<String, Object>) respond(user, rel, "", group(rel), dataType(ep), p).get("data");
            List<Map<String, Object>> gained = new ArrayList<>(items(user, group("medal/fulfilMedalTask")));
            gained.removeIf(g -> !g.containsKey("medalId"));
            d.put("medalList", shapeMany(gained, Shapes.field(Shapes.raw(dataType(ep)), "medalList").getGenericType(),
                    user, rel, p));
            d.put("credits", gold(user));
            d.put("unusedCouponCount", unused);
            for (Map<String, Object> own : content.getOrDefault("credits/taskCenter", new ArrayList<>())) {
                d.put("creditsRecords", own.get("creditsRecordsURL"));
                d.put("creditsRule", own.get("creditsRuleURL"));
            }
        } else if (count) {
            d.put("availableCouponCount", (long) available.size());
        } else {
            Class<?> lists = Shapes.raw(dataType(ep));
            d.put("availableCouponList", shapeMany(available,
                    Shapes.field(lists, "availableCouponList").getGenericType(), user, rel, p));
            d.put("notAvailableCouponList", shapeMany(not,
                    Shapes.field(lists, "notAvailableCouponList").getGenericType(), user, rel, p));
        }
        return envelope(200, "success", d);
    }

    private static long num(Map<String, Object> p, String key) {
        String v = str(p, key);
        return v != null && v.matches("-?\\d+") ? Long.parseLong(v) : 0;
    }

    /** The user's order (of any group) with the number, or null. */
    private Map<String, Object> order(String user, String number) {
        for (Map.Entry<String, List<Map<String, Object>>> e : store.getOrDefault(user, new HashMap<>()).entrySet()) {
            for (Map<String, Object> o : e.getKey().toLowerCase(Locale.ROOT).contains("order") ? e.getValue()
                    : new ArrayList<Map<String, Object>>()) {
                if (number != null && number.equals(str(o, "orderNo"))) {
                    return o;
                }
            }
        }
        return null;
    }

    /**
     * The value-added goods of the server's own content with the id, with its list's fdsUrl, goodsDetailsUrl (the
     * goods page's address) and useDueTime; for the id of a goods' service term (serverTypeList), that goods priced
     * and timed for the term.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> goods(String id) {
        for (Map<String, Object> list : content.getOrDefault("store/getValueAddedGoodsList", new ArrayList<>())) {
            for (Map<String, Object> g : (List<Map<String, Object>>) list.getOrDefault("goods", new ArrayList<>())) {
                Map<String, Object> out = new LinkedHashMap<>(g);
                out.putIfAbsent("fdsUrl", list.get("fdsUrl"));
                out.putIfAbsent("goodsDetailsUrl", list.get("goodsDetailsUrl"));
                out.putIfAbsent("useDueTime", list.get("useDueTime"));
                if (String.valueOf(g.get("id")).equals(id)) {
                    return out;
                }
                for (Map<String, Object> term : (List<Map<String, Object>>) g.getOrDefault("serverTypeList", new ArrayList<>())) {
                    if (String.valueOf(term.get("id")).equals(id)) {
                        // the goods' price and the term's, the term's months
                        out.put("goodsPledge", num(g, "goodsPledge") + num(term, "goodsPledge"));
                        out.put("useDueTime", term.getOrDefault("useDueTime", out.get("useDueTime")));
                        return out;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The user's orders as the order list and an order's details read them (personalOrderForm/getOrderFormList;
     * store/getOrderInfoById, the order its orderId names): each order created (store/create*Order) with the
     * members of its goods from store/getValueAddedGoodsList (goodsName, goodsHeaderImg, its description as
     * serverName, its price), the price paid in yuan, the time it was made, and not paid (orderStatus 0). Null for
     * any other request.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> ordered(String user, String rel, Map<String, Object> p, Shapes.Endpoint ep) {
        boolean list = rel.equals("personalOrderForm/getOrderFormList");
        if (!list && !rel.equals("store/getOrderInfoById") || dataType(ep) == null) {
            return null;
        }
        List<Map<String, Object>> orders = new ArrayList<>();
        Object fdsUrl = "";
        for (List<Map<String, Object>> kept : store.getOrDefault(user, new HashMap<>()).values()) {
            for (Map<String, Object> o : kept) {
                String id = String.valueOf(o.get("id"));
                if (o.get("orderFormId") == null || !list && !id.equals(str(p, "orderId"))
                        && !String.valueOf(o.get("orderNo")).equals(str(p, "orderId"))) {
                    continue;
                }
                Map<String, Object> goods = goods(str(o, "deviceTimeId", "goodsId"));
                Map<String, Object> m = goods == null ? new LinkedHashMap<>() : goods;
                fdsUrl = m.getOrDefault("fdsUrl", fdsUrl);
                Map<String, Object> w = wearer(user, "wearUserId", str(o, "wearUserId"));
                m.put("id", id);
                m.put("goodsId", o.get("goodsId"));
                m.put("orderNumber", o.get("orderNo"));
                m.put("createTime", Instant.ofEpochMilli(Long.parseLong(str(o, "createTime")))
                        .atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                m.put("serverName", m.get("goodsInfo"));
                m.put("serviceName", m.get("goodsName"));
                m.put("goodsPrice", yuan(num(m, "goodsPledge")));
                m.put("price", yuan(num(o, "realPrice")));
                m.put("totalMoney", m.get("price"));
                m.put("lastPrice", m.get("price"));
                m.put("deductionPreice", yuan(num(o, "creditsDeduction")));
                m.put("deliveryMoney", yuan(num(o, "deliveryMoney")));
                m.put("username", w == null ? "" : w.get("nickName"));
                m.put("wearUserId", o.get("wearUserId"));
                m.put("takeDeliveryPerson", o.get("receiptName"));
                receiver(m, o);
                m.put("orderStatus", 0L);
                m.put("accountType", o.get("accountType"));
                m.put("cdKey", o.get("cdkey"));
                // the months of service: the goods' term (useDueTime, "12个月") for each one ordered
                long count = Math.max(1, Math.max(num(o, "number"), num(o, "goodsCount")));
                String term = "0" + m.getOrDefault("useDueTime", "");
                m.put("serviceTime", Long.parseLong(term.replaceAll("\\D", "")) * count);
                orders.add(m);
            }
        }
        if (!list) {
            return orders.isEmpty() ? envelope(201, "订单不存在", null)
                    : envelope(200, "success", shapeObject(orders.get(0), dataType(ep)));
        }
        Map<String, Object> d = (Map<String, Object>) shapeMany(orders, dataType(ep), user, rel, p);
        d.put("fdsUrl", fdsUrl);
        return envelope(200, "success", d);
    }

    /** An amount in fen as yuan with two decimals ("99.00"), as the order screens show it. */
    private static String yuan(long fen) {
        return String.format(Locale.ROOT, "%d.%02d", fen / 100, fen % 100);
    }

    /**
     * A collection cancelled: collect/cancelCollection with the collect items' ids (or "all"), or collect/save with
     * isCollect 0 and the item's id (the article page's cancel); the items go from what collect/save kept and the
     * answer is the item not collected (isCollect 0). Null for any other request.
     */
    private Map<String, Object> uncollected(String user, String rel, Map<String, Object> p, Shapes.Endpoint ep) {
        String ids = rel.equals("collect/cancelCollection") ? str(p, "ids")
                : rel.equals("collect/save") && "0".equals(str(p, "isCollect")) ? str(p, "id") : null;
        if (ids == null) {
            return null;
        }
        List<String> named = List.of(ids.split(","));
        items(user, "collect/collect").removeIf(c -> named.contains("all") || named.contains(str(c, "id")));
        Map<String, Object> gone = new LinkedHashMap<>();
        gone.put("id", ids);
        gone.put("isCollect", 0L);
        return envelope(200, "success", shapeOne(gone, dataType(ep)));
    }

    /**
     * A collect item (collect/save) with the members of the server's article its informationId names (an item of
     * the content, or of a list inside one: title, coverImg, contentIntroduction, informationType...), published
     * (userSign 1; 0 when no article has that id, as for one its author deleted), collected (isCollect 1) now.
     */
    @SuppressWarnings("unchecked")
    private void collected(Map<String, Object> it) {
        Map<String, Object> article = article(str(it, "informationId"));
        for (Map.Entry<String, Object> e : article == null ? new HashMap<String, Object>().entrySet() : article.entrySet()) {
            if (!e.getKey().equals("id") && !e.getKey().equals("createTime")) {
                it.put(e.getKey(), e.getValue());
            }
        }
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        it.put("createTime", now);
        it.put("optTime", now);
        it.put("userSign", article == null ? 0L : 1L);
        it.put("isCollect", 1L);
    }

    /** The server's article or video with the informationId (in the content or a list inside it), or null. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> article(String informationId) {
        List<Object> all = new ArrayList<>(content.values());
        for (int i = 0; i < all.size() && informationId != null; i++) {
            Object o = all.get(i);
            if (o instanceof Map && informationId.equals(str((Map<String, Object>) o, "informationId"))) {
                return (Map<String, Object>) o;
            } else if (o instanceof Map || o instanceof List) {
                all.addAll(o instanceof Map ? ((Map<String, Object>) o).values() : (List<Object>) o);
            }
        }
        return null;
    }

    /**
     * A video read by its informationId (information/getVideoInfoById) is the server's item with it; an article or
     * video read so (store/getInformation) is too, with its id (a video's is its informationId), its address
     * (shareUrl) its own or the share address of the list holding it, to which the article page adds the id (a video
     * in no such list its own, shareVideoUrl); a video
     * (informationType 1) with its comments counted (see commented()); an article read aloud (health/voice/content,
     * voiceType 15) is its title and text (contentIntroduction); else null.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> videoById(String user, String rel, Map<String, Object> p, Shapes.Endpoint ep) {
        Map<String, Object> video = rel.equals("information/getVideoInfoById") || rel.equals("store/getInformation")
                ? article(str(p, "informationId")) : null;
        if (video != null && "1".equals(str(video, "informationType"))) {
            video = commented(user, video);
        }
        if (video != null && rel.equals("store/getInformation")) {
            video = new LinkedHashMap<>(video);
            video.putIfAbsent("id", video.get("informationId"));
            List<Object> all = new ArrayList<>(content.values());
            for (int i = 0; i < all.size(); i++) {
                Object o = all.get(i);
                if (o instanceof Map && str((Map<String, Object>) o, "shareUrl") != null && ((Map<String, Object>) o).values().stream()
                        .anyMatch(v -> v instanceof List && ((List<Object>) v).stream().anyMatch(a -> a instanceof Map
                                && str(p, "informationId").equals(str((Map<String, Object>) a, "informationId"))))) {
                    video.put("shareUrl", str((Map<String, Object>) o, "shareUrl"));
                    break;
                } else if (o instanceof Map || o instanceof List) {
                    all.addAll(o instanceof Map ? ((Map<String, Object>) o).values() : (List<Object>) o);
                }
            }
            String path = str(video, "shareVideoUrl");
            if (!video.containsKey("shareUrl") && path != null) {
                // a video in no such list: its page's own share address (made whole by commented())
                video.put("shareUrl", path);
            }
        }
        if (rel.equals("health/voice/content") && "15".equals(str(p, "voiceType")) && dataType(ep) != null) {
            // an article read aloud (voiceType 15, its informationId in args) is its title and its text
            Object args = str(p, "args") == null ? null : Json.parse(str(p, "args"));
            Map<String, Object> read = args instanceof Map ? article(str((Map<String, Object>) args, "informationId")) : null;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("content", read == null ? "" : read.get("title") + "。" + read.getOrDefault("contentIntroduction", ""));
            return envelope(200, "success", shapeObject(d, dataType(ep)));
        }
        return video == null ? null : envelope(200, "success", shapeOne(video, dataType(ep)));
    }

    /**
     * The health tab's home pages (lifeManagement/homePage/list, female/homePage) are the server's page of today's
     * date (nowDate) with the wearer nickNameId names (wearUserInfoVo), the members of its parts that the wearer's kept items hold
     * (healthStatusAreaVo.lifeVitalityIndex...), its days guarded since its device was bound, and its alarm marked
     * read once alarmMessage/read/insert named it. A habit done (lifeManagement/home/action/execute) is kept and
     * answered from the habit list, which leaves out the wearer's habits done today; an action advice done
     * (lifeManagement/realtime/action/execute) is kept too, and the page leaves it out of its advice that day.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> homePage(String user, String rel, Map<String, Object> p, Shapes.Endpoint ep) {
        String today = LocalDate.now().toString();
        String habits = "lifeManagement/home/action/pendingList";
        if (rel.equals("lifeManagement/home/action/execute") || rel.equals("lifeManagement/realtime/action/execute")) {
            Map<String, Object> done = item(p);
            done.put("day", today);
            items(user, "lifeManagement/action").add(done);
            Map<String, Object> d = new LinkedHashMap<>();
            for (Map<String, Object> h : content.getOrDefault(habits, new ArrayList<>())) {
                if (String.valueOf(h.get("templateId")).equals(str(p, "templateId"))) {
                    d.put("templateId", h.get("templateId"));
                    d.put("type", h.get("type"));
                    d.put("title", h.get("content"));
                    d.put("benefit", h.get("benefit"));
                }
            }
            return envelope(200, "success", d);
        }
        if (rel.equals(habits)) {
            List<Map<String, Object>> left = new ArrayList<>(content.getOrDefault(habits, new ArrayList<>()));
            for (Map<String, Object> done : items(user, "lifeManagement/action")) {
                if (today.equals(done.get("day")) && named(done, p)) {
                    left.removeIf(h -> String.valueOf(h.get("templateId")).equals(str(done, "templateId")));
                }
            }
            return envelope(200, "success", shapeMany(left, dataType(ep), user, rel, p));
        }
        if (!(rel.equals("lifeManagement/homePage/list") || rel.equals("female/homePage")) || dataType(ep) == null
                || !content.containsKey(rel)) {
            return null;
        }
        Map<String, Object> w = wearer(user, "nickNameId", str(p, "nickNameId"));
        Map<String, Object> page = (Map<String, Object>) Json.parse(Json.write(rel.equals("female/homePage")
                ? femalePage(user, w) : content.get(rel).get(0)));
        page.putIfAbsent("nowDate", today);
        if (w != null) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("wearUserName", w.get("nickName"));
            info.put("wearUserId", str(w, "wearUserId") == null ? "" : str(w, "wearUserId"));
            info.put("headImg", w.get("headImg") == null ? "" : w.get("headImg"));
            page.put("wearUserInfoVo", info);
            for (Field part : Shapes.fields(Shapes.raw(dataType(ep)))) {
                if (!(Shapes.defaults(part.getGenericType(), 1) instanceof Map) || part.getName().equals("wearUserInfoVo")) {
                    continue;
                }
                Map<String, Object> m = page.get(Shapes.jsonName(part)) instanceof Map
                        ? (Map<String, Object>) page.get(Shapes.jsonName(part)) : new LinkedHashMap<>();
                for (Field f : Shapes.fields(Shapes.raw(part.getGenericType()))) {
                    String k = Shapes.jsonName(f);
                    if (k.equals("guardianDays") && str(w, "deviceId") != null) {
                        m.put(k, Duration.ofMillis(System.currentTimeMillis()
                                - Long.parseLong(str(w, "createTime"))).toDays() + 1);
                    }
                    for (List<Map<String, Object>> kept : store.get(user).values()) {
                        for (Map<String, Object> it : kept) {
                            if (it != w && it.get(k) != null && !k.equals("id") && !k.equals("createTime")
                                    && named(it, w)) {
                                m.put(k, it.get(k));
                            }
                        }
                    }
                }
                if (!m.isEmpty()) {
                    page.put(Shapes.jsonName(part), m);
                }
            }
        }
        if (page.get("actionAdviceInfoVo") instanceof Map) {
            Object advice = ((Map<String, Object>) page.get("actionAdviceInfoVo")).get("actionAdviceItems");
            for (Map<String, Object> done : items(user, "lifeManagement/action")) {
                if (advice instanceof List && today.equals(done.get("day")) && named(done, p)) {
                    ((List<Map<String, Object>>) advice).removeIf(done2 -> String.valueOf(done2.get("actionItemId")).equals(str(done, "actionItemId")));
                }
            }
        }
        if (page.get("homePageAlarmInfoVo") instanceof Map) {
            Map<String, Object> alarm = (Map<String, Object>) page.get("homePageAlarmInfoVo");
            for (Map<String, Object> read : items(user, "alarmMessage/read")) {
                if (String.valueOf(alarm.get("alarmId")).equals(str(read, "alarmId")) && alarm.get("messageBean") instanceof Map
                        && (str(read, "wearUserId") == null || w == null || str(read, "wearUserId").equals(str(w, "wearUserId")))) {
                    ((Map<String, Object>) alarm.get("messageBean")).put("isRead", 1L);
                }
            }
        }
        return envelope(200, "success", shapeObject(page, dataType(ep)));
    }

    /**
     * The women's home page of a wearer: the content's page (female/homePage) of her pregnancy setting's status (正常,
     * 1, without one), else its first, with her dates (healthInfoVo.pregnantDate): a pregnant wearer's trimester and
     * week from her last menses, a 正常 or 备孕 one's place in her cycle today (menses()), which her physiological_cycle
     * monitor shows too.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> femalePage(String user, Map<String, Object> w) {
        String wearUserId = w == null ? null : str(w, "wearUserId");
        Map<String, Object> config = pregnancySetting(user, wearUserId);
        long status = num(config, "status") == 0 ? 1 : num(config, "status");
        List<Map<String, Object>> pages = content.get("female/homePage");
        Map<String, Object> page = pages.get(0);
        for (Map<String, Object> it : pages) {
            page = it.get("healthInfoVo") instanceof Map
                    && num((Map<String, Object>) it.get("healthInfoVo"), "pregnantStatus") == status ? it : page;
        }
        page = (Map<String, Object>) Json.parse(Json.write(page));
        LocalDate today = LocalDate.now();
        LocalDate start = pregnancyStart(config);
        Map<String, Object> set = settingParam(config);
        TreeMap<LocalDate, Long> switchDays = switched(user, wearUserId);
        Map<String, Object> cycle = menses(config, switchDays, today);
        String date = "";
        if (status == 3 && start != null && !today.isBefore(start)) {
            long gone = start.until(today, ChronoUnit.DAYS);
            date = (gone < 14 * 7 ? "孕早期" : gone < 28 * 7 ? "孕中期" : "孕晚期") + " 孕" + gone / 7 + "周"
                    + (gone % 7 == 0 ? "" : gone % 7 + "天");
        } else if ((status == 1 || status == 2) && num(set, "mensesDuration") > 0 && num(set, "mensesPeriod") > 0
                && (day(str(set, "lastMensesTime")) != null || !switchDays.isEmpty())) {
            date = num(cycle, "isAnalysisMenstruation") == 1 ? "月经期" : num(cycle, "isAnalysisOvulation") == 1 ? "易孕期" : "安全期";
        }
        if (page.get("healthInfoVo") instanceof Map) {
            ((Map<String, Object>) page.get("healthInfoVo")).put("pregnantDate", date);
        }
        for (Object m : page.get("healthMonitorServices") instanceof List ? (List<Object>) page.get("healthMonitorServices") : List.of()) {
            if (status != 3 && !date.isEmpty() && "physiological_cycle".equals(((Map<String, Object>) m).get("serviceType"))) {
                ((Map<String, Object>) m).put("nearestRecordData", date);
            }
        }
        return page;
    }

    /**
     * An assessment answered (species/diagnosis/assessmentConclusionResult: the survey's id, name and wearer, and
     * in context the questions with the options chosen, "choose":"yes") is reckoned and kept in the user's
     * assessment history (species/assessmenthistory, which assessmentHistoryPage lists by wearer and
     * assessmentHistoryDetail answers by id): its level is the score of the options chosen, its maxLevel the most
     * the questions give, its conclusion the server's own (the content of that path) for the survey with the
     * highest minScore the level reaches, its name, color and image the survey's (assessmentSurveyPage) and its
     * time now. Null for any other request.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> assessment(String user, String rel, Map<String, Object> p, Shapes.Endpoint ep) {
        if (!rel.equals("species/diagnosis/assessmentConclusionResult") || dataType(ep) == null) {
            return null;
        }
        Map<String, Object> it = item(p);
        it.put("surveyId", num(p, "id"));
        it.put("surveyName", p.get("name"));
        it.put("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        long level = 0;
        long maxLevel = 0;
        Object answers = str(p, "context") == null ? null : Json.parse(str(p, "context"));
        for (Object q : answers instanceof List ? (List<Object>) answers : new ArrayList<>()) {
            long most = 0;
            for (Map<String, Object> o : (List<Map<String, Object>>) ((Map<String, Object>) q).getOrDefault("options", new ArrayList<>())) {
                most = Math.max(most, num(o, "score"));
                level += "yes".equals(o.get("choose")) ? num(o, "score") : 0;
            }
            maxLevel += most;
        }
        it.put("level", level);
        it.put("maxLevel", maxLevel);
        for (Map<String, Object> s : content.getOrDefault("species/diagnosis/assessmentSurveyPage", new ArrayList<>())) {
            if (num(s, "id") == num(p, "id")) {
                it.put("color", s.get("color"));
                it.put("imgUrl", s.get("imgUrl"));
                it.put("picPrefix", s.get("picPrefix"));
            }
        }
        long reached = -1;
        for (Map<String, Object> c : content.getOrDefault(rel, new ArrayList<>())) {
            if (num(c, "surveyId") == num(p, "id") && num(c, "minScore") <= level && num(c, "minScore") > reached) {
                reached = num(c, "minScore");
                it.put("conclusion", c.get("conclusion"));
                it.put("conclusionInterpret", c.get("conclusionInterpret"));
            }
        }
        items(user, "species/assessmenthistory").add(it);
        return envelope(200, "success", shapeObject(it, dataType(ep)));
    }

    /**
     * The words the user searched for (the vague of service/page/getServiceSearchContentData, which is then answered
     * as any read) are kept, the newest first and each once, in store/searchhistory, which store/clearSearchHistory
     * empties; store/searchRecommend answers them as the search history. Null for any other request.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> searchHistory(String user, String rel, Map<String, Object> p, Shapes.Endpoint ep) {
        String word = str(p, "vague");
        if (rel.equals("service/page/getServiceSearchContentData") && word != null && !word.trim().isEmpty()) {
            List<Map<String, Object>> words = items(user, "store/searchhistory");
            words.removeIf(w -> word.trim().equals(w.get("word")));
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("word", word.trim());
            words.add(0, w);
        }
        if (!rel.equals("store/searchRecommend") || dataType(ep) == null
                || !(Shapes.defaults(dataType(ep), 0) instanceof Map)) {
            return null;
        }
        Map<String, Object> d = (Map<String, Object>) Shapes.defaults(dataType(ep), 0);
        List<Object> history = new ArrayList<>();
        for (Map<String, Object> w : items(user, "store/searchhistory")) {
            history.add(w.get("word"));
        }
        d.put("searchHistoryList", history);
        return envelope(200, "success", d);
    }

    /**
     * What the server answers about a wearer and its device from the family members the accounts bound: a device check
     * (device/checkDevice/bindDevice) of a device another account's wearer wears answers that wearer (its wearUserId,
     * name, gender and age), which the checker then follows, and of a watch of the content's
     * (device/checkDevice/womanInfo) whether its bind asks for the wearer's women's settings (needWomanInfo,
     * womanSettingFlag); the accounts bound to a wearer, its owner first
     * (wearUser/getAppUserList: each account's phone, its name for the wearer and the day it bound); a wearer's
     * profile (wearUser/getWearUserInfo: what its bind posted, the ID number as idcard, its own phone, its medical
     * history's names and its emergency contacts); the bound device's details (device/getDeviceInfoList: its number,
     * the check code posted for it, active, and the model's details of the server's content for that path); the health
     * detail (wearUser/getHealthWearUser: the content's page and texts with the wearer its nickNameId names, isConcat 1
     * for a wearer with a watch while the content has the hospital's doctors, isHealthAnalysisHistory 1 where a redeem
     * code's order paid for the wearer's goods of healthAnalysisHistory 1), and its report (wearUser/getHealthHr) so
     * too, the content's report page and share words with that wearer; the wearers a watch renewal may be for
     * (wearUser/getWearUserListForRenew: those with a watch, then those added by a watch's number, each watch that is
     * bound with the day its service ends, useDueTime, a renewal's term (watchRenewal 1) after its bind and a term
     * later for each renewal a redeem code paid). Null for any other request.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> wearerRead(String user, String rel, Map<String, Object> p, Shapes.Endpoint ep) {
        Map<String, Object> d = new LinkedHashMap<>();
        Map<String, Object> w = rel.startsWith("device/") ? wearer(user, "deviceId", str(p, "deviceId"))
                : wearer(user, "wearUserId", str(p, "wearUserId"));
        // a device check: the wearer another account bound the watch to, and whether the content's watch asks for
        // the wearer's women's settings
        boolean check = rel.equals("device/checkDevice/bindDevice");
        Map<String, Object> elsewhere = check ? wornElsewhere(user, str(p, "deviceId")) : null;
        Map<String, Object> watch = null;
        for (Map<String, Object> c : check ? content.getOrDefault("device/checkDevice/womanInfo", new ArrayList<>())
                : List.<Map<String, Object>>of()) {
            watch = String.valueOf(str(p, "deviceId")).equals(str(c, "deviceId")) ? c : watch;
        }
        if (elsewhere != null || watch != null) {
            if (elsewhere == null) {
                // kept as any device checked is, with the check code posted
                Map<String, Object> kept = item(p);
                items(user, group(rel)).add(kept);
                d.putAll(kept);
            } else {
                for (String k : new String[]{"deviceId", "wearUserId", "username", "gender"}) {
                    d.put(k, elsewhere.get(k));
                }
                d.put("age", age(elsewhere));
            }
            if (watch != null) {
                d.put("needWomanInfo", watch.get("needWomanInfo"));
                d.put("womanSettingFlag", watch.get("womanSettingFlag"));
            }
            return envelope(200, "success", shapeObject(d, dataType(ep)));
        }
        if (rel.equals("wearUser/getWearUserListForRenew") && dataType(ep) != null) {
            // each wearer with a watch, its service ending a watch renewal's term after its bind, a term later for each
            // renewal a redeem code paid for it
            List<String> renewals = new ArrayList<>();
            long months = 0;
            for (Map<String, Object> list : content.getOrDefault("store/getValueAddedGoodsList", new ArrayList<>())) {
                for (Map<String, Object> g : (List<Map<String, Object>>) list.getOrDefault("goods", new ArrayList<>())) {
                    if (num(g, "watchRenewal") == 1) {
                        renewals.add(String.valueOf(g.get("id")));
                        months = Long.parseLong(("0" + goods(str(g, "id")).get("useDueTime")).replaceAll("\\D", ""));
                    }
                }
            }
            Map<String, Map<String, Object>> renewable = new LinkedHashMap<>();
            List<Map<String, Object>> candidates = new ArrayList<>(items(user, "wearUser/nickname"));
            candidates.addAll(read(user, rel, p)); // the beneficiaries added by their watch's number (wearUser/addWearUser)
            for (Map<String, Object> c : candidates) {
                String device = str(c, "deviceId");
                if (device == null || renewable.containsKey(device)) {
                    // a wearer without a watch, or a watch listed already (the wearers are read with the beneficiaries)
                    continue;
                }
                Map<String, Object> mine = wearer(user, "deviceId", device);
                Map<String, Object> worn = mine != null ? mine : wornElsewhere(user, device);
                Map<String, Object> it = new LinkedHashMap<>(worn == null ? c : worn);
                it.put("username", it.getOrDefault("username", it.get("nickName")));
                if (worn != null) {
                    LocalDate bound = Instant.ofEpochMilli(Long.parseLong(str(worn, "createTime")))
                            .atZone(ZoneId.systemDefault()).toLocalDate();
                    long terms = 1 + items(user, "store/redeemorder").stream().filter(o -> renewals.contains(str(o, "goodsId"))
                            && String.valueOf(str(worn, "wearUserId")).equals(str(o, "wearUserId"))).count();
                    it.put("useDueTime", bound.plusMonths(months * terms).toString());
                }
                renewable.put(device, it);
            }
            return envelope(200, "success", shapeMany(new ArrayList<>(renewable.values()), dataType(ep), user, rel, p));
        }
        if (rel.equals("wearUser/getAppUserList") && dataType(ep) != null) {
            List<Map<String, Object>> accounts = new ArrayList<>();
            for (Map.Entry<String, Map<String, List<Map<String, Object>>>> u : store.entrySet()) {
                for (Map<String, Object> m : u.getValue().getOrDefault("wearUser/nickname", new ArrayList<>())) {
                    if (str(p, "wearUserId") != null && str(p, "wearUserId").equals(str(m, "wearUserId"))) {
                        Map<String, Object> a = new LinkedHashMap<>(m);
                        a.put("phoneNum", u.getKey());
                        a.put("username", users.getOrDefault(u.getKey(), m).get("username"));
                        a.put("createTime1", Instant.ofEpochMilli(Long.parseLong(str(m, "createTime")))
                                .atZone(ZoneId.systemDefault()).toLocalDate().toString());
                        accounts.add("1".equals(str(m, "isOwnerUsername")) ? 0 : accounts.size(), a);
                    }
                }
            }
            return envelope(200, "success", shapeMany(accounts, dataType(ep), user, rel, p));
        }
        if (rel.equals("wearUser/getWearUserInfo") && w != null && dataType(ep) != null) {
            Map<String, Object> info = new LinkedHashMap<>(w);
            info.put("idcard", w.get("idCard"));
            info.put("phoneNum", w.get("wearUserPhoneNum"));
            info.put("medicalHistory", medicalHistory(w));
            d.put("wearUserInfo", Shapes.shapeItem(info,
                    Shapes.field(Shapes.raw(dataType(ep)), "wearUserInfo").getGenericType()));
            d.put("medicalHistory", w.get("medicalHistory"));
            List<Map<String, Object>> contacts = new ArrayList<>();
            for (Map<String, Object> e : items(user, "wearUser/emergency")) {
                if (named(e, p)) {
                    Map<String, Object> c = new LinkedHashMap<>(e);
                    c.put("emergencyId", e.get("id"));
                    contacts.add(c);
                }
            }
            d.put("emergencyBeanList", contacts);
            return envelope(200, "success", shapeObject(d, dataType(ep)));
        }
        if ((rel.equals("wearUser/getHealthWearUser") || rel.equals("wearUser/getHealthHr")) && dataType(ep) != null) {
            // the content's page (or report) with the wearer its nickNameId names: its contact-doctor entry for a
            // wearer with a watch while the hospital has doctors, and its history where a redeem code paid for the
            // history goods
            content.getOrDefault(rel, new ArrayList<>()).forEach(d::putAll);
            Map<String, Object> worn = wearer(user, "nickNameId", str(p, "nickNameId"));
            Map<String, Object> bean = new LinkedHashMap<>((Map<String, Object>) d.getOrDefault("healthWearUserBean",
                    new LinkedHashMap<>()));
            boolean history = false;
            if (worn != null) {
                for (String k : new String[]{"nickName", "username", "gender", "birthday", "wearUserId"}) {
                    bean.put(k, worn.get(k));
                }
                bean.put("nicakNameId", str(worn, "nickNameId"));
                bean.put("age", age(worn));
                for (Map<String, Object> o : items(user, "store/redeemorder")) {
                    Map<String, Object> goods = goods(str(o, "goodsId"));
                    history |= String.valueOf(str(worn, "wearUserId")).equals(str(o, "wearUserId")) && goods != null
                            && num(goods, "healthAnalysisHistory") == 1;
                }
            }
            d.put("healthWearUserBean", bean);
            d.put("isConcat", worn != null && str(worn, "deviceId") != null
                    && !content.getOrDefault("api/hospital/doctors", new ArrayList<>()).isEmpty() ? 1L : 0L);
            d.put("isHealthAnalysisHistory", history ? 1L : 0L);
            return envelope(200, "success", shapeObject(d, dataType(ep)));
        }
        if (rel.equals("device/getDeviceInfoList") && w != null && dataType(ep) != null) {
            Map<String, Object> info = new LinkedHashMap<>();
            content.getOrDefault(rel, new ArrayList<>()).forEach(info::putAll);
            for (Map<String, Object> checked : items(user, "device/device")) {
                if (str(p, "deviceId").equals(str(checked, "deviceId")) && str(checked, "deviceCheckCode") != null) {
                    info.put("deviceCheckCode", checked.get("deviceCheckCode"));
                }
            }
            info.put("deviceNum", w.get("deviceId"));
            info.put("deviceType", "已激活");
            d.put("deviceInfo", info);
            return envelope(200, "success", shapeObject(d, dataType(ep)));
        }
        return null;
    }

    /** The voice prompt each flag of wearUser/voiceSwitch sets, as wearUser/voice reads it. */
    private static final Map<String, String> VOICE_FLAGS = Map.of("0", "evening", "1", "noon", "2", "sugar");

    /** The state each switch request sets for a wearer, as wearUser/voice reads it. */
    private static final Map<String, String> SWITCHES = Map.of("wearUser/messageSwitch", "messageSign",
            "wearUser/reminderOfDisconnectedVibration", "lostContact", "wearUser/lostSwitch", "lost",
            "wearUser/alarmNoticeSwitch", "alarmNoticeEnabled", "wearUser/companionSwitch", "companionEnabled");

    /**
     * A wearer's self-diagnosis, health tips and device prompts, from the server's content and what was posted for the
     * wearer. The self-diagnosis (health/isSelfDiagnosis) opens with the content's greeting as its msg and the
     * wearer's last chat saved (health/saveChatRecord); each step (health/selfDiagnosis, handlingInfo the symptoms
     * chosen so far, one list a step; oStatus 1 starts over) answers the content's next step (status 1: its question
     * and symptoms) until the last (status 2: its message and tips, a conclusion where any symptom was chosen), which
     * keeps the report (health/getDiagnosisList lists it: the symptoms and the day). The tips list
     * (healthTips/getHealthTipsList) answers a week of days from createDate (today when empty) back (trend 0), or
     * the days from it up to today (trend 1), newest first, each with the content's tips, claimed (receiveStatus 1)
     * where healthTips/receiveCredits claimed that tip today. The device prompts (wearUser/voice) show the medication
     * prompts (medicationPromptSwitch 1) with those wearUser/editPromptMedical kept for the wearer, each in the state
     * wearUser/promptMedicalSwitch last set for it (promptStatus), for a wearer with a watch its message switch
     * (messageSignSwitch 1), and each switch of the screen in the state its request last set for the wearer (see
     * SWITCHES; a voice prompt's by its flag, noon and evening on, 0, until then), and the AI companion's where the
     * content marks the wearer's watch as supporting it (companionSupported); the lost reminder switched on
     * (wearUser/lostSwitch, vSwitch 1) answers the watch's last location (deviceAddressInfoVo) as
     * wearUser/getLastLocation reads it. Null for any other request.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> selfCare(String user, String rel, Map<String, Object> p, Shapes.Endpoint ep) {
        List<Map<String, Object>> own = content.getOrDefault(rel, new ArrayList<>());
        LocalDate today = LocalDate.now();
        Map<String, Object> d = new LinkedHashMap<>();
        if (rel.equals("health/isSelfDiagnosis") && !own.isEmpty()) {
            d.put("chatRecord", "");
            for (Map<String, Object> chat : items(user, "health/chatrecord")) {
                d.put("chatRecord", named(chat, p) ? chat.get("chatRecord") : d.get("chatRecord"));
            }
            return envelope(200, String.valueOf(own.get(0).get("msg")), shapeObject(d, dataType(ep)));
        }
        if (rel.equals("health/selfDiagnosis") && !own.isEmpty()) {
            Object chosen = str(p, "handlingInfo") == null ? null : Json.parse(str(p, "handlingInfo"));
            List<Object> steps = chosen instanceof List ? (List<Object>) chosen : new ArrayList<>();
            int answered = "1".equals(str(p, "oStatus")) ? 0 : steps.size();
            Map<String, Object> step = new LinkedHashMap<>(own.get(Math.min(answered, own.size() - 1)));
            List<String> symptoms = new ArrayList<>();
            steps.forEach(s -> symptoms.addAll(s instanceof List ? (List<String>) s : new ArrayList<>()));
            step.put("status", answered < own.size() - 1 ? "1" : "2");
            step.put("algObj", List.of(steps));
            step.putIfAbsent("tips", "");
            d.put("diagnosisId", "");
            if ("2".equals(step.get("status"))) {
                step.put("conclusion", symptoms.isEmpty() ? null : new LinkedHashMap<>());
                Map<String, Object> report = item(p);
                report.put("symptom", symptoms.isEmpty() ? "无明确症状" : String.join("、", symptoms));
                report.put("formatDate", today.getMonthValue() + "月" + today.getDayOfMonth() + "日");
                items(user, "health/diagnosis").add(report);
                d.put("diagnosisId", String.valueOf(report.get("id")));
            }
            d.put("selfDiagnosiData", step);
            return envelope(200, "success", shapeObject(d, dataType(ep)));
        }
        if (rel.equals("healthTips/receiveCredits")) {
            Map<String, Object> claim = item(p);
            claim.put("tipId", str(p, "id"));
            claim.put("day", today.toString());
            items(user, "healthTips/claim").add(claim);
            return envelope(200, "领取成功", null);
        }
        if (rel.equals("healthTips/getHealthTipsList") && dataType(ep) != null) {
            DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyyMMdd");
            LocalDate from = str(p, "createDate") == null ? today
                    : LocalDate.parse(str(p, "createDate"), day);
            List<Map<String, Object>> days = new ArrayList<>();
            boolean older = "0".equals(str(p, "trend"));
            for (LocalDate t = older ? from : today; older ? t.isAfter(from.minusDays(7)) : !t.isBefore(from);
                    t = t.minusDays(1)) {
                String date = t.format(day);
                String claimDay = t.toString();
                List<Map<String, Object>> tips = new ArrayList<>();
                for (Map<String, Object> tip : t.isAfter(today) ? new ArrayList<Map<String, Object>>() : own) {
                    Map<String, Object> m = new LinkedHashMap<>(tip);
                    m.put("createDate", date);
                    m.put("wearUserId", str(p, "wearUserId"));
                    m.put("receiveStatus", items(user, "healthTips/claim").stream().anyMatch(c ->
                            String.valueOf(tip.get("id")).equals(str(c, "tipId")) && claimDay.equals(c.get("day"))) ? 1L : 0L);
                    tips.add(m);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("date", date);
                m.put("today", t.equals(today));
                m.put("healthTipsList", tips);
                if (!tips.isEmpty()) {
                    days.add(m);
                }
            }
            d.put("healthTipsList", days);
            return envelope(200, "success", shapeObject(d, dataType(ep)));
        }
        String state = rel.equals("wearUser/voiceSwitch") ? VOICE_FLAGS.get(str(p, "flag")) : SWITCHES.get(rel);
        if (state != null) {
            // a switch kept for the wearer: the state it names, set to the value posted
            Map<String, Object> kept = item(p);
            kept.put("state", state);
            kept.put(state, Long.valueOf(str(p, "vSwitch", "enabled")));
            items(user, "wearUser/switch").add(kept);
            Object answer = dataType(ep) == null ? null : Shapes.defaults(dataType(ep), 0);
            boolean lost = rel.equals("wearUser/lostSwitch") && "1".equals(str(p, "vSwitch"))
                    && wearer(user, "deviceId", str(p, "deviceId")) != null;
            List<Map<String, Object>> last = lost ? read(user, "wearUser/getLastLocation", p) : List.of();
            if (!last.isEmpty() && answer instanceof Map) {
                // the lost reminder switched on answers the wearer's watch's last location
                Map<String, Object> at = (Map<String, Object>) last.get(0).get("locationObj");
                Map<String, Object> place = new LinkedHashMap<>();
                place.put("nearestAddress", at.get("address"));
                place.put("latitude", at.get("latitude"));
                place.put("longitude", at.get("longitude"));
                place.put("nearestLocationTime", at.get("time"));
                ((Map<String, Object>) answer).put("deviceAddressInfoVo", place);
            }
            return envelope(200, "success", answer);
        }
        if (rel.equals("wearUser/promptMedicalSwitch")) {
            // a medication prompt's switch, kept on the prompt its promptId names
            for (Map<String, Object> m : items(user, "wearUser/promptmedical")) {
                if (String.valueOf(m.get("id")).equals(str(p, "promptId"))) {
                    m.put("promptStatus", num(p, "promptStatus"));
                }
            }
            return envelope(200, "success", null);
        }
        if (rel.equals("wearUser/voice") && dataType(ep) != null) {
            d = (Map<String, Object>) Shapes.defaults(dataType(ep), 0);
            d.put("medicationPromptSwitch", 1L);
            // the watch's message switch is shown for a wearer with a watch, in the state last set for it
            Map<String, Object> w = wearer(user, "wearUserId", str(p, "wearUserId"));
            d.put("messageSignSwitch", w != null && str(w, "deviceId") != null ? 1L : 0L);
            // the AI companion is shown for a wearer whose watch the content marks as supporting it
            d.put("companionSupported", w != null && content.getOrDefault("device/checkDevice/womanInfo", new ArrayList<>())
                    .stream().anyMatch(c -> String.valueOf(str(w, "deviceId")).equals(str(c, "deviceId"))
                            && Boolean.TRUE.equals(c.get("companionSupported"))));
            d.put("noon", "0");
            for (Map<String, Object> m : items(user, "wearUser/switch")) {
                String s = str(m, "state");
                d.put(s, !named(m, p) ? d.get(s) : d.get(s) instanceof String ? str(m, s) : m.get(s));
            }
            List<Map<String, Object>> prompts = new ArrayList<>();
            for (Map<String, Object> m : items(user, "wearUser/promptmedical")) {
                if (named(m, p)) {
                    Map<String, Object> prompt = new LinkedHashMap<>(m);
                    prompt.put("promptId", String.valueOf(m.get("id")));
                    prompts.add(prompt);
                }
            }
            d.put("medicationPromptList", prompts);
            return envelope(200, "success", d);
        }
        return null;
    }

    /**
     * What the main screen asks on its start. The version info (initialization) is the content's, its newest version
     * the app's own (the appVersion sent) unless the system property safe.newVersion names a newer one, and a
     * download address on this server when the content gives a path. The customer service switch
     * (switcher/checkCustomerServiceSwitcher) is the content's. The IM account (api/im/checkAccounts) is registered,
     * "0", once the user has an inquiry (api/workflow, kept here, api/workflow/saveInquiryInfo or a diagnose record,
     * diagnose/makeAnAppointmentDiagnose) or a consultation order (core/order/save), else "1"; its UserSign
     * (api/im/_gen-user-sign) is the user's IM id, the account's appUserId, with a signature made from it. Null for any
     * other request (after keeping an inquiry).
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> started(String user, String rel, Map<String, Object> p, Shapes.Endpoint ep) {
        List<Map<String, Object>> own = content.getOrDefault(rel, new ArrayList<>());
        if (rel.equals("initialization") && !own.isEmpty() && dataType(ep) != null) {
            Map<String, Object> d = (Map<String, Object>) Json.parse(Json.write(own.get(0)));
            Map<String, Object> version = (Map<String, Object>) d.get("version");
            String name = System.getProperty("safe.newVersion", str(p, "appVersion"));
            version.put("versionName", name);
            version.put("reminderVersionName", name);
            Object at = version.get("url");
            version.put("url", String.valueOf(at).startsWith("/") ? url() + at : at);
            return envelope(200, "success", shapeObject(d, dataType(ep)));
        }
        if (rel.equals("switcher/checkCustomerServiceSwitcher") && !own.isEmpty()) {
            return envelope(200, "success", own.get(0).get("switcher"));
        }
        if (rel.equals("api/workflow") && users.containsKey(user)) {
            items(user, rel).add(item(p));
        } else if (rel.equals("api/im/checkAccounts") && users.containsKey(user)) {
            boolean asked = !items(user, "api/workflow").isEmpty() || !items(user, "api/inquiry").isEmpty()
                    || !items(user, "core/order").isEmpty()
                    || !items(user, group("diagnose/makeAnAppointmentDiagnose")).isEmpty();
            return envelope(200, "success", asked ? "0" : "1");
        } else if (rel.equals("api/im/_gen-user-sign") && users.containsKey(user)) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("userId", users.get(user).get("appUserId"));
            d.put("userSig", Base64.getEncoder().encodeToString((d.get("userId") + ":" + (System.currentTimeMillis()
                    / 1000 + 180L * 24 * 3600)).getBytes(StandardCharsets.UTF_8)));
            Map<String, Object> a = envelope(200, "success", d);
            a.put("success", true);
            return a;
        }
        return null;
    }

    private static final int SIGN_IN_CREDITS = 10;

    /** The days in a row signed in, ending with the day given. */
    private static int signInRun(List<Map<String, Object>> signed, LocalDate last) {
        int run = 0;
        for (int i = signed.size() - 1; i >= 0 && last.minusDays(run).toString().equals(signed.get(i).get("day")); i--) {
            run++;
        }
        return run;
    }

    private static Type dataType(Shapes.Endpoint ep) {
        return ep == null ? null : ep.dataType();
    }

    /** The user's wearer (a family member added by name) whose member key has the value, or null. */
    private Map<String, Object> wearer(String user, String key, String value) {
        for (Map<String, Object> w : items(user, "wearUser/nickname")) {
            if (value != null && value.equals(str(w, key))) {
                return w;
            }
        }
        return null;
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

    // ------------------------------------------------------------------ health gold, comments, reminders, orders

    /**
     * The user's health gold: the sign-ins' credits, those of the tasks fulfilled (see fulfilled()) and of the health
     * tips claimed (see tipsClaimed()), less what the exchanges took (credits/goodsExchange) and the consultations
     * paid for (consult/payConsultService, its expendCredits).
     */
    private long gold(String user) {
        long gold = (long) SIGN_IN_CREDITS * items(user, "credits/signin").size() + tipsClaimed(user);
        for (Map.Entry<String, Set<String>> done : fulfilled(user).entrySet()) {
            gold += num(task(done.getKey()), "addCredits") * done.getValue().size();
        }
        for (Map<String, Object> exchange : items(user, "credits/exchange")) {
            gold -= num(exchange, "goodsPledge");
        }
        for (Map<String, Object> consult : items(user, "consult/open")) {
            gold -= num(consult, "expendCredits");
        }
        return gold;
    }

    /** The task centre's tasks of the list (dailyTask, firstUseTask) in the content of credits/taskCenter. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> taskList(String list) {
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (Map<String, Object> own : content.getOrDefault("credits/taskCenter", new ArrayList<>())) {
            tasks.addAll((List<Map<String, Object>>) own.getOrDefault(list, new ArrayList<>()));
        }
        return tasks;
    }

    /** The content's daily or first-use task with the id, or an empty one. */
    private Map<String, Object> task(String taskId) {
        List<Map<String, Object>> all = taskList("dailyTask");
        all.addAll(taskList("firstUseTask"));
        for (Map<String, Object> t : all) {
            if (String.valueOf(t.get("taskId")).equals(taskId)) {
                return t;
            }
        }
        return new LinkedHashMap<>();
    }

    /**
     * The days each task the user fulfilled earned its credits: a task's id posted to a credits/ path
     * (credits/task/fulfilDailyTask, credits/fulfilTask) fulfils it, a daily task once a day, another once.
     */
    private Map<String, Set<String>> fulfilled(String user) {
        List<Map<String, Object>> daily = taskList("dailyTask");
        Map<String, Set<String>> days = new LinkedHashMap<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : store.getOrDefault(user, new HashMap<>()).entrySet()) {
            for (Map<String, Object> it : e.getKey().startsWith("credits/") ? e.getValue()
                    : new ArrayList<Map<String, Object>>()) {
                String id = str(it, "taskId");
                if (id == null || task(id).isEmpty()) {
                    continue;
                }
                Set<String> on = days.computeIfAbsent(id, k -> new TreeSet<>());
                if (on.isEmpty() || daily.contains(task(id))) {
                    on.add(Instant.ofEpochMilli(Long.parseLong(str(it, "createTime"))).atZone(ZoneId.systemDefault())
                            .toLocalDate().toString());
                }
            }
        }
        return days;
    }

    /**
     * The task centre's daily and first-use tasks (credits/taskCenter's content): done (accomplish 2) once fulfilled, a
     * daily task on that day; a first-use task names the user's first wearer with a watch in its params, and its prompt
     * (cannotAccomplishPrompt: the task needs a wearer) shows while the user has none.
     */
    private void tasks(String user, Map<String, Object> d) {
        Map<String, Set<String>> done = fulfilled(user);
        Map<String, Object> worn = null;
        for (Map<String, Object> w : items(user, "wearUser/nickname")) {
            worn = worn == null && str(w, "deviceId") != null ? w : worn;
        }
        for (String list : new String[]{"dailyTask", "firstUseTask"}) {
            List<Object> tasks = new ArrayList<>();
            for (Map<String, Object> t : taskList(list)) {
                Set<String> on = done.getOrDefault(str(t, "taskId"), new TreeSet<>());
                Map<String, Object> shown = new LinkedHashMap<>(t);
                boolean finished = list.equals("dailyTask") ? on.contains(LocalDate.now().toString()) : !on.isEmpty();
                shown.put("accomplish", finished ? 2L : 0L);
                if (list.equals("firstUseTask") && worn != null) {
                    Map<String, Object> params = new LinkedHashMap<>();
                    params.put("wearUserId", str(worn, "wearUserId"));
                    params.put("nickNameId", worn.get("nickNameId"));
                    params.put("nickName", worn.get("nickName"));
                    params.put("userName", worn.getOrDefault("username", worn.get("nickName")));
                    shown.put("params", params);
                    shown.put("cannotAccomplishPrompt", "");
                }
                tasks.add(shown);
            }
            d.put(list, tasks);
        }
        for (Map<String, Object> own : content.getOrDefault("credits/taskCenter", new ArrayList<>())) {
            d.put("creditsRuleURL", own.get("creditsRuleURL"));
            d.put("creditsRecordsURL", own.get("creditsRecordsURL"));
        }
    }

    /**
     * The health-gold shop: a goods' specs (credits/goodsSku: the content's specs of the goodsId, cheapest first, with
     * the goods of credits/creditsShop and the user's gold); the wearers it may be given to (credits/beneficiaryList:
     * the user's wearers, those with a watch can have it, canBuy 1, the others not, with the reason); the exchange
     * (credits/goodsExchange: the spec specsId names for the user's wearer with a watch, refused when the user's gold
     * is less than the spec's price, else kept, which takes that gold). Null for any other request.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> creditsShop(String user, String rel, Map<String, Object> p, Shapes.Endpoint ep) {
        List<Map<String, Object>> specs = new ArrayList<>();
        for (Map<String, Object> s : content.getOrDefault("credits/goodsSku", new ArrayList<>())) {
            if (String.valueOf(s.get("goodsId")).equals(str(p, "goodsId"))
                    || String.valueOf(s.get("id")).equals(str(p, "specsId"))) {
                specs.add(s);
            }
        }
        specs.sort(Comparator.comparingLong(s -> num(s, "goodsPledge")));
        if (rel.equals("credits/goodsSku") && dataType(ep) != null) {
            Map<String, Object> d = new LinkedHashMap<>();
            for (Map<String, Object> g : content.getOrDefault("credits/creditsShop", new ArrayList<>())) {
                if (String.valueOf(g.get("id")).equals(str(p, "goodsId"))) {
                    d.put("creditsGoods", g);
                }
            }
            d.put("creditsGoodsSpecs", specs);
            d.put("credits", gold(user));
            return envelope(200, "success", shapeObject(d, dataType(ep)));
        }
        if (rel.equals("credits/beneficiaryList") && dataType(ep) != null) {
            List<Map<String, Object>> wearers = new ArrayList<>();
            for (Map<String, Object> w : items(user, "wearUser/nickname")) {
                Map<String, Object> b = new LinkedHashMap<>(w);
                Object relation = w.get("roleRelationship") instanceof Map
                        ? ((Map<String, Object>) w.get("roleRelationship")).get("name") : w.get("nickName");
                b.put("username", w.getOrDefault("username", w.get("nickName")));
                b.put("relationshipName", relation);
                b.put("canBuy", str(w, "deviceId") != null ? 1L : 0L);
                b.put("details", str(w, "deviceId") != null ? "" : "未绑定手表，无法兑换");
                wearers.add(b);
            }
            return envelope(200, "success", shapeMany(wearers, dataType(ep), user, rel, p));
        }
        if (!rel.equals("credits/goodsExchange")) {
            return null;
        }
        Map<String, Object> w = wearer(user, "wearUserId", str(p, "wearUserId"));
        if (specs.isEmpty() || w == null || str(w, "deviceId") == null) {
            return envelope(201, specs.isEmpty() ? "兑换的商品不存在" : "该佩戴者未绑定手表，无法兑换", null);
        }
        if (gold(user) < num(specs.get(0), "goodsPledge")) {
            return envelope(201, "健康金不足，无法兑换", null);
        }
        Map<String, Object> exchange = item(p);
        for (String k : new String[]{"goodsId", "goodsPledge", "goodsSpecsDays", "goodsSpecsInfo"}) {
            exchange.put(k, specs.get(0).get(k));
        }
        items(user, "credits/exchange").add(exchange);
        return envelope(200, "兑换成功", null);
    }

    /** A comment list (comment/list) counts the article's comments (commentCount), those of every page. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> commentCount(String user, String rel, Map<String, Object> p, Shapes.Endpoint ep)
            throws IOException {
        if (!rel.equals("comment/list")) {
            return null;
        }
        Map<String, Object> a = respond(user, rel, "list", group(rel), dataType(ep), p);
        Map<String, Object> unpaged = new LinkedHashMap<>(p);
        unpaged.remove("pageNum");
        if (a.get("data") instanceof Map) {
            ((Map<String, Object>) a.get("data")).put("commentCount", (long) read(user, rel, unpaged).size());
        }
        return a;
    }

    /**
     * A copy of the video with its comment count (commentCount): the comments comment/list lists for it, all pages;
     * and its share address (shareVideoUrl) whole: a path of the content's under the media host of its fdsUrl.
     */
    private Map<String, Object> commented(String user, Map<String, Object> video) {
        Map<String, Object> counted = new LinkedHashMap<>(video);
        String path = str(video, "shareVideoUrl");
        if (path != null && !path.contains("http")) {
            counted.put("shareVideoUrl", video.getOrDefault("fdsUrl", "") + path);
        }
        counted.put("commentCount", (long) read(user, "comment/list",
                Map.of("informationId", String.valueOf(str(video, "informationId")))).size());
        return counted;
    }

    /**
     * A video's counts (information/getVideoCommentShareCount, by informationId): its comments, those comment/list
     * lists, and its shares, the content's count and those information/countShareCount kept; the video feed
     * (information/getVideoListFeeds), the content's videos with their comments so counted; a share's point id
     * (buriedPoint/getPointId), a new one for each request (a page asks once as it opens). Null for any other request.
     */
    private Map<String, Object> videoCounts(String user, String rel, Map<String, Object> p, Shapes.Endpoint ep) {
        if (rel.equals("buriedPoint/getPointId") && dataType(ep) != null) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("pointId", String.valueOf(ids.getAndIncrement()));
            return envelope(200, "success", shapeObject(d, dataType(ep)));
        }
        if (rel.equals("information/countShareCount")) {
            items(user, "information/share").add(item(p));
            return envelope(200, "success", null);
        }
        if (rel.equals("information/getVideoListFeeds") && dataType(ep) != null) {
            List<Map<String, Object>> videos = new ArrayList<>();
            for (Map<String, Object> v : read(user, rel, p)) {
                videos.add(commented(user, v));
            }
            return envelope(200, "success", shapeMany(videos, dataType(ep), user, rel, p));
        }
        if (!rel.equals("information/getVideoCommentShareCount") || dataType(ep) == null) {
            return null;
        }
        String id = String.valueOf(str(p, "informationId"));
        Map<String, Object> video = article(id);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("commentCount", (long) read(user, "comment/list", Map.of("informationId", id)).size());
        d.put("shareCount", (video == null ? 0 : num(video, "shareCount"))
                + items(user, "information/share").stream().filter(s -> id.equals(str(s, "informationId"))).count());
        return envelope(200, "success", shapeObject(d, dataType(ep)));
    }

    /**
     * The doctors to choose from (doctor/consult/list): the content's, of the department chosen (departmentName, an id
     * of doctor/departmentLinkage: a sub-department or a department with its sub-departments) and the city (cityCode,
     * an id of doctor/areaLinkage: a city, or a province with its cities), -1 meaning all; sorted by the sort rule
     * (1 the nearest first, 2 the most served first, else the content's order), then paged. Null for any other request.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> consultDoctors(String user, String rel, Map<String, Object> p, Shapes.Endpoint ep) {
        if (!rel.equals("doctor/consult/list") || dataType(ep) == null) {
            return null;
        }
        List<String> departments = new ArrayList<>();
        List<String> cities = new ArrayList<>();
        for (String[] linkage : new String[][]{{"doctor/departmentLinkage", "departmentName"},
                {"doctor/areaLinkage", "cityCode"}}) {
            for (Map<String, Object> top : content.getOrDefault(linkage[0], new ArrayList<>())) {
                for (Object child : top.get("children") instanceof List ? (List<Object>) top.get("children") : List.of()) {
                    Map<String, Object> part = (Map<String, Object>) child;
                    if (String.valueOf(str(p, linkage[1])).equals(str(part, "id"))
                            || String.valueOf(str(p, linkage[1])).equals(str(top, "id"))) {
                        (linkage[1].equals("cityCode") ? cities : departments)
                                .add(str(part, linkage[1].equals("cityCode") ? "id" : "name"));
                    }
                }
            }
        }
        String department = str(p, "departmentName");
        String city = str(p, "cityCode");
        List<Map<String, Object>> listed = new ArrayList<>();
        for (Map<String, Object> d : content.getOrDefault(rel, new ArrayList<>())) {
            if ((department == null || department.equals("-1") || departments.contains(str(d, "departments")))
                    && (city == null || city.equals("-1") || cities.contains(str(d, "cityCode")))) {
                listed.add(d);
            }
        }
        if ("1".equals(str(p, "sortRule"))) {
            listed.sort(Comparator.comparingDouble(d -> Double.parseDouble(String.valueOf(str(d, "distance")))));
        } else if ("2".equals(str(p, "sortRule"))) {
            listed.sort(Comparator.comparingLong((Map<String, Object> d) -> num(d, "serviceCount")).reversed());
        }
        return envelope(200, "success", shapeMany(paged(listed, p), dataType(ep), user, rel, p));
    }

    /**
     * The device medication reminders (wearUser/promptMedicalListAll): a row for each of the user's wearers with a
     * watch, named by the wearer's name (username) and its name in the family (nickName), with the prompts
     * wearUser/editPromptMedical kept for it, switched on. Null for any other request.
     */
    private Map<String, Object> medicationReminders(String user, String rel, Map<String, Object> p,
                                                    Shapes.Endpoint ep) {
        if (!rel.equals("wearUser/promptMedicalListAll") || dataType(ep) == null) {
            return null;
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> w : items(user, "wearUser/nickname")) {
            String wearUserId = str(w, "wearUserId");
            if (wearUserId == null || str(w, "deviceId") == null) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("wearUserId", wearUserId);
            row.put("username", w.getOrDefault("username", w.get("nickName")));
            row.put("nickName", w.get("nickName"));
            row.put("isLowVersion", 0L);
            row.put("medicationSwitch", 1L);
            List<Map<String, Object>> prompts = new ArrayList<>();
            for (Map<String, Object> m : items(user, "wearUser/promptmedical")) {
                if (wearUserId.equals(str(m, "wearUserId"))) {
                    prompts.add(m);
                }
            }
            row.put("medicationList", prompts);
            rows.add(row);
        }
        return envelope(200, "success", shapeMany(rows, dataType(ep), user, rel, p));
    }

    /** An order's receiver as the order details read it (user, phone, userAddress), where the order posted one. */
    private static void receiver(Map<String, Object> details, Map<String, Object> order) {
        String[][] names = {{"user", "receiptName"}, {"phone", "receiptPhone"}, {"userAddress", "address"}};
        for (String[] n : names) {
            if (str(order, n[1]) != null) {
                details.put(n[0], str(order, n[1]));
            }
        }
    }

    /**
     * The legacy screens' points and friend requests. user/integral answers the user's points as its level (ulevel, the
     * health gold, see gold()) with their records, newest first (a sign-in's, a task's and an exchange's: cnote, cmoney,
     * ctime). A friend request (friend/add, the friend's number as userIdB) is kept; friend/requests answers, with
     * code "201" as the requests screen reads a list, those the user sent (ruid the user's number, rrelnickname the
     * friend's name) and those sent to the user's number (ruid and runickname the sender's), each pending (rstatus "0")
     * until the one asked agrees (friend/agree, "1") or refuses (friend/disagree, "2"), naming the sender as userIdB.
     * Null for any other request.
     */
    private Map<String, Object> legacyPointsAndFriends(String rel, String user, String phone, Map<String, Object> p) {
        if (rel.equals("user/integral")) {
            List<Map<String, Object>> records = new ArrayList<>();
            for (Map<String, Object> s : items(user, "credits/signin")) {
                records.add(pointRecord(user, "签到", "+" + SIGN_IN_CREDITS, s.get("day")));
            }
            for (Map.Entry<String, Set<String>> done : fulfilled(user).entrySet()) {
                for (String day : done.getValue()) {
                    records.add(pointRecord(user, String.valueOf(task(done.getKey()).get("taskTitle")),
                            "+" + num(task(done.getKey()), "addCredits"), day));
                }
            }
            for (Map<String, Object> e : items(user, "credits/exchange")) {
                records.add(pointRecord(user, "兑换" + e.get("goodsSpecsInfo"), "-" + num(e, "goodsPledge"),
                        Instant.ofEpochMilli(Long.parseLong(str(e, "createTime"))).atZone(ZoneId.systemDefault())
                                .toLocalDate().toString()));
            }
            records.sort(Comparator.comparing(r -> String.valueOf(r.get("ctime")), Comparator.reverseOrder()));
            Map<String, Object> a = envelope(200, "success", paged(records, p));
            a.put("ulevel", gold(user));
            return a;
        }
        if (rel.equals("friend/add") && str(p, "userIdB") != null) {
            Map<String, Object> request = item(p);
            request.remove("token");
            items(user, LEGACY + "friendrequest").add(request);
            return envelope(200, "好友申请已发送", request);
        }
        boolean agree = rel.equals("friend/agree");
        List<Map<String, Object>> requests = new ArrayList<>();
        for (Map.Entry<String, Map<String, List<Map<String, Object>>>> u : store.entrySet()) {
            for (Map<String, Object> r : u.getValue().getOrDefault(LEGACY + "friendrequest", new ArrayList<>())) {
                String to = str(r, "userIdB");
                boolean sent = u.getKey().equals(user);
                if (sent || to.equals(phone)) {
                    if ((agree || rel.equals("friend/disagree")) && !sent && u.getKey().equals(str(p, "userIdB"))) {
                        r.put("rstatus", agree ? "1" : "2");
                    }
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("ruid", u.getKey());
                    row.put("runickname",
                            users.getOrDefault(u.getKey(), new HashMap<>()).getOrDefault("username", u.getKey()));
                    row.put("rrelnickname", users.getOrDefault(to, new HashMap<>()).getOrDefault("username", to));
                    row.put("rstatus", r.getOrDefault("rstatus", "0"));
                    requests.add(row);
                }
            }
        }
        if (agree || rel.equals("friend/disagree")) {
            return envelope(200, "success", null);
        }
        return rel.equals("friend/requests") ? envelope(201, "success", requests) : null;
    }

    /** A legacy points record (IntegralBean) of the user. */
    private static Map<String, Object> pointRecord(String user, String note, String money, Object day) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("cuid", user);
        r.put("ctime", String.valueOf(day));
        r.put("cnote", note);
        r.put("cmoney", money);
        return r;
    }

    // ------------------------------------------------------------------ the legacy screens

    /**
     * The legacy screens' requests (com.solrato.safe.Constant, under legacy/), answered {code, msg, data} as
     * those screens parse them (they compare the code as text, "200"). The user is the session of the token
     * sent, or for a token the stand-in did not give, that token. Per user and first path segment (news, user,
     * sos, friend, talk) the items are kept, starting from the server's own items of the segment's list path
     * (legacy/news/list): a last segment list, requests or integral answers them (paged as other reads);
     * delete removes and read marks read (status "1") those whose noticeId or id is in the request's list
     * "[1,2]"; user/integral and the friend requests are answered by legacyPointsAndFriends(); user/info answers
     * the account as the legacy user (uid, utoken, unickname, usex, ulevel its points, the health gold, uhimgurl)
     * with what was posted to user/update since; user/logout ends the session; any other keeps what was posted and
     * answers it.
     */
    private Map<String, Object> legacy(String rel, Map<String, Object> p) {
        String token = str(p, "token") == null ? "" : str(p, "token");
        String phone = session(p);
        String user = phone != null ? phone : "legacy:" + token;
        String first = rel.contains("/") ? rel.substring(0, rel.indexOf('/')) : rel;
        String last = rel.substring(rel.lastIndexOf('/') + 1);
        String group = LEGACY + first;
        if (!store.computeIfAbsent(user, k -> new LinkedHashMap<>()).containsKey(group)) {
            for (Map<String, Object> it : content.getOrDefault(group + "/list", new ArrayList<>())) {
                items(user, group).add(new LinkedHashMap<>(it));
            }
        }
        List<Map<String, Object>> kept = items(user, group);
        if (rel.equals("user/logout")) {
            tokens.remove(token);
            return envelope(200, "退出成功", null);
        }
        if (rel.equals("user/info")) {
            Map<String, Object> u = users.getOrDefault(phone, new LinkedHashMap<>());
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("uid", phone == null ? "" : phone);
            d.put("utoken", token);
            d.put("unickname", u.getOrDefault("username", ""));
            d.put("usex", String.valueOf(u.getOrDefault("gender", 0L)));
            d.put("ulevel", gold(user));
            d.put("uhimgurl", u.getOrDefault("headImg", ""));
            for (Map<String, Object> it : kept) {
                d.putAll(it);
            }
            d.remove("token");
            return envelope(200, "success", d);
        }
        Map<String, Object> points = legacyPointsAndFriends(rel, user, phone, p);
        if (points != null) {
            return points;
        }
        if (last.equals("list") || last.equals("requests") || last.equals("integral")) {
            return envelope(200, "success", paged(new ArrayList<>(kept), p));
        }
        if (last.equals("delete") || last.equals("read")) {
            List<String> named = new ArrayList<>();
            for (String v : String.valueOf(p.get("list")).replaceAll("[\\[\\]\\s]", "").split(",")) {
                named.add(v);
            }
            for (Iterator<Map<String, Object>> i = kept.iterator(); i.hasNext(); ) {
                Map<String, Object> it = i.next();
                if (named.contains(str(it, "noticeId")) || named.contains(str(it, "id"))) {
                    if (last.equals("delete")) {
                        i.remove();
                    } else {
                        it.put("status", "1");
                    }
                }
            }
            return envelope(200, "success", null);
        }
        Map<String, Object> it = item(p);
        it.remove("token");
        it.put("noticeId", String.valueOf(it.get("id")));
        if (p.get("id") != null) {
            // user/confirmId posts the ID number as id
            it.put("id", p.get("id"));
        }
        kept.add(it);
        return envelope(200, "success", it);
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
            case "user/bindThirdPlatform":
            case "user/login4ThirdPlatform":
                return thirdPlatform(rel, p);
            case "checkCode/getPassword": {
                // the key the app combines with its nonce into the secret key it sends later
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("password", UUID.randomUUID().toString().replace("-", ""));
                return envelope(200, "success", d);
            }
            case "user/login4Umeng":
                // this carries no phone number the stand-in could check: no account is found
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
            u.put("appUserId", String.valueOf(ids.getAndIncrement()));
            // the user's own invitation code, unique as its id is
            u.put("inviteCode", "INV" + u.get("appUserId"));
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

    /**
     * WeChat's sign-in (the sns paths) in WeChat's own flat shape, with the envelope's code beside it:
     * oauth2/access_token takes a code weChatCode() gave, once, and answers an access token for its openid;
     * userinfo answers the profile of the openid the token was given for (the account's nickname). A code or token
     * it did not give answers WeChat's errcode.
     */
    private Map<String, Object> wechat(String rel, Map<String, Object> p) {
        if (rel.equals("oauth2/access_token")) {
            String openid = weChatCodes.remove(String.valueOf(str(p, "code")));
            if (openid == null) {
                return weChatError(40029, "invalid code");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            weChatTokens.put(token, openid);
            Map<String, Object> m = envelope(200, "success", null);
            m.put("access_token", token);
            m.put("expires_in", 7200L);
            m.put("refresh_token", UUID.randomUUID().toString().replace("-", ""));
            m.put("openid", openid);
            m.put("scope", "snsapi_userinfo");
            return m;
        }
        String openid = weChatTokens.get(String.valueOf(str(p, "access_token")));
        if (!rel.equals("userinfo") || openid == null || !openid.equals(str(p, "openid"))) {
            return weChatError(40001, "invalid credential, access_token is invalid or not latest");
        }
        Map<String, Object> m = envelope(200, "success", null);
        m.put("openid", openid);
        for (Map.Entry<String, String> e : weChatOpenIds.entrySet()) {
            if (e.getValue().equals(openid)) {
                m.put("nickname", e.getKey());
            }
        }
        m.put("sex", 0L);
        m.put("province", "");
        m.put("city", "");
        m.put("country", "");
        m.put("headimgurl", "");
        m.put("privilege", new ArrayList<>());
        return m;
    }

    private static Map<String, Object> weChatError(int errcode, String errmsg) {
        Map<String, Object> m = envelope(errcode, errmsg, null);
        m.put("errcode", (long) errcode);
        m.put("errmsg", errmsg);
        return m;
    }

    /**
     * A WeChat account (platformId, its openid) with the app's accounts: login4ThirdPlatform signs in the account
     * that bound it (300), else answers that none did (301, errorCode 106); bindThirdPlatform binds it to the
     * account of phoneNum (made when new, 314; else 300) and signs in, unless another account bound it (301). The
     * bindings are the accounts' items of the user/thirdplatform group (user/systemSettings lists them,
     * user/unbindThirdPlatform removes one).
     */
    private Map<String, Object> thirdPlatform(String rel, Map<String, Object> p) {
        String platformId = str(p, "platformId");
        String phone = str(p, "phoneNum");
        String group = group("user/bindThirdPlatform");
        String boundTo = null;
        for (Map.Entry<String, Map<String, List<Map<String, Object>>>> e : store.entrySet()) {
            for (Map<String, Object> it : e.getValue().getOrDefault(group, new ArrayList<>())) {
                boundTo = platformId != null && platformId.equals(str(it, "platformId")) ? e.getKey() : boundTo;
            }
        }
        if (rel.equals("user/login4ThirdPlatform")) {
            return boundTo == null || !users.containsKey(boundTo) ? envelope(301, "该微信未绑定手机号", loginError(106))
                    : envelope(300, "登录成功", loginData(users.get(boundTo)));
        }
        if (phone == null || platformId == null) {
            return envelope(100, "参数不能为空", loginError(0));
        }
        if (boundTo != null && !boundTo.equals(phone)) {
            return envelope(301, "该微信已绑定其他帐号", loginError(0));
        }
        boolean created = !users.containsKey(phone);
        Map<String, Object> u = user(phone, str(p, "diallingCode"));
        if (boundTo == null) {
            Map<String, Object> it = item(p);
            it.remove("checkCode");
            it.put("appUserId", u.get("appUserId"));
            items(phone, group).add(it);
        }
        return envelope(created ? 314 : 300, "登录成功", loginData(u));
    }

    /**
     * WeChat Pay's parameters for the user's order (core/common/wxPay, orderId): the merchant's appid, partnerid and
     * package from the server's own content, with a prepay id, nonce, time and signature made from the order. The
     * payment itself is WeChat's: the order stays unpaid here.
     */
    private Map<String, Object> weChatPay(String user, String rel, Map<String, Object> p, Shapes.Endpoint ep) {
        if (!rel.equals("core/common/wxPay")) {
            return null;
        }
        Map<String, Object> order = order(user, str(p, "orderId"));
        if (order == null || content.getOrDefault(rel, new ArrayList<>()).isEmpty()) {
            return envelope(201, "订单不存在", null);
        }
        return envelope(200, "success", weChatPayParameters(String.valueOf(order.get("orderNo"))));
    }

    /**
     * WeChat Pay's parameters for the order with the number: the merchant's appid, partnerid and packageValue from
     * the content of core/common/wxPay, with a prepay id, nonce, time and signature (paySign) made from the order.
     */
    private Map<String, Object> weChatPayParameters(String number) {
        Map<String, Object> d = new LinkedHashMap<>(content.get("core/common/wxPay").get(0));
        d.put("prepayid", "wx" + number);
        d.put("noncestr", UUID.nameUUIDFromBytes(number.getBytes(StandardCharsets.UTF_8)).toString().replace("-", ""));
        d.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        d.put("paySign", UUID.nameUUIDFromBytes((d.get("appid") + number + d.get("timestamp")).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "").toUpperCase(Locale.ROOT));
        return d;
    }

    /**
     * A health-gold recharge paid with Alipay or WeChat (credits/payCredits, accountType 1 or 2): kept with its number,
     * unpaid (the health gold stays as it was), and answered as the recharge screen reads it: the number (orderFormId)
     * and, as orderInfo, Alipay's order string made from the recharge's own fields (as a goods order's is), or WeChat
     * Pay's parameters for it (in WeChat's own names package and sign). Null for any other request.
     */
    private Map<String, Object> creditsRecharge(String user, String rel, Map<String, Object> p, Shapes.Endpoint ep) {
        boolean alipay = "1".equals(str(p, "accountType"));
        if (!rel.equals("credits/payCredits") || !alipay && (!"2".equals(str(p, "accountType"))
                || content.getOrDefault("core/common/wxPay", new ArrayList<>()).isEmpty())) {
            return null;
        }
        Map<String, Object> recharge = item(p);
        String number = String.format("%d%06d", System.currentTimeMillis(), (Long) recharge.get("id"));
        recharge.put("orderNo", number);
        items(user, group(rel)).add(recharge);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("orderFormId", number);
        if (alipay) {
            d.put("orderInfo", "out_trade_no=" + number + "&total_fee=" + str(p, "totalMoney") + "&timestamp="
                    + recharge.get("createTime"));
            return envelope(200, "success", d);
        }
        Map<String, Object> info = weChatPayParameters(number);
        info.put("package", info.remove("packageValue"));
        info.put("sign", info.remove("paySign"));
        d.put("orderInfo", info);
        return envelope(200, "success", d);
    }

    /**
     * A drug order sent to payment with its receiver (core/tOrderReceiverAddress/orderPripayAddress, orderNo): the
     * order of the content (core/order/findInfoByUniqueKey) with that number becomes the user's, unpaid, with the
     * receiver posted, and is answered with its number and the amount to pay, its goods and freight (payAmount), which
     * WeChat Pay's parameters (core/common/wxPay) are then asked for. Null for any other request.
     */
    private Map<String, Object> drugPayment(String user, String rel, Map<String, Object> p, Shapes.Endpoint ep) {
        if (!rel.equals("core/tOrderReceiverAddress/orderPripayAddress")) {
            return null;
        }
        Map<String, Object> order = order(user, str(p, "orderNo"));
        for (Map<String, Object> o : order != null ? new ArrayList<Map<String, Object>>()
                : content.getOrDefault("core/order/findInfoByUniqueKey", new ArrayList<>())) {
            if (String.valueOf(o.get("orderNo")).equals(str(p, "orderNo"))) {
                order = new LinkedHashMap<>(o);
                items(user, group(rel)).add(order);
            }
        }
        if (order == null) {
            return envelope(201, "订单不存在", null);
        }
        for (String k : p.keySet()) {
            if (k.startsWith("receiver")) {
                order.put(k, p.get(k));
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("orderNo", order.get("orderNo"));
        d.put("payAmount", String.valueOf(Double.parseDouble(String.valueOf(order.getOrDefault("totalAmount", 0)))
                + Double.parseDouble(String.valueOf(order.getOrDefault("freightAmount", 0)))));
        return envelope(200, "success", d);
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
        if (ids.isEmpty() && !namesItems(p)) {
            list.clear();
            return;
        }
        list.removeIf(it -> ids.isEmpty() ? named(it, p) : matches(it, ids));
    }

    /**
     * The request's member named after the group's noun with an Id ending (nickNameId in wearUser/nickname), whose
     * value names the item an update acts on; null when it has none.
     */
    private static String ownId(Map<String, Object> p, String group) {
        for (String k : p.keySet()) {
            if (k.equalsIgnoreCase(group.substring(group.indexOf('/') + 1) + "Id") && str(p, k) != null) {
                return k;
            }
        }
        return null;
    }

    /** The wearer's and family member's ids, which name an item only where no other id does. */
    private static final String[] WEARER_IDS = {"nickNameId", "wearUserId"};

    /**
     * Whether the request names its item by a nickNameId or wearUserId alone: it has one of them and no other
     * member named like an id (editPromptMedical's empty promptId asks for a new prompt of the wearer).
     */
    private static boolean namesItems(Map<String, Object> p) {
        boolean wearer = false;
        for (String k : p.keySet()) {
            if (contains(WEARER_IDS, k)) {
                wearer |= str(p, k) != null;
            } else if ((k.equals("id") || k.endsWith("Id") || k.endsWith("Ids")) && !k.equals("appUserId")
                    && !k.equals("accountId")) {
                return false;
            }
        }
        return wearer;
    }

    /** Whether the item has the nickNameId or wearUserId the request names. */
    private static boolean named(Map<String, Object> it, Map<String, Object> p) {
        for (String k : WEARER_IDS) {
            if (str(p, k) != null && str(p, k).equals(str(it, k))) {
                return true;
            }
        }
        return false;
    }

    private Map<String, Object> update(List<Map<String, Object>> list, Map<String, Object> p, String group) {
        List<String> ids = idValues(p);
        String own = ownId(p, group);
        for (Map<String, Object> it : list) {
            if (own != null ? str(p, own).equals(str(it, own)) || str(p, own).equals(str(it, "id"))
                    : ids.isEmpty() ? namesItems(p) && named(it, p) : matches(it, ids)) {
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

    /**
     * What a read answers: the server's own items of its path, or those of its group and then the user's own
     * items of matching groups; less those whose members disagree with an id, type, state or number the
     * request names and those without its search words; one page of them when it names a page.
     */
    private List<Map<String, Object>> read(String user, String rel, Map<String, Object> p) {
        List<Map<String, Object>> all = new ArrayList<>(content.getOrDefault(rel, new ArrayList<>()));
        if (!content.containsKey(rel)) {
            // a path of the server's own answers its own items alone
            all.addAll(content.getOrDefault(group(rel), new ArrayList<>()));
            all.addAll(read(user, rel));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        String words = str(p, "query", "keyword", "keyWord", "vague", "searchValue", "search", "searchText");
        for (Map<String, Object> it : all) {
            if (filtersMatch(it, p) && (words == null || Json.write(it).contains(words.trim()))) {
                out.add(it);
            }
        }
        return paged(out, p);
    }

    /** The page of the items the request names by its page and size (10 a page when it names no size). */
    private static List<Map<String, Object>> paged(List<Map<String, Object>> out, Map<String, Object> p) {
        String page = str(p, "pageNum", "pageNo", "page", "pageIndex", "current");
        if (page == null || !page.matches("\\d+")) {
            return out;
        }
        String size = str(p, "size", "pageSize", "limit", "rows");
        int n = size != null && size.matches("\\d+") && !size.equals("0") ? Integer.parseInt(size) : 10;
        int from = Math.max(0, Integer.parseInt(page) - 1) * n;
        return from >= out.size() ? new ArrayList<>()
                : new ArrayList<>(out.subList(from, Math.min(out.size(), from + n)));
    }

    /**
     * Members named like a filter: an id, a type, a state (a coupon's), a number (orderNo) or an archive
     * category's cid.
     */
    private static boolean isFilter(String key) {
        return key.equals("id") || key.equals("type") || key.equals("state") || key.endsWith("Id")
                || key.endsWith("Type") || key.endsWith("No") || key.equals("cid");
    }

    /** Whether an item agrees with the request's filters that it has a member for ("", 0 and -1 mean any). */
    private static boolean filtersMatch(Map<String, Object> it, Map<String, Object> p) {
        for (String k : p.keySet()) {
            String v = str(p, k);
            if (!isFilter(k) || v == null || v.equals("0") || v.equals("-1") || !it.containsKey(k)
                    || k.equals("appUserId") || k.equals("accountId")) {
                continue;
            }
            if (!v.equals(str(it, k))) {
                return false;
            }
        }
        return true;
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
                    // core/order/findInfoByUniqueKey reads what core/order/save kept
                    || rel.toLowerCase(Locale.ROOT).contains("/" + n + "/")) {
                out.addAll(e.getValue());
            }
        }
        // an order list or order of any group reads the orders posted under any group (store/, core/, shop)
        for (Map.Entry<String, List<Map<String, Object>>> e : mine.entrySet()) {
            String n = e.getKey().substring(e.getKey().indexOf('/') + 1).toLowerCase(Locale.ROOT);
            if (noun.contains("order") && n.contains("order") && !e.getKey().startsWith(head)) {
                out.addAll(e.getValue());
            }
        }
        // the wearer lists of any group (the family's with or without health state, a purchase's wearers or
        // beneficiaries) list the family members added by name (wearUser/addNickName) with their bound devices,
        // named by their names and reached at the wearer's own number
        if ((noun.contains("wearuser") || noun.contains("beneficiar")) && mine.containsKey("wearUser/nickname")) {
            for (Map<String, Object> w : mine.get("wearUser/nickname")) {
                if (!out.contains(w)) {
                    Map<String, Object> named = new LinkedHashMap<>(w);
                    named.put("username", w.getOrDefault("username", w.get("nickName")));
                    named.put("userName", named.get("username"));
                    named.put("phoneNum", w.getOrDefault("wearUserPhoneNum", w.get("phoneNum")));
                    out.add(named);
                }
            }
        }
        return out;
    }

    /**
     * The group of a path: its first segment and the noun of its last segment (after a bare verb, the segment
     * before it: comment/save, comment/list and comment/delete share comment/comment; after a write verb, a noun
     * ending in History is the noun of what that verb writes: user/leaveMsgHistory reads user/msg).
     */
    static String group(String rel) {
        String first = rel.contains("/") ? rel.substring(0, rel.indexOf('/')) : "";
        String last = rel.substring(rel.lastIndexOf('/') + 1);
        String v = verb(last);
        String noun = last.substring(v.length());
        noun = noun.replaceAll("(?i)(List|Info|ById|Detail|Details|Page|New|V2|All|Switch)+$", "");
        String[] segments = rel.split("/");
        if (contains(WRITE_VERBS, v) && noun.endsWith("History")) {
            // user/leaveMsgHistory is the history of what user/leaveMsgToDoctor leaves: the group of its noun
            noun = noun.substring(0, noun.length() - "History".length());
        }
        if (noun.isEmpty() && (segments.length > 2 || segments.length == 2 && !v.isEmpty())) {
            // core/order/save, comment/save: the segment before a bare verb names what it acts on
            noun = segments[segments.length - 2];
        }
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
        return shapeObject(it, dataType);
    }

    /** An item as an object of type t, whose object members the item has no member for hold the item too. */
    @SuppressWarnings("unchecked")
    private static Object shapeObject(Map<String, Object> it, Type t) {
        Object shaped = Shapes.shapeItem(it, t);
        if (!(shaped instanceof Map)) {
            return shaped;
        }
        for (Field f : Shapes.fields(Shapes.raw(t))) {
            Class<?> fc = f.getType();
            if (!it.containsKey(Shapes.jsonName(f)) && Shapes.defaults(f.getGenericType(), 1) instanceof Map
                    && !Map.class.isAssignableFrom(fc) && fc != Shapes.raw(t)) {
                ((Map<String, Object>) shaped).put(Shapes.jsonName(f), Shapes.shapeItem(it, f.getGenericType()));
            }
        }
        return shaped;
    }

    /**
     * The item a single-object read answers: the newest found item with a member for a filter the request
     * names (found holds only those that agree), else the first of the server's own items for the path (for a
     * request naming a device, when the user has bound that device: its last location).
     */
    private Map<String, Object> pick(List<Map<String, Object>> found, String user, String rel, Map<String, Object> p) {
        for (int i = found.size() - 1; i >= 0; i--) {
            for (String k : p.keySet()) {
                if (isFilter(k) && str(p, k) != null && found.get(i).containsKey(k)) {
                    return found.get(i);
                }
            }
        }
        if (str(p, "deviceId") != null && wearer(user, "deviceId", str(p, "deviceId")) == null) {
            return null;
        }
        for (Map<String, Object> it : found) {
            if (content.getOrDefault(rel, new ArrayList<>()).contains(it)
                    || content.getOrDefault(group(rel), new ArrayList<>()).contains(it)) {
                return it;
            }
        }
        return null;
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
    private Object shapeMany(List<Map<String, Object>> found, Type dataType, String user, String rel,
                             Map<String, Object> p) {
        String group = group(rel);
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
        // the list member named after the group's noun (comments of comment/comment), else the first list member
        Field list = null;
        for (Field f : Shapes.fields(c)) {
            boolean named = Shapes.jsonName(f).equalsIgnoreCase(group.substring(group.indexOf('/') + 1) + "s");
            list = Shapes.isList(f.getGenericType()) && (list == null || named) ? f : list;
        }
        Map<String, Object> whole = null;
        for (Map<String, Object> it : found) {
            whole = whole == null && list != null && it.containsKey(Shapes.jsonName(list)) ? it : whole;
        }
        if (list == null || whole != null) {
            // a single object: the item the request names, or an item of the server's own that is the whole
            // object with its lists
            Map<String, Object> it = whole != null ? whole : pick(found, user, rel, p);
            return it == null ? m : withIds(shapeObject(it, dataType), it, group);
        }
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> it : found) {
            l.add(withIds(Shapes.shapeItem(it, Shapes.element(list.getGenericType())), it, group));
        }
        m.put(Shapes.jsonName(list), l);
        for (String k : new String[]{"total", "count", "totalCount", "totalNum", "records"}) {
            if (m.get(k) instanceof Long) {
                m.put(k, (long) found.size());
            }
        }
        return m;
    }

    /**
     * oss/sts: temporary credentials for the object store, which this server stands in for too; an object goes under
     * the business type's directory.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> ossCredentials(String rel, Map<String, Object> p, Shapes.Endpoint ep) {
        if (!rel.equals("oss/sts") || dataType(ep) == null) {
            return null;
        }
        Map<String, Object> d = (Map<String, Object>) Shapes.defaults(dataType(ep), 0);
        Map<String, Object> sts = (Map<String, Object>) d.get("ossSTSBean");
        for (String k : new String[]{"accessKeyId", "accessKeySecret", "securityToken"}) {
            sts.put(k, UUID.randomUUID().toString().replace("-", ""));
        }
        sts.put("relativeDir", (str(p, "businessType") == null ? "upload" : str(p, "businessType")) + "/");
        return envelope(200, "success", d);
    }

    /**
     * agent/analysis/image/check: the diagnosis pictures pass when each file named is one uploaded here that reads as
     * a picture (a recording: one uploaded here); the answer names the last file and, when they fail, why.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> imageCheck(String rel, Map<String, Object> p, Shapes.Endpoint ep) throws IOException {
        if (!rel.equals("agent/analysis/image/check") || dataType(ep) == null || !(p.get("inspectionData") instanceof List)) {
            return null;
        }
        Map<String, Object> d = (Map<String, Object>) Shapes.defaults(dataType(ep), 0);
        boolean valid = true;
        for (Object o : (List<Object>) p.get("inspectionData")) {
            Map<String, Object> file = o instanceof Map ? (Map<String, Object>) o : new HashMap<>();
            String fileUrl = String.valueOf(file.get("fileUrl"));
            Path f = files.resolve(fileUrl.startsWith(url() + "/") ? fileUrl.substring(url().length() + 1) : "").normalize();
            valid &= RECORDINGS.contains(String.valueOf(str(file, "fileType"))) ? kept(fileUrl) != null
                    : f.startsWith(files) && Files.isRegularFile(f) && javax.imageio.ImageIO.read(f.toFile()) != null;
            d.put("fileUrl", file.get("fileUrl"));
            d.put("fileType", file.get("fileType"));
        }
        d.put("isValid", valid);
        d.put("reason", valid ? "" : "没有看清图片，请重新拍摄");
        return envelope(200, valid ? "success" : "图片不合格", d);
    }

    // ------------------------------------------------------------------ health, diagnosis and archive records

    /**
     * The health, diagnosis and archive reads of the health screens, reckoned from what was posted and the server's
     * content: the diagnosis checks (diagnosisCheck()), the archive pictures and their recognition (archives()), the
     * history pages of a wearer's days (history()), the pregnancy settings and schedule and the wearing rank
     * (pregnancy()), the reports and the health gold (reports()). Null for any other request.
     */
    private Map<String, Object> healthRecords(String user, String rel, Map<String, Object> p, Shapes.Endpoint ep)
            throws IOException {
        Map<String, Object> answer = diagnosisCheck(user, rel, p, ep);
        answer = answer != null ? answer : archives(user, rel, p, ep);
        answer = answer != null ? answer : history(user, rel, p, ep);
        answer = answer != null ? answer : pregnancy(user, rel, p, ep);
        return answer != null ? answer : reports(user, rel, p, ep);
    }

    /** The diagnosis files that are recordings (the app's DiagnosisType AUDI0_VOICE and AUDI0_COUGH), not pictures. */
    private static final List<String> RECORDINGS = List.of("1", "2");

    /**
     * A diagnosis submitted (agent/analysis/diagnosis/check, and the older species/diagnosis/check) is judged from what
     * was posted, as agent/analysis/image/check judges a picture: each picture must be an object kept here that reads
     * as a picture, a recording an object kept here, and the consultation's answers (a fileUrl holding the questions as
     * JSON) must give every choice question an option chosen ("yes"). The answer lists for each file the checks the
     * content names for its fileType (checkingDetails), each 通过 or 失败 (validationResults), the state the content
     * gives its fileType once all passed, the reason when not (msg and message too), and the id of the diagnosis,
     * which is kept (diagnosis/checked, with whether it passed). Null for any other request.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> diagnosisCheck(String user, String rel, Map<String, Object> p, Shapes.Endpoint ep)
            throws IOException {
        if (!rel.equals("agent/analysis/diagnosis/check") && !rel.equals("species/diagnosis/check")
                || dataType(ep) == null || !(p.get("inspectionData") instanceof List)) {
            return null;
        }
        Map<String, Object> d = (Map<String, Object>) Shapes.defaults(dataType(ep), 0);
        List<Object> details = new ArrayList<>();
        List<Object> results = new ArrayList<>();
        boolean valid = true;
        String reason = "";
        Object state = "";
        for (Object o : (List<Object>) p.get("inspectionData")) {
            Map<String, Object> file = o instanceof Map ? (Map<String, Object>) o : new HashMap<>();
            String fileType = String.valueOf(str(file, "fileType"));
            String fileUrl = String.valueOf(str(file, "fileUrl"));
            Map<String, Object> checks = new HashMap<>();
            for (Map<String, Object> c : content.getOrDefault("agent/analysis/diagnosis/check", new ArrayList<>())) {
                checks = fileType.equals(str(c, "fileType")) ? c : checks;
            }
            boolean passed = fileUrl.trim().startsWith("[") ? answered(Json.parse(fileUrl))
                    : RECORDINGS.contains(fileType) ? kept(fileUrl) != null : picture(fileUrl);
            if (!passed) {
                reason = fileUrl.trim().startsWith("[") ? "请回答全部问题" : "没有看清图片，请重新拍摄";
            }
            for (Object detail : checks.get("checkingDetails") instanceof List
                    ? (List<Object>) checks.get("checkingDetails") : List.<Object>of(fileType)) {
                details.add(detail);
                results.add(passed ? "通过" : "失败");
            }
            valid &= passed;
            state = checks.get("state") != null ? checks.get("state") : state;
            d.put("fileUrl", file.get("fileUrl"));
            d.put("fileType", file.get("fileType"));
        }
        Map<String, Object> diagnosis = item(p);
        diagnosis.put("isValid", valid);
        diagnosis.put("checkingDetails", details);
        diagnosis.put("validationResults", results);
        items(user, "diagnosis/checked").add(diagnosis);
        d.put("isValid", valid);
        d.put("state", valid ? state : "");
        d.put("reason", reason);
        d.put("checkingDetails", details);
        d.put("validationResults", results);
        boolean older = Shapes.field(Shapes.raw(dataType(ep)), "diagnosId") != null;
        d.put(older ? "diagnosId" : "diagnosisId", String.valueOf(diagnosis.get("id")));
        Map<String, Object> a = envelope(200, valid ? "success" : reason, d);
        a.put("message", valid ? "提交成功" : reason);
        return a;
    }

    /** Whether the consultation's answers (its questions as JSON) give every choice question an option chosen. */
    @SuppressWarnings("unchecked")
    private static boolean answered(Object questions) {
        boolean all = questions instanceof List;
        for (Object q : all ? (List<Object>) questions : new ArrayList<>()) {
            Map<String, Object> question = q instanceof Map ? (Map<String, Object>) q : new HashMap<>();
            boolean chosen = !String.valueOf(question.get("type")).endsWith("choice");
            for (Object o : question.get("options") instanceof List ? (List<Object>) question.get("options")
                    : new ArrayList<>()) {
                chosen |= o instanceof Map && "yes".equals(((Map<String, Object>) o).get("choose"));
            }
            all &= chosen;
        }
        return all;
    }

    /** The object kept here that the address names (an upload's files/ address or a stored object's), or null. */
    private Path kept(String fileUrl) {
        String rest = fileUrl != null && fileUrl.startsWith(url() + "/") ? fileUrl.substring(url().length() + 1) : "";
        for (String name : new String[]{rest, rest.replaceFirst("^files/", "")}) {
            Path f = files.resolve(name).normalize();
            if (!name.isEmpty() && f.startsWith(files) && Files.isRegularFile(f)) {
                return f;
            }
        }
        return null;
    }

    /** The steps of the four diagnoses' report (the smell step isn't needed), by the fileTypes each posts. */
    private static final Map<String, List<String>> REPORT_STEPS = new LinkedHashMap<>();

    static {
        REPORT_STEPS.put("面部", List.of("image_face"));
        REPORT_STEPS.put("舌象", List.of("image_tongue_front", "image_tongue_back", "6", "7"));
        REPORT_STEPS.put("耳部", List.of("3", "4"));
        REPORT_STEPS.put("问诊", List.of("5"));
    }

    /**
     * The four diagnoses' report of an inspection (agent/analysis/diagnosis/loading): the checks of the steps
     * agent/analysis/diagnosis/check kept for its inspectionId (the last of each step), each with its result, and the
     * task made for it (diagnosis/task); 201 when nothing was posted for it. Its status (agent/analysis/diagnosis/status,
     * by taskId) is generating at the first poll, then success with the report's id once the face, tongue, ear and
     * consultation steps all passed, else failed naming the steps missing or failed. Null for any other request.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> diagnosisReport(String user, String rel, Map<String, Object> p, Shapes.Endpoint ep) {
        if (!rel.equals("agent/analysis/diagnosis/loading") && !rel.equals("agent/analysis/diagnosis/status")
                || dataType(ep) == null) {
            return null;
        }
        List<Map<String, Object>> tasks = items(user, "diagnosis/task");
        Map<String, Object> task = null;
        for (Map<String, Object> t : tasks) {
            boolean same = rel.endsWith("loading") ? String.valueOf(str(t, "inspectionId")).equals(str(p, "inspectionId"))
                    : String.valueOf(t.get("taskId")).equals(str(p, "taskId"));
            task = same ? t : task;
        }
        Map<String, Object> d = (Map<String, Object>) Shapes.defaults(dataType(ep), 0);
        if (rel.endsWith("status")) {
            if (task == null) {
                return envelope(201, "任务不存在", null);
            }
            long polls = num(task, "polls") + 1;
            task.put("polls", polls);
            List<String> missing = (List<String>) task.get("missing");
            d.put("taskId", task.get("taskId"));
            d.put("taskStatus", polls == 1 ? "generating" : missing.isEmpty() ? "success" : "failed");
            d.put("reportId", polls > 1 && missing.isEmpty() ? String.valueOf(task.get("id")) : null);
            d.put("failMessage", polls > 1 && !missing.isEmpty() ? String.join("、", missing) + "未完成" : null);
            if (polls > 1 && missing.isEmpty() && !task.containsKey("reportTime")) {
                // the report made is a card of the conversation the poll names (see conversation())
                task.put("conversationId", str(p, "conversationId"));
                task.put("reportTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            }
            return envelope(200, "success", shapeObject(d, dataType(ep)));
        }
        Map<String, Map<String, Object>> steps = new LinkedHashMap<>();
        for (Map<String, Object> c : items(user, "diagnosis/checked")) {
            for (Object o : String.valueOf(str(c, "inspectionId")).equals(str(p, "inspectionId"))
                    && c.get("inspectionData") instanceof List ? (List<Object>) c.get("inspectionData") : List.of()) {
                String fileType = o instanceof Map ? str((Map<String, Object>) o, "fileType") : null;
                REPORT_STEPS.forEach((step, types) -> {
                    if (types.contains(fileType)) {
                        steps.put(step, c);
                    }
                });
            }
        }
        if (steps.isEmpty()) {
            return envelope(201, "该检测没有诊断数据", null);
        }
        List<Object> details = new ArrayList<>();
        List<Object> results = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String step : REPORT_STEPS.keySet()) {
            Map<String, Object> c = steps.getOrDefault(step, Map.of());
            details.addAll((List<Object>) c.getOrDefault("checkingDetails", List.of()));
            results.addAll((List<Object>) c.getOrDefault("validationResults", List.of()));
            if (!Boolean.TRUE.equals(c.get("isValid"))) {
                missing.add(step);
            }
        }
        if (task == null) {
            task = item(Map.of("inspectionId", str(p, "inspectionId")));
            task.put("taskId", "task" + task.get("id"));
            tasks.add(task);
        }
        task.put("missing", missing);
        task.put("polls", 0L);
        task.put("wearUserId", str(steps.values().iterator().next(), "wearUserId"));
        d.put("taskId", task.get("taskId"));
        d.put("checkingDetails", details);
        d.put("validationResults", results);
        return envelope(200, "success", shapeObject(d, dataType(ep)));
    }

    /**
     * A conversation's messages (assist/conversation/detail), oldest first: the content's messages of the conversation
     * asked, the questions asked in it with their answers (see smartVoice()) and a report card for each report the four
     * diagnoses made in it (agent/analysis/diagnosis/status answering success for its conversationId), naming the
     * report, its wearer and the content's conclusion (agent/analysis/diagnosis/report); one page of them. Null for any
     * other request.
     */
    private Map<String, Object> conversation(String user, String rel, Map<String, Object> p, Shapes.Endpoint ep) {
        if (!rel.equals("assist/conversation/detail") || dataType(ep) == null) {
            return null;
        }
        List<Map<String, Object>> found = new ArrayList<>();
        List<Map<String, Object>> messages = new ArrayList<>(content.getOrDefault(rel, new ArrayList<>()));
        messages.addAll(items(user, "conversation/message"));
        for (Map<String, Object> m : messages) {
            if (filtersMatch(m, p)) {
                found.add(m);
            }
        }
        for (Map<String, Object> t : items(user, "diagnosis/task")) {
            if (t.containsKey("reportTime") && String.valueOf(str(t, "conversationId")).equals(str(p, "conversationId"))) {
                Map<String, Object> w = wearer(user, "wearUserId", str(t, "wearUserId"));
                Map<String, Object> report = new LinkedHashMap<>();
                content.getOrDefault("agent/analysis/diagnosis/report", new ArrayList<>()).forEach(report::putAll);
                report.put("reportId", String.valueOf(t.get("id")));
                report.put("wearUserName", w == null ? null : w.get("nickName"));
                report.put("createTime", t.get("reportTime"));
                Map<String, Object> card = new LinkedHashMap<>();
                card.put("conversationId", t.get("conversationId"));
                card.put("messageType", 6L);
                card.put("createTime", t.get("reportTime"));
                card.put("reportMetadata", report);
                found.add(card);
            }
        }
        found.sort(Comparator.comparing(m -> String.valueOf(m.get("createTime"))));
        return envelope(200, "success", shapeMany(paged(found, p), dataType(ep), user, rel, p));
    }

    /**
     * The assistant's answer stream (agent/analysis/smart/voice/stream, from the user its appUserId names), one
     * `data: {...}` line each: the conversation posted, or a new one started for the wearer, then the answer in pieces
     * (a piece to each clause): the content's answer of the default question asked, or a line that it has none. The
     * question (messageType 3) and the answer (1) are kept in the conversation (see conversation()).
     */
    private String smartVoice(Map<String, Object> p) {
        String user = users.entrySet().stream().filter(u -> String.valueOf(u.getValue().get("appUserId"))
                .equals(str(p, "appUserId"))).map(Map.Entry::getKey).findFirst().orElse("");
        String conversationId = str(p, "conversationId") != null ? str(p, "conversationId") : "c" + ids.getAndIncrement();
        String answer = "这个问题我还没有答案，换个问题试试吧。";
        for (Map<String, Object> q : content.getOrDefault("assist/default/question/list", new ArrayList<>())) {
            answer = String.valueOf(q.get("question")).equals(str(p, "content")) ? str(q, "answer") : answer;
        }
        String time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        for (Object[] m : new Object[][]{{3L, str(p, "content")}, {1L, answer}}) {
            items(user, "conversation/message").add(new LinkedHashMap<>(Map.of("conversationId", conversationId,
                    "wearUserId", String.valueOf(str(p, "wearUserId")), "messageType", m[0], "content", m[1],
                    "createTime", time)));
        }
        StringBuilder lines = new StringBuilder("data: " + Json.write(Map.of("conversationId", conversationId)) + "\n\n");
        for (String piece : answer.split("(?<=[，。；！？])")) {
            lines.append("data: ").append(Json.write(Map.of("content", piece))).append("\n\n");
        }
        return lines.toString();
    }

    /** Whether the address names an object kept here that reads as a picture. */
    private boolean picture(String fileUrl) throws IOException {
        Path f = kept(fileUrl);
        return f != null && ImageIO.read(f.toFile()) != null;
    }

    /** The content's subjects (archivesbo) of an archive's classes, each a copy with its class's cid as classify. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> subjects(String archive) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> a : content.getOrDefault(archive, new ArrayList<>())) {
            for (Map<String, Object> s : (List<Map<String, Object>>) a.getOrDefault("archivesbo", new ArrayList<>())) {
                Map<String, Object> subject = new LinkedHashMap<>(s);
                subject.put("classify", a.get("cid"));
                all.add(subject);
            }
        }
        return all;
    }

    /**
     * The archive subjects (health/archives/getSubjectByClassifyId, pregnant/getSubjectList) count the wearer's sheets
     * saved under each (saveErecordInfo by its subjectId) beside the content's count.
     * The archive pictures. One uploaded to the archive (health/archives/onlyUploadArchives: the wearer, its imgUrl and
     * the archive's cid) or sent for recognition (health/discernAnalyze, pregnant/discernAnalyze: its imgUrl and the
     * subject erecordSubjectId) is kept in health/archivesimgs, which health/archives/seeArchivesImgs lists for the
     * wearer and cid by the month uploaded, newest first (health/archives/deleteArchivesImgs removes them by their
     * erecordIds). A recognition finds the subject among the content's archive subjects (archivesbo: its name, and
     * the cid of the archive holding it) and answers the record's id, the picture, and the subject's projects (the
     * content's health/selectDropDownListIdentify of that subjectid) as the list the report's rows are picked from and
     * as the report's items, whose results no one has read yet; a picture that isn't one kept here answers 102, which
     * the screens show as a failed recognition. A sheet opened again (health/selectSubjectInfoById, reportId its record
     * or its own id) answers what the wearer last saved for it, each date apart from its time, with its subject's
     * projects. A sheet changed while edited (health/selectDropDownListIdentify: its types chosen anew) answers the
     * sheet as posted (erecordData) with its subject's projects. Null for any other request.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> archives(String user, String rel, Map<String, Object> p, Shapes.Endpoint ep)
            throws IOException {
        List<Map<String, Object>> pictures = items(user, "health/archivesimgs");
        if ((rel.equals("health/archives/getSubjectByClassifyId") || rel.equals("pregnant/getSubjectList"))
                && dataType(ep) != null) {
            // each subject counts the wearer's sheets saved under it beside the content's
            Map<String, Object> a = respond(user, rel, "", group(rel), dataType(ep), p);
            Object d = a.get("data");
            List<Object> subjects = new ArrayList<>();
            for (Object o : d instanceof Map && ((Map<String, Object>) d).get("archivesbo") instanceof List
                    ? (List<Object>) ((Map<String, Object>) d).put("archivesbo", subjects) : new ArrayList<>()) {
                // a copy of the content's subject, which keeps its own count
                Map<String, Object> subject = new LinkedHashMap<>((Map<String, Object>) o);
                subjects.add(subject);
                for (Map<String, Object> sheet : items(user, rel.startsWith("pregnant/") ? "pregnant/erecord" : "health/erecord")) {
                    boolean same = named(sheet, p) && String.valueOf(str(subject, "cid")).equals(str(sheet, "subjectId"));
                    subject.put("count", num(subject, "count") + (same ? 1 : 0));
                }
            }
            return a;
        }
        if (rel.equals("health/archives/onlyUploadArchives")) {
            Map<String, Object> it = item(p);
            pictures.add(it);
            return envelope(200, "上传成功", shapeOne(it, dataType(ep)));
        }
        if (rel.equals("health/archives/seeArchivesImgs") && dataType(ep) != null) {
            Map<String, Map<String, Object>> months = new LinkedHashMap<>();
            for (int i = pictures.size() - 1; i >= 0; i--) {
                Map<String, Object> it = pictures.get(i);
                if (!named(it, p) || num(it, "cid") != num(p, "cid")) {
                    continue;
                }
                LocalDate day = Instant.ofEpochMilli(Long.parseLong(str(it, "createTime")))
                        .atZone(ZoneId.systemDefault()).toLocalDate();
                Map<String, Object> month = months.computeIfAbsent(day.toString().substring(0, 7), m -> {
                    Map<String, Object> group = new LinkedHashMap<>();
                    group.put("time", m);
                    group.put("images", new ArrayList<Object>());
                    return group;
                });
                Map<String, Object> image = new LinkedHashMap<>();
                image.put("erecordId", String.valueOf(it.get("id")));
                image.put("imgUrl", it.get("imgUrl"));
                image.put("uploadTime", day.toString());
                ((List<Object>) month.get("images")).add(image);
            }
            Map<String, Object> d = (Map<String, Object>) Shapes.defaults(dataType(ep), 0);
            d.put("erecordImgs", new ArrayList<>(months.values()));
            return envelope(200, "success", shapeObject(d, dataType(ep)));
        }
        if (rel.equals("health/selectSubjectInfoById") && dataType(ep) != null) {
            // the wearer's sheet last saved for the record reportId names, its dates apart from their times, with its
            // subject's projects to pick rows from
            Map<String, Object> sheet = null;
            for (Map<String, Object> it : Stream.concat(items(user, "health/erecord").stream(),
                    items(user, "pregnant/erecord").stream()).toList()) {
                boolean same = String.valueOf(str(p, "reportId")).equals(str(it, "erecordId"))
                        || String.valueOf(str(p, "reportId")).equals(str(it, "id"));
                sheet = named(it, p) && same ? it : sheet;
            }
            if (sheet == null) {
                return envelope(201, "报告不存在", null);
            }
            Object data = str(sheet, "erecordData") == null ? null : Json.parse(str(sheet, "erecordData"));
            Map<String, Object> shown = data instanceof Map ? (Map<String, Object>) data : new LinkedHashMap<>();
            for (String k : new String[]{"sampling", "receiving", "report"}) {
                String[] at = String.valueOf(shown.getOrDefault(k + "Date", "")).split(" ", 2);
                shown.put(k + "Date", at[0]);
                shown.putIfAbsent(k + "Time", at.length > 1 ? at[1] : "");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("erecordId", str(sheet, "erecordId") == null ? String.valueOf(sheet.get("id")) : str(sheet, "erecordId"));
            d.put("imgUrl", sheet.get("imgurl"));
            d.put("fdsUrl", url() + "/");
            d.put("responseData", shown);
            d.put("dropDownList", subjectProjects(str(sheet, "subjectId")));
            return envelope(200, "success", shapeObject(d, dataType(ep)));
        }
        if (rel.equals("health/selectDropDownListIdentify") && dataType(ep) != null) {
            Object data = str(p, "erecordData") == null ? null : Json.parse(str(p, "erecordData"));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("responseData", data instanceof Map ? data : new LinkedHashMap<>());
            d.put("dropDownList", subjectProjects(str(p, "subjectId")));
            return envelope(200, "success", shapeObject(d, dataType(ep)));
        }
        if (!rel.endsWith("/discernAnalyze") || dataType(ep) == null) {
            return null;
        }
        if (!picture(str(p, "imgUrl"))) {
            return envelope(102, "未能识别出报告内容，请重新拍摄", null);
        }
        Map<String, Object> subject = Stream.concat(subjects("health/archives/getSubjectByClassifyId").stream(),
                        subjects("pregnant/getSubjectList").stream())
                .filter(s -> String.valueOf(str(s, "cid")).equals(str(p, "erecordSubjectId")))
                .findFirst().orElse(new LinkedHashMap<>());
        Map<String, Object> record = item(p);
        record.put("cid", subject.get("classify"));
        pictures.add(record);
        List<Map<String, Object>> projects = subjectProjects(str(p, "erecordSubjectId"));
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> project : projects) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("projectName", project.get("projectNameShow"));
            row.put("referenceValue", project.get("referencevalue"));
            row.put("unit", project.get("unit"));
            row.put("result", "");
            rows.add(row);
        }
        String today = LocalDate.now().toString();
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("checkCategory", subject.getOrDefault("name", ""));
        report.put("checkIdentifyCategory", subject.getOrDefault("name", ""));
        report.put("checkDate", today);
        report.put("reportDate", today);
        Map<String, Object> d = (Map<String, Object>) shapeObject(record, dataType(ep));
        d.put("erecordId", String.valueOf(record.get("id")));
        d.put("fdsUrl", url() + "/");
        Map<String, Object> shown = (Map<String, Object>) d.get("responseData");
        shown.putAll(report);
        shown.put("items", rows);
        d.put("dropDownList", projects);
        return envelope(200, "识别成功", d);
    }

    /** A day as the requests write it ("2026-1-5", "2026-01-05", "2026-01-05 08:00:00"), or null. */
    private static LocalDate day(String text) {
        String[] parts = String.valueOf(text).trim().split("[-/ ]");
        return parts.length >= 3 && String.join("", parts[0], parts[1], parts[2]).matches("\\d+")
                ? LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])) : null;
    }

    /** The day the user's wearer (by wearUserId) had its watch bound, or null for one without a watch. */
    private LocalDate boundDay(String user, String wearUserId) {
        Map<String, Object> w = wearer(user, "wearUserId", wearUserId);
        return w == null || str(w, "deviceId") == null ? null
                : Instant.ofEpochMilli(Long.parseLong(str(w, "createTime"))).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** A copy of the content's day (a history or report template) for the wearer's day, named for both. */
    private Map<String, Object> dayOf(Map<String, Object> template, Map<String, Object> w, LocalDate day) {
        Map<String, Object> it = new LinkedHashMap<>(template);
        it.put("time", day.toString());
        it.put("shareTitle", w.get("nickName") + "（" + day.getMonthValue() + "月" + day.getDayOfMonth() + "日）"
                + template.getOrDefault("shareTitle", ""));
        return it;
    }

    /**
     * A wearer's history pages are its days worn: the days of the range the request names (startDate to endDate, or
     * its one date) from the day its watch was bound to today. Each page (health/getHealthHR, health/getHealthHistory,
     * pregnant/getHealthHistory, health/getCancerHistory, health/getTemperatureHistoryList,
     * healthButler/seeUserDailyHabits/v2) answers the content's item for its path, whose day list (dateList,
     * dataList) holds for each such day, newest first, a copy of the content's day (the list's one item) with its time
     * the day and its shareTitle naming the wearer and the day (奶奶（1月5日）健康解析), and whose one day (healthModel)
     * is that of the date asked for, or icon "0" when the watch wasn't worn then. A day's habits
     * (userDailyHabits/userDailyHabitsUpdate, kept per wearer and date) are its userDailyHabitsVo, and the month's
     * page of habits (healthButler/userDailyHabitsShow/v2, startTime to endTime) lists the days they were kept for
     * (UserDailyHabitsTime). Null for any other request.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> history(String user, String rel, Map<String, Object> p, Shapes.Endpoint ep) {
        List<Map<String, Object>> habits = items(user, "userDailyHabits/habits");
        if (rel.equals("userDailyHabits/userDailyHabitsUpdate")) {
            habits.removeIf(h -> named(h, p) && String.valueOf(day(str(h, "date"))).equals(String.valueOf(day(str(p, "date")))));
            habits.add(item(p));
            return envelope(200, "保存成功", null);
        }
        List<Map<String, Object>> own = content.getOrDefault(rel, new ArrayList<>());
        if (!List.of("health/getHealthHR", "health/getHealthHistory", "pregnant/getHealthHistory",
                "health/getCancerHistory", "health/getTemperatureHistoryList", "healthButler/seeUserDailyHabits/v2",
                "healthButler/userDailyHabitsShow/v2").contains(rel) || own.isEmpty() || dataType(ep) == null) {
            return null;
        }
        Map<String, Object> w = wearer(user, "wearUserId", str(p, "wearUserId"));
        LocalDate bound = boundDay(user, str(p, "wearUserId"));
        LocalDate from = day(str(p, "startDate", "startTime", "date"));
        LocalDate to = day(str(p, "endDate", "endTime", "date"));
        Map<String, Object> page = (Map<String, Object>) Json.parse(Json.write(own.get(0)));
        for (Map.Entry<String, Object> e : page.entrySet()) {
            if (e.getValue() instanceof List && !((List<Object>) e.getValue()).isEmpty()) {
                Map<String, Object> template = (Map<String, Object>) ((List<Object>) e.getValue()).get(0);
                List<Object> days = new ArrayList<>();
                for (LocalDate t = to; bound != null && from != null && t != null && !t.isBefore(from)
                        && !t.isBefore(bound); t = t.minusDays(1)) {
                    if (!t.isAfter(LocalDate.now())) {
                        days.add(dayOf(template, w, t));
                    }
                }
                e.setValue(days);
            } else if (e.getValue() instanceof Map && ((Map<String, Object>) e.getValue()).containsKey("shareTitle")) {
                boolean worn = bound != null && to != null && !to.isBefore(bound) && !to.isAfter(LocalDate.now());
                e.setValue(worn ? dayOf((Map<String, Object>) e.getValue(), w, to) : Map.of("icon", "0"));
            }
        }
        List<Object> recorded = new ArrayList<>();
        for (Map<String, Object> h : habits) {
            LocalDate recordedDay = day(str(h, "date"));
            if (named(h, p) && from != null && to != null && recordedDay != null && !recordedDay.isBefore(from)
                    && !recordedDay.isAfter(to)) {
                recorded.add(recordedDay.toString());
            }
            if (named(h, p) && to != null && to.equals(recordedDay)) {
                page.put("userDailyHabitsVo", Shapes.shapeItem(h,
                        Shapes.field(Shapes.raw(dataType(ep)), "userDailyHabitsVo").getGenericType()));
            }
        }
        if (rel.endsWith("userDailyHabitsShow/v2")) {
            page.put("UserDailyHabitsTime", recorded);
        }
        return envelope(200, "success", shapeObject(page, dataType(ep)));
    }

    /**
     * A wearer's pregnancy and the wearing rank. A wearer bound (device/bindDevice) with a woman's gender (2, as the bind
     * reads it from the ID number) is femaleVersion in the wearer lists, so its home page is the female one
     * (female/homePage); pregnant/pregnantConfigList lists those wearers with the status of their last pregnancy
     * setting (pregnant/updatePregnantConfig; 0, not set, without one); pregnant/checkBodySchedule answers for a
     * pregnant wearer (status 3) the content's examinations, each on the day its gestationalWeeks reach from the
     * setting's last menses (configParam lastMensesTime, or its earlyDate less its gestationalWeeks) unless
     * pregnant/updateSchedule moved it (remindId, reminderDate), with the days to the next one and the setting's
     * reminder; the record's month of a wearer not pregnant (userDailyHabits/pregnant/preparationShow) marks each day's
     * place in her cycle as her setting reckons it (menses()), and its day (userDailyHabits/pregnant/seeUserDailyHabits)
     * answers the habits saved that day, her cycle's length and whether it is a period day; the day's 月经来了 switch
     * (userDailyHabits/pregnant/checkUpdateSwitch, then updateSwitch) is checked and kept as her cycle's; wearActivity/myRankInfo ranks the user's first wearer with a watch among the wearers all accounts
     * bound (their owners'), by the days worn, most first, within the area the request names (the account's province
     * or city), with its days worn this month, every one of them counted healthy (100%), and the place of that area
     * (provinceName, cityName) from the content's regions (doctor/areaLinkage); a women's watch's check of
     * the wearer posted (pregnant/checkWearUserInfo) passes a woman (gender 2) with her birthday, else says why. Null
     * for any other request (after marking a bind).
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> pregnancy(String user, String rel, Map<String, Object> p, Shapes.Endpoint ep) {
        if (rel.equals("pregnant/checkWearUserInfo") && dataType(ep) != null) {
            boolean woman = "2".equals(str(p, "gender"));
            boolean born = day(str(p, "birthday")) != null;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("checkPass", woman && born ? 1L : 0L);
            d.put("reason", !woman ? "该手表为女性专属，佩戴人须为女性" : born ? "" : "请填写佩戴人的出生日期");
            return envelope(200, "success", shapeObject(d, dataType(ep)));
        }
        if (rel.equals("device/bindDevice") && wearer(user, "nickNameId", str(p, "nickNameId")) != null) {
            wearer(user, "nickNameId", str(p, "nickNameId")).put("femaleVersion", "2".equals(str(p, "gender")));
            return null;
        }
        if (rel.equals("pregnant/pregnantConfigList") && dataType(ep) != null) {
            List<Map<String, Object>> women = new ArrayList<>();
            for (Map<String, Object> w : items(user, "wearUser/nickname")) {
                if (Boolean.TRUE.equals(w.get("femaleVersion")) && str(w, "deviceId") != null) {
                    Map<String, Object> config = pregnancySetting(user, str(w, "wearUserId"));
                    Map<String, Object> it = new LinkedHashMap<>();
                    it.put("wearUserId", w.get("wearUserId"));
                    it.put("nickname", w.get("nickName"));
                    it.put("username", w.getOrDefault("username", w.get("nickName")));
                    it.put("headImg", w.getOrDefault("headImg", ""));
                    it.put("status", num(config, "status"));
                    women.add(it);
                }
            }
            return envelope(200, "success", shapeMany(women, dataType(ep), user, rel, p));
        }
        if (rel.equals("pregnant/pregnantConfigInfo") && dataType(ep) != null) {
            // the wearer's setting, or with none saved the default one: 正常 (status 1) with no dates
            Map<String, Object> config = new LinkedHashMap<>(pregnancySetting(user, str(p, "wearUserId")));
            config.putIfAbsent("status", 1L);
            config.putIfAbsent("configParam", "{}");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("pregnantConfig", config);
            return envelope(200, "success", shapeObject(d, dataType(ep)));
        }
        boolean pregnantShow = rel.equals("userDailyHabits/pregnant/pregnantShow");
        if ((pregnantShow || rel.equals("userDailyHabits/pregnant/preparationShow")) && dataType(ep) != null) {
            // each day of the range with whether tongfang was recorded that day: in pregnantShow marked for a pregnant
            // wearer with its trimester and week from her last menses, in preparationShow with its place in her cycle
            Map<String, Object> config = pregnancySetting(user, str(p, "wearUserId"));
            LocalDate start = pregnantShow && num(config, "status") == 3 ? pregnancyStart(config) : null;
            Set<LocalDate> tongfang = tongfangDays(user, p);
            TreeMap<LocalDate, Long> switchDays = switched(user, str(p, "wearUserId"));
            List<Map<String, Object>> days = new ArrayList<>();
            LocalDate to = day(str(p, "endTime"));
            for (LocalDate t = day(str(p, "startTime")); t != null && to != null && !t.isAfter(to); t = t.plusDays(1)) {
                Map<String, Object> it = pregnantShow ? new LinkedHashMap<>() : menses(config, switchDays, t);
                it.put("time", t.toString());
                if (pregnantShow) {
                    long gone = start == null || t.isBefore(start) ? -1 : start.until(t, ChronoUnit.DAYS);
                    it.put("pregnancyStatus", gone < 0 ? 0L : gone < 14 * 7 ? 1L : gone < 28 * 7 ? 2L : 3L);
                    it.put("gestationalWeeks", gone < 0 ? "" : "孕" + gone / 7 + "周" + (gone % 7 == 0 ? "" : gone % 7 + "天"));
                }
                it.put("isTongfang", tongfang.contains(t) ? 1L : 0L);
                days.add(it);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("calendarData", days);
            return envelope(200, "success", shapeObject(d, dataType(ep)));
        }
        if (rel.equals("userDailyHabits/pregnant/seeUserDailyHabits") && dataType(ep) != null) {
            // the day's record, her cycle's length as set (-2, none, without one) and whether the day is a period day
            Map<String, Object> config = pregnancySetting(user, str(p, "wearUserId"));
            LocalDate t = day(str(p, "date"));
            long period = t == null ? 0 : num(menses(config, switched(user, str(p, "wearUserId")), t), "isAnalysisMenstruation");
            Map<String, Object> d = new LinkedHashMap<>();
            long cycle = num(settingParam(config), "mensesPeriod");
            d.put("mensesPeriod", cycle == 0 ? -2L : cycle);
            d.put("menstruationComing", period);
            d.put("menstruationSwitch", period);
            d.put("menstruationLevelShow", period);
            Type vo = Shapes.field(Shapes.raw(dataType(ep)), "userDailyHabitsVo").getGenericType();
            d.put("userDailyHabitsVo", Shapes.defaults(vo, 1));
            for (Map<String, Object> h : items(user, "userDailyHabits/habits")) {
                if (named(h, p) && t != null && t.equals(day(str(h, "date")))) {
                    d.put("userDailyHabitsVo", Shapes.shapeItem(h, vo));
                }
            }
            return envelope(200, "success", shapeObject(d, dataType(ep)));
        }
        if (rel.equals("userDailyHabits/pregnant/checkUpdateSwitch") && dataType(ep) != null) {
            // the day's 月经来了 switch may be set for a 正常 or 备孕 wearer with her period and cycle set, on a day not to
            // come (else a toast, 4, says why); turning it on for a day of her fertile days asks first (2), else it goes (1)
            Map<String, Object> config = pregnancySetting(user, str(p, "wearUserId"));
            Map<String, Object> set = settingParam(config);
            LocalDate t = day(str(p, "date"));
            String why = t == null || t.isAfter(LocalDate.now()) ? "不能记录今天以后的月经"
                    : num(config, "status") != 1 && num(config, "status") != 2 || num(set, "mensesDuration") <= 0
                    || num(set, "mensesPeriod") <= 0 ? "请先在好孕管理中设置经期天数和周期" : null;
            boolean fertile = why == null && num(p, "menstruationSwitch") == 1
                    && num(menses(config, switched(user, str(p, "wearUserId")), t), "isAnalysisOvulation") == 1;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("isPrompt", why != null ? 4L : fertile ? 2L : 1L);
            d.put("promptContent", why != null ? why : fertile ? "这天在预测的易孕期内，确定记录月经来了吗？" : "");
            return envelope(200, "success", shapeObject(d, dataType(ep)));
        }
        if (rel.equals("userDailyHabits/pregnant/updateSwitch")) {
            // the switch set for the day (menstruationSwitch 1 on, 0 off), which her cycle is reckoned from (menses())
            items(user, "userDailyHabits/switch").add(item(p));
            return envelope(200, "success", null);
        }
        if (rel.equals("pregnant/checkBodySchedule") && dataType(ep) != null) {
            Map<String, Object> config = pregnancySetting(user, str(p, "wearUserId"));
            LocalDate start = pregnancyStart(config);
            Map<String, Object> d = (Map<String, Object>) Shapes.defaults(dataType(ep), 0);
            List<Map<String, Object>> schedule = new ArrayList<>();
            long remaining = -1;
            for (Map<String, Object> c : num(config, "status") == 3 && start != null
                    ? content.getOrDefault(rel, new ArrayList<>()) : new ArrayList<Map<String, Object>>()) {
                Map<String, Object> it = new LinkedHashMap<>(c);
                LocalDate due = start.plusWeeks(num(c, "gestationalWeeks"));
                for (Map<String, Object> moved : items(user, "pregnant/schedule")) {
                    due = String.valueOf(c.get("id")).equals(str(moved, "remindId"))
                            && day(str(moved, "reminderDate")) != null ? day(str(moved, "reminderDate")) : due;
                }
                it.put("wearUserId", str(p, "wearUserId"));
                it.put("reminderDate", due.toString());
                it.put("reminderDateStr", due.toString());
                long days = LocalDate.now().until(due, ChronoUnit.DAYS);
                remaining = days >= 0 && (remaining < 0 || days < remaining) ? days : remaining;
                schedule.add(it);
            }
            d.put("remainingDays", Math.max(0, remaining));
            d.put("remindSetting", num(config, "remindSetting"));
            d.put("remindTime", str(config, "remindTime") == null ? "" : str(config, "remindTime"));
            d.put("scheduleList", schedule);
            return envelope(200, "success", shapeObject(d, dataType(ep)));
        }
        if (!rel.equals("wearActivity/myRankInfo") || dataType(ep) == null) {
            return null;
        }
        String scope = String.valueOf(str(p, "scope"));
        List<Map<String, Object>> ranked = new ArrayList<>();
        for (Map.Entry<String, Map<String, List<Map<String, Object>>>> u : store.entrySet()) {
            Map<String, Object> account = users.getOrDefault(u.getKey(), new HashMap<>());
            boolean inArea = scope.equals("province") ? String.valueOf(str(p, "areaId")).equals(str(account, "provinceId"))
                    : !scope.equals("city") || String.valueOf(str(p, "areaId")).equals(str(account, "cityId"));
            for (Map<String, Object> w : u.getValue().getOrDefault("wearUser/nickname", new ArrayList<>())) {
                if (inArea && str(w, "deviceId") != null && "1".equals(str(w, "isOwnerUsername"))) {
                    ranked.add(w);
                }
            }
        }
        ranked.sort((a, b) -> Long.compare(Long.parseLong(str(a, "createTime")), Long.parseLong(str(b, "createTime"))));
        Map<String, Object> d = (Map<String, Object>) Shapes.defaults(dataType(ep), 0);
        Map<String, Object> w = items(user, "wearUser/nickname").stream().filter(it -> str(it, "deviceId") != null)
                .findFirst().orElse(null);
        if (w != null) {
            LocalDate bound = boundDay(user, str(w, "wearUserId"));
            LocalDate today = LocalDate.now();
            long daysThisMonth = bound.until(today, ChronoUnit.DAYS) + 1 - (bound.isBefore(today.withDayOfMonth(1))
                    ? bound.until(today.withDayOfMonth(1), ChronoUnit.DAYS) : 0);
            Map<String, Object> rank = new LinkedHashMap<>(w);
            rank.put("rank", String.valueOf(ranked.indexOf(wornOrOwn(w, ranked)) + 1));
            rank.put("username", w.get("nickName"));
            rank.put("wearDuration", String.valueOf(bound.until(today, ChronoUnit.DAYS) + 1));
            rank.put("healthDays", daysThisMonth);
            rank.put("healthProportion", 100L);
            // the place of the area asked: its province, or a city with its province, of the content's regions
            for (Map<String, Object> top : content.getOrDefault("doctor/areaLinkage", new ArrayList<>())) {
                Object cities = top.get("children");
                for (Object city : cities instanceof List ? (List<Object>) cities : List.of()) {
                    if (String.valueOf(str(p, "areaId")).equals(str((Map<String, Object>) city, "id"))) {
                        rank.put("provinceName", top.get("name"));
                        rank.put("cityName", ((Map<String, Object>) city).get("name"));
                    }
                }
                if (String.valueOf(str(p, "areaId")).equals(str(top, "id"))) {
                    rank.put("provinceName", top.get("name"));
                }
            }
            d.put("wearUserRank", Shapes.shapeItem(rank,
                    Shapes.field(Shapes.raw(dataType(ep)), "wearUserRank").getGenericType()));
        }
        return envelope(200, "success", d);
    }

    /** The wearer among the ranked owners' wearers: itself, or the owner's of the watch it follows. */
    private static Map<String, Object> wornOrOwn(Map<String, Object> w, List<Map<String, Object>> ranked) {
        for (Map<String, Object> r : ranked) {
            if (String.valueOf(str(w, "wearUserId")).equals(str(r, "wearUserId"))) {
                return r;
            }
        }
        return w;
    }

    /** The names (of the content's wearUser/getMedicalHistory) of the medical history ids kept for a wearer. */
    private String medicalHistory(Map<String, Object> wearer) {
        List<String> names = new ArrayList<>();
        for (Map<String, Object> h : content.getOrDefault("wearUser/getMedicalHistory", new ArrayList<>())) {
            if (List.of(String.valueOf(wearer.get("medicalHistory")).split(";")).contains(str(h, "id"))) {
                names.add(String.valueOf(h.get("medicalHistory")));
            }
        }
        return String.join(",", names);
    }

    /** A wearer's age in years from its birthday's year (yyyy-...), 0 without one. */
    private static long age(Map<String, Object> wearer) {
        String born = String.valueOf(wearer.get("birthday"));
        return born.matches("\\d{4}-.*") ? LocalDate.now().getYear() - Long.parseLong(born.substring(0, 4)) : 0L;
    }

    /** A lab subject's projects (the content's health/selectDropDownListIdentify of that subjectid) to pick rows from. */
    private List<Map<String, Object>> subjectProjects(String subjectId) {
        List<Map<String, Object>> projects = new ArrayList<>();
        for (Map<String, Object> project : content.getOrDefault("health/selectDropDownListIdentify", new ArrayList<>())) {
            if (String.valueOf(str(project, "subjectid")).equals(subjectId)) {
                projects.add(project);
            }
        }
        return projects;
    }

    /** A pregnancy setting's parameters (its configParam: last menses, period days, cycle ...), empty without them. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> settingParam(Map<String, Object> config) {
        Object param = str(config, "configParam") == null ? null : Json.parse(str(config, "configParam"));
        return param instanceof Map ? (Map<String, Object>) param : new HashMap<>();
    }

    /** The first day of a pregnancy setting's pregnancy: its last menses, or its earlyDate less its gestationalWeeks. */
    @SuppressWarnings("unchecked")
    private static LocalDate pregnancyStart(Map<String, Object> config) {
        Map<String, Object> dates = settingParam(config);
        LocalDate start = day(str(dates, "lastMensesTime"));
        if (start == null && day(str(dates, "earlyDate")) != null) {
            start = day(str(dates, "earlyDate")).minusWeeks(num(dates, "gestationalWeeks"));
        }
        return start;
    }

    /** The wearer's days whose record (userDailyHabits/userDailyHabitsUpdate) has tongfang 1 among its physicalRecords. */
    @SuppressWarnings("unchecked")
    private Set<LocalDate> tongfangDays(String user, Map<String, Object> p) {
        Set<LocalDate> tongfang = new HashSet<>();
        for (Map<String, Object> h : items(user, "userDailyHabits/habits")) {
            Object kept = named(h, p) && str(h, "physicalRecords") != null ? Json.parse(str(h, "physicalRecords")) : null;
            if (kept instanceof Map && num((Map<String, Object>) kept, "tongfang") == 1 && day(str(h, "date")) != null) {
                tongfang.add(day(str(h, "date")));
            }
        }
        return tongfang;
    }

    /**
     * A day's place in the cycle of a wearer who is 正常 or 备孕 (status 1 or 2), reckoned from her setting's last menses
     * (configParam lastMensesTime, or a later day her 月经来了 switch was set on), period days (mensesDuration) and cycle
     * (mensesPeriod): the period days from each cycle's first day (the last menses, then every cycle's length on), up to
     * a day of that cycle the switch was set off, are analysed (isAnalysisMenstruation), those of
     * the last menses recorded (isRecordMenstruation); the ovulation day, 14 days before the next cycle's first
     * (isAnalysisOvulationDate), and the fertile days from five before it to four after (isAnalysisOvulation); each
     * after today forecast too (isForecastMenstruation, isForecastOvulation). No flags before her last menses, for a
     * period or cycle not set (0, or -1 forgotten), nor for another status.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> menses(Map<String, Object> config, TreeMap<LocalDate, Long> switched, LocalDate t) {
        Map<String, Object> set = settingParam(config);
        LocalDate last = day(str(set, "lastMensesTime"));
        for (Map.Entry<LocalDate, Long> on : switched.headMap(t, true).entrySet()) {
            last = on.getValue() == 1 && (last == null || on.getKey().isAfter(last)) ? on.getKey() : last;
        }
        long duration = num(set, "mensesDuration");
        long cycle = num(set, "mensesPeriod");
        boolean known = (num(config, "status") == 1 || num(config, "status") == 2) && last != null && duration > 0
                && cycle > 0 && !t.isBefore(last);
        long inCycle = known ? last.until(t, ChronoUnit.DAYS) % cycle : -1;
        long fromOvulation = inCycle - (cycle - 14);
        boolean period = known && inCycle < duration && !switched.subMap(t.minusDays(inCycle), true, t, true).containsValue(0L);
        boolean fertile = known && fromOvulation >= -5 && fromOvulation <= 4;
        boolean later = t.isAfter(LocalDate.now());
        Map<String, Object> it = new LinkedHashMap<>();
        it.put("isRecordMenstruation", period && last.until(t, ChronoUnit.DAYS) < duration ? 1L : 0L);
        it.put("isAnalysisMenstruation", period ? 1L : 0L);
        it.put("isForecastMenstruation", period && later ? 1L : 0L);
        it.put("isAnalysisOvulation", fertile ? 1L : 0L);
        it.put("isAnalysisOvulationDate", known && fromOvulation == 0 ? 1L : 0L);
        it.put("isForecastOvulation", fertile && later ? 1L : 0L);
        return it;
    }

    /** The days the wearer's 月经来了 switch was set (userDailyHabits/pregnant/updateSwitch): 1 on, 0 off, the last of each. */
    private TreeMap<LocalDate, Long> switched(String user, String wearUserId) {
        TreeMap<LocalDate, Long> days = new TreeMap<>();
        for (Map<String, Object> s : items(user, "userDailyHabits/switch")) {
            if (String.valueOf(wearUserId).equals(str(s, "wearUserId")) && day(str(s, "date")) != null) {
                days.put(day(str(s, "date")), num(s, "menstruationSwitch"));
            }
        }
        return days;
    }

    /** The wearer's last pregnancy setting (pregnant/updatePregnantConfig), or an empty one. */
    private Map<String, Object> pregnancySetting(String user, String wearUserId) {
        Map<String, Object> config = new HashMap<>();
        for (Map<String, Object> c : items(user, "pregnant/pregnantconfig")) {
            config = String.valueOf(wearUserId).equals(str(c, "wearUserId")) ? c : config;
        }
        return config;
    }

    /**
     * A wearer's reports and the user's health gold. The health butler's reports
     * (healthButler/listHealthButlerCalendarReporter, pregnant/getHealthReportList) are one for each month its watch
     * was worn, newest first, each holding one for each week worn in it (reportVo), copies of the content's report for
     * the path named for the wearer and the time they cover. An inspection report uploaded
     * (species/diagnosis/inspectionReportUpload: the pictures' filrUrlList) is a task kept with its id (taskId), whose
     * status (species/diagnosis/inspectionReportStatusGet) is completed, with the report's id, when every picture is
     * one kept here, else failed with the reason. The old diagnosis reports (species/diagnosis/getOldReportPage) are
     * the wearer's (userId) face and tongue diagnoses that passed (diagnosisCheck()), newest first and paged. The
     * health tips' health gold (healthTips/getCredits) is the user's (see gold()). Null for any other request.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> reports(String user, String rel, Map<String, Object> p, Shapes.Endpoint ep)
            throws IOException {
        if (rel.equals("healthTips/getCredits")) {
            return envelope(200, "success", gold(user));
        }
        List<Map<String, Object>> tasks = items(user, "species/inspectiontask");
        if (rel.equals("species/diagnosis/inspectionReportUpload") && dataType(ep) != null) {
            Map<String, Object> task = item(p);
            tasks.add(task);
            Map<String, Object> d = (Map<String, Object>) Shapes.defaults(dataType(ep), 0);
            d.put("taskId", String.valueOf(task.get("id")));
            return envelope(200, "success", d);
        }
        if (rel.equals("species/diagnosis/inspectionReportStatusGet") && dataType(ep) != null) {
            Map<String, Object> d = (Map<String, Object>) Shapes.defaults(dataType(ep), 0);
            d.put("taskStatus", "failed");
            d.put("errorMessage", "没有这份检查报告");
            for (Map<String, Object> task : tasks) {
                if (String.valueOf(task.get("id")).equals(str(p, "taskId"))) {
                    boolean read = task.get("filrUrlList") instanceof List && !((List<Object>) task.get("filrUrlList")).isEmpty();
                    for (Object picture : read ? (List<Object>) task.get("filrUrlList") : new ArrayList<>()) {
                        read &= picture(String.valueOf(picture));
                    }
                    d.put("taskStatus", read ? "completed" : "failed");
                    d.put("reportId", read ? String.valueOf(task.get("id")) : "");
                    d.put("errorMessage", read ? "" : "检查报告图片无法识别，请重新上传");
                }
            }
            return envelope(200, "success", d);
        }
        if (rel.equals("species/diagnosis/getOldReportPage") && dataType(ep) != null) {
            List<Map<String, Object>> old = new ArrayList<>();
            for (Map<String, Object> diagnosis : items(user, "diagnosis/checked")) {
                String type = String.valueOf(str(diagnosis, "diagnosisType"));
                String wearer = str(diagnosis, "userId", "wearUserId");
                if (Boolean.TRUE.equals(diagnosis.get("isValid")) && (type.equals("face") || type.equals("tongue"))
                        && wearer != null && wearer.equals(str(p, "userId"))) {
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("id", String.valueOf(diagnosis.get("id")));
                    r.put("diagnosisType", type.equals("face") ? 1L : 2L);
                    r.put("diagnosisTypeName", type.equals("face") ? "面诊" : "舌诊");
                    r.put("createTime", Instant.ofEpochMilli(Long.parseLong(str(diagnosis, "createTime")))
                            .atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                    old.add(0, r);
                }
            }
            return envelope(200, "success", shapeMany(paged(old, p), dataType(ep), user, rel, p));
        }
        boolean pregnant = rel.equals("pregnant/getHealthReportList");
        if (!pregnant && !rel.equals("healthButler/listHealthButlerCalendarReporter") || dataType(ep) == null
                || content.getOrDefault(rel, new ArrayList<>()).isEmpty()) {
            return null;
        }
        Map<String, Object> w = wearer(user, "wearUserId", str(p, "wearUserId"));
        LocalDate bound = boundDay(user, str(p, "wearUserId"));
        Map<String, Object> template = new LinkedHashMap<>(content.get(rel).get(0));
        if (pregnant) {
            template.put("state", num(pregnancySetting(user, str(p, "wearUserId")), "status"));
        }
        DateTimeFormatter dotted = DateTimeFormatter.ofPattern("yyyy.MM.dd");
        List<Map<String, Object>> months = new ArrayList<>();
        for (LocalDate m = LocalDate.now().withDayOfMonth(1); bound != null && !m.isBefore(bound.withDayOfMonth(1));
                m = m.minusMonths(1)) {
            LocalDate first = m.isBefore(bound) ? bound : m;
            LocalDate last = m.plusMonths(1).minusDays(1).isAfter(LocalDate.now()) ? LocalDate.now()
                    : m.plusMonths(1).minusDays(1);
            Map<String, Object> month = report(template, w, m.getMonthValue() + "月健康月报", m.toString().substring(0, 7),
                    first.format(dotted) + "-" + last.format(dotted));
            month.put("yearOrMonth", Long.parseLong(m.format(DateTimeFormatter.ofPattern("yyyyMM")) + "1"));
            List<Object> weeks = new ArrayList<>();
            for (LocalDate week = last.with(DayOfWeek.MONDAY); !week.plusDays(6).isBefore(first);
                    week = week.minusWeeks(1)) {
                LocalDate from = week.isBefore(first) ? first : week;
                LocalDate to = week.plusDays(6).isAfter(last) ? last : week.plusDays(6);
                weeks.add(report(template, w, from.getMonthValue() + "月" + from.getDayOfMonth() + "日健康周报",
                        from.toString(), from.format(dotted) + "-" + to.format(dotted)));
            }
            month.put("reportVo", weeks);
            months.add(month);
        }
        return envelope(200, "success", shapeMany(months, dataType(ep), user, rel, p));
    }

    /** The health gold the user's health tips claimed earned (healthTips/receiveCredits: the tip's content credits). */
    private long tipsClaimed(String user) {
        long credits = 0;
        for (Map<String, Object> claim : items(user, "healthTips/claim")) {
            for (Map<String, Object> tip : content.getOrDefault("healthTips/getHealthTipsList", new ArrayList<>())) {
                credits += String.valueOf(tip.get("id")).equals(str(claim, "tipId")) ? num(tip, "credits") : 0;
            }
        }
        return credits;
    }

    /** A copy of the content's report for the wearer, titled, for the time reportTime names and the range it covers. */
    private static Map<String, Object> report(Map<String, Object> template, Map<String, Object> w, String title,
                                              String reportTime, String range) {
        Map<String, Object> it = new LinkedHashMap<>(template);
        it.put("id", w.get("wearUserId") + "-" + reportTime);
        it.put("healthReportId", it.get("id"));
        it.put("nickname", w.get("nickName"));
        it.put("ownerName", w.get("nickName"));
        it.put("title", w.get("nickName") + title);
        it.put("reportTime", reportTime);
        it.put("createTime", reportTime.length() > 7 ? reportTime : reportTime + "-01");
        it.put("analysisTimeRange", range);
        return it;
    }

    /**
     * The object store's two requests (OssUploader's, its address pointed here by safe.server): a PUT keeps the body
     * as the object at its path, a GET of that path answers it.
     */
    private void object(HttpExchange ex, String path) throws IOException {
        Path f = files.resolve(path).normalize();
        if (ex.getRequestMethod().equals("PUT") && f.startsWith(files)) {
            Files.createDirectories(f.getParent());
            Files.write(f, readAll(ex.getRequestBody()));
            if (Boolean.getBoolean("stub.log")) {
                System.out.println("stub-server PUT " + path + " -> 200 kept " + Files.size(f) + " bytes");
            }
            ex.sendResponseHeaders(200, -1);
            ex.close();
            return;
        }
        serveFile(ex, path);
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
