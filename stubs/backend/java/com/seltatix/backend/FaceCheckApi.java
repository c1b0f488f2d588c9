/*
 * Part of the stand-in for the app's server (stubs/backend): the face check of a rating. The member
 * gets a place for the photo and has the OSS client's upload signed (CreateAliOSSSign and
 * CreateAliOSSSign2, served by OssApi, the OSS stand-in, which also takes the upload); the rating is
 * then graded with the photo's URL (UpdateClassReservationFromGrade).
 */
package com.seltatix.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class FaceCheckApi {

    private final Backend backend;
    private final Store store;

    FaceCheckApi(Backend backend) {
        this.backend = backend;
        store = backend.store;
        backend.add("Common", "UpdateClassReservationFromGrade", this::grade);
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
        // the photo must be one the member uploaded through the OSS stand-in (OssApi)
        if (content == null || !content.startsWith(backend.baseUrl() + "uploads/" + user + "/")
                || store.find("Uploads", "Url", content) == null) {
            return Backend.error("未收到人脸照片，请重新拍照");
        }
        JsonObject answer = BookingApi.rate(store, user, r);
        if (!answer.get("IsError").getAsBoolean()) {
            answer.add("Result", new JsonPrimitive(content));
        }
        return answer;
    }
}
