/*
 * Builds GET and JSON POST requests, sends them through one shared OkHttp client, and turns each
 * answer into its body text. getAsync and postAsync both go through enqueue, so they share its
 * failure handling, while post runs the same kind of request on the calling thread.
 */
package com.seltatix.utils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Plain HTTP calls whose answer is the body text. Asynchronous calls run one at a time and report
 * on a background thread, with null when the request failed.
 */
public class HttpUtil {

    private static final OkHttpClient client = new OkHttpClient.Builder().dispatcher(serialDispatcher()).build();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static Dispatcher serialDispatcher() {
        Dispatcher dispatcher = new Dispatcher();
        // The dispatcher serves every call of this client, so one slow request holds back all the
        // ones queued after it.
        dispatcher.setMaxRequests(1);
        return dispatcher;
    }

    public interface CallBack {
        void onResult(String result);
    }

    public static void getAsync(String url, CallBack callBack) {
        enqueue(new Request.Builder().url(url).build(), callBack);
    }

    public static void postAsync(String url, String json, CallBack callBack) {
        enqueue(new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build(), callBack);
    }

    /** Blocking POST of a JSON body; null when it failed. */
    public static String post(String url, String json) {
        // The try-with-resources block closes the response once its body has been read.
        try (Response response = client.newCall(new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build()).execute()) {
            // Error statuses such as 404 or 500 also return their body text here.
            return response.body().string();
        } catch (IOException e) {
            LogUtils.logDebug("post " + url + ": " + e);
            return null;
        }
    }

    private static void enqueue(Request request, final CallBack callBack) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Timeouts, refused connections and similar network errors end up here, and the
                // caller gets null.
                LogUtils.logDebug(call.request().url() + ": " + e);
                callBack.onResult(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Every HTTP status, error codes included, lands here, and string() reads the
                // whole body on OkHttp's background thread.
                callBack.onResult(response.body().string());
            }
        });
    }
}
