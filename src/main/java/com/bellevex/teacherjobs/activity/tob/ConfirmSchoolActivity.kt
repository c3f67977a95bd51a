/*
 * Shows one school's detail page in one of two modes: confirming and joining a school, or viewing
 * the user's own school when isTabMine is set. Route extras are copied into the public fields
 * first. initView then builds three lists (member avatars, welfare labels, album), and
 * initListener wires clicks and the header fade. initData sets the title and button for the mode
 * and loads the details. getCompanyMessage runs again on every onResume and on each
 * RefreshEditSchoolEvent, clearing and refilling the backing lists and showing or hiding each
 * section. In join mode, the button calls joinSchool, which opens the join screen on success and
 * closes this one.
 */
package com.bellevex.teacherjobs.activity.tob

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.github.ielse.imagewatcher.ImageWatcherHelper
import com.bellevex.teacherjobs.Glide.GlideImageLoader
import com.bellevex.teacherjobs.Glide.GlideSimpleLoader
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.databinding.ActivityConfirmSchoolBinding
import com.bellevex.teacherjobs.databinding.ItemMembersBinding
import com.bellevex.teacherjobs.databinding.ItemSchoolPictureBinding
import com.bellevex.teacherjobs.databinding.ItemTreatBinding
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.entity.RespSchoolDetailBean
import com.bellevex.teacherjobs.entity.WelfareListBean
import com.bellevex.teacherjobs.event.RefreshEditSchoolEvent
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.bellevex.teacherjobs.views.decoration.GridItemDecoration
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Describe: 确认学校
 */
class ConfirmSchoolActivity : BaseBindingActivity<ActivityConfirmSchoolBinding>() {

    /**
     * Filled from the route extra and keeps its empty default when the extra is absent; used by
     * the detail request, joinSchool and every route opened from this page.
     */
    @JvmField
    var schoolId = ""

    /**
     * Read only as an argument to joinSchool, together with name and typePost below.
     */
    @JvmField
    var photoUrl = ""

    @JvmField
    var name = ""

    @JvmField
    var typePost = ""

    /**
     * In mine mode only the value "1" shows the edit button; it is also embedded in the params
     * JSON sent to the members-list screen.
     */
    @JvmField
    var permission = ""

    /**
     * Chooses the mode: the title, button text, button action and members route all branch on it.
     */
    @JvmField
    var isTabMine = false

    /**
     * Created in initView before any album click can reach it; album pictures open in this viewer.
     */
    lateinit var iwHelper: ImageWatcherHelper //图片预览辅助类
    private var membersAdapter: BaseBindingQuickAdapter<RespSchoolDetailBean.Data.UserPhoto, ItemMembersBinding>?= null
    lateinit var schoolAdapter: BaseBindingQuickAdapter<String, ItemSchoolPictureBinding>
    private var treatAdapter: BaseBindingQuickAdapter<String, ItemTreatBinding>?= null
    /**
     * Rebuilt on each successful load, pairing each welfare id with its name and marking it
     * selected.
     */
    var selectWelfareList = arrayListOf<WelfareListBean.Data>()

    /**
     * These backing lists are reused across reloads and cleared before refilling, so repeated
     * loads do not stack duplicates.
     */
    private var membersList: MutableList<RespSchoolDetailBean.Data.UserPhoto>  = ArrayList()
    private var treatList:  MutableList<String>  = ArrayList()
    private var schoolList:  MutableList<String> = ArrayList()
    override fun initImmersionBar() {
        super.initImmersionBar()
        // Resets earlier bar settings, then uses a transparent status bar with dark icons to suit
        // the light page.
        mImmersionBar.reset().transparentStatusBar().statusBarDarkFont(true).init()
    }

    override fun initView() {
        // Must run before anything reads schoolId, permission or isTabMine, because it copies the
        // intent extras into those fields.
        ARouter.getInstance().inject(this)
        // Registration lets onRefreshEditSchoolEvent receive events; onDestroy undoes it.
        EventBus.getDefault().register(this)
        iwHelper = ImageWatcherHelper.with(this, GlideSimpleLoader())
        //成员头像
        val membersManager = LinearLayoutManager(this)
        membersManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.mRvMembers.layoutManager = membersManager
        membersAdapter = object : BaseBindingQuickAdapter<RespSchoolDetailBean.Data.UserPhoto, ItemMembersBinding>(){
            override fun convert(
                holder: BaseBindingHolder,
                item: RespSchoolDetailBean.Data.UserPhoto
            ) = with(holder.viewBinding) {
                // A null or blank avatar URL shows the bundled logo; otherwise the image loads
                // cropped to a circle.
                if (item.photo.isNullOrBlank()){
                    itemIv.setImageResource(R.drawable.icon_user_b_logo)
                }else{
                    GlideImageLoader().displayCircleCrop(
                        this@ConfirmSchoolActivity,
                        item.photo ?: "",
                        itemIv
                    )
                }
            }
        }
        binding.mRvMembers.adapter = membersAdapter

        //办学福利
        binding.mRvTreat.layoutManager = GridLayoutManager(this, 3)
        // Adds 10dp, converted to pixels, between cells of the three-column welfare grid.
        binding.mRvTreat.addItemDecoration(GridItemDecoration(ToolUtils.dip2px(this, 10f)))
        treatAdapter = object : BaseBindingQuickAdapter<String, ItemTreatBinding>(){
            override fun convert(
                holder: BaseBindingHolder,
                item: String
            ) = with(holder.viewBinding){
                titleTv.text = item
            }
        }
        binding.mRvTreat.adapter = treatAdapter

        //学校相册
        val albumManager = LinearLayoutManager(this)
        albumManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.mRvAlbum.layoutManager = albumManager
        schoolAdapter = object : BaseBindingQuickAdapter<String, ItemSchoolPictureBinding>(){
            override fun convert(holder: BaseBindingHolder, item: String) = with(holder.viewBinding) {
                GlideImageLoader().displayRoundedCornersTransformation(
                    this@ConfirmSchoolActivity,
                    itemIv,
                    item,
                    8f,
                    RoundedCornersTransformation.CornerType.ALL
                )
                // Only the first album item shows its lineView.
                if (holder.layoutPosition == 0) {
                    lineView.visibility = View.VISIBLE
                } else {
                    lineView.visibility = View.GONE
                }

                // Builds a map from this picture's adapter position to its view, plus a Uri list
                // of every album URL, so the viewer opens on the tapped picture and can page
                // through all of them.
                itemIv.setOnClickListener {
                    val imageViews = SparseArray<ImageView>() //这里把图片View存进去
                    imageViews.put(holder.layoutPosition, itemIv)
                    //图片数组
                    val uriList = ArrayList<Uri>()
                    // Reads the adapter's current data, which is the schoolList assigned on the
                    // last successful load.
                    schoolAdapter.data.forEach {
                        uriList.add(Uri.parse(it))
                    }
                    iwHelper.show(itemIv, imageViews, uriList)
                }
            }
        }
        binding.mRvAlbum.adapter = schoolAdapter
    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.addTv.setOnClickListener(this)
        binding.mIvMembersRight.setOnClickListener(this)
        binding.mRvMembers.setOnClickListener(this)
        binding.mTvMembersNum.setOnClickListener(this)

        //点击查看成员
        membersAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                ARouter.getInstance().build("/app/main/tob/SchoolMemberActivity")
                    .withString("schoolId", schoolId)
                    .navigation()
            }

        })

        // 顶部滚动
        binding.mScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            //占位View的高度
            val height = binding.spacer.measuredHeight
            // getLocalVisibleRect overwrites this rect and returns false when no part of the
            // spacer is visible.
            val localRect = Rect()
            binding.mScrollView.getHitRect(localRect)
            //判断占位View是否已经不可见
            if (!binding.spacer.getLocalVisibleRect(localRect)) {
                //置为默认值
                binding.mIvHeadView.alpha = 0f
            } else {
                // Fades the header image as the page scrolls. For example, with a spacer height of
                // 200, scrollY 50 gives alpha 0.75, and scrollY 200 gives 0.
                binding.mIvHeadView.alpha = 1 - scrollY * 1.0f / height * 1.0f
            }
        })
    }

    override fun initData() {
        if (isTabMine) {
            binding.tvTitle.text = "我的学校"
            binding.addTv.text = "编辑学校信息"
            // Only members with permission "1" may edit, so the button stays hidden for every
            // other value.
            if (permission == "1") {
                binding.addTv.visibility = View.VISIBLE
            } else {
                binding.addTv.visibility = View.GONE
            }
        } else {
            binding.tvTitle.text = "确认学校"
            binding.addTv.text = "加入该学校"
        }
        getCompanyMessage()
    }

    override fun onClick(v: View?) {
        // Hides the soft keyboard before handling any click.
        ToolUtils.HideKeyboard(v)
        when (v?.id) {
            R.id.backIv -> finish()
            R.id.addTv ->{
                if (isTabMine) {
                    ARouter.getInstance().build("/app/main/tob/EditSchoolActivity")
                        .withString("schoolId", schoolId)
                        .navigation()
                } else {
                    joinSchool()
                }
            }
            R.id.mIvMembersRight, R.id.mTvMembersNum ->{
                if (isTabMine) {
                    // In mine mode the members list opens a React Native screen; params is a JSON
                    // string built by interpolation, for example
                    // {"companyId":"12","permission":"1"}.
                    ARouter.getInstance().build("/app/main/rn/RNPackageActivity")
                        .withString("moduleName", "teacherjobs")
                        .withString("params", "{\"companyId\":\"$schoolId\",\"permission\":\"$permission\"}")
                        .withString("path", "SchoolMembersList")
                        .navigation()
                } else {
                    ARouter.getInstance().build("/app/main/tob/SchoolMemberActivity")
                        .withString("schoolId", schoolId)
                        .navigation()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume shows changes made on the edit screen as soon as the user
        // returns.
        getCompanyMessage()
    }


    /**
     * 获取学校详情
     */
    private fun getCompanyMessage(){
        // Tied to the DESTROY event, so no result reaches the views after the activity is
        // destroyed; the request runs on the io scheduler and results arrive on the main thread.
        RetrofitFactory.getFactory().createService().getCompanyMessage(schoolId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespSchoolDetailBean?>(this){
                override fun onSuccess(t: RespSchoolDetailBean?) {
                    // Only code 0 with data fills the page; any other response just shows its
                    // message when there is one.
                    if(t != null && t.code == 0 && t.data != null){
                        if (t.data.photo.isNullOrBlank()){ // 头像
                            binding.mIvIcon.setImageResource(R.drawable.icon_school_logo)
                        }else{
                            GlideImageLoader().displayRoundedCornersTransformation(
                                this@ConfirmSchoolActivity,
                                binding.mIvIcon,
                                t.data.photo,
                                8f,
                                RoundedCornersTransformation.CornerType.ALL
                            )
                        }
                        binding.mTvName.text = t.data.name ?: "" // 校名
                        // Null parts become empty strings, so city "A" with a null nature reads
                        // "A|".
                        binding.addressTv.text = "${t.data.city ?: ""}|${t.data.nature ?: ""}" // 地址与性质
                        binding.mTvAddressDetail.text = t.data.address ?: "" // 详细地址
                        // A null count still shows the unit, as "人".
                        binding.mTvMembersNum.text = "${t.data.userNumber ?: ""}人" //成员数量
                        binding.mTvIntroDetail.text = t.data.profile ?: "" // 学校简介

                        // 隐藏为空的地址和简介
                        if (t.data.address.isNullOrBlank()) {
                            binding.mTvAddress.visibility = View.GONE
                            binding.mTvAddressDetail.visibility = View.GONE
                        } else {
                            binding.mTvAddress.visibility = View.VISIBLE
                            binding.mTvAddressDetail.visibility = View.VISIBLE
                        }
                        if (t.data.profile.isNullOrBlank()) {
                            binding.mTvIntro.visibility = View.GONE
                            binding.mTvIntroDetail.visibility = View.GONE
                        } else {
                            binding.mTvIntro.visibility = View.VISIBLE
                            binding.mTvIntroDetail.visibility = View.VISIBLE
                        }

                        // 成员头像
                        membersList.clear()
                        if (t.data.userPhotos.isNullOrEmpty()) {
                            binding.mTvMembers.visibility = View.GONE
                            binding.mIvMembersRight.visibility = View.GONE
                            binding.mTvMembersNum.visibility = View.GONE
                            binding.mRvMembers.visibility = View.GONE
                        } else {
                            binding.mTvMembers.visibility = View.VISIBLE
                            binding.mIvMembersRight.visibility = View.VISIBLE
                            binding.mTvMembersNum.visibility = View.VISIBLE
                            binding.mRvMembers.visibility = View.VISIBLE
                            // At most eight avatars are shown. For example, 12 photos give the
                            // first eight (indices 0 to 7).
                            if (t.data.userPhotos.size > 8) {
                                membersList.addAll(t.data.userPhotos.subList(0, 8))
                            } else {
                                membersList.addAll(t.data.userPhotos)
                            }
                            // The same list instance is assigned on every load, so
                            // notifyDataSetChanged is what redraws the refilled contents.
                            membersAdapter!!.data = membersList
                            membersAdapter!!.notifyDataSetChanged()
                        }

                        // 办学福利
                        treatList.clear()
                        selectWelfareList.clear()
                        if (t.data.welfares.isNullOrEmpty()) {
                            binding.mTvTreat.visibility = View.GONE
                            binding.mRvTreat.visibility = View.GONE
                        } else {
                            binding.mTvTreat.visibility = View.VISIBLE
                            binding.mRvTreat.visibility = View.VISIBLE
                            treatList.addAll(t.data.welfares)
                            // welfareIds is a comma-separated list matched to welfares by index.
                            // For example, "3,7" with names [A, B] gives (3, A) and (7, B).
                            // Without a comma, the whole string is paired with the first name. The
                            // id list needs an entry for every name.
                            if (t.data.welfareIds!!.contains(",")) {
                                val welfareIdList = t.data.welfareIds!!.split(",")
                                for (i in 0 until t.data.welfares.size) {
                                    selectWelfareList.add(WelfareListBean.Data(true, welfareIdList[i], t.data.welfares[i]))
                                }
                            } else {
                                selectWelfareList.add(WelfareListBean.Data(true, t.data.welfareIds, t.data.welfares[0]))
                            }
                            treatAdapter!!.data = treatList
                            treatAdapter!!.notifyDataSetChanged()
                        }

                        // 学校相册
                        schoolList.clear()
                        if (t.data.photos.isNullOrEmpty()){
                            binding.mTvAlbum.visibility = View.GONE
                            binding.mRvAlbum.visibility = View.GONE
                        }else{
                            binding.mTvAlbum.visibility = View.VISIBLE
                            binding.mRvAlbum.visibility = View.VISIBLE
                            // photos is one comma-separated string of URLs. For example, "u1,u2"
                            // becomes two album items, and a string with no comma becomes a single
                            // item.
                            if (t.data.photos!!.contains(",")) {
                                schoolList.addAll(t.data.photos!!.split(","))
                            } else {
                                schoolList.add(t.data.photos!!)
                            }
                            schoolAdapter.data = schoolList
                            schoolAdapter.notifyDataSetChanged()
                        }
                    } else{
                        if (t != null && !t.message.isNullOrBlank()) {
                            toast(t.message!!)
                        }
                    }
                }

                // Failures leave the page showing whatever was loaded before.
                override fun onFail(e: ApiException) {
                }
            })
    }

    /**
     * 加入学校
     */
    private fun joinSchool() {
        // Sends the school id with the name, photo and post type received as route extras.
        RetrofitFactory.getFactory().createService().joinSchool(
            schoolId,
            name,
            photoUrl,
            typePost
        )
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo?>(this){
                override fun onSuccess(t: RespBaseInfo?) {
                    if (t != null && t.code == 0) {
                        // Opens the join screen with CLEAR_TOP and NEW_TASK, then finishes this
                        // page so the user cannot come back to it.
                        ARouter.getInstance().build("/app/main/tob/JoinSchoolActivity")
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                            .navigation()
                        finish()
                    } else {
                        if (t != null && !t.message.isNullOrBlank()) {
                            toast(t.message!!)
                        }
                    }
                }

                override fun onFail(e: ApiException) {
                }
            })
    }

    /**
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEditSchoolEvent(event: RefreshEditSchoolEvent) {
        // An edit elsewhere triggers a fresh load of the details.
        getCompanyMessage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters to match the registration in initView, so events no longer reach this
        // destroyed instance.
        EventBus.getDefault().unregister(this)
    }

}
