/*
 * Stand-in for React Native (com.facebook.react), whose Android library needs native code that cannot load on the JVM: owns the one ReactInstanceManager, built on first use from getPackages().
 */
package com.facebook.react;

import android.app.Application;

import java.util.List;

public abstract class ReactNativeHost {
    private final Application application;
    private ReactInstanceManager reactInstanceManager;

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    public abstract boolean getUseDeveloperSupport();

    protected abstract List<ReactPackage> getPackages();

    public ReactInstanceManager getReactInstanceManager() {
        if (reactInstanceManager == null) {
            reactInstanceManager = new ReactInstanceManager(application, getPackages(), getUseDeveloperSupport());
        }
        return reactInstanceManager;
    }
}
