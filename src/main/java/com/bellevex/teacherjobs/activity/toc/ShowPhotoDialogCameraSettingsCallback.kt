/*
 * When PermissionX reports camera or storage permissions that can only be granted in system
 * settings, this shows a dialog naming the app that either leads there or cancels.
 */
package com.bellevex.teacherjobs.activity.toc

import com.bellevex.teacherjobs.R
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.request.ForwardScope

internal class ShowPhotoDialogCameraSettingsCallback(
    private val listener: ShowPhotoDialogClickListener
) : ForwardToSettingsCallback {
    override fun onForwardToSettings(scope: ForwardScope, deniedList: MutableList<String>) {
        scope.showForwardToSettingsDialog(
            deniedList,
            "在设置-应用-" + listener.activity.getString(R.string.app_name) + "权限中开启相机、读写文件权限，以正常使用拍照功能",
            "去设置",
            "取消"
        )
    }
}
