// Stand-in for the Alipay SDK's PayTask, which no registry here serves. A billing stand-in: there
// is no payment service here, so payV2 answers that the order is unpaid (resultStatus "4000",
// order payment failed). Only a test may give it another answer, through setResultForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> resultForTest;

    public PayTask(Activity activity) {
    }

    /** Answers with the keys resultStatus, result and memo, as the SDK does. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // orderInfo and showLoading are ignored here; the Alipay SDK sends the order and may show
        // a loading view.
        Map<String, String> answer = new HashMap<>();
        if (resultForTest != null) {
            answer.putAll(resultForTest);
            return answer;
        }
        answer.put("resultStatus", "4000");
        answer.put("result", "");
        answer.put("memo", "Order payment failed: no payment service here");
        return answer;
    }

    /** For tests only: the answer of every later payV2; a null resultStatus restores the unpaid one. */
    public static void setResultForTest(String resultStatus, String result, String memo) {
        if (resultStatus == null) {
            resultForTest = null;
            return;
        }
        resultForTest = new HashMap<>();
        resultForTest.put("resultStatus", resultStatus);
        resultForTest.put("result", result);
        resultForTest.put("memo", memo);
    }
}
