// Stand-in for the mobile-market billing SDK (mm.purchasesdk), which no registry serves: only the
// members MMStandalone calls, and the codes this stand-in reports.
package mm.purchasesdk;

public class PurchaseCode {
    static final int INIT_OK = 100;
    static final int INIT_NO_APP_INFO = 901;
    static final int ORDER_NOT_PAID = 902;

    public static String getDescription(int code) {
        switch (code) {
            case INIT_OK:
                return "Billing ready";
            case INIT_NO_APP_INFO:
                return "Billing not ready: app id or app key missing";
            case ORDER_NOT_PAID:
                return "Not paid: this billing stand-in takes no payment";
            default:
                return "Billing code " + code;
        }
    }
}
