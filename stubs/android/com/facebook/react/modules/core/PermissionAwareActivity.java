/*
 * Stand-in for React Native (com.facebook.react), whose Android library needs native code that cannot load on the JVM: an activity React Native can ask for permissions.
 */
package com.facebook.react.modules.core;

public interface PermissionAwareActivity {
    void requestPermissions(String[] permissions, int requestCode, PermissionListener listener);
}
