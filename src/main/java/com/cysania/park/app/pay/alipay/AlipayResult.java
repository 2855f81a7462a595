package com.cysania.park.app.pay.alipay;

import java.util.Map;

/**
 * The map returned by the Alipay SDK's payV2: "resultStatus" ("9000" is success) and "result".
 */
public class AlipayResult {

    private final String resultStatus;
    private final String result;

    public AlipayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
