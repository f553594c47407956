/*
 * Holds the one active payment gateway plus the shared context and listener. Init picks the
 * subclass from JSON config, and subclasses report results through the protected on methods, which
 * forward to the listener.
 */
package cn.melretra.gateway;

import android.content.Context;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

public class Gateway implements GatewayInterface {
    private static GatewayListener _listener;
    protected static Context _context;
    public static Gateway instance;

    public static void Init(Context context, GatewayListener listener, String cfg) {
        // Once an instance exists, further calls do nothing; if the config is bad or names another
        // gateway, instance stays null and a later call tries again.
        if (instance == null) {
            // Set before the subclass is built, because its constructor reads _context.
            _context = context;
            _listener = listener;
            try {
                JSONObject config = new JSONObject(cfg);
                if (config.getString("gateway").equalsIgnoreCase("mm")) {
                    instance = new MMStandalone(config);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    protected Gateway() {

    }

    @Override
    public String buyProduct(String pid, int quantity) {
        return "";
    }

    protected void onInitSucceed() {
        _listener.onInitSucceed();
    }

    protected void onInitFailed() {
        _listener.onInitFailed();
    }

    protected void onBuySucceed(String pid) {
        _listener.onBuySucceed(pid);
    }

    protected void onBuyFailed(String pid) {
        _listener.onBuyFailed(pid);
    }

    protected void onBuyRestored(String pid) {
        _listener.onBuyRestored(pid);
    }

    protected void showMessage(String msg) {
        Toast.makeText(_context, msg, Toast.LENGTH_SHORT).show();
    }
}
