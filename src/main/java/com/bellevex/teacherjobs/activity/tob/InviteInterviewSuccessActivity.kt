/*
 * Shows the details of a scheduled interview and offers follow-up actions from it. After ARouter
 * injects interviewId in initView, initData starts two requests on the IO scheduler and applies
 * their results on the main thread, dropping them once the activity is destroyed. One request sets
 * the follow button's state. The other fills the interview fields and stores the contact phone
 * used by the call button. onResume rechecks the notification permission each time the screen
 * returns, so the prompt hides after the user enables notifications in the settings page that
 * gotoSet opens.
 */
package com.bellevex.teacherjobs.activity.tob

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View

import androidx.core.app.NotificationManagerCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.Glide.GlideImageLoader
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivityInviteInterviewSuccessBinding
import com.bellevex.teacherjobs.entity.BaseBean
import com.bellevex.teacherjobs.entity.InterviewPostSuccessBean
import com.bellevex.teacherjobs.event.MainTabEvent
import com.bellevex.teacherjobs.utils.ToastUtil
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

class InviteInterviewSuccessActivity: BaseBindingActivity<ActivityInviteInterviewSuccessBinding>(), View.OnClickListener{
    /**
     * Filled from the launching intent's extras by ARouter injection. It stays empty when the
     * extra is absent and is passed unchanged to getInterviewMessage.
     */
    @Autowired(name = "interviewId")
    @JvmField
    var interviewId : String = ""
    /**
     * Set only after the interview request succeeds with code 0. Until then the call button passes
     * an empty number to ToolUtils.callPhone.
     */
    private var phone : String = ""
    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar?.reset()?.init()
    }
    override fun initView() {
        // Copies the interviewId extra into the field. initData reads that field, so it depends on
        // this having run first.
        ARouter.getInstance().inject(this@InviteInterviewSuccessActivity)
    }

    override fun initListener() {
        binding.viewInviteBack.setOnClickListener(this)
        binding.textPhotoCall.setOnClickListener(this)
        binding.textNowAtion.setOnClickListener(this)
        binding.boxProtocol.setOnClickListener(this)
        binding.tvProtocol.setOnClickListener(this)
    }

    override fun initData() {
        isAttention()
        RetrofitFactory.getFactory().createService().getInterviewMessage(interviewId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseBean<InterviewPostSuccessBean>>(this@InviteInterviewSuccessActivity){
                override fun onSuccess(t: BaseBean<InterviewPostSuccessBean>?) {
                    // Any non-zero code leaves the views as laid out. Once the code is 0, t.data
                    // is dereferenced without a null check.
                    if(t?.code == 0){
                        binding.textInterviewTime.text = t.data.meetTime
                        binding.textInterviewJob.text = t.data.job
                        // Only mode 1 switches the type label, the address caption and the address
                        // value to the online variant. Any other value is shown as in person, so
                        // mode 2 displays localtionName rather than onlineLink.
                        binding.textInterviewType.text = if(t.data.mode == 1) "线上面试" else "线下面试"
                        binding.textAddressHint.text = if(t.data.mode == 1) "面试链接" else "面试地点"
                        binding.textInterviewPerson.text = "${t.data.contactName} ${t.data.contactPhone}"
                        binding.textInterviewAddress.text = if(t.data.mode == 1)t.data.onlineLink else t.data.localtionName
                        binding.textInterviewMore.text = t.data.note
                        GlideImageLoader().displayCircleCrop(this@InviteInterviewSuccessActivity,t.data.photo,binding.imageUser)
                        binding.textUserName.text = t.data.adminUserName
                        binding.textUserName.text = t.data.adminUserName
                        phone = t.data.phone
                    }

                }

                override fun onFail(e: ApiException?) {
                }
            })
    }
    private fun isAttention(){
        val service = RetrofitFactory.getFactory().createService()
        service.isAttention().compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseBean<Boolean>>(this@InviteInterviewSuccessActivity){
                override fun onSuccess(t: BaseBean<Boolean>?) {
                    if(t?.code == 0){
                        // When the user already follows, the button shows the followed label and
                        // is disabled, so its click branch cannot run. Otherwise it stays enabled
                        // and launches the mini program.
                        binding.textNowAtion.text = if(t.data) "已关注" else "立即关注"
                        binding.textNowAtion.isEnabled =  !t.data
                    }
                }
                override fun onFail(e: ApiException?) {
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // The selected state mirrors the permission. onClick opens settings only when the box is
        // not selected, and both prompt views hide once notifications are enabled.
        binding.boxProtocol.setSelected(isNotificationEnabled())
        binding.boxProtocol.visibility = if(isNotificationEnabled())View.GONE else View.VISIBLE
        binding.tvProtocol.visibility = if(isNotificationEnabled())View.GONE else View.VISIBLE
    }
    /**
     * Any exception from the permission query counts as disabled, which keeps the prompt visible
     * and clickable.
     */
    private fun isNotificationEnabled(): Boolean {
        return try {
            NotificationManagerCompat.from(this@InviteInterviewSuccessActivity).areNotificationsEnabled()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
    private fun gotoSet() {
        val intent = Intent()
        // Picks the settings screen by API level. From 26 up it passes the package under the
        // platform extra. From 21 to 25 it passes package and uid under the older extra names.
        // Below 21 it opens the app details page with a package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //这种方案适用于 API 26, 即8.0（含8.0）以上可以用
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", App.instance.packageName)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //这种方案适用于 API21——25，即 5.0——7.1 之间的版本可以使用
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", App.instance.packageName)
            intent.putExtra("app_uid", App.instance.applicationInfo.uid)
        } else {
            //更低版本跳转到应用详情页面
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", App.instance.packageName, null)
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.view_invite_back -> {
                // Posts tab index 3 to MainTabEvent subscribers before closing, so the screen
                // underneath can switch to that tab.
                EventBus.getDefault().post(
                    MainTabEvent(
                        position = 3,
                    )
                )
                finish()
            }
            R.id.textPhotoCall -> {
                ToolUtils.callPhone(this@InviteInterviewSuccessActivity,phone)
            }
            R.id.boxProtocol,R.id.tv_protocol -> {
                if(!binding.boxProtocol.isSelected){
                    gotoSet()
                }
            }
            R.id.text_now_ation -> {
                // wxApi is force-unwrapped, so App must have initialised it before this click.
                // Without WeChat installed, only a toast is shown.
                if (App.instance.wxApi!!.isWXAppInstalled){
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = "YOUR_MINI_PROGRAM_ID" // 小程序原始id
                    req.path = "/pages/web/index"                  //拉起小程序页面的路径
                    // Targets the released build of the mini program and opens it at the given
                    // page path.
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                    App.instance.wxApi!!.sendReq(req)
                }else{
                    ToastUtil.showShort(App.instance, "请安装微信")
                }
            }
        }
    }

}
