// Stand-in for the app's REST server, which can't be had: the JDK's HTTP server with Gson, state kept in memory,
// the catalogue read from stubs/server/catalogue.json. Tests start it in-process; main starts it alone.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class ApiServer implements HttpHandler {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAHgAAAB4CAIAAAC2BqGFAAAAtElEQVR42u3QQQ0AAAgEoOvfxARmsY0t9MNGAlI9HIgC0aIRLVq0BdGiES1atAXRohEtWjSiRSNatGhEi0a0aNGIFo1o0aIRLRrRokUjWjSiRYtGtGhEixaNaNGIFi0a0aIRLVo0okUjWrRoRItGtGjRiBaNaNGiES0a0aJFI1o0okWLRrRoRIsWjWjRiBYtGtGiES1aNKJFI1q0aESLRrRo0YgWjWjRohEtGtGiRSNaNKL/LeF6DZT2OmL0AAAAAElFTkSuQmCC";
    private static final String[] STATUS = {"", "待支付", "分期支付中", "已支付", "", "已完成", "已取消"};
    private static final String[] SUB_TIP = {"", "请在30分钟内完成支付", "请按期支付剩余款项", "鉴定服务进行中，可查看鉴定进度", "",
            "感谢您使用百分鉴定", "订单已取消"};
    private static final String[] REPORT = {"", "待采样", "待寄回样本", "样本运输中", "实验室检测中", "待支付鉴定费", "报告出具中",
            "待确认结果", "异议处理中", "预约中", "已预约", "已完成", "已关闭", "已取消"};
    private static final String[] STAGE = {"", "采集样本", "寄回样本", "样本运输", "实验室检测", "", "出具报告", "确认结果", "",
            "预约鉴定", "到所采样", "鉴定完成"};
    private static final String[] STAGE_DESC = {"", "请按采样说明采集样本", "请将样本寄回实验室并录入快递单号", "样本正在寄往实验室",
            "实验室已收到样本，正在检测", "", "鉴定报告正在出具", "报告已寄出，请确认鉴定结果", "", "鉴定所正在为您安排预约",
            "请按预约时间携带证件到鉴定所采样", "鉴定服务已完成"};
    private static final int[] STAGES_PRIVATE = {1, 2, 3, 4, 6, 7, 11}, STAGES_JUDICIAL = {9, 10, 11};

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final String base;
    private final JsonObject cat;
    private final Map<String, String> codes = new HashMap<>(), tokens = new HashMap<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<JsonObject> addresses = new ArrayList<>(), coupons = new ArrayList<>(), orders = new ArrayList<>(),
            messages = new ArrayList<>(), feedback = new ArrayList<>(), dissents = new ArrayList<>();
    private final Set<String> favourites = new HashSet<>();
    private final Random random = new Random();
    private int lastId;

    private ApiServer(int port, String catalogue) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        try (Reader r = new InputStreamReader(new FileInputStream(catalogue), StandardCharsets.UTF_8)) {
            cat = expand(new JsonParser().parse(r)).getAsJsonObject();
        }
        files.put("blank.png", Base64.getDecoder().decode(PNG));
        for (Map.Entry<String, JsonElement> e : cat.getAsJsonObject("pages").entrySet()) {
            files.put(e.getKey(), e.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
        }
        // The app's download is filled with zeros to the catalogue's apkSize, so it is not an
        // installable package.
        files.put(apkName(), new byte[i(cat.getAsJsonObject("app"), "apkSize")]);
        http.createContext("/", this);
        http.setExecutor(pool);
        http.start();
    }

    public static ApiServer start(int port) {
        try {
            return new ApiServer(port, System.getProperty("catalogue", "stubs/server/catalogue.json"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        System.out.println("server stand-in on " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    public String url() {
        return base;
    }

    /** The code last sent by /api/sms to that phone (what the SMS gateway would deliver). */
    public synchronized String smsCode(String phone) {
        return codes.get(phone);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), type = "application/json;charset=UTF-8";
        byte[] out;
        if (path.startsWith("/files/")) {
            synchronized (this) {
                out = files.get(path.substring(7));
            }
            if (out == null) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            type = path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") ? "image/jpeg"
                    : path.endsWith(".html") ? "text/html;charset=UTF-8"
                    : path.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        } else {
            JsonObject res;
            try {
                byte[] body = readAll(ex.getRequestBody());
                synchronized (this) {
                    res = route(ex, path, body);
                }
            } catch (Fail f) {
                res = obj("code", f.code, "msg", f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                res = obj("code", 500, "msg", "服务器开小差了，请稍后再试");
            }
            out = GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject route(HttpExchange ex, String path, byte[] body) {
        JsonObject in = new JsonObject();
        String query = ex.getRequestURI().getRawQuery(), ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (query != null) {
            for (String kv : query.split("&")) {
                int k = kv.indexOf('=');
                if (k > 0) in.addProperty(decode(kv.substring(0, k)), decode(kv.substring(k + 1)));
            }
        }
        if (body.length > 0 && !ct.startsWith("multipart")) {
            JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) in.add(x.getKey(), x.getValue());
        }
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        String who = auth.startsWith("Bearer ") ? tokens.get(auth.substring(7).trim()) : null;
        if (path.startsWith("/backoffice/")) return backoffice(path.substring(12), expand(in).getAsJsonObject());
        switch (path) {
            // account
            case "/api/sms": {
                String phone = s(in, "phone");
                if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                // No message goes out. The code reaches only standard output and smsCode, where a
                // real SMS gateway would deliver it to the phone.
                System.out.println("SMS code for " + phone + ": " + code);
                return obj("code", 200, "msg", "验证码已发送");
            }
            case "/api/login": {
                String phone = s(in, "phone");
                if (s(in, "code").isEmpty() || !s(in, "code").equals(codes.get(phone))) throw fail("验证码错误");
                codes.remove(phone);
                JsonObject u = users.get(phone);
                if (u == null) {
                    users.put(phone, u = obj("phone", phone, "authStatus", 0, "authAuditRemark", "", "isForbidAuth", 0));
                    notice(phone, "欢迎使用百分鉴定，首页可领取新人专享优惠券。");
                }
                u.addProperty("deviceToken", s(in, "deviceToken"));
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, phone);
                return ok("登录成功", obj("token", token, "user", u));
            }
            case "/api/user/info": {
                JsonObject u = users.get(need(who)).deepCopy();
                return ok(put(u, "params", obj("couponCount", myCoupons(who, 1).size())));
            }
            case "/api/user/applyAuth": {
                JsonObject u = users.get(need(who));
                if (i(u, "isForbidAuth") == 1) throw fail("您的实名认证已被禁止，请联系客服");
                if (i(u, "authStatus") == 1 || i(u, "authStatus") == 3) throw fail("请勿重复提交实名认证");
                for (String k : new String[]{"realName", "idCardHandImg", "idCardReverseImg", "idCardObverseImg"}) {
                    if (s(in, k).isEmpty()) throw fail("请填写完整的实名信息");
                }
                if (!s(in, "idCardNo").matches("\\d{17}[\\dXx]")) throw fail("请输入正确的身份证号");
                for (String k : new String[]{"realName", "idCardNo", "idCardHandImg", "idCardReverseImg", "idCardObverseImg"}) {
                    u.addProperty(k, s(in, k));
                }
                put(u, "authStatus", 1, "authAuditRemark", "");
                return ok("提交成功，请等待审核", true);
            }
            case "/api/common/uploadImage": {
                need(who);
                byte[] file = part(body, ct, "file");
                if (file == null) throw fail("请选择要上传的图片");
                String name = "u" + (++lastId) + ".jpg";
                files.put(name, file);
                return ok("上传成功", obj("url", base + "/files/" + name));
            }
            case "/api/feedback/add":
                need(who);
                if (s(in, "content").trim().isEmpty()) throw fail("请填写反馈内容");
                feedback.add(obj("userPhone", who, "content", s(in, "content"), "createTime", now()));
                return obj("code", 200, "msg", "提交成功，感谢您的反馈");
            case "/api/userMessage/list": {
                List<JsonObject> mine = new ArrayList<>();
                need(who);
                for (JsonObject m : messages) if (s(m, "userPhone").equals(who)) mine.add(0, m);
                JsonObject page = page(mine, in);
                for (JsonElement m : page.getAsJsonArray("rows")) m.getAsJsonObject().addProperty("isRead", 1);
                return page;
            }
            case "/api/userMessage/getNoReadCount": {
                int n = 0;
                need(who);
                for (JsonObject m : messages) if (s(m, "userPhone").equals(who) && i(m, "isRead") == 0) n++;
                return ok(n);
            }
            case "/api/app/check": {
                JsonObject app = cat.getAsJsonObject("app");
                boolean newer = in.has("versionCode") ? i(in, "versionCode") < i(app, "versionCode")
                        : older(in.has("version") ? s(in, "version") : s(in, "versionName"), s(app, "versionName"));
                return ok(newer ? "发现新版本" : "已是最新版本", obj("update", newer, "newVersion", s(app, "versionName"),
                        "updateLog", s(app, "updateLog"), "apkFileUrl", base + "/files/" + apkName(), "constraint", b(app, "constraint")));
            }
            // catalogue
            case "/api/project/list": {
                JsonObject data = obj("PRIVATE", new JsonArray(), "JUDICIAL", new JsonArray());
                for (JsonObject p : objs("projects")) data.getAsJsonArray(s(p, "projectType")).add(p);
                return ok(data);
            }
            case "/api/project/info":
                return ok(project(i(in, "id")));
            case "/api/sampling/list":
                return ok(cat.get("samplings"));
            case "/api/sampling/info": {
                JsonObject m = find(objs("samplings"), "id", i(in, "id"));
                if (m == null) throw fail("采样方式不存在");
                m = m.deepCopy();
                for (String k : new String[]{"step", "note"}) if (m.has(k) && m.get(k).isJsonArray()) m.addProperty(k, m.get(k).toString());
                return ok(m);
            }
            case "/api/advert/getAdvertList": {
                JsonArray data = new JsonArray();
                for (JsonObject a : objs("adverts")) if (i(a, "advertSpaceId") == i(in, "advertSpaceId")) data.add(a);
                return ok(data);
            }
            case "/api/information/list":
                return page(objs("articles"), in);
            case "/api/problem/list":
                return page(objs("problems"), in);
            case "/api/common/getDictDataList": {
                JsonArray data = new JsonArray();
                if ("sys_express".equals(s(in, "dictType"))) {
                    for (JsonElement c : cat.getAsJsonArray("couriers")) data.add(obj("dictLabel", c, "dictValue", c, "dictType", "sys_express"));
                }
                return ok(data);
            }
            case "/api/common/getSysConfig": {
                JsonElement v = cat.getAsJsonObject("sysConfig").get(s(in, "configKey"));
                if (v == null) throw fail("参数不存在");
                return ok(v.getAsString());
            }
            case "/api/mailingAddress/info":
                return ok(cat.get("mailingAddress"));
            // labs and favourites
            case "/api/appraisal/list":
            case "/api/appraisal/collectList": {
                boolean fav = path.endsWith("collectList");
                String city = norm(s(in, "city")), word = s(in, "searchWord");
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject l : objs("labs")) {
                    if (fav ? favourites.contains(need(who) + "#" + i(l, "appraisalId"))
                            : (city.isEmpty() || city.equals("全国") || norm(s(l, "city")).equals(city))
                            && (s(l, "name").contains(word) || s(l, "fullAddress").contains(word))) {
                        list.add(lab(l, in, who));
                    }
                }
                if (km(list.isEmpty() ? new JsonObject() : list.get(0), in) >= 0) list.sort(Comparator.comparingDouble(l -> km(l, in)));
                return page(list, in);
            }
            case "/api/appraisal/info":
                return ok(lab(labOf(in), in, who));
            case "/api/appraisal/collect":
                favourites.add(need(who) + "#" + i(labOf(in), "appraisalId"));
                return obj("code", 200, "msg", "收藏成功");
            case "/api/appraisal/cancelCollect":
                favourites.remove(need(who) + "#" + i(labOf(in), "appraisalId"));
                return obj("code", 200, "msg", "已取消收藏");
            // addresses
            case "/api/address/list":
                return ok(myAddresses(need(who)));
            case "/api/address/getDefAddress":
                return ok(find(myAddresses(need(who)), "isDef", 1));
            case "/api/address/updAddress": {
                List<JsonObject> mine = myAddresses(need(who));
                if (s(in, "contactName").isEmpty() || s(in, "province").isEmpty() || s(in, "address").isEmpty()) {
                    throw fail("请填写完整的地址信息");
                }
                if (!s(in, "contactMobile").matches("1\\d{10}")) throw fail("请输入正确的手机号");
                JsonObject a = i(in, "addressId") == 0 ? null : find(mine, "addressId", i(in, "addressId"));
                if (a == null && i(in, "addressId") != 0) throw fail("地址不存在");
                if (a == null) addresses.add(a = obj("addressId", ++lastId, "userPhone", who, "isDef", mine.isEmpty() ? 1 : 0));
                for (String k : new String[]{"contactName", "contactMobile", "province", "city", "district", "address"}) {
                    a.addProperty(k, s(in, k));
                }
                a.addProperty("allAddr", s(a, "province") + s(a, "city") + s(a, "district") + s(a, "address"));
                int def = in.has("isDef") ? i(in, "isDef") : -1;
                if (def == 1) for (JsonObject x : mine) x.addProperty("isDef", 0);
                if (def == 0 || def == 1) a.addProperty("isDef", def);
                return obj("code", 200, "msg", "保存成功");
            }
            case "/api/address/delAddress": {
                JsonObject a = find(myAddresses(need(who)), "addressId", i(in, "addressId"));
                if (a == null) throw fail("地址不存在");
                addresses.remove(a);
                return obj("code", 200, "msg", "删除成功");
            }
            // coupons
            case "/api/coupon/list":
                return page(myCoupons(need(who), i(in, "tag")), in);
            case "/api/coupon/receive": {
                need(who);
                JsonObject t = find(objs("couponTemplates"), "couponTemplateId", i(in, "couponTemplateId"));
                if (t == null) return ok("优惠券不存在", false);
                for (JsonObject c : coupons) {
                    if (s(c, "userPhone").equals(who) && i(c, "couponTemplateId") == i(t, "couponTemplateId")) return ok("您已领取过该优惠券", false);
                }
                coupons.add(put(t.deepCopy(), "couponId", ++lastId, "userPhone", who, "used", false,
                        "validBeginTime", LocalDate.now().toString(), "validEndTime", LocalDate.now().plusDays(i(t, "validDays")).toString()));
                return ok("领取成功", true);
            }
            case "/api/coupon/createOrderCouponList": {
                need(who);
                in.addProperty("couponId", -1);
                JsonObject q = quote(in, null);
                return page(usable(who, s(q, "projectType"), d(q, "orderCost")), in);
            }
            // orders
            case "/api/order/affirm":
                return ok(quote(in, who));
            case "/api/order/createOrder":
                return ok("下单成功", obj("orderId", createOrder(in, need(who))));
            case "/api/order/getApiOrderList": {
                List<JsonObject> list = new ArrayList<>();
                int t = i(in, "type");
                for (JsonObject o : myOrders(need(who))) {
                    int st = i(o, "status");
                    if (t == 0 || t == 1 && st <= 2 || t == 2 && st == 3 || t == 3 && st == 5) list.add(refresh(o));
                }
                return page(list, in);
            }
            case "/api/order/getApiOrderInfo":
                return ok(refresh(order(who, in)));
            case "/api/order/cancel": {
                JsonObject o = refresh(order(who, in));
                if (!b(o, "isShowCancelButton")) throw fail("订单当前状态不可取消");
                put(o, "status", 6, "updateTime", now());
                return obj("code", 200, "msg", "订单已取消");
            }
            case "/api/order/delete": {
                JsonObject o = refresh(order(who, in));
                if (!b(o, "isShowDeleteButton")) throw fail("订单当前状态不可删除");
                o.addProperty("deleted", true);
                return obj("code", 200, "msg", "订单已删除");
            }
            case "/api/order/getOrderStageBillList": {
                JsonObject o = refresh(order(who, in));
                return ok(obj("orderId", i(o, "id"), "billList", o.get("billList"), "currentBillId", i(o, "currentBillId"),
                        "currentPayCost", s(o, "currentPayCost")));
            }
            case "/api/pay/orderPay": {
                JsonObject o = refresh(order(who, in));
                if (!b(o, "isShowPayButton")) throw fail("订单当前状态不可支付");
                String amount = s(o, "currentPayCost"), no = s(o, "orderNo"), stamp = String.valueOf(System.currentTimeMillis() / 1000);
                if ("WX_PAY".equals(s(in, "payClient"))) {
                    // The sign is a fixed text and the app and prepay ids are made up, whereas
                    // WeChat Pay expects a signature the merchant's server computes over these
                    // fields. No order changes here; only the backoffice pay step marks an
                    // instalment paid.
                    return ok(GSON.toJson(obj("appId", "wx0000000000000000", "partnerId", "1900000000", "prepayId", "wx" + no,
                            "package", "Sign=WXPay", "nonceStr", UUID.randomUUID().toString().replace("-", ""), "timeStamp", stamp,
                            "sign", "STANDIN")));
                }
                // The order string names RSA2 signing but carries a fixed sign in place of the
                // signature Alipay expects the merchant's server to compute over the other
                // parameters.
                return ok("app_id=2021000000000000&biz_content=" + encode(GSON.toJson(obj("out_trade_no", no, "total_amount", amount,
                        "subject", s(o, "projectName"), "product_code", "QUICK_MSECURITY_PAY"))) + "&charset=utf-8"
                        + "&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + encode(now()) + "&version=1.0&sign=STANDIN");
            }
            // appraisal progress and reports
            case "/api/order/getApiServiceList": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject o : myOrders(need(who))) {
                    if (i(o, "isCreateService") == 1 && (s(in, "projectType").isEmpty() || s(in, "projectType").equals(s(o, "projectType")))) {
                        list.add(refresh(o));
                    }
                }
                return page(list, in);
            }
            case "/api/order/getApiAppraisalReportInfo": {
                JsonObject o = order(who, in);
                if (i(o, "isCreateService") == 0) throw fail("鉴定服务尚未开始，请先完成支付");
                return ok(refresh(o));
            }
            case "/api/order/finishSampling":
                advance(order(who, in), 1, 2);
                return obj("code", 200, "msg", "操作成功");
            case "/api/order/updateSampleCourier": {
                JsonObject o = order(who, in);
                int rs = i(o, "reportStatus");
                if (s(in, "samplingCourierCompany").isEmpty() || s(in, "samplingCourierNumber").isEmpty()) throw fail("请填写快递公司和单号");
                advance(o, rs == 3 ? 3 : 2, 3);
                put(o, "samplingCourierCompany", s(in, "samplingCourierCompany"), "samplingCourierNumber", s(in, "samplingCourierNumber"));
                return obj("code", 200, "msg", rs == 3 ? "单号已修改" : "单号已录入");
            }
            case "/api/order/finish":
                put(advance(order(who, in), 7, 11), "status", 5);
                return obj("code", 200, "msg", "服务已完成");
            case "/api/order/dissent": {
                JsonObject o = order(who, in);
                if (s(in, "dissentContent").trim().isEmpty()) throw fail("请填写异议内容");
                advance(o, 7, 8);
                dissents.add(obj("orderId", i(o, "id"), "userPhone", who, "dissentContent", s(in, "dissentContent"),
                        "dissentPhone", s(in, "dissentPhone"), "createTime", now()));
                return obj("code", 200, "msg", "异议已提交");
            }
            case "/api/order/getOrderReportFileList": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject o : myOrders(need(who))) {
                    if (o.has("uploadReportFileTime") && !b(o, "reportDeleted")) list.add(o);
                }
                return page(list, in);
            }
            case "/api/order/deleteReportFile":
                order(who, in).addProperty("reportDeleted", true);
                return obj("code", 200, "msg", "删除成功");
            default:
                return obj("code", 404, "msg", "接口不存在");
        }
    }

    /** The lab's own steps, called only by tests: pay, advance, schedule, report, auth, message, release. */
    private JsonObject backoffice(String action, JsonObject in) {
        if (action.equals("release")) { // the published version changes, e.g. to a forced update
            merge(cat.getAsJsonObject("app"), in);
            return ok(true);
        }
        if (action.equals("expire")) { // the user's sessions end: their tokens are no longer known
            tokens.values().removeIf(s(in, "phone")::equals);
            return ok(true);
        }
        if (action.equals("auth") || action.equals("message")) {
            JsonObject u = users.get(s(in, "phone"));
            if (u == null) throw fail("用户不存在");
            if (action.equals("message")) {
                notice(s(in, "phone"), s(in, "content"));
            } else {
                put(u, "authStatus", b(in, "approve") ? 3 : 2, "authAuditRemark", s(in, "remark"));
                if (in.has("forbid")) u.addProperty("isForbidAuth", b(in, "forbid") ? 1 : 0);
            }
            return ok(u);
        }
        JsonObject o = find(orders, "id", i(in, "orderId"));
        if (o == null) throw fail("订单不存在");
        in.remove("orderId");
        switch (action) {
            case "pay": {
                int st = i(o, "status");
                if (st != 1 && st != 2) throw fail("订单不是待支付状态");
                for (JsonElement e : o.getAsJsonArray("billList")) {
                    if (!b(e.getAsJsonObject(), "paid")) {
                        e.getAsJsonObject().addProperty("paid", true);
                        break;
                    }
                }
                o.addProperty("status", i(refresh(o), "currentBillId") > 0 ? 2 : 3);
                if (i(o, "isCreateService") == 0) put(o, "isCreateService", 1, "reportStatus", isPrivate(o) ? 1 : 9);
                break;
            }
            case "schedule": {
                JsonObject l = find(objs("labs"), "appraisalId", in.has("appraisalId") ? i(in, "appraisalId") : i(o, "expectAppraisalId"));
                if (l == null) l = objs("labs").get(0);
                put(o, "reportStatus", 10, "appraisalId", i(l, "appraisalId"), "appraisalName", s(l, "name"), "appraisalPhone", s(l, "phone"),
                        "appraisalAddress", s(l, "fullAddress"), "appraisalLatitude", s(l, "latitude"),
                        "appraisalLongitude", s(l, "longitude"), "appraisalWorkTime", s(l, "workTime"), "subscribeTime", s(o, "expectDate"));
                merge(o, in);
                break;
            }
            case "advance":
                merge(o, in);
                if (i(o, "reportStatus") == 11) o.addProperty("status", 5);
                break;
            case "report": {
                JsonArray images = new JsonArray();
                if (in.has("images")) for (JsonElement e : in.getAsJsonArray("images")) images.add(obj("url", e));
                put(o, "reportFile", in.has("reportFile") ? s(in, "reportFile") : null, "reportFileImages", images,
                        "uploadReportFileTime", now(), "reportDeleted", false);
                break;
            }
            default:
                throw fail("未知操作");
        }
        o.addProperty("updateTime", now());
        return ok(refresh(o));
    }

    private int createOrder(JsonObject in, String who) {
        if (i(in, "couponId") == 0) in.addProperty("couponId", -1);
        JsonObject o = quote(in, who), p = project(i(in, "projectId"));
        boolean priv = isPrivate(o);
        if (s(in, "relation").isEmpty()) throw fail("请填写鉴定人关系");
        if (priv && (s(in, "samplingAddressee").isEmpty() || s(in, "samplingPhone").isEmpty() || s(in, "samplingAddress").isEmpty())) {
            throw fail("请填写收货地址");
        }
        if (!priv && (s(in, "realName").isEmpty() || s(in, "phone").isEmpty() || s(in, "expectDate").isEmpty())) throw fail("请填写预约信息");
        JsonObject lab = find(objs("labs"), "appraisalId", i(in, "appraisalId")), mail = cat.getAsJsonObject("mailingAddress");
        String risk = (b(in, "marrow") ? "、骨髓移植" : "") + (b(in, "metachysis") ? "、输血" : "") + (b(in, "operation") ? "、手术" : "");
        int id = ++lastId;
        put(o, "id", id, "orderId", id, "orderNo", "BF" + now().replaceAll("\\D", "") + id, "createTime", now(), "updateTime", now(),
                "created", System.currentTimeMillis(), "userPhone", who, "projectName", s(p, "name"), "projectIcon", s(p, "icon"),
                "projectTypeName", priv ? "隐私鉴定" : "司法鉴定", "peopleNumber", i(in, "number"), "relation", s(in, "relation"),
                "risk", risk.isEmpty() ? "无" : risk.substring(1), "payModel", i(p, "payModel"),
                "payModelName", i(p, "payModel") == 1 ? "分期支付" : "全款支付", "status", 1, "reportStatus", 0, "closeCancelStatus", 0,
                "isCreateService", 0, "samplingCourierCompany", "", "samplingCourierNumber", "", "reportCourierCompany", "",
                "reportCourierNumber", "", "billList", new JsonArray());
        if (priv) {
            put(o, "samplingTypeName", i(in, "samplingType") == 2 ? "上门采样" : "自行采样",
                    "expeditedTypeName", cat.getAsJsonArray("expeditedTypes").get(i(in, "expeditedType")).getAsString(),
                    "reportAddressee", s(in, "samplingAddressee"), "reportPhone", s(in, "samplingPhone"),
                    "reportFullAddress", s(in, "samplingProvince") + s(in, "samplingCity") + s(in, "samplingArea") + s(in, "samplingAddress"),
                    "samplingAddressee", s(mail, "contactName"), "samplingPhone", s(mail, "contactMobile"),
                    "samplingFullAddress", s(mail, "province") + s(mail, "city") + s(mail, "district") + s(mail, "address"));
        } else {
            put(o, "realName", s(in, "realName"), "phone", s(in, "phone"), "expectDate", s(in, "expectDate"),
                    "expectAddress", lab == null ? s(in, "expectAddress") : null, "expectAppraisalId", lab == null ? 0 : i(lab, "appraisalId"),
                    "expectAppraisalName", lab == null ? "" : s(lab, "name"));
        }
        int stages = i(p, "payModel") == 1 ? Math.max(1, i(p, "stageCount")) : 0;
        double pay = d(o, "payCost"), each = Math.floor(pay / Math.max(1, stages) * 100) / 100;
        for (int k = 0; k < stages; k++) {
            o.getAsJsonArray("billList").add(obj("billId", ++lastId, "cost", money(k == stages - 1 ? pay - each * k : each),
                    "stageBeginTime", LocalDate.now().plusDays(30 * k).toString(), "stageEndTime", LocalDate.now().plusDays(30 * k + 29).toString(),
                    "paid", false));
        }
        o.addProperty("stageCount", stages);
        JsonObject coupon = find(coupons, "couponId", i(o, "couponId"));
        if (coupon != null) coupon.addProperty("used", true);
        orders.add(o);
        return id;
    }

    /** The price of an order from the project's numbers; couponId 0 = the best usable coupon, -1 = none, n = that one
     *  (echoed: the coupon used, -1 when none was chosen, 0 when none can be used). Coupons apply to private projects only. */
    private JsonObject quote(JsonObject in, String who) {
        JsonObject p = project(i(in, "projectId"));
        int n = i(in, "number"), et = i(in, "expeditedType"), baseNum = i(p, "baseNum"), cid = i(in, "couponId");
        if (n < baseNum) throw fail("鉴定人数不能少于" + baseNum + "人");
        if (et < 0 || et >= cat.getAsJsonArray("expeditedTypes").size()) throw fail("加急类型不正确");
        JsonArray ec = p.getAsJsonArray("expeditedCost");
        double extra = d(p, "extraUnitCost") * (n - baseNum), total = d(p, "baseUnitCost") + extra;
        double urgent = ec != null && et < ec.size() ? ec.get(et).getAsDouble() : 0;
        double home = i(in, "samplingType") == 2 ? d(p, "collectSamplingCost") : 0, cost = total + urgent + home;
        JsonObject c = null;
        if (who != null && cid != -1 && isPrivate(p)) {
            List<JsonObject> usableCoupons = usable(who, s(p, "projectType"), cost);
            c = cid == 0 ? (usableCoupons.isEmpty() ? null : usableCoupons.get(0)) : find(usableCoupons, "couponId", cid);
            if (c == null && cid > 0) throw fail("该优惠券不可用");
        }
        double discount = c == null ? 0 : Math.min(d(c, "couponPrice"), cost);
        return obj("couponId", c != null ? i(c, "couponId") : cid == -1 ? -1 : 0, "projectId", i(p, "id"), "projectType", s(p, "projectType"),
                "number", n, "expeditedType", et, "samplingType", i(in, "samplingType"), "baseNum", baseNum,
                "baseUnitCost", money(d(p, "baseUnitCost")), "extraUnitCost", money(d(p, "extraUnitCost")),
                "projectBaseCost", money(d(p, "baseUnitCost")), "projectExtraCost", money(extra), "projectTotalCost", money(total),
                "expeditedCost", money(urgent), "collectSamplingCost", money(home), "sampleCost", money(0), "otherCost", money(0),
                "orderCost", money(cost), "discountCost", money(discount), "payCost", money(cost - discount));
    }

    /** Brings an order's derived fields up to date: status texts, buttons, time left, current instalment, progress. */
    private JsonObject refresh(JsonObject o) {
        int st = i(o, "status"), rs = i(o, "reportStatus"), paid = 0, stage = 0;
        JsonObject bill = null;
        JsonArray bills = o.getAsJsonArray("billList");
        for (int k = 0; k < bills.size(); k++) {
            JsonObject instalment = bills.get(k).getAsJsonObject();
            boolean late = !b(instalment, "paid") && s(instalment, "stageEndTime").compareTo(LocalDate.now().toString()) < 0;
            put(instalment, "stageStatus", late ? 2 : 0, "stageStatusName", late ? "已逾期" : "未逾期", "payStatusName", b(instalment, "paid") ? "已支付" : "待支付");
            if (b(instalment, "paid")) paid++;
            else if (bill == null) {
                bill = instalment;
                stage = k + 1;
            }
        }
        long left = st == 1 ? 1800 - (System.currentTimeMillis() - (long) d(o, "created")) / 1000
                : st == 2 && bill != null ? LocalDate.parse(s(bill, "stageEndTime")).plusDays(1).atStartOfDay(ZoneId.systemDefault())
                .toEpochSecond() - System.currentTimeMillis() / 1000 : 0;
        put(o, "statusName", STATUS[st], "mainTip", STATUS[st], "subTip", SUB_TIP[st], "isShowCancelButton", st == 1 && paid == 0,
                "isShowDeleteButton", st == 5 || st == 6, "isShowPayButton", st == 1 || st == 2,
                "isShowReportButton", i(o, "isCreateService") == 1, "surplusPayTime", Math.max(0, left), "payCount", paid,
                "currentBillId", bill == null ? 0 : i(bill, "billId"), "currentPayCost", bill == null ? s(o, "payCost") : s(bill, "cost"),
                "currentPayStage", bill == null ? paid : stage, "reportStatusName", REPORT[rs]);
        if (bill != null) {
            put(o, "stageBeginTime", s(bill, "stageBeginTime"), "stageEndTime", s(bill, "stageEndTime"),
                    "stageStatus", i(bill, "stageStatus"), "stageStatusName", s(bill, "stageStatusName"));
        }
        int cur = rs == 12 || rs == 13 ? i(o, "closeCancelStatus") : rs;
        JsonArray progress = new JsonArray();
        if (rs > 0) {
            for (int k : isPrivate(o) ? STAGES_PRIVATE : STAGES_JUDICIAL) {
                progress.add(obj("name", STAGE[k], "desc", STAGE_DESC[k], "reportStatus", k, "isShow", 1,
                        "type", k < cur ? 2 : k == cur ? 1 : 0, "status", k == cur ? REPORT[cur] : ""));
            }
        }
        o.add("progressList", progress);
        return o;
    }

    private JsonObject advance(JsonObject o, int from, int to) {
        if (i(o, "reportStatus") != from) throw fail("当前状态不可进行此操作");
        return put(o, "reportStatus", to, "updateTime", now());
    }

    private static void merge(JsonObject o, JsonObject in) {
        for (Map.Entry<String, JsonElement> e : in.entrySet()) o.add(e.getKey(), e.getValue());
    }

    private JsonObject order(String who, JsonObject in) {
        JsonObject o = find(myOrders(need(who)), "id", i(in, "orderId"));
        if (o == null) throw fail("订单不存在");
        return o;
    }

    private List<JsonObject> myOrders(String who) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders) if (s(o, "userPhone").equals(who) && !b(o, "deleted")) list.add(0, o);
        return list;
    }

    private List<JsonObject> myAddresses(String who) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : addresses) if (s(a, "userPhone").equals(who)) list.add(a);
        return list;
    }

    /** The caller's coupons by tag: 1 unused, 2 used, 3 expired. */
    private List<JsonObject> myCoupons(String who, int tag) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : coupons) {
            boolean used = b(c, "used"), expired = s(c, "validEndTime").compareTo(LocalDate.now().toString()) < 0;
            if (s(c, "userPhone").equals(who) && (tag == 1 && !used && !expired || tag == 2 && used || tag == 3 && !used && expired)) list.add(c);
        }
        return list;
    }

    private List<JsonObject> usable(String who, String projectType, double cost) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : myCoupons(who, 1)) {
            if ((s(c, "projectType").isEmpty() || s(c, "projectType").equals(projectType)) && d(c, "minCost") <= cost) list.add(c);
        }
        list.sort((a, b) -> Double.compare(d(b, "couponPrice"), d(a, "couponPrice")));
        return list;
    }

    private void notice(String phone, String content) {
        messages.add(obj("id", ++lastId, "userPhone", phone, "content", content, "createTime", now(), "isRead", 0));
    }

    private JsonObject project(int id) {
        JsonObject p = find(objs("projects"), "id", id);
        if (p == null) throw fail("项目不存在");
        return p;
    }

    private JsonObject labOf(JsonObject in) {
        JsonObject l = find(objs("labs"), "appraisalId", i(in, "appraisalId"));
        if (l == null) throw fail("鉴定所不存在");
        return l;
    }

    private JsonObject lab(JsonObject l, JsonObject in, String who) {
        double km = km(l, in);
        return put(l.deepCopy(), "distance", km < 0 ? "" : String.format(Locale.ROOT, "%.1fkm", km),
                "isCollect", who != null && favourites.contains(who + "#" + i(l, "appraisalId")) ? 1 : 0);
    }

    /** Distance in km from the caller's latitude/longitude, or -1 when they are not given. */
    private static double km(JsonObject l, JsonObject in) {
        try {
            double la1 = Math.toRadians(Double.parseDouble(s(in, "latitude"))), lo1 = Math.toRadians(Double.parseDouble(s(in, "longitude")));
            double la2 = Math.toRadians(Double.parseDouble(s(l, "latitude"))), lo2 = Math.toRadians(Double.parseDouble(s(l, "longitude")));
            double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin((lo2 - lo1) / 2), 2);
            return 12742 * Math.asin(Math.sqrt(h));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private List<JsonObject> objs(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : cat.getAsJsonArray(name)) list.add(e.getAsJsonObject());
        return list;
    }

    private String apkName() {
        return "baifenjianding-" + s(cat.getAsJsonObject("app"), "versionName") + ".apk";
    }

    /** Catalogue paths "/files/..." (also inside comma-separated lists) become URLs on this server. */
    private JsonElement expand(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(e.getAsString().replaceAll("(^|,)/files/", "$1" + base + "/files/"));
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(expand(x));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), expand(x.getValue()));
            return o;
        }
        return e;
    }

    private static boolean older(String version, String than) {
        String[] a = version.split("\\."), b = than.split("\\.");
        for (int k = 0; k < Math.max(a.length, b.length); k++) {
            long x = Long.parseLong("0" + (k < a.length ? a[k].replaceAll("\\D", "") : ""));
            long y = Long.parseLong("0" + (k < b.length ? b[k].replaceAll("\\D", "") : ""));
            if (x != y) return x < y;
        }
        return false;
    }

    /** The bytes of the multipart part with that name, or null. */
    private static byte[] part(byte[] body, String contentType, String name) {
        String text = new String(body, StandardCharsets.ISO_8859_1), boundary = contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String p : text.split(Pattern.quote("--" + boundary))) {
            int h = p.indexOf("\r\n\r\n");
            if (h > 0 && p.substring(0, h).contains("name=\"" + name + "\"")) {
                return p.substring(h + 4, p.endsWith("\r\n") ? p.length() - 2 : p.length()).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    private static JsonObject page(List<JsonObject> all, JsonObject in) {
        int size = in.has("size") ? Math.max(1, i(in, "size")) : 10, from = (Math.max(1, i(in, "current")) - 1) * size;
        JsonArray rows = new JsonArray();
        for (int k = from; k < Math.min(all.size(), from + size); k++) rows.add(all.get(k));
        return obj("code", 200, "msg", "查询成功", "total", all.size(), "rows", rows);
    }

    private static JsonObject ok(String msg, Object data) {
        return obj("code", 200, "msg", msg, "data", data);
    }

    private static JsonObject ok(Object data) {
        return ok("操作成功", data);
    }

    private static String need(String who) {
        if (who == null) throw new Fail(401, "登录已过期，请重新登录");
        return who;
    }

    private static JsonObject obj(Object... kv) {
        return put(new JsonObject(), kv);
    }

    /** Sets key/value pairs; a null value removes the key. */
    private static JsonObject put(JsonObject o, Object... kv) {
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            if (v == null) o.remove((String) kv[k]);
            else o.add((String) kv[k], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    private static JsonObject find(List<JsonObject> list, String key, int value) {
        for (JsonObject o : list) if (o.has(key) && i(o, key) == value) return o;
        return null;
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    private static boolean b(JsonObject o, String k) {
        return s(o, k).equals("true") || s(o, k).equals("1");
    }

    private static boolean isPrivate(JsonObject o) {
        return "PRIVATE".equals(s(o, "projectType"));
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static String norm(String city) {
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream is) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = is.read(buf)) > 0; ) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    private static Fail fail(String msg) {
        return new Fail(500, msg);
    }

    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
