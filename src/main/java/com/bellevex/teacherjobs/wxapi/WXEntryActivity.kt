/*
 * Receives callbacks from the WeChat SDK. It registers the API and passes each incoming intent to
 * the SDK, which calls back onReq or onResp. Auth results become WeChatEvent posts on the default
 * EventBus. Share results become toasts. Responses of any other type post a WeChatLearningEvent
 * carrying the openId. The activity finishes after each callback.
 */
package com.bellevex.teacherjobs.wxapi

import android.content.Intent
import android.view.View

import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivityWxentryBinding
import com.bellevex.teacherjobs.event.WeChatEvent
import com.bellevex.teacherjobs.event.WeChatLearningEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus

class WXEntryActivity : BaseBindingActivity<ActivityWxentryBinding>(), IWXAPIEventHandler {
    private var iwxapi: IWXAPI? = null

    override fun initView() {
        // Create and register come before handleIntent so the SDK can parse the launch intent and
        // dispatch it to this handler.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        iwxapi?.registerApp("YOUR_WECHAT_APP_ID")
        iwxapi?.handleIntent(intent, this)
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun onClick(v: View?) {

    }

    /**
     * When the activity is reused, the new intent goes to the same handler.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        iwxapi?.handleIntent(intent, this);
    }

    /**
     * Incoming requests are not processed; the activity simply closes.
     */
    override fun onReq(req: BaseReq?) {
        finish();
    }

    override fun onResp(resp: BaseResp?) {
        when (resp?.type) {
            // Denied, cancelled and successful auth each post a WeChatEvent whose first argument
            // is 200 and whose second is a distinct code. Any other errCode posts nothing.
            ConstantsAPI.COMMAND_SENDAUTH -> {
                when (resp?.errCode) {
                    BaseResp.ErrCode.ERR_AUTH_DENIED -> EventBus.getDefault().post(
                        WeChatEvent(
                            200,
                            202,
                            getString(R.string.wx_denied)
                        )
                    )
                    BaseResp.ErrCode.ERR_USER_CANCEL -> EventBus.getDefault().post(
                        WeChatEvent(
                            200,
                            203,
                            getString(R.string.wx_cancel)
                        )
                    )
                    BaseResp.ErrCode.ERR_OK -> {
                        // The cast relies on the auth response being a SendAuth.Resp; any other
                        // subclass throws ClassCastException.
                        val code = ((resp) as SendAuth.Resp).code
                        EventBus.getDefault().post(WeChatEvent(200, 201, code))
                    }
                    else -> {

                    }
                }
            }
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                // The raw errCode values are matched directly, and any value other than these
                // three shows no toast.
                when (resp?.errCode) {
                    0 -> {
                        toast("分享成功")
                    }
                    -2 -> {
                        toast("分享取消")
                    }
                    -4 -> {
                        toast("分享拒绝")
                    }
                    else -> {

                    }
                }
            }
            else -> {
                EventBus.getDefault().post(WeChatLearningEvent(resp!!.openId))
            }
        }
        // Runs after every response type, so the activity never stays open once a result has been
        // handled.
        finish()
    }
}
