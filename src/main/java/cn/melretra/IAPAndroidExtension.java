/*
 * Keeps no state of its own: initialize and dispose are empty, and contextType is ignored, so the
 * empty string the tests pass works as well as any other.
 */
package cn.melretra;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * The initializer the runtime loads: each context it asks for is a new IAPAndroidExtContext.
 */
public class IAPAndroidExtension implements FREExtension {

    @Override
    public void initialize() {
    }

    @Override
    public FREContext createContext(String contextType) {
        return new IAPAndroidExtContext();
    }

    @Override
    public void dispose() {
    }

}
