package com.bellevex.teacherjobs.event

/**
 * 编辑工作状态event
 */

class EditResumeWorkStatusEvent(
    var workStatus:String=""
)
