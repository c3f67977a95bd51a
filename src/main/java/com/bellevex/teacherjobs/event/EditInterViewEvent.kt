package com.bellevex.teacherjobs.event

/**
 * 简历编辑(面试列表)
 */

class EditInterViewEvent
