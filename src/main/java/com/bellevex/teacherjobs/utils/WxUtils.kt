package com.bellevex.teacherjobs.utils

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI

object WxUtils {
    /**
     * Asks WeChat to authorise this app for the user's profile. The answer (a SendAuth.Resp with
     * the code) comes back through WXEntryActivity.
     */
    fun wxLogin(api: IWXAPI) {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_login_" + System.currentTimeMillis()
        api.sendReq(req)
    }
}
