/* Stand-in for the app's server (part of Backend): the user/* calls — SMS codes, register and log in,
 * passwords and settings, cars, coupons, collections, feedback, month-card applications, no-sense pay,
 * pay-for-others, promotion and violation look-ups. */
package stub.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import static stub.backend.Backend.*;

final class Accounts {
    private Accounts() {
    }

    static JsonObject call(String op, JsonObject q, JsonObject u) {
        String uid = s(u, "userId");
        switch (op) {
            case "getVerifyCode":
                return sendCode(s(q, "receiver"), s(q, "busType"));
            case "parkUserRegister": {
                if (user(s(q, "phone")) != null) {
                    return no("该手机号已注册");
                }
                if (!codeOk(s(q, "phone"), s(q, "verifyCode"))) {
                    return no("验证码错误或已失效");
                }
                JsonObject n = newUser(s(q, "phone"));
                n.addProperty("password", s(q, "password"));
                return ok(withReward(n, true), "注册成功");
            }
            case "userLogin": {
                JsonObject n = user(s(q, "loginAccount"));
                if (n == null) {
                    return no("该手机号未注册");
                }
                if (s(n, "password").isEmpty() || !s(n, "password").equals(s(q, "password"))) {
                    n.addProperty("failLoginCount", n(n, "failLoginCount") + 1);
                    return no("账号或密码错误");
                }
                return ok(login(n), "登录成功");
            }
            case "userFreeLogin": {
                if (!codeOk(s(q, "loginAccount"), s(q, "verifyCode"))) {
                    return no("验证码错误或已失效");
                }
                JsonObject n = user(s(q, "loginAccount"));
                return ok(withReward(n == null ? newUser(s(q, "loginAccount")) : n, n == null), "登录成功");
            }
            case "checkPhoneIsExist":
                return user(s(q, "phone")) == null ? no("该手机号未注册") : ok(null);
            case "forgetLoginPassword": {
                JsonObject n = user(s(q, "phone"));
                if (n == null || !codeOk(s(q, "phone"), s(q, "verifyCode"))) {
                    return no(n == null ? "该手机号未注册" : "验证码错误或已失效");
                }
                n.addProperty("password", s(q, "newPassword"));
                return ok(null, "密码重置成功");
            }
            case "logout":
                TOKENS.values().removeIf(x -> x == u);
                return ok(null, "已退出登录");
            case "parkFindUserDetail": {
                JsonObject d = pick(u, "userId", "phone", "nickName", "imageId", "imageUrl", "isFreeTrans", "dateLastLogin", "failLoginCount");
                put(d, "tradePwdStatus", s(u, "tradePwd").isEmpty() ? "1" : "0");
                put(d, "initPasswordState", s(u, "password").isEmpty() ? "0" : "1");
                put(d, "userType", "0");
                put(d, "userStatus", "0");
                put(d, "unReadMsgNum", String.valueOf(all("messages", x -> uid.equals(s(x, "receiverId")) && !"1".equals(s(x, "noticeStatus"))).size()));
                put(d, "unreadOpinionNum", String.valueOf(all("feedback", x -> uid.equals(s(x, "userId")) && "0".equals(s(x, "isRead"))).size()));
                put(d, "userArrearsOrderCount", Parking.arrears(u, "").size());
                return ok(d);
            }
            case "updateUserDetail":
                for (String k : new String[]{"imageId", "imageUrl"}) {
                    if (!s(q, k).isEmpty()) {
                        u.addProperty(k, s(q, k));
                    }
                }
                return ok(null, "修改成功");
            case "updateLoginPassword":
                if (!s(u, "password").equals(s(q, "oldPassword"))) {
                    return fail("300007", "原密码输入有误");
                }
                if (s(q, "oldPassword").equals(s(q, "newPassword"))) {
                    return fail("300070", "新登录密码不能与原登录密码相同");
                }
                u.addProperty("password", s(q, "newPassword"));
                TOKENS.values().removeIf(x -> x == u);
                return ok(null, "修改成功");
            case "updateUserTradePwd": {
                if (!s(q, "verifyCode").isEmpty() && !codeOk(s(u, "phone"), s(q, "verifyCode"))) {
                    return no("验证码错误或已失效");
                }
                if (s(q, "verifyCode").isEmpty() && !s(u, "tradePwd").isEmpty()) {
                    JsonObject bad = tradeCheck(u, s(q, "oldTradePwd"), true);
                    if (bad != null) {
                        return bad;
                    }
                }
                if (s(q, "tradePwd").isEmpty()) {
                    return no("请输入支付密码");
                }
                u.addProperty("tradePwd", s(q, "tradePwd"));
                u.addProperty("tradeFails", 0);
                return ok(null, "支付密码设置成功");
            }
            case "updateUserPersonalSetting": {
                JsonObject bad = tradeCheck(u, s(q, "password"), true);
                if (bad == null) {
                    u.addProperty("isFreeTrans", "1".equals(s(q, "isFreeTrans")) ? "1" : "0");
                }
                return bad != null ? bad : ok(null, "设置成功");
            }
            case "findMessageSettingStatus": {
                List<JsonObject> list = new ArrayList<>();
                for (String type : strings(q, "type")) {
                    String v = s(u.getAsJsonObject("settings"), type);
                    list.add(o("type", type, "settingStatus", v.isEmpty() ? "1" : v));
                }
                return ok(list);
            }
            case "updateUserMessageSetting":
                u.getAsJsonObject("settings").addProperty(s(q, "type"), s(q, "settingStatus"));
                return ok(null, "设置成功");
            case "insertUserBindCar":
                return bindCar(u, s(q, "plateNum"));
            case "findUserBindCarList":
                return ok(all("cars", x -> uid.equals(s(x, "userId")) && (s(q, "status").isEmpty() || s(q, "status").equals(s(x, "status"))))
                        .stream().map(Accounts::carView).collect(Collectors.toList()));
            case "deleteUserBindCar": {
                JsonObject car = mine("cars", "id", s(q, "id"), u);
                if (car == null) {
                    return no("车辆不存在");
                }
                t("cars").remove(car);
                return ok(null, "解绑成功");
            }
            case "updateCertifiedBindCar": {
                JsonObject car = s(q, "id").isEmpty() ? mine("cars", "plateNum", s(q, "plateNum"), u) : mine("cars", "id", s(q, "id"), u);
                if (car == null) {
                    if (!Parking.validPlate(s(q, "plateNum"))) {
                        return no("车牌号格式有误");
                    }
                    car = o("id", id("C"), "userId", uid, "plateNum", s(q, "plateNum"));
                    t("cars").add(car);
                }
                for (String k : new String[]{"drivingLicense", "drivingNumber", "engineNumber", "vehicleType", "brandModel", "carOwner"}) {
                    put(car, k, s(q, k));
                }
                car.addProperty("status", "1");
                return ok(null, "认证资料已提交，请等待审核");
            }
            case "findPlateNumInfo": {
                JsonObject car = mine("cars", "plateNum", s(q, "plateNum"), u);
                return ok(o("carId", s(car, "id"), "isBindCar", car == null ? "1" : "0", "isCertified", car == null ? "" : status(car)));
            }
            case "findPlateNumPrefixRequest": {
                JsonObject p = seedList("platePrefixes").stream().filter(x -> s(q, "plateNum").startsWith(s(x, "abbr"))).findFirst().orElse(null);
                return p == null ? no("暂不支持该地区车辆查询") : ok(o("plateNum", s(q, "plateNum"), "abbr", s(p, "abbr"), "province", s(p, "province"),
                        "cityCode", s(p, "cityCode"), "cityName", s(p, "cityName"), "classa", s(p, "classa"), "classno", s(p, "classno"),
                        "engine", s(p, "engine"), "engineno", s(p, "engineno")));
            }
            case "findViolationInquiryRequest":
                if (!Parking.validPlate(s(q, "plateNum"))) {
                    return fail("300314", "车牌号格式有误");
                }
            {
                // Only a car whose VIN and engine number end as asked has its violations told.
                JsonObject car = seedList("violations").stream().filter(x -> s(q, "plateNum").equals(s(x, "plateNum"))).findFirst().orElse(null);
                if (car != null && (s(q, "classno").isEmpty() || !s(car, "vin").endsWith(s(q, "classno")) || !s(car, "engine").endsWith(s(q, "engineno")))) {
                    return no("车架号或发动机号与车牌不符");
                }
                List<JsonObject> list = new ArrayList<>();
                if (car != null) {
                    car.getAsJsonArray("list").forEach(x -> list.add(x.getAsJsonObject()));
                }
                return ok(o("isBindCar", plates(u).contains(s(q, "plateNum")) ? "0" : "1", "moneySum", list.stream().mapToLong(x -> n(x, "money")).sum(),
                        "fenSum", list.stream().mapToLong(x -> n(x, "fen")).sum(), "countSum", list.size(), "list", list));
            }
            case "findCouponsBuyCount":
                return ok(String.valueOf(seedList("activities").stream().filter(a -> coupons(u, s(a, "activityId")).isEmpty()).count()));
            case "findCouponsBuyList":
                return ok(page(seedList("activities").stream().map(a -> o("activityId", s(a, "activityId"), "activityType", s(a, "activityType"),
                        "rewardName", s(a, "rewardName"), "rewardType", s(a, "rewardType"), "rewardValue", s(a, "rewardValue"), "price", s(a, "price"),
                        "allowRoads", strings(a, "allowRoads").stream().map(id -> s(Parking.road(id), "name")).collect(Collectors.joining("、")), "startTime", time(now()).substring(0, 10), "endTime", time(now() + n(a, "days") * 86400000).substring(0, 10)))
                        .collect(Collectors.toList()), q));
            case "insertCouponBuyPay":
            case "insertCouponBuyPayOrder": {
                JsonObject a = activity(s(q, "activityId"));
                if (a == null) {
                    return no("活动不存在");
                }
                long price = cents(s(a, "price"));
                if (price == 0 || "pick".equals(s(q, "action"))) {
                    if (price > 0 || !coupons(u, s(a, "activityId")).isEmpty()) {
                        return no(price > 0 ? "该优惠券需购买" : "您已领取过该优惠券");
                    }
                    grant(u, a);
                    return ok(null, "领取成功");
                }
                if (price != cents(s(q, "amount"))) {
                    return no("支付金额有误");
                }
                if ("2".equals(s(q, "type")) || "3".equals(s(q, "type"))) {
                    return payOrder(u, "coupon", price, s(q, "type"), s(a, "activityId"));
                }
                JsonObject bad = walletPay(u, q, price, "购买" + s(a, "rewardName"));
                if (bad == null) {
                    grant(u, a);
                }
                return bad != null ? bad : ok(null, "购买成功");
            }
            case "getCollectionDetail": {
                JsonObject road = Parking.road(s(q, "roadId"));
                if (road == null) {
                    return no("停车点不存在");
                }
                JsonObject c = mine("collections", "roadId", s(road, "id"), u);
                if (c == null) {
                    c = o("id", id("COL"), "userId", uid, "roadId", s(road, "id"));
                    c.addProperty("collectId", s(c, "id"));
                    t("collections").add(c);
                }
                return ok(collectionView(c), "收藏成功");
            }
            case "getCollectionList":
                return ok(page(newestFirst(all("collections", x -> uid.equals(s(x, "userId")))).stream().map(Accounts::collectionView).collect(Collectors.toList()), q));
            case "cancelCollection":
                return t("collections").remove(mine("collections", "collectId", s(q, "collectId"), u)) ? ok(null, "已取消收藏") : no("收藏不存在");
            case "findAllOutParking":
                return ok(all("roads", r -> "2".equals(s(r, "roadType")) && s(r, "name").contains(s(q, "roadName"))).stream()
                        .map(r -> o("id", s(r, "id"), "roadName", s(r, "name"), "reportRoadName", s(r, "name"), "parkingTel", s(r, "parkingTel")))
                        .collect(Collectors.toList()));
            case "insertUserOpinion":
                if (s(q, "content").trim().isEmpty()) {
                    return no("请输入反馈内容");
                }
                t("feedback").add(o("id", id("FB"), "userId", uid, "phone", s(q, "phone").isEmpty() ? s(u, "phone") : s(q, "phone"),
                        "content", s(q, "content"), "source", s(q, "source"), "createTime", now(), "createTimeStr", time(now()),
                        "reply", "", "replyStatus", "0", "isRead", "1", "isDispay", "1"));
                return ok(null, "提交成功");
            case "findUserOpinionList":
                return ok(page(newestFirst(all("feedback", x -> uid.equals(s(x, "userId")) && !"0".equals(s(x, "isDispay")))), q));
            case "updateUserOpinion":
                for (JsonObject f : all("feedback", x -> uid.equals(s(x, "userId")) && (s(q, "id").isEmpty() || s(q, "id").equals(s(x, "id"))))) {
                    for (String k : new String[]{"isDispay", "isRead"}) {
                        if (!s(q, k).isEmpty()) {
                            f.addProperty(k, s(q, k));
                        }
                    }
                }
                return ok(null);
            case "getMonthCardRule": {
                JsonObject road = Parking.road(s(q, "roadId"));
                if (road == null || !"1".equals(s(road, "isCanMonthly"))) {
                    return no("该停车点暂不支持月卡");
                }
                List<JsonObject> rules = new ArrayList<>();
                for (int period : new int[]{1, 3, 6, 12}) {
                    rules.add(o("period", String.valueOf(period), "amount", yuan(cents(s(road, "monthPrice")) * period)));
                }
                return ok(o("chargeRuleList", rules, "plateNumList", plates(u)));
            }
            case "applyMonthCard": {
                JsonObject road = Parking.road(s(q, "roadId"));
                if (road == null || !"1".equals(s(road, "isCanMonthly"))) {
                    return no("该停车点暂不支持月卡");
                }
                if (!plates(u).contains(s(q, "plateNum"))) {
                    return no("请先绑定该车辆");
                }
                if (first("cards", x -> s(x, "plateNum").equals(s(q, "plateNum")) && s(x, "roadId").equals(s(road, "id"))
                        && "123".contains(s(x, "status"))) != null) {
                    return no("该车辆在此停车点已有月卡");
                }
                if (n(q, "period") <= 0 || cents(s(road, "monthPrice")) * n(q, "period") != cents(s(q, "amount"))) {
                    return no("月卡金额有误");
                }
                t("cards").add(o("id", id("MC"), "userId", uid, "roadId", s(road, "id"), "roadName", s(road, "name"), "plateNum", s(q, "plateNum"),
                        "userName", s(q, "userName"), "period", s(q, "period"), "amount", yuan(cents(s(q, "amount"))), "status", "1"));
                return ok(null, "月卡申请已提交，请等待审核");
            }
            case "insertUserSignBocom":
            case "insertUserSignIcbc":
                if (!plates(u).contains(s(q, "plateNum"))) {
                    return no("请先绑定该车辆");
                }
                if (first("signs", x -> s(x, "plateNum").equals(s(q, "plateNum"))) != null) {
                    return no("该车辆已签约");
                }
                t("signs").add(o("userId", uid, "plateNum", s(q, "plateNum"), "phone", s(q, "phone"), "signType", "insertUserSignIcbc".equals(op) ? "1" : "2",
                        "status", "1", "isOpen", "1", "createTime", time(now())));
                return ok(null, "签约申请已提交");
            case "findUserSignList":
                return ok(plates(u).stream().map(p -> {
                    JsonObject sign = mine("signs", "plateNum", p, u);
                    return sign != null ? sign : o("plateNum", p, "status", "0");
                }).collect(Collectors.toList()));
            case "deleteUserSign":
                return t("signs").remove(mine("signs", "plateNum", s(q, "plateNum"), u)) ? ok(base() + "fileStore/ccb/unbind.html", "已解约") : no("未签约");
            case "updateUserSignStatus": {
                JsonObject sign = mine("signs", "plateNum", s(q, "plateNum"), u);
                if (sign != null) {
                    sign.addProperty("isOpen", s(q, "isOpen"));
                }
                return sign == null ? no("未签约") : ok(null, "设置成功");
            }
            case "insertUserApplyPayRecord": {
                if (!Parking.validPlate(s(q, "plateNum"))) {
                    return no("车牌号格式有误");
                }
                if (first("applyPay", x -> uid.equals(s(x, "userId")) && s(q, "plateNum").equals(s(x, "plateNum")) && "0".equals(s(x, "status"))) != null) {
                    return no("已申请代缴该车辆");
                }
                JsonObject car = first("cars", x -> s(q, "plateNum").equals(s(x, "plateNum")));
                JsonObject owner = car == null ? null : user(s(car, "userId"));
                t("applyPay").add(o("id", id("AP"), "userId", uid, "plateNum", s(q, "plateNum"), "phone", s(owner, "phone"),
                        "createTime", time(now()), "status", "0"));
                if (owner != null) {
                    msg(owner, s(u, "phone") + "申请代缴车辆" + s(q, "plateNum") + "的停车费");
                }
                return ok(null, "申请成功");
            }
            case "findUserApplyPayRecordList":
                return ok(page(newestFirst(all("applyPay", x -> uid.equals(s(x, "userId"))
                        && (s(q, "plateNum").isEmpty() || s(q, "plateNum").equals(s(x, "plateNum"))))), q));
            case "updateUserApplyPayRecord": {
                JsonObject r = mine("applyPay", "id", s(q, "id"), u);
                if (r != null) {
                    put(r, "status", "1");
                    put(r, "endTime", time(now()));
                }
                return r == null ? no("记录不存在") : ok(null, "已取消代缴");
            }
            case "getMyIncome": {
                List<JsonObject> list = newestFirst(all("income", x -> uid.equals(s(x, "userId"))));
                JsonObject p = page(list, q);
                p.addProperty("recordCount", list.size());
                p.addProperty("pageIndex", Math.max(1, n(q, "reqPageNum")));
                return ok(o("profitAll", yuan(list.stream().mapToLong(x -> cents(s(x, "amountIn"))).sum()), "pageResult", p));
            }
            case "findPromActivity": {
                int invited = all("proms", x -> s(u, "phone").equals(s(x, "promPhone"))).size();
                List<JsonObject> list = seedList("promActivity").stream().map(JsonObject::deepCopy).collect(Collectors.toList());
                for (JsonObject a : list) {
                    put(a, "count", invited);
                    put(a, "receivedCount", invited);
                }
                return ok(list);
            }
            case "findPromList":
                return ok(page(all("proms", x -> s(u, "phone").equals(s(x, "promPhone"))), q));
            case "findPromSetting":
                return ok(promSetting("invite.html?promPhone="));
            default:
                return null;
        }
    }

    static JsonObject sendCode(String phone, String busType) {
        if (!phone.matches("1\\d{10}")) {
            return no("请输入正确的手机号");
        }
        if ("1".equals(busType) && user(phone) != null) {
            return no("该手机号已注册");
        }
        if ("2".equals(busType) && user(phone) == null) {
            return no("该手机号未注册");
        }
        String day = time(now()).substring(0, 10);
        if (all("sms", x -> phone.equals(s(x, "phone")) && day.equals(s(x, "day"))).size() >= 10) {
            return fail("000008", "今日操作次数过于频繁，请明日再试");
        }
        // The code is only recorded in the sms table for codeOk to read back; no text message goes
        // out, unlike the server this stands in for.
        t("sms").add(o("phone", phone, "code", String.format("%06d", RND.nextInt(1000000)), "busType", busType, "at", now(), "day", day));
        return ok(null, "验证码已发送");
    }

    /** The code must be the last one sent to the phone, unused and at most 10 minutes old. */
    static boolean codeOk(String phone, String code) {
        JsonObject m = last("sms", x -> phone.equals(s(x, "phone")));
        boolean good = m != null && code.equals(s(m, "code")) && !m.has("used") && now() - n(m, "at") <= 600000;
        if (good) {
            m.addProperty("used", true);
        }
        return good;
    }

    static JsonObject newUser(String phone) {
        JsonObject u = o("userId", id("U"), "phone", phone, "nickName", phone.substring(0, 3) + "****" + phone.substring(7),
                "balance", 0, "tradeFails", 0, "isFreeTrans", "0", "settings", new JsonObject());
        t("users").add(u);
        msg(u, "欢迎使用停车服务");
        return u;
    }

    static JsonObject login(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        TOKENS.put(token, u);
        u.addProperty("dateLastLogin", time(now()));
        JsonObject info = pick(u, "userId", "phone", "nickName", "imageId", "imageUrl", "dateLastLogin", "failLoginCount");
        put(info, "token", token);
        put(info, "userType", "0");
        put(info, "userStatus", "0");
        put(info, "opSource", "3");
        put(info, "initPasswordState", s(u, "password").isEmpty() ? "0" : "1");
        return info;
    }

    /** A new user gets the seed's register reward; isNewUser is "0" for a new user. */
    static JsonObject withReward(JsonObject u, boolean isNew) {
        JsonObject a = isNew ? activity(s(seed, "registerReward")) : null;
        if (a != null) {
            grant(u, a);
        }
        return o("isNewUser", isNew ? "0" : "1", "loginUserResp", login(u), "rewardCount", o("isExistsActivity", a == null ? "0" : "1",
                "fixedCashAmount", a == null ? 0 : n(a, "rewardValue"), "freeparkingCnt", 0, "experienceAmount", 0, "experienceCnt", 0));
    }

    static JsonObject bindCar(JsonObject u, String plate) {
        if (!Parking.validPlate(plate)) {
            return no("车牌号格式有误");
        }
        JsonObject car = first("cars", x -> plate.equals(s(x, "plateNum")));
        if (car != null && s(u, "userId").equals(s(car, "userId"))) {
            return no("您已绑定该车辆");
        }
        if (car != null) {
            return "3".equals(s(car, "status")) ? fail("300308", "车辆已被认证") : fail("300306", "车辆已被他人绑定");
        }
        t("cars").add(o("id", id("C"), "userId", s(u, "userId"), "plateNum", plate, "status", "0"));
        return ok(null, "添加车辆成功");
    }

    static String status(JsonObject car) {
        return s(car, "status").isEmpty() ? "0" : s(car, "status");
    }

    static JsonObject carView(JsonObject car) {
        return pick(car, "id", "plateNum", "status", "drivingNumber", "engineNumber");
    }

    static JsonObject collectionView(JsonObject c) {
        JsonObject r = Parking.road(s(c, "roadId"));
        return o("id", s(c, "id"), "collectId", s(c, "collectId"), "roadId", s(r, "id"), "mapId", s(r, "mapId"), "name", s(r, "name"),
                "roadType", s(r, "roadType"), "location", s(r, "longitude") + "," + s(r, "latitude"), "chargeDesc", Parking.chargeDesc(r));
    }

    static JsonObject activity(String id) {
        return seedList("activities").stream().filter(a -> id.equals(s(a, "activityId"))).findFirst().orElse(null);
    }

    static List<JsonObject> coupons(JsonObject u, String activityId) {
        return all("coupons", x -> s(u, "userId").equals(s(x, "userId")) && activityId.equals(s(x, "rewardId")));
    }

    static void grant(JsonObject u, JsonObject a) {
        long end = now() + n(a, "days") * 86400000;
        t("coupons").add(o("id", id("CP"), "userId", s(u, "userId"), "rewardId", s(a, "activityId"), "activityName", s(a, "rewardName"),
                "rewardName", s(a, "rewardName"), "rewardType", s(a, "rewardType"), "rewardValue", s(a, "rewardValue"),
                "allowRoads", s(a, "allowRoads"), "expire", end, "useStatus", "0", "isGive", "0",
                "validityTime", time(now()).substring(0, 10) + "至" + time(end).substring(0, 10),
                "usgeDesc", s(a, "allowRoads").isEmpty() ? "全部停车点可用" : "限指定停车点使用"));
        msg(u, "您获得了" + s(a, "rewardName"));
    }
}
