/*
 * Handles PermissionX's rationale request for the album's storage permissions. It shows a reason
 * dialog that names the app, with confirm and cancel, for the permissions still denied.
 */
package com.bellevex.teacherjobs.activity.toc

import com.bellevex.teacherjobs.R
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.request.ExplainScope

internal class ShowPhotoDialogStorageExplainCallback(
    private val listener: ShowPhotoDialogClickListener
) : ExplainReasonCallback {
    override fun onExplainReason(scope: ExplainScope, deniedList: MutableList<String>) {
        scope.showRequestReasonDialog(
            deniedList,
            listener.activity.getString(R.string.app_name) + "需要使用读写文件权限",
            "确定",
            "取消"
        )
    }
}
