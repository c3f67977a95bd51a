/*
 * Native module that pushes data from native code to JavaScript as a device event.
 */
package com.bellevex.teacherjobs.utils.rn

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule

class RCEventManager (mContext: ReactApplicationContext) : ReactContextBaseJavaModule(mContext){
    /**
     * JS code subscribed to "RNNotiEvent" through the device event emitter receives params as the
     * event payload.
     */
    fun sendEvent(params: WritableMap) {
        reactApplicationContext
            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit("RNNotiEvent", params)
    }

    /**
     * JS code looks up this module by this name in NativeModules.
     */
    override fun getName(): String {
        return "RCEventManager"
    }
}
