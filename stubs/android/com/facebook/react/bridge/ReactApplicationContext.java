/*
 * Stand-in for React Native (com.facebook.react), whose Android library needs native code that cannot load on the JVM: the React context made for the application.
 */
package com.facebook.react.bridge;

import android.content.Context;

public class ReactApplicationContext extends ReactContext {
    public ReactApplicationContext(Context context) {
        super(context);
    }
}
