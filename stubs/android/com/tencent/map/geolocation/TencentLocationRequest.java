/* Stand-in for the Tencent location SDK's TencentLocationRequest (only declared by the callers); see TencentLocationManager. */
package com.tencent.map.geolocation;

public class TencentLocationRequest {
}
