/*
 * Part of the stand-in for the app's server (stubs/backend): the pool staff's shop work (a shop's
 * details and sessions, editing them, daily water data and its records, the visitor number,
 * claiming a shop, health-card scans and their records) and the member's service contracts,
 * computed from the tables Shops, Schedules, SwimStatusRecords, ShopClaims, HealthCards,
 * HealthCheckRecords and Uploads. Seed records: backend-seed-pool.json.
 */
package com.seltatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class PoolApi {

    private static final int PAGE_SIZE = 10;

    private final Store store;

    PoolApi(Backend backend) {
        store = backend.store;
        store.seed("/backend-seed-pool.json");
        // a seeded record's "<days>T<HH:mm:ss>" times count from today
        for (JsonElement e : store.table("SwimStatusRecords")) {
            ClassApi.datesFromToday(e.getAsJsonObject());
        }
        backend.add("Swim", "GetShopInfoDetailV2", this::getShopInfoDetailV2);
        backend.add("Swim", "UploadShopInfoV2", this::uploadShopInfoV2);
        backend.add("Swim", "UploadWaterInfo", this::uploadWaterInfo);
        backend.add("Swim", "GetSwimStatusRecord", this::getSwimStatusRecord);
        backend.add("Swim", "GetSwimStatusRecordDetail", this::getSwimStatusRecordDetail);
        backend.add("Swim", "CancelSwimStatusRecord", this::cancelSwimStatusRecord);
        backend.add("Swim", "UploadCurrentNum", this::uploadCurrentNum);
        backend.add("Swim", "GetShopInfoToBind", this::getShopInfoToBind);
        backend.add("Swim", "BindShop", this::bindShop);
        backend.add("Swim", "GetShopBindInfo", this::getShopBindInfo);
        backend.add("Swim", "Scan", this::scan);
        backend.add("Swim", "HealthCheckRecord", this::healthCheckRecord);
    }

    /** ShopId (a shop's, or a service contract's id for the shop of that contract): the shop's base info and its sessions. */
    private JsonObject getShopInfoDetailV2(Request r) {
        JsonObject contract = store.find("Contracts", "Id", r.get("ShopId"));
        JsonObject shop = store.find("Shops", "ShopId", contract == null ? r.get("ShopId") : Store.str(contract, "ShopId"));
        if (shop == null) {
            return Backend.error("门店不存在");
        }
        JsonObject base = Store.pick(shop, "ShopId", "Address", "CityCode", "BusinessStatus", "WaterMeterCopyNum", "PoolArea",
                "PoolVolume", "LimitNum", "KoubeiShopId", "Remark", "UniqueId");
        base.addProperty("ShopName", Store.str(shop, "Name"));
        base.addProperty("DisCode", Store.str(shop, "DistrictCode"));
        base.addProperty("ProCode", Store.str(shop, "ProvinceCode"));
        base.addProperty("LicenseCode", Store.str(shop, "LicensCode"));
        base.addProperty("Lat", Store.str(shop, "Latitude"));
        base.addProperty("Lon", Store.str(shop, "Longitude"));
        JsonArray schedule = new JsonArray();
        for (JsonObject session : rows("Schedules", "ShopId", Store.str(shop, "ShopId"))) {
            schedule.add(session);
        }
        JsonObject result = new JsonObject();
        result.add("BaseInfo", base);
        result.add("Schedule", schedule);
        return Backend.ok("", result);
    }

    /** JSON body: Id, Token, ShopId, the edited base info and Schedule: stores them, replacing the sessions. */
    private JsonObject uploadShopInfoV2(Request r) {
        JsonObject shop = ownShop(r);
        if (shop == null) {
            return Backend.error(store.sessionUser(r) == null ? Store.BAD_SESSION : "门店不存在");
        }
        shop.addProperty("BusinessStatus", r.getInt("BusinessStatus", 0));
        shop.addProperty("Remark", r.get("BusinessRemark"));
        shop.addProperty("LimitNum", r.getInt("LitmitNum", 0));
        shop.addProperty("PoolArea", r.getInt("PoolArea", 0));
        shop.addProperty("PoolVolume", r.getInt("PoolVolume", 0));
        shop.addProperty("WaterMeterCopyNum", r.getInt("WaterMeterCopyNum", 0));
        shop.addProperty("OutContactNum", r.get("OutContactNum"));
        shop.addProperty("KoubeiShopId", r.get("KoubeiShopId"));
        shop.addProperty("Latitude", r.get("Latitude"));
        shop.addProperty("Longitude", r.get("Longitude"));
        shop.addProperty("UpdateTime", now());
        for (JsonObject old : rows("Schedules", "ShopId", r.get("ShopId"))) {
            store.table("Schedules").remove(old);
        }
        for (JsonElement e : r.getArray("Schedule")) {
            JsonObject session = Store.pick(e.getAsJsonObject(), "StartTime", "EndTime");
            session.addProperty("Id", UUID.randomUUID().toString());
            session.addProperty("ShopId", r.get("ShopId"));
            store.table("Schedules").add(session);
        }
        return Backend.ok("提交成功", null);
    }

    /** Id, Token, ShopId, the readings, WaterMeterCopyTime, Remark: a new water-data record; the shop shows its readings. */
    private JsonObject uploadWaterInfo(Request r) {
        JsonObject shop = ownShop(r);
        if (shop == null) {
            return Backend.error(store.sessionUser(r) == null ? Store.BAD_SESSION : "门店不存在");
        }
        if (r.get("WaterMeterCopyTime") == null) {
            return Backend.error("请选择抄表时间");
        }
        JsonObject record = Store.pick(shop, "ShopId", "BusinessStatus", "LimitNum", "PoolArea", "PoolVolume", "CurrentNum",
                "CurrentNumUpdateTime");
        record.addProperty("Id", UUID.randomUUID().toString());
        record.addProperty("UniqueId", String.valueOf(200001 + store.table("SwimStatusRecords").size()));
        record.addProperty("ShopName", Store.str(shop, "Name"));
        record.addProperty("AccountId", store.sessionUser(r));
        record.addProperty("Status", 1);
        record.addProperty("AddTime", now());
        record.addProperty("UpdateTime", now());
        record.addProperty("WaterCheckTime", r.get("WaterCheckTime"));
        record.addProperty("WaterMeterCopyTime", r.get("WaterMeterCopyTime"));
        record.addProperty("Remark", r.get("Remark"));
        for (String reading : new String[]{"WaterTemperature", "WaterPH", "FootPoolClRemain", "MainPoolClRemain", "WaterMeterCopyNum"}) {
            record.addProperty(reading, r.getDouble(reading));
            if (r.getDouble(reading) != null) {
                shop.addProperty(reading.equals("WaterPH") ? "PH" : reading, r.getDouble(reading));
            }
        }
        shop.addProperty("BaseUpdateTime", now());
        store.table("SwimStatusRecords").add(record);
        return Backend.ok("上传成功", null);
    }

    /** PageNum, Shopid, Time, Time2: the shop's records added from Time up to Time2 that are not voided, newest first, one page. */
    private JsonObject getSwimStatusRecord(Request r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : rows("SwimStatusRecords", "ShopId", r.get("Shopid"))) {
            String time = Store.str(record, "AddTime");
            if (record.get("Status").getAsInt() != 2 && time.compareTo(String.valueOf(r.get("Time"))) >= 0
                    && time.compareTo(String.valueOf(r.get("Time2"))) < 0) {
                found.add(record);
            }
        }
        return Backend.ok("", page(found, r.getInt("PageNum", 1)));
    }

    /** RecordId: one record. */
    private JsonObject getSwimStatusRecordDetail(Request r) {
        JsonObject record = store.find("SwimStatusRecords", "Id", r.get("RecordId"));
        return record == null ? Backend.error("记录不存在") : Backend.ok("", record);
    }

    /** RecordId: voids the record. */
    private JsonObject cancelSwimStatusRecord(Request r) {
        JsonObject record = store.find("SwimStatusRecords", "Id", r.get("RecordId"));
        if (record == null) {
            return Backend.error("记录不存在");
        }
        if (record.get("Status").getAsInt() == 2) {
            return Backend.error("该记录已作废");
        }
        record.addProperty("Status", 2);
        record.addProperty("UpdateTime", now());
        return Backend.ok("已作废", null);
    }

    /** Id, Token, ShopId, CurrentNum: the number of people now in the shop. */
    private JsonObject uploadCurrentNum(Request r) {
        JsonObject shop = ownShop(r);
        if (shop == null) {
            return Backend.error(store.sessionUser(r) == null ? Store.BAD_SESSION : "门店不存在");
        }
        int num = r.getInt("CurrentNum", -1);
        if (num < 0) {
            return Backend.error("请输入正确的当前人数");
        }
        shop.addProperty("CurrentNum", num);
        shop.addProperty("CurrentNumUpdateTime", now());
        return Backend.ok("更新成功", null);
    }

    /** Para: the shops whose name, licence name, licence code or id holds it (all when empty); Status 1 = claimed. */
    private JsonObject getShopInfoToBind(Request r) {
        String para = r.get("Para") == null ? "" : r.get("Para").trim();
        JsonArray list = new JsonArray();
        for (JsonElement e : store.table("Shops")) {
            JsonObject shop = e.getAsJsonObject();
            if ((Store.str(shop, "Name") + Store.str(shop, "LicenseName") + Store.str(shop, "LicensCode") + Store.str(shop, "ShopId")).contains(para)) {
                JsonObject o = Store.pick(shop, "ShopId", "Name", "LicenseName", "LicensCode", "Address", "ContactNumber", "IsOutShop",
                        "ProvinceCode", "CityCode", "DistrictCode", "AddTime", "UpdateTime");
                o.addProperty("Status", Store.str(shop, "SwimPoolAccountId") == null ? 0 : 1);
                list.add(o);
            }
        }
        return Backend.ok("", list);
    }

    /** Id, Token, ShopId, ContactName, ContactNum and the three licence photos (stored uploads): claims the shop. */
    private JsonObject bindShop(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject shop = store.find("Shops", "ShopId", r.get("ShopId"));
        if (shop == null) {
            return Backend.error("门店不存在");
        }
        if (Store.str(shop, "SwimPoolAccountId") != null) {
            return Backend.error("该门店已被认领");
        }
        String[][] photos = {{"LicenseUrl", "营业执照照片"}, {"HygieneLicense", "卫生许可证"}, {"HighRiskLicense", "高危许可证"}};
        for (String[] photo : photos) {
            if (store.find("Uploads", "Url", r.get(photo[0])) == null) {
                return Backend.error("请上传" + photo[1]);
            }
        }
        JsonObject claim = new JsonObject();
        claim.addProperty("Id", UUID.randomUUID().toString());
        claim.addProperty("ShopId", r.get("ShopId"));
        claim.addProperty("AccountId", user);
        claim.addProperty("ShopName", r.get("ContactName"));
        claim.addProperty("Phone", r.get("ContactNum"));
        claim.addProperty("BussinessLicenesPhoto", r.get("LicenseUrl"));
        claim.addProperty("MerchantIdentityPhotoUp", r.get("HygieneLicense"));
        claim.addProperty("MerchantIdentityPhotoDown", r.get("HighRiskLicense"));
        claim.addProperty("Status", 1);
        claim.addProperty("AddTime", now());
        store.table("ShopClaims").add(claim);
        shop.addProperty("SwimPoolAccountId", user);
        shop.addProperty("UpdateTime", now());
        return Backend.ok("认领成功", null);
    }

    /** Id, Token, ShopId: what this user sent when claiming the shop; Result null when nothing. */
    private JsonObject getShopBindInfo(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        for (JsonObject claim : rows("ShopClaims", "ShopId", r.get("ShopId"))) {
            if (user.equals(Store.str(claim, "AccountId"))) {
                return Backend.ok("", claim);
            }
        }
        return Backend.ok("", null);
    }

    /** Id, Token, Content (a visitor's health-card code), ShopId: checks the card and records the check. */
    private JsonObject scan(Request r) {
        JsonObject shop = ownShop(r);
        if (shop == null) {
            return Backend.error(store.sessionUser(r) == null ? Store.BAD_SESSION : "门店不存在");
        }
        JsonObject card = store.find("HealthCards", "Code", r.get("Content"));
        if (card == null) {
            return Backend.error("未找到该健康承诺卡，请核实");
        }
        if (card.get("Status").getAsInt() != 1) {
            return Backend.error("该健康承诺卡已失效");
        }
        JsonObject check = Store.pick(card, "CardId", "Name");
        check.addProperty("Id", UUID.randomUUID().toString());
        check.addProperty("UniqueId", String.valueOf(300001 + store.table("HealthCheckRecords").size()));
        check.addProperty("ShopId", Store.str(shop, "ShopId"));
        check.addProperty("ShopName", Store.str(shop, "Name"));
        check.addProperty("AddTime", now());
        store.table("HealthCheckRecords").add(check);
        return Backend.ok("核验通过", null);
    }

    /** ShopId, Time, Time2, PageNum: the shop's checks from Time up to Time2, newest first, one page. */
    private JsonObject healthCheckRecord(Request r) {
        String from = String.valueOf(r.get("Time"));
        String to = String.valueOf(r.get("Time2"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject check : rows("HealthCheckRecords", "ShopId", r.get("ShopId"))) {
            String time = Store.str(check, "AddTime");
            if (time.compareTo(from) >= 0 && time.compareTo(to) < 0) {
                found.add(check);
            }
        }
        return Backend.ok("", page(found, r.getInt("PageNum", 1)));
    }



    /** The shop sent as ShopId when it is one of the session user's shops, else null. */
    private JsonObject ownShop(Request r) {
        JsonObject shop = store.find("Shops", "ShopId", r.get("ShopId"));
        String user = store.sessionUser(r);
        return shop != null && user != null && user.equals(Store.str(shop, "SwimPoolAccountId")) ? shop : null;
    }

    /** The records of the table whose key has this value. */
    private List<JsonObject> rows(String table, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.table(table)) {
            if (value != null && value.equals(Store.str(e.getAsJsonObject(), key))) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    /** One page of the records, newest AddTime first: {num: the records on it, content}. */
    private static JsonObject page(List<JsonObject> found, int pageNum) {
        found.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "AddTime")).reversed());
        JsonArray content = new JsonArray();
        for (int i = (pageNum - 1) * PAGE_SIZE; i >= 0 && i < found.size() && i < pageNum * PAGE_SIZE; i++) {
            content.add(found.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("num", content.size());
        result.add("content", content);
        return result;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
