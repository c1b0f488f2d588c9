package com.seltatix.utils.alipay;

/**
 * The result string an Alipay payment returns, "resultStatus={9000};memo={...};result={...}".
 */
public class PayResult {

    private String resultStatus;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus={") && part.endsWith("}")) {
                resultStatus = part.substring("resultStatus={".length(), part.length() - 1);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    /** 9000 is a payment that went through. */
    public boolean isSuccess() {
        return "9000".equals(resultStatus);
    }
}
