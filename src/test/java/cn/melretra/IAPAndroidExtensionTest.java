/*
 * Drives the extension under Robolectric the way the AIR runtime would. setUp builds a context
 * through IAPAndroidExtension and gives it a real test Activity. The tests then call IAPInit and
 * BuyProduct by name and check the status events queued on the context and the latest toast.
 * Gateway.instance is static and shared across tests, so setUp clears it first; without that, an
 * earlier test's gateway would survive, and later Init calls would keep it.
 */
package cn.melretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.melretra.gateway.Gateway;
import cn.melretra.gateway.MMStandalone;

import com.adobe.fre.FREObject;

import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The extension as the runtime drives it: the initializer, its context, and the functions by name.
 */
@RunWith(RobolectricTestRunner.class)
public class IAPAndroidExtensionTest {
    /**
     * Config for the mm gateway, whose gold product maps to pay code 30000100001; buy events
     * report that pay code as their level.
     */
    private static final String CFG =
            "{\"gateway\":\"mm\",\"app_id\":\"300001\",\"app_key\":\"K1\",\"gold\":\"30000100001\"}";

    private IAPAndroidExtContext context;

    @Before
    public void setUp() {
        Gateway.instance = null;
        IAPAndroidExtension extension = new IAPAndroidExtension();
        extension.initialize();
        // The cast holds because createContext always returns an IAPAndroidExtContext.
        context = (IAPAndroidExtContext) extension.createContext("");
        // IAPInit passes context.getActivity() to Gateway.Init, so the Activity is set here before
        // any test calls it.
        context.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
    }

    private FREObject call(String function, FREObject... args) {
        // Passes the context itself as the runtime would, so IAPInit can cast it to
        // GatewayListener.
        return context.getFunctions().get(function).call(context, args);
    }

    private void assertLastEvent(String code, String level) {
        List<String[]> events = context.getStatusEvents();
        // Events are kept oldest first, so the last entry is the newest; on an empty list this
        // index is -1, which throws and fails the test.
        String[] last = events.get(events.size() - 1);
        assertEquals(code, last[0]);
        assertEquals(level, last[1]);
    }

    @Test
    public void contextOffersTheFunctions() {
        assertTrue(context.getFunctions().keySet().containsAll(List.of("IAPInit", "BuyProduct")));
    }

    @Test
    public void iapInitWithMmConfigSucceeds() {
        call("IAPInit", FREObject.newObject(CFG));
        // Exactly one event means init reported once and queued nothing else.
        assertEquals(1, context.getStatusEvents().size());
        assertLastEvent("onInitSucceed", "");
    }

    @Test
    public void buyProductReturnsOrderIdAndReportsUnpaid() {
        call("IAPInit", FREObject.newObject(CFG));
        // The returned id must be a fresh order id: neither empty nor the product id echoed back,
        // which is what an unknown product gives.
        String orderId = call("BuyProduct", FREObject.newObject("gold"), FREObject.newObject(2)).getAsString();
        assertNotEquals("", orderId);
        assertNotEquals("gold", orderId);
        // Purchase.order always answers not paid, so the last event is onBuyFailed with the pay
        // code, and the toast shows that code's description.
        assertLastEvent("onBuyFailed", "30000100001");
        assertEquals("Not paid: this billing stand-in takes no payment", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void initSetsUpOnlyTheFirstMmGateway() {
        // A gateway other than mm and malformed JSON both leave instance null, while MM in
        // capitals still sets one up, so the name is matched regardless of case.
        Gateway.Init(context.getActivity(), context, "{\"gateway\":\"other\"}");
        assertNull(Gateway.instance);
        Gateway.Init(context.getActivity(), context, "{gateway:");
        assertNull(Gateway.instance);
        Gateway.Init(context.getActivity(), context, CFG.replace("\"mm\"", "\"MM\""));
        Gateway first = Gateway.instance;
        assertNotNull(first);
        // A second Init keeps the first gateway and queues no second init event, so all four calls
        // together leave one event.
        Gateway.Init(context.getActivity(), context, CFG);
        assertSame(first, Gateway.instance);
        assertEquals(1, context.getStatusEvents().size());
    }

    @Test
    public void emptyAppKeyFailsInit() {
        // An empty app key makes Purchase.init report not ready, which appears as onInitFailed
        // plus a toast with that code's description.
        call("IAPInit", FREObject.newObject(CFG.replace("K1", "")));
        assertLastEvent("onInitFailed", "");
        assertEquals("Billing not ready: app id or app key missing", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownProductComesBackAsItself() {
        call("IAPInit", FREObject.newObject(CFG));
        // A pid missing from the config comes back unchanged and starts no purchase, so the init
        // event is still the only one.
        assertEquals("silver", call("BuyProduct", FREObject.newObject("silver"), FREObject.newObject(1)).getAsString());
        assertEquals(1, context.getStatusEvents().size());
    }

    @Test
    public void paidAnswersAreReportedWithThePayCode() {
        call("IAPInit", FREObject.newObject(CFG));
        MMStandalone gateway = (MMStandalone) Gateway.instance;
        HashMap<String, String> info = new HashMap<String, String>();
        info.put("Paycode", "30000100001");
        // Calls the listener directly, since Purchase.order here only answers not paid; 102
        // becomes onBuySucceed and 104 becomes onBuyRestored, each with the Paycode entry as its
        // level.
        gateway.onBillingFinish(102, info);
        assertLastEvent("onBuySucceed", "30000100001");
        gateway.onBillingFinish(104, info);
        assertLastEvent("onBuyRestored", "30000100001");
        // A null info map still yields the event, with an empty level.
        gateway.onBillingFinish(102, null);
        assertLastEvent("onBuySucceed", "");
        // Neither the successful init nor the paid answers show any toast.
        assertNull(ShadowToast.getLatestToast());
    }
}
