/*
 * Shows a web page in an in-app WebView. Its title and address come from route extras injected in
 * initView, and initData loads them. The Chrome client routes every page file-picker request
 * through one system content chooser and parks the page's callback in uploadFile or uploadFiles
 * until onActivityResult hands back the picked Uri or null. The WebView client keeps http and
 * https links inside the view and passes mailto, geo and tel links to other apps. Back, close and
 * the back key step through page history before finishing, and onDestroy tears the WebView down.
 */
package com.bellevex.teacherjobs.activity.toc

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.media.AudioManager
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivityWebBinding
import com.bellevex.teacherjobs.utils.CLog

class WebsActivity : BaseBindingActivity<ActivityWebBinding>() {

    /**
     * Shown in titleTv. The route injector assigns this plain field directly and leaves the empty
     * default when no "title" extra is present.
     */
    @JvmField
    var title = ""

    /**
     * Address loaded in initData; it stays empty unless a "webUrl" extra was supplied.
     */
    @JvmField
    var webUrl = ""

    /**
     * Callback from the single-Uri chooser entry points. It is set before the chooser opens and
     * cleared once onActivityResult answers it.
     */
    private var uploadFile: ValueCallback<Uri>? = null
    /**
     * Callback from onShowFileChooser, which expects an array, so one picked file is wrapped in a
     * one-element array.
     */
    private var uploadFiles: ValueCallback<Array<Uri>>? = null

    override fun initView() {
        // Injection has to run before initData reads title and webUrl; otherwise both stay empty.
        ARouter.getInstance().inject(this)
        window.setFormat(PixelFormat.TRANSLUCENT)
        initHardwareAccelerate()
        initWebViewSettings()
    }

    private fun initWebViewSettings() {
        binding.webLoad.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = false
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            builtInZoomControls = false
            useWideViewPort = true
            loadWithOverviewMode = true
            setAppCacheEnabled(false)
            domStorageEnabled = true
            setGeolocationEnabled(true)
            setAppCacheMaxSize(Long.MAX_VALUE)
            pluginState = WebSettings.PluginState.ON_DEMAND
            // Every load goes to the network rather than the HTTP cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"
            // The mixedContentMode property exists only from API 21, so older devices keep their
            // default.
            if (Build.VERSION.SDK_INT >= 21) {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }
        binding.webLoad.webChromeClient = object : WebChromeClient() {

            // Legacy file chooser entry points
            fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String) {
                uploadFile = uploadMsg
                openFileChooseProcess()
            }

            fun openFileChooser(uploadMsgs: ValueCallback<Uri>) {
                uploadFile = uploadMsgs
                openFileChooseProcess()
            }

            override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String) {
                uploadFile = uploadMsg
                openFileChooseProcess()
            }

            // Returning true tells the WebView that this client will answer filePathCallback.
            // fileChooserParams is not read, so accept types and multi-select do not reach the
            // chooser.
            override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
                uploadFiles = filePathCallback
                openFileChooseProcess()
                return true
            }
        }
    }

    private fun openFileChooseProcess() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        startActivityForResult(Intent.createChooser(intent, "test"), 0)
    }

    override fun initListener() {
        binding.closeLl.setOnClickListener(this)
        binding.backLl.setOnClickListener(this)
        binding.webLoad.webViewClient = object : WebViewClient() {
            // Any certificate error cancels the load, so the page stops rather than proceeding.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                handler!!.cancel()
            }

            // Returning true means the app handled the URL. http and https are reloaded into the
            // same view, mailto, geo and tel go out as an ACTION_VIEW intent, and a missing
            // handler is only logged. Other schemes return false, so the WebView loads them
            // itself. A null view or request also returns true, which drops that navigation.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (view != null && request != null) {
                    val url = request.url.toString()
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url)
                    } else if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                    } else {
                        return false
                    }
                }
                return true
            }
        }
    }

    override fun initData() {
        binding.titleTv.text = title
        CLog.e("AA", intent.getStringExtra("webUrl") + "====")
        binding.webLoad.loadUrl(webUrl)
    }

    /**
     * backLl steps back in page history and closes only when there is none; closeLl always closes.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.closeLl -> {
                closeWebview()
            }
            R.id.backLl -> {
                if (binding.webLoad != null && binding.webLoad.canGoBack()) {
                    binding.webLoad.goBack()
                } else {
                    closeWebview()
                }
            }
        }
    }

    fun closeWebview() {
        finish()
    }

    /**
     * Every key press is consumed. Back behaves like backLl, the volume keys raise or lower the
     * music stream with the system volume UI shown, and all other keys return true without acting.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (binding.webLoad != null && binding.webLoad.canGoBack()) {
                    binding.webLoad.goBack()
                } else {
                    closeWebview()
                }
                return true
            }

            KeyEvent.KEYCODE_VOLUME_UP -> {
                val audiomanager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
                audiomanager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI)
                return true
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                val audiomanager: AudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
                audiomanager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI)
                return true
            }

            else -> return true
        }
    }

    public override fun finish() {
        // Removing the decor view's children before finishing detaches the whole layout, WebView
        // included, from the window.
        val vg = window.decorView as ViewGroup
        vg.removeAllViews()
        super.finish()
    }

    override fun onDestroy() {
        // The WebView is stopped, has JavaScript turned off and has its cache, history and content
        // cleared before destroy. Any throw from destroy is swallowed so that super.onDestroy
        // still runs.
        if (binding.webLoad != null) {
            binding.webLoad.stopLoading()
            binding.webLoad.settings.javaScriptEnabled = false
            binding.webLoad.clearCache(true)
            binding.webLoad.clearHistory()
            binding.webLoad.clearView()
            binding.webLoad.removeAllViews()
            try {
                binding.webLoad.destroy()
            } catch (e: Throwable) {
            }
        }
        super.onDestroy()
    }

    /**
     * On RESULT_OK only request code 0 is answered. Whichever callback is pending gets the picked
     * Uri, or null when no data came back, and is then cleared so a later chooser can be served.
     * On cancel both pending callbacks get null; any other result code leaves them pending.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                if (uploadFile != null) {
                    val result = if (data == null || resultCode != Activity.RESULT_OK) null else data.data
                    uploadFile?.onReceiveValue(result)
                    uploadFile = null
                }
                if (uploadFiles != null) {
                    var result: Uri? = null
                    if (data != null && resultCode == Activity.RESULT_OK) {
                        result = data?.data
                    }
                    // Example: picking one file gives arrayOf(uri), while no data gives null
                    // rather than an empty array.
                    uploadFiles?.onReceiveValue(if (result != null) arrayOf(result) else null)
                    uploadFiles = null
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (uploadFile != null) {
                uploadFile?.onReceiveValue(null)
                uploadFile = null
            }
            if (uploadFiles != null) {
                uploadFiles?.onReceiveValue(null)
                uploadFiles = null
            }
        }
    }

    // Enable hardware acceleration for the window
    fun initHardwareAccelerate() {
        // The flag turns on hardware rendering for this window's views; a failure is only printed.
        try {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
