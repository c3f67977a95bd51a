/*
 * Stand-in for the Tencent location SDK (com.tencent.map.geolocation): request options (the code
 * passes none).
 */
package com.tencent.map.geolocation;

public final class TencentLocationRequest {
    private TencentLocationRequest() {}
}
