/*
 * Stand-in for the app's own server (no real one can be reached here): the api host (Host.api() and
 * the other Host hosts), the middle platform's lock/area checks (/safe/adrd/lc, /sf/...), the ocpc
 * dispense host and the data-report hosts. It listens on a free port of this machine's loopback and
 * is reached as the JVM's http proxy (http.proxyHost/http.proxyPort), so it serves every host by path.
 * The app's https hosts (HTTPS_HOSTS) are reached the way a test environment's intercepting proxy does:
 * https.proxyHost/Port name a front port that answers CONNECT and tunnels to a TLS port of the same
 * handler, whose certificate is made at start-up for those names and added to the JVM's trust store.
 * It keeps each user's state in memory and computes each answer from the request and that state;
 * seed.json next to this file holds what a real server would hold (config values, withdraw options,
 * tasks, the lock answer per channel). Amounts: red bag and money in 1/10000 yuan, withdraw cash in fen (the withdraw answer's amount in 1/10000 yuan).
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer implements HttpHandler {
    private static final Gson G = new Gson();
    private static StandInServer running;

    /** The https hosts the app names (its own and the ad SDK's); CONNECT to any other host is refused. */
    static final List<String> HTTPS_HOSTS = List.of("sapi.example", "ocpc-api.example", "sapi.host.example", "api.vendor.example",
            "user.vendor.example", "privacy.vendor.example", "privacyh5.example", "partner.example", "cdn.example");
    private final HttpServer http;
    private final HttpsServer https;
    private final ServerSocket front;
    private final ExecutorService tunnels = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in tunnel");
        t.setDaemon(true);
        return t;
    });
    private final JsonObject data;
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> byDevice = new HashMap<>(), byWx = new HashMap<>();
    private final Map<String, Integer> withdrawsByAll = new HashMap<>();
    private final List<JsonObject> barrage = new ArrayList<>();
    private String allDay = "";
    private long nextId;

    /**
     * Starts the stand-in (once per JVM; later calls return the running one) and points the JVM's http and https
     * proxies at it; the JVM trusts its certificate from then on, so call this before the app builds its http clients.
     * The system property standin.set may change seed values: "lock.hjskxiaomi=true;common.scanVideoLimit=0".
     */
    public static synchronized StandInServer start() {
        if (running == null) {
            try {
                running = new StandInServer(seed());
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server failed to start", e);
            }
            for (String kv : System.getProperty("standin.set", "").split(";"))
                if (kv.contains("=")) running.set(kv.substring(0, kv.indexOf('=')).trim(), JsonParser.parseString(kv.substring(kv.indexOf('=') + 1)));
        }
        return running;
    }

    /** Stops the running stand-in, drops its state and clears the proxy settings it made. */
    public static synchronized void stop() {
        if (running == null) return;
        running.http.stop(0);
        running.https.stop(0);
        try {
            running.front.close();
        } catch (IOException ignored) {
        }
        running.tunnels.shutdownNow();
        for (String scheme : new String[]{"http", "https"})
            if (String.valueOf(scheme.equals("http") ? running.port() : running.front.getLocalPort()).equals(System.getProperty(scheme + ".proxyPort"))) {
                System.clearProperty(scheme + ".proxyHost");
                System.clearProperty(scheme + ".proxyPort");
            }
        running = null;
    }

    private StandInServer(JsonObject seed) throws IOException {
        data = seed;
        nextId = num(seed, "firstUserId", 100001);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this);
        http.start();
        System.setProperty("http.proxyHost", http.getAddress().getAddress().getHostAddress());
        System.setProperty("http.proxyPort", String.valueOf(port()));
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls()));
        https.createContext("/", this);
        https.start();
        front = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        tunnels.execute(() -> {
            while (!front.isClosed())
                try {
                    Socket c = front.accept();
                    tunnels.execute(() -> tunnel(c));
                } catch (IOException | RuntimeException e) {
                    if (!front.isClosed()) e.printStackTrace();
                }
        });
        System.setProperty("https.proxyHost", front.getInetAddress().getHostAddress());
        System.setProperty("https.proxyPort", String.valueOf(front.getLocalPort()));
    }

    /**
     * A self-signed key and certificate for HTTPS_HOSTS, made by the JDK's keytool in a temp dir; the certificate is
     * added to a copy of the JVM's trust store, which becomes javax.net.ssl.trustStore (read by every new default
     * TrustManagerFactory, as OkHttp's default client uses).
     */
    private static SSLContext tls() throws IOException {
        try {
            File dir = Files.createTempDirectory("standin-tls").toFile(), keys = new File(dir, "keys.p12"), trust = new File(dir, "trust.p12");
            dir.deleteOnExit();
            keys.deleteOnExit();
            trust.deleteOnExit();
            byte[] b = new byte[12];
            new SecureRandom().nextBytes(b);
            String pass = HexFormat.of().formatHex(b);
            Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(), "-genkeypair", "-alias", "standin",
                    "-keyalg", "EC", "-validity", "30", "-dname", "CN=" + HTTPS_HOSTS.get(0),
                    "-ext", "SAN=dns:" + String.join(",dns:", HTTPS_HOSTS), "-storetype", "PKCS12", "-keystore", keys.getPath(),
                    "-storepass", pass, "-keypass", pass).redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
            KeyStore ks = KeyStore.getInstance(keys, pass.toCharArray());
            String old = System.getProperty("javax.net.ssl.trustStore", new File(System.getProperty("java.home"), "lib/security/cacerts").getPath());
            String oldPass = System.getProperty("javax.net.ssl.trustStorePassword");
            KeyStore ts = KeyStore.getInstance("PKCS12");
            ts.load(null, null);
            if (new File(old).isFile()) {
                KeyStore o = KeyStore.getInstance(new File(old), oldPass == null ? null : oldPass.toCharArray());
                for (String a : Collections.list(o.aliases()))
                    if (o.isCertificateEntry(a)) ts.setCertificateEntry(a, o.getCertificate(a));
            }
            ts.setCertificateEntry("standin-server", ks.getCertificate("standin"));
            try (OutputStream o = new FileOutputStream(trust)) {
                ts.store(o, pass.toCharArray());
            }
            System.setProperty("javax.net.ssl.trustStore", trust.getPath());
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            System.setProperty("javax.net.ssl.trustStorePassword", pass);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(ks, pass.toCharArray());
            SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
            ssl.init(kmf.getKeyManagers(), null, null);
            return ssl;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("stand-in TLS set-up failed", e);
        }
    }

    /** One connection to the front: CONNECT to an https host of the app is tunnelled to the TLS port, else refused. */
    private void tunnel(Socket c) {
        try (c; Socket u = new Socket()) {
            InputStream in = c.getInputStream();
            String[] first = line(in).split(" ");
            while (!line(in).isEmpty()) ;
            String host = first.length > 1 ? first[1].replaceFirst(":\\d+$", "") : "";
            if (!"CONNECT".equals(first[0]) || !HTTPS_HOSTS.contains(host.toLowerCase(Locale.ROOT))) {
                c.getOutputStream().write(("HTTP/1.1 " + ("CONNECT".equals(first[0]) ? "502 Bad Gateway" : "405 Method Not Allowed")
                        + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            u.connect(https.getAddress());
            c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            tunnels.execute(() -> {
                try {
                    in.transferTo(u.getOutputStream());
                    u.shutdownOutput();
                } catch (IOException ignored) {
                }
            });
            u.getInputStream().transferTo(c.getOutputStream());
        } catch (IOException ignored) {
        }
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int ch; (ch = in.read()) != '\n'; ) {
            if (ch < 0) throw new IOException("connection closed");
            if (ch != '\r') sb.append((char) ch);
        }
        return sb.toString();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Sets a value of the data by dotted path, e.g. set("lock.hjskxiaomi", true) or set("common.scanVideoLimit", 0). */
    public synchronized void set(String path, Object value) {
        String[] p = path.split("\\.");
        JsonObject o = data;
        for (int i = 0; i < p.length - 1; i++) {
            if (!o.has(p[i]) || !o.get(p[i]).isJsonObject()) o.add(p[i], new JsonObject());
            o = o.getAsJsonObject(p[i]);
        }
        o.add(p[p.length - 1], G.toJsonTree(value));
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println("stand-in server on port " + start().port());
        Thread.currentThread().join();
    }

    private static JsonObject seed() throws IOException {
        String path = System.getProperty("standin.seed", "stubs/standin/server/seed.json");
        File f = new File(path);
        if (f.isFile()) return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        InputStream in = StandInServer.class.getResourceAsStream("seed.json");
        if (in == null) throw new IOException("seed data not found: " + f.getAbsolutePath());
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    // ---------------------------------------------------------------- the user's state

    private static final class User {
        final long id;
        final String key;
        String device, wx, nick, photo, signDay = "", day = "";
        long redBag, money, created, master, boundAt, lastAd, lastTaskVideo, nextBox, lastTime, pendingBig, inviteIncome, contributed;
        Integer optionType;
        int sex, signStreak, totalAds, totalVideos, unlockCredits;
        boolean newcomer, realName;
        int ads, videos, unlocks, boxes, circles, ents, withdraws, invites, taskVideos; // today's counts
        final Set<Integer> claimed = new HashSet<>(), once = new HashSet<>();
        final Set<String> loginDays = new TreeSet<>();
        final Map<Long, TreeSet<Integer>> unlocked = new HashMap<>();
        final List<JsonObject> history = new ArrayList<>();
        final TreeMap<String, long[]> contrib = new TreeMap<>(); // day -> {prentice money, friends bound, friend videos}

        User(long id) {
            this.id = id;
            key = "xx_" + id;
        }
    }

    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class Req {
        final Map<String, String> p = new HashMap<>();
        final Headers h;
        JsonObject json;

        Req(Headers h) {
            this.h = h;
        }

        String p(String k, String def) {
            String v = p.get(k);
            return v == null || v.isEmpty() || "null".equals(v) ? def : v;
        }

        long l(String k, long def) {
            try {
                return Long.parseLong(p(k, "" + def).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        boolean b(String k, boolean def) {
            return Boolean.parseBoolean(p(k, "" + def));
        }

        String h(String k) {
            String v = h.getFirst(k);
            return v == null || v.isEmpty() || "null".equals(v) ? null : v;
        }
    }

    // ---------------------------------------------------------------- HTTP

    @Override
    public void handle(HttpExchange ex) throws IOException {
        JsonElement out;
        int status = 200;
        try {
            Req r = new Req(ex.getRequestHeaders());
            form(ex.getRequestURI().getRawQuery(), r.p);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                r.json = JsonParser.parseString(body).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : r.json.entrySet())
                    if (e.getValue().isJsonPrimitive()) r.p.put(e.getKey(), e.getValue().getAsString());
            } else form(body, r.p);
            String route = ex.getRequestURI().getPath().replaceFirst("^/+(bubuduo-hjsk/+)?", "");
            synchronized (this) {
                try {
                    out = route(route, r);
                } catch (Fail f) {
                    out = envelope(f.code, f.getMessage(), new JsonObject());
                }
            }
            if (out == null) {
                status = 404;
                out = envelope(404, "no such path: " + route, new JsonObject());
            }
        } catch (RuntimeException e) {
            status = 500;
            out = envelope(500, String.valueOf(e), new JsonObject());
        }
        byte[] b = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i <= 0) continue;
            into.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** The envelope that BaseResponse reads; the middle platform's callers read status (200) instead of code. */
    private JsonObject envelope(int code, String message, JsonElement payload) {
        return obj("code", code, "status", code == 0 ? 200 : code, "message", message, "data", payload, "serverTime", now());
    }

    private JsonObject ok(Object payload) {
        return envelope(0, "ok", payload instanceof JsonElement ? (JsonElement) payload : G.toJsonTree(payload));
    }

    // ---------------------------------------------------------------- routes

    private JsonObject route(String route, Req r) {
        switch (route) {
            // ---- start-up: review/permission plan, config, lock and area checks, reports
            case "app/open":
                return ok(copy("open"));
            case "app/common": {
                User u = opt(r);
                JsonObject c = copy("common");
                c.addProperty("leftAds", u == null ? num(data, "dailyAds", 0) : leftAds(u));
                return ok(c);
            }
            case "safe/adrd/lc":
            case "sf/config/check": {
                String channel = r.p("channel", r.h("channel"));
                JsonObject lock = data.getAsJsonObject("lock");
                boolean locked = lock.has(String.valueOf(channel)) ? lock.get(channel).getAsBoolean() : lock.get("default").getAsBoolean();
                boolean ocpc = data.get("ocpc").getAsBoolean();
                return ok(obj("locked", locked, "ocpc", ocpc, "isShowNofy", false, "lockKey", channel));
            }
            case "sf/ip/getCity":
                return ok(copy("area"));
            case "dispense/user/event/guiDsp":
                return ok(data.get("guiDsp"));
            case "report":
            case "report/activity":
            case "sf/rk/cs":
            case "data/v1":
                return ok(new JsonObject());
            case "game/last/time": {
                User u = opt(r);
                if (u != null) u.lastTime = r.l("time", u.lastTime);
                return ok(new JsonObject());
            }

            // ---- user
            case "user/register": {
                String device = r.h("deviceId") != null ? r.h("deviceId") : r.h("oaid");
                Long id = device == null ? null : byDevice.get(device);
                boolean fresh = id == null || !users.containsKey(id);
                User u = fresh ? newUser(device) : users.get(id);
                return ok(obj("isRegistered", fresh, "accessKey", u.key));
            }
            case "user/bindWx": {
                User u = me(r);
                String code = r.p("code", null);
                if (code == null) throw new Fail(400, "微信授权失败，请重试");
                Long other = byWx.get(code);
                if (other != null && other != u.id && users.containsKey(other))
                    return ok(obj("isRegistered", false, "accessKey", users.get(other).key));
                boolean fresh = u.wx == null;
                u.wx = code;
                u.nick = "微信用户" + u.id;
                byWx.put(code, u.id);
                return ok(obj("isRegistered", fresh, "accessKey", u.key));
            }
            case "user/close": {
                User u = me(r);
                users.remove(u.id);
                byDevice.values().remove(u.id);
                byWx.values().remove(u.id);
                return ok(new JsonObject());
            }
            case "user/realName": {
                User u = me(r);
                String name = r.p("userName", ""), card = r.p("cardNumber", "").toUpperCase(Locale.ROOT);
                if (name.length() < 2) return ok(obj("success", false, "message", "请输入真实姓名"));
                if (!idCardValid(card)) return ok(obj("success", false, "message", "身份证号码有误"));
                if (LocalDate.parse(card.substring(6, 10) + "-" + card.substring(10, 12) + "-" + card.substring(12, 14)).plusYears(18).isAfter(today()))
                    return ok(obj("success", false, "message", "未满18周岁，无法认证"));
                u.realName = true;
                return ok(obj("success", true, "message", "实名认证成功"));
            }

            // ---- invite
            case "friend/boundFriend": {
                User u = me(r), m = users.get(r.l("masterId", r.l("code", 0)));
                if (m == null) throw new Fail(400, "邀请码无效");
                if (m == u) throw new Fail(400, "不能填写自己的邀请码");
                if (m.master == u.id) throw new Fail(400, "不能填写好友的邀请码");
                if (u.master != 0) return ok(obj("amount", 0, "success", false));
                long reward = num(data, "bindReward", 0), invite = num(data, "inviteReward", 0);
                u.master = m.id;
                u.boundAt = now();
                u.redBag += reward;
                roll(m);
                m.redBag += invite;
                m.inviteIncome += invite;
                m.invites++;
                contrib(m)[1]++;
                contrib(m)[0] += invite;
                return ok(obj("amount", reward, "success", true));
            }
            case "friend/submitBound": {
                User m = users.get(r.l("masterId", 0));
                return ok(obj("photoUrl", m == null ? "" : m.photo, "nickName", m == null ? "" : m.nick));
            }
            case "friend/invitePage": {
                User u = me(r), m = users.get(u.master);
                List<User> fr = prentices(u);
                int friendIncome = (int) num(data, "friendIncome", 0);
                return ok(obj("myMaster", m == null ? null : obj("masterName", m.nick, "masterImg", m.photo, "currentGrade",
                                level(m.totalVideos, "levels").get("curLevel").getAsInt(), "yesterdayGold", dayContrib(m, today().minusDays(1))),
                        "friendCount", fr.size(), "validDiscipleNum", 0, "validPrenticeNum", valid(fr),
                        "discipleRate", 0, "prenticeRate", friendIncome, "userRate", 100 - friendIncome));
            }
            case "friend/apprentice": {
                User u = me(r);
                return ok(page(apprentices(prentices(u)), (int) r.l("pageIndex", 1), (int) r.l("pageSize", 15)));
            }
            case "earningsPage/pageDetail": {
                User u = me(r), m = users.get(u.master);
                List<User> fr = prentices(u);
                long today = dayContrib(u, today());
                List<User> mf = m == null ? null : prentices(m);
                return ok(obj("validFriendNum", valid(fr), "invalidFriendNum", fr.size() - valid(fr), "countFriend", fr.size(),
                        "master", m == null ? null : obj("nickName", m.nick, "photoUrl", m.photo, "userId", String.valueOf(m.id)),
                        "masterValidPrentice", m == null ? 0 : valid(mf),
                        "masterCount", m == null ? null : obj("total", mf.size(), "prenticeCount", mf.size(), "discipleCount", 0,
                                "fakerPrenticeCount", String.valueOf(mf.size())),
                        "myContribute", yuan(u.contributed),
                        "countDay", obj("total", fr.size(), "prenticeCount", fr.size(), "discipleCount", 0, "fakerPrenticeCount", yuan(u.inviteIncome)),
                        "today", obj("total", today, "prenticeMoney", today, "discipleMoney", 0, "fakerTotal", yuan(today)),
                        "yearIncome", u.inviteIncome, "friendList", apprentices(fr), "friendGold", yuan(today),
                        "fixedAmount", data.get("fixedAmount"),
                        "clientConf", obj("riskDesc", data.get("riskDesc"), "friendIncome", data.get("friendIncome"))));
            }
            case "earningsPage/contributeRecordList": {
                User u = me(r);
                List<JsonObject> items = new ArrayList<>();
                for (Map.Entry<String, long[]> e : u.contrib.descendingMap().entrySet()) {
                    long[] c = e.getValue();
                    items.add(obj("createTime", LocalDate.parse(e.getKey()).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                            "discipleMoney", 0, "friendBound", c[1], "friendVideo", c[2], "prenticeMoney", c[0], "total", c[0], "fakerTotal", yuan(c[0])));
                }
                return ok(page(items, (int) r.l("pageIndex", 1), (int) r.l("pageSize", 15)));
            }
            case "earningsPage/carouselData": {
                List<JsonObject> list = new ArrayList<>();
                for (User m : users.values()) {
                    int n = prentices(m).size();
                    if (n > 0) list.add(obj("nickName", m.nick, "friendNum", n, "money", yuan(m.inviteIncome)));
                }
                list.sort((a, b) -> b.get("friendNum").getAsInt() - a.get("friendNum").getAsInt());
                return ok(list.subList(0, Math.min(10, list.size())));
            }
            case "conf/url":
                return ok(data.get("shareUrl"));

            // ---- rewards
            case "ad/lookVideo":
                return ok(lookVideo(me(r), r));
            case "game/message": {
                User u = me(r);
                JsonObject g = copy("game");
                g.addProperty("userAmount", u.redBag);
                g.addProperty("userMoney", u.money);
                g.addProperty("isAwardNewPeople", u.newcomer);
                g.addProperty("userCreateTime", u.created);
                if (u.optionType != null) g.addProperty("optionType", u.optionType);
                g.add("boxDetail", box(u, false));
                return ok(g);
            }
            case "game/newcomerRedEnvelope": {
                User u = me(r);
                JsonObject nc = data.getAsJsonObject("newcomer");
                long red = u.newcomer ? 0 : num(nc, "redBag", 0), money = u.newcomer ? 0 : num(nc, "money", 0);
                boolean granted = !u.newcomer;
                u.newcomer = true;
                u.redBag += red;
                u.money += money;
                return ok(obj("redBagNum", detail(red, u.redBag, granted), "moneyNum", detail(money, u.money, granted)));
            }
            case "game/sex": {
                User u = me(r);
                u.sex = (int) r.l("type", 3);
                return ok(new JsonObject());
            }
            case "game/option/type": {
                User u = me(r);
                u.optionType = (int) r.l("type", 0);
                return ok(obj("optionType", u.optionType));
            }
            case "game/circleRedBag/reward": {
                User u = me(r);
                JsonObject c = data.getAsJsonObject("circle");
                boolean okay = u.circles < num(c, "daily", 0);
                long add = okay ? num(c, "reward", 0) : 0;
                if (okay) u.circles++;
                credit(u, add, 0);
                return ok(obj("redBagTotal", u.redBag, "success", okay, "redBagIncrease", add,
                        "isShow", data.getAsJsonObject("game").getAsJsonObject("circleRedBag").get("isShow")));
            }
            case "game/video/circleRedBag":
                return ok(ent(me(r)));
            case "game/redBagCycle/reward": {
                User u = me(r);
                JsonObject e = data.getAsJsonObject("ent");
                boolean okay = u.ents < num(e, "daily", 0);
                long add = num(e, "money", 0);
                if (okay) {
                    u.ents++;
                    credit(u, add, 0);
                }
                return ok(obj("money", detail(okay ? add : -1, u.redBag, okay), "redBagCycle", ent(u)));
            }
            case "game/money/withdraw/reward": {
                User u = me(r);
                return ok(obj("exists", u.pendingBig > 0, "money", u.pendingBig));
            }
            case "game/money/big/reward": {
                User u = me(r);
                long add = u.pendingBig;
                u.pendingBig = 0;
                u.money += add;
                return ok(obj("moneyAdd", add > 0, "moneyIncrease", add, "moneyTotal", u.money));
            }

            // ---- tasks and sign-in
            case "task/getHomePageTask": {
                User u = me(r);
                List<JsonObject> tasks = new ArrayList<>();
                for (JsonElement t : data.getAsJsonArray("tasks")) tasks.add(task(u, t.getAsJsonObject()));
                return ok(obj("signDetail", obj("awardConf", data.get("signAward"), "isSignDaily", u.signDay.equals(today().toString()), "day", streak(u)),
                        "taskDailyList", tasks));
            }
            case "sign/award": {
                User u = me(r);
                if (u.signDay.equals(today().toString()))
                    return ok(obj("addRedBag", detail(0, u.redBag, false), "success", false));
                JsonArray award = data.getAsJsonArray("signAward");
                u.signStreak = streak(u) % award.size() + 1;
                u.signDay = today().toString();
                long add = award.get(u.signStreak - 1).getAsLong();
                u.redBag += add;
                return ok(obj("addRedBag", detail(add, u.redBag, true), "success", true));
            }
            case "task/finish/daily": {
                User u = me(r);
                JsonObject t = null;
                for (JsonElement e : data.getAsJsonArray("tasks"))
                    if (e.getAsJsonObject().get("id").getAsLong() == r.l("taskId", -1)) t = e.getAsJsonObject();
                if (t == null) throw new Fail(400, "任务不存在");
                int type = t.get("type").getAsInt(), state = task(u, t).get("state").getAsInt();
                if (type == 1 || state == 0) throw new Fail(400, "任务未完成");
                if (state == 2) throw new Fail(400, "奖励已领取，请明天再来~");
                u.claimed.add(t.get("id").getAsInt());
                long add = num(t, "gold", 0);
                u.redBag += add;
                int left = 0;
                for (JsonElement e : data.getAsJsonArray("tasks"))
                    if (task(u, e.getAsJsonObject()).get("state").getAsInt() == 1 && e.getAsJsonObject().get("type").getAsInt() != 1) left++;
                return ok(obj("amount", add, "curTotal", u.redBag, "status", true, "taskNum", left));
            }
            case "game/challengeTask/list": {
                User u = me(r);
                JsonObject c = data.getAsJsonObject("challenge");
                return ok(obj("answerCount", u.videos, "maxShow", c.get("maxShow"), "challengeTaskList", c.get("list")));
            }

            // ---- dramas
            case "game/search/video": {
                User u = me(r);
                TreeSet<Integer> list = new TreeSet<>(u.unlocked.getOrDefault(r.l("videoId", 0), new TreeSet<>()));
                for (int i = 1; i <= num(data, "freeEpisodes", 0); i++) list.add(i);
                return ok(obj("list", list));
            }
            case "game/unlock/video/reward": {
                User u = me(r);
                long videoId = r.l("videoId", 0);
                JsonArray sets = r.json != null && r.json.has("sets") && r.json.get("sets").isJsonArray() ? r.json.getAsJsonArray("sets") : new JsonArray();
                int perAd = data.getAsJsonObject("game").get("adUnlockVideoNum").getAsInt();
                if (videoId == 0 || sets.size() == 0 || sets.size() > perAd || u.unlockCredits <= 0) return ok(obj("success", false));
                u.unlockCredits--;
                TreeSet<Integer> s = u.unlocked.computeIfAbsent(videoId, k -> new TreeSet<>());
                for (JsonElement e : sets) if (s.add(e.getAsInt())) u.unlocks++;
                return ok(obj("success", true));
            }
            case "game/report/video": {
                User u = me(r);
                u.videos++;
                u.totalVideos++;
                return ok(new JsonObject());
            }
            case "app/custom/video":
                return ok(data.get("customVideos"));
            case "game/res/list": {
                JsonArray all = data.getAsJsonArray("questions");
                int pageNo = (int) Math.max(1, r.l("page", 1)), size = (int) Math.max(1, r.l("size", 10));
                List<JsonElement> list = new ArrayList<>();
                for (int i = (pageNo - 1) * size; i < Math.min(all.size(), pageNo * size); i++) list.add(all.get(i));
                return ok(obj("nextPage", pageNo * size < all.size() ? pageNo + 1 : 0, "list", list));
            }
            case "game/barrage":
                return ok(obj("list", barrage));

            // ---- withdraw
            case "mall/game/cash/list": {
                User u = me(r);
                JsonObject w = data.getAsJsonObject("withdraw");
                boolean limit = u.withdraws >= num(w, "dailyMax", 0);
                return ok(obj("redBagList", obj("redBag", u.redBag, "redBagRate", w.get("redBagRate"), "todayLimit", limit,
                                "cashLimit", cashLimit(u, limit), "weChatWithdrawList", options(u, w.getAsJsonArray("weChat"), 0)),
                        "moneyList", obj("money", u.money, "moneyRate", w.get("moneyRate"), "todayLimit", limit,
                                "moneyList", options(u, w.getAsJsonArray("money"), 1))));
            }
            case "mall/game":
                return ok(withdraw(me(r), (int) r.l("subType", -1)));
            case "mall/trips": {
                User u = me(r);
                JsonObject w = data.getAsJsonObject("withdraw");
                boolean daily = u.withdraws < num(w, "dailyMax", 0);
                JsonObject pick = null;
                for (JsonElement e : w.getAsJsonArray("weChat"))
                    if (pick == null && unmet(u, e.getAsJsonObject()) == null) pick = e.getAsJsonObject();
                boolean auto = w.get("autoWithdraw").getAsBoolean() && u.optionType != null && u.optionType == 0;
                return ok(obj("trips", obj("autoWithdrawBool", auto, "canTrips", pick != null && daily, "type", pick != null ? 0 : 2,
                        "withdrawDaily", daily, "subtype", pick == null ? null : pick.get("subType"))));
            }
            case "mall/game/new/history": {
                User u = me(r);
                long sum = 0;
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject h : u.history) {
                    sum += h.get("amount").getAsLong();
                    list.add(0, h);
                }
                return ok(obj("countMoney", sum, "list", list));
            }
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- rules

    private User newUser(String device) {
        User u = new User(nextId++);
        u.device = device;
        u.nick = "用户" + u.id;
        u.photo = "";
        u.created = now();
        users.put(u.id, u);
        if (device != null) byDevice.put(device, u.id);
        roll(u);
        return u;
    }

    private User opt(Req r) {
        String key = r.h("accessKey");
        User u = key == null || !key.startsWith("xx_") ? null : users.get(parse(key.substring(3)));
        if (u != null) roll(u);
        return u;
    }

    private User me(Req r) {
        User u = opt(r);
        if (u == null) throw new Fail(401, "登录已失效，请重新登录");
        return u;
    }

    /** A new day clears the daily counts. */
    private void roll(User u) {
        String d = today().toString();
        if (!d.equals(u.day)) {
            u.day = d;
            u.ads = u.videos = u.unlocks = u.boxes = u.circles = u.ents = u.withdraws = u.invites = u.taskVideos = 0;
            u.claimed.clear();
        }
        u.loginDays.add(d);
        if (!d.equals(allDay)) {
            allDay = d;
            withdrawsByAll.clear();
        }
    }

    private long leftAds(User u) {
        return Math.max(0, num(data, "dailyAds", 0) - u.ads);
    }

    /** Settles a rewarded video: refused (-1) when the daily count is used up, too soon after the last one, or its task/box isn't ready. */
    private JsonObject lookVideo(User u, Req r) {
        String desc = r.p("desc", "");
        long ecpm = r.l("ecpm", r.l("num", 0)), now = now();
        boolean addRed = r.b("addRedBag", true), addMoney = r.b("addMoney", true);
        JsonObject rw = data.getAsJsonObject("reward");
        boolean none = leftAds(u) <= 0;
        boolean refused = none || now - u.lastAd < num(data.getAsJsonObject("common"), "scanVideoLimit", 0) * 1000
                || "task".equals(desc) && (taskCoolDown(u) > 0 || u.taskVideos >= taskTarget(1))
                || "box".equals(desc) && box(u, false).get("userDownTime").getAsLong() > 0
                || "box".equals(desc) && box(u, false).get("sub").getAsLong() <= 0;
        long red = refused ? -1 : addRed ? Math.min(num(rw, "redBagMax", 0), num(rw, "redBagBase", 0) + ecpm * num(rw, "redBagPerEcpm", 0)) : 0;
        long money = refused ? -1 : addMoney ? num(rw, "moneyBase", 0) + ecpm * num(rw, "moneyPerEcpm", 0) : 0;
        boolean opened = false;
        if (!refused) {
            u.ads++;
            u.totalAds++;
            u.lastAd = now;
            credit(u, red, money);
            if ("task".equals(desc)) {
                u.taskVideos++;
                u.lastTaskVideo = now;
            } else if ("box".equals(desc)) {
                u.boxes++;
                u.nextBox = now + num(data.getAsJsonObject("box"), "coolDown", 0) * 1000;
                opened = true;
            } else if ("unlock".equals(desc)) u.unlockCredits++;
        }
        return obj("redBagDetail", detail(red, u.redBag, !refused && addRed), "moneyDetail", detail(money, u.money, !refused && addMoney),
                "boxDetail", box(u, opened), "redBagCycle", "entCircle".equals(desc) ? ent(u) : null, "leftAds", none ? -1 : leftAds(u));
    }

    /** Adds a reward; the inviter gets friendIncome percent of a friend's red bag on top. */
    private void credit(User u, long red, long money) {
        u.redBag += Math.max(0, red);
        u.money += Math.max(0, money);
        User m = users.get(u.master);
        if (m == null || red <= 0) return;
        long share = red * num(data, "friendIncome", 0) / 100;
        roll(m);
        m.redBag += share;
        m.inviteIncome += share;
        u.contributed += share;
        long[] c = contrib(m);
        c[0] += share;
        c[2]++;
    }

    private JsonObject detail(long amount, long total, boolean status) {
        return obj("amount", amount, "curTotal", total, "status", status);
    }

    private JsonObject box(User u, boolean success) {
        return obj("userDownTime", Math.max(0, (u.nextBox - now() + 999) / 1000), "sub", Math.max(0, num(data.getAsJsonObject("box"), "daily", 0) - u.boxes),
                "success", success);
    }

    private JsonObject ent(User u) {
        JsonObject e = copy("ent");
        e.addProperty("tomorrow", u.ents >= num(e, "daily", 0));
        e.remove("daily");
        return e;
    }

    private long taskCoolDown(User u) {
        return u.lastTaskVideo == 0 ? 0 : Math.max(0, (u.lastTaskVideo + data.get("taskVideoCoolDown").getAsLong() * 1000 - now() + 999) / 1000);
    }

    private int taskTarget(int type) {
        for (JsonElement e : data.getAsJsonArray("tasks"))
            if (e.getAsJsonObject().get("type").getAsInt() == type) return e.getAsJsonObject().get("target").getAsInt();
        return Integer.MAX_VALUE;
    }

    /** A task with this user's progress: state 0 in progress, 1 ready to claim, 2 done. */
    private JsonObject task(User u, JsonObject t) {
        int type = t.get("type").getAsInt(), target = t.get("target").getAsInt();
        int done = type == 1 ? u.taskVideos : type == 2 ? u.ads : type == 3 ? u.videos : type == 4 ? u.unlocks : type == 5 ? u.boxes : u.invites;
        int state = type == 1 ? (done >= target ? 2 : 1) : u.claimed.contains(t.get("id").getAsInt()) ? 2 : done >= target ? 1 : 0;
        long cool = type == 1 ? taskCoolDown(u) : 0;
        return obj("id", t.get("id"), "title", t.get("title"), "desc", t.get("desc"), "gold", t.get("gold"), "h5Icon", "", "type", type,
                "state", state, "target", target, "userNum", Math.min(done, target), "extra", obj("lastTime", cool),
                "showMoney", num(t, "showMoney", 0), "coolDownTime", cool, "itemType", 1, "downTime", "");
    }

    /** Consecutive sign-in days as of today (kept while yesterday was signed). */
    private int streak(User u) {
        return u.signDay.equals(today().toString()) || u.signDay.equals(today().minusDays(1).toString()) ? u.signStreak : 0;
    }

    private JsonObject level(long count, String conf) {
        int cur = 0;
        long target = 0;
        JsonArray levels = data.getAsJsonArray(conf);
        for (JsonElement e : levels) {
            JsonObject l = e.getAsJsonObject();
            if (count >= l.get("num").getAsLong()) cur = l.get("level").getAsInt();
            else if (target == 0) target = l.get("num").getAsLong();
        }
        boolean max = target == 0;
        if (max && levels.size() > 0) target = levels.get(levels.size() - 1).getAsJsonObject().get("num").getAsLong();
        return obj("curLevel", cur, "maxLevel", max, "targetVideo", target, "userVideoCount", count);
    }

    private JsonObject cashLimit(User u, boolean limit) {
        Map<String, String> all = new TreeMap<>();
        for (Map.Entry<String, Integer> e : withdrawsByAll.entrySet()) all.put(e.getKey(), String.valueOf(e.getValue()));
        return obj("userLogin", u.loginDays.size(), "signDays", streak(u), "shortVideoNum", u.totalVideos,
                "signCondition", data.getAsJsonObject("withdraw").get("signCondition"), "levelConf", data.get("levels"),
                "shortVideoLevelDetail", level(u.totalVideos, "levels"), "userVideoDaily", u.videos,
                "activeDetail", level(u.totalAds, "activeLevels"), "dailyWithdrawByAll", all, "todayLimit", limit, "redBag", u.redBag);
    }

    private List<JsonObject> options(User u, JsonArray seed, int type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed) {
            JsonObject o = obj("column", "", "delay", false, "model", "", "name", "", "tag", "", "condition", new JsonObject());
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) o.add(f.getKey(), f.getValue().deepCopy());
            o.addProperty("submit", o.has("once") && o.get("once").getAsBoolean() && u.once.contains(o.get("subType").getAsInt()));
            o.addProperty("type", type);
            o.remove("once");
            list.add(o);
        }
        return list;
    }

    /** Why this user can't withdraw this option now, or null when it can. */
    private String unmet(User u, JsonObject o) {
        JsonObject w = data.getAsJsonObject("withdraw"), c = o.has("condition") ? o.getAsJsonObject("condition") : new JsonObject();
        int sub = o.get("subType").getAsInt();
        boolean red = contains(w.getAsJsonArray("weChat"), o);
        if (u.withdraws >= num(w, "dailyMax", 0)) return "今日提现次数已达上限";
        if (o.has("once") && o.get("once").getAsBoolean() && u.once.contains(sub)) return "该档位仅可提现一次";
        if (o.get("cash").getAsLong() * 100 > (red ? u.redBag : u.money)) return "余额不足";
        if (!red) return null;
        if (num(c, "login", 0) > u.loginDays.size() || num(c, "videoLevel", 0) > level(u.totalVideos, "levels").get("curLevel").getAsLong()
                || num(c, "videoNum", 0) > u.totalAds || num(c, "sign", 0) > streak(u)
                || num(c, "activityNum", 0) > level(u.totalAds, "activeLevels").get("curLevel").getAsLong()) return "未满足提现条件";
        if (c.has("allServiceTime") && !c.get("allServiceTime").isJsonNull()
                && withdrawsByAll.getOrDefault(String.valueOf(sub), 0) >= c.get("allServiceTime").getAsInt()) return "今日该档位已被提完";
        return null;
    }

    private JsonObject withdraw(User u, int sub) {
        JsonObject w = data.getAsJsonObject("withdraw"), o = null;
        for (String list : new String[]{"weChat", "money"})
            for (JsonElement e : w.getAsJsonArray(list))
                if (e.getAsJsonObject().get("subType").getAsInt() == sub) o = e.getAsJsonObject();
        if (o == null) throw new Fail(400, "提现档位不存在");
        if (u.wx == null) throw new Fail(400, "请先登录微信");
        String why = unmet(u, o);
        if (why != null) throw new Fail("余额不足".equals(why) ? -2 : 400, why);
        boolean red = contains(w.getAsJsonArray("weChat"), o);
        long cash = o.get("cash").getAsLong();
        if (red) u.redBag -= cash * 100;
        else u.money -= cash * 100;
        u.withdraws++;
        u.once.add(sub);
        withdrawsByAll.merge(String.valueOf(sub), 1, Integer::sum);
        u.pendingBig += num(data, "bigRedBag", 0);
        String time = Instant.ofEpochMilli(now()).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        u.history.add(obj("status", 5, "title", o.has("name") ? o.get("name") : "提现", "channel", "微信", "amount", cash,
                "createTime", time, "updateTime", time, "subtype", sub, "lastTime", now()));
        barrage.add(obj("cash", cash, "cashName", "微信", "avatar", u.photo, "name", u.nick));
        if (barrage.size() > 20) barrage.remove(0);
        return obj("amount", cash * 100, "curAccount", red ? u.redBag : u.money, "isRedbag", red, "isMoney", !red);
    }

    private List<User> prentices(User m) {
        List<User> list = new ArrayList<>();
        for (User u : users.values()) if (u.master == m.id) list.add(u);
        return list;
    }

    private int valid(List<User> list) {
        int n = 0;
        for (User u : list) if (u.totalAds >= num(data, "activateAds", 0)) n++;
        return n;
    }

    private List<JsonObject> apprentices(List<User> list) {
        List<JsonObject> out = new ArrayList<>();
        for (User p : list) {
            boolean active = valid(List.of(p)) == 1;
            out.add(obj("prenticeImg", p.photo, "prenticeName", p.nick, "status", active ? 1 : 0, "createTime", p.boundAt,
                    "prenticeMoney", p.contributed, "currentGrade", level(p.totalVideos, "levels").get("curLevel"),
                    "fakerPrenticeMoney", yuan(p.contributed), "tag", active ? "已激活" : "未激活"));
        }
        return out;
    }

    private long[] contrib(User m) {
        return m.contrib.computeIfAbsent(today().toString(), k -> new long[3]);
    }

    private long dayContrib(User m, LocalDate d) {
        long[] c = m.contrib.get(d.toString());
        return c == null ? 0 : c[0];
    }

    private static boolean idCardValid(String c) {
        if (!c.matches("\\d{17}[\\dX]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int s = 0;
        for (int i = 0; i < 17; i++) s += (c.charAt(i) - '0') * w[i];
        try {
            LocalDate.parse(c.substring(6, 10) + "-" + c.substring(10, 12) + "-" + c.substring(12, 14));
        } catch (RuntimeException e) {
            return false;
        }
        return "10X98765432".charAt(s % 11) == c.charAt(17);
    }

    // ---------------------------------------------------------------- helpers

    /** Robolectric's clock when the app runs under it, the wall clock otherwise. */
    private static long now() {
        return System.currentTimeMillis();
    }

    private static LocalDate today() {
        return Instant.ofEpochMilli(now()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static String yuan(long amount) {
        return String.format(Locale.ROOT, "%.2f", amount / 10000.0);
    }

    private static long parse(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static long num(JsonObject o, String k, long def) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsLong() : def;
    }

    private static boolean contains(JsonArray a, JsonObject o) {
        for (JsonElement e : a) if (e == o) return true;
        return false;
    }

    private JsonObject copy(String k) {
        return data.getAsJsonObject(k).deepCopy();
    }

    private static <T> List<T> page(List<T> all, int pageIndex, int pageSize) {
        int from = Math.max(0, (pageIndex - 1) * pageSize);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    /** A JSON object from key/value pairs; null values are left out. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            if (kv[i + 1] != null) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : G.toJsonTree(kv[i + 1]));
        return o;
    }
}
