/*
 * Runs the extension from the command line as a JUnit test. It builds a context and calls IAPInit
 * with the cfg system property. It then calls BuyProduct once per comma-separated entry of buy,
 * printing each order id and then any new status events and toast. eventsPrinted and toastsPrinted
 * remember how much has been printed already, so report shows only what each step added.
 */
package cn.melretra;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Does the AIR runtime's part, which can't be had here:
 * mvn -q test -Dtest=RuntimeExample -Dcfg='<JSON config>' -Dbuy=<pid[:quantity],...>
 */
@RunWith(RobolectricTestRunner.class)
public class RuntimeExample {
    private FREContext context;
    private int eventsPrinted;
    private int toastsPrinted;

    @Test
    public void run() {
        FREExtension extension = new IAPAndroidExtension();
        extension.initialize();
        context = extension.createContext("");
        context.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
        context.getFunctions().get("IAPInit").call(context, new FREObject[] {FREObject.newObject(System.getProperty("cfg", "{}"))});
        report();
        // An unset or empty buy property splits into one empty string, which is skipped, so no
        // purchase runs; empty entries such as those in a,,b are skipped the same way.
        for (String product : System.getProperty("buy", "").split(",")) {
            if (product.isEmpty()) {
                continue;
            }
            String[] pidQuantity = product.split(":");
            // gold:3 buys 3 of gold and gold alone buys 1; a quantity that is not a number throws
            // NumberFormatException and fails the run.
            int quantity = pidQuantity.length > 1 ? Integer.parseInt(pidQuantity[1]) : 1;
            FREObject orderId = context.getFunctions().get("BuyProduct").call(context,
                    new FREObject[] {FREObject.newObject(pidQuantity[0]), FREObject.newObject(quantity)});
            // BuyProduct gives null when it fails, which prints as order null.
            System.out.println("order " + (orderId == null ? null : orderId.getAsString()));
            report();
        }
        // Disposes the context before the extension, the reverse of the order they were created
        // in.
        context.dispose();
        extension.dispose();
    }

    private void report() {
        for (; eventsPrinted < context.getStatusEvents().size(); eventsPrinted++) {
            String[] event = context.getStatusEvents().get(eventsPrinted);
            System.out.println("event " + event[0] + " " + event[1]);
        }
        // Only the newest toast's text is printed, even if one step showed several.
        if (ShadowToast.shownToastCount() > toastsPrinted) {
            toastsPrinted = ShadowToast.shownToastCount();
            System.out.println("toast " + ShadowToast.getTextOfLatestToast());
        }
    }
}
