/*
 * Shows one job post to a company user in one of two modes. In normal mode the post is fetched
 * from the server by id. In preview mode it comes from a PostPreViewBean passed in the Intent, and
 * the company record is fetched by the signed-in company id. initData reads the fields that
 * ARouter injection fills in initView, so that injection has to run first. Code values for
 * education, experience, nature, finance and staff size become display text through dictionary
 * lists cached in shared preferences. initData writes the two bottom-button labels from jobType,
 * and onClick branches on those exact label strings, so labels and click handling must change
 * together.
 */
package com.bellevex.teacherjobs.activity.tob

import androidx.recyclerview.widget.GridLayoutManager
import android.view.View
import classcool_enterprise.zhixing.com.classcool_enterprise.utils.SPUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.Glide.GlideImageLoader
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.databinding.ActivityPostDetailBinding
import com.bellevex.teacherjobs.databinding.ItemChoosePostWelfareBinding
import com.bellevex.teacherjobs.entity.CompanyBean
import com.bellevex.teacherjobs.entity.DictBean
import com.bellevex.teacherjobs.entity.PostPreViewBean
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.entity.RespPostDetailBean
import com.bellevex.teacherjobs.entity.WelfareListBean
import com.bellevex.teacherjobs.event.UpdatePostStateEvent
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 岗位详情页面
 */
@Route(path = "/app/main/tob/PostDetailActivity")
class PostDetailActivity : BaseBindingActivity<ActivityPostDetailBinding>() {
    /**
     * Shows each welfare item's name in a three-column grid, fed either by the preview bean's list
     * or by items built from the detail response.
     */
    private var adapter: BaseBindingQuickAdapter<WelfareListBean.Data, ItemChoosePostWelfareBinding>? = null
    /**
     * Set to true by getJobDetail when a required field is blank; onClick then blocks "上线" and
     * shows a toast.
     */
    private var hasEmptyData = false//岗位信息有没有空值
    @JvmField
    var isPreView = false//是否是预览进来的
    /**
     * Values 0 to 4 choose the button labels in initData; when editing, onClick turns jobType 1, 2
     * and 3 into PublishPostActivity jobType 7, 8 and 5.
     */
    @JvmField
    var jobType = 0//岗位类型，4表示查看岗位不能有任何相关操作按钮
    @JvmField
    var postPreViewBean: PostPreViewBean? = null
    @JvmField
    var id: String? = ""
    /**
     * Taken from the detail response's companyVo, or from App's company info in preview, and sent
     * as the id in the school-detail page's JSON params.
     */
    var companyId = ""
    /**
     * Dictionary lists start empty and stay empty when no cache exists, so lookups against them
     * leave the views' text unchanged.
     */
    private var experienceList = mutableListOf<DictBean>()
    private var educationList = mutableListOf<DictBean>()
    private var natureList = mutableListOf<DictBean>()
    private var financeList = mutableListOf<DictBean>()
    private var staffSizeList = mutableListOf<DictBean>()
    /**
     * Collects welfare items built from the comma-separated welfareIds and welfareNames of the
     * detail response.
     */
    var selectWelfareList = arrayListOf<WelfareListBean.Data>()
    /**
     * Set only from the detail response and passed to the map screen, so it stays empty in
     * preview.
     */
    var location = ""
    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar?.reset()?.init()
    }

    override fun initView() {
        // Injection must come before initData, which reads isPreView, jobType, id and
        // postPreViewBean.
        ARouter.getInstance().inject(this)
        // The grid has three columns per row, with nested scrolling off and a fixed size.
        binding.rvWelfare.layoutManager = GridLayoutManager(this, 3)
        binding.rvWelfare.isNestedScrollingEnabled = false
        binding.rvWelfare.setHasFixedSize(true)
        adapter = object : BaseBindingQuickAdapter<WelfareListBean.Data, ItemChoosePostWelfareBinding>() {
            override fun convert(holder: BaseBindingHolder, item: WelfareListBean.Data) {
                // The holder's binding is the item layout binding; each cell shows only the
                // welfare name.
                val binding = holder.viewBinding as ItemChoosePostWelfareBinding?
                binding!!.tvTitle.text = item.name
            }
        }
        binding.rvWelfare.adapter = adapter
    }

    override fun initListener() {
        // Every view registered here is handled in onClick; the seven company views share one
        // branch and the two address views share another.
        binding.backIv.setOnClickListener(this)
        binding.tvLeft.setOnClickListener(this)
        binding.tvRight.setOnClickListener(this)
        binding.ivShare.setOnClickListener(this)
        binding.tvCompanyHint.setOnClickListener(this)
        binding.tvCompanyNum.setOnClickListener(this)
        binding.ivCompanyLogo.setOnClickListener(this)
        binding.ivCompanyRight.setOnClickListener(this)
        binding.ivCompanyState.setOnClickListener(this)
        binding.tvCompanyName.setOnClickListener(this)
        binding.tvCompanyType.setOnClickListener(this)
        binding.ivAddress.setOnClickListener(this)
        binding.tvAddressDetail.setOnClickListener(this)
    }

    override fun initData() {
        // Dictionaries load first because both the preview fill and the detail response look codes
        // up in them.
        initDictData()
        // In preview, the left and share buttons are hidden, and the right button reads "继续编辑",
        // which only closes the screen.
        if (isPreView) {
            binding.tvLeft.visibility = View.GONE
            binding.ivShare.visibility = View.GONE
            binding.tvRight.text = "继续编辑"
            //给预览界面赋值
            initPriViewData()
            getCompany()
        } else {
            // Labels here are the keys that onClick matches; for example, jobType 1 gives "编辑" on
            // the left and "上线" on the right, while values outside 0 to 4 keep the layout's own
            // labels.
            when (jobType) {
                0 -> {
                    binding.tvLeft.text = "下线"
                    binding.tvRight.text = "编辑"
                }
                1 -> {
                    binding.tvLeft.text = "编辑"
                    binding.tvRight.text = "上线"
                }
                2 -> {
                    binding.tvLeft.text = "编辑"
                    binding.tvRight.text = "再次发布"
                }
                3 -> {
                    binding.tvLeft.text = "编辑"
                    binding.tvRight.text = "使用"
                }
                4 -> {
                    binding.tvLeft.visibility = View.GONE
                    binding.tvRight.visibility = View.GONE
                }
            }
            // Every non-preview jobType, including view-only 4, loads the post from the server.
            getJobDetail()
        }
    }

    /**
     * Fills the views straight from the Intent's bean: jobDuties "2" shows "全职" and anything else
     * "兼职"; encase "1" shows "不包住" and anything else "包住".
     */
    private fun initPriViewData() {
        postPreViewBean?.let {
            binding.tvName.text = it.name ?: ""
            if (it.jobDuties == "2") binding.tvJobDuties.text = "全职"
            else binding.tvJobDuties.text = "兼职"

            if (it.encase == "1") binding.tvEncase.text = "不包住"
            else binding.tvEncase.text = "包住"
            val education = it.education ?: ""
            // Blank or "0" counts as no requirement; otherwise the last educationList entry whose
            // dictKey matches sets the text, and with no match the view keeps its earlier text.
            if (education.isBlank() || education == "0") binding.tvEducation.text = "学历不限"
            else {
                for (i in educationList) {
                    if (education == i.dictKey) {
                        binding.tvEducation.text = i.dictValue ?: ""
                    }
                }
            }
            val experience = it.experience
            // Experience follows the same rule as education: blank or "0" means no requirement,
            // and otherwise the last matching dictKey wins.
            if (experience.isNullOrBlank() || experience == "0") binding.tvExperience.text = "经验不限"
            else {
                for (i in experienceList) {
                    if (experience == i.dictKey) {
                        binding.tvExperience.text = i.dictValue ?: ""
                    }
                }
            }

            val payMin = it.payMin
            val payMax = it.payMax
            val payNum = it.payNum
            // The field is empty only when all three parts are blank, and payMin "0" gives "面议";
            // for example payMin "8", payMax "12" and payNum "13" give "8-12k·13薪".
            binding.tvSalary.text = if (payMin.isNullOrBlank() && payMax.isNullOrBlank() && payNum.isNullOrBlank()) ""
            else {
                if (payMin == "0") "面议" else payMin + "-" + payMax + "k·" + payNum + "薪"
            }
            // City and area are joined with "-".
            binding.tvAddress.text = it.nameCity + "-" + it.nameArea

            // The bean's own welfare list drives the grid; with none, both the heading and the
            // grid are hidden.
            if (it.selectWelfareList.isNullOrEmpty()) {
                binding.tvWelfare.visibility = View.GONE
                binding.rvWelfare.visibility = View.GONE
            } else {
                binding.tvWelfare.visibility = View.VISIBLE
                binding.rvWelfare.visibility = View.VISIBLE
                adapter?.setNewInstance(it.selectWelfareList)
                adapter?.notifyDataSetChanged()
            }
            // A blank description hides both the heading and the text.
            if (it.description.isNullOrBlank()) {
                binding.tvDetailHint.visibility = View.GONE
                binding.tvPostDetail.visibility = View.GONE
            } else {
                binding.tvDetailHint.visibility = View.VISIBLE
                binding.tvPostDetail.visibility = View.VISIBLE
                binding.tvPostDetail.text = it.description ?: ""
            }
            //岗位所在位置详细地址
            binding.tvAddressDetail.text = it.detailedAddress ?: ""
        }
    }

    /**
     * The keyboard is hidden before any click is handled.
     */
    override fun onClick(v: View?) {
        ToolUtils.HideKeyboard(v)
        when (v?.id) {
            // Opens the school-detail page with params built by string concatenation; for example,
            // companyId "42" gives {"id":"42"}.
            R.id.tvCompanyHint,R.id.tvCompanyNum,R.id.ivCompanyLogo,R.id.ivCompanyRight,R.id.ivCompanyState,R.id.tvCompanyName,R.id.tvCompanyType -> {//跳转教培公司详情页面
                ARouter.getInstance().build("/app/main/rn/RNPackageActivity")
                    .withString("moduleName","teacherjobs")
                    .withString("path","SchoolDetail")
                    .withString("params","{\"id\":\""+companyId+"\"}")
                    .navigation()
            }

            R.id.backIv -> {
                finish()
            }
            // Sends the stored location, which is empty in preview, together with whatever
            // detailed address is currently on screen.
            R.id.ivAddress, R.id.tvAddressDetail -> {//查看地址
                ARouter.getInstance().build("/app/main/tob/SchoolMapActivity")
                    .withString("location", location)
                    .withString("detailedAddress", binding.tvAddressDetail.text.toString())
                    .navigation()
            }
            R.id.ivShare -> {//分享
                ARouter.getInstance().build("/app/main/tob/SharePostActivity")
                    .withString("id", id)
                    .navigation()
            }
            // Branches on the label set in initData: "下线" sends state "3", and "编辑" opens the
            // editor chosen by jobType and then closes this screen.
            R.id.tvLeft -> {
                when (binding.tvLeft.text.toString()) {
                    "下线" -> updateState("3")
                    "编辑" -> {
                        // Only jobType 1, 2 and 3 put "编辑" on the left; they map to editor jobType
                        // 7, 8 and 5, and finish() runs after the match either way.
                        when (jobType) {
                            1 -> ARouter.getInstance()
                                .build("/app/main/tob/PublishPostActivity")//继续编辑页面
                                .withInt("jobType", 7)
                                .withString("id", id)
                                .navigation()
                            2 -> ARouter.getInstance()
                                .build("/app/main/tob/PublishPostActivity")//继续编辑页面
                                .withInt("jobType", 8)
                                .withString("id", id)
                                .navigation()
                            3 -> ARouter.getInstance()
                                .build("/app/main/tob/PublishPostActivity")//继续编辑页面
                                .withInt("jobType", 5)
                                .withString("id", id)
                                .navigation()
                        }
                        finish()
                    }
                }
            }
            // The right button is also keyed on its label text, including "继续编辑", which is set
            // only in preview.
            R.id.tvRight -> {
                when (binding.tvRight.text.toString()) {
                    "上线" -> {
                        // An incomplete post, as flagged by getJobDetail, cannot go online until
                        // it has been edited.
                        if (hasEmptyData) toast("岗位数据不完整，请先编辑岗位信息") else updateState("1")
                    }
                    "再次发布" -> updateState("1")
                    "使用" -> {
                        // "使用" opens the editor with jobType 4 and then closes this screen.
                        ARouter.getInstance()
                            .build("/app/main/tob/PublishPostActivity")//继续编辑页面
                            .withInt("jobType", 4)
                            .withString("id", id)
                            .navigation()
                        finish()
                    }
                    "编辑" -> {
                        // "编辑" appears on the right only for jobType 0; that case also passes
                        // isPublish true, and the screen closes after navigating.
                        if (!isPreView) {
                            if (jobType == 0) {
                                ARouter.getInstance()
                                    .build("/app/main/tob/PublishPostActivity")//继续编辑页面
                                    .withInt("jobType", 6)
                                    .withBoolean("isPublish", true)
                                    .withString("id", id)
                                    .navigation()
                            } else ARouter.getInstance()
                                .build("/app/main/tob/PublishPostActivity")//继续编辑页面
                                .withInt("jobType", 6)
                                .withString("id", id)
                                .navigation()
                        }
                        finish()
                    }
                    "继续编辑" -> {
                        // Closing the preview returns to the screen that opened it.
                        finish()
                    }
                }
            }
        }
    }

    /**
     * 初始化字典数据
     */
    private fun initDictData() {
        // Reads the cached dictionary JSON from the "slswApp" preferences under "dicts"; keys "7",
        // "5", "8", "9" and "6" fill the experience, nature, finance, staff size and education
        // lists in turn.
        val data = SPUtils.getStringPreference(App.instance, "slswApp", "dicts", "")
        if (!data.isNullOrBlank()) {
            val json = JSONObject(data)
            experienceList = Gson().fromJson(json["7"].toString(), object : TypeToken<List<DictBean?>?>() {}.type)
            natureList = Gson().fromJson(json["5"].toString(), object : TypeToken<List<DictBean?>?>() {}.type)
            financeList = Gson().fromJson(json["8"].toString(), object : TypeToken<List<DictBean?>?>() {}.type)
            staffSizeList = Gson().fromJson(json["9"].toString(), object : TypeToken<List<DictBean?>?>() {}.type)
            educationList = Gson().fromJson(json["6"].toString(), object : TypeToken<List<DictBean?>?>() {}.type)
        }
    }

    /**
     * 获取岗位详情
     */
    private fun getJobDetail() {
        // The request is disposed on DESTROY, runs on the io scheduler, and delivers on the main
        // thread, where the views are updated; onFail is empty, so a failed request changes
        // nothing on screen.
        RetrofitFactory.getFactory().createService().getJobDetail(id)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespPostDetailBean>(this) {
                override fun onSuccess(t: RespPostDetailBean?) {
                    // Views are filled only when code is 0 and data is present.
                    if (t != null && t.code == 0 && t.data != null) {
                        binding.tvName.text = t.data.name
                        if (t.data.jobDuties == "2") binding.tvJobDuties.text = "全职"
                        else binding.tvJobDuties.text = "兼职"

                        if (t.data.encase == "1") binding.tvEncase.text = "不包住"
                        else binding.tvEncase.text = "包住"
                        val education = t.data.education ?: ""
                        // Unlike the preview fill, only a blank value here means no requirement;
                        // "0" goes through the dictionary lookup.
                        if (education.isBlank()) binding.tvEducation.text = "学历不限"
                        else {
                            for (i in educationList) {
                                if (education == i.dictKey) {
                                    binding.tvEducation.text = i.dictValue ?: ""
                                }
                            }
                        }
                        val experience = t.data.experience
                        if (experience.isNullOrBlank()) binding.tvExperience.text = "经验不限"
                        else {
                            for (i in experienceList) {
                                if (experience == i.dictKey) {
                                    binding.tvExperience.text = i.dictValue ?: ""
                                }
                            }
                        }

                        val payMin = t.data.payMin
                        val payMax = t.data.payMax
                        val payNum = t.data.payNum
                        // A blank or "0" payMin gives "面议"; otherwise the text has the same
                        // "8-12k·13薪" form as the preview.
                        binding.tvSalary.text = if (payMin.isNullOrBlank() || payMin == "0") "面议" else payMin + "-" + payMax + "k·" + payNum + "薪"

                        val nature = t.data.nature
                        // Shows the abbreviation alone, or "abbreviation | nature value" when the
                        // nature code matches a dictionary entry.
                        if (nature.isNullOrBlank()) binding.tvPostName.text = t.data.abbreviation
                        else {
                            for (i in natureList) {
                                if (nature == i.dictKey) {
                                    binding.tvPostName.text = t.data.abbreviation + " | " + i.dictValue
                                }
                            }
                        }
                        // The post counts as incomplete if payMin, name, jobTypeId or description
                        // is blank, or if numRecruit is blank or "0".
                        if (payMin.isNullOrBlank()) hasEmptyData = true
                        if (t.data.name.isNullOrBlank()) hasEmptyData = true
                        if (t.data.jobTypeId.isNullOrBlank()) hasEmptyData = true
                        if (t.data.description.isNullOrBlank()) hasEmptyData = true
                        if (t.data.numRecruit.isNullOrBlank() || t.data.numRecruit == "0") hasEmptyData = true
                        binding.tvAddress.text = t.data.nameCity + "-" + t.data.nameArea
                        if (t.data.welfareIds.isNullOrBlank()) {
                            binding.tvWelfare.visibility = View.GONE
                            binding.rvWelfare.visibility = View.GONE
                        } else {
                            binding.tvWelfare.visibility = View.VISIBLE
                            binding.rvWelfare.visibility = View.VISIBLE
                            //福利ids
                            if (t.data.welfareIds.contains(",")) {
                                val ids = t.data.welfareIds.split(",")
                                val names = t.data.welfareNames.split(",")
                                for (i in ids.indices) {
                                    selectWelfareList.add(WelfareListBean.Data(true, ids[i], names[i], "", ""))
                                }
                            } else selectWelfareList.add(WelfareListBean.Data(true, t.data.welfareIds, t.data.welfareNames, "", ""))
                            adapter?.setNewInstance(selectWelfareList)
                            adapter?.notifyDataSetChanged()
                        }
                        binding.tvPostDetail.text = t.data.description
                        //岗位所在位置详细地址
                        binding.tvAddressDetail.text = t.data?.detailedAddress ?: ""
                        location = t.data?.location ?: ""

                        // The count falls back to "0" when companyVo or numJob is null; for
                        // example, numJob "5" gives "5个在招职位".
                        binding.tvCompanyNum.text = (t.data?.companyVo?.numJob ?: "0") + "个在招职位"
                        if (t.data.companyVo != null) {
                            companyId = t.data.companyVo.id
                            //加载公司logo
                            GlideImageLoader().displayImageView(this@PostDetailActivity, t.data.companyVo.logo, binding.ivCompanyLogo)
                            binding.tvCompanyName.text = t.data.companyVo.abbreviation

                            val nature = t.data.companyVo.nature
                            var companyNature: String? = ""
                            // Each company lookup keeps the last matching dictValue, and an
                            // unmatched code leaves an empty string.
                            for (i in natureList) {
                                if (nature == i.dictKey) {
                                    companyNature = i.dictValue
                                }
                            }
                            val finance = t.data.companyVo.finance
                            var financeNature: String? = ""
                            for (i in financeList) {
                                if (finance == i.dictKey) {
                                    financeNature = i.dictValue
                                }
                            }
                            val staffSize = t.data.companyVo.staffSize
                            var companyStaffSize: String? = ""
                            for (i in staffSizeList) {
                                if (staffSize == i.dictKey) {
                                    companyStaffSize = i.dictValue
                                }
                            }
                            // Non-blank parts are joined with " | ", and the separator is added
                            // only once the buffer already holds text; for example, nature "A", a
                            // blank finance and staff size "B" give "A | B".
                            val companyTypeBuffer = StringBuffer()
                            if (!companyNature.isNullOrBlank()) {
                                companyTypeBuffer.append(companyNature)
                            }
                            if (!financeNature.isNullOrBlank()) {
                                if (companyTypeBuffer.toString().isBlank()) {
                                    companyTypeBuffer.append(financeNature)
                                } else {
                                    companyTypeBuffer.append(" | ")
                                    companyTypeBuffer.append(financeNature)
                                }
                            }
                            if (!companyStaffSize.isNullOrBlank()) {
                                if (companyTypeBuffer.toString().isBlank()) {
                                    companyTypeBuffer.append(companyStaffSize)
                                } else {
                                    companyTypeBuffer.append(" | ")
                                    companyTypeBuffer.append(companyStaffSize)
                                }
                            }
                            binding.tvCompanyType.text = companyTypeBuffer.toString()
                        }
                    }
                }

                override fun onFail(e: ApiException?) {}
            })
    }

    /**
     * 下线、上线、再次发布 接口
     */
    private fun updateState(state: String) {
        // On code 0 it posts UpdatePostStateEvent so subscribers can refresh, shows a toast and
        // closes the screen; any other code shows the server message if there is one, and a failed
        // request stays silent.
        RetrofitFactory.getFactory().createService().updateState(id, state)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo?>(this) {
                override fun onSuccess(t: RespBaseInfo?) {
                    if (t != null && t.code == 0) {
                        EventBus.getDefault().post(UpdatePostStateEvent())
                        toast("修改成功")
                        finish()
                    } else if (t != null && !t.message.isNullOrBlank()) {
                        toast(t.message)
                    }
                }

                override fun onFail(e: ApiException?) {}
            })
    }

    /**
     * 查询公司信息
     */
    private fun getCompany() {
        // The !! requires the signed-in company info to be present; preview shows the current
        // user's own company.
        companyId = App.instance.companyInfo?.companyUserInfoSuccess?.companyId!!
        RetrofitFactory.getFactory().createService().getCompany(App.instance.companyInfo?.companyUserInfoSuccess?.companyId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<CompanyBean?>(this) {
                override fun onSuccess(t: CompanyBean?) {
                    if (t != null && t.code == 0) {
                        // The job count falls back to "0" when data or numJob is null.
                        binding.tvCompanyNum.text = (t.data?.numJob ?: "0") + "个在招职位"
                        val nature = t.data.nature
                        // In preview the post-name line uses the company's abbreviation and
                        // nature, the same format the detail response uses with companyVo.
                        if (nature.isNullOrBlank()) binding.tvPostName.text = t.data.abbreviation
                        else {
                            for (i in natureList) {
                                if (nature == i.dictKey) {
                                    binding.tvPostName.text = t.data.abbreviation + " | " + i.dictValue
                                }
                            }
                        }
                        //加载公司logo
                        GlideImageLoader().displayImageView(this@PostDetailActivity, t.data.logo, binding.ivCompanyLogo)
                        // Preview shows the company's full name, whereas the detail response shows
                        // companyVo's abbreviation.
                        binding.tvCompanyName.text = t.data.name

                        // Builds the same "nature | finance | staff size" text as getJobDetail,
                        // skipping blank or unmatched parts.
                        var companyNature: String? = ""
                        for (i in natureList) {
                            if (nature == i.dictKey) {
                                companyNature = i.dictValue
                            }
                        }
                        val finance = t.data.finance
                        var financeNature: String? = ""
                        for (i in financeList) {
                            if (finance == i.dictKey) {
                                financeNature = i.dictValue
                            }
                        }
                        val staffSize = t.data.staffSize
                        var companyStaffSize: String? = ""
                        for (i in staffSizeList) {
                            if (staffSize == i.dictKey) {
                                companyStaffSize = i.dictValue
                            }
                        }
                        val companyTypeBuffer = StringBuffer()
                        if (!companyNature.isNullOrBlank()) {
                            companyTypeBuffer.append(companyNature)
                        }
                        if (!financeNature.isNullOrBlank()) {
                            if (companyTypeBuffer.toString().isBlank()) {
                                companyTypeBuffer.append(financeNature)
                            } else {
                                companyTypeBuffer.append(" | ")
                                companyTypeBuffer.append(financeNature)
                            }
                        }
                        if (!companyStaffSize.isNullOrBlank()) {
                            if (companyTypeBuffer.toString().isBlank()) {
                                companyTypeBuffer.append(companyStaffSize)
                            } else {
                                companyTypeBuffer.append(" | ")
                                companyTypeBuffer.append(companyStaffSize)
                            }
                        }
                        binding.tvCompanyType.text = companyTypeBuffer.toString()
                    } else if (t != null && !t.message.isNullOrBlank()) {
                        toast(t.message)
                    }
                }

                override fun onFail(e: ApiException?) {}
            })
    }
}
