/*
 * Part of the stand-in for the app's server (stubs/backend): uploads, and the stand-in for the
 * Aliyun OSS service they go to. Common/CreateAliOSSSign names a new object in the uploads bucket,
 * or signs a request the OSS client built (so does CreateAliOSSSign2, which the face check sends); the client's PUT of an object is stored when its
 * Authorization is a signature issued here for that object; every stored file is served at its
 * URL (table Uploads lists the URLs). Common/UploadImageToBlob stores a Base64 image.
 */
package com.seltatix.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class OssApi {

    private static final String BUCKET = "seltatix-uploads";
    private static final String ACCESS_KEY_ID = "STANDIN";
    private static final byte[] ACCESS_KEY_SECRET = "stand-in-secret".getBytes(StandardCharsets.UTF_8);

    private final Backend backend;
    private final Store store;
    /** Object key -> the file's bytes. */
    private final Map<String, byte[]> files = new HashMap<>();
    /** Signature issued -> the content it signs. */
    private final Map<String, String> signed = new HashMap<>();

    OssApi(Backend backend) {
        this.backend = backend;
        store = backend.store;
        backend.add("Common", "CreateAliOSSSign", this::createAliOSSSign);
        backend.add("Common", "CreateAliOSSSign2", this::createAliOSSSign);
        backend.add("Common", "UploadImageToBlob", this::uploadImageToBlob);
        backend.files = this::serveFile;
    }

    /**
     * Guid (or Uid), Token; with Content (the OSS client's string to sign): its signature; without:
     * the bucket, road and media name of a new object, and the URL it will have.
     */
    private JsonObject createAliOSSSign(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject result = new JsonObject();
        String content = r.get("Content");
        if (content != null) {
            String sign = "OSS " + ACCESS_KEY_ID + ":" + hmacSha1(content);
            signed.put(sign, content);
            result.addProperty("sign", sign);
            result.addProperty("url", backend.baseUrl());
        } else {
            String road = "uploads/" + user;
            String name = UUID.randomUUID() + ".jpg";
            result.addProperty("bucket", BUCKET);
            result.addProperty("road", road);
            result.addProperty("media_name", name);
            result.addProperty("media_url", backend.baseUrl() + road + "/" + name);
        }
        return Backend.ok("", result);
    }

    /** Base64Date, Type: stores the image and answers its URL. */
    private JsonObject uploadImageToBlob(Request r) {
        byte[] image;
        try {
            image = Base64.getDecoder().decode(String.valueOf(r.get("Base64Date")));
        } catch (IllegalArgumentException e) {
            return Backend.error("图片数据不正确");
        }
        if (image.length == 0) {
            return Backend.error("图片数据不正确");
        }
        return Backend.ok("上传成功", new JsonPrimitive(store("uploads/" + UUID.randomUUID() + ".jpg", image)));
    }

    /** The OSS client's PUT of an object (path "/" or "//" then the key), and GET of a stored file. */
    private void serveFile(HttpExchange exchange) throws IOException {
        // the whole URI, as "//key" reads as an authority and a shorter path
        String key = exchange.getRequestURI().toString().replaceFirst("^/+", "");
        byte[] body = read(exchange.getRequestBody());
        int status = 404;
        if (exchange.getRequestMethod().equals("PUT")) {
            String content = signed.get(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
            status = content != null && content.startsWith("PUT\n") && content.endsWith("/" + BUCKET + "/" + key) ? 200 : 403;
            if (status == 200) {
                store(key, body);
            }
            body = new byte[0];
        } else if (files.containsKey(key)) {
            status = 200;
            body = files.get(key);
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Keeps the file and lists its URL in table Uploads; returns the URL. */
    private String store(String key, byte[] file) {
        files.put(key, file);
        JsonObject upload = new JsonObject();
        upload.addProperty("Url", backend.baseUrl() + key);
        store.table("Uploads").add(upload);
        return backend.baseUrl() + key;
    }

    private static String hmacSha1(String content) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(ACCESS_KEY_SECRET, "HmacSHA1"));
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
