package com.bellevex.teacherjobs.activity.toc

import android.content.Context
import com.bellevex.teacherjobs.entity.RespOssTokenBean
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.exception.ApiException

class EditResumeOssTokenObserver constructor(
    private val activity: EditResumeActivity, private val filePath: String, context: Context
) : BaseObserver<RespOssTokenBean>(context) {
    override fun onSuccess(t: RespOssTokenBean?) {
        t?.let {
            // Only code 0 passes the temporary credentials and bucket on to uploadPhoto; a null
            // body or any other code is handled as a failure.
            if (it.code == 0) {
                activity.uploadPhoto(
                    filePath,
                    it.data.accessKeyId,
                    it.data.accessKeySecret,
                    it.data.securityToken,
                    it.data.bucketName
                )
            } else {
                onFail(null)
            }
        } ?: onFail(null)
    }

    /**
     * On failure the user is told and the loading box is hidden, since no upload will follow.
     */
    override fun onFail(e: ApiException?) {
        activity.toast("获取上传信息失败")
        activity.dismiss()
    }
}
