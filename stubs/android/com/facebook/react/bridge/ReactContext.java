/*
 * Stand-in for React Native (com.facebook.react), whose Android library needs native code that cannot load on the JVM: the context native modules run in. runOnUiQueueThread posts to the main
 * looper (tests idle it); getJSModule gives the device event emitter, whose events are kept in
 * DeviceEventManagerModule.emitted; getCurrentActivity is the resumed host activity, if any.
 */
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import com.facebook.react.modules.core.DeviceEventManagerModule;

public class ReactContext extends ContextWrapper {
    private final Handler uiQueue = new Handler(Looper.getMainLooper());
    private Activity currentActivity;

    public ReactContext(Context base) {
        super(base);
    }

    public <T> T getJSModule(Class<T> moduleInterface) {
        if (moduleInterface == DeviceEventManagerModule.RCTDeviceEventEmitter.class) {
            DeviceEventManagerModule.RCTDeviceEventEmitter emitter = (eventName, data) ->
                    DeviceEventManagerModule.emitted.add(new DeviceEventManagerModule.Event(eventName, data));
            return moduleInterface.cast(emitter);
        }
        throw new IllegalArgumentException("No JavaScript module " + moduleInterface.getName());
    }

    public void runOnUiQueueThread(Runnable runnable) {
        uiQueue.post(runnable);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void onHostResume(Activity activity) {
        currentActivity = activity;
    }

    public void onHostDestroy() {
        currentActivity = null;
    }
}
