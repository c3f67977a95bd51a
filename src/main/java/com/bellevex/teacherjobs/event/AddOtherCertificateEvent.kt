package com.bellevex.teacherjobs.event

/**
 * 添加其他证书
 */

class AddOtherCertificateEvent(
    var certificate:String=""
)
