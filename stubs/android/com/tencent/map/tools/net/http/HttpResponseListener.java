/*
 * Stand-in for the Tencent map SDK's web-service callback (com.tencent.map.tools.net.http), part of
 * the map SDK, whose vector map needs a native engine that can't load on the JVM.
 */
package com.tencent.map.tools.net.http;

public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T object);

    void onFailure(int statusCode, String message, Throwable error);
}
