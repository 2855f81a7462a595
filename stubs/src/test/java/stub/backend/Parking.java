/* Stand-in for the app's server (part of Backend): the order/* and appointment/* calls — berths and
 * charge rules, parking orders that accrue fees by the road's rule and the clock, payment, arrears,
 * appeals, coupons, month cards and reservations of lots and shared spaces. */
package stub.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static stub.backend.Backend.*;

final class Parking {
    private Parking() {
    }

    static JsonObject call(String op, JsonObject q, JsonObject u) {
        String uid = s(u, "userId");
        switch (op) {
            case "findBerthCanPark": {
                String berth = s(q, "berthNum");
                JsonObject r = berth.isEmpty() ? road(s(q, "roadId")) : roadOfBerth(berth);
                if (r == null) {
                    return no("泊位号不存在");
                }
                if (!berth.isEmpty() && s(q, "roadId").isEmpty() && running(berth) != null) {
                    return no("该泊位已有车辆停放");
                }
                JsonObject v = roadView(r, u);
                put(v, "frontName", berth.isEmpty() ? s(r, "name") : berth);
                put(v, "isHint", "1");
                return ok(v);
            }
            case "insertParkingOrder": {
                String berth = s(q, "berthNum");
                String plate = s(q, "plateNum");
                JsonObject r = roadOfBerth(berth);
                if (r == null) {
                    return no("泊位号不存在");
                }
                if (!plates(u).contains(plate)) {
                    return no("请先绑定该车辆");
                }
                if (running(berth) != null || first("orders", x -> plate.equals(s(x, "plateNum")) && n(x, "leave") == 0) != null) {
                    return no(running(berth) != null ? "该泊位已有车辆停放" : "该车辆已在停车中");
                }
                JsonObject res = first("reservations", x -> plate.equals(s(x, "plateNum")) && s(r, "id").equals(s(x, "roadId")) && "0".equals(s(x, "status")));
                if (res != null) {
                    res.addProperty("status", "1");
                    res.addProperty("recordCreateTime", time(now()));
                }
                JsonObject d = o("orderNum", id("P"), "parkingNum", id("R"), "userId", uid, "plateNum", plate, "berthNum", berth,
                        "roadId", s(r, "id"), "into", now(), "paid", 0, "coupon", 0, "isOrder", res == null ? "1" : "0",
                        "isMonthly", card(plate, s(r, "id")) == null ? "1" : "0");
                t("orders").add(d);
                return ok(s(d, "orderNum"), "停车成功，离场前请及时缴费");
            }
            case "findOrderStatusInfo":
                return ok(o("orderInfoList", mineOrders(u).filter(x -> n(x, "leave") == 0).map(Parking::statusView).collect(Collectors.toList()),
                        "userBindCarList", all("cars", x -> uid.equals(s(x, "userId"))).stream().map(Accounts::carView).collect(Collectors.toList())));
            case "findOrderInfoByStatus":
                // No status asks for the records not yet settled, an empty one for all of them.
                return ok(page(newestFirst(mineOrders(u).filter(x -> !x.has("hidden") && (!q.has("status") ? !"2".equals(status(x))
                                : s(q, "status").isEmpty() || s(q, "status").equals(status(x))))
                        .map(Parking::view).collect(Collectors.toList())), q));
            case "updateOrderFrontStatus": {
                JsonObject d = order(s(q, "orderNum"));
                if (d == null || !mineOrders(u).anyMatch(x -> x == d) || n(d, "leave") == 0) {
                    return no(d == null ? "订单不存在" : "停车中的订单不能删除");
                }
                d.addProperty("hidden", true);
                return ok(null, "删除成功");
            }
            case "findParkingOrderDetail":
            case "findOwePaymentDetail": {
                JsonObject d = order(s(q, "orderNum"));
                return d == null ? no("订单不存在") : ok(view(d));
            }
            case "findParkingRecordOrOrderDetail": {
                JsonObject d = order(s(q, "orderNum").isEmpty() ? s(q, "parkingNum") : s(q, "orderNum"));
                JsonObject r = d == null ? null : road(s(d, "roadId"));
                return d == null ? no("订单不存在") : ok(o("latitude", s(r, "latitude"), "longitude", s(r, "longitude"),
                        "servicePhone", s(seed.getAsJsonObject("site"), "servicePhone"), "orderResult", detail(d, u)));
            }
            case "findParkingRecordPic": {
                JsonObject d = order(s(q, "parkingNum"));
                return d == null ? no("停车记录不存在") : ok(o("shiruPic", Arrays.asList(pic(d, "in")),
                        "shiliPic", n(d, "leave") == 0 ? new ArrayList<>() : Arrays.asList(pic(d, "out"))));
            }
            case "findOrderByPlateNum": {
                JsonObject d = s(q, "orderNum").isEmpty() ? last("orders", x -> s(q, "plateNum").equals(s(x, "plateNum")) && !"2".equals(status(x)))
                        : order(s(q, "orderNum"));
                return d == null ? no("未查询到停车订单") : ok(view(d));
            }
            case "findOwePaymentList":
                if ("1".equals(s(q, "type")) && s(q, "plateNum").isEmpty()) {
                    return no("请输入车牌号");
                }
                return ok(page(arrears(u, s(q, "plateNum")).stream().map(Parking::view).collect(Collectors.toList()), q));
            case "requestSingleParkingPayment":
            case "updateSingleParkingPayment": {
                JsonObject d = !s(q, "orderNum").isEmpty() ? order(s(q, "orderNum"))
                        : last("orders", x -> s(q, "plateNum").equals(s(x, "plateNum")) && !"2".equals(status(x)));
                return pay(u, q, d == null ? new ArrayList<>() : Arrays.asList(d), s(q, "couponId"));
            }
            case "requestBatchParkingPayment":
            case "updateBatchParkingPayment": {
                List<JsonObject> list = strings(q, "orderNums").stream().map(Parking::order).collect(Collectors.toList());
                return list.contains(null) ? no("订单不存在") : pay(u, q, list, "");
            }
            case "findAppealReason":
                return ok(o("list", seedList("appealReasons"), "hasNextPage", false));
            case "findAppealStatus": {
                JsonObject a = mine("appeals", "orderNum", s(q, "orderNum"), u);
                return ok(o("status", a == null ? "0" : s(a, "status")), a == null ? "未申诉" : "申诉处理中");
            }
            case "insertAppeal":
                if (order(s(q, "orderNum")) == null || mine("appeals", "orderNum", s(q, "orderNum"), u) != null) {
                    return no(order(s(q, "orderNum")) == null ? "订单不存在" : "该订单已申诉");
                }
                t("appeals").add(o("orderNum", s(q, "orderNum"), "userId", uid, "typeId", s(q, "typeId"), "reason", s(q, "reason"),
                        "status", "1", "createTime", time(now())));
                return ok(null, "申诉已提交");
            case "getMonthCardList": {
                List<JsonObject> cards = all("cards", x -> uid.equals(s(x, "userId")));
                cards.stream().filter(x -> "3".equals(s(x, "status")) && parseTime(s(x, "endTime")) < now()).forEach(x -> x.addProperty("status", "4"));
                if (cards.isEmpty()) {
                    return first("cars", x -> uid.equals(s(x, "userId"))) == null ? fail("300318", "暂无车辆") : fail("300319", "暂无月卡");
                }
                return ok(cards.stream().map(x -> pick(x, "id", "roadId", "roadName", "plateNum",
                        "status", "period", "amount", "startTime", "endTime", "operateReason")).collect(Collectors.toList()));
            }
            case "createMonthCardRenewOrder": {
                JsonObject c = mine("cards", "id", s(q, "monthCardId"), u);
                if (c == null || !"234".contains(s(c, "status"))) {
                    return no(c == null ? "月卡不存在" : "月卡审核中，暂不能缴费");
                }
                long amount = cents(s(road(s(c, "roadId")), "monthPrice")) * n(q, "period");
                if (n(q, "period") <= 0 || amount != cents(s(q, "amount"))) {
                    return no("月卡金额有误");
                }
                JsonObject r = o("orderId", id("MO"), "cardId", s(c, "id"), "userId", uid, "plateNum", s(c, "plateNum"), "roadName", s(c, "roadName"),
                        "period", s(q, "period"), "amount", yuan(amount), "orderType", s(q, "orderType"), "status", "0");
                t("renewals").add(r);
                return ok(o("orderId", s(r, "orderId")));
            }
            case "payMonthCardOrder":
            case "createMonthCardPayOrder": {
                JsonObject r = mine("renewals", "orderId", s(q, "orderId"), u);
                if (r == null || !"0".equals(s(r, "status"))) {
                    return no(r == null ? "订单不存在" : "订单已支付");
                }
                if (!"0".equals(s(q, "type"))) {
                    return payOrder(u, "card", cents(s(r, "amount")), s(q, "type"), s(r, "orderId"));
                }
                JsonObject bad = walletPay(u, q, cents(s(r, "amount")), "月卡缴费");
                if (bad == null) {
                    activateCard(r, "0");
                }
                return bad != null ? bad : ok(null, "支付成功");
            }
            case "getMonthCardRenewRecords":
                return ok(page(newestFirst(all("renewals", x -> uid.equals(s(x, "userId")) && "1".equals(s(x, "status")))).stream()
                        .map(x -> pick(x, "amount", "createTime", "startTime", "endTime", "payType", "plateNum", "roadName")).collect(Collectors.toList()), q));
            case "getMyCoupons": {
                List<JsonObject> list = all("coupons", x -> uid.equals(s(x, "userId"))
                        && (s(q, "status").isEmpty() || s(q, "status").equals("1".equals(s(x, "isGive")) ? "5" : "1".equals(s(x, "useStatus")) ? "2" : n(x, "expire") < now() ? "3" : "1"))
                        && (!"1".equals(s(q, "isEffective"))
                        || ("0".equals(s(x, "useStatus")) && n(x, "expire") > now() && "0".equals(s(x, "isGive"))
                        && (s(q, "roadId").isEmpty() || s(x, "allowRoads").isEmpty() || strings(x, "allowRoads").contains(s(q, "roadId"))))));
                return ok(o("list", newestFirst(list), "pSet", promSetting("coupon.html?couponId=")));
            }
            case "useCoupon": {
                JsonObject c = mine("coupons", "id", s(q, "userRewardId"), u);
                if (c == null || !"0".equals(s(c, "useStatus")) || !"0".equals(s(c, "isGive"))) {
                    return no("优惠券不可用");
                }
                c.addProperty("isGive", "1");
                return ok(null, "优惠券已赠送");
            }
            case "findPreOrderFee": {
                JsonObject r = road(s(q, "roadId")) != null ? road(s(q, "roadId")) : road(s(q, "mapId"));
                if (r == null || !"1".equals(s(r, "isCanOrder"))) {
                    return no("该停车场暂不支持预约");
                }
                u.addProperty("feeQuotedAt", now());
                return ok(o("fee", n(r, "orderFee"), "now", n(u, "feeQuotedAt"), "carList", all("cars", x -> uid.equals(s(x, "userId"))).stream()
                        .map(Accounts::carView).collect(Collectors.toList())));
            }
            case "checkPreOrderPay": {
                String bad = reserveCheck(u, q);
                return bad != null ? no(bad) : ok(null);
            }
            case "submitPreOrderPay":
            case "insertPreOrderPay": {
                String bad = reserveCheck(u, q);
                if (bad != null) {
                    return no(bad);
                }
                JsonObject r = road(s(q, "id")) != null ? road(s(q, "id")) : road(s(q, "mapId"));
                long start = parseTime(s(q, "startTime"));
                // Free only for the first slot the app offers: 15 minutes after the quoted time.
                long fee = start > (u.has("feeQuotedAt") ? n(u, "feeQuotedAt") : now()) + 15 * 60000 ? n(r, "orderFee") * 100 : 0;
                String payType = s(q, "payType");
                if (payType.isEmpty() && fee > 0) {
                    return no("请先支付预约费用");
                }
                all("reservations", x -> s(q, "plateNum").equals(s(x, "plateNum")) && "3".equals(s(x, "status"))).forEach(x -> x.addProperty("status", "4"));
                JsonObject share = first("shares", x -> !s(q, "shareNum").isEmpty() && s(q, "shareNum").equals(s(x, "shareNum")));
                JsonObject res = o("id", id("Y"), "orderNum", id("YO"), "userId", uid, "roadId", s(r, "id"), "plateNum", s(q, "plateNum"),
                        "shareNum", s(q, "shareNum"), "parkCode", s(share, "parkCode"), "yFloor", s(share, "yFloor"), "startTime", time(start),
                        "createTime", time(now()), "orderAmount", yuan(fee), "actualAmount", yuan(0), "payType", payType, "status", "3");
                if (fee > 0 && !"0".equals(payType)) {
                    t("reservations").add(res);
                    return payOrder(u, "appointment", fee, payType, s(res, "id"));
                }
                JsonObject failed = fee > 0 ? walletPay(u, q, fee, "预约费") : null;
                if (failed != null) {
                    return failed;
                }
                t("reservations").add(res);
                confirm(res, fee);
                return ok(s(res, "id"), "预约成功");
            }
            case "findPreOrderList":
                return ok(page(newestFirst(all("reservations", x -> "1".equals(s(q, "shareUserId")) ? isMyShare(u, x) : uid.equals(s(x, "userId"))))
                        .stream().map(x -> reservationView(x, "1".equals(s(q, "shareUserId")))).collect(Collectors.toList()), q));
            case "findPreOrderDetail": {
                JsonObject res = last("reservations", x -> (s(q, "id").isEmpty() ? s(q, "plateNum").equals(s(x, "plateNum")) : s(q, "id").equals(s(x, "id"))) && (uid.equals(s(x, "userId")) || isMyShare(u, x)));
                return res == null ? no("预约订单不存在") : ok(reservationView(res, isMyShare(u, res)));
            }
            case "cancelPreOrder": {
                JsonObject res = mine("reservations", "id", s(q, "id"), u);
                if (res == null || !"0".equals(s(res, "status"))) {
                    return no(res == null ? "预约订单不存在" : "该预约不能取消");
                }
                res.addProperty("status", "2");
                res.addProperty("cancelTime", time(now()));
                res.addProperty("message", s(q, "reason"));
                if (cents(s(res, "actualAmount")) > 0) {
                    credit(u, cents(s(res, "actualAmount")), "预约取消退款", "0");
                }
                all("shares", x -> s(res, "shareNum").equals(s(x, "shareNum")) && "4".equals(s(x, "shareStatus"))).forEach(x -> x.addProperty("shareStatus", "2"));
                return ok(null, "预约已取消");
            }
            default:
                return null;
        }
    }

    // ---- roads, berths and charge rules ----

    static JsonObject road(String id) {
        return first("roads", r -> id.equals(s(r, "id")) || id.equals(s(r, "mapId")));
    }

    static JsonObject roadOfBerth(String berth) {
        return first("roads", r -> strings(r, "berths").contains(berth));
    }

    static JsonObject running(String berth) {
        return first("orders", x -> berth.equals(s(x, "berthNum")) && n(x, "leave") == 0);
    }

    static boolean validPlate(String plate) {
        return plate.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}");
    }

    static String chargeDesc(JsonObject r) {
        return "首" + s(r, "freeTime") + "分钟免费，超出后每" + s(r, "unitTime") + "分钟" + s(r, "unitMoney") + "元，单次封顶" + s(r, "chargeTop") + "元";
    }

    /** Lot places left to reserve: berths less running orders and open reservations without a shared space. */
    static long remaining(JsonObject r) {
        return strings(r, "berths").size() - all("orders", x -> s(r, "id").equals(s(x, "roadId")) && n(x, "leave") == 0).size()
                - all("reservations", x -> s(r, "id").equals(s(x, "roadId")) && "0".equals(s(x, "status")) && s(x, "shareNum").isEmpty()).size();
    }

    /** A road as RoadInfo, RoadBerthDetail and FindBerthCanParkResp read it. */
    static JsonObject roadView(JsonObject r, JsonObject u) {
        String id = s(r, "id");
        JsonObject col = u == null ? null : mine("collections", "roadId", id, u);
        long berths = strings(r, "berths").size();
        List<JsonObject> rules = Arrays.asList(o("chargeStart", "0", "chargeEnd", s(r, "freeTime"), "unitTimeMoney", "0", "unitMoney", "元", "unitTime", s(r, "freeTime")),
                o("chargeStart", s(r, "freeTime"), "chargeEnd", "", "unitTimeMoney", s(r, "unitMoney"), "unitMoney", "元/" + s(r, "unitTime") + "分钟", "unitTime", s(r, "unitTime")));
        return o("id", id, "roadId", id, "mapId", s(r, "mapId"), "name", s(r, "name"), "roadName", s(r, "name"), "address", s(r, "address"),
                "province", s(r, "province"), "city", s(r, "city"), "district", s(r, "district"), "location", s(r, "longitude") + "," + s(r, "latitude"),
                "latitude", r.get("latitude"), "longitude", r.get("longitude"), "roadType", s(r, "roadType"), "roadStatus", "1",
                "berthTotal", String.valueOf(berths), "emptyCount", String.valueOf(berths - all("orders", x -> id.equals(s(x, "roadId")) && n(x, "leave") == 0).size()),
                "totalRemainFixedNum", String.valueOf(remaining(r)), "berthTypeName", "普通泊位", "chargeDesc", chargeDesc(r), "chargeRule", chargeDesc(r),
                "hourPrices", yuan(cents(s(r, "unitMoney")) * 60 / n(r, "unitTime")), "freeTime", s(r, "freeTime"), "chargeTop", s(r, "chargeTop"),
                "noChargeTop", "0", "chargeStrategy", "1", "isDiffOffday", "1", "isCanOrder", s(r, "isCanOrder"), "isCanMonthly", s(r, "isCanMonthly"),
                "isUsrShare", first("shares", x -> id.equals(s(x, "roadId")) && "2".equals(s(x, "shareStatus"))) == null ? "0" : "1",
                "fileUrl", s(r, "pictureUrl"), "collectId", s(col, "collectId"), "isMark", col == null ? "0" : "1",
                "timeFrameList", Arrays.asList(o("startTime", "00:00", "endTime", "23:59", "dateType", "0", "chargeTop", s(r, "chargeTop"),
                        "chargingStrategy", "0", "costStrategy", "0", "chargeRulesList", rules)));
    }

    // ---- orders ----

    static JsonObject order(String num) {
        return first("orders", x -> num.equals(s(x, "orderNum")) || num.equals(s(x, "parkingNum")));
    }

    static Stream<JsonObject> mineOrders(JsonObject u) {
        List<String> plates = plates(u);
        return t("orders").stream().filter(x -> s(u, "userId").equals(s(x, "userId")) || plates.contains(s(x, "plateNum")));
    }

    /** Unpaid orders of a vehicle that has left: of the plate, or of all my plates when it is empty. */
    static List<JsonObject> arrears(JsonObject u, String plate) {
        List<String> plates = plate.isEmpty() ? plates(u) : Arrays.asList(plate);
        return all("orders", x -> plates.contains(s(x, "plateNum")) && "3".equals(status(x)));
    }

    static long minutes(JsonObject d) {
        long end = n(d, "leave") > 0 ? n(d, "leave") : now();
        long paidAt = n(d, "paidAt");
        if (paidAt > 0 && paidAt < end && end - paidAt <= n(seed, "leaveMinutes") * 60000) {
            end = paidAt;
        }
        return Math.max(0, (end - n(d, "into")) / 60000);
    }

    /** The fee by the road's rule: free within the free time, else per started unit up to the cap; nothing on a month card. */
    static long fee(JsonObject d) {
        JsonObject r = road(s(d, "roadId"));
        long min = minutes(d);
        if ("0".equals(s(d, "isMonthly")) || min <= n(r, "freeTime")) {
            return 0;
        }
        return Math.min(cents(s(r, "chargeTop")), (min + n(r, "unitTime") - 1) / n(r, "unitTime") * cents(s(r, "unitMoney")));
    }

    static long owes(JsonObject d) {
        return Math.max(0, fee(d) - n(d, "paid") - n(d, "coupon"));
    }

    /** "1" parked and owing, "0" parked and paid, "3" left owing (arrears), "2" left and settled. */
    static String status(JsonObject d) {
        long owes = owes(d);
        return n(d, "leave") == 0 ? (n(d, "paidAt") > 0 && owes == 0 ? "0" : "1") : (owes > 0 ? "3" : "2");
    }

    static JsonObject view(JsonObject d) {
        JsonObject r = road(s(d, "roadId"));
        String in = time(n(d, "into"));
        String out = n(d, "leave") > 0 ? time(n(d, "leave")) : "";
        String fee = yuan(fee(d));
        return o("orderNum", s(d, "orderNum"), "parkingNum", s(d, "parkingNum"), "plateNum", s(d, "plateNum"), "berthNum", s(d, "berthNum"),
                "roadId", s(r, "id"), "roadName", s(r, "name"), "roadType", s(r, "roadType"), "areaName", s(r, "areaName"),
                "regionName", s(r, "regionName"), "cityName", s(r, "city"), "intoTime", in, "parkingTime", in, "createTime", in,
                "costStartTime", in, "orderCreateTime", in, "leaveTime", out, "costEndTime", out, "endTime", out,
                "costTime", minutes(d) + "分钟", "time", String.valueOf(minutes(d)), "amount", fee, "totalAmount", fee, "payAmount", fee,
                "actualAmount", yuan(n(d, "paid")), "couponAmount", yuan(n(d, "coupon")), "owesAmount", yuan(owes(d)), "status", status(d),
                "payType", s(d, "payType"), "isMonthly", s(d, "isMonthly"), "isOrder", s(d, "isOrder"), "isClose", out.isEmpty() ? "0" : "1",
                "current", out.isEmpty() ? "1" : "0", "freeTime", s(r, "freeTime"), "isOvertime", "0", "plateNumStatus", "0",
                "isInvoice", d.has("invoice") ? "1" : "0", "servicePhone", s(seed.getAsJsonObject("site"), "servicePhone"),
                "parkPics", out.isEmpty() ? pic(d, "in") : pic(d, "in") + "," + pic(d, "out"));
    }

    /** A photo of the car taken as it came in or left. */
    static String pic(JsonObject d, String way) {
        return "/fileStore/pic/" + s(d, "parkingNum") + "_" + way + ".jpg";
    }

    /** A running order as OrderStatusInfo reads it: time parked in seconds, the road's free minutes. */
    static JsonObject statusView(JsonObject d) {
        JsonObject v = view(d);
        put(v, "time", String.valueOf(Math.max(0, (now() - n(d, "into")) / 1000)));
        put(v, "freeParkingTime", s(road(s(d, "roadId")), "freeTime"));
        return v;
    }

    /** The order as RecordDetailsItem reads it: its time starts the running timer; an owing order offers my first usable coupon. */
    static JsonObject detail(JsonObject d, JsonObject u) {
        JsonObject v = view(d);
        put(v, "time", time(n(d, "into")));
        JsonObject c = owes(d) == 0 ? null : first("coupons", x -> s(u, "userId").equals(s(x, "userId")) && "0".equals(s(x, "useStatus"))
                && n(x, "expire") > now() && "0".equals(s(x, "isGive")) && (s(x, "allowRoads").isEmpty() || strings(x, "allowRoads").contains(s(d, "roadId"))));
        if (c != null) {
            put(v, "couponId", s(c, "id"));
            put(v, "rewardType", s(c, "rewardType"));
            put(v, "rewardValue", s(c, "rewardValue"));
        }
        return v;
    }

    static JsonObject pay(JsonObject u, JsonObject q, List<JsonObject> list, String couponId) {
        JsonObject coupon = couponId.isEmpty() ? null : mine("coupons", "id", couponId, u);
        long owes = list.stream().mapToLong(Parking::owes).sum();
        if (list.isEmpty() || (!couponId.isEmpty() && (coupon == null || !"0".equals(s(coupon, "useStatus")) || n(coupon, "expire") < now()))) {
            return no(list.isEmpty() ? "订单不存在" : "优惠券不可用");
        }
        if (owes == 0) {
            return no("订单无需缴费");
        }
        long amount = owes - (coupon == null ? 0 : Math.min(owes, "4".equals(s(coupon, "rewardType")) ? cents(s(coupon, "rewardValue")) : owes));
        List<String> nums = list.stream().map(x -> s(x, "orderNum")).collect(Collectors.toList());
        if (!"0".equals(s(q, "payType"))) {
            return payOrder(u, "parking", amount, s(q, "payType"), o("orders", nums, "coupon", couponId));
        }
        JsonObject bad = amount > 0 ? walletPay(u, q, amount, "停车缴费") : tradeCheck(u, s(q, "password"), false);
        if (bad == null) {
            settleOrders(u, nums, couponId, "0", amount);
        }
        return bad != null ? bad : ok(null, "支付成功");
    }

    /** Books a payment of the amount (plus the coupon) on the orders, oldest first. */
    static void settleOrders(JsonObject u, List<String> nums, String couponId, String payType, long amount) {
        JsonObject coupon = couponId.isEmpty() ? null : mine("coupons", "id", couponId, u);
        long left = amount;
        long off = coupon == null ? 0 : "4".equals(s(coupon, "rewardType")) ? cents(s(coupon, "rewardValue")) : Long.MAX_VALUE;
        for (String num : nums) {
            JsonObject d = order(num);
            long owes = owes(d);
            long c = Math.min(owes, off);
            long p = Math.min(owes - c, left);
            off -= c;
            left -= p;
            d.addProperty("coupon", n(d, "coupon") + c);
            d.addProperty("paid", n(d, "paid") + p);
            d.addProperty("paidAt", now());
            d.addProperty("payType", payType);
        }
        if (coupon != null) {
            coupon.addProperty("useStatus", "1");
        }
        msg(u, "停车费支付成功，订单" + String.join(",", nums));
    }

    // ---- month cards ----

    static JsonObject card(String plate, String roadId) {
        return first("cards", x -> plate.equals(s(x, "plateNum")) && roadId.equals(s(x, "roadId")) && "3".equals(s(x, "status"))
                && parseTime(s(x, "endTime")) > now());
    }

    static void activateCard(JsonObject renewal, String payType) {
        JsonObject c = first("cards", x -> s(renewal, "cardId").equals(s(x, "id")));
        boolean running = "3".equals(s(c, "status")) && parseTime(s(c, "endTime")) > now();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(running ? parseTime(s(c, "endTime")) : now());
        String start = time(cal.getTimeInMillis());
        cal.add(Calendar.MONTH, (int) n(renewal, "period"));
        put(c, "startTime", running ? s(c, "startTime") : start);
        put(c, "status", "3");
        put(c, "endTime", time(cal.getTimeInMillis()));
        put(renewal, "status", "1");
        put(renewal, "payType", payType);
        put(renewal, "createTime", time(now()));
        put(renewal, "startTime", start);
        put(renewal, "endTime", s(c, "endTime"));
        msg(user(s(c, "userId")), "月卡缴费成功，有效期至" + s(c, "endTime"));
    }

    // ---- reservations ----

    static String reserveCheck(JsonObject u, JsonObject q) {
        JsonObject r = road(s(q, "id")) != null ? road(s(q, "id")) : road(s(q, "mapId"));
        long start = parseTime(s(q, "startTime"));
        JsonObject share = first("shares", x -> s(q, "shareNum").equals(s(x, "shareNum")));
        if (r == null || !"1".equals(s(r, "isCanOrder"))) {
            return "该停车场暂不支持预约";
        }
        if (!plates(u).contains(s(q, "plateNum"))) {
            return "请先绑定该车辆";
        }
        if (start < now() - 60000 || start > now() + 61 * 60000) {
            return "预约时间有误";
        }
        if (first("reservations", x -> s(q, "plateNum").equals(s(x, "plateNum")) && "0".equals(s(x, "status"))) != null) {
            return "该车辆已有预约";
        }
        if (!s(q, "shareNum").isEmpty()) {
            return share == null || !"2".equals(s(share, "shareStatus")) ? "该车位暂不可预约" : null;
        }
        return remaining(r) <= 0 ? "该停车场暂无可预约车位" : null;
    }

    /** The reservation holds its place; a shared space turns "in use" and its owner earns his share of the fee. */
    static void confirm(JsonObject res, long paid) {
        res.addProperty("status", "0");
        res.addProperty("actualAmount", yuan(paid));
        JsonObject share = first("shares", x -> !s(res, "shareNum").isEmpty() && s(res, "shareNum").equals(s(x, "shareNum")));
        if (share != null) {
            share.addProperty("shareStatus", "4");
            long profit = paid * n(seed, "shareProfit") / 100;
            if (profit > 0) {
                JsonObject owner = user(s(share, "userId"));
                credit(owner, profit, "车位出租收益", "0");
                t("income").add(o("userId", s(owner, "userId"), "amountIn", yuan(profit), "createTime", time(now()),
                        "description", "车位" + s(share, "parkCode") + "预约收益", "parkCode", s(share, "parkCode"), "yFloor", s(share, "yFloor")));
            }
        }
        msg(user(s(res, "userId")), "预约成功，请于" + time(parseTime(s(res, "startTime")) + 15 * 60000) + "前入场");
    }

    static boolean isMyShare(JsonObject u, JsonObject res) {
        return first("shares", x -> !s(res, "shareNum").isEmpty() && s(res, "shareNum").equals(s(x, "shareNum")) && s(u, "userId").equals(s(x, "userId"))) != null;
    }

    /** The space's owner sees a reservation whose car has left as "5", finished, with its exit and parking fee; the renter keeps "1". */
    static JsonObject reservationView(JsonObject res, boolean owner) {
        JsonObject r = road(s(res, "roadId"));
        long last = parseTime(s(res, "startTime")) + 15 * 60000;
        JsonObject v = pick(res, "id", "orderNum", "plateNum", "roadId", "shareNum", "parkCode", "yFloor", "startTime", "createTime",
                "cancelTime", "status", "orderAmount", "actualAmount", "payType", "recordCreateTime", "message");
        put(v, "roadName", s(r, "name"));
        put(v, "areaName", s(r, "areaName"));
        put(v, "regionName", s(r, "regionName"));
        put(v, "cityName", s(r, "city"));
        put(v, "latitude", r.get("latitude"));
        put(v, "longitude", r.get("longitude"));
        put(v, "lastParkInTime", time(last));
        put(v, "endTime", time(last));
        put(v, "isTimeOut", "0".equals(s(res, "status")) && now() > last ? "1" : "0");
        put(v, "costTime", String.valueOf(Math.abs(last - now()) / 1000));
        put(v, "usrProfit", String.valueOf(n(seed, "shareProfit")));
        if (res.has("recordEndTime") && owner) {
            put(v, "status", "5");
            put(v, "recordEndTime", s(res, "recordEndTime"));
            put(v, "orderAmount", s(res, "parkingFee"));
        }
        put(v, "userProfitAmount", yuan(cents(s(res, "actualAmount")) * n(seed, "shareProfit") / 100));
        return v;
    }
}
