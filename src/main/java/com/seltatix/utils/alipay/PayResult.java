package com.seltatix.utils.alipay;

/**
 * The result text the Alipay pay task answers, "resultStatus={..};result={..};memo={..}".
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

    /** Status 9000: the payment went through. */
    public boolean isSuccess() {
        return "9000".equals(resultStatus);
    }
}
