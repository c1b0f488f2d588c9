// Stand-in for the Toyger face SDK's event recorder: only the calls the SDK fragments make. It
// writes each event to the log.
package com.alipay.zoloz.toyger.capture.service;

import com.alipay.mobile.security.bio.utils.BioLog;

import java.util.Map;

public class ToygerRecordService {
    public void record(String event) {
        BioLog.i("record " + event);
    }

    public void record(String event, Map<String, String> values) {
        BioLog.i("record " + event + " " + values);
    }
}
