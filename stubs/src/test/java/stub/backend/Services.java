/* Stand-in for the app's server (part of Backend): the main/*, capital/*, invoice/* and share/* calls —
 * site data, versions, system parameters, nearby roads, messages, wallet and recharge, invoices and
 * titles, shared spaces — and the effects of a WeChat/Alipay order once it is marked paid. */
package stub.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static stub.backend.Backend.*;

final class Services {
    private Services() {
    }

    static JsonObject call(String op, JsonObject q, JsonObject u) {
        String uid = s(u, "userId");
        switch (op) {
            case "findAdvList":
                return ok(o("list", seedList("adverts").stream().filter(a -> s(q, "advType").isEmpty() || s(q, "advType").equals(s(a, "advType")))
                        .map(a -> {
                            JsonObject advert = a.deepCopy();
                            advert.addProperty("partnerUrl", base() + s(a, "partnerUrl").substring(1));
                            return advert;
                        }).collect(Collectors.toList()), "hasNextPage", false));
            case "findAppVersionFirst": {
                JsonObject v = seed.getAsJsonObject("version");
                // The app compares the numeric name with its version code, shows "V" + version, and takes "0" as a must-update.
                return ok(o("id", "V" + version, "name", String.valueOf(version), "version", version == 901 ? s(v, "version")
                                : version / 100 + "." + version / 10 % 10 + "." + version % 10, "description", s(v, "description"),
                        "mandatoryUpdate", mandatory ? "0" : "1", "appUrl", s(v, "appUrl"), "networkPath", s(v, "appUrl"),
                        "type", s(q, "type"), "status", "1", "userType", "0"));
            }
            case "findNearRoadList": {
                double lat = Double.parseDouble(s(q, "latitude"));
                double lng = Double.parseDouble(s(q, "longitude"));
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject r : all("roads", r -> (s(q, "roadType").isEmpty() || s(q, "roadType").equals(s(r, "roadType")))
                        && (s(q, "isCanOrder").isEmpty() || s(q, "isCanOrder").equals(s(r, "isCanOrder"))))) {
                    long d = distance(lat, lng, r);
                    if (s(q, "distance").isEmpty() || d <= n(q, "distance")) {
                        JsonObject v = Parking.roadView(r, u);
                        put(v, "distance", String.valueOf(d));
                        list.add(v);
                    }
                }
                list.sort((a, b) -> Long.compare(n(a, "distance"), n(b, "distance")));
                return ok(list);
            }
            case "findRoadBerthDetail": {
                JsonObject r = Parking.road(s(q, "roadId")) != null ? Parking.road(s(q, "roadId")) : Parking.road(s(q, "mapId"));
                return r == null ? no("停车点不存在") : ok(Parking.roadView(r, u));
            }
            case "findNoticeList":
                return ok(page(seedList("notices"), q));
            case "findProtocolInfo":
                return seedList("protocols").stream().filter(p -> s(q, "protocolNo").equals(s(p, "protocolNo"))).findFirst()
                        .map(Backend::ok).orElse(no("协议不存在"));
            case "findSiteDetail":
                return ok(seed.getAsJsonObject("site"));
            case "findSystemTemplateList": {
                JsonObject p = seed.getAsJsonObject("systemParams");
                return ok(o("timestamp", s(p, "timestamp"), "pageList", s(p, "timestamp").equals(s(q, "timestamp")) ? new ArrayList<>() : p.get("list")));
            }
            case "myLetterList":
                return ok(page(newestFirst(all("messages", x -> uid.equals(s(x, "receiverId")))), q));
            case "updateLetterStatus":
                all("messages", x -> uid.equals(s(x, "receiverId")) && (s(q, "ids").isEmpty() || strings(q, "ids").contains(s(x, "id"))))
                        .forEach(x -> x.addProperty("noticeStatus", s(q, "noticeStatus")));
                return ok(null);
            case "findUserCapital":
                return ok(o("userId", uid, "available", n(u, "balance") / 100.0, "locked", 0, "total", n(u, "balance") / 100.0,
                        "oweAmount", Parking.arrears(u, "").stream().mapToLong(Parking::owes).sum() / 100, "lastupdate", now()));
            case "findFrontCapitalDetailList":
                return ok(page(newestFirst(all("ledger", x -> uid.equals(s(x, "userId")))), q));
            case "findRechargeRuleVal":
                return ok(seedList("rechargeRules"));
            case "paySubmit":
            case "paySubmitWechatOrder":
                if (cents(s(q, "amount")) <= 0 || !"23".contains(s(q, "paidType")) || s(q, "paidType").isEmpty()) {
                    return no(cents(s(q, "amount")) <= 0 ? "请输入正确的充值金额" : "不支持的支付方式");
                }
                return payOrder(u, "recharge", cents(s(q, "amount")), s(q, "paidType"), null);
            case "payCheck": {
                JsonObject p = mine("payOrders", "orderId", s(q, "orderId"), u);
                return p == null ? no("订单不存在") : p.has("paid") ? ok(null, "支付成功") : no("订单未支付");
            }
            case "findInvoiceExplainDetail":
                return ok(o("content", s(seed, "invoiceExplain")));
            case "findInvoiceSystemProperty":
                return ok(o("content", s(seed, "invoiceExplain"), "isOpen", "1", "minAmount", seed.get("invoiceMinAmount")));
            case "findInvoicePrakingOrderList":
                return ok(o("list", invoiceable(u).stream().filter(x -> time(n(x, "into")).startsWith(s(q, "dateTime")))
                        .map(Services::invoiceView).collect(Collectors.toList()), "hasNextPage", false));
            case "wxAccessAuth":
                // The signature, ticket and access_token are random ids with a fixed appId and an
                // empty url, whereas the WeChat JS-SDK config signature is a SHA-1 over the
                // jsapi_ticket, noncestr, timestamp and url. Any check of the signature against
                // WeChat's rules therefore fails, and only code that passes these fields through
                // without checking them works here.
                return ok(o("access_token", id("WXT"), "appId", "wx-standin", "ticket", id("TK"), "expires_in", 7200,
                        "expiresTime", now() + 7200000, "noncestr", id("N"), "signature", id("S"), "timestamp", now() / 1000, "url", ""));
            case "insertInvoiceRecord": {
                List<JsonObject> orders = invoiceable(u).stream().filter(x -> strings(q, "list").contains(s(x, "orderNum"))).collect(Collectors.toList());
                long amount = orders.stream().mapToLong(x -> n(x, "paid")).sum();
                if (orders.isEmpty() || s(q, "riseName").isEmpty()) {
                    return no(orders.isEmpty() ? "请选择可开票的订单" : "请填写发票抬头");
                }
                if (amount != cents(s(q, "invoiceAmount")) || amount < cents(s(seed, "invoiceMinAmount"))) {
                    return no("开票金额有误");
                }
                orders.forEach(x -> x.addProperty("invoice", true));
                JsonObject inv = o("id", id("INV"), "applyNum", id("FP"), "userId", uid, "userPhone", s(u, "phone"), "riseType", s(q, "riseType"),
                        "riseName", s(q, "riseName"), "dutyNum", s(q, "dutyNum"), "invoiceAmount", amount / 100.0, "phone", s(q, "phone"),
                        "email", s(q, "email"), "source", s(q, "source"), "status", "0", "createTime", time(now()),
                        "orders", orders.stream().map(x -> s(x, "orderNum")).collect(Collectors.toList()));
                t("invoices").add(inv);
                return ok(o("orderId", s(inv, "id")));
            }
            case "getWeChatAuthUrl": {
                JsonObject inv = mine("invoices", "id", s(q, "orderId"), u);
                // The authUrl is a page served from this process's own file store and built from
                // the invoice id. WeChat's invoice authorization API instead returns an auth_url
                // on WeChat's side. Following this link never reaches WeChat, and no authorization
                // result comes back from it.
                return inv == null ? no("开票记录不存在") : ok(o("orderId", s(inv, "id"), "errcode", "0", "errmsg", "ok",
                        "authUrl", base() + "fileStore/invoice/auth.html?orderId=" + s(inv, "id")));
            }
            case "findInvoiceRecordList":
                return ok(page(newestFirst(all("invoices", x -> uid.equals(s(x, "userId")) && (s(q, "status").isEmpty() || s(q, "status").equals(s(x, "status"))))), q));
            case "findInvoiceRecordDetail": {
                JsonObject inv = mine("invoices", "id", s(q, "invoiceId"), u);
                return inv == null ? no("开票记录不存在") : ok(inv);
            }
            case "findInvoiceOrderRecordList": {
                JsonObject inv = mine("invoices", "id", s(q, "invoiceId"), u);
                return inv == null ? no("开票记录不存在") : ok(page(strings(inv, "orders").stream().map(x -> Parking.view(Parking.order(x))).collect(Collectors.toList()), q));
            }
            case "updateInvoiceRecord": {
                JsonObject inv = mine("invoices", "id", s(q, "id"), u);
                if (inv == null || !"0".equals(s(inv, "status")) || !"4".equals(s(q, "status"))) {
                    return no(inv == null ? "开票记录不存在" : "当前状态不能修改");
                }
                inv.addProperty("status", "4");
                strings(inv, "orders").forEach(x -> Parking.order(x).remove("invoice"));
                return ok(null, "已取消开票");
            }
            case "insertInvoiceTitle":
            case "updateInvoiceTitle": {
                if (s(q, "riseName").isEmpty() || ("1".equals(s(q, "riseType")) && s(q, "dutyNum").isEmpty())) {
                    return no(s(q, "riseName").isEmpty() ? "请填写发票抬头" : "请填写税号");
                }
                JsonObject title = "insertInvoiceTitle".equals(op) ? o("id", id("T"), "userId", uid, "createTime", time(now())) : mine("titles", "id", s(q, "id"), u);
                if (title == null) {
                    return no("发票抬头不存在");
                }
                for (String k : new String[]{"riseType", "riseName", "dutyNum", "phone", "email"}) {
                    put(title, k, s(q, k));
                }
                if (!t("titles").contains(title)) {
                    t("titles").add(title);
                }
                return ok(null, "保存成功");
            }
            case "findInvoiceTitleList":
                return ok(o("list", all("titles", x -> uid.equals(s(x, "userId")) && (s(q, "riseType").isEmpty() || s(q, "riseType").equals(s(x, "riseType")))),
                        "hasNextPage", false));
            case "findInvoiceTitleDetail": {
                JsonObject title = mine("titles", "id", s(q, "id"), u);
                return title == null ? no("发票抬头不存在") : ok(title);
            }
            case "deleteInvoiceTitle":
                return t("titles").remove(mine("titles", "id", s(q, "id"), u)) ? ok(null, "删除成功") : no("发票抬头不存在");
            case "findShareParkingList":
                return ok(all("roads", r -> "2".equals(s(r, "roadType"))).stream().map(r -> o("id", s(r, "id"), "roadName", s(r, "name"),
                        "reportRoadName", s(r, "name"), "areaName", s(r, "areaName"), "cityName", s(r, "city"), "regionName", s(r, "regionName"),
                        "roadStatus", 0)).collect(Collectors.toList()));
            case "findShareFloorList": {
                List<JsonObject> floors = new ArrayList<>();
                seed.getAsJsonArray("floors").forEach(f -> floors.add(o("name", f.getAsString())));
                return ok(floors);
            }
            case "findShareRentGuide":
                return ok(o("content", s(seed, "rentGuide")));
            case "insertParkingLotApply":
                if (s(q, "parkName").isEmpty() || s(q, "phone").isEmpty()) {
                    return no("请填写停车场名称和联系电话");
                }
                t("lotApplies").add(pick(q, "longitude", "latitude", "address", "parkName", "userName", "phone", "propertyName", "propertyPhone", "remark"));
                return ok(null, "提交成功");
            case "insertUserParkSharePro": {
                JsonObject r = Parking.road(s(q, "roadId"));
                if (r == null || s(q, "parkCode").isEmpty()) {
                    return no(r == null ? "请选择停车场" : "请填写车位编号");
                }
                if (first("shares", x -> s(r, "id").equals(s(x, "roadId")) && s(q, "yFloor").equals(s(x, "yFloor")) && s(q, "parkCode").equals(s(x, "parkCode"))) != null) {
                    return no("该车位已登记");
                }
                JsonObject share = o("shareNum", id("S"), "userId", uid, "phone", s(u, "phone"), "roadId", s(r, "id"), "yFloor", s(q, "yFloor"),
                        "parkCode", s(q, "parkCode"), "zRentDayEnd", s(q, "zRentDayEnd"), "identityType", s(q, "identityType"), "shareStatus", "0",
                        "parkPicUrl", s(q, "parkingPicUrlId"), "cardIDUrl", s(q, "cardIDUrlId"), "certificatUrl", s(q, "certificatUrlId"), "createTime", time(now()));
                t("shares").add(share);
                return ok(null, "提交成功，请等待审核");
            }
            case "getShareParkingList":
                return ok(page(newestFirst(all("shares", x -> uid.equals(s(x, "userId")))).stream().map(Services::shareView).collect(Collectors.toList()), q));
            case "getShareParkingDetail": {
                JsonObject share = mine("shares", "shareNum", s(q, "shareNum"), u);
                return share == null ? no("车位不存在") : ok(shareView(share));
            }
            case "findYuParkList":
                return ok(page(all("shares", x -> "2".equals(s(x, "shareStatus")) && (s(q, "roadId").equals(s(x, "roadId"))
                        || s(q, "mapId").equals(s(Parking.road(s(x, "roadId")), "mapId")))).stream().map(Services::shareView).collect(Collectors.toList()), q));
            case "updateUserParkShareProj": {
                JsonObject share = mine("shares", "shareNum", s(q, "shareNum"), u);
                if (share == null || !"123".contains(s(share, "shareStatus"))) {
                    return no(share == null ? "车位不存在" : "车位审核中或使用中，不能发布");
                }
                String[][] keys = {{"yfloor", "yFloor"}, {"zrentDayEnd", "zRentDayEnd"}, {"dayBegin", "dayBegin"}, {"dayEnd", "dayEnd"},
                        {"periods", "periods"}, {"excludes", "excludes"}, {"timeBegin", "timeBegin"}, {"timeEnd", "timeEnd"}};
                for (String[] k : keys) {
                    if (q.has(k[0])) {
                        put(share, k[1], s(q, k[0]));
                    }
                }
                share.addProperty("shareStatus", "2");
                share.addProperty("updateTime", time(now()));
                return ok(null, "发布成功");
            }
            case "updateShareStatus": {
                JsonObject share = mine("shares", "shareNum", s(q, "shareNum"), u);
                if (share == null || !"23".contains(s(share, "shareStatus")) || !"23".contains(s(q, "shareStatus")) || s(q, "shareStatus").isEmpty()) {
                    return no(share == null ? "车位不存在" : "车位当前状态不能修改");
                }
                share.addProperty("shareStatus", s(q, "shareStatus"));
                return ok(null);
            }
            case "deleteShareParking": {
                JsonObject share = mine("shares", "shareNum", s(q, "shareNum"), u);
                if (share == null || "245".contains(s(share, "shareStatus"))) {
                    return no(share == null ? "车位不存在" : "车位出租中，不能删除");
                }
                t("shares").remove(share);
                return ok(null, "删除成功");
            }
            default:
                return null;
        }
    }

    /** The effect of a WeChat/Alipay order once the provider reports it paid. */
    static void settle(JsonObject p) {
        JsonObject u = user(s(p, "userId"));
        long amount = n(p, "amount");
        String type = s(p, "payType");
        String ref = s(p, "ref");
        switch (s(p, "kind")) {
            case "recharge": {
                credit(u, amount, "账户充值", type);
                long reward = seedList("rechargeRules").stream().filter(r -> cents(s(r, "ruleVal")) <= amount)
                        .mapToLong(r -> cents(s(r, "rewardVal"))).max().orElse(0);
                if (reward > 0) {
                    credit(u, reward, "充值赠送", type);
                }
                msg(u, "充值成功，到账" + yuan(amount + reward) + "元");
                break;
            }
            case "parking":
                ledger(u, -amount, "停车缴费", type);
                Parking.settleOrders(u, strings(p.getAsJsonObject("ref"), "orders"), s(p.getAsJsonObject("ref"), "coupon"), type, amount);
                break;
            case "coupon":
                ledger(u, -amount, "购买优惠券", type);
                Accounts.grant(u, Accounts.activity(ref));
                break;
            case "card":
                ledger(u, -amount, "月卡缴费", type);
                Parking.activateCard(first("renewals", x -> ref.equals(s(x, "orderId"))), type);
                break;
            case "appointment": {
                JsonObject res = first("reservations", x -> ref.equals(s(x, "id")));
                ledger(u, -amount, "预约费", type);
                if ("3".equals(s(res, "status"))) {
                    Parking.confirm(res, amount);
                } else {
                    credit(u, amount, "预约失效退款", type);
                }
                break;
            }
            default:
        }
    }

    static List<JsonObject> invoiceable(JsonObject u) {
        return Parking.mineOrders(u).filter(x -> "2".equals(Parking.status(x)) && n(x, "paid") > 0 && !x.has("invoice")).collect(Collectors.toList());
    }

    /** An order waiting for its invoice, with the year and month it began in, which the list groups by. */
    static JsonObject invoiceView(JsonObject order) {
        JsonObject v = Parking.view(order);
        put(v, "monthTime", time(n(order, "into")).substring(0, 7));
        return v;
    }

    static long distance(double lat, double lng, JsonObject r) {
        double dLat = Math.toRadians(n2(r, "latitude") - lat);
        double dLng = Math.toRadians(n2(r, "longitude") - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(n2(r, "latitude"))) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    static double n2(JsonObject j, String key) {
        return j.get(key).getAsDouble();
    }

    static JsonObject shareView(JsonObject share) {
        JsonObject r = Parking.road(s(share, "roadId"));
        JsonObject v = pick(share, "shareNum", "userId", "phone", "roadId", "yFloor", "parkCode", "zRentDayEnd", "identityType", "shareStatus",
                "dayBegin", "dayEnd", "periods", "excludes", "timeBegin", "timeEnd", "createTime", "updateTime", "remark");
        put(v, "id", s(share, "shareNum"));
        put(v, "roadName", s(r, "name"));
        put(v, "mapId", s(r, "mapId"));
        put(v, "address", s(r, "address"));
        put(v, "areaName", s(r, "areaName"));
        put(v, "cityName", s(r, "city"));
        put(v, "regionName", s(r, "regionName"));
        put(v, "usrProfit", String.valueOf(n(seed, "shareProfit")));
        put(v, "totalRemainFixedNum", "2".equals(s(share, "shareStatus")) ? "1" : "0");
        for (String k : new String[]{"parkPicUrl", "cardIDUrl", "certificatUrl"}) {
            put(v, k, strings(share, k).stream().map(id -> o("fileId", id, "relationId", s(share, "shareNum"), "filePath",
                    FILES.keySet().stream().filter(f -> f.startsWith("fileStore/upload/" + id + ".")).map(f -> "/" + f).findFirst().orElse("")))
                    .collect(Collectors.toList()));
        }
        put(v, "periodList", strings(share, "periods").stream().map(Integer::valueOf).collect(Collectors.toList()));
        put(v, "excludeList", strings(share, "excludes"));
        return v;
    }
}
