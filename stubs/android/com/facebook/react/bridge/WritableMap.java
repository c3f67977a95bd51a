/*
 * Stand-in for React Native (com.facebook.react), whose Android library needs native code that cannot load on the JVM: a map native code fills for JavaScript. JavaScript numbers are doubles,
 * hence putDouble.
 */
package com.facebook.react.bridge;

public interface WritableMap extends ReadableMap {
    void putString(String key, String value);

    void putDouble(String key, double value);

    void putBoolean(String key, boolean value);
}
