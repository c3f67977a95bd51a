/*
 * Uploads one local photo file to an Alibaba Cloud OSS bucket using temporary STS credentials, and
 * is meant to run off the UI thread as a Runnable. run() builds the client settings, reads the
 * endpoint from the oss_endpoint string resource, creates an OSSClient and derives the object key
 * from the file name before starting the put. The outcome goes to EditResumeUploadPhotoCallback,
 * which gets an EditResumeActivityUploadPhoto1 built from the activity, bucket and path, plus a
 * Ref holding the same client.
 */
package com.bellevex.teacherjobs.activity.toc

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import kotlin.jvm.internal.Ref
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest

/**
 * 阿里云OSS服务 上传照片-线程释放执行
 */
class EditResumeUploadPhotoRunnable(private val activity: EditResumeActivity, private val accessKeyId: String,private val accessKeySecret: String, private val securityToken : String,
                                    private val bucketName: String, private val filePath : String) : Runnable{

    override fun run() {
        //客户端配置
        val conf = ClientConfiguration().apply {
            // Both timeouts are in milliseconds, so 60 * 1000 is 60 seconds.
            connectionTimeout = 60 * 1000 // 连接超时
            socketTimeout = 60 * 1000 // Socket超时
            maxConcurrentRequest = 5 // 最大并发请求数
            maxErrorRetry = 2 // 失败后最大重试次数
        }

        var endpoint = activity.getString(com.bellevex.teacherjobs.R.string.oss_endpoint)

        OSSLog.enableLog() //开启OSS日志

        //使用STS临时凭证
        val credentialProvider = OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)

        // The application context is passed rather than the activity itself.
        var oss = OSSClient(activity.applicationContext, endpoint, credentialProvider, conf)

        //文件上传规则命名：
        val tempFilePath = filePath.lastIndexOf("/")
        // Only the text after the last '/' is kept, so "/sdcard/DCIM/a.jpg" becomes
        // "android/photo/a.jpg". With no '/', lastIndexOf gives -1 and substring(0) keeps the
        // whole path. Files with the same name in different folders map to the same key.
        val objectKey = "android/photo/${filePath.substring(tempFilePath + 1)}"
        val put = PutObjectRequest(bucketName, objectKey, filePath)

        // Upload is asynchronous; run() returns at once and the result is handled by
        // EditResumeUploadPhotoCallback.
        val task: OSSAsyncTask<*> = oss.asyncPutObject(put, EditResumeUploadPhotoCallback(
            EditResumeActivity.EditResumeActivityUploadPhoto1(activity, bucketName, filePath), Ref.ObjectRef<OSSClient>().apply { element = oss }))
    }

}
