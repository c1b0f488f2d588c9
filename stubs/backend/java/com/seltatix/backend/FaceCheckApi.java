/*
 * Part of the stand-in for the app's server (stubs/backend): the face check of a rating. The member
 * gets a place for the photo (CreateAliOSSSign), has the OSS client's upload request signed
 * (CreateAliOSSSign2) and uploads it here as the Aliyun OSS client (2.9.5) PUTs an object to an IP
 * endpoint: http://<ip>:<port>//<object key>, without the bucket, which only its signature names.
 * The server reads "//face/check/..." as host "face" and path "/check/...", hence the context.
 * The rating is then graded with the photo's URL (UpdateClassReservationFromGrade). Photos are kept
 * in table FacePhotos (object key, owner, size).
 */
package com.seltatix.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class FaceCheckApi {

    static final String BUCKET = "face-photos";
    /** The folder of the photo objects, the first part of their keys. */
    private static final String FOLDER = "face/check/";
    private static final String ACCESS_KEY = "standin";

    private final Backend backend;
    private final Store store;
    private final String secret = UUID.randomUUID().toString();
    /** Authorization header issued -> the object key it may be put to. */
    private final Map<String, String> signatures = new HashMap<>();

    FaceCheckApi(Backend backend) {
        this.backend = backend;
        store = backend.store;
        backend.add("Common", "CreateAliOSSSign", this::createSign);
        backend.add("Common", "CreateAliOSSSign2", this::createSign2);
        backend.add("Common", "UpdateClassReservationFromGrade", this::grade);
        backend.addContext("/check/", this::putObject);
    }

    /** Guid, Token: a new object for the member's photo: bucket, road (folder), media_name. */
    private JsonObject createSign(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject photo = new JsonObject();
        photo.addProperty("Key", FOLDER + user + "/" + UUID.randomUUID() + ".jpg");
        photo.addProperty("Owner", user);
        photo.addProperty("Size", 0);
        store.table("FacePhotos").add(photo);
        String key = Store.str(photo, "Key");
        JsonObject result = new JsonObject();
        result.addProperty("bucket", BUCKET);
        result.addProperty("road", key.substring(0, key.lastIndexOf('/')));
        result.addProperty("media_name", key.substring(key.lastIndexOf('/') + 1));
        result.addProperty("media_url", url(key));
        return Backend.ok("", result);
    }

    /** Guid, Token, Content (the OSS string to sign), Size: signs a PUT of one of the member's photo objects. */
    private JsonObject createSign2(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        String content = r.get("Content");
        String prefix = "/" + BUCKET + "/";
        String key = content == null || !content.startsWith("PUT\n") || !content.contains(prefix) ? null
                : content.substring(content.lastIndexOf(prefix) + prefix.length());
        JsonObject photo = key == null ? null : store.find("FacePhotos", "Key", key);
        if (photo == null || !user.equals(Store.str(photo, "Owner"))) {
            return Backend.error("签名内容不正确");
        }
        String sign = "OSS " + ACCESS_KEY + ":" + hmac(content);
        signatures.put(sign, key);
        JsonObject result = new JsonObject();
        result.addProperty("sign", sign);
        result.addProperty("url", url(""));
        return Backend.ok("", result);
    }

    /** PUT //<key> with an Authorization signed for that key: stores the photo's size. */
    private void putObject(HttpExchange exchange) throws IOException {
        try {
            String key = exchange.getRequestURI().getRawAuthority() + exchange.getRequestURI().getRawPath();
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            byte[] body = read(exchange.getRequestBody());
            if (!"PUT".equals(exchange.getRequestMethod()) || auth == null || !key.equals(signatures.get(auth))) {
                exchange.sendResponseHeaders(403, -1);
                return;
            }
            store.find("FacePhotos", "Key", key).addProperty("Size", body.length);
            exchange.getResponseHeaders().set("ETag", "\"" + UUID.randomUUID().toString().replace("-", "").toUpperCase() + "\"");
            exchange.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
            exchange.sendResponseHeaders(200, -1);
        } finally {
            exchange.close();
        }
    }

    /**
     * Guid, Token, ReservationId, VerifyContent (the photo's URL), VerifyScore, VerifyDescription:
     * rates the booking when the member's photo has arrived.
     */
    private JsonObject grade(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        String content = r.get("VerifyContent");
        JsonObject photo = content == null || !content.startsWith(url("")) ? null
                : store.find("FacePhotos", "Key", content.substring(url("").length()));
        if (photo == null || !user.equals(Store.str(photo, "Owner")) || photo.get("Size").getAsInt() == 0) {
            return Backend.error("未收到人脸照片，请重新拍照");
        }
        JsonObject answer = BookingApi.rate(store, user, r);
        if (!answer.get("IsError").getAsBoolean()) {
            answer.add("Result", new JsonPrimitive(content));
        }
        return answer;
    }

    /** Where the object is PUT. */
    private String url(String key) {
        return backend.baseUrl() + "/" + key;
    }

    private String hmac(String content) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
