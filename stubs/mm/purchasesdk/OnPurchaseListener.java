// Stand-in for the mobile-market billing SDK (mm.purchasesdk), which no registry serves: only the
// members MMStandalone calls.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
    public void onInitFinish(int code);

    public void onBillingFinish(int code, HashMap info);

    public void onQueryFinish(int code, HashMap info);

    public void onUnsubscribeFinish(int code);

    public void onBeforeApply();

    public void onAfterApply();

    public void onBeforeDownload();

    public void onAfterDownload();
}
