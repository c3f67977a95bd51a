/*
 * Stand-in for React Native (com.facebook.react), whose Android library needs native code that cannot load on the JVM: a native module, known to JavaScript by its name.
 */
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
