/*
 * Part of the stand-in for the app's server (stubs/backend): the member accounts of area "FitClass"
 * (find accounts, password and SMS login, password reset, registration by SMS, WeChat and Alipay
 * login and their bindings, the signing of the Alipay login request), computed from the stored
 * tables Members, SmsTickets, ThirdAuthCodes, ThirdTickets, ThirdBinds and ResetMails. A member's
 * account id in the app is its AccoutId.
 *
 * An SMS ticket is issued with the text the member must send from the phone on record; the SMS
 * gateway marks it Received (only the tests do it here). WeChat and Alipay are not installed here:
 * ThirdAuthCodes holds the codes their servers would vouch for, and stays empty unless a test adds
 * one.
 */
package com.seltatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Random;

public class MemberApi {

    /** The number the members send their SMS to. */
    static final String SMS_NUMBER = "10690000001";

    private final Store store;
    private final Random random = new Random();
    private long logins;
    /** The app's RSA key that signs its Alipay requests, made on the first one. */
    private KeyPair appKey;

    MemberApi(Backend backend) {
        store = backend.store;
        store.seed("/backend-seed-member.json");
        backend.add("FitClass", "GetUserAccountFromLogin", this::getUserAccountFromLogin);
        backend.add("FitClass", "GetUserInfoFromLogin", this::getUserInfoFromLogin);
        backend.add("FitClass", "GetIdentityWay", this::getIdentityWay);
        backend.add("FitClass", "UpdatePasswordByEmail", this::updatePasswordByEmail);
        backend.add("FitClass", "GetMobileCheckCodeFromLogin", this::getMobileCheckCodeFromLogin);
        backend.add("FitClass", "GetMobileCheckCodeFromRegister", this::getMobileCheckCodeFromRegister);
        backend.add("FitClass", "GetReceiveMessageByTicket", this::getReceiveMessageByTicket);
        backend.add("FitClass", "GetUserInfoFromLoginByMobileCheck", this::getUserInfoFromLoginByMobileCheck);
        backend.add("FitClass", "UpdatePasswordByMessage", this::updatePasswordByMessage);
        backend.add("FitClass", "CreateMemberByMessageTicket", this::createMemberByMessageTicket);
        backend.add("FitClass", "GetUserInfoByWeiXin", r -> thirdLogin(r, "wx"));
        backend.add("FitClass", "GetUserInfoByAlipay", r -> thirdLogin(r, "ali"));
        backend.add("FitClass", "GetUserInfoFromWxCheck", r -> thirdCheck(r, "wx"));
        backend.add("FitClass", "GetUserInfoFromAliCheck", r -> thirdCheck(r, "ali"));
        backend.add("FitClass", "GetUserInfoFromWxBind", r -> thirdBind(r, "wx"));
        backend.add("FitClass", "GetUserInfoFromAliBind", r -> thirdBind(r, "ali"));
        backend.add("FitClass", "GetAlipaySign", this::getAlipaySign);
    }

    /**
     * The Alipay login request's fields (sign_type RSA2): the URL-encoded SHA256withRSA signature of
     * its key=value pairs in key order, which the app appends as sign before handing it to Alipay.
     */
    private JsonObject getAlipaySign(Request r) {
        if (!"RSA2".equals(r.get("sign_type")) || r.get("app_id") == null) {
            return Backend.error("签名参数错误");
        }
        StringBuilder content = new StringBuilder();
        for (String key : new String[]{"apiname", "app_id", "app_name", "auth_type", "biz_type", "method", "pid",
                "product_id", "scope", "sign_type", "target_id"}) {
            if (r.get(key) != null) {
                content.append(content.length() > 0 ? "&" : "").append(key).append('=').append(r.get(key));
            }
        }
        try {
            if (appKey == null) {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                appKey = generator.generateKeyPair();
            }
            Signature rsa = Signature.getInstance("SHA256withRSA");
            rsa.initSign(appKey.getPrivate());
            rsa.update(content.toString().getBytes(StandardCharsets.UTF_8));
            String sign = Base64.getEncoder().encodeToString(rsa.sign());
            return Backend.ok("", new JsonPrimitive(URLEncoder.encode(sign, "UTF-8")));
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Para: the members whose account name, mobile or email it is. */
    private JsonObject getUserAccountFromLogin(Request r) {
        String para = r.get("Para");
        JsonArray list = new JsonArray();
        for (JsonElement e : store.table("Members")) {
            JsonObject m = e.getAsJsonObject();
            if (para != null && (para.equalsIgnoreCase(Store.str(m, "UniqueId")) || para.equals(Store.str(m, "Mobile"))
                    || para.equalsIgnoreCase(Store.str(m, "Email")))) {
                JsonObject o = Store.pick(m, "Name", "Photo", "Mobile", "Email", "AddTime");
                o.addProperty("UniqueId", Integer.parseInt(Store.str(m, "AccoutId")));
                o.addProperty("Account", Store.str(m, "UniqueId"));
                list.add(o);
            }
        }
        return list.size() == 0 ? Backend.error("未找到该账号") : Backend.ok("", list);
    }

    /** AccountId, PassWord (Base64 of the password): checks the stored password. */
    private JsonObject getUserInfoFromLogin(Request r) {
        JsonObject member = store.find("Members", "AccoutId", r.get("AccountId"));
        String password = r.get("PassWord");
        if (member == null || password == null || !Store.str(member, "Password").equals(decode(password))) {
            return Backend.error("账号或密码错误");
        }
        return Backend.ok("登录成功", login(member));
    }

    private static String decode(String base64) {
        try {
            return new String(Base64.getDecoder().decode(base64.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Issues a token to the member: {Id, Token, AccoutId, Name, Photo}. */
    private JsonObject login(JsonObject member) {
        member.addProperty("LastLogin", ++logins);
        JsonObject result = Store.pick(member, "Id", "AccoutId", "Name", "Photo");
        result.addProperty("Token", store.openSession(Store.str(member, "Id")));
        return result;
    }

    /** AccountId: the ways this account can reset its password (1 email, 2 SMS, 3 WeChat, 4 Alipay). */
    private JsonObject getIdentityWay(Request r) {
        JsonObject member = store.find("Members", "AccoutId", r.get("AccountId"));
        if (member == null) {
            return Backend.error("账号不存在");
        }
        JsonArray ways = new JsonArray();
        addWay(ways, 1, Store.str(member, "Email"));
        addWay(ways, 2, Store.str(member, "Mobile"));
        for (JsonElement e : store.table("ThirdBinds")) {
            JsonObject bind = e.getAsJsonObject();
            if (Store.str(member, "Id").equals(Store.str(bind, "MemberId"))) {
                addWay(ways, "wx".equals(Store.str(bind, "Type")) ? 3 : 4, Store.str(bind, "OpenId"));
            }
        }
        return Backend.ok("", ways);
    }

    private static void addWay(JsonArray ways, int type, String content) {
        if (content != null && !content.isEmpty()) {
            JsonObject way = new JsonObject();
            way.addProperty("type", type);
            way.addProperty("content", content);
            ways.add(way);
        }
    }

    /** AccountId: sends the reset mail to the account's email (kept in ResetMails). */
    private JsonObject updatePasswordByEmail(Request r) {
        JsonObject member = store.find("Members", "AccoutId", r.get("AccountId"));
        String email = member == null ? null : Store.str(member, "Email");
        if (email == null || email.isEmpty()) {
            return Backend.error("该账号没有绑定邮箱");
        }
        JsonObject mail = new JsonObject();
        mail.addProperty("MemberId", Store.str(member, "Id"));
        mail.addProperty("Email", email);
        mail.addProperty("AddTime", LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        store.table("ResetMails").add(mail);
        return Backend.ok("重置密码邮件已发送至" + email, null);
    }

    /** AccountId: a login (or reset) ticket for the account's mobile. */
    private JsonObject getMobileCheckCodeFromLogin(Request r) {
        JsonObject member = store.find("Members", "AccoutId", r.get("AccountId"));
        if (member == null || Store.str(member, "Mobile") == null || Store.str(member, "Mobile").isEmpty()) {
            return Backend.error("该账号没有绑定手机号");
        }
        return Backend.ok("", ticket("login", Store.str(member, "Id"), Store.str(member, "Mobile")));
    }

    /** Mobile: a registration ticket for the mobile. */
    private JsonObject getMobileCheckCodeFromRegister(Request r) {
        String mobile = r.get("Mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return Backend.error("手机号格式不正确");
        }
        return Backend.ok("", ticket("register", null, mobile));
    }

    /** Stores a new SMS ticket: {Id, Content, ReceiveMobile, SendMobile}. */
    private JsonObject ticket(String purpose, String memberId, String mobile) {
        JsonObject t = new JsonObject();
        t.addProperty("Id", String.valueOf(1001 + store.table("SmsTickets").size()));
        t.addProperty("Content", String.format("%06d", random.nextInt(1000000)));
        t.addProperty("ReceiveMobile", SMS_NUMBER);
        t.addProperty("SendMobile", mobile);
        t.addProperty("Purpose", purpose);
        t.addProperty("MemberId", memberId);
        t.addProperty("Received", false);
        t.addProperty("Used", false);
        store.table("SmsTickets").add(t);
        return Store.pick(t, "Id", "Content", "ReceiveMobile", "SendMobile");
    }

    /**
     * The ticket with this id and purpose (null: any) when its SMS was received and it is unused;
     * else null, with the answer in reply[0]: Value 1 (a dead ticket: resend) or Value 2 (not
     * received yet).
     */
    private JsonObject receivedTicket(String id, String purpose, JsonObject[] reply) {
        JsonObject t = store.find("SmsTickets", "Id", id);
        if (t == null || (purpose != null && !purpose.equals(Store.str(t, "Purpose")))
                || t.get("Used").getAsBoolean()) {
            reply[0] = Backend.error("验证凭据已失效，请重新发送短信");
            return null;
        }
        if (!t.get("Received").getAsBoolean()) {
            reply[0] = Backend.error("尚未收到您的短信，请稍后再试");
            reply[0].addProperty("Value", 2);
            return null;
        }
        return t;
    }

    /** TicketId: whether the ticket's SMS was received. */
    private JsonObject getReceiveMessageByTicket(Request r) {
        JsonObject[] reply = new JsonObject[1];
        return receivedTicket(r.get("TicketId"), null, reply) == null ? reply[0] : Backend.ok("短信验证成功", null);
    }

    /** AccountId, CheckCodeId: logs the account in once its ticket's SMS was received. */
    private JsonObject getUserInfoFromLoginByMobileCheck(Request r) {
        JsonObject[] reply = new JsonObject[1];
        JsonObject t = receivedTicket(r.get("CheckCodeId"), "login", reply);
        JsonObject member = store.find("Members", "AccoutId", r.get("AccountId"));
        if (t == null) {
            return reply[0];
        }
        if (member == null || !Store.str(member, "Id").equals(Store.str(t, "MemberId"))) {
            return Backend.error("验证凭据与账号不符");
        }
        t.addProperty("Used", true);
        return Backend.ok("登录成功", login(member));
    }

    /** AccountId, TicketId, PassWord, PassWord2: sets the new password and logs in. */
    private JsonObject updatePasswordByMessage(Request r) {
        JsonObject[] reply = new JsonObject[1];
        JsonObject t = receivedTicket(r.get("TicketId"), "login", reply);
        JsonObject member = store.find("Members", "AccoutId", r.get("AccountId"));
        if (t == null) {
            return reply[0];
        }
        if (member == null || !Store.str(member, "Id").equals(Store.str(t, "MemberId"))) {
            return Backend.error("验证凭据与账号不符");
        }
        String error = passwordError(r);
        if (error != null) {
            return Backend.error(error);
        }
        t.addProperty("Used", true);
        member.addProperty("Password", r.get("PassWord"));
        return Backend.ok("密码已重置", login(member));
    }

    private static String passwordError(Request r) {
        if (r.get("PassWord") == null) {
            return "密码不能为空";
        }
        return r.get("PassWord").equals(r.get("PassWord2")) ? null : "两次输入密码不一致";
    }

    /** Name, TicketId, PassWord, PassWord2: a new member on the ticket's mobile, logged in. */
    private JsonObject createMemberByMessageTicket(Request r) {
        JsonObject[] reply = new JsonObject[1];
        JsonObject t = receivedTicket(r.get("TicketId"), "register", reply);
        if (t == null) {
            return reply[0];
        }
        String name = r.get("Name");
        String error = name == null ? "账号名不能为空" : passwordError(r);
        if (error == null && store.find("Members", "UniqueId", name) != null) {
            error = "该账号名已被使用";
        }
        if (error != null) {
            return Backend.error(error);
        }
        int id = 0;
        int accountId = 0;
        for (JsonElement e : store.table("Members")) {
            id = Math.max(id, Integer.parseInt(Store.str(e.getAsJsonObject(), "Id")));
            accountId = Math.max(accountId, Integer.parseInt(Store.str(e.getAsJsonObject(), "AccoutId")));
        }
        JsonObject member = new JsonObject();
        member.addProperty("Id", String.valueOf(id + 1));
        member.addProperty("AccoutId", String.valueOf(accountId + 1));
        member.addProperty("UniqueId", name);
        member.addProperty("Name", name);
        member.addProperty("Mobile", Store.str(t, "SendMobile"));
        member.addProperty("Email", "");
        member.addProperty("Password", r.get("PassWord"));
        member.addProperty("Photo", "");
        member.addProperty("ClubId", "");
        member.addProperty("EmployeeId", "");
        member.addProperty("AddTime", LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        store.table("Members").add(member);
        t.addProperty("Used", true);
        return Backend.ok("注册成功", login(member));
    }

    /** The member bound to this WeChat/Alipay id, or null. */
    private JsonObject boundMember(String type, String openId) {
        for (JsonElement e : store.table("ThirdBinds")) {
            JsonObject bind = e.getAsJsonObject();
            if (type.equals(Store.str(bind, "Type")) && openId.equals(Store.str(bind, "OpenId"))) {
                return store.find("Members", "Id", Store.str(bind, "MemberId"));
            }
        }
        return null;
    }

    /**
     * Code (from WeChat or Alipay): Value 0 logs in the bound member; an unbound id gets a ticket,
     * Value 2 with the ticket's id as Result.
     */
    private JsonObject thirdLogin(Request r, String type) {
        JsonObject code = store.find("ThirdAuthCodes", "Code", r.get("Code"));
        if (code == null || !type.equals(Store.str(code, "Type"))) {
            JsonObject error = Backend.error("授权失败，请重新登录");
            error.addProperty("Value", 2);
            return error;
        }
        JsonObject member = boundMember(type, Store.str(code, "OpenId"));
        if (member != null) {
            return Backend.ok("登录成功", login(member));
        }
        JsonObject ticket = new JsonObject();
        ticket.addProperty("Id", type + "-" + (1001 + store.table("ThirdTickets").size()));
        ticket.addProperty("Type", type);
        ticket.addProperty("OpenId", Store.str(code, "OpenId"));
        store.table("ThirdTickets").add(ticket);
        JsonObject reply = Backend.ok("该账号尚未绑定", new JsonPrimitive(Store.str(ticket, "Id")));
        reply.addProperty("Value", 2);
        return reply;
    }

    private JsonObject thirdTicket(Request r, String type) {
        JsonObject ticket = store.find("ThirdTickets", "Id", r.get("TicketId"));
        return ticket != null && type.equals(Store.str(ticket, "Type")) ? ticket : null;
    }

    /**
     * TicketId, Mobile: Value 0 logs in the mobile's member already bound to the ticket's id;
     * else Value 2 lists the mobile's members (no token: each must log in with its password).
     */
    private JsonObject thirdCheck(Request r, String type) {
        JsonObject ticket = thirdTicket(r, type);
        if (ticket == null) {
            return Backend.error("授权已失效，请重新登录");
        }
        JsonObject bound = boundMember(type, Store.str(ticket, "OpenId"));
        JsonArray list = new JsonArray();
        for (JsonElement e : store.table("Members")) {
            JsonObject m = e.getAsJsonObject();
            if (r.get("Mobile") != null && r.get("Mobile").equals(Store.str(m, "Mobile"))) {
                if (m == bound) {
                    return Backend.ok("登录成功", login(m));
                }
                JsonObject o = Store.pick(m, "Id", "AccoutId", "Name", "Photo");
                o.addProperty("Token", "");
                list.add(o);
            }
        }
        if (list.size() == 0) {
            return Backend.error("该手机号没有会员账号");
        }
        JsonObject reply = Backend.ok("", list);
        reply.addProperty("Value", 2);
        return reply;
    }

    /** TicketId, Mobile: binds the ticket's id to the mobile's member that logged in last. */
    private JsonObject thirdBind(Request r, String type) {
        JsonObject ticket = thirdTicket(r, type);
        JsonObject member = null;
        for (JsonElement e : store.table("Members")) {
            JsonObject m = e.getAsJsonObject();
            if (r.get("Mobile") != null && r.get("Mobile").equals(Store.str(m, "Mobile")) && m.has("LastLogin")
                    && (member == null || m.get("LastLogin").getAsLong() > member.get("LastLogin").getAsLong())) {
                member = m;
            }
        }
        if (ticket == null || member == null) {
            return Backend.error("绑定失败");
        }
        JsonObject bind = new JsonObject();
        bind.addProperty("Type", type);
        bind.addProperty("OpenId", Store.str(ticket, "OpenId"));
        bind.addProperty("MemberId", Store.str(member, "Id"));
        store.table("ThirdBinds").add(bind);
        store.table("ThirdTickets").remove(ticket);
        return Backend.ok("绑定成功", null);
    }
}
