/*
 * Stand-in for React Native (com.facebook.react), whose Android library needs native code that cannot load on the JVM: the Application that holds the ReactNativeHost.
 */
package com.facebook.react;

public interface ReactApplication {
    ReactNativeHost getReactNativeHost();
}
