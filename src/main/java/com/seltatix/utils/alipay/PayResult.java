package com.seltatix.utils.alipay;

/**
 * The Alipay SDK's pay answer, "resultStatus={9000};memo={...};result={...}": 9000 is paid.
 */
public class PayResult {

    private String resultStatus = "";

    public PayResult(String rawResult) {
        for (String part : String.valueOf(rawResult).split(";")) {
            if (part.startsWith("resultStatus={") && part.endsWith("}")) {
                resultStatus = part.substring("resultStatus={".length(), part.length() - 1);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public boolean isSuccess() {
        return "9000".equals(resultStatus);
    }
}
