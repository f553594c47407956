/*
 * Bridges the ActionScript call BuyProduct: it reads a product id string and an int quantity from
 * the arguments, passes them to the shared Gateway.instance, and wraps the string it returns as
 * the result.
 */
package cn.melretra;

import cn.melretra.gateway.Gateway;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * BuyProduct(pid, quantity): starts a purchase and returns the gateway's order id.
 */
public class BuyProduct implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            String pid = args[0].getAsString();
            int quantity = args[1].getAsInt();
            return FREObject.newObject(Gateway.instance.buyProduct(pid, quantity));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
