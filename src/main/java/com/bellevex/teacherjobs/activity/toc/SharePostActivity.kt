/*
 * Shows one job post and shares it to WeChat as a mini-program card, then closes itself. initView
 * injects the id extra, and initData loads cached dictionary lists and requests the post detail.
 * The success callback binds every field and then schedules share two seconds later. The card's
 * thumbnail is captured from the already-filled clView, so share must run after binding. A failed
 * request, a non-zero code, null data or no WeChat install all end in finish.
 */
package com.bellevex.teacherjobs.activity.toc

import android.graphics.Bitmap
import android.os.Handler
import android.view.View
import classcool_enterprise.zhixing.com.classcool_enterprise.utils.SPUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivitySharePostRnBinding
import com.bellevex.teacherjobs.entity.DictBean
import com.bellevex.teacherjobs.entity.RespPostDetailBean
import com.bellevex.teacherjobs.utils.ToastUtil
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.Util
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class SharePostActivity : BaseBindingActivity<ActivitySharePostRnBinding>() {



    var natureList: MutableList<DictBean> = ArrayList()
    private var financeList: MutableList<DictBean> = ArrayList()
    private var staffSizeList: MutableList<DictBean> = ArrayList()
    var experienceList: MutableList<DictBean> = ArrayList()
    var educationList: MutableList<DictBean> = ArrayList()
    /**
     * Created on the activity's thread, so the delayed share runs on the main thread; onDestroy
     * clears its queue so no share fires after the activity is gone.
     */
    private val shareHandler = Handler()

    // Filled from the "id" intent extra by the ARouter syringe
    @JvmField
    var id: String = ""

    override fun onClick(v: View?) {
        when(v?.id){

        }
    }

    override fun onDestroy() {
        // Removes the pending share runnable before teardown, since that runnable touches binding
        // and the WeChat API.
        shareHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar?.statusBarDarkFont(false)?.statusBarColor(R.color.transparent)?.init()
    }

    override fun initView() {
        // Runs the syringe class, which copies the "id" extra into id; id must be set before
        // getJobDetail reads it.
        ARouter.getInstance().inject(this)

    }

    override fun initData() {
        // A blank result leaves all five lists empty, so every lookup of a non-blank key below
        // finds nothing and those views keep their layout text.
        val dicts = SPUtils.getStringPreference(App.instance, "slswApp", "dicts", "")
        if(dicts.isNullOrBlank()){

        }else{
            // Each list is read from a numbered key of the cached JSON; a missing key or malformed
            // text throws JSONException here.
            val jsonObject = JSONObject(dicts)
            experienceList = Gson().fromJson(jsonObject["7"].toString(), object : TypeToken<List<DictBean>>() {}.type)
            natureList = Gson().fromJson(jsonObject["5"].toString(), object : TypeToken<List<DictBean>>() {}.type)
            financeList = Gson().fromJson(jsonObject["8"].toString(), object : TypeToken<List<DictBean>>() {}.type)
            staffSizeList = Gson().fromJson(jsonObject["9"].toString(), object : TypeToken<List<DictBean>>() {}.type)
            educationList = Gson().fromJson(jsonObject["6"].toString(), object : TypeToken<List<DictBean>>() {}.type)
        }
        // Runs whether or not the dictionaries loaded.
        getJobDetail()
    }

    override fun initListener() {

    }

    /**
     * 岗位详情
     */
    private fun getJobDetail() {
        // bindUntilEvent disposes the request when the activity is destroyed; the network call
        // runs on the io scheduler and the callbacks run on the main thread.
        RetrofitFactory.getFactory().createService().getJobDetail(id).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<RespPostDetailBean?>(this) {
                    override fun onSuccess(respPostDetailBean: RespPostDetailBean?) {
                        // Only code 0 with non-null data is shown; anything else closes the screen
                        // without sharing.
                        if(respPostDetailBean != null && respPostDetailBean.code == 0 && respPostDetailBean.data != null){
                            binding.tvName.text = respPostDetailBean.data!!.name
                            // Only "2" gives full-time; any other value, including null, shows
                            // part-time.
                            if(respPostDetailBean.data!!.jobDuties=="2"){
                                // 全职
                                binding.tvJobDuties.text = "全职"
                            }else{
                                binding.tvJobDuties.text = "兼职"
                            }
                            // Only "1" means no housing; every other value, including null, shows
                            // housing included.
                            if(respPostDetailBean.data!!.encase=="1") {
                                // 不包住
                                binding.tvEncase.text = "不包住"
                            }else {
                                binding.tvEncase.text = "包住"
                            }
                            val educationKey = respPostDetailBean.data!!.education ?: ""
                            if(educationKey.isBlank()){
                                binding.tvEducation.text = "学历不限"
                            }else {
                                // The loop does not break, so with duplicate keys the last match
                                // wins; with no match, tvEducation keeps its previous text.
                                for (bean in educationList) {
                                    if (educationKey == bean.dictKey) {
                                        // 学历
                                        binding.tvEducation.text = bean.dictValue
                                    }
                                }
                            }
                            val experienceKey = respPostDetailBean.data!!.experience
                            if(experienceKey.isNullOrBlank()){
                                binding.tvExperience.text = "经验不限"
                            }else {
                                for (bean in experienceList) {
                                    if (experienceKey == bean.dictKey) {
                                        // 经验
                                        binding.tvExperience.text = bean.dictValue
                                    }
                                }
                            }
                            val payMin = respPostDetailBean.data!!.payMin
                            val payMax = respPostDetailBean.data!!.payMax
                            val payNum = respPostDetailBean.data!!.payNum
                            // 薪资
                            binding.tvSalary.text = if (!payMin.isNullOrBlank() && payMin != "0") "$payMin-$payMax" + "k·${payNum}薪" else "面议"
                            val natureKey = respPostDetailBean.data!!.nature
                            if(natureKey.isNullOrBlank()){
                                // Without a nature key, only the abbreviation is shown; with a key
                                // but no matching dictionary entry, tvPostName is not set.
                                binding.tvPostName.text = respPostDetailBean.data!!.abbreviation
                            }else {
                                for (bean in natureList) {
                                    if (natureKey == bean.dictKey) {
                                        // 企业性质
                                        binding.tvPostName.text = respPostDetailBean.data!!.abbreviation + " | " + bean.dictValue
                                    }
                                }
                            }
                            binding.tvAddress.text = "${respPostDetailBean.data!!.nameCity}-${respPostDetailBean.data!!.nameArea}"
                            binding.tvPostDetail.text = respPostDetailBean.data!!.description
                            // Runs 2000 ms after binding and reads the salary text set above as
                            // the share content.
                            shareHandler.postDelayed(Runnable {
                                share(respPostDetailBean.data!!.abbreviation,binding.tvSalary.text.toString())
                            },2000)
                        }else{
                            finish()
                        }
                    }

                    override fun onFail(e: ApiException) {
                        finish()
                    }
                })
    }

    /**
     * Builds a mini-program message whose page path carries id, attaches a 250×200 snapshot of
     * clView as its thumbnail, and sends it to a WeChat chat; the activity finishes in both
     * branches.
     */
    fun share(name:String, content:String) {
        val api = App.instance.wxApi!!
        if(api.isWXAppInstalled){
            val miniProgramObj = WXMiniProgramObject()
            miniProgramObj.webpageUrl = "http://www.qq.com" //微信版本低的小程序兼容时，会打开网页链接
            miniProgramObj.miniprogramType = 0//正式版:0，测试版:1，体验版:2
            miniProgramObj.userName = "YOUR_MINIPROGRAM_ID"     //小程序原始id
            miniProgramObj.path = "pageMinor/postDetail/index?id=$id"            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"

            //创建VMsg对象
            val msg  = WXMediaMessage(miniProgramObj)
            // name is the post abbreviation and content is the displayed salary text.
            msg.title = "【$name】正在招聘岗位名称，薪资待遇$content"                    //小程序消息title
            msg.description = ""         //小程序消息desc

            val bmp = ToolUtils.getBitmapFromViewNew(binding.clView)
            // Scaled to a fixed 250×200, whatever the view's aspect ratio.
            val scaledBitmap = Bitmap.createScaledBitmap(bmp, 250, 200, true)
            bmp?.recycle()
            msg.thumbData = Util.bmpToByteArray(scaledBitmap, true)

            val req = SendMessageToWX.Req()
            // The timestamp suffix makes each request's transaction distinct.
            req.transaction = "miniProgram" + System.currentTimeMillis()
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneSession  //目前支持会话
            App.instance.wxApi!!.sendReq(req)
            this.finish()
        }else{
            ToastUtil.showShort(App.instance,"请安装微信")
            finish()
        }

    }

}
