/*
 * Shows the job-seeker's own profile tab and switches it between a logged-out panel and a
 * logged-in panel based on the stored token. setLogin is the refresh point, called from initData,
 * onResume, setUserVisibleHint and the login event. When a token exists it fires three independent
 * requests that fill the profile header, the activity counters and the unread-message badge, and
 * getUserResumeBase then chains into getDictionariesList to turn the work-status key into a label.
 * Every clickable view reports to onClick, which mostly navigates by ARouter path. The
 * certification buttons branch on the text that getUserResumeBase wrote into tvMineStatus, so that
 * label also serves as the stored certification state.
 */
package com.bellevex.teacherjobs.fragments.toc

import android.net.Uri
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.github.ielse.imagewatcher.ImageWatcherHelper
import com.google.gson.Gson
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.Glide.GlideImageLoader
import com.bellevex.teacherjobs.Glide.GlideSimpleLoader
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseFragment
import com.bellevex.teacherjobs.databinding.FragmentTocMineBinding
import com.bellevex.teacherjobs.entity.MineMessageNumBean
import com.bellevex.teacherjobs.entity.RespBaseStateBean
import com.bellevex.teacherjobs.entity.RespMineNumBean
import com.bellevex.teacherjobs.entity.UserResumeBaseBean
import com.bellevex.teacherjobs.event.LoginSuccessEvent
import com.bellevex.teacherjobs.fragments.dialog.ShareFragment
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.bellevex.teacherjobs.views.dialog.PhoneSureDialog
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import classcool_enterprise.zhixing.com.classcool_enterprise.utils.SPUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TabTocMineFragment : BaseFragment<FragmentTocMineBinding>() {
    /**
     * Set in initView and used only by the business-license click; as a lateinit property, reading
     * it before initView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var iwHelper: ImageWatcherHelper
    /**
     * Keeps the last phone dialog so showSureDialog can tell whether one is already on screen
     * before building another.
     */
    private var sureDialog: PhoneSureDialog? = null

    override fun initView() {
        // Wraps the hosting activity with the Glide-backed loader so the license image can open in
        // a full-screen viewer.
        iwHelper = ImageWatcherHelper.with(activity, GlideSimpleLoader())
        // Needed for onLoginSuccessEvent to be delivered; it is paired with the unregister in
        // onDestroy, and registering the same subscriber twice makes EventBus throw.
        EventBus.getDefault().register(this)
    }

    override fun initListener() {
        // All these views use the fragment as their listener, so each click lands in onClick; a
        // new clickable view needs both a line here and a branch there, because the when in
        // onClick has no else and ignores unknown ids.
        binding.llChange.setOnClickListener(this)
        binding.ivUserPhoto.setOnClickListener(this)
        binding.llSetting.setOnClickListener(this)
        binding.llIntention.setOnClickListener(this)
        binding.tvSeeNum.setOnClickListener(this)
        binding.tvSee.setOnClickListener(this)
        binding.tvCollectNum.setOnClickListener(this)
        binding.tvCollect.setOnClickListener(this)
        binding.tvSendNum.setOnClickListener(this)
        binding.tvSend.setOnClickListener(this)
        binding.tvInterviewNum.setOnClickListener(this)
        binding.tvInterview.setOnClickListener(this)
        binding.tvMineStatus.setOnClickListener(this)
        binding.llPrivacy.setOnClickListener(this)
        binding.ivMineResume.setOnClickListener(this)
        binding.ivSearch.setOnClickListener(this)
        binding.ivAlert.setOnClickListener(this)
        binding.ivShare.setOnClickListener(this)
        binding.tvPhone1.setOnClickListener(this)
        binding.llAbout.setOnClickListener(this)
        binding.llUser.setOnClickListener(this)
        binding.llPrivate.setOnClickListener(this)
        binding.tvLogin.setOnClickListener(this)
        binding.tvBusinessLicense1.setOnClickListener(this)
        binding.tvBusinessLicense.setOnClickListener(this)
        binding.tvPhone.setOnClickListener(this)
        binding.ivAuthentication.setOnClickListener(this)
        binding.ivAuthenticationHint.setOnClickListener(this)

        binding.ivWelfareOne.setOnClickListener(this)
        binding.ivWelfareTwo.setOnClickListener(this)
        binding.ivWelfareThree.setOnClickListener(this)
        binding.ivWelfareFour.setOnClickListener(this)
    }

    override fun initImmersionBar() {
    }

    override fun initData() {
        // Both version labels get the same text: the fixed app-name prefix, then "V", then
        // whatever ToolUtils.packageName returns for this activity.
        binding.tvVersion.text = "师来师往 V" + ToolUtils.packageName(requireActivity())
        binding.tvVersion1.text = "师来师往 V" + ToolUtils.packageName(requireActivity())
        // Sets the initial logged-in or logged-out layout and, if a token exists, starts loading
        // the data.
        setLogin()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes after returning from any screen opened in onClick (login, authentication,
        // settings), so changes made there show up here.
        setLogin()
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so the click does nothing.
        when (v?.id) {
            R.id.tvLogin -> {
                // This button is only visible in the logged-out panel; once the user returns,
                // onResume or onLoginSuccessEvent runs setLogin again.
                App.instance.goToLogin(0,null)
            }
            R.id.ivUserPhoto, R.id.ivMineResume -> {
                ARouter.getInstance().build("/app/main/toc/MineResumeActivity").navigation()
            }
            R.id.ivShare -> {
                val fragment=ShareFragment()
                // newInstance is called on a throwaway ShareFragment, and the result is shown in
                // this fragment's child manager under that tag.
                fragment.newInstance().show(childFragmentManager,"ChooseTeacherFragment")
            }
            R.id.ivAlert -> {
                // The params extra is a JSON object written by a string template with the user id
                // inserted as is; for example, userId_2 = 42 gives {"appUserId":"42"}.
                ARouter.getInstance().build("/app/main/rn/RNPackageActivity")
                    .withString("moduleName", "teacherjobs")
                    .withString("params", "{\"appUserId\":\"${App.instance.userId_2}\"}")
                    .withString("path", "MessageNoticeC")
                    .navigation()
            }
            // The count and its caption open the same screen, so both ids share a branch; the same
            // holds for the collect, send and interview pairs below.
            R.id.tvSee, R.id.tvSeeNum -> {
                ARouter.getInstance().build("/app/main/rn/RNPackageActivity")
                    .withString("moduleName", "teacherjobs")
                    .withString("path", "SeeJobsRecord_C")
                    .navigation()
            }
            R.id.tvCollectNum, R.id.tvCollect -> {
                ARouter.getInstance().build("/app/main/rn/RNPackageActivity")
                    .withString("moduleName", "teacherjobs")
                    .withString("path", "CollectionJobsRecord_C")
                    .navigation()
            }
            R.id.tvSendNum, R.id.tvSend -> {
                ARouter.getInstance().build("/app/main/rn/RNPackageActivity")
                    .withString("moduleName", "teacherjobs")
                    .withString("path", "DeliveryJobsRecord_C")
                    .navigation()
            }
            R.id.tvInterviewNum, R.id.tvInterview -> {
                ARouter.getInstance().build("/app/main/rn/RNPackageActivity")
                    .withString("moduleName", "teacherjobs")
                    .withString("path", "InterViewList")
                    .withString("params", "{\"appUserId\":\"${App.instance.userId_2}\"}")
                    .navigation()
            }
            R.id.ivAuthentication, R.id.ivAuthenticationHint, R.id.ivWelfareOne, R.id.ivWelfareTwo, R.id.ivWelfareThree, R.id.ivWelfareFour, R.id.ivSearch, R.id.tvMineStatus -> {
                // The route depends on the label set in getUserResumeBase: okAuthentication "1" or
                // unknown shows "立即认证" and opens AuthenticationActivity, "2" shows "审核中" and "4"
                // shows "认证失败" and both open CertificationResult, and "3" shows "已认证" and opens
                // Certification with the user id. If the label has not been set yet and holds none
                // of these strings, the click does nothing. Changing a label string there without
                // changing it here silently breaks navigation.
                when (binding.tvMineStatus.text.toString()) {
                    "立即认证" -> {
                        ARouter.getInstance().build("/app/main/toc/AuthenticationActivity").navigation()
                    }
                    "认证失败" -> {
                        ARouter.getInstance().build("/app/main/rn/RNPackageActivity")
                            .withString("moduleName", "teacherjobs")
                            .withString("path", "CertificationResult")
                            .navigation()
                    }
                    "已认证" -> {
                        ARouter.getInstance().build("/app/main/rn/RNPackageActivity")
                            .withString("moduleName", "teacherjobs")
                            .withString("params", "{\"appUserId\":\"${App.instance.userId_2}\"}")
                            .withString("path", "Certification")
                            .navigation()
                    }
                    "审核中" -> {
                        ARouter.getInstance().build("/app/main/rn/RNPackageActivity")
                            .withString("moduleName", "teacherjobs")
                            .withString("path", "CertificationResult")
                            .navigation()
                    }
                }
            }
            R.id.llSetting -> {
                // isToc tells SettingActivity it was opened from this job-seeker side.
                ARouter.getInstance().build("/app/main/toc/SettingActivity")
                        .withBoolean("isToc",true).navigation()
            }
            R.id.llChange -> {
                // isTob false marks that the identity switch starts from the job-seeker side.
                ARouter.getInstance().build("/app/main/toc/ChangeIdentityActivity")
                    .withBoolean("isTob",false)
                    .navigation()
            }
            R.id.llIntention -> {
                ARouter.getInstance().build("/app/main/rn/RNPackageActivity")
                    .withString("moduleName", "teacherjobs")
                    .withString("path", "PurposePickerPage")
                    .navigation()
            }
            R.id.llPrivacy -> {
                ARouter.getInstance().build("/app/main/rn/RNPackageActivity")
                    .withString("moduleName", "teacherjobs")
                    .withString("path", "C_Privacy")
                    .navigation()
            }

            R.id.tvPhone1, R.id.tvPhone -> {
                // Both phone labels open the same confirmation dialog.
                showSureDialog()
            }
            R.id.llAbout -> {
                ARouter.getInstance().build("/app/main/toc/AboutActivity").navigation()
            }
            R.id.llUser -> {
                // Loads a page bundled in the APK assets, so it works without a network.
                ARouter.getInstance().build("/app/main/toc/WebsActivity")
                    .withString("webUrl", "file:///android_asset/UserAgreement.html")
                    .withString("title", "用户协议").navigation()
            }
            R.id.llPrivate -> {
                ARouter.getInstance().build("/app/main/toc/WebsActivity")
                    .withString("webUrl", "https://web.example/ys.html")
                    .withString("title", "隐私政策").navigation()
            }
            R.id.tvBusinessLicense1, R.id.tvBusinessLicense -> {
                val listSparse = SparseArray<ImageView>()
                listSparse.put(0, binding.addIv)
                val list = ArrayList<Uri>()
                list.add(
                    Uri.parse(
                        "http://static.example/android/images/icon_license" +
                                ".png"
                    )
                )
                // The viewer gets a single-item list and starts at index 0, the license image.
                iwHelper.show(list, 0)
            }

        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // In a pager, onResume does not fire on tab switches, so this reloads the data each time
        // the tab becomes visible.
        if (isVisibleToUser) {
            setLogin()
        }
    }

    private fun getUserResumeBase() {
        // bindUntilEvent(DESTROY) disposes the request when the fragment is destroyed, so
        // onSuccess never runs against a dead binding. The work runs on the io scheduler and the
        // result comes back on the main thread because the callback writes to views.
        RetrofitFactory.getFactory()
            .createService()
            .getUserResumeBase()
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<UserResumeBaseBean>(requireActivity()) {
                override fun onSuccess(t: UserResumeBaseBean?) {
                    if (t != null) {
                        // Only code 0 with non-null data updates anything; any other response
                        // leaves the header as it was.
                        if (t.code == 0) {
                            if (t.data != null) {
                                // The profile is cached as JSON under "user" in the same "slswApp"
                                // preferences that setLogin reads the token from, and is also kept
                                // in memory on App.
                                SPUtils.setStringPreferences(
                                    requireActivity(),
                                    "slswApp",
                                    "user",
                                    Gson().toJson(t.data!!).toString()
                                )
                                App.instance.userDetailBean=t.data!!
                                // A blank avatar skips the load, so the photo view keeps its
                                // previous image rather than being cleared.
                                if (!t.data?.avatar.isNullOrBlank()) {
                                    GlideImageLoader().displayCircleCrop(
                                        requireActivity(),
                                        t.data?.avatar,
                                        binding.ivUserPhoto
                                    )
                                }
                                // A blank or missing userName falls back to the placeholder "昵称".
                                binding.tvUserName.text = if (t.data?.userName.isNullOrBlank()) {
                                    "昵称"
                                } else {
                                    t.data?.userName
                                }
                                // okAuthentication is a string code. Only "3" uses the certified
                                // icon and the filled certificate badge; "1", "2", "4" and any
                                // other value, including null, clear the badge text and use the
                                // other icon. Each branch also sets the tvMineStatus text that
                                // onClick routes on.
                                when (t.data?.okAuthentication) {
                                    "1" -> {
                                        binding.tvMineStatus.text = "立即认证"
                                        binding.ivUserType.setImageResource(R.drawable.icon_user_type_two)

                                        binding.tvCertificates.text = ""
                                        binding.tvCertificates.setBackgroundResource(R.drawable.icon_mine_certificates_no)
                                    }
                                    "2" -> {
                                        binding.tvMineStatus.text = "审核中"
                                        binding.ivUserType.setImageResource(R.drawable.icon_user_type_two)

                                        binding.tvCertificates.text = ""
                                        binding.tvCertificates.setBackgroundResource(R.drawable.icon_mine_certificates_no)
                                    }
                                    "3" -> {
                                        binding.tvMineStatus.text = "已认证"
                                        binding.ivUserType.setImageResource(R.drawable.icon_user_type_one)

                                        // For holder "5" this gives "已持证5年"; a blank or null
                                        // holder gives "已持证0年".
                                        binding.tvCertificates.text =
                                            "已持证" + (if (t.data?.holder.isNullOrBlank()) {
                                                "0"
                                            } else {
                                                t.data?.holder
                                            }) + "年"
                                        binding.tvCertificates.setBackgroundResource(R.drawable.icon_mine_certificates)
                                    }
                                    "4" -> {
                                        binding.tvMineStatus.text = "认证失败"
                                        binding.ivUserType.setImageResource(R.drawable.icon_user_type_two)

                                        binding.tvCertificates.text = ""
                                        binding.tvCertificates.setBackgroundResource(R.drawable.icon_mine_certificates_no)
                                    }
                                    else -> {
                                        binding.tvMineStatus.text = "立即认证"
                                        binding.ivUserType.setImageResource(R.drawable.icon_user_type_two)

                                        binding.tvCertificates.text = ""
                                        binding.tvCertificates.setBackgroundResource(R.drawable.icon_mine_certificates_no)
                                    }
                                }
                                // The work-status label needs a second request, so it is started
                                // only after the profile arrives; a null workStatus becomes "",
                                // which only matches an entry whose dictKey is "".
                                getDictionariesList(t.data?.workStatus ?: "")

                            }
                        }
                    }
                }

                override fun onFail(e: ApiException) {

                }
            })
    }

    private fun getUserDataByUserId() {
        RetrofitFactory.getFactory()
            .createService()
            .getUserDataByUserId()
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespMineNumBean>(requireActivity()) {
                override fun onSuccess(t: RespMineNumBean?) {
                    if (t != null) {
                        if (t.code == 0) {
                            if (t.data != null) {
                                // Each count arrives as a nullable string; null or blank shows
                                // "0", otherwise the server string is shown as is, e.g. "12".
                                binding.tvSeeNum.text = if (t.data?.reviewJobCount.isNullOrBlank()) {
                                    "0"
                                } else {
                                    t.data?.reviewJobCount
                                }
                                binding.tvCollectNum.text =
                                    if (t.data?.collectCompanyCount.isNullOrBlank()) {
                                        "0"
                                    } else {
                                        t.data?.collectCompanyCount
                                    }
                                binding.tvSendNum.text = if (t.data?.deliverCount.isNullOrBlank()) {
                                    "0"
                                } else {
                                    t.data?.deliverCount
                                }
                                binding.tvInterviewNum.text =
                                    if (t.data?.interviewCount.isNullOrBlank()) {
                                        "0"
                                    } else {
                                        t.data?.interviewCount
                                    }
                            }
                        }
                    }
                }

                override fun onFail(e: ApiException) {

                }
            })
    }

    private fun getDictionariesList(workState: String) {
        RetrofitFactory.getFactory()
            .createService()
            .dictionariesList("3", "2")
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseStateBean>(requireActivity()) {
                override fun onSuccess(t: RespBaseStateBean?) {
                    if (t != null) {
                        if (t.code == 0) {
                            if (!t.data.isNullOrEmpty()) {
                                // The scan does not stop at the first match, so if several entries
                                // share the key the last one wins. If nothing matches, both
                                // intention labels keep their old text. A matching entry with a
                                // null dictValue throws at the !!.
                                t.data!!.forEach {
                                    if (it.dictKey == workState) {
                                        binding.tvIntention.text = it.dictValue!!
                                        binding.tvIntention1.text = it.dictValue!!
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onFail(e: ApiException) {

                }
            })
    }

    private fun getAppUserMessageCount() {
        RetrofitFactory.getFactory()
            .createService()
            .getAppUserMessageCount()
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<MineMessageNumBean>(requireActivity()) {
                override fun onSuccess(t: MineMessageNumBean?) {
                    if (t != null) {
                        if (t.code == 0) {
                            // data is a numeric count: 3 shows the badge with "3", while 0 or less
                            // hides it with GONE so it takes no space.
                            if (t.data > 0) {
                                binding.textMessageNum.text = t.data.toString()
                                binding.textMessageNum.visibility = View.VISIBLE
                            } else {
                                binding.textMessageNum.visibility = View.GONE
                            }
                        }
                    }
                }

                override fun onFail(e: ApiException) {

                }
            })
    }

    private fun showSureDialog() {
        // The check is true both when no dialog exists yet and when the last one was dismissed, so
        // taps while a dialog is up do not stack a second one; each new opening builds a fresh
        // dialog.
        if (sureDialog?.isShowing != true) {
            sureDialog = PhoneSureDialog(requireActivity())
            sureDialog?.show()
        }
    }

    // A missing token means the user is logged out
    private fun setLogin() {
        // A missing token key reads as the "" default and counts as logged out. Search, alert and
        // share are hidden with the logged-in panel, so their clicks cannot happen without a
        // token.
        if (SPUtils.getStringPreference(requireActivity(), "slswApp", "token", "").isNullOrBlank()){
            binding.ivMineBg.visibility=View.GONE
            binding.ivMineBgLine.visibility=View.GONE
            binding.nsLogin.visibility=View.GONE
            binding.ivSearch.visibility=View.GONE
            binding.ivAlert.visibility=View.GONE
            binding.ivShare.visibility=View.GONE
            binding.nsNnLogin.visibility=View.VISIBLE
        }else{
            binding.ivMineBg.visibility=View.VISIBLE
            binding.ivMineBgLine.visibility=View.VISIBLE
            binding.nsLogin.visibility=View.VISIBLE
            binding.ivSearch.visibility=View.VISIBLE
            binding.ivAlert.visibility=View.VISIBLE
            binding.ivShare.visibility=View.VISIBLE
            binding.nsNnLogin.visibility=View.GONE

            // The three requests run independently and can finish in any order; they write to
            // separate views, so their order does not matter.
            getUserResumeBase()
            getUserDataByUserId()
            getAppUserMessageCount()


        }
    }


    /**
     * MAIN delivery is required because setLogin changes view visibility and starts requests that
     * use requireActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        setLogin()
    }


    override fun onDestroy() {
        // Unregistering here stops further login events from reaching this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
