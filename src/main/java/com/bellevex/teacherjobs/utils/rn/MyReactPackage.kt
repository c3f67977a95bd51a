/*
 * Registers two native modules with React Native and keeps references to the instances it created,
 * so native code can use them later. It contributes no view managers.
 */
package com.bellevex.teacherjobs.utils.rn

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class MyReactPackage : ReactPackage {
    /**
     * Both fields stay null until React calls createNativeModules, and each call replaces them
     * with the new instances.
     */
    var rnConnectManager: RNConnectManager? = null
    var rcEventManager: RCEventManager? = null

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        return ArrayList<NativeModule>().apply {
            rnConnectManager= RNConnectManager(reactContext)
            rcEventManager= RCEventManager(reactContext)
            add(rnConnectManager!!)
            add(rcEventManager!!)
        }
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        return emptyList()
    }
}
