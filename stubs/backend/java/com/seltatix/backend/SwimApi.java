/*
 * Part of the stand-in for the app's server (stubs/backend): the actions of area "Swim" (pool-staff
 * accounts, their shops, nearby pools and their status, site notices), computed from the stored
 * tables ShopAccounts, Shops and SiteNotices.
 */
package com.seltatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

public class SwimApi {

    private final Store store;

    SwimApi(Backend backend) {
        store = backend.store;
        backend.add("Swim", "RegisterShopAccount", this::registerShopAccount);
        backend.add("Swim", "ShopLogin", this::shopLogin);
        backend.add("Swim", "GetShopInfoListV2", this::getShopInfoListV2);
        backend.add("Swim", "GetShopByPosition", this::getShopByPosition);
        backend.add("Swim", "GetShopInfoDetailV3", this::getShopInfoDetailV3);
        backend.add("Swim", "GetSiteNotic", this::getSiteNotic);
        backend.add("Swim", "GetSiteNoticContent", this::getSiteNoticContent);
    }

    /** LoginId, Password, Password2: creates a pool-staff account. */
    private JsonObject registerShopAccount(Request r) {
        String loginId = r.get("LoginId");
        String password = r.get("Password");
        if (loginId == null || password == null) {
            return Backend.error("用户名和密码不能为空");
        }
        if (!password.equals(r.get("Password2"))) {
            return Backend.error("密码前后不一致");
        }
        if (store.find("ShopAccounts", "LoginId", loginId) != null) {
            return Backend.error("该用户名已被注册");
        }
        int accountId = 10000;
        for (JsonElement e : store.table("ShopAccounts")) {
            accountId = Math.max(accountId, Integer.parseInt(Store.str(e.getAsJsonObject(), "AccoutId")));
        }
        JsonObject account = new JsonObject();
        account.addProperty("Id", UUID.randomUUID().toString());
        account.addProperty("AccoutId", String.valueOf(accountId + 1));
        account.addProperty("LoginId", loginId);
        account.addProperty("Password", password);
        account.addProperty("Name", loginId);
        account.addProperty("Photo", "");
        store.table("ShopAccounts").add(account);
        return Backend.ok("注册成功", null);
    }

    /** LoginId, PassWord: checks the stored password and issues a token. */
    private JsonObject shopLogin(Request r) {
        JsonObject account = store.find("ShopAccounts", "LoginId", r.get("LoginId"));
        if (account == null || r.get("PassWord") == null || !r.get("PassWord").equals(Store.str(account, "Password"))) {
            return Backend.error("用户名或密码错误");
        }
        JsonObject result = Store.pick(account, "Id", "AccoutId", "Name", "Photo");
        result.addProperty("Token", store.openSession(Store.str(account, "Id")));
        return Backend.ok("登录成功", result);
    }

    /** Id, Token: the shops bound to this staff account. */
    private JsonObject getShopInfoListV2(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : store.table("Shops")) {
            JsonObject shop = e.getAsJsonObject();
            if (user.equals(Store.str(shop, "SwimPoolAccountId"))) {
                JsonObject o = Store.pick(shop, "ShopId", "UpdateTime", "IsOutShop", "Publicity");
                o.addProperty("ShopName", Store.str(shop, "Name"));
                o.addProperty("Status", Store.str(shop, "Status"));
                list.add(o);
            }
        }
        return Backend.ok("", list);
    }

    /** Latitude, Longitude, Distance (km): the pools within Distance of the point, nearest first. */
    private JsonObject getShopByPosition(Request r) {
        Double lat = r.getDouble("Latitude");
        Double lon = r.getDouble("Longitude");
        Double km = r.getDouble("Distance");
        if (lat == null || lon == null || km == null) {
            return Backend.error("位置或距离不正确");
        }
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement e : store.table("Shops")) {
            JsonObject shop = e.getAsJsonObject();
            if (shop.has("Latitude") && shop.has("Longitude") && km(shop, lat, lon) <= km) {
                near.add(shop);
            }
        }
        near.sort(Comparator.comparingDouble(shop -> km(shop, lat, lon)));
        JsonArray list = new JsonArray();
        for (JsonObject shop : near) {
            list.add(Store.pick(shop, "ShopId", "Name", "ProvinceCode", "CityCode", "DistrictCode", "Address",
                    "Longitude", "Latitude", "AddTime", "UpdateTime", "ContactNumber", "LicenseName", "LicensCode",
                    "IsOutShop", "Status", "SwimPoolAccountId", "KoubeiShopId"));
        }
        return Backend.ok("", list);
    }

    /** Haversine distance in km from the point to the shop. */
    private static double km(JsonObject shop, double lat, double lon) {
        double lat2 = Math.toRadians(Double.parseDouble(Store.str(shop, "Latitude")));
        double lat1 = Math.toRadians(lat);
        double dLon = Math.toRadians(Double.parseDouble(Store.str(shop, "Longitude")) - lon);
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371.0 * Math.asin(Math.sqrt(h));
    }

    /** ShopId: the pool's live status. */
    private JsonObject getShopInfoDetailV3(Request r) {
        JsonObject shop = store.find("Shops", "ShopId", r.get("ShopId"));
        if (shop == null) {
            return Backend.error("场馆不存在");
        }
        JsonObject base = Store.pick(shop, "ShopId", "UniqueId", "ShopLogo", "BusinessStatus", "CurrentNum", "LimitNum",
                "BaseUpdateTime", "PH", "WaterTemperature", "WaterChangePercent", "PoolArea", "PoolVolume",
                "MainPoolClRemain", "FootPoolClRemain", "KoubeiShopId", "Remark");
        base.addProperty("ShopName", Store.str(shop, "Name"));
        base.addProperty("Lat", Store.str(shop, "Latitude"));
        base.addProperty("Lon", Store.str(shop, "Longitude"));
        JsonObject result = new JsonObject();
        result.add("BaseInfo", base);
        result.add("Schedule", new JsonObject());
        return Backend.ok("", result);
    }

    /** id, Token, UpdateTime, Size, PageNum: the user's notices changed after UpdateTime, newest first, one page. */
    private JsonObject getSiteNotic(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            // the notice list reads Result even on an error
            JsonObject error = Backend.error(Store.BAD_SESSION);
            error.add("Result", new JsonArray());
            return error;
        }
        String since = r.get("UpdateTime") == null ? "" : r.get("UpdateTime").replace('T', ' ');
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.table("SiteNotices")) {
            JsonObject notice = e.getAsJsonObject();
            if (isFor(notice, user) && Store.str(notice, "UpdateTime").replace('T', ' ').compareTo(since) > 0) {
                found.add(notice);
            }
        }
        found.sort(Comparator.comparing((JsonObject n) -> Store.str(n, "UpdateTime")).reversed());
        int size = r.getInt("Size", 20);
        int from = Math.max(0, (r.getInt("PageNum", 1) - 1) * size);
        JsonArray list = new JsonArray();
        for (int i = from; i < found.size() && i < from + size; i++) {
            JsonObject notice = found.get(i);
            JsonObject o = Store.pick(notice, "id", "Title", "ContentGuid", "ReceiverType", "ReceiverGuid", "SenderType",
                    "SenderGuid", "DocType", "AddTime", "UpdateTime");
            o.addProperty("ReadStatus", readBy(notice).contains(new JsonPrimitive(user)) ? 1 : 0);
            list.add(o);
        }
        return Backend.ok("", list);
    }

    /** Id, Token, NoticId (the ContentGuid): one notice's content; marks it read for the user. */
    private JsonObject getSiteNoticContent(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject notice = store.find("SiteNotices", "ContentGuid", r.get("NoticId"));
        if (notice == null || !isFor(notice, user)) {
            return Backend.error("通知不存在");
        }
        JsonArray readBy = readBy(notice);
        if (!readBy.contains(new JsonPrimitive(user))) {
            readBy.add(user);
        }
        return Backend.ok("", Store.pick(notice, "Type", "Title", "Content", "AddTime", "TargetType", "TargetContent"));
    }

    /** The ids of the users who opened the notice. */
    private static JsonArray readBy(JsonObject notice) {
        if (!notice.has("ReadBy")) {
            notice.add("ReadBy", new JsonArray());
        }
        return notice.getAsJsonArray("ReadBy");
    }

    /** A notice with no ReceiverGuid is for every staff account. */
    private static boolean isFor(JsonObject notice, String user) {
        String receiver = Store.str(notice, "ReceiverGuid");
        return receiver == null || receiver.isEmpty() || receiver.equals(user);
    }
}
