/*
 * Builds a shareable recruitment poster for one job and sends it to WeChat as an image. initView
 * fills the job id through ARouter injection and registers with WeChat. initData loads the
 * dictionary lists from preferences before it requests the job detail, so the response handler can
 * map dictionary keys to text. The left and right tabs switch which poster layout is visible and
 * set leftSelect, which decides whether the share buttons send a snapshot of rlShare or open
 * another poster screen. onDestroy unregisters the WeChat receiver that was registered at start.
 */
package com.bellevex.teacherjobs.activity.tob

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View

import androidx.core.content.ContextCompat

import classcool_enterprise.zhixing.com.classcool_enterprise.utils.SPUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.Glide.GlideImageLoader
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivitySharePostBinding
import com.bellevex.teacherjobs.entity.DictBean
import com.bellevex.teacherjobs.entity.RespPostDetailBean
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

class SharePostActivity : BaseBindingActivity<ActivitySharePostBinding>(),View.OnClickListener {

    /**
     * Job id read from the "id" intent extra by ARouter injection. It stays empty when the intent
     * has no extras. It is used for the detail request and as the scene parameter of the
     * mini-program QR code.
     */
    var id = ""
    /**
     * Index into pictureList of the background shown in ivLeftPicture. ivChange cycles it from 0
     * to 3.
     */
    private var picturePosition = 0
    private var wxApi: IWXAPI? = null
    private var wxReceiver: BroadcastReceiver? = null
    /**
     * Filled by initDictData. These lists stay empty when no dictionaries are stored, and then
     * every key lookup finds nothing.
     */
    private var postList: List<DictBean> = ArrayList()
    private var natureList: List<DictBean> = ArrayList()
    private var experienceList: List<DictBean> = ArrayList()
    private var educationList: List<DictBean> = ArrayList()
    /**
     * True while the left picture-poster tab is active. Only then do tvOval and tvWeChat share a
     * snapshot.
     */
    private var leftSelect = true//左
    /**
     * Four selectable backgrounds. The wrap bound of 3 in the ivChange branch assumes exactly four
     * entries.
     */
    private val pictureList = arrayOf(R.drawable.icon_share_one,R.drawable.icon_share_two,R.drawable.icon_share_three,R.drawable.icon_share_four)

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar?.reset()?.init()
    }

    override fun initView() {
        // Sets id from the intent extras before getJobDetail reads it.
        ARouter.getInstance().inject(this)
        regToWx()
    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.llLeft.setOnClickListener(this)
        binding.llRight.setOnClickListener(this)
        binding.tvOval.setOnClickListener(this)
        binding.tvWeChat.setOnClickListener(this)
        binding.ivChange.setOnClickListener(this)
    }

    override fun initData() {
        initDictData()
        getJobDetail()
    }

    /**
     * Every click hides the keyboard first and is then dispatched by view id.
     */
    override fun onClick(v: View?) {
        ToolUtils.HideKeyboard(v)
        when(v?.id){
            R.id.backIv -> {
                finish()
            }
            R.id.llLeft -> {
                // Left tab shows the picture poster, the share row and the user block on the dark
                // background.
                leftSelect = true
                binding.tvLeft.setTextColor(ContextCompat.getColor(this, R.color.color_f8f8f8))
                binding.ivLeft.visibility = View.VISIBLE
                binding.tvRight.setTextColor(ContextCompat.getColor(this, R.color.color_99f8f8f8))
                binding.ivRight.visibility = View.INVISIBLE
                binding.ivLeftPicture.visibility = View.VISIBLE
                binding.rlRight.visibility = View.GONE
                binding.rlTopShare.visibility = View.VISIBLE
                binding.ivChange.visibility = View.VISIBLE
                binding.rlUser.visibility = View.VISIBLE
                binding.viewRightBg.visibility = View.GONE
                binding.lineView.visibility = View.VISIBLE
                binding.tvOval.visibility = View.VISIBLE
                binding.clAll.setBackgroundResource(R.color.color_1c212e)
                binding.sendTitleCl.setBackgroundResource(R.color.color_1c212e)
            }
            R.id.llRight -> {
                // Right tab hides the picture, the user block and the Moments button, and shows
                // rlRight on the blue background. tvWeChat then navigates instead of sharing.
                leftSelect = false
                binding.tvLeft.setTextColor(ContextCompat.getColor(this, R.color.color_99f8f8f8))
                binding.ivLeft.visibility = View.INVISIBLE
                binding.tvRight.setTextColor(ContextCompat.getColor(this, R.color.color_f8f8f8))
                binding.ivRight.visibility = View.VISIBLE
                binding.ivLeftPicture.visibility = View.GONE
                binding.rlRight.visibility = View.VISIBLE
                binding.rlTopShare.visibility = View.INVISIBLE
                binding.ivChange.visibility = View.GONE
                binding.rlUser.visibility = View.GONE
                binding.clAll.setBackgroundResource(R.color.color_4c6ef4)
                binding.viewRightBg.visibility = View.VISIBLE
                binding.lineView.visibility = View.GONE
                binding.tvOval.visibility = View.GONE
                binding.sendTitleCl.setBackgroundResource(R.color.color_4c6ef4)
            }
            R.id.ivChange -> {
                // Wraps after the last index: 0→1→2→3→0.
                if (picturePosition < 3){
                    picturePosition++
                }else{
                    picturePosition = 0
                }
                binding.ivLeftPicture.setImageResource(pictureList[picturePosition])
            }
            R.id.tvOval -> {
                if (leftSelect){
                    // wxApi is assigned in regToWx during initView, so the non-null assertion
                    // depends on that call having run.
                    if (!wxApi!!.isWXAppInstalled) {
                        toast("请安装微信")
                    }else{
                        // Wraps the bitmap that ToolUtils builds from rlShare as an image message,
                        // so the shared picture follows the current poster layout.
                        val bmp = ToolUtils.getBitmapFromView(binding.rlShare)
                        val imgObj = WXImageObject(bmp)
                        val msg = WXMediaMessage()
                        msg.mediaObject = imgObj
                        val req = SendMessageToWX.Req()
                        req.transaction = buildTransaction("img")
                        req.message = msg
                        // Timeline scene posts to WeChat Moments. tvWeChat sends the same image
                        // with the chat session scene.
                        req.scene = SendMessageToWX.Req.WXSceneTimeline
                        wxApi!!.sendReq(req)
                    }
                }
            }
            R.id.tvWeChat -> {
                if (leftSelect){
                    if (!wxApi!!.isWXAppInstalled) {
                        toast("请安装微信")
                    }else{
                        val bmp = ToolUtils.getBitmapFromView(binding.rlShare)
                        val imgObj = WXImageObject(bmp)
                        val msg = WXMediaMessage()
                        msg.mediaObject = imgObj
                        val req = SendMessageToWX.Req()
                        req.transaction = buildTransaction("img")
                        req.message = msg
                        // Session scene sends the image to a chat that the user picks inside
                        // WeChat.
                        req.scene = SendMessageToWX.Req.WXSceneSession
                        wxApi!!.sendReq(req)
                    }
                }else{
                    //跳转海报
                    ARouter.getInstance().build("/app/main/toc/SharePostActivity").withString("id", id).navigation()
                }
            }
        }
    }

    /*
     * 获取招聘详情
     */
    private fun getJobDetail() {
        // Shows the loading indicator. Both onSuccess and onFail dismiss it.
        show()
        // Bound to DESTROY so the subscription ends with the activity. The request runs on the io
        // scheduler, and callbacks run on the main thread because they update views.
        RetrofitFactory.getFactory().createService().getJobDetail(id)
            .compose(bindUntilEvent<RespPostDetailBean>(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespPostDetailBean>(this) {
                override fun onSuccess(respGetUserInfoBean: RespPostDetailBean?) {
                    // The response is used only when code is 0 and data is present. Otherwise
                    // nothing is bound and only the indicator is dismissed.
                    if (respGetUserInfoBean != null && respGetUserInfoBean.code == 0
                        && respGetUserInfoBean.data != null) {
                        var experience = if (respGetUserInfoBean.data.experience != null) respGetUserInfoBean.data.experience else ""//经验
                        var education = if (respGetUserInfoBean.data.education != null) respGetUserInfoBean.data.education else ""//学历
                        // A missing minimum or maximum pay defaults to "0", and a missing pay
                        // count defaults to "12".
                        var payMin = if (respGetUserInfoBean.data.payMin != null) respGetUserInfoBean.data.payMin else "0"
                        var payMax = if (respGetUserInfoBean.data.payMax != null) respGetUserInfoBean.data.payMax else "0"
                        var payNum = if (respGetUserInfoBean.data.payNum != null) respGetUserInfoBean.data.payNum else "12"
                        // Example: payMin "8", payMax "12", payNum "13" gives "8-12k·13薪". A
                        // payMin of "0", or a missing one, shows "面议" whatever payMax holds.
                        binding.tvSalary.text = if (payMin!="0") "$payMin-${payMax}k·${payNum}薪" else "面议"
                        binding.tvType.text = respGetUserInfoBean.data.name?:""
                        if (!education.isNullOrBlank()){
                            for (bean in educationList){
                                if (education == bean.dictKey){
                                    val dictValue = bean.dictValue!!
                                }
                            }
                        }
                        if (!experience.isNullOrBlank()){
                            for (bean in experienceList!!){
                                if (experience == bean.dictKey){
                                    val dictValue = bean.dictValue!!
                                }
                            }
                        }
                        // Comma-separated keywords are joined with a middle dot, so "a,b" becomes
                        // "a·b".
                        binding.tvContent.text = respGetUserInfoBean.data.postKeywords?.replace(",","·")?:""
                        // The avatar, name and title are set only when company user info is
                        // present.
                        if (respGetUserInfoBean.data != null && respGetUserInfoBean.data.companyUserInfoMessage != null){
                            if (!respGetUserInfoBean.data.companyUserInfoMessage.photo.isNullOrBlank()){
                                // The same photo goes to both the poster and the user block. A
                                // blank photo falls back to the bundled logo in both.
                                GlideImageLoader().displayCircleCrop(this@SharePostActivity,
                                    respGetUserInfoBean.data.companyUserInfoMessage.photo,binding.ivPhoto)
                                GlideImageLoader().displayCircleCrop(this@SharePostActivity,
                                    respGetUserInfoBean.data.companyUserInfoMessage.photo,binding.ivUserPhoto)
                            }else{
                                GlideImageLoader().displayCircleCrop(this@SharePostActivity,R.drawable.icon_user_b_logo,binding.ivPhoto)
                                GlideImageLoader().displayCircleCrop(this@SharePostActivity,R.drawable.icon_user_b_logo,binding.ivUserPhoto)
                            }
                            // Stays empty if typePost is blank or matches no key in postList. If
                            // several keys match, the last one wins.
                            var post = ""
                            if (!respGetUserInfoBean.data.companyUserInfoMessage.typePost.isNullOrBlank()){
                                for (bean in postList){
                                    if (respGetUserInfoBean.data.companyUserInfoMessage.typePost == bean.dictKey){
                                        post = bean.dictValue!!
                                    }
                                }
                            }
                            binding.tvUserName.text = if (respGetUserInfoBean.data.jobTypeVo != null && respGetUserInfoBean.data.companyUserInfoMessage.name != null
                            ) respGetUserInfoBean.data.companyUserInfoMessage.name else ""
                            // Example: abbreviation "ABC" and post "HR" give "ABC | HR". A missing
                            // abbreviation leaves " | HR".
                            binding.tvUserTitle.text = "${respGetUserInfoBean.data.companyAbbreviation?:""} | $post"
                        }
                        //生成小程序二维码
                        GlideImageLoader().displayImageView(
                            this@SharePostActivity, "${getString(R.string.api_base_url)}swy/app/wxMinService/getwxacodeunlimit?appId=YOUR_MINI_PROGRAM_APP_ID&scene=$id&width=300&page=pageMinor/postDetail/index&envVersion=release",
                            binding.ivQrCode
                        )
                        // Comma-joined summary in this order: the salary text built as for
                        // tvSalary, the name, the raw keywords, the abbreviation and the jobTypeVo
                        // text. Each missing part leaves an empty slot between commas.
                        binding.tvUserContent.text = "${if (payMin != "0") "$payMin-${payMax}k·${payNum}薪" else "面议"},${respGetUserInfoBean.data.name?:""},${respGetUserInfoBean.data.postKeywords?:""},${respGetUserInfoBean.data.abbreviation?:""},${respGetUserInfoBean.data.jobTypeVo?.showStr?:""}"
                    }
                    // Runs whether or not the response was usable.
                    dismiss()
                }
                override fun onFail(e: ApiException) {
                    dismiss()
                }
            })
    }

    //初始化字典数据
    private fun initDictData() {
        // Dictionaries are stored as one JSON object string keyed by dictionary type. A blank or
        // empty string leaves all four lists empty.
        val dicts = SPUtils.getStringPreference(App.instance, "slswApp", "dicts", "")
        if (!dicts.isNullOrBlank()){
            //字典项数据  职位  性质 学历 经验
            val jsonObject = JSONObject(dicts)
            // Key "2" holds posts, "7" experience, "6" education and "5" nature. JSONObject.get
            // throws on a missing key, which stops the lists after it from being filled.
            postList = Gson().fromJson(jsonObject.get("2").toString(), object : TypeToken<List<DictBean>>() {}.type)
            experienceList = Gson().fromJson(jsonObject.get("7").toString(), object : TypeToken<List<DictBean>>() {}.type)
            educationList = Gson().fromJson(jsonObject.get("6").toString(), object : TypeToken<List<DictBean>>() {}.type)
            natureList = Gson().fromJson(jsonObject.get("5").toString(), object : TypeToken<List<DictBean>>() {}.type)
        }
    }

    /**
     * Creates the API and registers the app id. The receiver registers again each time WeChat
     * broadcasts a refresh, for as long as the activity is alive.
     */
    private fun regToWx() {
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)

        //将应用的appId注册到微信
        wxApi!!.registerApp("YOUR_WECHAT_APP_ID")

        //监听微信启动广播，重新注册到微信
        wxReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // 将该app注册到微信
                wxApi!!.registerApp("YOUR_WECHAT_APP_ID")
            }
        }
        (this).registerReceiver(wxReceiver, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    /**
     * Unregisters the receiver from regToWx before super. The null check covers the case where
     * regToWx never ran.
     */
    override fun onDestroy() {
        wxReceiver?.let { unregisterReceiver(it) }
        wxReceiver = null
        super.onDestroy()
    }

    private fun buildTransaction(type: String?): String {
        // Appends the current milliseconds to the type, such as "img" followed by the time, so
        // each request gets its own transaction tag. A null type yields the milliseconds alone.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

}
