/*
 * Stand-in for React Native (com.facebook.react), whose Android library needs native code that cannot load on the JVM. Events native code emits to JavaScript through
 * ReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(name, data)
 * have no JavaScript to reach; they are kept, in order, in the public list
 * DeviceEventManagerModule.emitted (Event: name, data), which tests read and may clear().
 */
package com.facebook.react.modules.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DeviceEventManagerModule {
    public interface RCTDeviceEventEmitter {
        void emit(String eventName, Object data);
    }

    public static final class Event {
        public final String name;
        public final Object data;

        public Event(String name, Object data) {
            this.name = name;
            this.data = data;
        }

        @Override
        public String toString() {
            return name + " " + data;
        }
    }

    public static final List<Event> emitted = Collections.synchronizedList(new ArrayList<>());

    private DeviceEventManagerModule() {
    }
}
