/*
 * Outcomes a gateway reports, where MMStandalone passes the SDK pay code as pid.
 */
package cn.melretra.gateway;

public interface GatewayListener {
    public void onInitSucceed();

    public void onInitFailed();

    public void onBuySucceed(String pid);

    public void onBuyFailed(String pid);

    public void onBuyRestored(String pid);
}
