/*
 * Runs one form for creating or editing a job post, then sends it to the server as a new post, a
 * template, a pending draft or an update. Before initData reads the injected id, jobType and
 * isPublish, initView must inject them. jobType picks which loaders run, what the bottom buttons
 * say and which request checkEmpty finally sends. Picker screens and dialogs send their results
 * back as EventBus events, and handlers here copy them into shared fields such as relationId,
 * experience and addressBean and into the views. publishPost, updatePost and the preview all read
 * those fields and the radio buttons, so each of them sees the same state.
 */
package com.bellevex.teacherjobs.activity.tob

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import classcool_enterprise.zhixing.com.classcool_enterprise.utils.SPUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivityPublishPostBinding
import com.bellevex.teacherjobs.entity.DictBean
import com.bellevex.teacherjobs.entity.PostAddressBean
import com.bellevex.teacherjobs.entity.PostPreViewBean
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.entity.RespPostDetailBean
import com.bellevex.teacherjobs.entity.RespPostListBean
import com.bellevex.teacherjobs.entity.WelfareListBean
import com.bellevex.teacherjobs.event.AddPostExperienceEvent
import com.bellevex.teacherjobs.event.DelPostAddressEvent
import com.bellevex.teacherjobs.event.DelPostEvent
import com.bellevex.teacherjobs.event.PostAddressEvent
import com.bellevex.teacherjobs.event.PostDescEvent
import com.bellevex.teacherjobs.event.PublishPostSuccessEvent
import com.bellevex.teacherjobs.event.PublishSelectPostEvent
import com.bellevex.teacherjobs.event.PublishSelectWelfareEvent
import com.bellevex.teacherjobs.fragments.dialog.ChoosePostTypeFragment
import com.bellevex.teacherjobs.fragments.dialog.PostExperienceFragment
import com.bellevex.teacherjobs.utils.AndroidBug5497Workaround
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.bellevex.teacherjobs.views.dialog.BaseCancelSureDialog
import com.bellevex.teacherjobs.views.dialog.BaseSureDialog
import com.bellevex.teacherjobs.views.dialog.UsePostModeListDialog
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class PublishPostActivity :
    BaseBindingActivity<ActivityPublishPostBinding>(), View.OnClickListener {
    /**
     * Each dialog is kept so its show method can return early while it is still showing. This
     * stops a second copy from stacking on top after a repeated tap.
     */
    private var backDialog: BaseCancelSureDialog? = null
    private var cancelSureDialog: BaseCancelSureDialog? = null
    private var delJobDialog: BaseCancelSureDialog? = null
    private var sureDialog: BaseSureDialog? = null
    private var usePostModeListDialog: UsePostModeListDialog? = null

    //岗位ID
    @Autowired
    @JvmField
    var id: String = ""

    /**
     * In initData this picks which data to load and which button labels to use. In checkEmpty it
     * picks between publishPost and updatePost and sets the state code that is sent. Values 0 to 8
     * are handled, and any other value loads nothing and submits nothing.
     */
    @Autowired
    @JvmField
    var jobType: Int = 0

    /**
     * Only initData reads this, and only for jobType 1, 6, 7 and 8. When it is true, the post name
     * and category views are disabled and greyed out.
     */
    @Autowired
    @JvmField
    var isPublish: Boolean = false

    /**
     * It starts as an empty Data object rather than null, so the !! reads in publishPost,
     * updatePost and the preview find an object before any address has loaded, though its fields
     * may then be unset. getPostAddressList, getJobDetail and onPostAddressEvent each replace it.
     */
    var addressBean: PostAddressBean.Data? = PostAddressBean.Data()
    /**
     * It becomes true once a job detail has loaded or an AddPostExperienceEvent arrives. It is
     * passed unchanged to every PostExperienceFragment this screen opens.
     */
    private var isExperienceSelect = false
    /**
     * This is the recruit count, starting at 1. The etNum TextWatcher and the plus and minus
     * buttons keep it in step with etNum, but the request sends etNum's text and not this field.
     */
    var postNum: Long = 1

    //岗位分类id(一级或者二级)
    var relationId: String = ""

    //岗位分类id
    var jobTypeId: String = ""
    /**
     * It is set together with jobTypeId, either from the job detail or from
     * PublishSelectPostEvent. publishPost, updatePost and the preview send it right after
     * jobTypeId.
     */
    var jobTypeMin: String = ""
    /**
     * It holds the category label shown in tvPostType. It is kept as a field but is only ever
     * written, never read back, within this class.
     */
    var selectPostTypeName: String = ""
    /**
     * When sending, the ids of these entries are joined with commas, and for display their names
     * are joined with "+". onPublishSelectWelfareEvent replaces the whole list, while getJobDetail
     * appends to it.
     */
    var selectWelfareList: ArrayList<WelfareListBean.Data> = arrayListOf()

    //经验
    var experience = ""

    //最低学历
    var education = ""

    //薪资下限
    var payMin = ""

    //薪资上限
    var payMax = ""

    //薪资月数
    var payNum = ""
    /**
     * Both lists come from the saved dictionary in initData and map a stored key to the label
     * shown. If nothing is saved, they stay empty, and a non-blank key then leaves its label view
     * unchanged.
     */
    private var experienceList: List<DictBean> = arrayListOf()
    private var educationList: List<DictBean> = arrayListOf()
    /**
     * The immersion bar is reset to its defaults before init, so any styling the base class
     * applied is cleared for this screen.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar?.reset()?.init()
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        AndroidBug5497Workaround.assistActivity(this)
    }

    /**
     * Every clickable view sends its clicks to onClick, which tells them apart by view id. Sibling
     * views such as a label and its hint share one branch there.
     */
    override fun initListener() {
        binding.run {
            backIv.setOnClickListener(this@PublishPostActivity)
            tvSave.setOnClickListener(this@PublishPostActivity)
            tvSend.setOnClickListener(this@PublishPostActivity)
            tvPostNameBottomHint.setOnClickListener(this@PublishPostActivity)
            tvPostAddressHint.setOnClickListener(this@PublishPostActivity)
            tvAddressDec.setOnClickListener(this@PublishPostActivity)
            tvPostType.setOnClickListener(this@PublishPostActivity)
            tvPostDec.setOnClickListener(this@PublishPostActivity)
            tvPostDecHint.setOnClickListener(this@PublishPostActivity)
            tvPostWelfareHint.setOnClickListener(this@PublishPostActivity)
            tvWelfareDec.setOnClickListener(this@PublishPostActivity)
            tvExperience.setOnClickListener(this@PublishPostActivity)
            tvExperienceHint.setOnClickListener(this@PublishPostActivity)
            tvEducation.setOnClickListener(this@PublishPostActivity)
            tvEducationHint.setOnClickListener(this@PublishPostActivity)
            tvSalary.setOnClickListener(this@PublishPostActivity)
            tvSalaryHint.setOnClickListener(this@PublishPostActivity)
            ivAdd.setOnClickListener(this@PublishPostActivity)
            ivDelete.setOnClickListener(this@PublishPostActivity)
            tvPreview.setOnClickListener(this@PublishPostActivity)
            etNum.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                // postNum only changes when the text is not blank, so clearing the field keeps the
                // last value. For example, deleting "12" one digit at a time sets postNum to 1 and
                // then leaves it at 1 once the field is empty.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (etNum.text.toString().isNotBlank()) {
                        postNum = etNum.text.toString().toLong()
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }
    }

    /**
     * This must run after initView, because jobType and isPublish have to be injected before it
     * branches on them.
     */
    override fun initData() {
        // The saved value is a JSON object holding dictionary arrays. The array under "7" becomes
        // experienceList and the one under "6" becomes educationList. If the value is missing or
        // blank, both lists stay empty.
        val dicts = SPUtils.getStringPreference(App.instance, "slswApp", "dicts", "")
        if (!dicts.isNullOrBlank()) {
            val jsonObject = JSONObject(dicts)
            experienceList =
                Gson().fromJson(jsonObject["7"].toString(), object : TypeToken<List<DictBean>?>() {}.type)
            educationList =
                Gson().fromJson(jsonObject["6"].toString(), object : TypeToken<List<DictBean>?>() {}.type)
        }
        // This shows the starting postNum. The TextWatcher then parses it straight back, so the
        // value stays the same.
        binding.etNum.setText("$postNum")
        when (jobType) {
            // Case 0 fetches no job detail. Instead it loads the company's first saved address and
            // the template list, and it may open the template dialog.
            0->{
                getPostAddressList()
                getPostList()
            }
            // The new labels change how tvSave works: onClick finishes the screen when tvSave
            // reads 取消. tvSend still goes through checkEmpty(3), which sends an update for these
            // job types.
            1,6,7,8 -> {
                binding.run {
                    tvSave.text = "取消"
                    tvSend.text = "保存"
                    //isPublish 时岗位名称和分类不可编辑
                    if (isPublish) {
                        etPostName.isEnabled = false
                        tvPostType.isEnabled = false
                        tvPostNameBottomHint.isEnabled = false
                        tvPostType.setTextColor(ContextCompat.getColor(this@PublishPostActivity, R.color.color_999999))
                        etPostName.setTextColor(ContextCompat.getColor(this@PublishPostActivity, R.color.color_999999))
                    }
                }
                getJobDetail()
            }
            // The default button labels stay in place, so tvSave falls through to checkEmpty(1)
            // and saves the form as a template. tvSend asks for confirmation and then publishes
            // it.
            2,3,4 ->{
                getJobDetail()
            }
            // With tvSave labelled 删除, pressing it opens the delete confirmation. Saving through
            // tvSend sends updatePost with state "5".
            5 ->{
                binding.run {
                    tvSave.text = "删除"
                    tvSend.text = "保存"
                }
                getJobDetail()
            }
            else->{
            }
        }
    }

    override fun onClick(v: View?) {
        // The keyboard is hidden before any branch runs, so a picker or dialog never opens over
        // the soft keyboard.
        ToolUtils.HideKeyboard(v)
        when (v?.id) {
            R.id.backIv -> {//返回确认
                showBackSureDialog()
            }
            R.id.tv_post_name_bottom_hint, R.id.tv_post_type -> {//岗位选择
                // This passes the current relationId and the fixed value 2 to
                // ChoosePostTypeFragment. onPublishSelectPostEvent applies a new category when a
                // PublishSelectPostEvent is posted.
                val chooseSubjectFragment = ChoosePostTypeFragment().newInstance(relationId, 2)
                chooseSubjectFragment.show(supportFragmentManager, "ChooseSubjectFragment")
            }
            R.id.tv_post_dec, R.id.tv_post_dec_hint -> {//岗位描述
                // The description screen gets the current text and relationId. onPostDescEvent
                // writes the edited text back into tvPostDec.
                ARouter.getInstance().build("/app/main/tob/AddPostDescActivity")
                    .withString("relationId", relationId)
                    .withString("postDesc", binding.tvPostDec.text.toString())
                    .navigation()
            }
            R.id.tv_post_address_hint, R.id.tv_address_dec -> {//岗位工作地址
                // addressBean starts non-null, so the first path is taken unless something sets it
                // to null. The current address is then passed to the address screen.
                if (addressBean!=null){
                    ARouter.getInstance().build("/app/main/tob/ChooseWorkAddressActivity")
                        .withParcelable("addressBean", addressBean)
                        .navigation()
                }else{
                    ARouter.getInstance().build("/app/main/tob/ChooseWorkAddressActivity")
                        .navigation()
                }
            }
            R.id.tv_post_welfare_hint, R.id.tv_welfare_dec -> {//岗位福利
                // "encase" is true when the button labelled 提供 (accommodation) is checked.
                ARouter.getInstance().build("/app/main/tob/AddPostWelfareActivity")
                    .withParcelableArrayList("selectWelfareList", selectWelfareList)
                    .withBoolean("encase",binding.rbAccommodationUnHave.isChecked)
                    .navigation()
            }
            R.id.tv_experience_hint, R.id.tv_experience -> {//岗位要求-工作经验
                // All three requirement branches open the same fragment with the same current
                // values and the same tag. Only the first argument differs: 0 for experience, 1
                // for education and 2 for salary. The results come back through
                // onAddPostExperienceEvent.
                val experienceFragment =
                    PostExperienceFragment().newInstance(
                        0,
                        experience,
                        education,
                        payMin,
                        payMax,
                        payNum,
                        isExperienceSelect
                    )
                experienceFragment.show(
                    supportFragmentManager,
                    "PostExperienceFragment"
                )
            }
            R.id.tv_education_hint, R.id.tv_education -> {//岗位要求-最低学历
                val educationFragment =
                    PostExperienceFragment().newInstance(
                        1,
                        experience,
                        education,
                        payMin,
                        payMax,
                        payNum,
                        isExperienceSelect
                    )
                educationFragment.show(
                    supportFragmentManager,
                    "PostExperienceFragment"
                )
            }
            R.id.tv_salary_hint, R.id.tv_salary -> {//岗位要求-薪资待遇
                val salaryFragment =
                    PostExperienceFragment().newInstance(
                        2,
                        experience,
                        education,
                        payMin,
                        payMax,
                        payNum,
                        isExperienceSelect
                    )
                salaryFragment.show(supportFragmentManager, "PostExperienceFragment")
            }
            R.id.iv_add -> {//名额加号
                // There is no upper limit here. Setting the text fires the TextWatcher, which
                // parses the same number back into postNum.
                postNum += 1
                binding.etNum.setText(postNum.toString())
                binding.etNum.isFocusable = true
                binding.etNum.isFocusableInTouchMode = true
                binding.etNum.requestFocus()
            }
            R.id.iv_delete -> {//名额-号
                // The count never drops below 0. checkEmpty still treats 0 as incomplete, so a
                // post with 0 openings cannot be submitted.
                if (postNum > 0) {
                    postNum -= 1
                }
                binding.etNum.isFocusable = true
                binding.etNum.isFocusableInTouchMode = true
                binding.etNum.requestFocus()
                binding.etNum.setText(postNum.toString())
            }
            R.id.tv_save -> {//保存
                // What tvSave does depends on the label initData gave it. 取消 closes the screen, 删除
                // asks before deleting, and any other label validates the form and saves it as a
                // template through publishPost("5").
                if (binding.tvSave.text == "取消") {
                    finish()
                } else {
                    if (binding.tvSave.text == "删除") {
                        showDelJobDialog()
                    } else {
                        checkEmpty(1)
                    }
                }
            }
            R.id.tv_send -> {//确认发布
                // checkEmpty(3) checks every required field first. Only if they are all filled
                // does it route by jobType to the publish dialog or to updatePost.
                checkEmpty(3)
            }
            R.id.tvPreview -> {//预览
                // Radio buttons are encoded as in publishPost and updatePost. Full-time is "2",
                // part-time "3"; company is "3", home "2"; certificate is "1"
                // for yes and "2" for no, accommodation "1" for no and "2" for yes. getJobDetail reads the same codes back, so all of these
                // must change together.
                ARouter.getInstance().build("/app/main/tob/PostDetailActivity")
                    .withBoolean("isPreView", true)
                    .withParcelable(
                        "postPreViewBean", PostPreViewBean(
                            binding.etPostName.text.toString(),
                            if (binding.rbWorkFull.isChecked) "2" else "3",
                            if (binding.rbModeCompany.isChecked) "3" else "2",
                            if (binding.rbTeacherHave.isChecked) "1" else "2",
                            if (binding.rbAccommodationHave.isChecked) "1" else "2",
                            jobTypeId,
                            jobTypeMin,
                            experience,
                            education,
                            payMin,
                            payMax,
                            payNum,
                            binding.tvPostDec.text.toString(),
                            addressBean!!.codeArea,
                            addressBean!!.codeCity,
                            addressBean!!.codeProvince,
                            addressBean!!.locationCodes,
                            addressBean!!.locationName,
                            addressBean!!.nameArea,
                            addressBean!!.nameCity,
                            addressBean!!.nameProvince,
                            binding.tvAddressDec.text.toString(),
                            addressBean!!.id,
                            selectWelfareList,
                            binding.etNum.text.toString()
                        )
                    )
                    .navigation()
            }
        }
    }

    /**
     * 检测输入框是否为空，并按 state 进行后续操作
     */
    private fun checkEmpty(state: Int) {
        //1表示保存为模板 2表示返回 3表示发布
        var isEmpty = false
        // In every state an empty field marks the form as incomplete, but its hint only turns red
        // when state is not 2. These text checks work because only getJobDetail and the event
        // handlers fill these views.
        if (binding.etPostName.text.toString().isBlank()) {
            if (state!=2){
                binding.etPostName.setHintTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_ff6555
                    )
                )
            }
            isEmpty = true
        }
        if (binding.tvPostType.text.toString().isBlank()) {
            if (state!=2){
                binding.tvPostType.setHintTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_ff6555
                    )
                )
            }
            isEmpty = true
        }
        if (binding.tvExperience.text.toString().isBlank()) {
            if (state!=2){
                binding.tvExperience.setHintTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_ff6555
                    )
                )
            }
            isEmpty = true
        }
        if (binding.tvEducation.text.toString().isBlank()) {
            if (state!=2){
                binding.tvEducation.setHintTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_ff6555
                    )
                )
            }
            isEmpty = true
        }
        if (binding.tvSalary.text.toString().isBlank()) {
            if (state!=2){
                binding.tvSalary.setHintTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_ff6555
                    )
                )
            }
            isEmpty = true
        }
        if (binding.tvPostDec.text.toString().isBlank()) {
            if (state!=2){
                binding.tvPostDec.setHintTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_ff6555
                    )
                )
            }
            isEmpty = true
        }
        // The recruit count must be a positive number. A blank field or "0" counts as incomplete,
        // but unlike the other fields no hint colour is changed.
        if (binding.etNum.text.toString()
                .isBlank() || binding.etNum.text.toString().toLong() <= 0
        ) {
            isEmpty = true
        }
        // In state 2 an incomplete form just closes the screen without asking. In the other states
        // the screen stays open and a toast says the content is incomplete.
        if (isEmpty) {
            if (state == 2) {
                finish()
            } else {
                toast("当前内容未编辑完整")
            }
        } else {
            // A complete form is saved as a template when state is 1, and asks through the back
            // dialog when state is 2. Otherwise it is submitted according to jobType.
            if (state == 1) {
                publishPost("5")
            } else if (state == 2) {
                showBackSureDialog()
            }else{
                //按进入类型发布或更新
                when (jobType) {
                    // Job types 0, 2, 3 and 4 create a new post through the publish confirmation.
                    // The other cases update the existing id with a fixed state: 1 and 7 send "2",
                    // 5 sends "5", 6 sends "1" and 8 sends "3".
                    0,2,3,4 -> {
                        showPublishDialog()
                    }
                    1 -> {
                        updatePost("2")
                    }
                    5 -> {
                        updatePost("5")
                    }
                    6 -> {
                        updatePost("1")
                    }
                    7 -> {
                        updatePost("2")
                    }
                    8 -> {
                        updatePost("3")
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * 新发布岗位：action=5 存为岗位模板，action=2 保存至待发布，action=1 发布
     */
    private fun publishPost(action: String) {
        // Each welfare id is followed by a comma, and the last comma is cut off below. For
        // example, ids 3 and 5 build "3,5," and are sent as "3,5", while an empty list sends "".
        val stringBuilder = StringBuffer()
        selectWelfareList.forEach {
            stringBuilder.append(it.id).append(",")
        }
        //位置经纬度获取
        var lantitude = ""
        // When position is set, it is read as a JSON object and turned into "latitude,longitude".
        // A missing key leaves its half empty, so a position with only latitude 30.1 gives
        // "30.1,". A blank position sends "".
        addressBean?.let {
            if (!it.position.isNullOrBlank()) {
                val jsonObject = JSONObject(it.position)
                val latitude = if (jsonObject.has("latitude")) jsonObject.getString("latitude") else ""
                val longitude = if (jsonObject.has("longitude")) jsonObject.getString("longitude") else ""
                lantitude = "$latitude,$longitude"
            }
        }
        // The arguments are positional, so their order must match the service method. The radio
        // codes and address fields here follow the same layout as updatePost and the preview. The
        // company id comes from App.instance.companyInfo through safe calls, so it is null if no
        // company info has loaded.
        RetrofitFactory.getFactory().createService()
            .publishPost(
                binding.etPostName.text.toString(),//name	是	string	岗位名称
                if (binding.rbWorkFull.isChecked) "2" else "3",//jobDuties	是	string	工作性质:全职2兼职3
                if (binding.rbModeCompany.isChecked) "3" else "2",//workMode	是	string	工作模式：2、居家3、入公司
                if (binding.rbTeacherHave.isChecked) "1" else "2",//okTeacherCertificate	是	string	老师要求 1有老师资格证2无
                if (binding.rbAccommodationHave.isChecked) "1" else "2",//encase	是	string	住宿要求 是否包食宿；是1，否2
                jobTypeId,
                jobTypeMin,
                experience,
                education,
                payMin,
                payMax,
                payNum,
                binding.tvPostDec.text.toString(),
                addressBean!!.codeArea,//codeArea	是	string	区县编码
                addressBean!!.codeCity,//codeCity	是	string	城市编码
                addressBean!!.codeProvince,//codeProvince	是	string	省编码
                addressBean!!.locationCodes,//locationCodes	是	string	位置-编码
                addressBean!!.locationName,//locationNames	是	string	位置-名称
                addressBean!!.nameArea,//nameArea	是	string	区县名称
                addressBean!!.nameCity,//nameCity	是	string	城市名称
                addressBean!!.nameProvince,//nameProvince	是	string	省名称
                if (stringBuilder.toString().isBlank()) "" else stringBuilder.substring(
                    0, stringBuilder.toString().length - 1
                ),
                binding.etNum.text.toString(),
                action,
                App.instance.companyInfo?.companyUserInfoSuccess?.companyId,
                addressBean!!.doorplate,
                addressBean!!.detailedAddress,
                lantitude,
                addressBean!!.position
            )
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(this) {
                // Nothing happens here, so after a failed request the screen stays open with the
                // form unchanged.
                override fun onFail(e: ApiException?) {

                }

                override fun onSuccess(t: RespBaseInfo?) {
                    // On code 0 the request posts PublishPostSuccessEvent, which other subscribers
                    // can receive. A template save with jobType other than 5 shows the "已存为岗位模板"
                    // dialog, which closes the screen when confirmed. Any other success shows a
                    // toast chosen by action and finishes at once.
                    if (t!=null&&t.code==0) {
                        EventBus.getDefault().post(PublishPostSuccessEvent())
                        if (action=="5"&&jobType!=5){
                            showSureDialog()
                        }else{
                            if (action=="2"){
                                toast("已保存至待发布")
                            }else{
                                toast("发布成功")
                            }
                            finish()
                        }
                    } else {
                        // When the code is not 0, the server's message is shown as a toast if it
                        // is not blank. The screen stays open so the user can try again.
                        t?.message?.let {
                            if (it.isNotBlank()) toast(it)
                        }
                    }
                }
            })
    }

    /**
     * 更新岗位信息，state 为提交的状态
     */
    private fun updatePost(state: String) {
        // The welfare ids are joined with a trailing comma and trimmed the same way as in
        // publishPost, so the same list sends the same text.
        val stringBuilder = StringBuffer()
        selectWelfareList.forEach {
            stringBuilder.append(it.id).append(",")
        }
        //位置经纬度获取
        var lantitude = ""
        addressBean?.let {
            if (!it.position.isNullOrBlank()) {
                val jsonObject = JSONObject(it.position)
                val latitude = if (jsonObject.has("latitude")) jsonObject.getString("latitude") else ""
                val longitude = if (jsonObject.has("longitude")) jsonObject.getString("longitude") else ""
                lantitude = "$latitude,$longitude"
            }
        }
        // The arguments follow the same order as in publishPost, except that state replaces action
        // and the post id comes after the company id. That id is what tells the server which post
        // to change.
        RetrofitFactory.getFactory().createService()
            .updatePost(
                binding.etPostName.text.toString(),
                if (binding.rbWorkFull.isChecked) "2" else "3",
                if (binding.rbModeCompany.isChecked) "3" else "2",
                if (binding.rbTeacherHave.isChecked) "1" else "2",
                if (binding.rbAccommodationHave.isChecked) "1" else "2",
                jobTypeId,
                jobTypeMin,
                experience,
                education,
                payMin,
                payMax,
                payNum,
                binding.tvPostDec.text.toString(),
                addressBean!!.codeArea,//codeArea	是	string	区县编码
                addressBean!!.codeCity,//codeCity	是	string	城市编码
                addressBean!!.codeProvince,//codeProvince	是	string	省编码
                addressBean!!.locationCodes,//locationCodes	是	string	位置-编码
                addressBean!!.locationName,//locationNames	是	string	位置-名称
                addressBean!!.nameArea,//nameArea	是	string	区县名称
                addressBean!!.nameCity,//nameCity	是	string	城市名称
                addressBean!!.nameProvince,//nameProvince	是	string	省名称
                if (stringBuilder.isBlank()) "" else stringBuilder.substring(
                    0, stringBuilder.toString().length - 1
                ),
                binding.etNum.text.toString(),
                state,
                App.instance.companyInfo?.companyUserInfoSuccess?.companyId,
                id,
                addressBean!!.doorplate,
                addressBean!!.detailedAddress,
                lantitude,
                addressBean!!.position
            )
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(this) {
                // A failure does nothing here, so the screen stays open with its current form.
                override fun onFail(e: ApiException?) {

                }

                // Every successful update shows the same toast and closes the screen, whatever
                // state was sent. It also posts PublishPostSuccessEvent for any subscribers.
                override fun onSuccess(t: RespBaseInfo?) {
                    if (t!=null&&t.code==0) {
                        EventBus.getDefault().post(PublishPostSuccessEvent())
                        toast("保存成功")
                        finish()
                    } else {
                        t?.message?.let {
                            if (it.isNotBlank()) toast(it)
                        }
                    }
                }
            })
    }

    /**
     * 获取公司地址信息
     * 获取第一个数据
     */
    private fun getPostAddressList() {
        // This is called from initData for jobType 0 and again after DelPostAddressEvent. It only
        // replaces addressBean when the first address has a detailedAddress, so an empty or
        // unusable list leaves the current address as it was.
        RetrofitFactory.getFactory().createService()
            .getPostAddressList()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<PostAddressBean>(this) {
                override fun onFail(e: ApiException?) {

                }

                override fun onSuccess(t: PostAddressBean?) {
                    if (t != null && t.code == 0) {
                        if (!t.data.isNullOrEmpty() && t.data[0] != null && t.data[0].detailedAddress != null) {
                            addressBean = t.data[0]
                            // Blank or null parts are dropped before joining. For example,
                            // detailedAddress "Main St 5" with a null doorplate shows "Main St 5".
                            binding.tvAddressDec.text =
                                "${if (addressBean!!.detailedAddress.isNullOrBlank()) "" else addressBean!!.detailedAddress}${
                                    if (addressBean!!.doorplate.isNullOrBlank()) "" else addressBean!!.doorplate
                                }"
                            binding.tvAddressDec.typeface = Typeface.DEFAULT_BOLD
                        }
                    }
                }

            })
    }


    /**
     * 根据岗位ID获取信息填充页面
     */
    private fun getJobDetail() {
        // This requests the post for the current id. initData calls it for every jobType except 0,
        // and the template dialog calls it after setting id to the chosen template's id.
        RetrofitFactory.getFactory().createService()
            .getJobDetail(id)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespPostDetailBean>(this) {
                override fun onFail(e: ApiException?) {

                }

                override fun onSuccess(t: RespPostDetailBean?) {
                    // The form is only filled when data is present and the code is 0. Otherwise
                    // nothing changes and no message is shown.
                    t?.data?.let {
                        if (t.code == 0) {
                            isExperienceSelect = true
                            binding.run {
                                etPostName.setText(it.name)
                                // The radio codes are read here in the reverse of how they are
                                // sent. A jobDuties of "2" selects full-time, a workMode of "3"
                                // selects company, and a certificate or accommodation of "1"
                                // selects the have option. Any other value, including null,
                                // selects the opposite button.
                                if (it.jobDuties == "2") {
                                    rbWorkFull.isChecked = true
                                } else {
                                    rbWorkHalf.isChecked = true
                                }
                                if (it.workMode == "3") {
                                    rbModeCompany.isChecked = true
                                } else {
                                    rbModeHome.isChecked = true
                                }
                                if (it.okTeacherCertificate == "1") {
                                    rbTeacherHave.isChecked = true
                                } else {
                                    rbTeacherUnHave.isChecked = true
                                }
                                if (it.encase == "1") {
                                    rbAccommodationHave.isChecked = true
                                } else {
                                    rbAccommodationUnHave.isChecked = true
                                }
                            }
                            jobTypeId = it.jobTypeId ?: ""
                            // relationId prefers jobTypeMin and falls back to jobTypeId. For
                            // example, a jobTypeId of "10" with a blank jobTypeMin gives "10".
                            relationId = if (it.jobTypeMin.isNullOrBlank()) {
                                it.jobTypeId ?: ""
                            } else {
                                it.jobTypeMin ?: ""
                            }
                            if (it.jobTypeVo != null) {
                                selectPostTypeName = it.jobTypeVo!!.showStr
                                binding.tvPostType.text = selectPostTypeName
                                binding.tvPostType.typeface = Typeface.DEFAULT_BOLD
                            }
                            jobTypeMin = it.jobTypeMin ?: ""
                            experience = it.experience ?: ""
                            education = it.education ?: ""
                            // Missing pay values default to "0", "0" and "12". A payMin of "0" is
                            // shown as 面议, while payMin "8", payMax "12" and payNum "13" are shown
                            // as "8-12k·13薪".
                            payMin = it.payMin ?: "0"
                            payMax = it.payMax ?: "0"
                            payNum = it.payNum ?: "12"
                            if (experience.isNullOrBlank()) {
                                binding.tvExperience.text = "不限"
                                binding.tvExperience.typeface = Typeface.DEFAULT_BOLD
                            } else {
                                // The dictionary is scanned in full, so the last matching key sets
                                // the label. If no key matches, the label keeps its earlier text.
                                for (item in experienceList) {
                                    if (experience == item.dictKey) {
                                        binding.tvExperience.text = item.dictValue
                                        binding.tvExperience.typeface = Typeface.DEFAULT_BOLD
                                    }
                                }
                            }
                            if (education.isNullOrBlank()) {
                                binding.tvEducation.text = "不限"
                                binding.tvEducation.typeface = Typeface.DEFAULT_BOLD
                            } else {
                                for (item in educationList) {
                                    if (education == item.dictKey) {
                                        binding.tvEducation.text = item.dictValue
                                        binding.tvEducation.typeface = Typeface.DEFAULT_BOLD
                                    }
                                }
                            }
                            binding.tvSalary.text =
                                if (payMin == "0") "面议" else "${payMin}-${payMax}k·${payNum}薪"
                            binding.tvSalary.typeface = Typeface.DEFAULT_BOLD
                            binding.tvPostDec.text = it.description
                            binding.tvPostDec.typeface = Typeface.DEFAULT_BOLD
                            // This rebuilds addressBean from the detail fields using the
                            // positional Data constructor, so their order must match that
                            // constructor. It is what lets the address screen, the preview and the
                            // submissions reuse the loaded address.
                            addressBean = PostAddressBean.Data(
                                true,
                                it.codeArea,
                                it.codeCity,
                                it.codeProvince,
                                it.companyId,
                                it.detailedAddress,
                                it.doorplate,
                                it.placeId,
                                it.locationCodes,
                                it.locationName,
                                it.nameArea,
                                it.nameCity,
                                it.nameProvince,
                                it.position,
                                "",
                                it.remarks,
                                it.sortNum,
                                ""
                            )
                            binding.tvAddressDec.text = it.detailedAddress + it.doorplate
                            binding.tvAddressDec.typeface = Typeface.DEFAULT_BOLD
                            // Ids and names are split on commas and paired by index. For example,
                            // ids "3,5" with names "A,B" add (3, A) and (5, B) and show "A+B".
                            // These entries are appended to selectWelfareList and do not replace
                            // it.
                            if (!it.welfareIds.isNullOrBlank()){
                                if (it.welfareIds.contains(",")){
                                    val split1 = it.welfareIds.split(",")
                                    val split2 = it.welfareNames!!.split(",")
                                    for (i in split1.indices){
                                        val dataBase = WelfareListBean.Data(true, split1[i], split2[i], "", "")
                                        selectWelfareList.add(dataBase)
                                    }
                                }else{
                                    val dataBase = WelfareListBean.Data(true, it.welfareIds, it.welfareNames, "", "")
                                    selectWelfareList.add(dataBase)
                                }
                                if (selectWelfareList.isEmpty()) {
                                    binding.tvWelfareDec.text = ""
                                    binding.tvWelfareDec.typeface = Typeface.DEFAULT
                                } else {
                                    val stringBuilder = StringBuilder()
                                    for (i in selectWelfareList.indices) {
                                        stringBuilder.append(selectWelfareList[i].name)
                                        if (i != selectWelfareList.size - 1) {
                                            stringBuilder.append("+")
                                        }
                                    }
                                    binding.tvWelfareDec.text = stringBuilder.toString()
                                    binding.tvWelfareDec.typeface = Typeface.DEFAULT_BOLD
                                }
                            }
                            // The recruit count is only set when the detail has one. Setting the
                            // text fires the TextWatcher, which copies the number into postNum.
                            if (!it.numRecruit.isNullOrBlank()) {
                                binding.etNum.setText(it.numRecruit)
                            }
                        }
                    }

                }
            })
    }

    /**
     * 获取岗位模板列表
     */
    private fun getPostList() {
        // The arguments are fixed literals. The template dialog only opens when at least one
        // record comes back, and a failure does nothing.
        RetrofitFactory.getFactory().createService()
            .getPostList("20", "1", "5", "0")
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespPostListBean>(this) {
                override fun onFail(e: ApiException?) {

                }

                override fun onSuccess(t: RespPostListBean?) {
                    if (t != null && t.code == 0) {
                        if (t.data.records.isNotEmpty()) {
                            showModeListDialog(t.data.records)
                        }
                    }
                }

            })
    }


    /**
     * 删除岗位
     */
    private fun delJob(jobInfoId: String) {
        // On success this shows a toast, posts DelPostEvent for any subscribers and finishes. Any
        // other code shows the server's message if there is one and keeps the screen open.
        RetrofitFactory.getFactory().createService()
            .delJob(jobInfoId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(this) {
                override fun onFail(e: ApiException?) {

                }

                override fun onSuccess(t: RespBaseInfo?) {
                    if (t != null && t.code == 0) {
                        toast("删除成功")
                        EventBus.getDefault().post(DelPostEvent())
                        finish()
                    } else {
                        t?.message?.let {
                            if (it.isNotBlank()) toast(it)
                        }
                    }
                }
            })
    }

    /**
     * 显示删除岗位确认弹窗
     */
    private fun showDelJobDialog() {
        // Only the confirm button does anything here, and it deletes the post with the current id.
        // Cancel uses the dialog's default handling.
        if (delJobDialog != null && delJobDialog!!.isShowing) {
            return
        }
        delJobDialog = BaseCancelSureDialog(
            this,
            "提示",
            "是否确认删除岗位？",
            object : BaseCancelSureDialog.OnCancelSureListener {
                override fun clickSure() {
                    delJob(id)
                }

            })
        delJobDialog!!.show()
    }

    /**
     * 显示岗位模板弹窗
     */
    private fun showModeListDialog(postList: MutableList<RespPostListBean.Data.Record>) {
        // Choosing a template replaces id and reloads the form from that template. jobType stays
        // the same, so for jobType 0 a later submission still creates a new post through
        // publishPost and does not send this id.
        if (usePostModeListDialog != null && usePostModeListDialog!!.isShowing) {
            return
        }
        usePostModeListDialog = UsePostModeListDialog(
            this,
            postList,
            experienceList,
            educationList,
            object : UsePostModeListDialog.OnCancelSureListener {
                override fun clickSure(postId: String) {
                    id = postId
                    getJobDetail()
                }

            })
        usePostModeListDialog!!.show()
    }

    /**
     * 显示发布弹窗
     */
    private fun showPublishDialog() {
        // Confirming publishes a new post with action "1". This is reached from checkEmpty(3) for
        // job types 0, 2, 3 and 4.
        if (cancelSureDialog != null && cancelSureDialog!!.isShowing) {
            return
        }
        cancelSureDialog = BaseCancelSureDialog(
            this,
            "提示",
            "是否确认发布岗位",
            object : BaseCancelSureDialog.OnCancelSureListener {
                override fun clickSure() {
                    publishPost("1")
                }
            }
        )
        cancelSureDialog!!.show()
    }

    /**
     * 显示返回确认弹窗
     */
    private fun showBackSureDialog() {
        // Both the back arrow and the system back key end up here, so leaving always asks first.
        // Confirming saves the form to pending with action "2" without running checkEmpty, while
        // cancelling closes the screen without saving.
        if (backDialog != null && backDialog!!.isShowing) {
            return
        }
        backDialog = BaseCancelSureDialog(
            this,
            "提示",
            "岗位内容信息未填写完整，是否需要保存至待发布",
            object : BaseCancelSureDialog.OnCancelSureListener {
                override fun clickSure() {
                    publishPost("2")
                }

                override fun clickCancel() {
                    super.clickCancel()
                    finish()
                }

            }
        )
        backDialog!!.show()
    }


    /**
     * publishPost shows this after a successful template save. Confirming it is what closes the
     * screen.
     */
    private fun showSureDialog() {
        if (sureDialog != null && sureDialog!!.isShowing) {
            return
        }
        sureDialog = BaseSureDialog(
            this,
            "已存为岗位模板",
            object : BaseSureDialog.OnCancelSureListener {
                override fun clickSure() {
                    finish()
                }
            }
        )
        sureDialog!!.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishSelectPostEvent(event: PublishSelectPostEvent) {
        // The chosen category fills in relationId, jobTypeId and jobTypeMin, which are then used
        // when submitting, when previewing and when the category picker is next opened.
        relationId = event.selectId
        jobTypeId = event.jobTypeId
        jobTypeMin = event.jobTypeMin
        selectPostTypeName = event.selectName
        binding.tvPostType.text = event.selectName
        binding.tvPostType.typeface = Typeface.DEFAULT_BOLD
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddPostExperienceEvent(event: AddPostExperienceEvent) {
        // The labels are worked out from the event's keys before the fields are stored, using the
        // same dictionary rules as getJobDetail: a blank key shows 不限 and the last match wins.
        isExperienceSelect = true
        if (event.experience.isNullOrBlank()) {
            binding.tvExperience.text = "不限"
            binding.tvExperience.typeface = Typeface.DEFAULT_BOLD
        } else {
            for (item in experienceList) {
                if (event.experience == item.dictKey) {
                    binding.tvExperience.text = item.dictValue
                    binding.tvExperience.typeface = Typeface.DEFAULT_BOLD
                }
            }
        }
        if (event.education.isNullOrBlank()) {
            binding.tvEducation.text = "不限"
            binding.tvEducation.typeface = Typeface.DEFAULT_BOLD
        } else {
            for (item in educationList) {
                if (event.education == item.dictKey) {
                    binding.tvEducation.text = item.dictValue
                    binding.tvEducation.typeface = Typeface.DEFAULT_BOLD
                }
            }
        }
        // These are stored so they can be sent on submit and passed back into
        // PostExperienceFragment. The salary label then follows the same 面议 rule and format as
        // getJobDetail.
        experience = event.experience
        education = event.education
        payMin = event.payMin
        payMax = event.payMax
        payNum = event.payNum
        binding.tvSalary.text =
            if (event.payMin == "0") "面议" else "${event.payMin}-${event.payMax}k·${event.payNum}薪"
        binding.tvSalary.typeface = Typeface.DEFAULT_BOLD
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostDescEvent(event: PostDescEvent) {
        // The text is stored only in tvPostDec. It is read back from there for the preview and
        // both submit requests, and checkEmpty checks it is not blank.
        binding.tvPostDec.text = event.desc
        binding.tvPostDec.typeface = Typeface.DEFAULT_BOLD
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostAddressEvent(event: PostAddressEvent) {
        // The whole address is replaced by the one from the event. Its detailedAddress and
        // doorplate are joined to make the label.
        addressBean = event.bean
        binding.tvAddressDec.text = event.bean.detailedAddress + event.bean.doorplate
        binding.tvAddressDec.typeface = Typeface.DEFAULT_BOLD
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDelPostAddressEvent(event: DelPostAddressEvent) {
        // The address list is reloaded after a deletion. getPostAddressList only replaces
        // addressBean when the first entry has a detailedAddress, so otherwise the current address
        // stays.
        getPostAddressList()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishSelectWelfareEvent(event: PublishSelectWelfareEvent) {
        // The list is cleared before the new selection is added, so the list matches the picker's
        // choice exactly. An empty choice clears the label and sets the normal typeface again.
        selectWelfareList.clear()
        selectWelfareList.addAll(event.welfareList)
        if (selectWelfareList.isEmpty()) {
            binding.tvWelfareDec.text = ""
            binding.tvWelfareDec.typeface = Typeface.DEFAULT
        } else {
            val stringBuilder = StringBuilder()
            for (i in selectWelfareList.indices) {
                stringBuilder.append(selectWelfareList[i].name)
                if (i != selectWelfareList.size - 1) {
                    stringBuilder.append("+")
                }
            }
            binding.tvWelfareDec.text = stringBuilder.toString()
            binding.tvWelfareDec.typeface = Typeface.DEFAULT_BOLD
        }
    }
    /**
     * super is not called, so the system back key never closes the screen directly. Closing
     * happens through the dialog's cancel or after a save.
     */
    override fun onBackPressed() {
        showBackSureDialog()
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy means no EventBus handler runs on a destroyed
        // activity's views.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
