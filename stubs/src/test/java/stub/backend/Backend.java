/* Stand-in for the app's server, which can't be had: one HTTP server on 127.0.0.1 that answers every
 * call of the app's Api interfaces from in-memory state seeded by backend-seed.json, serves the web
 * pages and pictures the app opens, and gives tests a few static hooks (SMS outbox, payments made
 * outside the app, reviews, clock). */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public final class Backend {
    static final Gson GSON = new Gson();
    static final Random RND = new Random();
    static final Map<String, List<JsonObject>> DB = new HashMap<>();
    static final Map<String, JsonObject> TOKENS = new HashMap<>();
    static final Map<String, byte[]> FILES = new HashMap<>();
    /** Calls that answer without a login. */
    static final Set<String> OPEN = new HashSet<>(Arrays.asList("getVerifyCode", "parkUserRegister", "userLogin",
            "userFreeLogin", "checkPhoneIsExist", "forgetLoginPassword", "findAdvList", "findAppVersionFirst",
            "findNearRoadList", "findNoticeList", "findProtocolInfo", "findRoadBerthDetail", "findSiteDetail",
            "findSystemTemplateList", "findBerthCanPark", "findAppealReason", "findRechargeRuleVal",
            "findInvoiceExplainDetail", "findShareRentGuide", "findPromSetting", "findCouponsBuyList",
            "findPlateNumPrefixRequest"));
    static JsonObject seed;
    static long seq;
    static int version;
    static boolean mandatory;
    private static HttpServer server;

    private Backend() {
    }

    /** Starts on a free port with fresh state and returns the base URL, e.g. http://127.0.0.1:40123/. */
    public static synchronized String start() throws IOException {
        stop();
        DB.clear();
        TOKENS.clear();
        FILES.clear();
        seq = 1000;
        version = 901;
        mandatory = false;
        try (Reader r = new InputStreamReader(Backend.class.getResourceAsStream("/backend-seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        for (JsonElement e : seed.getAsJsonArray("roads")) {
            t("roads").add(e.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", Backend::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return base();
    }

    /** The base URL the server answers on, for the web pages it hands out. */
    static String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The last SMS code sent to the phone, or null. */
    public static synchronized String lastSmsCode(String phone) {
        JsonObject m = last("sms", x -> phone.equals(s(x, "phone")));
        return m == null ? null : s(m, "code");
    }

    /** The id of the last WeChat/Alipay order the app asked for (recharge, parking, coupon, month card, reservation). */
    public static synchronized String lastPayOrderId() {
        JsonObject p = last("payOrders", x -> true);
        return p == null ? null : s(p, "orderId");
    }

    /** Marks a WeChat/Alipay order paid, as the payment provider would report it, and applies its effect. */
    public static synchronized boolean markPaid(String orderId) {
        JsonObject p = first("payOrders", x -> orderId.equals(s(x, "orderId")) && !x.has("paid"));
        if (p == null) {
            return false;
        }
        p.addProperty("paid", now());
        Services.settle(p);
        return true;
    }

    /** Passes a review: a car certification (car id or plate), a month card (id), a shared space (shareNum), a no-sense-pay signing (plate) or an invoice (id, issued). */
    public static synchronized boolean approve(String key) {
        JsonObject car = first("cars", x -> "1".equals(s(x, "status")) && (key.equals(s(x, "id")) || key.equals(s(x, "plateNum"))));
        if (car != null) {
            t("cars").removeIf(x -> x != car && s(x, "plateNum").equals(s(car, "plateNum")));
            car.addProperty("status", "3");
            msg(user(s(car, "userId")), "您的车辆" + s(car, "plateNum") + "已认证通过");
            return true;
        }
        String[][] rules = {{"cards", "id", "status", "1", "2"}, {"shares", "shareNum", "shareStatus", "0", "1"},
                {"signs", "plateNum", "status", "1", "2"}, {"invoices", "id", "status", "0", "2"}};
        for (String[] r : rules) {
            JsonObject x = first(r[0], y -> key.equals(s(y, r[1])) && r[3].equals(s(y, r[2])));
            if (x != null) {
                x.addProperty(r[2], r[4]);
                return true;
            }
        }
        return false;
    }

    /** Fails a review with the operator's reason: a month card (id) or a shared space (shareNum). */
    public static synchronized boolean reject(String key, String reason) {
        JsonObject card = first("cards", x -> key.equals(s(x, "id")) && "1".equals(s(x, "status")));
        JsonObject share = first("shares", x -> key.equals(s(x, "shareNum")) && "0".equals(s(x, "shareStatus")));
        if (card != null) {
            card.addProperty("status", "5");
            card.addProperty("operateReason", reason);
        } else if (share != null) {
            share.addProperty("shareStatus", "6");
            share.addProperty("remark", reason);
        }
        return card != null || share != null;
    }

    /** The operator replies to the user's oldest report that has no reply yet. */
    public static synchronized boolean reply(String phone, String text) {
        JsonObject f = first("feedback", x -> s(user(phone), "userId").equals(s(x, "userId")) && "0".equals(s(x, "replyStatus")));
        if (f != null) {
            put(f, "reply", text);
            put(f, "replyStatus", "1");
            put(f, "isRead", "0");
            put(f, "operateTime", now());
        }
        return f != null;
    }

    /** A friend registers through the invite page the user shared; the user earns the invite rewards. */
    public static synchronized void invited(String promPhone, String friendPhone) {
        JsonObject friend = Accounts.newUser(friendPhone);
        t("proms").add(o("id", id("PR"), "userId", s(user(promPhone), "userId"), "promPhone", promPhone, "byPromPhone", friendPhone,
                "byUserId", s(friend, "userId"), "dateRegister", time(now()), "rewardTime", time(now())));
        for (JsonObject r : seedList("promActivity")) {
            r.getAsJsonArray("actRuleRewardList").forEach(x -> Accounts.grant(user(promPhone), Accounts.activity(s(x.getAsJsonObject(), "rewardId"))));
        }
    }

    /** The vehicle leaves: ends the running order at a berth, or of an order number or plate. */
    public static synchronized boolean leave(String key) {
        JsonObject d = first("orders", x -> n(x, "leave") == 0
                && (key.equals(s(x, "berthNum")) || key.equals(s(x, "orderNum")) || key.equals(s(x, "plateNum"))));
        if (d != null) {
            d.addProperty("leave", now());
            JsonObject res = first("reservations", x -> s(d, "plateNum").equals(s(x, "plateNum")) && s(d, "roadId").equals(s(x, "roadId"))
                    && "1".equals(s(x, "status")) && !x.has("recordEndTime"));
            if (res != null) {
                res.addProperty("recordEndTime", time(now()));
                res.addProperty("parkingFee", yuan(Parking.fee(d)));
            }
        }
        return d != null;
    }

    /**
     * Moves time on: every time the server keeps moves so much into the past, so parking fees
     * accrue and times run out without waiting, while its clock stays the device's.
     */
    public static synchronized void advanceMinutes(long minutes) {
        for (List<JsonObject> table : DB.values()) {
            for (JsonObject x : table) {
                for (Map.Entry<String, JsonElement> e : x.entrySet()) {
                    JsonElement v = e.getValue();
                    if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber() && v.getAsLong() > 1000000000000L) {
                        e.setValue(new JsonPrimitive(v.getAsLong() - minutes * 60000));
                    } else if (v.isJsonPrimitive() && v.getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d(:\\d\\d)?")) {
                        e.setValue(new JsonPrimitive(time(parseTime(v.getAsString()) - minutes * 60000)));
                    }
                }
            }
        }
    }

    /** The version findAppVersionFirst answers (901 = the app's own). */
    public static synchronized void setAppVersion(int code, boolean isMandatory) {
        version = code;
        mandatory = isMandatory;
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] in = readAll(ex.getRequestBody());
            String type = "application/json; charset=utf-8";
            Object out;
            synchronized (Backend.class) {
                JsonObject u = TOKENS.get(ex.getRequestHeaders().getFirst("Authorization"));
                if (path.startsWith("fileStore/")) {
                    out = FILES.get(path);
                    type = URLConnection.guessContentTypeFromName(path);
                    if (out == null && path.endsWith(".html")) {
                        out = page(path);
                        type = "text/html; charset=utf-8";
                    } else if (out == null && path.matches(".*\\.(png|jpe?g|gif)")) {
                        out = png(path);
                        type = "image/png";
                    } else if (out == null && path.equals(s(seed.getAsJsonObject("version"), "appUrl").substring(1))) {
                        out = ("installer package of version " + version).getBytes(StandardCharsets.UTF_8);
                    }
                } else if ("GET".equals(ex.getRequestMethod())) {
                    out = scan(path);
                } else if (path.startsWith("baidu/")) {
                    out = ocr(path, ex.getRequestURI().getRawQuery());
                } else if ("user/uploadFile".equals(path)) {
                    out = u == null ? fail("000009", "登录已失效，请重新登录") : upload(ex.getRequestHeaders().getFirst("Content-Type"), in);
                } else {
                    out = call(path, in.length == 0 ? new JsonObject() : JsonParser.parseString(new String(in, StandardCharsets.UTF_8)).getAsJsonObject(), u);
                }
            }
            byte[] bytes = out instanceof JsonObject ? GSON.toJson(out).getBytes(StandardCharsets.UTF_8) : (byte[]) out;
            ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
            // A HEAD request gets the length a GET would, as a web server answers it.
            boolean head = "HEAD".equals(ex.getRequestMethod());
            if (head && bytes != null) {
                ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            }
            ex.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null || head ? -1 : bytes.length);
            if (bytes != null && !head) {
                ex.getResponseBody().write(bytes);
            }
        } catch (RuntimeException e) {
            byte[] bytes = GSON.toJson(fail("999999", "请求有误：" + e)).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
        } finally {
            ex.close();
        }
    }

    static JsonObject call(String path, JsonObject q, JsonObject u) {
        int slash = path.indexOf('/');
        String op = path.substring(slash + 1);
        JsonObject r = null;
        if (u == null && !OPEN.contains(op)) {
            return fail("000009", "登录已失效，请重新登录");
        }
        switch (path.substring(0, Math.max(slash, 0))) {
            case "user":
                r = Accounts.call(op, q, u);
                break;
            case "order":
            case "appointment":
                r = Parking.call(op, q, u);
                break;
            case "main":
            case "capital":
            case "invoice":
            case "share":
                r = Services.call(op, q, u);
                break;
            default:
        }
        return r != null ? r : fail("999999", "接口不存在：" + path);
    }

    /** The scanned code's URL path names a berth, an order or a parking record. */
    static JsonObject scan(String path) {
        String code = path.substring(path.lastIndexOf('/') + 1);
        JsonObject d = first("orders", x -> (code.equals(s(x, "berthNum")) && n(x, "leave") == 0)
                || ((code.equals(s(x, "orderNum")) || code.equals(s(x, "parkingNum"))) && !"2".equals(Parking.status(x))));
        return d == null ? fail("102001", "未查询到停车订单") : ok(s(d, "orderNum"));
    }

    static JsonObject ocr(String path, String query) {
        if (path.endsWith("token")) {
            // Any request whose path ends in token gets a new token, with no check of the client
            // id and secret that Baidu's token endpoint requires.
            String token = id("OCR");
            t("ocrTokens").add(o("token", token));
            // The token stays valid for as long as the server runs, whatever expires_in says,
            // whereas Baidu stops accepting a token once its lifetime is over.
            return o("access_token", token, "expires_in", 2592000);
        }
        Matcher m = Pattern.compile("access_token=([^&]*)").matcher(query == null ? "" : query);
        String token = m.find() ? m.group(1) : "";
        if (first("ocrTokens", x -> token.equals(s(x, "token"))) == null) {
            return o("error_code", 110, "error_msg", "Access token invalid or no longer valid");
        }
        // Every accepted OCR call answers with no recognized words, whatever image is sent,
        // whereas Baidu's OCR returns the text it reads.
        return o("log_id", ++seq, "direction", 0, "words_result_num", 0, "words_result", new JsonObject());
    }

    static JsonObject upload(String contentType, byte[] in) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        List<JsonObject> files = new ArrayList<>();
        for (String part : new String(in, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int body = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
            if (body < 0 || !name.find() || body > name.start() + 1000) {
                continue;
            }
            String file = name.group(1);
            String fileId = id("F");
            String url = "/fileStore/upload/" + fileId + (file.contains(".") ? file.substring(file.lastIndexOf('.')) : ".jpg");
            FILES.put(url.substring(1), part.substring(body + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            files.add(o("id", fileId, "url", url));
        }
        return files.isEmpty() ? no("未收到文件") : ok(files);
    }

    static byte[] page(String path) {
        String title = path.endsWith("up.html") ? "用户协议" : path.endsWith("sp_tx.html") ? "隐私政策"
                : path.endsWith("operationGuide.html") ? "操作指南" : path.endsWith("ccb/unbind.html") ? "建行无感支付解约"
                : path.endsWith("invite.html") ? "邀请好友注册" : path.endsWith("coupon.html") ? "领取优惠券" : path.endsWith("invoice/auth.html") ? "发票授权"
                : seedList("adverts").stream().filter(a -> s(a, "partnerUrl").equals("/" + path)).map(a -> s(a, "title")).findFirst().orElse(null);
        return title == null ? null : ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h3>" + title + "</h3><p>" + s(seed.getAsJsonObject("site"), "siteName")
                + "：" + title + "。</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** The share settings with an absolute link to the page, to which the app appends the phone or coupon id. */
    static JsonObject promSetting(String page) {
        JsonObject p = seed.getAsJsonObject("promSetting").deepCopy();
        p.addProperty("url", base() + "fileStore/policy/" + page);
        return p;
    }

    static byte[] png(String path) {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(path.hashCode() & 0xffffff).getRGB();
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, x < 4 || y < 4 ? 0xffffff : rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int k; (k = in.read(buf)) > 0; ) {
            out.write(buf, 0, k);
        }
        return out.toByteArray();
    }

    // ---- replies and JSON helpers ----

    static JsonObject ok(Object data) {
        return ok(data, "成功");
    }

    static JsonObject ok(Object data, String description) {
        return o("code", "000000", "description", description, "data", data);
    }

    static JsonObject fail(String code, String description) {
        return o("code", code, "description", description);
    }

    static JsonObject no(String description) {
        return fail("999999", description);
    }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            put(j, (String) kv[i], kv[i + 1]);
        }
        return j;
    }

    static void put(JsonObject j, String key, Object v) {
        if (v == null) {
            j.remove(key);
        } else if (v instanceof Number) {
            j.addProperty(key, (Number) v);
        } else if (v instanceof Boolean) {
            j.addProperty(key, (Boolean) v);
        } else if (v instanceof String) {
            j.addProperty(key, (String) v);
        } else {
            j.add(key, GSON.toJsonTree(v));
        }
    }

    /** A copy of the named fields that are present. */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject j = new JsonObject();
        for (String k : keys) {
            if (src.has(k)) {
                j.add(k, src.get(k));
            }
        }
        return j;
    }

    /** The field as text: "" when missing or null, arrays and objects as JSON. */
    static String s(JsonObject j, String key) {
        JsonElement e = j == null ? null : j.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long n(JsonObject j, String key) {
        String v = s(j, key);
        return v.isEmpty() ? 0 : (long) Double.parseDouble(v);
    }

    static List<String> strings(JsonObject j, String key) {
        JsonElement e = j.get(key);
        if (e != null && e.isJsonPrimitive() && e.getAsString().startsWith("[")) {
            e = JsonParser.parseString(e.getAsString());
        }
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
        } else if (e != null && !e.isJsonNull() && !e.getAsString().isEmpty()) {
            out.addAll(Arrays.asList(e.getAsString().split(",")));
        }
        return out;
    }

    static List<JsonObject> t(String table) {
        return DB.computeIfAbsent(table, k -> new ArrayList<>());
    }

    static List<JsonObject> all(String table, Predicate<JsonObject> p) {
        return t(table).stream().filter(p).collect(Collectors.toList());
    }

    static JsonObject first(String table, Predicate<JsonObject> p) {
        return t(table).stream().filter(p).findFirst().orElse(null);
    }

    static JsonObject last(String table, Predicate<JsonObject> p) {
        List<JsonObject> l = all(table, p);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    static JsonObject mine(String table, String key, String value, JsonObject u) {
        return first(table, x -> value.equals(s(x, key)) && s(u, "userId").equals(s(x, "userId")));
    }

    static List<JsonObject> seedList(String key) {
        List<JsonObject> l = new ArrayList<>();
        seed.getAsJsonArray(key).forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    /** A DataBean page by reqPageNum (from 1) and maxResults (10 when absent). */
    static JsonObject page(List<JsonObject> list, JsonObject q) {
        int size = s(q, "maxResults").isEmpty() ? 10 : (int) n(q, "maxResults");
        int from = (int) Math.max(0, (Math.max(1, n(q, "reqPageNum")) - 1) * size);
        return o("list", list.subList(Math.min(from, list.size()), Math.min(from + size, list.size())),
                "hasNextPage", from + size < list.size());
    }

    static <T> List<T> newestFirst(Collection<T> c) {
        List<T> l = new ArrayList<>(c);
        java.util.Collections.reverse(l);
        return l;
    }

    static String id(String prefix) {
        return prefix + (++seq);
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static long parseTime(String v) {
        try {
            return v.matches("\\d{10,}") ? Long.parseLong(v) : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(v.length() == 16 ? v + ":00" : v).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    static String yuan(long cents) {
        return String.format("%.2f", cents / 100.0);
    }

    static long cents(String yuan) {
        return yuan.isEmpty() ? 0 : Math.round(Double.parseDouble(yuan) * 100);
    }

    // ---- shared rules: users, wallet, trade password, messages ----

    static JsonObject user(String idOrPhone) {
        return first("users", x -> idOrPhone.equals(s(x, "userId")) || idOrPhone.equals(s(x, "phone")));
    }

    static List<String> plates(JsonObject u) {
        return all("cars", x -> s(u, "userId").equals(s(x, "userId"))).stream().map(x -> s(x, "plateNum")).collect(Collectors.toList());
    }

    static void msg(JsonObject u, String content) {
        t("messages").add(o("id", id("MSG"), "receiverId", s(u, "userId"), "content", content, "createTime", now(),
                "sendTime", time(now()), "noticeStatus", "2", "userType", "0"));
    }

    static void ledger(JsonObject u, long amount, String name, String payType) {
        t("ledger").add(o("userId", s(u, "userId"), "amount", (amount > 0 ? "+" : "") + yuan(amount),
                "createTime", time(now()), "orderName", name, "payType", payType));
    }

    static void credit(JsonObject u, long amount, String name, String payType) {
        u.addProperty("balance", n(u, "balance") + amount);
        ledger(u, amount, name, payType);
    }

    /** Checks the trade password (skipped for password-free payment unless forced); null when it passes. */
    static JsonObject tradeCheck(JsonObject u, String password, boolean force) {
        if (!force && "1".equals(s(u, "isFreeTrans"))) {
            return null;
        }
        if (s(u, "tradePwd").isEmpty()) {
            return no("请先设置支付密码");
        }
        if (n(u, "tradeFails") >= 5) {
            return fail("300307", "支付密码已锁定，请找回支付密码");
        }
        if (s(u, "tradePwd").equals(password)) {
            u.addProperty("tradeFails", 0);
            return null;
        }
        long fails = n(u, "tradeFails") + 1;
        u.addProperty("tradeFails", fails);
        return fails >= 5 ? fail("300307", "支付密码错误次数过多，已锁定") : fail("300303", "支付密码错误，还可输入" + (5 - fails) + "次");
    }

    /** Pays from the wallet after the trade password check; null when paid, else the failure reply. */
    static JsonObject walletPay(JsonObject u, JsonObject q, long amount, String name) {
        JsonObject bad = tradeCheck(u, s(q, "password"), false);
        if (bad != null) {
            return bad;
        }
        if (n(u, "balance") < amount) {
            return no("账户余额不足，请先充值");
        }
        credit(u, -amount, name, "0");
        return null;
    }

    /** Opens a WeChat ("2") or Alipay ("3") order that stays unpaid until markPaid; the reply carries it. */
    static JsonObject payOrder(JsonObject u, String kind, long amount, String payType, Object ref) {
        JsonObject p = o("orderId", id("PO"), "kind", kind, "userId", s(u, "userId"), "amount", amount, "payType", payType, "ref", ref);
        t("payOrders").add(p);
        if (!"2".equals(payType)) {
            return ok(s(p, "orderId"));
        }
        // The sign is the pay order's hash code in hex, not a signature computed over these fields
        // with the merchant key as WeChat Pay produces it.
        return ok(o("orderid", s(p, "orderId"), "appid", "wx-standin", "partnerid", "1900000000",
                "prepayid", "prepay" + s(p, "orderId"), "noncestr", UUID.randomUUID().toString().replace("-", ""),
                "timestamp", String.valueOf(now() / 1000), "sign", Integer.toHexString(p.hashCode())));
    }
}
