// Stand-in for the AIR runtime's Java API (com.adobe.fre), which no registry serves: only what this
// project and the host's part call.
package com.adobe.fre;

/**
 * A value passed between ActionScript and Java: here a string or an int. Reading it as the other
 * type throws a ClassCastException.
 */
public class FREObject {
    private final Object value;

    private FREObject(Object value) {
        this.value = value;
    }

    public static FREObject newObject(String value) {
        return new FREObject(value);
    }

    public static FREObject newObject(int value) {
        return new FREObject(value);
    }

    public String getAsString() {
        // AIR signals a wrong type with FRETypeMismatchException; here it is a ClassCastException.
        return (String) value;
    }

    public int getAsInt() {
        return (Integer) value;
    }
}
