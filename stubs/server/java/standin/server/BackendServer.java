// Stand-in for the app's back-end server (not reachable here): a plain JVM program on the JDK HttpServer that
// answers AppApiService's calls from in-memory state seeded from stubs/server/data/seed.json, streams SSE
// events (UP/DOWN) and starts a game-stream host stand-in (GameHost) per powered-on VM. SMS codes are printed.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer implements HttpHandler {
    /** Paths answered without a token. */
    private static final Set<String> OPEN = Set.of("/app/login", "/app/register", "/app/sms/sendRegisterCode",
            "/app/checkPhone", "/app/sendForgetPasswordCode", "/app/forgetPassword", "/app/sse/close");
    /** Paths whose last segment is an argument. */
    private static final List<String> WITH_ARG = List.of("/app/checkPhone", "/app/sms/sendRegisterCode",
            "/app/sendForgetPasswordCode", "/app/exchangeCode", "/app/compensate", "/app/information/detail",
            "/app/order/getInfo", "/app/sse/connect", "/app/sse/close", "/img");
    private static final ThreadFactory DAEMON = r -> {
        Thread t = new Thread(r, "stand-in");
        t.setDaemon(true);
        return t;
    };

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new SecureRandom();
    private final ExecutorService pool = Executors.newCachedThreadPool(DAEMON);
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(DAEMON);
    private final HttpServer server;
    private final JsonArray users;
    private final JsonArray goods;
    private final JsonArray messages;
    private final Map<String, String> smsCodes = new HashMap<>();            // mobile -> last issued code
    private final Map<String, JsonObject> tokens = new HashMap<>();          // token -> user
    private final Map<String, HttpExchange> streams = new HashMap<>(); // user id -> its newest open SSE response
    private final Map<String, GameHost> hosts = new HashMap<>();             // vmName -> host of a VM that is on

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String seed;
        try (InputStream in = BackendServer.class.getResourceAsStream("/stubs/seed.json")) {
            seed = new String(in.readAllBytes(), UTF_8);
        }
        JsonObject data = JsonParser.parseString(seed.replace("{base}", baseUrl())).getAsJsonObject();
        users = data.getAsJsonArray("users");
        goods = data.getAsJsonArray("goods");
        messages = data.getAsJsonArray("messages");
        server.createContext("/", this);
        server.setExecutor(pool);
        server.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Back-end stand-in listening on " + s.baseUrl());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The last SMS code issued to this number and not yet used (test hook). */
    public synchronized String issuedCode(String mobile) {
        return smsCodes.get(mobile);
    }

    public synchronized void stop() {
        for (String userId : new ArrayList<>(streams.keySet())) {
            closeStream(userId);
        }
        for (GameHost h : hosts.values()) {
            h.stop();
        }
        hosts.clear();
        server.stop(0);
        timer.shutdownNow();
        pool.shutdownNow();
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String arg = "";
        for (String p : WITH_ARG) {
            if (path.startsWith(p + "/")) {
                arg = path.substring(p.length() + 1);
                path = p;
                break;
            }
        }
        try {
            if (path.equals("/img")) {
                image(ex, arg);
                return;
            }
            if (path.equals("/app/sse/connect")) {
                connect(ex, arg);
                return;
            }
            String text = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            String token = ex.getRequestHeaders().getFirst("token");
            JsonObject answer;
            synchronized (this) {
                JsonObject user = token == null ? null : tokens.get(token);
                answer = user == null && !OPEN.contains(path) ? answer(10009, "登录已失效，请重新登录", null)
                        : route(path, arg, body, user, token);
            }
            send(ex, 200, "application/json;charset=utf-8", gson.toJson(answer).getBytes(UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=utf-8", gson.toJson(answer(500, "服务器内部错误", null)).getBytes(UTF_8));
        }
    }

    private JsonObject route(String path, String arg, JsonObject body, JsonObject user, String token) throws Exception {
        switch (path) {
            case "/app/checkPhone":
                return find(arg) == null ? ok("该手机号可以注册", null) : fail("该手机号已注册");
            case "/app/sms/sendRegisterCode":
                return find(arg) == null ? sms(arg) : fail("该手机号已注册");
            case "/app/sendForgetPasswordCode":
                return find(arg) == null ? fail("该手机号未注册") : sms(arg);
            case "/app/register": {
                JsonObject a = register(str(body, "mobile"), str(body, "password"), str(body, "code"));
                JsonObject r = new JsonObject();
                r.add("code", a.get("status"));
                r.add("message", a.get("message"));
                return r;
            }
            case "/app/forgetPassword": {
                JsonObject u = find(str(body, "mobile"));
                if (u == null) {
                    return fail("该手机号未注册");
                }
                if (!takeCode(str(body, "mobile"), str(body, "code"))) {
                    return fail("验证码错误");
                }
                u.addProperty("password", str(body, "password"));
                return ok("密码已重置", null);
            }
            case "/app/login": {
                JsonObject u = find(str(body, "mobile"));
                if (u == null) {
                    return fail("该手机号未注册");
                }
                if (!str(u, "password").equals(str(body, "password"))) {
                    return fail("密码错误");
                }
                String t = UUID.randomUUID().toString().replace("-", "");
                tokens.put(t, u);
                return ok("登录成功", new JsonPrimitive(t));
            }
            case "/app/logout":
                tokens.remove(token);
                return ok("已退出登录", null);
            case "/app/userInfo":
            case "/app/userOrderInfo":
                return ok("成功", profile(user));
            case "/app/deviceInfo":
                return ok("成功", profile(user).get("orderInfoVos"));
            case "/app/turnOn":
                return turnOn(user, str(body, "id"));
            case "/app/turnOff":
                return powerOff(user) ? ok("关机成功", null) : fail("设备未开机");
            case "/app/reset":
                powerOff(user);
                return ok("重置成功", null);
            case "/app/compensate": {
                GameHost h = hosts.get(arg);
                return h != null && h.userId.equals(str(user, "id")) ? ok("设备已开机", null) : fail("设备未开机");
            }
            case "/app/moonlight": {
                GameHost h = hosts.get(str(body, "vmName"));
                if (h == null || !h.userId.equals(str(user, "id"))) {
                    return fail("设备未开机");
                }
                if (!str(body, "pin").matches("\\d{4}")) {
                    return fail("PIN码错误");
                }
                h.setPin(str(body, "pin"));
                return ok("PIN码已下发", null);
            }
            case "/app/order/getInfo":
                for (JsonElement g : goods) {
                    if (str(g.getAsJsonObject(), "id").equals(arg)) {
                        return ok("成功", g);
                    }
                }
                return fail("商品不存在");
            case "/app/banner/info": {
                JsonObject b = new JsonObject();
                b.addProperty("id", "1");
                b.addProperty("name", "首页轮播");
                b.addProperty("type", 1);
                for (int i = 1; i <= 3; i++) {
                    b.addProperty("banner" + i, baseUrl() + "img/banner" + i + ".png");
                }
                return ok("成功", b);
            }
            case "/app/qrcode/spread/banner": {
                JsonObject b = new JsonObject();
                b.addProperty("id", 1);
                b.addProperty("title", "邀请好友");
                b.addProperty("pic", baseUrl() + "img/invite.png");
                return ok("成功", b);
            }
            case "/app/qrcode/get":
                return ok("成功", new JsonPrimitive(qrCode(baseUrl() + "register?promoCode=" + str(user, "promoCode"))));
            case "/app/information/page":
                return ok("成功", page(messages, body, "totall"));
            case "/app/information/detail":
                for (JsonElement m : messages) {
                    if (str(m.getAsJsonObject(), "id").equals(arg)) {
                        JsonObject d = new JsonObject();
                        d.add("title", m.getAsJsonObject().get("title"));
                        d.add("content", m.getAsJsonObject().get("content"));
                        return ok("成功", d);
                    }
                }
                return fail("消息不存在");
            case "/app/order/orderPage": {
                JsonArray list = new JsonArray();
                for (JsonElement o : user.getAsJsonArray("orders")) {
                    if (num(o.getAsJsonObject(), "status", 0) == num(body, "status", 1)) {
                        list.add(o);
                    }
                }
                JsonObject p = page(list, body, "total");
                if (p.getAsJsonArray("list").size() == 0) {
                    p.remove("list"); // past the last order the page carries no list
                }
                return ok("成功", p);
            }
            case "/app/usageRecord/page": {
                String from = str(body, "startTime");
                String to = str(body, "endTime");
                if (from.compareTo(to) > 0) {
                    String t = from;
                    from = to;
                    to = t;
                }
                JsonArray list = new JsonArray();
                for (JsonElement r : user.getAsJsonArray("usage")) {
                    String day = str(r.getAsJsonObject(), "loginTime").substring(0, 10);
                    if (from.isEmpty() || day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                        list.add(r);
                    }
                }
                return ok("成功", page(list, body, "totall"));
            }
            case "/app/activationFront/page":
                return ok("成功", page(user.getAsJsonArray("codes"), body, "total"));
            case "/app/exchangeCode":
                for (JsonElement e : user.getAsJsonArray("codes")) {
                    JsonObject c = e.getAsJsonObject();
                    if (str(c, "code").equalsIgnoreCase(arg)) {
                        if (num(c, "status", 0) != 0) {
                            return fail(num(c, "status", 0) == 1 ? "该激活码已使用" : "该激活码已过期");
                        }
                        c.addProperty("status", 1);
                        c.addProperty("activateTime", now());
                        return ok("兑换成功", null);
                    }
                }
                return fail("激活码不存在");
            case "/app/updateInfo":
                for (String k : new String[] {"nickName", "company", "dept", "position"}) {
                    if (body.has(k)) {
                        user.addProperty(k, str(body, k));
                    }
                }
                for (String k : new String[] {"age", "gender"}) {
                    if (body.has(k)) {
                        user.addProperty(k, num(body, k, 0));
                    }
                }
                return ok("修改成功", null);
            case "/report/save":
                System.out.println("[feedback] " + str(user, "mobile") + " type " + str(body, "type") + ": " + str(body, "detail"));
                return ok("反馈已提交", null);
            case "/app/sse/close":
                closeStream(arg);
                return ok("连接已关闭", null);
            default:
                return answer(404, "接口不存在", null);
        }
    }

    private JsonObject find(String mobile) {
        for (JsonElement u : users) {
            if (str(u.getAsJsonObject(), "mobile").equals(mobile)) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject sms(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("[sms] " + mobile + " -> " + code);
        return ok("验证码已发送", null);
    }

    private boolean takeCode(String mobile, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) {
            return false;
        }
        smsCodes.remove(mobile);
        return true;
    }

    private JsonObject register(String mobile, String password, String code) {
        if (find(mobile) != null) {
            return fail("该手机号已注册");
        }
        if (!takeCode(mobile, code)) {
            return fail("验证码错误");
        }
        JsonObject u = new JsonObject();
        u.addProperty("id", String.valueOf(10001 + users.size()));
        u.addProperty("mobile", mobile);
        u.addProperty("userName", mobile);
        u.addProperty("password", password);
        u.addProperty("nickName", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        u.addProperty("avatar", "");
        u.addProperty("gender", 0);
        u.addProperty("age", 0);
        for (String k : new String[] {"company", "dept", "position"}) {
            u.addProperty(k, "");
        }
        u.addProperty("promoCode", "YB" + Integer.toString(46656 + random.nextInt(1632960), 36).toUpperCase());
        u.addProperty("state", 1);
        u.addProperty("userType", 1);
        for (String k : new String[] {"orderInfoVos", "orders", "usage", "codes"}) {
            u.add(k, new JsonArray());
        }
        users.add(u);
        return ok("注册成功", null);
    }

    /** The user as DPageBase: no password or private lists; vmStatus 1 for a device whose VM is on. */
    private JsonObject profile(JsonObject user) {
        JsonObject p = user.deepCopy();
        for (String k : new String[] {"password", "orders", "usage", "codes"}) {
            p.remove(k);
        }
        for (JsonElement d : p.getAsJsonArray("orderInfoVos")) {
            d.getAsJsonObject().addProperty("vmStatus", hosts.containsKey("VM-" + str(d.getAsJsonObject(), "id")) ? 1 : 0);
        }
        return p;
    }

    private JsonObject turnOn(JsonObject user, String id) throws IOException {
        JsonObject device = null;
        for (JsonElement d : user.getAsJsonArray("orderInfoVos")) {
            if (str(d.getAsJsonObject(), "id").equals(id)) {
                device = d.getAsJsonObject();
            }
        }
        if (device == null) {
            return fail("设备不存在");
        }
        if (!device.get("purchase").getAsBoolean()) {
            return fail("该设备未购买，请先购买");
        }
        String vm = "VM-" + id;
        String userId = str(user, "id");
        GameHost h = hosts.get(vm);
        if (h == null) {
            h = new GameHost(vm, userId, pool);
            hosts.put(vm, h);
            System.out.println("[host] " + vm + " on 127.0.0.1:" + h.port());
        }
        String p = String.valueOf(h.port());
        JsonObject c = new JsonObject();
        c.addProperty("vmName", vm);
        c.addProperty("wip", "127.0.0.1");
        c.addProperty("nip", "127.0.0.1");
        c.addProperty("ntpcport", "47989#47984#48010");
        c.addProperty("wtpcport", String.join("#", p, p, p));
        c.addProperty("nudpport", "47998#47999#48000#48002");
        c.addProperty("wudpport", String.join("#", p, p, p, p));
        // the cloud PC takes a while to boot: UP goes out once the app has had time to open the details screen
        timer.schedule(() -> pushIfOn(vm, userId, "UP"), 3, TimeUnit.SECONDS);
        return ok("开机成功", c);
    }

    private synchronized void pushIfOn(String vm, String userId, String content) {
        if (hosts.containsKey(vm)) {
            push(userId, content);
        }
    }

    /** Stops the user's hosts and sends DOWN; false when none was on. */
    private boolean powerOff(JsonObject user) {
        boolean any = false;
        for (Iterator<GameHost> it = hosts.values().iterator(); it.hasNext(); ) {
            GameHost h = it.next();
            if (h.userId.equals(str(user, "id"))) {
                h.stop();
                it.remove();
                any = true;
            }
        }
        if (any) {
            String id = str(user, "id");
            // DOWN follows once the PC has shut down, after the answer to the call that powered it off,
            // unless the user has powered one on again by then
            timer.schedule(() -> {
                synchronized (this) {
                    if (hosts.values().stream().noneMatch(h -> h.userId.equals(id))) {
                        push(id, "DOWN");
                    }
                }
            }, 1, TimeUnit.SECONDS);
        }
        return any;
    }

    private void connect(HttpExchange ex, String userId) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "text/event-stream;charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        ex.getResponseBody().flush();
        synchronized (this) {
            streams.put(userId, ex); // one stream per user: the newest gets the events
        }
    }

    /** Writes an SSEBean event to the user's open stream; nothing is kept for streams opened later. */
    private void push(String userId, String content) {
        JsonObject e = new JsonObject();
        e.addProperty("title", "设备状态");
        e.addProperty("content", content);
        e.addProperty("scope", "user");
        e.addProperty("target", userId);
        byte[] b = ("data: " + gson.toJson(e) + "\n\n").getBytes(UTF_8);
        HttpExchange s = streams.get(userId);
        if (s == null) {
            return;
        }
        try {
            s.getResponseBody().write(b);
            s.getResponseBody().flush();
        } catch (IOException x) {
            streams.remove(userId);
            s.close();
        }
    }

    private void closeStream(String userId) {
        HttpExchange s = streams.remove(userId);
        if (s != null) {
            s.close();
        }
    }

    private void image(HttpExchange ex, String name) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/stubs/img/" + name)) {
            if (in == null) {
                send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
            } else {
                send(ex, 200, "image/png", in.readAllBytes());
            }
        }
    }

    private static String qrCode(String text) throws WriterException, IOException {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static JsonObject page(JsonArray all, JsonObject body, String totalKey) {
        int limit = Math.max(1, num(body, "limit", 10));
        int from = Math.max(0, (num(body, "page", 1) - 1) * limit);
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + limit); i++) {
            list.add(all.get(i));
        }
        JsonObject p = new JsonObject();
        p.add("list", list);
        p.addProperty(totalKey, all.size());
        return p;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject answer(int status, String message, JsonElement data) {
        JsonObject a = new JsonObject();
        a.addProperty("status", status);
        a.addProperty("message", message);
        a.addProperty("success", status == 200);
        a.addProperty("error", status != 200);
        if (data != null) {
            a.add("data", data);
        }
        return a;
    }

    private static JsonObject ok(String message, JsonElement data) {
        return answer(200, message, data);
    }

    private static JsonObject fail(String message) {
        return answer(400, message, null);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key, int def) {
        String s = str(o, key).trim();
        return s.isEmpty() ? def : Integer.parseInt(s);
    }

    private static String now() {
        return LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }
}
