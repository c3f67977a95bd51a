/*
 * Shows the signed-in user's resume: a profile header, expected salary, self-introduction,
 * education and work lists, and certificate tags. initData reads a cached degree dictionary and
 * starts three independent server requests, and the resume response starts a fourth request to
 * resolve the work-status label. Section taps open editing screens through ARouter. Those screens
 * report back through EventBus events, which reload the page through initData or getDetailResume.
 * The mutable lists are shared with the adapters, and educationStringList arrives separately, so
 * education rows are rebound when it lands.
 */
package com.bellevex.teacherjobs.activity.toc

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import classcool_enterprise.zhixing.com.classcool_enterprise.utils.SPUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.Glide.GlideImageLoader
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.databinding.ActivityMineResumeBinding
import com.bellevex.teacherjobs.databinding.ItemPerfectCertificateBinding
import com.bellevex.teacherjobs.databinding.ItemPerfectEducationBinding
import com.bellevex.teacherjobs.databinding.ItemPerfectWorkBinding
import com.bellevex.teacherjobs.entity.CertificateItemBean
import com.bellevex.teacherjobs.entity.DictBean
import com.bellevex.teacherjobs.entity.MineResumeBean
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.entity.RespBaseStateBean
import com.bellevex.teacherjobs.entity.ResumeBean
import com.bellevex.teacherjobs.event.AddInformationEvent
import com.bellevex.teacherjobs.event.EditResumeSuccessEvent
import com.bellevex.teacherjobs.event.RefreshInformationEvent
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.bellevex.teacherjobs.views.FlowLayoutManager
import com.bellevex.teacherjobs.views.decoration.FlowItemDecoration
import com.bellevex.teacherjobs.views.dialog.ChooseSalaryWheelViewDialog
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Implementing View.OnClickListener lets a single onClick method dispatch every header and section
 * tap by view id.
 */
class MineResumeActivity : BaseBindingActivity<ActivityMineResumeBinding>(), View.OnClickListener {
    // filled from the "userName" extra by MineResumeActivity$$ARouter$$Autowired
    @JvmField
    var userName: String? = ""
    /**
     * The adapters are created in initView and dereferenced with !! in initListener, so initView
     * has to run before initListener.
     */
    private var educationAdapter: BaseBindingQuickAdapter<ResumeBean.Data.EducationExperience, ItemPerfectEducationBinding>? = null
    private var workAdapter: BaseBindingQuickAdapter<ResumeBean.Data.WorkExperience, ItemPerfectWorkBinding>? = null
    private var chooseSalaryDialog: ChooseSalaryWheelViewDialog? = null
    /**
     * Degree entries parsed from the cached preference JSON in initData. The header uses them to
     * turn data.degreeId into a label. The list stays empty when the preference is blank.
     */
    private var educationList1: List<DictBean> = arrayListOf()
    /**
     * The same list object is cleared, refilled and handed to educationAdapter on every resume
     * load, so item-click positions index straight into it.
     */
    private var educationList: MutableList<ResumeBean.Data.EducationExperience> = mutableListOf()
    /**
     * Degree labels from the server dictionary, filled by getEducationList. The education
     * adapter's convert looks up item.degree in this list.
     */
    private var educationStringList: MutableList<RespBaseStateBean.Data> = mutableListOf()
    private var workList: MutableList<ResumeBean.Data.WorkExperience> = mutableListOf()
    private var certificateAdapter: BaseBindingQuickAdapter<CertificateItemBean.Data, ItemPerfectCertificateBinding>? = null
    /**
     * Holds only the certificates whose choose flag is 1.
     */
    private var certificateList: MutableList<CertificateItemBean.Data> = mutableListOf()
    /**
     * Set from each resume response and forwarded to EditResumeActivity. It is empty until the
     * first response arrives.
     */
    var okAuthentication = ""
    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar?.reset()?.init()
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.salaryLl.setOnClickListener(this)
        binding.ivResumeNameEdit.setOnClickListener(this)
        binding.introductionLl.setOnClickListener(this)
        binding.educationLl.setOnClickListener(this)
        binding.workLl.setOnClickListener(this)
        binding.certificateLl.setOnClickListener(this)
        binding.tvPreview.setOnClickListener(this)

        // Passes the tapped entry as a Parcelable so the editor opens on that record rather than a
        // blank form.
        educationAdapter!!.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/app/main/toc/AddEducationActivity")
                    .withParcelable("educationExperience",educationList[position] )
                    .navigation()

        }

        workAdapter!!.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/app/main/toc/AddWorkActivity")
                    .withParcelable("workBean",workList[position] )
                    .navigation()
        }
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        ARouter.getInstance().inject(this)

        binding.educationRv.layoutManager = LinearLayoutManager(this)
        educationAdapter = object : BaseBindingQuickAdapter<ResumeBean.Data.EducationExperience, ItemPerfectEducationBinding>() {
            override fun convert(holder: BaseBindingHolder, item: ResumeBean.Data.EducationExperience) {
                val viewBinding = holder.viewBinding as ItemPerfectEducationBinding
                viewBinding.schoolTv.text = item.schoolName ?: ""
                // Keeps the first 7 characters of each date, so "2018-09-01" and "2022-06-30" show
                // as "2018-09-2022-06". A null date, or one of 7 characters or fewer, leaves that
                // side empty, for example "-2022-06".
                viewBinding.timeTv.text = StringBuilder(item.startTime?.run { if (length > 7) substring(0, 7) else "" } ?: "")
                        .append("-")
                        .append(item.endTime?.run { if (length > 7) substring(0, 7) else "" } ?: "")
                        .toString()
                viewBinding.contentTv.text = item.achieve ?: ""
                // educationStringList is filled asynchronously by getEducationList. typeTv is
                // cleared, then written only when an entry's dictKey equals item.degree.
                viewBinding.typeTv.text = ""
                // There is no early exit, so if several entries share the key the last one wins.
                // For example, dictValue "A" and major "B" give "A | B".
                educationStringList.forEach { data->
                    if (data.dictKey==item.degree){

                        viewBinding.typeTv.text = StringBuilder(data.dictValue ?: "")
                                .append(" | ")
                                .append(item.major ?: "")
                                .toString()
                    }
                }



            }
        }
        binding.educationRv.adapter = educationAdapter

        binding.workRv.layoutManager = LinearLayoutManager(this)
        workAdapter = object : BaseBindingQuickAdapter<ResumeBean.Data.WorkExperience, ItemPerfectWorkBinding>() {

            override fun convert(holder: BaseBindingHolder, item: ResumeBean.Data.WorkExperience) {
                val viewBinding = holder.viewBinding as ItemPerfectWorkBinding
                viewBinding.schoolTv.text = item.companyName ?: ""
                // Uses the same 7-character date truncation as the education rows. Work rows have
                // no degree label.
                viewBinding.timeTv.text = StringBuilder(item.startTime?.run { if (length > 7) substring(0, 7) else "" } ?: "")
                        .append("-")
                        .append(item.endTime?.run { if (length > 7) substring(0, 7) else "" } ?: "")
                        .toString()
                viewBinding.contentTv.text = item.achieve ?: ""
            }
        }
        binding.workRv.adapter = workAdapter

        // The flow layout wraps certificate tags across lines, and the decoration spaces them by
        // 15dp converted to pixels.
        binding.certificateRv.layoutManager = FlowLayoutManager()
        binding.certificateRv.addItemDecoration(FlowItemDecoration(ToolUtils.dip2px(this,15F)))
        certificateAdapter = object : BaseBindingQuickAdapter<CertificateItemBean.Data, ItemPerfectCertificateBinding>() {

            override fun convert(holder: BaseBindingHolder, item: CertificateItemBean.Data) {
                val viewBinding = holder.viewBinding as ItemPerfectCertificateBinding
                viewBinding.titleTv.text = item.name
            }
        }
        binding.certificateRv.adapter = certificateAdapter
    }

    /**
     * The three requests below run concurrently with no ordering between them. The refresh events
     * call this whole method again.
     */
    override fun initData() {

        val dicts = SPUtils.getStringPreference(App.instance, "slswApp", "dicts", "")
        if (!dicts.isNullOrBlank()) {
            // The cached value is a JSON object. The entry under key "6" is turned into a string
            // and parsed by Gson as a list of DictBean.
            val json = JSONObject(dicts)
            val string = json.get("6").toString()
            educationList1 = Gson().fromJson<MutableList<DictBean>>(string, object : TypeToken<MutableList<DictBean>>() {}.type)
        }

        getDetailResume()
        getCertificateList()
        // Until this response arrives, education rows are bound with an empty typeTv. Its
        // notifyDataSetChanged fills the labels in later.
        getEducationList(null)
    }

    override fun onClick(p0: View?) {
        ToolUtils.HideKeyboard(p0)
        // Preview builds the params JSON by hand from userId_2. Edit-name forwards
        // okAuthentication as last loaded, which is empty before the first resume response.
        when (p0?.id) {
            /**
             * 预览
             * */
            R.id.tvPreview->ARouter.getInstance().build("/app/main/rn/RNPackageActivity")
                    .withString("moduleName", "teacherjobs")
                    .withString("params", "{\"appUserId\":\"${App.instance.userId_2}\"}")
                    .withString("path", "ResumeRetailsC")
                    .navigation()

            /**
             * 返回
             * */
            R.id.ivBack -> finish()

            /**
             * 编辑姓名
             * */
            R.id.iv_resume_name_edit -> ARouter.getInstance().build("/app/main/toc/EditResumeActivity")
                    .withString("okAuthentication", okAuthentication)
                    .navigation()

            /**
             * 期望薪资
             * */
            R.id.salaryLl -> {
                // Opens the salary picker. Confirming it both updates salaryTv and saves the range
                // to the server.
                showSalaryDialog()
            }

            /**
             * 自我介绍
             * */
            R.id.introductionLl -> {
                // Seeds the editor with the introduction text currently shown. The result comes
                // back through AddInformationEvent.
                ARouter.getInstance().build("/app/main/toc/AddInformationActivity")
                        .withString("introduction", binding.introductionTv.text.toString())
                        .navigation()
            }

            /**
             * 教育经历
             * */
            R.id.educationLl -> ARouter.getInstance().build("/app/main/toc/AddEducationActivity").navigation()

            /**
             * 工作经历
             * */
            R.id.workLl -> ARouter.getInstance().build("/app/main/toc/AddWorkActivity").navigation()

            /**
             * 技能证书
             * */
            R.id.certificateLl -> ARouter.getInstance().build("/app/main/toc/AddCertificateActivity").navigation()

            else -> {
            }
        }
    }

    /**
     * Loads the full resume and binds every section. bindUntilEvent(DESTROY) ends the stream when
     * the activity is destroyed, and results are delivered on the main thread, where the views are
     * touched.
     */
    private fun getDetailResume() {
        RetrofitFactory.getFactory()
                .createService()
                .getDetailResume(App.instance.userId_2)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<MineResumeBean>(this) {
                    override fun onSuccess(success: MineResumeBean?) {
                        success?.let {
                            // Only code 0 is bound. Any other code, or onFail, leaves the screen
                            // as it was.
                            if (it.code == 0) {
                                val data = success.data
                                data.microResume.run {
                                    // The hint is hidden only when the value parses above 60. For
                                    // example, "75" hides it, while "60" or blank shows it.
                                    if (!isNullOrBlank() && this.toInt() > 60) {
                                        binding.tvNameImproved.visibility = View.GONE
                                    } else {
                                        binding.tvNameImproved.visibility = View.VISIBLE
                                    }
                                }

                                data.integrity.run {
                                    // Only positive values are shown. For example, "85" sets
                                    // progress 85 and "85%", while blank, "0" or a negative value
                                    // shows 0 and "0%".
                                    if (!isNullOrBlank() && this.toInt() > 0) {
                                        binding.resumeProgress.progress = this.toInt()
                                        binding.progressTv.text = this.toInt().toString() + "%"
                                    } else {
                                        binding.resumeProgress.progress = 0
                                        binding.progressTv.text = "0%"
                                    }
                                }

                                binding.textResumeName.text = data.userName //姓名
                                binding.imageResumeSex.setImageResource(if (data.sex == 1) R.drawable.icon_man else R.drawable.icon_woman) //性别
                                // The status label comes from a separate dictionary request. A
                                // null status becomes "", which matches only an entry with an
                                // empty key.
                                getDictionariesList(data.workStatus ?: "")//工作状态
                                binding.textResumeAge.text = data.age.toString() + "岁"//年龄
                                // A blank degreeId shows "不限". Otherwise the last matching entry
                                // in educationList1 is used, and no match leaves the previous
                                // text.
                                if (data.degreeId.isNullOrBlank()) {
                                    binding.textResumeEducation.text = "不限"
                                } else {
                                    educationList1.forEach { bean ->
                                        if (data.degreeId == bean.dictKey) {
                                            binding.textResumeEducation.text = bean.dictValue
                                        }
                                    }
                                }
                                binding.textResumeYears.text = data.workExperience.toString() + "年"//工作年限

                                // The badge shows only when flag is exactly 1.
                                binding.textResumeHaveCard.visibility = if (data.flag == 1) View.VISIBLE else View.GONE//是否有资格证

                                // Stored for the edit-name route in onClick.
                                okAuthentication = data.okAuthentication ?: ""

                                // Only the value "3" gets the certificate-view branch. Every other
                                // value, including null, goes to the authentication screen. The
                                // click listener is replaced on each load, so it always captures
                                // the latest data.
                                if ("3" == data.okAuthentication) {
                                    //已经认证
                                    binding.layoutResumeCheck.setOnClickListener {
                                        ARouter.getInstance().build("/app/main/rn/RNPackageActivity")
                                                .withString("moduleName", "teacherjobs")
                                                .withString("params", "{\"appUserId\":\"${data.appUserId}\", \"flag\":\"-1\"}")
                                                .withString("path", "Certification")
                                                .navigation()
                                    }
                                    // For example, holder 5 gives "已持证5年". A null holder leaves
                                    // the text empty.
                                    binding.tvHolder.text = if (data.holder != null) "已持证" + data.holder.toString() + "年" else ""
                                    binding.tvLook.text = "查看证书"
                                } else {
                                    //未认证
                                    binding.layoutResumeCheck.setOnClickListener {
                                        ARouter.getInstance().build("/app/main/toc/AuthenticationActivity").navigation()
                                    }
                                    binding.tvLook.text = "立即认证"
                                    binding.tvHolder.text = "尚未认证"
                                }


                                GlideImageLoader().displayCircleCrop(this@MineResumeActivity, data.avatar, binding.imageResumeHeader)
                                binding.imageResumeSex.setBackgroundResource(if (data.sex == 1) R.drawable.icon_man else R.drawable.icon_woman)
                                binding.textResumeCompany.text = "意向工作地点：${data.cityName} | ${data.userAreas}"
                                binding.textResumePost.text = "意向工作岗位：${data.userJobs}"

                                // Only payMax is checked for blank. A blank payMax shows the hint
                                // and leaves salaryTv untouched. Both "0" shows "面议". Otherwise
                                // payMin "5" and payMax "8" give "5-8k".
                                data.payMax.run {
                                    if (!isNullOrBlank()) {
                                        binding.salaryTv.text = if (data.payMin == "0" && data.payMax == "0") "面议" else "${data.payMin}-${data.payMax}k"
                                        binding.tvSalaryImproved.visibility = View.GONE
                                    } else {
                                        binding.tvSalaryImproved.visibility = View.VISIBLE
                                    }
                                }


                                // A blank introduction hides the text view and shows the prompt,
                                // and any text does the reverse.
                                data.userAbout.run {
                                    if (this.isNullOrBlank()) {
                                        binding.introductionTv.visibility = View.GONE
                                        binding.tvIntroductionImproved.visibility = View.VISIBLE
                                    } else {
                                        binding.introductionTv.visibility = View.VISIBLE
                                        binding.introductionTv.text = data.userAbout
                                        binding.tvIntroductionImproved.visibility = View.GONE
                                    }
                                }

                                // The list is cleared before it is refilled and is reassigned even
                                // when the response has no entries, so rows from an earlier load
                                // disappear.
                                educationList.clear()
                                data.educationExperiences.run {
                                    if (this.isNullOrEmpty()) {
                                        educationAdapter?.data = educationList
                                        educationAdapter?.notifyDataSetChanged()
                                        binding.educationRv.visibility = View.GONE
                                        binding.tvEducationImproved.visibility = View.VISIBLE
                                    } else {
                                        educationList.addAll(this)
                                        educationAdapter?.data = educationList
                                        educationAdapter?.notifyDataSetChanged()
                                        binding.educationRv.visibility = View.VISIBLE
                                        binding.tvEducationImproved.visibility = View.GONE
                                    }
                                }

                                // Same clear-and-refill rule for the work list.
                                workList.clear()
                                data.workExperiences.run {
                                    if (this.isNullOrEmpty()) {
                                        workAdapter?.data = workList
                                        workAdapter?.notifyDataSetChanged()
                                        binding.workRv.visibility = View.GONE
                                        binding.tvWorkImproved.visibility = View.VISIBLE
                                    } else {
                                        workList.addAll(this)
                                        workAdapter?.data = workList
                                        workAdapter?.notifyDataSetChanged()
                                        binding.workRv.visibility = View.VISIBLE
                                        binding.tvWorkImproved.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }

                    // A failure leaves whatever the previous load displayed.
                    override fun onFail(fail: ApiException?) {
                    }
                })
    }

    /**
     * 就职状态
     * */
    private fun getDictionariesList(status: String) {
        // Runs again on every resume load. It sets the status text to the dictValue of the entry
        // whose key equals status, and no match leaves the text unchanged.
        RetrofitFactory.getFactory()
                .createService()
                .dictionariesList("3", "2")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<RespBaseStateBean>(this) {
                    override fun onSuccess(success: RespBaseStateBean?) {
                        if (success != null) {
                            if (success.code == 0) {
                                success.data?.run {
                                    if (this.isNotEmpty()) {
                                        this.forEach { data ->
                                            if (data.dictKey == status) {
                                                binding.textResumeStatus.text = data.dictValue!!
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    override fun onFail(fail: ApiException?) {

                    }
                })
    }

    /**
     * Requests certificates for userDetailBean's id.
     */
    private fun getCertificateList() {
        RetrofitFactory.getFactory()
                .createService()
                .getCertificateList(App.instance.userDetailBean?.id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<CertificateItemBean>(this) {
                    override fun onSuccess(success: CertificateItemBean?) {
                        if (success != null) {
                            if (success.code == 0) {
                                success.data?.run {
                                    // Clearing happens only inside this check, so an empty or
                                    // missing list keeps the certificates already shown. For
                                    // example, entries with choose 1 and choose 0 display only the
                                    // first one.
                                    if (isNotEmpty()){
                                        certificateList.clear()
                                        this.forEach {data->
                                            if (data.choose==1){
                                                certificateList.add(data)
                                            }
                                        }
                                        certificateAdapter?.data = certificateList
                                        certificateAdapter?.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }

                    override fun onFail(fail: ApiException?) {

                    }
                })
    }

    /**
     * 展示期望薪资dialog
     * */
    private fun showSalaryDialog() {
        // Returns while a dialog is already showing so repeated taps do not stack dialogs.
        // Otherwise a new dialog is built each time, seeded with the current salaryTv text.
        chooseSalaryDialog?.run {
            if (isShowing) return
        }
        chooseSalaryDialog = ChooseSalaryWheelViewDialog(this@MineResumeActivity, binding.salaryTv.text.toString(), object : View.OnClickListener {
            override fun onClick(v: View) {
                when (v.id) {
                    /**
                     * 取消
                     * */
                    R.id.cancelTv -> {
                        chooseSalaryDialog!!.dismiss()
                    }
                    /**
                     * 确认
                     * */
                    R.id.sureTv -> {
                        // Unless the maximum is "面议", it must exceed the minimum. For example, 8
                        // and 8 is ignored and the dialog stays open, while 5 and 8 is accepted.
                        if (chooseSalaryDialog!!.getSalaryMaxNum() != "面议") {
                            if (chooseSalaryDialog!!.getSalaryMaxNum().toInt() <= chooseSalaryDialog!!.getSalaryMinNum().toInt()) {
                                return
                            }
                        }
                        // The text is updated before the server answers. On success
                        // getDetailResume reloads it from the server.
                        binding.salaryTv.text = chooseSalaryDialog!!.getSalaryNum()
                        updateUserPay(chooseSalaryDialog!!.getSalaryMinNum(), chooseSalaryDialog!!.getSalaryMaxNum())
                        chooseSalaryDialog!!.dismiss()
                    }
                }
            }
        })
        chooseSalaryDialog?.show()
    }

    /**
     * Shows the loading indicator, then sends "面议" as "0" for either bound. This mirrors
     * getDetailResume, which displays "0" and "0" as "面议". dismiss runs on every success path and
     * on failure.
     */
    private fun updateUserPay(payMin: String, payMax: String) {
        show()
        RetrofitFactory.getFactory()
                .createService()
                .updateUserPay(App.instance.userDetailBean?.id, App.instance.userDetailBean?.appUserId,
                        if (payMin == "面议") "0" else payMin,
                        if (payMax == "面议") "0" else payMax)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<RespBaseInfo>(this) {
                    override fun onSuccess(success: RespBaseInfo?) {
                        if (success != null) {
                            if (success.code == 0) {
                                getDetailResume()
                            } else {
                                // A non-zero code toasts the message when there is one and skips
                                // the reload, so salaryTv keeps the locally set text.
                                success.message?.run {
                                    if (this.isNotEmpty()) {
                                        toast(this)
                                    }
                                }
                            }
                        }
                        dismiss()
                    }

                    override fun onFail(fail: ApiException?) {
                        dismiss()
                    }
                })
    }

    /**
     * 教育水平
     * */
    private fun getEducationList(degreeId: String?) {
        // The label list is replaced only when the response is non-empty. notifyDataSetChanged
        // then rebinds rows that were bound before the labels arrived.
        RetrofitFactory.getFactory()
                .createService()
                .dictionariesList("6", "2")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<RespBaseStateBean>(this) {
                    override fun onSuccess(success: RespBaseStateBean?) {
                        if (success != null) {
                            if (success.code == 0) {
                                success.data?.run {
                                    if (this.isNotEmpty()) {
                                        educationStringList.clear()
                                        educationStringList.addAll(this)
                                        educationAdapter?.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }

                    override fun onFail(fail: ApiException?) {

                    }
                })
    }

    /**
     * 自我介绍返回
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddInformationEvent(event: AddInformationEvent) {
        // Shows the new introduction at once. The reload that follows then reapplies the
        // visibility rules from the server value.
        binding.introductionTv.visibility = View.VISIBLE
        binding.introductionTv.text = event.information
        getDetailResume()
    }

    /**
     * 刷新页面
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshInformationEvent(event: RefreshInformationEvent) {
        // A full reload: it re-reads the cached dictionary and repeats all three requests.
        initData()
    }

    /**
     * 刷新页面
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditResumeSuccessEvent(event: EditResumeSuccessEvent) {
        // Same full reload after the resume-edit screen reports success.
        initData()
    }

    /**
     * Dismisses any loading indicator before teardown. Unregistering stops events from reaching
     * this destroyed activity.
     */
    override fun onDestroy() {
        dismiss()
        super.onDestroy()
        EventBus.getDefault().unregister(this@MineResumeActivity)
    }
}
