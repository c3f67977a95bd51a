/*
 * Handles the three buttons of the activity's photo-choice dialog. The album and camera buttons
 * each start a PermissionX request and wire in callbacks that explain the reason, forward to
 * settings and, on the result, open PictureSelector. Each callback receives this listener and
 * reaches the activity through its internal activity field. Cancel only closes the dialog.
 */
package com.bellevex.teacherjobs.activity.toc

import android.Manifest
import android.view.View
import com.bellevex.teacherjobs.R
import com.permissionx.guolindev.PermissionX

class ShowPhotoDialogClickListener(internal val activity: EditResumeActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        when(v.id){
            // The album asks for storage only, the camera button for camera and storage; the
            // explanation and settings texts differ, and the result callback picks gallery or camera.
            R.id.albumTv -> {
                PermissionX.init(activity)
                    .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .onExplainRequestReason(ShowPhotoDialogStorageExplainCallback(this))
                    .onForwardToSettings(ShowPhotoDialogStorageSettingsCallback(this))
                    .request(ShowPhotoDialogGalleryResultCallback(this))
            }
            R.id.takePhotoTv -> {
                PermissionX.init(activity)
                    .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .onExplainRequestReason(ShowPhotoDialogCameraExplainCallback(this))
                    .onForwardToSettings(ShowPhotoDialogCameraSettingsCallback(this))
                    .request(ShowPhotoDialogCameraResultCallback(this))
            }
            // Any other view id falls through with no action. choosePhotoDialog must be non-null
            // when cancel is tapped.
            R.id.cancelTv -> {
                activity.choosePhotoDialog!!.dismiss()
            }
        }
    }
}
