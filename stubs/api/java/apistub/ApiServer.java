/*
 * Answers the app's HTTP calls from a MockWebServer on loopback, holding all data in one JSON
 * object parsed from a seed whose {today} and {month} placeholders, with optional offsets, become
 * current dates. dispatch merges query, form and JSON body parameters and serves files and code
 * images before any session check. It then maps the Authorization header to a phone through the
 * tokens that login, register and tokenFor issue, and runs generic for a ROUTES entry or custom
 * otherwise. Answers carry code, subMessage and bizContent, with "files/" paths made absolute
 * except on upload paths; Fail sets the code, other runtime errors give 500.
 */
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Scanner;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the app's JSON API: a loopback server whose state lives in memory, seeded from
 * apistub-seed.json. Every answer is the envelope ProxyResponse reads (code, subMessage, bizContent).
 * ROUTES maps "METHOD path" to a generic operation on one collection; the rest is in custom().
 * Options (request parameters filter the records that have the named field, constants must match): a>f param a filters/sets field f; a>=f, a<=f range; f=v constant ($now $today $user);
 * by=f,g fields that find the record to change; cursor=a list after the record whose a is given;
 * a!v value v of param a filters nothing;
 * +f>k sum of f as k; ?k=a|b k is a when records are found, else b; ^f f of the first record; @f every record's f as fs;
 * "-" answer without bizContent.
 * Bills carry their month's total (totalAmount) over the bills the same request selects.
 */
public class ApiServer extends Dispatcher {

    public static final String PROPERTY = "faceschool.api.url";
    private static final Pattern PUBLIC = Pattern.compile("verify/|user/account/(login|register|identify|password)|version/|common/common/");
    private static final String[] ROUTES = {
        "GET v1/sign/user/signed/members|list members resultList bindPhone=$user",
        "GET v1/sign/user/memberinfo|one members",
        "POST v1/sign/user/extmemberinfo|set members by=memberId",
        "POST v1/sign/avatar/personalized|set members by=memberId avatar>smallProgramAvatar",
        "GET v1/sign/user/customizableavatar|one merchants",
        "GET v1/sign/user/merchants|list merchants resultList",
        "POST v1/sign/user/querySchoolList|list merchants schoolList",
        "GET v1/sign/avatar/terminalinfo|one terminals",
        "POST v1/sign/avatar/terminalinfo|put terminals by=memberId",
        "POST v1/sign/avatar/terminal|put terminals by=memberId",
        "POST v1/sign/avatar/terminal/cancel|set terminals by=memberId avatarType=",
        "GET v1/home/top/menu|list menus resultList",
        "GET v1/edu/manage/menu|list tools resultList",
        "POST v1/edu/manage/study/notice|list studyNotices resultList ?hasRedMark=1|2 @msgId",
        "POST v1/edu/manage/study/notice/list|list studyNotices resultList",
        "GET v1/edu/manage/study/notice/select|list studyFilters resultList",
        "POST v1/edu/manage/class/notice|list classNotices resultList",
        "GET v1/edu/manage/consume/notice|list meals resultList mealTime=$today +amountCNY>billTotalAmount ?hasRedMark=1|2 ^msgId",
        "GET v1/edu/manage/consume/notice/list|list orders resultList",
        "GET v1/edu/manage/teacher/phonebook|list teachers resultList",
        "GET v1/edu/manage/homework|list homework resultList startTime>=publishTime endTime<=publishTime",
        "GET v1/edu/manage/exam/score|list exams resultList",
        "GET v1/edu/manage/exam/title|list exams resultList",
        "GET v1/edu/manage/exam/subject|list subjects resultList",
        "GET v1/edu/manage/ask/leave/approval|list approvals resultList",
        "POST v1/edu/manage/ask/leave/list|list leaves resultList",
        "GET v1/edu/manage/ask/leave/detail|one leaves",
        "POST v1/edu/manage/ask/leave/revoke|set leaves by=leaveId approvalStatus=4 approvalStatusDesc=已撤销",
        "GET v1/article/article/articles|list news list",
        "GET v1/article/article/recommendations|list news resultList recommend=1",
        "GET v1/article/article/collections|list favorites resultList cursor=articleId",
        "POST v1/article/article/removecollected|del favorites by=articleId",
        "GET v2/order/order/orders|list orders resultList payStatus>status",
        "GET v2/order/order/orderinfo|one orders",
        "GET v2/order/order/unpaidorders|list orders resultList status=6 +shouldAmount>amount",
        "GET v1/prepaid/member/account/balance|one accountBalances",
        "GET v1/prepaid/member/account/payModeList|list payModes resultList",
        "GET v1/prepaid/getStatus|one prepays",
        "GET v1/prepaid/balance/page|list prepays list queryMonth>payTime recordType!0",
        "GET v1/prepaid/balance/detail|one prepays",
        "GET v1/welfare/list|list coupons list",
        "POST v1/consumeLimit/childList|list members resultList",
        "GET v1/consumeLimit/limitInfo|one members",
        "POST v1/consumeLimit/saveLimit|set members by=memberId singleLimit>userSingleLimit dayLimit>userDayLimit limitStatus=1 limitStatusDesc=已开启",
        "POST v1/consumeLimit/disableLimit|set members by=memberId limitStatus=0 limitStatusDesc=未开启 userSingleLimit= userDayLimit=",
        "GET v1/alipay/user/bound/accounts|list alipayAccounts resultList",
        "GET v1/alipay/user/unbind/account|del alipayAccounts by=alipayUserId",
        "GET v1/alipay/user/oauth/token|add alipayAccounts id=alipayUserId signed=false alipayLogonId=$user",
        "POST v1/alipay/user/oauth/token|add alipayAccounts id=alipayUserId signed=false alipayLogonId=$user",
        "GET v1/door/controll/query|one settings",
        "GET v1/door/controll/setmessage|put settings -",
        "GET v1/thirdparty/xydc/userspending|one statistics",
        "GET v1/thirdparty/xydc/todayoptimization|one recommendFoods",
        "GET v1/thirdparty/xydc/userfavorite|one favoriteDishes",
    };

    private final Map<String, String[]> routes = new HashMap<>();
    private final JsonObject db;
    private final Map<String, String> tokens = new HashMap<>(), imageCodes = new HashMap<>(), smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Set<String> served = new HashSet<>();
    private final MockWebServer web = new MockWebServer();
    private final Random random = new Random();
    private String base, auth;
    private int seq = 1000;

    public ApiServer(String seed) {
        for (String r : ROUTES) {
            routes.put(r.substring(0, r.indexOf('|')), r.substring(r.indexOf('|') + 1).split(" "));
        }
        Matcher m = Pattern.compile("\\{(today|month)([+-]\\d+)?\\}").matcher(seed);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            boolean day = m.group(1).equals("today");
            m.appendReplacement(sb, date(day ? "yyyy-MM-dd" : "yyyy-MM", day ? Calendar.DATE : Calendar.MONTH,
                    m.group(2) == null ? 0 : Integer.parseInt(m.group(2).replace("+", ""))));
        }
        db = new JsonParser().parse(m.appendTail(sb).toString()).getAsJsonObject();
        Matcher pic = Pattern.compile("files/[\\w-]+\\.(jpg|png)").matcher(seed);
        while (pic.find()) {
            files.put(pic.group(), picture(pic.group()));
        }
    }

    /** Starts a server on loopback at a free port and points the app at it through {@link #PROPERTY}. */
    public static ApiServer start() throws IOException {
        InputStream in = ApiServer.class.getResourceAsStream("/apistub-seed.json");
        String seed = in != null ? new Scanner(in, "UTF-8").useDelimiter("\\A").next()
                : new String(Files.readAllBytes(Paths.get("stubs/api/data/apistub-seed.json")), StandardCharsets.UTF_8);
        ApiServer s = new ApiServer(seed);
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        s.web.setDispatcher(s);
        s.web.start(InetAddress.getByName("127.0.0.1"), 0);
        s.base = "http://127.0.0.1:" + s.web.getPort() + "/";
        System.setProperty(PROPERTY, s.base);
        return s;
    }

    public static void main(String[] args) throws Exception {
        System.out.println("API stand-in at " + start().url());
        Thread.currentThread().join();
    }

    public String url() {
        return base;
    }

    public void stop() throws IOException {
        web.shutdown();
    }

    /** Debug accessors for tests: the codes a user would read off the image or the phone. */
    public synchronized String imageCode(String identifier) {
        return imageCodes.get(identifier);
    }

    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Whether the file (e.g. "files/avatar-m1.jpg") has been sent to a client. */
    public synchronized boolean served(String path) {
        return served.contains(path);
    }

    /** A session for an existing account, as a login would give. */
    public synchronized String tokenFor(String phone) {
        return token(phone).get("token").getAsString();
    }

    /** The live records of one collection, to inspect or change state (e.g. a payment's result). */
    public synchronized JsonArray records(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest r) {
        String full = r.getPath(), type = r.getHeader("Content-Type");
        int q = full.indexOf('?');
        String path = full.substring(1, q < 0 ? full.length() : q).replaceAll("/+", "/").replaceAll("/$", "");
        byte[] body = r.getBody().readByteArray();
        JsonObject in = new JsonObject();
        form(in, q < 0 ? "" : full.substring(q + 1));
        if (type != null && type.startsWith("application/json")) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                in.add(e.getKey(), e.getValue());
            }
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            form(in, new String(body, StandardCharsets.UTF_8));
        }
        if (path.startsWith("files/")) {
            byte[] f = files.get(path);
            if (f == null) {
                return new MockResponse().setResponseCode(404);
            }
            served.add(path);
            return new MockResponse().setBody(new Buffer().write(f));
        }
        if (path.endsWith("verify/image/verifycode")) {
            return image(s(in, "identifier"));
        }
        auth = r.getHeader("Authorization");
        String user = tokens.get(auth), key = r.getMethod() + " " + path.replaceFirst("^k12/android/", "");
        JsonObject out = new JsonObject();
        try {
            if (user == null && !PUBLIC.matcher(path).find()) {
                throw new Fail("401", "登录失效");
            }
            String[] route = routes.get(key);
            JsonElement biz = route != null ? generic(route, in, user) : custom(key, in, user, body, type);
            out.addProperty("code", "200");
            out.addProperty("subMessage", "success");
            out.add("bizContent", path.contains("upload") ? biz : full(biz, null));
        } catch (RuntimeException e) {
            out.addProperty("code", e instanceof Fail ? ((Fail) e).code : "500");
            out.addProperty("subMessage", String.valueOf(e.getMessage()));
        }
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(new Gson().toJson(out));
    }

    private JsonElement generic(String[] route, JsonObject in, String user) {
        String op = route[0];
        JsonArray coll = records(route[1]);
        List<JsonObject> found;
        JsonObject rec;
        switch (op) {
            case "list":
                found = select(coll, in, route, user);
                String cursor = opt(route, "cursor");
                if (cursor != null && has(in, cursor)) {
                    while (!found.isEmpty() && !s(found.remove(0), cursor).equals(s(in, cursor))) { }
                }
                int size = has(in, "size") ? in.get("size").getAsInt() : 10, page = has(in, "page") ? Math.max(1, in.get("page").getAsInt()) : 1;
                JsonObject out = new JsonObject();
                JsonArray list = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
                    list.add(found.get(i));
                }
                out.add(route[2], list);
                out.addProperty("resultCount", found.size());
                for (String o : route) {
                    if (o.startsWith("?")) {
                        String[] kv = o.substring(1).split("[=|]");
                        out.addProperty(kv[0], found.isEmpty() ? kv[2] : kv[1]);
                    } else if (o.startsWith("^") && !found.isEmpty()) {
                        out.add(o.substring(1), found.get(0).get(o.substring(1)));
                    } else if (o.startsWith("@")) {
                        JsonArray all = new JsonArray();
                        for (JsonObject x : found) {
                            all.add(x.get(o.substring(1)));
                        }
                        out.add(o.substring(1) + "s", all);
                    }
                    if (o.startsWith("+")) {
                        String[] fk = o.substring(1).split(">");
                        double sum = 0;
                        for (JsonObject x : found) {
                            sum += has(x, fk[0]) ? x.get(fk[0]).getAsDouble() : 0;
                        }
                        out.addProperty(fk[1], sum);
                        out.addProperty(fk[1] + "CNY", sum / 100);
                    }
                }
                if (in.has("memberInfo") && in.getAsJsonArray("memberInfo").size() > 0) {
                    out.add("memberId", in.getAsJsonArray("memberInfo").get(0).getAsJsonObject().get("memberId"));
                }
                return out;
            case "one":
                found = select(coll, in, route, user);
                if (found.isEmpty()) {
                    throw new Fail("404", "记录不存在");
                }
                return found.get(0);
            case "add":
                rec = new JsonObject();
                rec.addProperty(opt(route, "id"), "" + seq++);
                rec.addProperty("owner", user);
                coll.add(rec);
                for (int i = coll.size() - 1; i > 0; i--) {
                    coll.set(i, coll.get(i - 1));
                }
                coll.set(0, rec);
                break;
            default:
                JsonObject by = new JsonObject();
                for (String f : opt(route, "by") == null ? new String[0] : opt(route, "by").split(",")) {
                    by.addProperty(f, need(in, f));
                }
                found = select(coll, by, route, user);
                if (op.equals("del")) {
                    for (JsonObject x : found) {
                        coll.remove(x);
                    }
                    return result(null);
                }
                if (found.isEmpty() && !op.equals("put")) {
                    throw new Fail("404", "记录不存在");
                }
                rec = found.isEmpty() ? new JsonObject() : found.get(0);
                if (found.isEmpty()) {
                    rec.addProperty("owner", user);
                    coll.add(rec);
                }
        }
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            rec.add(rename(route, e.getKey())[0], e.getValue());
        }
        for (String o : route) {
            if (o.matches("\\w+=.*") && !o.startsWith("by=") && !o.startsWith("id=")) {
                rec.addProperty(o.substring(0, o.indexOf('=')), value(o.substring(o.indexOf('=') + 1), user));
            }
        }
        return route[route.length - 1].equals("-") ? null : result(rec);
    }

    private JsonElement custom(String key, JsonObject in, String user, byte[] body, String type) {
        String path = key.substring(key.indexOf(' ') + 1);
        JsonObject out = new JsonObject(), m;
        switch (path) {
            case "v1/verify/sms/verifycode":
                checkImage(s(in, "identifier"), s(in, "code"), false);
                smsCodes.put(need(in, "phone"), String.format("%06d", random.nextInt(1000000)));
                return null;
            case "v1/user/account/register":
                checkSms(need(in, "phone"), s(in, "code"));
                if (account(s(in, "phone")) != null) {
                    throw new Fail("400", "该手机号已注册");
                }
                m = new JsonObject();
                m.add("phone", in.get("phone"));
                m.add("password", in.get("password"));
                records("accounts").add(m);
                return token(s(in, "phone"));
            case "v1/user/account/login":
                m = account(need(in, "phone"));
                if (m == null || !s(m, "password").equals(s(in, "password"))) {
                    throw new Fail("400", "手机号或密码错误");
                }
                return token(s(m, "phone"));
            case "v1/user/account/logout":
                tokens.remove(auth);
                return null;
            case "v1/user/account/identify":
                if (account(need(in, "phone")) == null) {
                    throw new Fail("400", "账号不存在");
                }
                checkSms(s(in, "phone"), s(in, "code"));
                out.add("code", in.get("code"));
                return out;
            case "v1/user/account/password":
                m = account(need(in, "phone"));
                if (m == null) {
                    throw new Fail("400", "账号不存在");
                }
                checkSms(s(in, "phone"), s(in, "code"));
                smsCodes.remove(s(in, "phone"));
                m.add("password", in.get("password"));
                tokens.values().removeIf(p -> p.equals(s(in, "phone")));
                return token(s(in, "phone"));
            case "v1/version/version/upgrade":
                m = records("upgrade").get(0).getAsJsonObject();
                m.addProperty("downloadUrl", base + "files/app.apk");
                files.put("files/app.apk", s(m, "apk").getBytes(StandardCharsets.UTF_8));
                out.addProperty("shouldUpgrade", s(m, "externalVersion").compareTo(need(in, "version")) > 0);
                out.add("appVersion", m);
                return out;
            case "v1/common/common/upload":
            case "v1/common/common/multiple/upload":
                JsonArray list = new JsonArray();
                String boundary = type.substring(type.indexOf("boundary=") + 9), all = new String(body, StandardCharsets.ISO_8859_1);
                for (String part : all.split("--" + Pattern.quote(boundary))) {
                    int h = part.indexOf("\r\n\r\n");
                    if (h > 0 && part.substring(0, h).contains("name=\"imageFile\"")) {
                        String name = "files/" + seq++ + ".jpg";
                        files.put(name, part.substring(h + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                        m = new JsonObject();
                        m.addProperty("path", name);
                        m.addProperty("showPath", base + name);
                        m.addProperty("pathPrefix", base);
                        list.add(m);
                    }
                }
                if (path.contains("multiple")) {
                    out.add("resultList", list);
                    return out;
                }
                return list.get(0);
            case "v1/feedback/feedback/problems":
                checkImage(s(in, "identifier"), s(in, "imageCode"), true);
                in.addProperty("time", value("$now", user));
                return generic(new String[]{"add", "feedback", "id=feedbackId"}, in, user);
            case "v1/sign/user/emergency":
                checkSms(need(in, "emergencyContactNumber"), s(in, "code"));
                smsCodes.remove(s(in, "emergencyContactNumber"));
                m = member(in, user);
                m.add("emergencyContactNumber", in.get("emergencyContactNumber"));
                out.addProperty("result", "0");
                out.add("agreementType", m.get("agreementType"));
                return out;
            case "v2/order/order/bills":
                String[] billRoute = {"list", "bills", "resultList", "queryMonth>billTime"};
                out = (JsonObject) generic(billRoute, in, user);
                Map<String, BigDecimal> totals = new HashMap<>();
                for (JsonObject b : select(records("bills"), in, billRoute, user)) {
                    BigDecimal amount = new BigDecimal(s(b, "amountCNY"));
                    totals.merge(s(b, "billTime").substring(0, 7), "2".equals(s(b, "refundStatus")) ? amount.negate() : amount, BigDecimal::add);
                }
                JsonArray bills = new JsonArray();
                for (JsonElement b : out.getAsJsonArray("resultList")) {
                    JsonObject x = b.getAsJsonObject().deepCopy();
                    x.addProperty("totalAmount", totals.get(s(x, "billTime").substring(0, 7)).setScale(2).toPlainString());
                    bills.add(x);
                }
                out.add("resultList", bills);
                return out;
            case "v1/prepaid/createRecord":
                String no = "P" + seq++;
                m = new JsonObject();
                for (String[] kv : new String[][]{{"memberId", s(in, "memberId")}, {"recordId", "r" + seq++}, {"isvTradeNo", no}, {"tradeNo", no},
                        {"payMoney", need(in, "money")}, {"payTime", value("$now", user)}, {"payTypeStr", s(in, "payType")}, {"recordType", "1"},
                        {"recordTypeStr", "充值"}, {"payStatus", "999"}, {"payStatusStr", "待支付"}, {"payStatusDesc", "待支付"}, {"owner", user}}) {
                    m.addProperty(kv[0], kv[1]);
                }
                records("prepays").add(m);
                out.add("isvTradeNo", m.get("isvTradeNo"));
                out.add("recordId", m.get("recordId"));
                out.addProperty("payInfo", "isvTradeNo=" + no + "&money=" + s(in, "money") + "&payType=" + s(in, "payType"));
                return out;
            case "v1/edu/manage/ask/leave/apply":
            case "v1/edu/manage/ask/leave/reset":
                JsonArray pics = has(in, "picPath") ? in.getAsJsonArray("picPath") : new JsonArray(), shown = new JsonArray();
                for (JsonElement p : pics) {
                    shown.add(base + p.getAsString());
                }
                in.add("relativePicPath", pics);
                in.add("picPath", shown);
                in.add("leaveTypeDesc", db.getAsJsonObject("leaveTypes").get(need(in, "leaveType")));
                in.addProperty("applyTime", value("$now", user));
                JsonObject cls = new JsonObject();
                cls.add("classId", in.get("classId"));
                JsonArray steps = new JsonArray();
                for (JsonObject a : select(records("approvals"), cls, new String[]{"", ""}, user)) {
                    steps.add(a);
                }
                in.add("approvalInfo", steps);
                return generic(path.endsWith("apply") ? new String[]{"add", "leaves", "id=leaveId", "approvalStatus=1", "approvalStatusDesc=待审批"}
                        : new String[]{"set", "leaves", "by=leaveId", "approvalStatus=1", "approvalStatusDesc=待审批"}, in, user);
            case "v1/advert/advert/adverts":
                for (JsonElement slot : in.getAsJsonArray("adSlots")) {
                    in.add("slot", slot);
                    JsonArray ads = new JsonArray();
                    for (JsonObject a : select(records("ads"), in, new String[]{"", ""}, user)) {
                        ads.add(a);
                    }
                    out.add(slot.getAsString(), ads);
                }
                return out;
            case "v1/notice/notice/unpaytips":
                in.addProperty("status", "6");
                int n = select(records("orders"), in, new String[]{"", ""}, user).size();
                out.addProperty("shouldShowNotice", n > 0);
                out.addProperty("noticeType", 1);
                out.addProperty("noticeLevel", 1);
                out.addProperty("noticeMessage", "您有" + n + "笔订单待支付");
                return out;
            case "v1/edu/manage/course/schedule":
                m = (JsonObject) generic(new String[]{"one", "schedules"}, in, user);
                int shift = "previous".equals(s(in, "weekType")) ? -7 : "next".equals(s(in, "weekType")) ? 7 : 0;
                Calendar c = Calendar.getInstance();
                int today = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
                JsonArray week = new JsonArray();
                for (int i = 0; i < m.getAsJsonArray("days").size(); i++) {
                    JsonObject d = m.getAsJsonArray("days").get(i).getAsJsonObject().deepCopy();
                    d.addProperty("weekName", "周" + "一二三四五六日".charAt(i));
                    d.addProperty("dayTime", date("dd", Calendar.DATE, i - today + shift));
                    d.addProperty("weekDay", "" + (i + 1));
                    week.add(d);
                }
                out.add("scheduleWeek", week);
                out.add("schoolYear", m.get("schoolYear"));
                out.addProperty("currentDate", date("yyyy-MM-dd", Calendar.DATE, 0));
                out.addProperty("currentDay", "周" + "一二三四五六日".charAt(today));
                return out;
            case "v1/edu/manage/exam/score/compare":
                List<String> subjects = Arrays.asList((has(in, "subjects") ? s(in, "subjects") : "").split(","));
                in.remove("subjects");
                JsonArray compared = new JsonArray();
                for (JsonObject e : select(records("exams"), in, new String[]{"", ""}, user)) {
                    JsonObject x = e.deepCopy();
                    JsonArray infos = new JsonArray();
                    for (JsonElement i : e.has("scoreInfo") ? e.getAsJsonArray("scoreInfo") : new JsonArray()) {
                        if (subjects.contains("") || subjects.contains(s(i.getAsJsonObject(), "subject"))) {
                            infos.add(i);
                        }
                    }
                    x.add("scoreInfo", infos);
                    compared.add(x);
                }
                out.add("resultList", compared);
                out.addProperty("resultCount", compared.size());
                return out;
            case "v1/edu/manage/exam/score/detail":
                m = (JsonObject) generic(new String[]{"one", "exams"}, in, user);
                out.add("examType", m.get("examType"));
                out.add("single".equals(s(m, "examType")) ? "singleScore" : "multipleScore", "single".equals(s(m, "examType")) ? m.get("singleScore") : m);
                return out;
            case "v1/sign/user/firstsign":
                out.addProperty("result", steps(user, "sign", null).isEmpty());
                return out;
            case "v1/alipay/user/agreement/pagesign":
                step(user, "pagesign", in, member(in, user));
                out.addProperty("result", "memberId=" + s(in, "memberId") + "&pageSignType=" + s(in, "pageSignType") + "&returnUrl=" + s(in, "returnUrl"));
                return out;
            case "v1/sign/user/bank/sign":
                m = member(in, user);
                m.addProperty("owner", user);
                m.addProperty("bindPhone", user);
                m.addProperty("isSign", 1);
                m.addProperty("isBind", 1);
                step(user, "sign", in, m);
                out.add("agreementType", m.get("agreementType"));
                return out;
            case "v1/alipay/user/agreement/query":
                m = member(in, user);
                out.addProperty("result", "1".equals(s(m, "isSign")));
                for (JsonObject a : select(records("alipayAccounts"), new JsonObject(), new String[]{"", ""}, user)) {
                    out.add("relationUserId", a.get("alipayUserId"));
                }
                return out;
            case "v1/sign/user/tips/signed":
                out.addProperty("tipsText", s(member(in, user), "memberName") + "已完成签约");
                return out;
            case "v1/sign/user/account/relation/unbind":
                m = member(in, user);
                step(user, "unsign", in, m);
                m.remove("owner");
                m.remove("bindPhone");
                m.addProperty("isSign", 0);
                out.addProperty("result", true);
                out.addProperty("resultText", "解约成功");
                return out;
            case "v1/face/s2/zimid":
                in.addProperty("zimId", "z" + seq++);
                in.addProperty("bizId", "b" + seq++);
                step(user, "zimid", in, member(in, user));
                out.add("zimId", in.get("zimId"));
                out.add("bizId", in.get("bizId"));
                return out;
            case "v1/face/s2/faceimage":
                if (steps(user, "zimid", s(in, "zimId")).isEmpty()) {
                    throw new Fail("400", "人脸认证未完成");
                }
                m = member(in, user);
                step(user, "faceimage", in, m);
                if (!has(m, "memberAvatar")) {
                    m.addProperty("memberAvatar", "files/face-" + s(m, "memberId") + ".jpg");
                    files.put(s(m, "memberAvatar"), picture(s(m, "memberAvatar")));
                }
                out.add("path", m.get("memberAvatar"));
                return out;
            default:
                throw new Fail("404", "接口不存在: " + key);
        }
    }

    /** Records matching every request parameter that names one of their fields (a plural name matches the singular field). */
    private List<JsonObject> select(JsonArray coll, JsonObject in, String[] route, String user) {
        JsonObject f = new JsonObject();
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            if (e.getValue().isJsonArray() && e.getValue().getAsJsonArray().size() > 0 && e.getValue().getAsJsonArray().get(0).isJsonObject()) {
                for (JsonElement x : e.getValue().getAsJsonArray()) {
                    for (Map.Entry<String, JsonElement> k : x.getAsJsonObject().entrySet()) {
                        if (k.getValue().isJsonPrimitive()) {
                            f.add(k.getKey(), f.has(k.getKey()) ? new JsonPrimitive(s(f, k.getKey()) + "," + k.getValue().getAsString()) : k.getValue());
                        }
                    }
                }
            } else if (!e.getKey().matches("page|size|" + opt(route, "cursor")) && !Arrays.asList(route).contains(e.getKey() + "!" + s(in, e.getKey()))) {
                f.add(e.getKey(), e.getValue());
            }
        }
        Set<String> strict = new HashSet<>();
        for (String o : route) {
            if (o.matches("\\w+=.*") && !o.matches("(by|id|cursor)=.*") && route[0].matches("list|one")) {
                strict.add(o.substring(0, o.indexOf('=')));
                f.addProperty(o.substring(0, o.indexOf('=')), value(o.substring(o.indexOf('=') + 1), user));
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement x : coll) {
            JsonObject r = x.getAsJsonObject();
            boolean keep = !r.has("owner") || s(r, "owner").equals(user);
            for (Map.Entry<String, JsonElement> e : f.entrySet()) {
                String[] fo = rename(route, e.getKey());
                String field = r.has(fo[0]) ? fo[0] : fo[0].replaceAll("s$", ""), v = s(r, field);
                Set<String> want = new HashSet<>();
                for (JsonElement w : e.getValue().isJsonArray() ? e.getValue().getAsJsonArray() : single(e.getValue())) {
                    if (w.isJsonPrimitive() && !w.getAsString().isEmpty()) {
                        for (String p : w.getAsString().split(",")) {
                            want.add(p);
                        }
                    }
                }
                if (v == null || want.isEmpty()) {
                    keep &= !strict.contains(e.getKey());
                    continue;
                }
                boolean any = false;
                for (String w : want) {
                    any |= fo[1].equals(">") ? v.compareTo(w) >= 0 : fo[1].equals("<") ? v.substring(0, Math.min(v.length(), w.length())).compareTo(w) <= 0
                            : v.equals(w) || v.startsWith(w) && " -".indexOf(v.charAt(w.length())) >= 0 || field.endsWith("Name") && v.contains(w);
                }
                keep &= any;
            }
            if (keep) {
                found.add(r);
            }
        }
        return found;
    }

    /** The field a request parameter stands for, and how it compares: "=", ">" (at least) or "<" (at most). */
    private static String[] rename(String[] route, String param) {
        for (String o : route) {
            if (o.startsWith(param + ">") || o.startsWith(param + "<")) {
                String rest = o.substring(param.length());
                return rest.startsWith(">=") || rest.startsWith("<=") ? new String[]{rest.substring(2), rest.substring(0, 1)} : new String[]{rest.substring(1), "="};
            }
        }
        return new String[]{param, "="};
    }

    private static String opt(String[] route, String name) {
        for (String o : route) {
            if (o.startsWith(name + "=")) {
                return o.substring(name.length() + 1);
            }
        }
        return null;
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static JsonElement result(JsonObject rec) {
        JsonObject out = rec == null ? new JsonObject() : rec.deepCopy();
        out.addProperty("result", true);
        return out;
    }

    private String value(String v, String user) {
        return v.equals("$now") ? date("yyyy-MM-dd HH:mm:ss", Calendar.DATE, 0) : v.equals("$today") ? date("yyyy-MM-dd", Calendar.DATE, 0) : v.equals("$user") ? user : v;
    }

    private static String date(String format, int unit, int add) {
        Calendar c = Calendar.getInstance();
        c.add(unit, add);
        return new SimpleDateFormat(format).format(c.getTime());
    }

    private JsonObject member(JsonObject in, String user) {
        JsonObject id = new JsonObject();
        id.addProperty("memberId", need(in, "memberId"));
        return (JsonObject) generic(new String[]{"one", "members"}, id, user);
    }

    private void step(String user, String name, JsonObject in, JsonObject member) {
        JsonObject s = in.deepCopy();
        s.addProperty("step", name);
        s.addProperty("user", user);
        s.add("memberId", member.get("memberId"));
        s.addProperty("time", value("$now", user));
        records("signs").add(s);
    }

    private List<JsonObject> steps(String user, String name, String zimId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement x : records("signs")) {
            if (user.equals(s(x.getAsJsonObject(), "user")) && name.equals(s(x.getAsJsonObject(), "step")) && (zimId == null || zimId.equals(s(x.getAsJsonObject(), "zimId")))) {
                out.add(x.getAsJsonObject());
            }
        }
        return out;
    }

    private JsonObject account(String phone) {
        for (JsonElement a : records("accounts")) {
            if (phone.equals(s(a.getAsJsonObject(), "phone"))) {
                return a.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject token(String phone) {
        String t = UUID.randomUUID().toString();
        tokens.put(t, phone);
        JsonObject out = new JsonObject();
        out.addProperty("token", t);
        return out;
    }

    private void checkSms(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) {
            throw new Fail("400", "短信验证码错误");
        }
    }

    /** The identifier must be one whose image was served; its code is checked when the request carries one (or must). */
    private void checkImage(String identifier, String code, boolean required) {
        String want = imageCodes.get(identifier);
        if (want == null || (code != null || required) && !want.equalsIgnoreCase(code)) {
            throw new Fail("400", "图形验证码错误");
        }
    }

    private MockResponse image(String identifier) {
        StringBuilder code = new StringBuilder();
        while (code.length() < 4) {
            code.append("23456789abcdefghjkmnpqrstuvwxyz".charAt(random.nextInt(31)));
        }
        imageCodes.put(identifier, code.toString());
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 24));
        g.drawString(code.toString(), 18, 28);
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png(img)));
    }

    /** A picture the records name and nobody uploaded: a plain square, its colour taken from its name. */
    private static byte[] picture(String name) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
        g.fillRect(0, 0, 64, 64);
        return png(img);
    }

    private static byte[] png(BufferedImage img) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    /**
     * The answer as sent: files the records name relatively ("files/...") at this server's address, as the
     * screens load them; relativePicPath keeps the relative paths that the app sends back.
     */
    private JsonElement full(JsonElement e, String key) {
        if (e != null && e.isJsonPrimitive() && e.getAsString().startsWith("files/") && !"relativePicPath".equals(key)) {
            return new JsonPrimitive(base + e.getAsString());
        }
        if (e != null && e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(full(x, key));
            }
            return a;
        }
        if (e != null && e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                o.add(x.getKey(), full(x.getValue(), x.getKey()));
            }
            return o;
        }
        return e;
    }

    private static void form(JsonObject in, String query) {
        for (String kv : query.split("&")) {
            if (kv.contains("=")) {
                try {
                    in.addProperty(URLDecoder.decode(kv.substring(0, kv.indexOf('=')), "UTF-8"), URLDecoder.decode(kv.substring(kv.indexOf('=') + 1), "UTF-8"));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private static boolean has(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() && !(o.get(k).isJsonPrimitive() && o.get(k).getAsString().isEmpty());
    }

    private static String s(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : null;
    }

    private static String need(JsonObject o, String k) {
        if (!has(o, k)) {
            throw new Fail("400", "缺少参数 " + k);
        }
        return s(o, k);
    }

    private static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }
}
