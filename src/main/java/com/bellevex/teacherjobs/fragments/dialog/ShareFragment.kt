/*
 * A dialog that shares a fixed download web page to WeChat through the WeChat open SDK, either to
 * the timeline or to a chat. initView registers the app with the SDK. It also registers a
 * broadcast receiver that registers again whenever the WeChat refresh broadcast arrives, and
 * onDestroyView unregisters that receiver. Each share button checks that WeChat is installed,
 * builds a web page message with a title, description and logo thumbnail, and sends it. The dialog
 * is dismissed whether or not WeChat is installed; cancel only dismisses.
 */
package com.bellevex.teacherjobs.fragments.dialog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseDialogFragment
import com.bellevex.teacherjobs.databinding.FragmentShareBinding
import com.bellevex.teacherjobs.utils.ToastUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class ShareFragment: BaseDialogFragment<FragmentShareBinding>(), View.OnClickListener {

    /**
     * Created in regToWx during initView. The click handlers dereference it with !!, so they
     * depend on initView having run first.
     */
    private var wxApi: IWXAPI?=null

    /**
     * Held so that onDestroyView can unregister the same receiver instance it registered.
     */
    private var wxReceiver: BroadcastReceiver? = null

    fun newInstance(): ShareFragment{
        val fragment = ShareFragment()
        val bundle = Bundle()
        fragment.arguments = bundle
        return fragment
    }

    override fun initView() {
        regToWx()
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.tvLeft.setOnClickListener(this)
        binding.tvRight.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCancel -> {
                dismiss()
            }
            R.id.tvLeft -> {
                // When WeChat is missing, a toast is shown instead, and the dialog still closes
                // below.
                val isWXAppInstalled = wxApi!!.isWXAppInstalled
                if (isWXAppInstalled) {
                    val webpage = WXWebpageObject()
                    webpage.webpageUrl = "https://www.app-download.example/download/"
                    val msg = WXMediaMessage(webpage)
                    msg.title = "教师找工作，学校招人才，尽在“师来师往”"
                    msg.description = "精准岗位、智能推荐、人才雷达、一站式求职/招聘服务"
                    // Decodes the logo resource through the application instance on every click to
                    // make the message thumbnail.
                    msg.setThumbImage(BitmapFactory.decodeResource(App.instance.resources, R.mipmap.icon_logo))
                    val req = SendMessageToWX.Req()
                    req.transaction = "webpage"
                    req.message = msg
                    // This scene field is the only difference from the tvRight branch, which
                    // otherwise builds an identical message.
                    req.scene = SendMessageToWX.Req.WXSceneTimeline // 朋友圈
                    wxApi!!.sendReq(req)
                }else{
                    ToastUtil.showShort(requireActivity(), "请安装微信")
                }
                dismiss()
            }
            R.id.tvRight -> {
                val isWXAppInstalled = wxApi!!.isWXAppInstalled
                if (isWXAppInstalled) {
                    val webpage = WXWebpageObject()
                    webpage.webpageUrl = "https://www.app-download.example/download/"
                    val msg = WXMediaMessage(webpage)
                    msg.title = "教师找工作，学校招人才，尽在“师来师往”"
                    msg.description = "精准岗位、智能推荐、人才雷达、一站式求职/招聘服务"
                    msg.setThumbImage(BitmapFactory.decodeResource(App.instance.resources, R.mipmap.icon_logo))
                    val req = SendMessageToWX.Req()
                    req.transaction = "webpage"
                    req.message = msg
                    req.scene = SendMessageToWX.Req.WXSceneSession // 对话
                    wxApi!!.sendReq(req)
                }else{
                    ToastUtil.showShort(requireActivity(), "请安装微信")
                }
                dismiss()
            }
        }
    }

    /**
     * 注册到微信。
     */
    private fun regToWx() {
        // APP_ID:你自己的微信AppID
        // 通过WXAPIFactory工厂获取IWXApI的实例
        wxApi = WXAPIFactory.createWXAPI(requireActivity(), "YOUR_WX_APP_ID", true)
        // 将应用的appId注册到微信
        wxApi!!.registerApp("YOUR_WX_APP_ID")
        // 监听微信启动广播，重新注册到微信
        wxReceiver = object : BroadcastReceiver() {
            override fun onReceive(p0: Context?, p1: Intent?) {
                // 将该app注册到微信
                wxApi!!.registerApp("YOUR_WX_APP_ID")
            }
        }
        // Registered on the hosting activity rather than the fragment, so the receiver stays
        // active until onDestroyView unregisters it.
        requireActivity().registerReceiver(wxReceiver, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    override fun onDestroyView() {
        // activity? skips the unregister call when the fragment has no activity. Clearing the
        // field afterwards keeps a later call from unregistering the same receiver twice.
        wxReceiver?.let { activity?.unregisterReceiver(it) }
        wxReceiver = null
        super.onDestroyView()
    }

    /**
     * 创建一个唯一的标识，用于标识请求的唯一性
     */
    private fun buildTransaction(type: String?): String {
        // Appends the current time in milliseconds to the type, or returns only the time when type
        // is null; for example, "webpage" at 1234 ms gives "webpage1234".
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }
}
