/*
 * Stand-in for React Native (com.facebook.react), whose Android library needs native code that cannot load on the JVM: a JavaScript function handed to a native method, called back with results.
 */
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
