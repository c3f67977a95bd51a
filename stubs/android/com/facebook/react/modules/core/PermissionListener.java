/*
 * Stand-in for React Native (com.facebook.react), whose Android library needs native code that cannot load on the JVM: told a permission request's result; true when done with it.
 */
package com.facebook.react.modules.core;

public interface PermissionListener {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
