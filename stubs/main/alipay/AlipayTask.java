// Stand-in for the Alipay SDK's pay task (billing, not served here; the code also names it d.a.f.a.c_2):
// pays nothing. pay() answers "6001" (the user left without paying) unless a test has set the result.
package alipay;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * The activity is ignored here; the SDK's pay task uses it to open the payment page.
 */
public class AlipayTask {
    private static Map<String, String> result;

    public AlipayTask(Activity activity) {
    }

    /** For tests: the answer the next pay() calls give (null: unpaid again). */
    public static void setResult(Map<String, String> answer) {
        result = answer;
    }

    /** Blocks like the SDK's pay call and answers its result map: resultStatus, result, memo. */
    public Map<String, String> pay(String orderInfo, boolean showLoading) {
        if (result != null) {
            return new HashMap<>(result);
        }
        HashMap<String, String> unpaid = new HashMap<>();
        unpaid.put("resultStatus", "6001");
        unpaid.put("result", "");
        unpaid.put("memo", "用户取消");
        return unpaid;
    }
}
