package com.bellevex.teacherjobs.event

/**
 * 复制职位描述
 */

class CopyPostDecEvent(
    var dec: String
)
