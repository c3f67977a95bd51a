/*
 * Edits the user's resume. On start it fills the form from the dictionaries cached in preferences
 * and from three requests: resume fields, avatar with work status, and expected posts. The user
 * changes each field through wheel dialogs, radio groups, dialog fragments and EventBus callbacks.
 * Saving runs a fixed chain of requests: avatar, then resume fields, then expected posts with work
 * status, each step starting only from the previous one's success. show() opens that chain, and
 * every failure and the final success end with dismiss(). A picked photo goes through ossTokenGet
 * and uploadPhoto onto a single-thread executor. The fields degreeId, workExperience, workStatus
 * and photoUrl hold the values sent on save, and postList backs the post adapter, whose add row
 * hides once it holds three entries.
 */
package com.bellevex.teacherjobs.activity.toc

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import classcool_enterprise.zhixing.com.classcool_enterprise.utils.SPUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.Glide.GlideImageLoader
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.databinding.ActivityEditResumeBinding
import com.bellevex.teacherjobs.databinding.DialogChooseWheelviewBinding
import com.bellevex.teacherjobs.databinding.ItemPostFdaBinding
import com.bellevex.teacherjobs.entity.DictBean
import com.bellevex.teacherjobs.entity.EditResumePostBean
import com.bellevex.teacherjobs.entity.MineResumeBean
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.entity.RespResumeBean
import com.bellevex.teacherjobs.entity.RespUserJobTypeListBean
import com.bellevex.teacherjobs.event.AddEditResumePostEvent
import com.bellevex.teacherjobs.event.EditResumeSuccessEvent
import com.bellevex.teacherjobs.event.EditResumeWorkStatusEvent
import com.bellevex.teacherjobs.fragments.dialog.ChoosePostTypeFragment
import com.bellevex.teacherjobs.fragments.dialog.ChooseWorkStateFragment
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.bellevex.teacherjobs.views.dialog.ChooseEducationDialog
import com.bellevex.teacherjobs.views.dialog.ChoosePhotoDialog
import com.bellevex.teacherjobs.views.dialog.ChooseWheelViewDialog
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.PictureSelector
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 编辑简历页面
 */
class EditResumeActivity : BaseBindingActivity<ActivityEditResumeBinding>() {

    /**
     * Dialogs are kept in fields so a second tap while one is showing returns early instead of
     * stacking another; otherwise each show*Dialog call builds a fresh instance.
     */
    private var chooseAgeDialog: ChooseWheelViewDialog? = null
    private var chooseEducationDialog: ChooseEducationDialog? = null
    private var chooseExperienceDialog: ChooseWheelViewDialog? = null
    /**
     * Uses the same showing-guard as the other dialogs; internal, so it is visible to other
     * classes in the module.
     */
    internal var choosePhotoDialog: ChoosePhotoDialog? = null

    /**
     * Adapter over postList; after each change it is handed postList itself through
     * setNewInstance, followed by notifyDataSetChanged.
     */
    private var postAdapter: BaseBindingQuickAdapter<EditResumePostBean,ItemPostFdaBinding>? = null

    // 是否实名认证
    var okAuthentication: String = ""

    // 图像上传线程
    private val mSingleThreadService: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Holds the dictKey of the chosen education entry, not its label; updateUserResume sends this
     * value, while educationTv shows the matching dictValue.
     */
    private var degreeId: String = ""           // 用户简历学历字典
    /**
     * Stored as the bare number, e.g. "5": showExperienceDialog strips the 年 suffix and
     * getExperienceList adds it back for display.
     */
    private var workExperience: String = ""     // 用户简历教学经验

    /**
     * getExperienceList fills this with 61 labels, "0年" through "60年", so an index equals its
     * number of years.
     */
    private var experienceStringList: MutableList<String> = mutableListOf()
    private var ageList: MutableList<String> = mutableListOf()       // 年龄字典列表
    /**
     * Both dictionary lists stay empty when the cached dicts string is blank, and label lookups by
     * dictKey then leave the views untouched.
     */
    private var educationList: MutableList<DictBean> = mutableListOf()     // 学历字典列表
    private var workStatusList: MutableList<DictBean> = mutableListOf()    // 工作状态字典列表

    /**
     * Expected posts in display order. The position passed by the adapter callbacks indexes
     * straight into this list, and its size drives tvPostNum and the add row's visibility.
     */
    private var postList: MutableList<EditResumePostBean> = mutableListOf()       // 用户期望进职岗位 列表

    internal var photoUrl = ""
    /**
     * Holds a dictKey from workStatusList. It is set by getDetailResume or
     * onEditResumeWorkStatusEvent, passed to ChooseWorkStateFragment as the current choice, and
     * sent by addsAll.
     */
    var workStatus = ""              // 期望工作状态

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Resets the bar set up by super to its defaults and applies it again.
        mImmersionBar?.reset()?.init()
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        // This registration pairs with unregister in onDestroy; without it the work-status and
        // add-post events never reach this activity.
        EventBus.getDefault().register(this)
        binding.rvPost.layoutManager = LinearLayoutManager(this)
        postAdapter = EditResumePostAdapter().apply {
            binding.rvPost.adapter = this
        }
        // The age list is built once here, so ageList holds "18" to "55", 38 entries.
        initAgeList()
    }

    override fun initListener() {
        // Only ivDelete taps reach the child click listener below; other taps on a row go to the
        // item click listener.
        postAdapter?.addChildClickViewIds(R.id.ivDelete)
        binding.ivBack.setOnClickListener(this)
        binding.headerLl.setOnClickListener(this)
        binding.ageLl.setOnClickListener(this)
        binding.educationLl.setOnClickListener(this)
        binding.experienceLl.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
        binding.llState.setOnClickListener(this)
        binding.llAddPost.setOnClickListener(this)

        // Bolds the checked option and hides the sex hint label once any choice is made;
        // certificateRp below does the same for its own radios and hint.
        binding.sexRp.setOnCheckedChangeListener { group, checkedId ->
            ToolUtils.HideKeyboard(binding.sexRp)
            if (checkedId == R.id.boyRb) {
                binding.boyRb.typeface = Typeface.DEFAULT_BOLD
                binding.girlRb.typeface = Typeface.DEFAULT
            } else {
                binding.girlRb.typeface = Typeface.DEFAULT_BOLD
                binding.boyRb.typeface = Typeface.DEFAULT
            }
            binding.sexStateTv.visibility = View.INVISIBLE
        }
        binding.certificateRp.setOnCheckedChangeListener { group, checkedId ->
            ToolUtils.HideKeyboard(binding.certificateRp)
            if (checkedId == R.id.haveRb) {
                binding.haveRb.typeface = Typeface.DEFAULT_BOLD
                binding.unHaveRb.typeface = Typeface.DEFAULT
            } else {
                binding.unHaveRb.typeface = Typeface.DEFAULT_BOLD
                binding.haveRb.typeface = Typeface.DEFAULT
            }
            binding.certificateStateTv.visibility = View.INVISIBLE
        }
        binding.realNameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Hides the name hint only when the text becomes non-blank; clearing the field does
            // not show the hint again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!binding.realNameEt.text.isNullOrBlank()) {
                    binding.realNameStateTv.visibility = View.INVISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Opens the post picker with the tapped row's jobTypeId; the picker's result arrives
        // through onAddEditResumePostEvent.
        postAdapter?.setOnItemClickListener { adapter, view, position ->
            ChoosePostTypeFragment().newInstance(postList[position].jobTypeId,3).show(supportFragmentManager, "ChooseSubjectFragment")
        }
        postAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (postList.size > 1){
                postList.removeAt(position)
                postAdapter?.setNewInstance(postList)
                postAdapter?.notifyDataSetChanged()
            }
            binding.tvPostNum.text = postList.size.toString()
            // Three posts is the limit: the add row hides at three and shows again below it.
            if (postList.size >= 3) {
                binding.llAddPost.visibility = View.GONE
            } else {
                binding.llAddPost.visibility = View.VISIBLE
            }
        }
    }

    override fun initData() {
        // Only "1" to "4" are handled. "2" and "3" lock the name field and show a label whose tap
        // toasts the reason, "1" and "4" leave the field editable, and any other value keeps the
        // layout's defaults.
        when (okAuthentication) {
            "1" -> {
                binding.realNameEt.isEnabled = true
                binding.realNameTv.visibility = View.GONE
            }
            "2" -> {
                binding.realNameEt.isEnabled = false
                binding.realNameTv.visibility = View.VISIBLE
                binding.realNameTv.setOnClickListener { toast("教师职业认证审核中，暂不支持修改姓名哦~") }
            }
            "3" -> {
                binding.realNameEt.isEnabled = false
                binding.realNameTv.visibility = View.VISIBLE
                binding.realNameTv.setOnClickListener { toast("已认证教师职业，暂不支持修改姓名哦~") }
            }
            "4" -> {
                binding.realNameEt.isEnabled = true
                binding.realNameTv.visibility = View.GONE
            }
        }
        // 获取系统字典 赋值给学历 字典列表
        val dicts = SPUtils.getStringPreference(App.instance, "slswApp", "dicts", "")
        // The dictionaries must be read before the requests below, because those requests' success
        // callbacks look up labels in educationList and workStatusList; keys "6" and "3" of the
        // cached JSON object hold the arrays parsed here.
        if (!dicts.isNullOrBlank()) {
            val dictObj = JSONObject(dicts)
            // Gson needs the TypeToken to keep the MutableList<DictBean> element type at runtime;
            // JSONObject.get throws if either key is absent.
            educationList = Gson().fromJson<MutableList<DictBean>>(dictObj.get("6").toString(), object : TypeToken<MutableList<DictBean>>() {}.type)
            workStatusList = Gson().fromJson<MutableList<DictBean>>(dictObj.get("3").toString(), object : TypeToken<MutableList<DictBean>>() {}.type)
        }
        // 生成年限列表
        getExperienceList(null)
        // 获取简历信息
        getWeResume()
        // 获取用户照片和期望工作状态
        getDetailResume()
        // 获取期望岗位
        getUserJobTypeList()
    }

    override fun onClick(v: View?) {
        // Hides the keyboard on every click before dispatching on the view id.
        ToolUtils.HideKeyboard(v)
        when (v?.id) {
            R.id.ivBack -> this@EditResumeActivity.finish()

            R.id.headerLl -> showPhotoDialog()

            R.id.ageLl -> showAgeDialog()

            R.id.educationLl -> showEducationDialog()

            R.id.experienceLl -> showExperienceDialog()

            R.id.llState -> {
                // Passes the current workStatus so the picker can preselect it; the choice comes
                // back through onEditResumeWorkStatusEvent.
                ChooseWorkStateFragment().newInstance(true, workStatus).show(supportFragmentManager, "ChooseWorkStateFragment")
            }

            // 添加岗位
            R.id.llAddPost -> {
                // Opens the post picker with an empty id, whereas a row tap passes that row's
                // jobTypeId.
                ChoosePostTypeFragment().newInstance("",3).show(supportFragmentManager, "ChooseSubjectFragment")
            }

            R.id.tvSave -> {
                // Only the real name is checked before saving; the other fields are sent as they
                // stand.
                if (binding.realNameEt.text.toString().isBlank()) {
                    toast("请输入真实姓名")
                }
                else {
                    // 先保存头像  然后保存简历中的 真实姓名 性别 年龄 学历 教学经验
                    updateUserPhoto()
                }
            }
        }
    }

    /**
     * 初始化年龄列表
     */
    private fun initAgeList() {
        // Clearing first keeps repeated calls from appending duplicates.
        ageList.clear()
        for (i in 18..55) {
            ageList.add("$i")
        }
    }

    /**
     * 获取简历信息
     */
    private fun getWeResume() {
        // Fills the form fields. Each value is applied only when present, so an absent one keeps
        // whatever the layout or earlier code set.
        RetrofitFactory.getFactory().createService()
            .getWeResume()
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespResumeBean>(this@EditResumeActivity) {
                override fun onSuccess(t: RespResumeBean?) {
                    // Requires both a zero code and non-null data; otherwise a non-empty server
                    // message is toasted.
                    if (t?.code == 0 && t.data != null) {
                        binding.realNameEt.setText(t.data?.userName ?: "")
                        // Sex "1" checks boyRb and "2" checks girlRb, which also fires the radio
                        // listener and bolds that option; any other value checks neither.
                        if (t.data?.sex == "1") {
                            binding.boyRb.isChecked = true
                        } else if (t.data?.sex == "2") {
                            binding.girlRb.isChecked = true
                        }
                        binding.ageTv.text = t.data?.age ?: ""
                        // The label is found by matching degreeId against each entry's dictKey and
                        // showing that entry's dictValue. If nothing matches, educationTv keeps
                        // its text while degreeId still holds the server value.
                        t.data?.degreeId?.let {
                            degreeId = it
                            if (degreeId.isNotBlank()) {
                                educationList.forEach { dictBean ->
                                    if (dictBean.dictKey == degreeId) {
                                        binding.educationTv.text = dictBean.dictValue ?: ""
                                    }
                                }
                            }
                        }
                        t.data?.workExperience?.let { experience ->
                            workExperience = experience
                            // Rebuilds the year labels and shows the value with 年 appended, e.g.
                            // "5" becomes "5年", so showExperienceDialog can match it back to index
                            // 5.
                            getExperienceList(experience)
                        }

                        // flag sets the certificate radios the same way sex sets the sex radios.
                        if (t.data?.flag == "1") {
                            binding.haveRb.isChecked = true
                        } else if (t.data?.flag == "2") {
                            binding.unHaveRb.isChecked = true
                        }
                    } else {
                        t?.message?.let {
                            if (it.isNotEmpty()) {
                                toast(it)
                            }
                        }
                    }
                }
                override fun onFail(e: ApiException?) {
                }
            })
    }

    /**
     * 获取简历头像和求职状态
     */
    private fun getDetailResume() {
        // Uses App.instance.userId_2 to fetch the avatar and the work status, which getWeResume
        // does not load.
        RetrofitFactory.getFactory().createService()
            .getDetailResume(App.instance.userId_2)
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<MineResumeBean>(this@EditResumeActivity) {
                override fun onSuccess(t: MineResumeBean?) {
                    if (t?.code == 0) {
                        photoUrl = t.data?.avatar ?: ""
                        // Shows the avatar cropped to a circle. photoUrl is also what
                        // updateUserPhoto sends, so an unchanged avatar is sent again on save.
                        GlideImageLoader().displayCircleCrop(this@EditResumeActivity, photoUrl, binding.headerIv)
                        workStatus = t.data?.workStatus ?: ""
                        // Maps the workStatus key to its label; with an empty workStatusList or no
                        // match, tvState keeps its text.
                        workStatusList.forEach {
                            if (workStatus == it.dictKey) {
                                binding.tvState.text = it.dictValue
                            }
                        }
                    }
                }
                override fun onFail(e: ApiException?) {
                }
            })
    }

    /**
     * 更新用户简历
     */
    private fun updateUserResume() {
        // Runs only after updateUserPhoto succeeds. The progress shown there is still up: this
        // method dismisses it on failure, and addsAll does so after success.
        val detailBean = App.instance.userDetailBean

        // Sends the current form. Sex is "1" when boyRb is checked and "2" otherwise, and the
        // certificate flag comes from haveRb the same way. Age is sent as ageTv shows it, and
        // degreeId and workExperience are sent as stored.
        RetrofitFactory.getFactory().createService()
            .updateUserResume(
                detailBean?.id,
                App.instance.userId_2,
                binding.realNameEt.text.toString(),
                if (binding.boyRb.isChecked) "1" else "2",
                binding.ageTv.text.toString(),
                degreeId,
                workExperience,
                if (binding.haveRb.isChecked) "1" else "2"
            )
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(this) {
                override fun onSuccess(t: RespBaseInfo?) {
                    if (t?.code == 0) {
                        // Expected posts and work status are saved only after the resume fields
                        // succeed.
                        addsAll()
                    }
                    else{
                        t?.message?.let {
                            if (it.isNotEmpty()) {
                                toast(it)
                            }
                        }
                        dismiss()

                    }
                }

                override fun onFail(e: ApiException?) {
                    dismiss()
                }
            })
    }

    /**
     * 添加工作状态 和期望工作岗位
     */
    private fun addsAll() {
        // Joins the post ids with commas and no trailing comma, e.g. ids a, b, c give "a,b,c"; an
        // empty postList gives "".
        val sb = StringBuilder()
        for (i in postList.indices) {
            if (i == postList.size - 1) {
                sb.append(postList[i].jobTypeId)
            } else {
                sb.append(postList[i].jobTypeId)
                sb.append(",")
            }
        }
        RetrofitFactory.getFactory().createService()
            .addsAll(
                "$sb",
                workStatus
            )
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(this) {
                override fun onSuccess(t: RespBaseInfo?) {
                    if (t?.code == 0) {
                       // Last step of the save chain: it clears the progress, confirms with a
                       // toast, posts EditResumeSuccessEvent and closes the screen.
                       dismiss()
                        toast("保存成功")
                        EventBus.getDefault().post(EditResumeSuccessEvent())
                        this@EditResumeActivity.finish()
                    } else {
                        t?.let{
                            if(it.message!= null){
                                toast(it.message)
                            }
                        }
                        dismiss()
                    }
                }

                override fun onFail(e: ApiException?) {
                    dismiss()
                }
            })
    }

    /**
     * 编辑页面更新用户头像，之后更新简历信息
     */
    private fun updateUserPhoto() {
        // First step of the save chain. This show() is balanced by a dismiss() on each failure
        // path of every later step and on the final success.
        show()
        val userDetailBean = App.instance.userDetailBean
        RetrofitFactory.getFactory().createService()
            .updateUserPhoto(userDetailBean?.id, App.instance.userId_2, photoUrl)
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(this@EditResumeActivity) {
                override fun onSuccess(t: RespBaseInfo?) {
                    if (t?.code == 0) {
                        // Updates the cached user's avatar and saves the whole cached user again
                        // as JSON under "user", so the stored copy matches the one in memory.
                        App.instance.userDetailBean?.let {
                            it.avatar = photoUrl
                            SPUtils.setStringPreferences(this@EditResumeActivity, "slswApp", "user",
                                Gson().toJson(App.instance.userDetailBean).toString())
                        }
                        // Only a successful avatar update continues to the resume fields.
                        updateUserResume()
                    }
                    else{
                        t?.message?.let {
                            if (it.isNotEmpty()) {
                                toast(it)
                            }
                        }
                        dismiss()

                    }
                }

                override fun onFail(e: ApiException?) {
                    dismiss()
                }
            })
    }

    /**
     * 弹出年龄选择弹窗
     */
    private fun showAgeDialog() {
        if (chooseAgeDialog?.isShowing == true) {
            return
        }
        // Index 9 preselects "27", since ageList starts at "18". A shown age such as "30"
        // preselects its own index, 12, and any age outside 18 to 55 falls back to 9.
        var selectId = 9
        if (binding.ageTv.text.toString().isNotBlank()) {
            ageList.forEachIndexed { index, s ->
                if (s == binding.ageTv.text.toString()) {
                    selectId = index
                }
            }
        }
        else{
            selectId = 9
        }
        chooseAgeDialog = ChooseWheelViewDialog(this@EditResumeActivity, "选择年龄", selectId,
            object : ArrayWheelAdapter<String>(ageList) {

            }, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    when (v?.id) {
                        R.id.cancelTv -> {
                            chooseAgeDialog?.dismiss()
                        }
                        R.id.sureTv -> {
                            val list = ageList
                            // The wheel's current index maps straight into ageList, e.g. index 12
                            // shows "30".
                            val hour: Int = (chooseAgeDialog!!.binding as DialogChooseWheelviewBinding).wheelView.currentItem
                            binding.ageTv.text = list[hour]
                            binding.ageStateTv.visibility = View.INVISIBLE
                            chooseAgeDialog?.dismiss()
                        }
                    }
                }
            })
        chooseAgeDialog?.show()
    }

    /**
     * 选择学历
     */
    private fun showEducationDialog() {
        if (chooseEducationDialog?.isShowing == true) {
            return
        }
        // Index 3 is the default unless educationTv's text equals some entry's dictValue, in which
        // case that entry's index is used.
        var selectId = 3
        educationList.forEachIndexed { index, dictBean ->
            if (dictBean.dictValue == binding.educationTv.text.toString()) {
                selectId = index
            }
        }
        chooseEducationDialog = ChooseEducationDialog(this@EditResumeActivity, "选择学历", selectId,
            object : ArrayWheelAdapter<DictBean>(educationList) {

            }, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    when (v?.id) {
                        R.id.cancelTv -> {
                            chooseEducationDialog?.dismiss()
                        }
                        R.id.sureTv -> {
                            val list = educationList
                            // With an empty list, confirming just closes the dialog and leaves
                            // degreeId unchanged.
                            if (list.isEmpty()) {
                                chooseEducationDialog?.dismiss()
                                return
                            }
                            val hour: Int = (chooseEducationDialog!!.binding as DialogChooseWheelviewBinding).wheelView.currentItem
                            // Stores the key for saving and the label for display, keeping the two
                            // in step.
                            degreeId = list[hour].dictKey!!
                            binding.educationTv.text = list[hour].dictValue
                            binding.educationStateTv.visibility = View.INVISIBLE
                            chooseEducationDialog?.dismiss()
                        }
                    }
                }
            })
        chooseEducationDialog?.show()
    }

    /**
     * 弹出教学经验选择器
     */
    private fun showExperienceDialog() {
        if (chooseExperienceDialog?.isShowing == true) {
            return
        }
        // Defaults to index 0, "0年"; a shown value such as "5年" preselects index 5.
        var selectId = 0
        experienceStringList.forEachIndexed { index, s ->
            if (s == binding.experienceTv.text.toString()) {
                selectId = index
            }
        }
        chooseExperienceDialog = ChooseWheelViewDialog(this@EditResumeActivity, "选择教学经验", selectId,
            object : ArrayWheelAdapter<String>(experienceStringList) {

            }, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    when (v?.id) {
                        R.id.cancelTv -> {
                            chooseExperienceDialog?.dismiss()
                        }
                        R.id.sureTv -> {
                            val list = experienceStringList
                            val hour: Int = (chooseExperienceDialog!!.binding as DialogChooseWheelviewBinding).wheelView.currentItem
                            // Strips 年 so workExperience holds the bare number, e.g. "12年" becomes
                            // "12".
                            workExperience = "${list[hour]}".replace("年","")
                            binding.experienceTv.text = list[hour]
                            binding.experienceStateTv.visibility = View.INVISIBLE
                            chooseExperienceDialog?.dismiss()
                        }
                    }
                }
            })
        chooseExperienceDialog?.show()
    }

    /**
     * 选择图片
     */
    private fun showPhotoDialog() {
        if (choosePhotoDialog?.isShowing == true) {
            return
        }
        // A new dialog is built on each opening, with ShowPhotoDialogClickListener bound to this
        // activity.
        choosePhotoDialog = ChoosePhotoDialog(this@EditResumeActivity, false, ShowPhotoDialogClickListener(this@EditResumeActivity))
        choosePhotoDialog?.show()
    }

    /**
     * 获取阿里云图库参数
     */
    private fun ossTokenGet(filePath: String) {
        // The progress dialog is shown here. Dismissing it is left to EditResumeOssTokenObserver.
        show()
        // Requests the storage parameters with argument "0"; the observer is given this activity
        // and filePath for the next step.
        RetrofitFactory.getFactory().createService()
            .ossTokenGet("0")
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(EditResumeOssTokenObserver(this, filePath, this))
    }

    /**
     * 真正的去执行图片上传
     * @param filePath 图片路径
     * @param AccessKeyId 密匙Id
     * @param AccessKeySecret 密匙
     * @param SecurityToken token
     * @param bucketName 存储空间名称
     */
    fun uploadPhoto( filePath: String, AccessKeyId: String, AccessKeySecret: String, SecurityToken: String, bucketName: String) {
        // A single-thread executor runs uploads off the main thread, one at a time, in the order
        // they were requested.
        // A token answer already queued for the main thread can still arrive after onDestroy.
        if (mSingleThreadService.isShutdown) return
        // Each call hands the runnable its own credentials and filePath, so queued uploads keep
        // their own parameters.
        mSingleThreadService.execute(
            EditResumeUploadPhotoRunnable(
                this,
                AccessKeyId,
                AccessKeySecret,
                SecurityToken,
                bucketName,
                filePath
            )
        )
    }

    /**
     * 工作年限集合
     */
    private fun getExperienceList(experience: String?) {
        // Clearing first lets repeated calls, from initData and from getWeResume, rebuild the same
        // 61 entries instead of appending to them.
        experienceStringList.clear()
        for (i in 0..60) {
            experienceStringList.add("$i" + "年")
        }
        // A null or blank experience leaves experienceTv's text as it was.
        if (!experience.isNullOrBlank()) {
            binding.experienceTv.text = experience + "年"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Continues only on RESULT_OK for the gallery or camera request; any other result is
        // ignored.
        if (resultCode == Activity.RESULT_OK){
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST,
                PictureConfig.REQUEST_CAMERA ->
                {
                    // 图片选择
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // Only the first selected item is used.
                    val media = selectList[0]
                    // The compressed file is preferred when present; otherwise the original path
                    // is used.
                    val path = media.compressPath ?: media.path
                    // 上传图片  获取 图片路径
                    ossTokenGet(path)
                }
            }
        }
    }

    /**
     * 获取用户期望岗位
     */
    private fun getUserJobTypeList() {
        // Clearing before the request leaves the list empty until the answer arrives, and empty if
        // the request fails.
        postList.clear()
        RetrofitFactory.getFactory().createService()
            .getUserJobTypeList()
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespUserJobTypeListBean>(this) {
                override fun onSuccess(t: RespUserJobTypeListBean?) {
                    if (t?.code == 0) {
                        if (t.data?.isNotEmpty() == true) {
                            t.data?.forEach {
                                // Each entry takes jobTypeVo's showStr as its label and its id as
                                // jobTypeId.
                                postList.add(EditResumePostBean(it.jobTypeVo.showStr!!, it.jobTypeVo.id!!))
                            }
                        }
                    }
                    // Runs for every answer, successful or not, so after loading the count and the
                    // add row always match postList.
                    binding.tvPostNum.text = postList.size.toString()
                    if (postList.size >= 3) {
                        binding.llAddPost.visibility = View.GONE
                    } else {
                        binding.llAddPost.visibility = View.VISIBLE
                    }
                    postAdapter?.setNewInstance(postList)
                    postAdapter?.notifyDataSetChanged()
                }

                override fun onFail(e: ApiException?) {
                }
            })
    }

    /**
     * 选择 期望工作状态 回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditResumeWorkStatusEvent(event: EditResumeWorkStatusEvent) {
        // Stores the chosen key and looks up its label the same way getDetailResume does; an
        // unknown key leaves tvState as it was.
        workStatus = event.workStatus
        workStatusList.forEach {
            if (workStatus == it.dictKey) {
                binding.tvState.text = it.dictValue
            }
        }
    }

    /**
     * 简历页面添加岗位成功回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddEditResumePostEvent(event: AddEditResumePostEvent) {
        // A selectId already present in postList is rejected with a toast, whether the event adds
        // a row or replaces one.
        var isContain = false
        postList.forEach {
            if (it.jobTypeId == event.selectId){
                isContain = true
            }
        }
        if (isContain) {
            toast("您已添加过此岗位，看看别的吧~")
        } else {
            // A blank oldSelectId appends a new row. Otherwise each row whose jobTypeId equals
            // oldSelectId takes the new id and name in place, so the count stays the same.
            if (event.oldSelectId.isNullOrBlank()) {
                postList.add(EditResumePostBean(event.selectName!!, event.selectId!!))
            } else {
                postList.forEach { editResumePostBean ->
                    if (editResumePostBean.jobTypeId == event.oldSelectId) {
                        editResumePostBean.apply {
                            jobTypeId = event.selectId
                            showStr = event.selectName
                        }
                    }
                }
            }
            postAdapter?.setNewInstance(postList)
            postAdapter?.notifyDataSetChanged()
        }
        // The count and the add row are refreshed on every event, duplicates included.
        if (postList.size >= 3) {
            binding.llAddPost.visibility = View.GONE
        } else {
            binding.llAddPost.visibility = View.VISIBLE
        }
        binding.tvPostNum.text = postList.size.toString()
    }

    override fun onDestroy() {
        // Unregistering pairs with the register call in initView. Shutting down the executor lets
        // uploads already queued finish, while later calls to uploadPhoto return early.
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mSingleThreadService.shutdown()
    }

    /** What the upload's callback needs of the upload it reports on. */
    class EditResumeActivityUploadPhoto1(val activity: EditResumeActivity, val bucketName: String, val filePath: String)
}
