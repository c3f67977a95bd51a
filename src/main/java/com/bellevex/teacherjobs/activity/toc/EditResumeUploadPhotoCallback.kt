/*
 * Finishes a head-photo upload to OSS. On success it builds the object's URL, stores it in the
 * activity's photoUrl, draws it circle-cropped into headerIv and hides the loading dialog. On
 * failure it hides the dialog, shows a toast and logs the exception details. Both paths post their
 * UI work through runOnUiThread. The OSS client comes from a shared Ref holder, and the bucket and
 * local path come from the EditResumeActivityUploadPhoto1 instance passed in.
 */
package com.bellevex.teacherjobs.activity.toc

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bellevex.teacherjobs.Glide.GlideImageLoader
import com.bellevex.teacherjobs.utils.CLog
import kotlin.jvm.internal.Ref

class EditResumeUploadPhotoCallback constructor(
    private val photoUpload:EditResumeActivity.EditResumeActivityUploadPhoto1,
    private val ossRef:Ref.ObjectRef<*>):OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        photoUpload.activity.runOnUiThread {
            // The object key is android/photo/ plus the text after the last slash, so
            // /a/b/IMG_1.png gives android/photo/IMG_1.png. A path with no slash is used whole,
            // because -1 plus 1 is 0.
            photoUpload.activity.photoUrl = (ossRef.element as OSSClient).presignPublicObjectURL(
                photoUpload.bucketName, "android/photo/${
                    photoUpload.filePath.substring(
                        photoUpload.filePath.lastIndexOf("/")+1
                    )
                }"
            )
            GlideImageLoader().displayCircleCrop(photoUpload.activity,
                photoUpload.activity.photoUrl, photoUpload.activity.binding.headerIv)
            photoUpload.activity.dismiss()//隐藏加载框
        }
    }

    override fun onFailure(
        request: PutObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        // 请求异常
        if (clientException != null) {
            // 本地异常如网络异常等
            clientException.printStackTrace()
        }
        photoUpload.activity.runOnUiThread {
            photoUpload.activity.dismiss()//隐藏加载框
            photoUpload.activity.toast("上传图片失败")
        }
        if (serviceException != null) {
            // 服务异常
            CLog.e("ErrorCode", serviceException.errorCode)
            CLog.e("RequestId", serviceException.requestId)
            CLog.e("HostId", serviceException.hostId)
            CLog.e("RawMessage", serviceException.rawMessage)
        }
    }
}
