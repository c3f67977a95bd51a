/*
 * Handles PermissionX's request for a rationale on the camera-and-storage request. It shows a
 * reason dialog that names the app, with confirm and cancel buttons, for the permissions still
 * denied.
 */
package com.bellevex.teacherjobs.activity.toc

import com.bellevex.teacherjobs.R
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.request.ExplainScope

internal class ShowPhotoDialogCameraExplainCallback(
    private val listener: ShowPhotoDialogClickListener
) : ExplainReasonCallback {
    override fun onExplainReason(scope: ExplainScope, deniedList: MutableList<String>) {
        scope.showRequestReasonDialog(
            deniedList,
            listener.activity.getString(R.string.app_name) + "需要使用相机、读写文件权限",
            "确定",
            "取消"
        )
    }
}
