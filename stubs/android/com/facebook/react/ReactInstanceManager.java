/*
 * Stand-in for React Native (com.facebook.react), whose Android library needs native code that cannot load on the JVM. There is no JavaScript engine: the React context is made when the first
 * ReactRootView starts (or on createReactContextInBackground(), here done at once), and making it
 * asks every package for its native modules, which can then be called as JavaScript would call
 * them. It follows the host activity (onHostResume/onHostPause/onHostDestroy); a back press has
 * no JavaScript to handle it, so it goes straight to the DefaultHardwareBackBtnHandler given with
 * onHostResume. With developer support on, showDevOptionsDialog offers "Reload", which makes a new
 * context (and new native modules).
 */
package com.facebook.react;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.util.List;

public class ReactInstanceManager {
    private final Application application;
    private final List<ReactPackage> packages;
    private final boolean useDeveloperSupport;
    private ReactApplicationContext currentReactContext;
    private Activity currentActivity;
    private DefaultHardwareBackBtnHandler backBtnHandler;

    ReactInstanceManager(Application application, List<ReactPackage> packages, boolean useDeveloperSupport) {
        this.application = application;
        this.packages = packages;
        this.useDeveloperSupport = useDeveloperSupport;
    }

    public void createReactContextInBackground() {
        if (currentReactContext != null) return;
        ReactApplicationContext context = new ReactApplicationContext(application);
        // The packages keep the modules they make; without JavaScript nothing else calls them.
        for (ReactPackage reactPackage : packages) reactPackage.createNativeModules(context);
        if (currentActivity != null) context.onHostResume(currentActivity);
        currentReactContext = context;
    }

    public ReactContext getCurrentReactContext() {
        return currentReactContext;
    }

    public void onHostResume(Activity activity) {
        currentActivity = activity;
        if (currentReactContext != null) currentReactContext.onHostResume(activity);
    }

    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler backBtnHandler) {
        this.backBtnHandler = backBtnHandler;
        onHostResume(activity);
    }

    public void onHostPause(Activity activity) {
        backBtnHandler = null;
    }

    public void onHostDestroy(Activity activity) {
        if (activity != currentActivity) return;
        currentActivity = null;
        backBtnHandler = null;
        if (currentReactContext != null) currentReactContext.onHostDestroy();
    }

    public void onBackPressed() {
        if (backBtnHandler != null) backBtnHandler.invokeDefaultOnBackPressed();
    }

    public void showDevOptionsDialog() {
        if (!useDeveloperSupport || currentActivity == null) return;
        new AlertDialog.Builder(currentActivity)
                .setTitle("React Native")
                .setItems(new String[]{"Reload"}, (dialog, which) -> {
                    currentReactContext = null;
                    createReactContextInBackground();
                })
                .show();
    }
}
