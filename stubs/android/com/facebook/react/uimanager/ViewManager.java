/*
 * Stand-in for React Native (com.facebook.react), whose Android library needs native code that cannot load on the JVM: the type of a package's native views (this app's package has none).
 */
package com.facebook.react.uimanager;

import android.view.View;

public abstract class ViewManager<T extends View, C> {
}
