package com.bellevex.teacherjobs.event

/**
 * Carries the openId of a WeChat response that is neither login nor share.
 */
class WeChatLearningEvent(var openId: String?)
