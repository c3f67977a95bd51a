/*
 * Runs after the album button's storage-only permission request. When all permissions are granted,
 * it opens PictureSelector's gallery for one image, with no camera entry, cropped 1:1 under a
 * circular mask, compressed and renamed, and then closes the photo-choice dialog. Otherwise it
 * shows a toast and leaves the dialog open. The chosen image returns to the activity with
 * PictureConfig.CHOOSE_REQUEST, the same code the camera path uses.
 */
package com.bellevex.teacherjobs.activity.toc

import androidx.core.content.ContextCompat
import com.bellevex.teacherjobs.Glide.GlideEngine
import com.bellevex.teacherjobs.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.permissionx.guolindev.callback.RequestCallback

internal class ShowPhotoDialogGalleryResultCallback(private val listener: ShowPhotoDialogClickListener) :
    RequestCallback {
    override fun onResult(
        allGranted: Boolean,
        grantedList: MutableList<String>,
        deniedList: MutableList<String>
    ) {
        if (allGranted) {
            // The compressed file name uses the current time in milliseconds, so a time of 12345
            // gives IMG_12345.png.
            PictureSelector.create(listener.activity)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .isGif(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .withAspectRatio(1, 1)
                .freeStyleCropMode(0)
                .circleDimmedLayer(true)
                .setCircleDimmedColor(
                    ContextCompat.getColor(
                        listener.activity,
                        R.color.color_000000
                    )
                )
                .setCircleDimmedBorderColor(
                    ContextCompat.getColor(
                        listener.activity,
                        R.color.color_f8f8f8
                    )
                )
                .setCircleStrokeWidth(1)
                .showCropGrid(false)
                .isPreviewImage(false)
                .isSingleDirectReturn(true)
                .showCropFrame(false)
                .rotateEnabled(true)
                .isEnableCrop(true)
                .isDragFrame(true)
                .isCompress(true)
                .minimumCompressSize(300)
                .scaleEnabled(true)
                .renameCompressFile(
                    "IMG_" + System.currentTimeMillis() + ".png"
                )//重命名压缩文件名
                .forResult(PictureConfig.CHOOSE_REQUEST)
            // choosePhotoDialog must be non-null here, or the !! throws.
            listener.activity.choosePhotoDialog!!.dismiss()
        } else {
            listener.activity.toast("授权失败")
        }
    }
}
