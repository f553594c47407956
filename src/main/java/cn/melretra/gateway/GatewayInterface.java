/*
 * Purchase entry point: Gateway returns an empty string, and MMStandalone returns the SDK order
 * id.
 */
package cn.melretra.gateway;

public interface GatewayInterface {
    public String buyProduct(String pid, int quantity);
}
