package com.bellevex.teacherjobs.entity

/**
 * Temporary OSS upload credentials; a fresh set is fetched before each photo upload.
 */
data class RespOssTokenBean(
    var code: Int = 0,
    var data: Data = Data(),
    var message: String = ""
) {
    data class Data(
        var accessKeyId: String = "",
        var accessKeySecret: String = "",
        var securityToken: String = "",
        var bucketName: String = ""
    )
}
