package cn.melretra.gateway;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;
import mm.purchasesdk.PurchaseCode;

import org.json.JSONException;
import org.json.JSONObject;

public class MMStandalone extends Gateway implements OnPurchaseListener {
    private Purchase _purchase;
    private JSONObject _config;

    /**
     * Expects app_id and app_key in the config. Any failure is only printed, so the object still
     * becomes the instance.
     */
    public MMStandalone(JSONObject parameter) {
        super();
        try {
            _config = parameter;
            _purchase = Purchase.getInstance();
            _purchase.setAppInfo(_config.getString("app_id"), _config.getString("app_key"));
            _purchase.enableCache(true);
            // The init outcome arrives later through onInitFinish.
            _purchase.init(_context, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String buyProduct(String pid, int quantity) {
        // If pid has no pay code in the config, the product id itself is returned. Only JSON
        // errors are caught.
        String orderId = pid;
        try {
            // the config maps each product id to its MM pay code
            orderId = _purchase.order(_context, _config.getString(pid), quantity, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return orderId;
    }

    @Override
    public void onBillingFinish(int code, HashMap info) {
        // The pay code reported by the SDK, not the product id passed to buyProduct.
        // It stays empty when info is null.
        String payCode = "";
        if (info != null) {
            payCode = (String) info.get("Paycode");
        }
        // 104 is reported as a restored purchase, 102 as a new one
        if (104 == code) {
            onBuyRestored(payCode);
        } else if (102 == code) {
            onBuySucceed(payCode);
        } else {
            onBuyFailed(payCode);
            showMessage(PurchaseCode.getDescription(code));
        }
    }

    @Override
    public void onInitFinish(int code) {
        // 100 signals a successful SDK init
        if (100 == code) {
            onInitSucceed();
        } else {
            showMessage(PurchaseCode.getDescription(code));
            onInitFailed();
        }
    }

    /**
     * The remaining SDK callbacks are not used.
     */
    @Override
    public void onUnsubscribeFinish(int code) {

    }

    @Override
    public void onBeforeApply() {

    }

    @Override
    public void onAfterApply() {

    }

    @Override
    public void onBeforeDownload() {

    }

    @Override
    public void onAfterDownload() {

    }

    @Override
    public void onQueryFinish(int code, HashMap info) {

    }

}
