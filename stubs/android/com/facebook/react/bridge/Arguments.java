/*
 * Stand-in for React Native (com.facebook.react), whose Android library needs native code that cannot load on the JVM: createMap() gives a WritableMap kept in an insertion-ordered HashMap.
 */
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps values in a plain insertion-ordered Java map, unlike React Native, whose createMap gives a
 * map backed by native code.
 */
public final class Arguments {
    private Arguments() {
    }

    public static WritableMap createMap() {
        return new MapBacked();
    }

    private static final class MapBacked implements WritableMap {
        private final Map<String, Object> values = new LinkedHashMap<>();

        @Override
        public void putString(String key, String value) {
            values.put(key, value);
        }

        @Override
        public void putDouble(String key, double value) {
            values.put(key, value);
        }

        @Override
        public void putBoolean(String key, boolean value) {
            values.put(key, value);
        }

        @Override
        public boolean hasKey(String name) {
            return values.containsKey(name);
        }

        @Override
        public String getString(String name) {
            return (String) values.get(name);
        }

        @Override
        public HashMap<String, Object> toHashMap() {
            return new HashMap<>(values);
        }

        @Override
        public String toString() {
            return values.toString();
        }
    }
}
