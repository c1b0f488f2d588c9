/*
 * Runs the upload worker against a fresh local Backend in each test and records in codes every
 * retCode the callback receives. The backend's address reaches the uploader through the
 * seltatix.baseUrl system property. upload() builds a request, then drains the worker thread's
 * looper before the main looper, so both the request and the callback have run before any
 * assertion.
 */
package com.alipay.mobile.security.zim.upload;

import android.os.Looper;

import com.alipay.bis.common.service.facade.gw.zim.ZimInitGwRequest;
import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.seltatix.backend.Backend;
import com.seltatix.backend.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The upload worker posts its request to the backend stand-in and hands the verdict to its
 * callback on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonUploaderTest {

    private final List<Integer> codes = new ArrayList<>();
    private Backend backend;
    private JsonUploader uploader;

    @Before
    public void start() throws Exception {
        backend = Backend.start(0);
        System.setProperty("seltatix.baseUrl", backend.baseUrl());
        uploader = new JsonUploader(new BioServiceManager(RuntimeEnvironment.getApplication()), response -> codes.add(response.retCode));
    }

    @After
    public void stop() {
        backend.stop();
        System.clearProperty("seltatix.baseUrl");
    }

    private void upload(String metaInfo) {
        ZimInitGwRequest request = new ZimInitGwRequest();
        request.bizData = "face";
        request.metaInfo = metaInfo;
        uploader.upload(request);
        shadowOf(uploader.thread.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void uploadIsStoredAndCallbackGets1000() {
        upload("{\"deviceType\":\"android\"}");
        assertEquals(Arrays.asList(1000), codes);
        // The stored row's bizData shows that the request body reached the backend's ZimUploads
        // table.
        assertEquals("face", Store.str(backend.store.table("ZimUploads").get(0).getAsJsonObject(), "bizData"));
    }

    @Test
    public void refusedOrUnreachableUploadGives200() {
        // The backend is expected to refuse an empty metaInfo. The second upload runs after
        // stop(), so it cannot connect. Both give 200 and store nothing.
        upload("");
        backend.stop();
        upload("{}");
        assertEquals(Arrays.asList(200, 200), codes);
        assertEquals(0, backend.store.table("ZimUploads").size());
    }
}
