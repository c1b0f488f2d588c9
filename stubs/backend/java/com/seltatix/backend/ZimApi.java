/*
 * Part of the stand-in for the app's server (stubs/backend): area "Zim", the face-verification
 * gateway that the SDK fragments' upload worker posts to. Uploads are kept in table ZimUploads.
 */
package com.seltatix.backend;

import com.google.gson.JsonObject;

public class ZimApi {

    private final Store store;

    ZimApi(Backend backend) {
        store = backend.store;
        backend.add("Zim", "InitStandard", this::initStandard);
    }

    /** bizData, metaInfo: stores the upload; one without metaInfo is refused. */
    private JsonObject initStandard(Request r) {
        if (r.get("metaInfo") == null) {
            return Backend.error("metaInfo missing");
        }
        JsonObject upload = new JsonObject();
        upload.addProperty("bizData", r.get("bizData"));
        upload.addProperty("metaInfo", r.get("metaInfo"));
        store.table("ZimUploads").add(upload);
        JsonObject result = new JsonObject();
        result.addProperty("retCode", 1000);
        return Backend.ok("", result);
    }
}
