/*
 * Fills a profile screen for the school side from three Retrofit/RxJava requests (user profile,
 * admin profile, unread message count) and keeps the fetched values in fields that the click
 * handler later passes as ARouter extras to other screens. Requests start from initData, again
 * whenever the fragment becomes visible to the user, and after an EditMineSuccessEvent arrives
 * through EventBus, while onResume refreshes only the count. Each subscription is bound to
 * FragmentEvent.DESTROY and observed on the main thread, so binding updates run on the UI thread
 * and stop once the fragment is destroyed. EventBus registration in initView is paired with
 * unregistration in onDestroy.
 */
package com.bellevex.teacherjobs.fragments.tob

import android.content.Intent
import android.net.Uri
import android.util.SparseArray
import android.view.View
import android.widget.ImageView

import classcool_enterprise.zhixing.com.classcool_enterprise.utils.SPUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.github.ielse.imagewatcher.ImageWatcherHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.Glide.GlideImageLoader
import com.bellevex.teacherjobs.Glide.GlideSimpleLoader
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseFragment
import com.bellevex.teacherjobs.databinding.FragmentTobMineBinding
import com.bellevex.teacherjobs.entity.AdminUserBean
import com.bellevex.teacherjobs.entity.DictBean
import com.bellevex.teacherjobs.entity.MineMessageNumBean
import com.bellevex.teacherjobs.entity.RespToBMainBean
import com.bellevex.teacherjobs.event.EditMineSuccessEvent
import com.bellevex.teacherjobs.fragments.dialog.ShareFragment
import com.bellevex.teacherjobs.utils.ToastUtil
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.ApiService
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.bellevex.teacherjobs.views.dialog.PhoneSureDialog
import com.trello.rxlifecycle2.android.FragmentEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class TabMineFragment : BaseFragment<FragmentTobMineBinding>(), View.OnClickListener {
    /**
     * Null until initView runs; the business-licence click dereferences it with !!, so that click
     * depends on initView having run first.
     */
    private var iwHelper: ImageWatcherHelper?=null
    /**
     * Kept so that a second tap on the phone row while the dialog is still showing does not stack
     * another dialog.
     */
    private var sureDialog: PhoneSureDialog? = null
    var companyId=""
    var phoneStr = ""
    /**
     * Starts at "3" and is only ever changed by getUserMessage to "2" or "1"; forwarded unchanged
     * to ConfirmSchoolActivity.
     */
    var permission="3"
    var typePost=""
    var userPhoto=""//头像
    var tel=""//学校电话
    var id=""
    var userName=""
    /**
     * Reset to "0" at the start of every getUserMessage call and set to "5" only when the response
     * reports state 5; the report button checks it.
     */
    var userState="0"//是否已加入学校  审核通过
    /**
     * Filled from key "2" of the cached dictionary JSON and used to turn the user's typePost code
     * into a display label; stays empty when no dictionary is cached.
     */
    private var postList: List<DictBean> = ArrayList()

    override fun initView() {
        // Registration here is what lets onEditMineSuccessEvent receive events; it must stay
        // paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        // GlideSimpleLoader supplies the image loading used by the full-screen viewer opened from
        // tvBusinessLicense.
        iwHelper = ImageWatcherHelper.with(activity, GlideSimpleLoader())
    }

    override fun initListener() {
        binding.txtDetail.setOnClickListener(this)
        binding.ivShare.setOnClickListener(this)
        binding.btnSchool.setOnClickListener(this)
        binding.textEdit.setOnClickListener(this)
        binding.btnNewPerson.setOnClickListener(this)
        binding.btnNumber.setOnClickListener(this)
        binding.btnCheck.setOnClickListener(this)
        binding.btnSeeting.setOnClickListener(this)
        binding.textPhotoCall.setOnClickListener(this)
        binding.iamgeMessage.setOnClickListener(this)
        binding.tvBusinessLicense.setOnClickListener(this)
        binding.tvPhone.setOnClickListener(this)
    }

    override fun initData() {
        binding.tvVersion.text = "师来师往 V" + ToolUtils.packageName(requireActivity())
        // Reads the cached dictionary JSON from the "slswApp" preferences under "dicts"; the empty
        // default makes the parse below be skipped.
        val schoolDict = SPUtils.getStringPreference(App.getInstance(), "slswApp", "dicts", "")
        //处理字典数据
        if (!schoolDict.isNullOrBlank()) {
            // Only the array under key "2" is parsed; the anonymous TypeToken keeps the generic
            // List<DictBean> type for Gson.
            val `object` = JSONObject(schoolDict)
            val list: List<DictBean> = Gson().fromJson(
                `object`["2"].toString(),
                object : TypeToken<List<DictBean>>() {}.type
            )
            postList = list
        }
        // The three requests run independently, so their responses can arrive in any order;
        // postList is already set by now, so the label lookup in getUserMessage can use it.
        getUserMessage()
        getAdminUserMessage()
        getCompanyUserMessageCount()
    }

    override fun initImmersionBar() {

    }

    //fragment是否切换
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Refetches everything each time the fragment becomes the visible page of a host that
        // drives user-visible hints.
        if (isVisibleToUser) {
            getUserMessage()
            getAdminUserMessage()
            getCompanyUserMessageCount()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the count is refetched on resume, so the badge is updated after returning from
        // another activity such as the message screen.
        getCompanyUserMessageCount()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iamgeMessage->{
                // The params extra is a JSON string built by string templating; userId_2 is
                // inserted without escaping.
                ARouter.getInstance().build("/app/main/rn/RNPackageActivity")
                    .withString("moduleName","teacherjobs")
                    .withString("path","MessageNoticeB")
                    .withString("params","{\"appUserId\":\"${App.getInstance().userId_2}\"}")
                    .navigation()
            }
            R.id.tvBusinessLicense -> {
                val imageViews = SparseArray<ImageView>()
                imageViews.put(0, binding.addIv)
                val imgUrl = "http://public.cdn.example/android/slsw/icon_slsw_yyzz.png"
                val list: MutableList<Uri> = ArrayList()
                list.add(Uri.parse(imgUrl))
                // Shows a one-item list in the viewer starting at index 0.
                iwHelper!!.show(list, 0)
            }
            //招聘分析报告
            R.id.txtDetail -> {
                // While a getUserMessage request is in flight userState is "0", so a tap at that
                // moment shows the toast even for a joined user.
                if (userState=="5"){
                    ARouter.getInstance().build("/app/main/rn/RNPackageActivity")
                        .withString("moduleName", "teacherjobs")
                        .withString("path", "RecruitData")
                        .navigation()
                }else{
                    ToastUtil.showShort(requireActivity(),"加入学校后可免费生成招聘分析报告")
                }


            }

            //编辑按钮
            R.id.textEdit -> {
                // Passes whatever the last successful getUserMessage stored; before any success
                // every extra is an empty string.
                ARouter.getInstance().build("/app/main/tob/EditMineActivity")
                    .withString("userPhoto",userPhoto)
                    .withString("userName",userName)
                    .withString("tel",tel)
                    .withString("id",id)
                    .withString("typePost",typePost)
                    .withString("companyId",companyId)
                    .navigation()
            }
            //确认学校
            R.id.btnSchool -> {
                // permission and companyId come from the latest profile response; isTabMine tells
                // the target screen it was opened from here.
                ARouter.getInstance().build("/app/main/tob/ConfirmSchoolActivity")
                    .withString("permission",permission)
                    .withString("schoolId",companyId)
                    .withBoolean("isTabMine", true)
                    .navigation()


            }
            //新伙伴培养
            R.id.btnNewPerson -> {
                ARouter.getInstance().build("/app/main/rn/RNPackageActivity")
                    .withString("moduleName", "teacherjobs")
                    .withString("path", "NewPeopleJoin")
                    .navigation()
            }
            //账号管理
            R.id.btnNumber -> {
                // companyId is templated into the JSON params, giving {"companyId":""} when no
                // company was returned.
                ARouter.getInstance().build("/app/main/rn/RNPackageActivity")
                    .withString("moduleName", "teacherjobs")
                    .withString("params", "{\"companyId\":\"$companyId\"}")
                    .withString("path", "AccountManage")
                    .navigation()
            }
            //切换身份
            R.id.btnCheck -> {
                ARouter.getInstance().build("/app/main/toc/ChangeIdentityActivity")
                    .withBoolean("isTob",true)
                    .navigation()
            }
            //系统设置
            R.id.btnSeeting -> {
                ARouter.getInstance().build("/app/main/toc/SettingActivity")
                    .withBoolean("isToc", false)
                    .navigation()
            }
            //拨打电话
            R.id.textPhotoCall -> {
                val intent = Intent(Intent.ACTION_DIAL)
                // phoneStr comes from getAdminUserMessage; if that has not succeeded the URI is
                // just "tel:" and the dialer opens with no number. ACTION_DIAL only pre-fills the
                // dialer and does not place the call itself.
                intent.data = Uri.parse("tel:$phoneStr")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            //分享
            R.id.ivShare -> {
                // Using childFragmentManager ties the share dialog to this fragment's lifecycle
                // rather than the activity's.
                ShareFragment().newInstance().show(
                    childFragmentManager,
                    "ChooseTeacherFragment"
                )
            }

            R.id.tvPhone->{
               showSureDialog()
            }
        }
    }

    /**
     * 获取校招端个人信息接口
     */
    private fun getUserMessage() {
        // Cleared before the request so the report button stays locked until the server confirms
        // state 5 again.
        userState="0"
        val service = RetrofitFactory.getFactory().createService()
        // bindUntilEvent disposes the subscription on DESTROY, the call runs on the io scheduler,
        // and results are delivered on the main thread where the binding is touched.
        service.userMessage
            .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespToBMainBean?>(requireActivity()) {
                // Nothing is updated unless the body is non-null, code is 0 and data is non-null.
                override fun onSuccess(t: RespToBMainBean?) {
                    if (t != null) {
                        if (t.code == 0) {
                            if (t.data != null) {
                                // State 5 shows the school button, edit button and user block; any
                                // other state hides the school button with GONE but keeps layout
                                // space for the other two with INVISIBLE.
                                if (t.data.userState == 5) {//已加入学校
                                    userState="5"
                                    binding.btnSchool.setVisibility(View.VISIBLE)
                                    binding.textEdit.setVisibility(View.VISIBLE)
                                    binding.clUser.setVisibility(View.VISIBLE)
                                    // The two checks run in order, so okChallenge wins: for
                                    // example okIntelDeliver "2" and okChallenge "2" first set
                                    // permission to "2" and then to "1"; neither set leaves the
                                    // earlier value.
                                    if (t.data.companyUserInfoSuccess != null
                                        && t.data.companyUserInfoSuccess.okIntelDeliver == "2") {
                                        permission = "2"
                                    }
                                    if (t.data.companyUserInfoSuccess != null && t.data.companyUserInfoSuccess.okChallenge == "2") {
                                        binding.btnNewPerson.visibility = View.VISIBLE
                                        binding.btnNumber.visibility = View.VISIBLE
                                        permission = "1"
                                    }
                                    // A blank name clears the text but leaves userName at its
                                    // previous value, while userPhoto is overwritten even when
                                    // empty.
                                    if (t.data.companyUserInfoSuccess != null) {
                                        if (t.data.companyUserInfoSuccess.name
                                                .isNullOrBlank()
                                        ) {
                                            binding.textName.text = ""
                                        } else {
                                            binding.textName.text =
                                                t.data.companyUserInfoSuccess.name
                                            userName=t.data.companyUserInfoSuccess.name
                                        }
                                        userPhoto=t.data.companyUserInfoSuccess.photo
                                        if (!userPhoto.isNullOrBlank()) {
                                            GlideImageLoader().displayCircleCrop(
                                                requireActivity(),
                                                userPhoto,
                                                binding.imageHeader
                                            )
                                        }
                                    }
                                } else {//未加入学校
                                    binding.btnSchool.setVisibility(View.GONE)
                                    binding.clUser.setVisibility(View.INVISIBLE)
                                    binding.textEdit.setVisibility(View.INVISIBLE)
                                    if (t.data.companyUserInfoNotJoin != null) {
                                        if (t.data.companyUserInfoNotJoin.name
                                                .isNullOrBlank()
                                        ) {
                                            binding.textName.text = ""
                                        } else {
                                            binding.textName.text =
                                                t.data.companyUserInfoNotJoin.name
                                            userName=t.data.companyUserInfoNotJoin.name
                                        }
                                        userPhoto=t.data.companyUserInfoNotJoin.photo
                                        if (!userPhoto.isNullOrBlank()) {
                                            GlideImageLoader().displayCircleCrop(
                                                requireActivity(),
                                                userPhoto,
                                                binding.imageHeader
                                            )
                                        }
                                    }
                                }
                                // Stays empty unless a dictionary entry matches the user's
                                // typePost.
                                var label = ""
                                // Runs for joined and non-joined users alike, so when
                                // companyUserInfoSuccess is present its id, name and photo replace
                                // any set from companyUserInfoNotJoin above.
                                if (t.data.companyUserInfoSuccess != null) {
                                    id=t.data.companyUserInfoSuccess.id
                                    if (t.data.companyUserInfoSuccess.name
                                            .isNullOrBlank()
                                    ) {
                                        binding.textName.text = ""
                                    } else {
                                        binding.textName.text =
                                            t.data.companyUserInfoSuccess.name
                                        userName=t.data.companyUserInfoSuccess.name
                                    }
                                    userPhoto=t.data.companyUserInfoSuccess.photo
                                    if (!userPhoto.isNullOrBlank()) {
                                        GlideImageLoader().displayCircleCrop(
                                            requireActivity(),
                                            userPhoto,
                                            binding.imageHeader
                                        )
                                    }
                                    // Every entry is checked and the last match wins; with no
                                    // match, typePost keeps its previous value.
                                    for (p in postList) {
                                        //判断类型是否相同
                                        if (t.data.companyUserInfoSuccess
                                                .typePost == p.dictKey
                                        ) {
                                            // The !! makes a matching entry with a null dictValue
                                            // or dictKey throw.
                                            label = p.dictValue!!
                                            typePost=p.dictKey!!
                                        }
                                    }
                                }
                                if (t.data.company != null) {
                                    companyId = t.data.company.id
                                    // A missing company phone is stored as an empty string so the
                                    // edit screen always receives a non-null extra.
                                    if (t.data.company?.tel==null){//电话
                                        tel=""
                                    }else{
                                        tel=t.data.company?.tel!!
                                    }
                                    // A company abbreviation "ABC" with label "Head" shows "ABC  |
                                    // Head"; a null abbreviation gives "  |  Head", and an
                                    // unmatched type gives "ABC  |  ".
                                    binding.tvContent.text =
                                        (if (t.data.company
                                                .abbreviation == null
                                        ) "" else t.data
                                            .company.abbreviation) + "  |  " + label
                                } else {
                                    binding.tvContent.text = "暂无关联信息"
                                }
                            }
                        }
                    }
                }

                // On failure views and fields keep their earlier values, except userState, which
                // was already reset to "0".
                override fun onFail(e: ApiException?) {

                }
            })
    }

    /**
     * 获取admin个人信息接口
     */
    private fun getAdminUserMessage() {
        val service = RetrofitFactory.getFactory().createService()
        service.adminUserMessage
            .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<AdminUserBean?>(requireActivity()) {
                // The photo is passed to Glide even when null, while a null name or phone becomes
                // an empty string.
                override fun onSuccess(t: AdminUserBean?) {
                    if (t != null) {
                        if (t.code == 0) {
                            if (t.data != null) {
                                GlideImageLoader().displayCircleCrop(
                                    requireActivity(),
                                    t.data.photo, binding.imageUser
                                )
                                binding.textUserName.text =
                                    if (t.data.adminUserName == null) "" else t.data.adminUserName
                                // Stored for the call button; replaced by each successful
                                // response.
                                phoneStr =
                                    if (t.data.phone == null) "" else t.data.phone
                            }
                        }
                    }
                }

                override fun onFail(e: ApiException?) {}
            })
    }

    /**
     * 获取消息数量
     */
    private fun getCompanyUserMessageCount() {
        val service = RetrofitFactory.getFactory().createService()
        service.companyUserMessageCount
            .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe(object : BaseObserver<MineMessageNumBean?>(requireActivity()) {
                override fun onSuccess(t: MineMessageNumBean?) {
                    if (t != null) {
                        if (t.code == 0) {
                            // Any positive count is shown as its number, for example 3 shows "3";
                            // zero or a negative value hides the badge.
                            if (t.data > 0) {
                                binding.textMessageNum.text = t.data.toString()
                                binding.textMessageNum.visibility = View.VISIBLE
                            } else {
                                binding.textMessageNum.visibility = View.GONE
                            }
                        }
                    }
                }

                override fun onFail(e: ApiException?) {}
            })
    }

    private fun showSureDialog() {
        // An existing dialog that is still showing ends the call; otherwise a new dialog is
        // created each time rather than reusing the old one.
        if (sureDialog != null) {
            if (sureDialog!!.isShowing) {
                return
            }
        }
        sureDialog = PhoneSureDialog(requireActivity())
        sureDialog!!.show()
    }

    //初次加入或审核身份 刷新身份信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditMineSuccessEvent(event: EditMineSuccessEvent) {
        // Delivered on the main thread; refreshes both profiles but not the message count.
        getUserMessage()
        getAdminUserMessage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the registration made in initView so EventBus no longer delivers events to this
        // destroyed fragment.
        EventBus.getDefault().unregister(this)
    }
}
