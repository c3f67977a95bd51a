/*
 * Shows a school's logo, name, city with hiring nature and address, then shares that screen to
 * WeChat as a mini-program card and closes. The school id arrives as an intent extra, injected in
 * initView. initData decodes cached dictionary JSON into lists, then starts the detail request. A
 * successful response fills the views and posts a two-second delayed share on shareHandler, which
 * captures the layout as the card image. A failed request or a non-zero code closes the screen,
 * and onDestroy clears the handler so a pending share never runs.
 */
package com.bellevex.teacherjobs.activity.toc

import android.graphics.Bitmap
import android.os.Handler
import android.view.View

import classcool_enterprise.zhixing.com.classcool_enterprise.utils.SPUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.Glide.GlideImageLoader
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivityShareSchoolDetailBinding
import com.bellevex.teacherjobs.entity.DictBean
import com.bellevex.teacherjobs.entity.ShareSchoolDetailBean
import com.bellevex.teacherjobs.utils.ToastUtil
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.Util
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import org.json.JSONObject

class ShareSchoolDetailActivity : BaseBindingActivity<ActivityShareSchoolDetailBinding>() {
    /**
     * Set from the launching intent's "id" extra by the generated injector; it stays "" when the
     * extra is absent.
     */
    @JvmField
    var id : String=""
    /**
     * Decoded dictionary entries. Of these, only natureList is read, to turn the school's nature
     * key into display text.
     */
    var natureList: List<DictBean> = ArrayList()
    private var financeList: List<DictBean> = ArrayList()
    private var staffSizeList: List<DictBean> = ArrayList()
    private var experienceList: List<DictBean> = ArrayList()
    private var educationList: List<DictBean> = ArrayList()
    /**
     * Created on the activity's thread, so the delayed share runs on the main thread, where
     * binding may be touched.
     */
    private val shareHandler = Handler()
    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar?.statusBarDarkFont(false)?.statusBarColor(R.color.transparent)?.init()
    }
    override fun initView() {
        ARouter.getInstance().inject(this)
    }
    override fun initListener() {
    }

    override fun initData() {
        // With no cached dictionaries every list stays empty, so a non-blank nature finds no match
        // and tvThree keeps its layout text.
        val dictsStr = SPUtils.getStringPreference(App.getInstance(), "slswApp", "dicts", "")
        if (!dictsStr.isNullOrBlank()) {
            // Each value is read with JSONObject.get, which throws when a key is missing, so all
            // five keys must be present.
            val dicts = JSONObject(dictsStr)
            //工作经验
            experienceList = Gson().fromJson(dicts["7"].toString(), object : com.google.gson.reflect.TypeToken<List<DictBean?>?>() {}.type)
            //雇佣性质
            natureList = Gson().fromJson(dicts["5"].toString(), object : com.google.gson.reflect.TypeToken<List<DictBean?>?>() {}.type)
            //企业融资
            financeList = Gson().fromJson(dicts["8"].toString(), object : com.google.gson.reflect.TypeToken<List<DictBean?>?>() {}.type)
            //企业人数
            staffSizeList = Gson().fromJson(dicts["9"].toString(), object : com.google.gson.reflect.TypeToken<List<DictBean?>?>() {}.type)
            //教育背景
            educationList = Gson().fromJson(dicts["6"].toString(), object : com.google.gson.reflect.TypeToken<List<DictBean?>?>() {}.type)
        }

        // The request starts whether or not the dictionaries were loaded.
        shareCompany()
    }
    override fun onClick(v: View?) {
        when(v?.id){}

    }

    override fun onDestroy() {
        // Drops any pending share runnable before teardown, so it cannot capture views or call
        // finish after destruction.
        shareHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
    /**
     * 学校信息
     */
    private fun shareCompany() {
        // The network call runs on IO threads and results arrive on the main thread.
        // bindUntilEvent disposes the subscription on DESTROY.
        RetrofitFactory.getFactory().createService().shareCompany(id!!)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ShareSchoolDetailBean?>(this) {
                    override fun onSuccess(t: ShareSchoolDetailBean?) {
                        // Only code 0 counts as success. Any other code, or a null body, shows the
                        // server message when there is one and closes the screen.
                        if (t != null && t.code == 0) {
                            GlideImageLoader().displayRoundedCornersTransformation(this@ShareSchoolDetailActivity
                                    , binding.ivLogo, t.data.logo, 6f, RoundedCornersTransformation.CornerType.ALL)
                            binding.tvCompanyName.text = if (t.data.abbreviation.isNullOrBlank()) "" else t.data.abbreviation
                            val nature = t.data.nature
                            if (nature.isNullOrBlank()){
                                binding.tvThree.text =t.data.city
                            }else{
                                // Every entry is checked and each match overwrites the text, so
                                // the last match wins. Example: nature "2" matching dictKey "2"
                                // with dictValue "Public" gives "CityA | Public".
                                natureList.forEach {
                                    if (nature.equals(it.dictKey)) {
                                        binding.tvThree.text = t.data.city+" | "+it.dictValue
                                    }
                                }
                            }
                            binding.tvAddress.text = if (t.data.address.isNullOrBlank()) "" else t.data.address
                            // The card image is the captured layout, so sharing waits 2 × 1000 =
                            // 2000 ms after the fields are set.
                            shareHandler.postDelayed(Runnable {
                                share(t.data.abbreviation ?: "", t.data.numJob)
                            },(2*1000).toLong())
                        } else {
                            if (t?.message!=null && !t.message.isNullOrBlank())
                                toast(t.message)
                            finish()
                        }
                    }

                    override fun onFail(e: ApiException?) {
                        finish()
                    }
                })
    }

    /**
     * Builds a mini-program message and sends it to a WeChat chat. It closes the activity whether
     * or not WeChat is installed.
     */
    fun share(abbreviation:String,numJob:String) {
        val api: IWXAPI = App.getInstance().wxApi!!
        if (api.isWXAppInstalled) {
            val miniProgramObj: WXMiniProgramObject = WXMiniProgramObject()
            miniProgramObj.webpageUrl = "http://www.qq.com" // 兼容低版本的网页链接
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE// 正式版
            miniProgramObj.userName = "gh_000000000000"
            // The mini-program page receives this school's id as a query parameter.
            miniProgramObj.path = "pageMinor/companyDeatail/index?id="+ id // 拉起的小程序页面的可带参路径
            val msg: WXMediaMessage = WXMediaMessage(miniProgramObj)
            // 小程序消息title
            msg.title = "【$abbreviation】$abbreviation$numJob"+"个岗位正在热招"

            // 小程序消息desc
            msg.description = ""
            // 小程序消息封面图片
            val bitmap = ToolUtils.getBitmapFromViewNew(binding.llParent)
            // Scaled to a 250×200 thumbnail. The full capture is recycled once the scaled copy
            // exists.
            val thumbBmp: Bitmap = Bitmap.createScaledBitmap(bitmap!!, 250, 200, true)
            bitmap.recycle()
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true)
            val req = SendMessageToWX.Req()
            // The timestamp gives each request a distinct transaction string.
            req.transaction = "miniProgram"+ System.currentTimeMillis()
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneSession// 会话(WXSceneSession)
            App.getInstance().wxApi!!.sendReq(req)
            // Closes right after handing the request to WeChat.
            finish()
        } else {
            ToastUtil.showShort(App.getInstance(), "请安装微信")
            finish()
        }
    }


}
