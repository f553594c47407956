// Stand-in for the mobile-market billing SDK (mm.purchasesdk), which no registry serves: only the
// members MMStandalone calls. It calls back at once, and no order is ever paid.
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;
import java.util.UUID;

public class Purchase {
    private static Purchase instance;
    private String appId;
    private String appKey;

    private Purchase() {
    }

    public static synchronized Purchase getInstance() {
        if (instance == null) {
            instance = new Purchase();
        }
        return instance;
    }

    public void setAppInfo(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    /** Nothing is cached by this stand-in. */
    public void enableCache(boolean enable) {
    }

    public void init(Context context, OnPurchaseListener listener) {
        boolean ready = appId != null && !appId.isEmpty() && appKey != null && !appKey.isEmpty();
        listener.onInitFinish(ready ? PurchaseCode.INIT_OK : PurchaseCode.INIT_NO_APP_INFO);
    }

    /** Returns a new order id; the answer is always "not paid", with the pay code ordered. */
    public String order(Context context, String paycode, int quantity, OnPurchaseListener listener) {
        String orderId = UUID.randomUUID().toString();
        HashMap<String, String> info = new HashMap<String, String>();
        info.put("Paycode", paycode);
        listener.onBillingFinish(PurchaseCode.ORDER_NOT_PAID, info);
        return orderId;
    }
}
