/*
 * Shows the account-security settings screen: the bound phone number with its middle digits
 * masked, whether WeChat is bound, and entries for changing the phone, binding or unbinding
 * WeChat, and opening the cancellation screen. initView injects isToc, registers with EventBus and
 * creates the WeChat API, and initData then styles the header and loads the user through
 * getUserInfo. Binding is a round trip: onClick calls WxUtils.wxLogin, and a later WeChatEvent of
 * type 200 with result 201 hands its data to bindWechat. The text shown in tvWeChat is the only
 * bound or unbound state this screen keeps.
 */
package com.bellevex.teacherjobs.activity.toc

import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivitySettingSafeBinding
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.entity.RespBaseUserBean
import com.bellevex.teacherjobs.entity.SafeWechatBean
import com.bellevex.teacherjobs.event.UpdatePhoneEvent
import com.bellevex.teacherjobs.event.WeChatEvent
import com.bellevex.teacherjobs.utils.ToastUtil
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.WxUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.bellevex.teacherjobs.views.dialog.BaseCancelSureDialog
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SafeActivity : BaseBindingActivity<ActivitySettingSafeBinding>(), View.OnClickListener {

    // Filled in from the "isToc" intent extra by SafeActivity$$ARouter$$Autowired
    @JvmField
    var isToc: Boolean = false

    /**
     * Holds the raw, unmasked number from the last successful user load, and is forwarded to the
     * phone-change screen. It is empty until that load succeeds, and also when the server sends no
     * phone.
     */
    var phoneNumber: String = ""

    private val mSingleThreadService: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * A null API is treated the same as WeChat not being installed when the user tries to bind.
     */
    private var iwxapi: IWXAPI? = null

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar?.reset()?.init()
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        // This registration is paired with the unregister in onDestroy. Both subscriber methods
        // receive events only between those two calls.
        EventBus.getDefault().register(this)

        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        iwxapi?.registerApp("YOUR_WECHAT_APP_ID")
    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.llWeChat.setOnClickListener(this)
        binding.llLogout.setOnClickListener(this)
        binding.llPhone.setOnClickListener(this)
    }

    override fun initData() {
        if (isToc){
            binding.chooseCl.setBackgroundResource(R.color.white)
            binding.backIv.setImageResource(R.drawable.icon_default_back)
            binding.tvTitle.setTextColor(ContextCompat.getColor(this,R.color.color_333333))
        }else{
            binding.chooseCl.setBackgroundResource(R.color.color_4c6ef4)
            binding.backIv.setImageResource(R.drawable.icon_back_white)
            binding.tvTitle.setTextColor(ContextCompat.getColor(this,R.color.white))
        }
        // getUserInfo runs again each time an UpdatePhoneEvent arrives.
        getUserInfo()
    }

    override fun onClick(p0: View?) {
        ToolUtils.HideKeyboard(p0)
        when (p0?.id) {
            R.id.backIv -> {
                finish()
            }
            R.id.llWeChat -> {
                // The bound state is read back from the label text, so this string must match the
                // one set in getUserInfo and unBindWechat exactly. A nickname or the bound text
                // both lead to the unbind dialog.
                if (binding.tvWeChat.text.toString() != "未绑定") {
                    //需要先取消绑定
                    cancelWechatPop()
                } else {
                    //需要先绑定微信
                    if (iwxapi == null || !iwxapi!!.isWXAppInstalled) {
                        ToastUtil.showShort(this, "请先安装微信！")
                    } else {
                        WxUtils.wxLogin(iwxapi!!)
                    }
                }
            }
            R.id.llLogout -> {
                // Passing isToc on makes the cancellation screen use the same header style as this
                // one.
                ARouter.getInstance().build("/app/main/toc/LogoutActivity").withBoolean("isToc",isToc).navigation()
            }
            R.id.llPhone -> {
                // This sends the unmasked phoneNumber, which is empty if no user load has
                // succeeded yet.
                ARouter.getInstance().build("/app/main/toc/UpdatePhoneOneActivity")
                    .withString("phoneNumber",phoneNumber)
                    .navigation()
            }
        }
    }

    private fun unBindWechat(token: String) {
        // The token comes from App.instance.token via the dialog. On code 0 the label returns to
        // the unbound text, so the next tap offers binding instead.
        RetrofitFactory.getFactory().createService()
            .unBindWechat(
            token
        )
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo?>(this) {
                override fun onSuccess(t: RespBaseInfo?) {
                    if (t != null) {
                        when {
                            t.code == 0 -> {
                                binding.tvWeChat.text = "未绑定"
                            }
                            t.message != null -> {
                                toast(t.message)
                            }
                        }
                    }
                }


                override fun onFail(e: ApiException?) {
                }
            })
    }

    private fun bindWechat(content: String) {
        RetrofitFactory.getFactory().createService()
            .bindWechat(
                content
            )
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<SafeWechatBean?>(this) {
                override fun onSuccess(t: SafeWechatBean?) {
                    if (t != null) {
                        when {
                            t.code == 0 -> {
                                // The nickname in extra is preferred; the generic bound text is
                                // used when extra or its nickname is null.
                                binding.tvWeChat.text = if (t.extra?.nickname != null) t.extra?.nickname else "已绑定"
                            }
                            t.message != null -> {
                                toast(t.message)
                            }
                        }
                    }
                }


                override fun onFail(e: ApiException?) {
                }
            })
    }

    private fun getUserInfo() {
        val instance = RetrofitFactory.getFactory().createService()
        instance.getUser()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseUserBean?>(this) {
                override fun onSuccess(t: RespBaseUserBean?) {
                    // All three conditions must hold; otherwise both labels keep whatever they
                    // showed before.
                    if (t != null && t.code == 0 && t.data != null) {
                        phoneNumber = t.data.phone?:""
                        // Mask the middle digits of longer phone numbers
                        binding.tvPhone.text = if (t.data.phone != null) if (t.data.phone.length > 10) (t.data.phone.substring(0, 3) + "****" + t.data.phone.substring(7, 11)) else t.data.phone else ""
                        // unionId alone decides the bound label, and an empty string counts as
                        // unbound.
                        if (t.data.unionId != null && t.data.unionId.isNotEmpty()) {
                            binding.tvWeChat.text = "已绑定"
                        } else {
                            binding.tvWeChat.text = "未绑定"
                        }
                    }
                }

                override fun onFail(e: ApiException?) {
                }
            })
    }

    private fun cancelWechatPop() {
        // A second tap while the dialog is showing does nothing; otherwise a new dialog replaces
        // any earlier one.
        if (cancelSureDialog != null) {
            if (cancelSureDialog!!.isShowing) {
                return
            } else {
                cancelSureDialog = BaseCancelSureDialog(this, "提示", "解除微信绑定后，将无法使用微信快速登录师来师往APP，是否确定继续解除绑定？",
                    object : BaseCancelSureDialog.OnCancelSureListener {
                        override fun clickSure() {
                            // Confirming sends the app's current token to unBindWechat.
                            unBindWechat(App.instance.token)
                        }
                    })
                cancelSureDialog!!.show()
            }
        } else {
            cancelSureDialog = BaseCancelSureDialog(this, "提示", "解除微信绑定后，将无法使用微信快速登录师来师往APP，是否确定继续解除绑定？",
                object : BaseCancelSureDialog.OnCancelSureListener {
                    override fun clickSure() {
                        unBindWechat(App.instance.token)
                    }
                })
            cancelSureDialog!!.show()
        }
    }

    private var cancelSureDialog: BaseCancelSureDialog? = null
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeChatEvent(event: WeChatEvent) {
        // Events of any other type are ignored. Within type 200, only result 201 triggers binding;
        // any other result shows data as a toast.
        if (event.type != 200) {
            return
        }
        val data = event.data
        when (event.result) {
            201 -> bindWechat(data)
            else -> {
                Toast.makeText(this, data, Toast.LENGTH_SHORT).show()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdatePhoneEvent(event: UpdatePhoneEvent) {
        // This refreshes both the phone and WeChat labels after the phone has been changed
        // elsewhere.
        getUserInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here matches the registration in initView.
        EventBus.getDefault().unregister(this)
    }

}
