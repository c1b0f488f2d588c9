/*
 * Part of the stand-in for the app's server (stubs/backend): the settings screens' calls. The app
 * versions on offer (table AppVersions, each with its file, served at its File path), password
 * change (Members or ShopAccounts), the member's WeChat/Alipay bindings (table ThirdBinds, shared
 * with MemberApi) and the real-name check (table RealNameChecks).
 */
package com.seltatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class SettingApi {

    private final Backend backend;
    private final Store store;
    private final HttpHandler otherFiles;

    SettingApi(Backend backend) {
        this.backend = backend;
        store = backend.store;
        store.seed("/backend-seed-setting.json");
        otherFiles = backend.files;
        backend.files = this::serveFile;
        backend.add("OpenShop", "NeedUpdate", this::needUpdate);
        backend.add("Swim", "UpdatePassWord", this::updatePassWord);
        backend.add("FitClass", "GetAllBindInfo", this::getAllBindInfo);
        backend.add("FitClass", "GetUserInfoByWeiXinWithBind", r -> bind(r, "wx"));
        backend.add("FitClass", "GetUserInfoByAlipayWithBind", r -> bind(r, "ali"));
        backend.add("FitClass", "UUpdateWxBindFromUnBindV2", r -> unbind(r, "wx"));
        backend.add("FitClass", "UpdateAliBindFromUnBindV2", r -> unbind(r, "ali"));
        backend.add("FitClass", "GetAliIdentity", this::getAliIdentity);
    }

    /**
     * PackageName, ClientType, Channel, VersionNo: the newest version of the package for that
     * client and channel when it is above VersionNo; else Result null (up to date).
     */
    private JsonObject needUpdate(Request r) {
        JsonObject newest = null;
        for (JsonElement e : store.table("AppVersions")) {
            JsonObject v = e.getAsJsonObject();
            if (Store.str(v, "ApplicationPackageName").equals(r.get("PackageName"))
                    && v.get("ClientType").getAsInt() == r.getInt("ClientType", -1)
                    && v.get("Channel").getAsInt() == r.getInt("Channel", -1)
                    && v.get("Version").getAsInt() > r.getInt("VersionNo", Integer.MAX_VALUE)
                    && (newest == null || v.get("Version").getAsInt() > newest.get("Version").getAsInt())) {
                newest = v;
            }
        }
        if (newest == null) {
            return Backend.ok("当前已经是最新版本", null);
        }
        JsonObject result = newest.deepCopy();
        result.remove("Content");
        result.remove("File");
        result.addProperty("DownloadUrl", backend.baseUrl() + Store.str(newest, "File"));
        return Backend.ok("", result);
    }

    /** GET of a version's File; any other path goes to the handler before this one. */
    private void serveFile(HttpExchange exchange) throws IOException {
        JsonObject version = store.find("AppVersions", "File", exchange.getRequestURI().getPath().substring(1));
        if (version == null) {
            otherFiles.handle(exchange);
            return;
        }
        byte[] body = Store.str(version, "Content").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Id, Token, PassWord, PassWord2: stores the new password of the member or pool account. */
    private JsonObject updatePassWord(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        String password = r.get("PassWord");
        if (password == null || !password.equals(r.get("PassWord2"))) {
            return Backend.error(password == null ? "密码不能为空" : "两次输入密码不一致");
        }
        JsonObject account = store.find("Members", "Id", user);
        (account != null ? account : store.find("ShopAccounts", "Id", user)).addProperty("Password", password);
        return Backend.ok("密码修改成功", null);
    }

    /** Guid, Token: the member's bindings, {Type (1 WeChat, 2 Alipay), Name, Photo}. */
    private JsonObject getAllBindInfo(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : store.table("ThirdBinds")) {
            JsonObject bind = e.getAsJsonObject();
            if (user.equals(Store.str(bind, "MemberId"))) {
                JsonObject o = Store.pick(bind, "Name", "Photo");
                o.addProperty("Type", "wx".equals(Store.str(bind, "Type")) ? 1 : 2);
                list.add(o);
            }
        }
        return Backend.ok("", list);
    }

    /** Guid, Token, Code (from WeChat or Alipay): binds the code's id to the member. */
    private JsonObject bind(Request r, String type) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject code = store.find("ThirdAuthCodes", "Code", r.get("Code"));
        if (code == null || !type.equals(Store.str(code, "Type"))) {
            return Backend.error("授权失败，请重新绑定");
        }
        for (JsonElement e : store.table("ThirdBinds")) {
            JsonObject b = e.getAsJsonObject();
            if (type.equals(Store.str(b, "Type")) && (Store.str(code, "OpenId").equals(Store.str(b, "OpenId"))
                    || user.equals(Store.str(b, "MemberId")))) {
                return Backend.error("该账号已绑定");
            }
        }
        JsonObject bind = Store.pick(code, "Type", "OpenId", "Name", "Photo");
        bind.addProperty("MemberId", user);
        store.table("ThirdBinds").add(bind);
        return Backend.ok("绑定成功", null);
    }

    /** Guid, Token: removes the member's WeChat or Alipay binding. */
    private JsonObject unbind(Request r, String type) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        for (JsonElement e : store.table("ThirdBinds")) {
            JsonObject bind = e.getAsJsonObject();
            if (type.equals(Store.str(bind, "Type")) && user.equals(Store.str(bind, "MemberId"))) {
                store.table("ThirdBinds").remove(bind);
                return Backend.ok("解绑成功", null);
            }
        }
        return Backend.error("该账号未绑定");
    }

    /** Guid, Token, Name, Phone: the phone must be the member's; records the real name. */
    private JsonObject getAliIdentity(Request r) {
        String user = store.sessionUser(r);
        JsonObject member = store.find("Members", "Id", user);
        if (member == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        if (r.get("Name") == null || !String.valueOf(r.get("Phone")).equals(Store.str(member, "Mobile"))) {
            return Backend.error("姓名或手机号与账号不符");
        }
        JsonObject check = new JsonObject();
        check.addProperty("MemberId", user);
        check.addProperty("Name", r.get("Name"));
        check.addProperty("Phone", r.get("Phone"));
        store.table("RealNameChecks").add(check);
        return Backend.ok("实名认证成功", null);
    }
}
