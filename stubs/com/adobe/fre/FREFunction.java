// Stand-in for the AIR runtime's Java API (com.adobe.fre), which no registry serves: only what this
// project and the host's part call.
package com.adobe.fre;

/**
 * A function that ActionScript calls by its name in the context's function map.
 */
public interface FREFunction {
    public FREObject call(FREContext context, FREObject[] args);
}
