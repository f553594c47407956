/*
 * Native side of an AIR extension context: getFunctions publishes the two callable functions, and
 * as a GatewayListener it turns each gateway callback into an asynchronous status event whose code
 * is the callback name.
 */
package cn.melretra;

import cn.melretra.gateway.GatewayListener;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class IAPAndroidExtContext extends FREContext implements GatewayListener {

    @Override
    public void dispose() {
    }

    @Override
    public Map<String, FREFunction> getFunctions() {
        // A new map and new function objects are built on every call.
        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
        functionMap.put("IAPInit", new IAPInit());
        functionMap.put("BuyProduct", new BuyProduct());
        return functionMap;
    }

    @Override
    public void onInitSucceed() {
        dispatchStatusEventAsync("onInitSucceed", "");
    }

    @Override
    public void onInitFailed() {
        dispatchStatusEventAsync("onInitFailed", "");
    }

    @Override
    public void onBuySucceed(String pid) {
        // The product id travels in the event's level field, while the init events send an empty
        // string there.
        dispatchStatusEventAsync("onBuySucceed", pid);
    }

    @Override
    public void onBuyFailed(String pid) {
        dispatchStatusEventAsync("onBuyFailed", pid);
    }

    @Override
    public void onBuyRestored(String pid) {
        dispatchStatusEventAsync("onBuyRestored", pid);
    }

}
