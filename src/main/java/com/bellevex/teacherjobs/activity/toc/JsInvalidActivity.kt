/*
 * Hosts a local HTML page in a WebView and acts on the result the page reports through a
 * JavaScript interface. JsBridge.getData parses the page's JSON into a JsBridgeBean and posts a
 * JsBridgeEvent on EventBus. onJsBridgeEvent handles it on the main thread: ret "2" closes the
 * screen, and ret "0" requests an SMS code for phoneStr using the returned randstr and ticket. The
 * EventBus registration in initView is paired with the unregister in onDestroy.
 */
package com.bellevex.teacherjobs.activity.toc

import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivityJsInvalidBinding
import com.bellevex.teacherjobs.entity.JsBridgeBean
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.event.JsBridgeEvent
import com.bellevex.teacherjobs.event.SendCodeEvent
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class JsInvalidActivity : BaseBindingActivity<ActivityJsInvalidBinding>(){

    /**
     * Filled from the intent's "phoneStr" extra by the ARouter inject call, and stays "" when that
     * extra is absent.
     */
    @Autowired
    @JvmField
    var phoneStr = ""

    private var webSettings: WebSettings? = null

    override fun initView() {
        ARouter.getInstance().inject(this)

        EventBus.getDefault().register(this)

        webSettings = binding.webview.settings

        //显示全部内容的两种方法
        webSettings!!.useWideViewPort = true
        webSettings!!.loadWithOverviewMode = true
        // 不要使用缓存
        webSettings!!.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webview.setBackgroundColor(ContextCompat.getColor(this,R.color.transparent))

        binding.webview.webViewClient = object : WebViewClient(){
            // Returning true after loading the URL keeps every navigation inside this WebView.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                if (view == null) {
                    return true
                }
                view.loadUrl(request!!.url.toString())
                return true

            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Calls the page's show() function after each page finishes loading.
                binding.webview.loadUrl("javascript:show()")
            }

        }

        webSettings!!.javaScriptEnabled = true

        // JavaScript is enabled above, before the page loads, so the page can reach this object as
        // jsBridge. Only its @JavascriptInterface methods can be called from the page.
        binding.webview.addJavascriptInterface(JsBridge(), "jsBridge")
        binding.webview.loadUrl("file:///android_asset/JStoOC.html")

    }

    override fun initListener() {

    }


    override fun initData() {

    }

    override fun onClick(v: View?) {

    }

    private fun sendInvalidCodeSms(phone:String,randstr:String,ticket:String){
        RetrofitFactory.getFactory()
            .createService()
            .sendInvalidCodeSms(phone,randstr,ticket)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(this@JsInvalidActivity){
                override fun onSuccess(examBean: RespBaseInfo?) {
                    // SendCodeEvent is posted only for code 0, but the screen finishes on every
                    // success and on every failure.
                    if (examBean != null && examBean.code == 0){
                        //发送短信回调，再次点击获取验证码
                        EventBus.getDefault().post(SendCodeEvent())
                    }
                    finish()
                }

                override fun onFail(e: ApiException?) {
                    finish()
                }
            })
    }

    /**
     * js通信接口
     */
    class JsBridge {
        @JavascriptInterface
        fun getData(data: String?) {
            // This runs on a WebView background thread, not the UI thread. Gson returns null for
            // null input, which run skips, and malformed JSON throws. Posting to EventBus hands
            // the work to the MAIN-mode subscriber.
            val jsBridgeBean = Gson().fromJson(data,JsBridgeBean::class.java)

            jsBridgeBean?.run {
                EventBus.getDefault().post(JsBridgeEvent(this))
            }
        }
    }


    /**
     * Any ret value other than "2" or "0" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJsBridgeEvent(event : JsBridgeEvent){
        //返回的码值
        if (event.jsBridgeBean.ret == "2"){
            finish()
        }else if (event.jsBridgeBean.ret == "0"){
            sendInvalidCodeSms(phoneStr,event.jsBridgeBean.randstr,event.jsBridgeBean.ticket)
        }
    }


    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


}
