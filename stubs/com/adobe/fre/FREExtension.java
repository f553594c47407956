// Stand-in for the AIR runtime's Java API (com.adobe.fre), which no registry serves: only what this
// project and the host's part call.
package com.adobe.fre;

/**
 * The class the runtime loads first: it makes the context whose functions ActionScript calls.
 */
public interface FREExtension {
    public void initialize();

    public FREContext createContext(String contextType);

    public void dispose();
}
