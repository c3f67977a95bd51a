package com.bellevex.teacherjobs.event

/**
 * 编辑我的信息反馈
 */

class EditMineSuccessEvent
