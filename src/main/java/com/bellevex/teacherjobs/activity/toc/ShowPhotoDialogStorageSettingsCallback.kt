/*
 * When the album's storage permissions can only be granted in system settings, this shows a
 * PermissionX dialog naming the app that either leads to settings or cancels.
 */
package com.bellevex.teacherjobs.activity.toc

import com.bellevex.teacherjobs.R
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.request.ForwardScope

internal class ShowPhotoDialogStorageSettingsCallback(
    private val listener: ShowPhotoDialogClickListener
) : ForwardToSettingsCallback {
    override fun onForwardToSettings(scope: ForwardScope, deniedList: MutableList<String>) {
        scope.showForwardToSettingsDialog(
            deniedList,
            "在设置-应用-" + listener.activity.getString(R.string.app_name) + "权限中开启读写文件权限，以正常使用设置头像功能中的图片查看和选择能力",
            "去设置",
            "取消"
        )
    }
}
