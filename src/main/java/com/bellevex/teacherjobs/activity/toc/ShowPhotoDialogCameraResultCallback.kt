/*
 * Runs after the camera-and-storage permission request. When every permission is granted, it
 * launches PictureSelector's camera for one image, cropped 1:1 under a circular mask, compressed
 * and renamed, and then closes the activity's photo-choice dialog. Otherwise it only shows a
 * toast. The result returns to the activity under PictureConfig.CHOOSE_REQUEST.
 */
package com.bellevex.teacherjobs.activity.toc

import androidx.core.content.ContextCompat
import com.bellevex.teacherjobs.Glide.GlideEngine
import com.bellevex.teacherjobs.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.permissionx.guolindev.callback.RequestCallback

internal class ShowPhotoDialogCameraResultCallback(private val listener: ShowPhotoDialogClickListener) :
    RequestCallback {
    override fun onResult(
        allGranted: Boolean,
        grantedList: MutableList<String>,
        deniedList: MutableList<String>
    ) {
        // A single denied permission takes the else branch, so the choice dialog stays open for
        // another try.
        if (allGranted) {
            PictureSelector.create(listener.activity)
                .openCamera(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isGif(true)
                .isPreviewImage(false)
                .isSingleDirectReturn(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .withAspectRatio(1, 1)
                .freeStyleCropMode(0)
                .circleDimmedLayer(true)
                .setCircleDimmedColor(ContextCompat.getColor(listener.activity, R.color.color_000000))
                .setCircleDimmedBorderColor(ContextCompat.getColor(listener.activity, R.color.color_f8f8f8))
                .setCircleStrokeWidth(1)
                .showCropGrid(false)
                .showCropFrame(false)
                .rotateEnabled(true)
                .isEnableCrop(true)
                .isDragFrame(true)
                .isCompress(true)
                .minimumCompressSize(300)
                .scaleEnabled(true)
                .renameCompressFile("IMG_" + System.currentTimeMillis() + ".png")//重命名压缩文件名
                .forResult(PictureConfig.CHOOSE_REQUEST)
            // The dialog closes right after the camera launches; choosePhotoDialog must be
            // non-null here, or the !! throws.
            listener.activity.choosePhotoDialog!!.dismiss()
        } else {
            listener.activity.toast("授权失败")
        }
    }
}
