package com.seltatix.utils.alipay;

/**
 * The answer of the Alipay SDK's pay task: "resultStatus={9000};memo={...};result={...}".
 */
public class PayResult {

    private String resultStatus = "";

    public PayResult(String rawResult) {
        int start = rawResult == null ? -1 : rawResult.indexOf("resultStatus={");
        if (start >= 0) {
            start += "resultStatus={".length();
            resultStatus = rawResult.substring(start, rawResult.indexOf("}", start));
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    /** 9000: the payment went through. */
    public boolean isSuccess() {
        return "9000".equals(resultStatus);
    }
}
