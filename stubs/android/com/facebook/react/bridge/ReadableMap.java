/*
 * Stand-in for React Native (com.facebook.react), whose Android library needs native code that cannot load on the JVM: a map passed between JavaScript and native code.
 */
package com.facebook.react.bridge;

import java.util.HashMap;

public interface ReadableMap {
    boolean hasKey(String name);

    String getString(String name);

    HashMap<String, Object> toHashMap();
}
