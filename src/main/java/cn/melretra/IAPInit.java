/*
 * Reads the JSON config from the first argument and hands it, with the context's Activity, to
 * Gateway.Init; the context itself is cast to GatewayListener, so it must implement that
 * interface.
 */
package cn.melretra;

import cn.melretra.gateway.Gateway;
import cn.melretra.gateway.GatewayListener;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * IAPInit(cfg): sets up the gateway from a JSON config; the context gets its callbacks.
 */
public class IAPInit implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            String cfg = args[0].getAsString();
            Gateway.Init(context.getActivity(), (GatewayListener) context, cfg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
