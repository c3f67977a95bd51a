/*
 * Shows the user's certificates as a list they can toggle, lets them pick any subset, and saves
 * the picked ids to the server. initData fetches the list into certificateList, and the adapter
 * styles each row from its choose flag. Item clicks flip that flag and restyle the save button
 * through changeSaveColor. Saving joins the chosen ids into one comma-separated string, and a
 * successful update posts RefreshInformationEvent and closes the screen. The activity stays
 * registered with EventBus for its whole life, so an AddOtherCertificateEvent triggers a reload of
 * the list.
 */
package com.bellevex.teacherjobs.activity.toc

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.databinding.ActivityAddCertificateBinding
import com.bellevex.teacherjobs.databinding.ItemCertificateBinding
import com.bellevex.teacherjobs.entity.CertificateItemBean
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.event.AddOtherCertificateEvent
import com.bellevex.teacherjobs.event.RefreshInformationEvent
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.ApiService
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddCertificateActivity : BaseBindingActivity<ActivityAddCertificateBinding>(),
    View.OnClickListener {

    private var certificateAdapter: BaseBindingQuickAdapter<CertificateItemBean.Data, ItemCertificateBinding>? =
        null
    /**
     * Backing list for the rows. The click handler and the save path index and scan it by adapter
     * position, so it must hold the same items in the same order as the adapter.
     */
    private var certificateList = mutableListOf<CertificateItemBean.Data>()

    override fun initView() {
        EventBus.getDefault().register(this)
        binding.certificateRv.layoutManager = LinearLayoutManager(this)

        certificateAdapter =
            object :
                BaseBindingQuickAdapter<CertificateItemBean.Data, ItemCertificateBinding>() {
                override fun convert(
                    holder: BaseBindingHolder,
                    item: CertificateItemBean.Data
                ) {
                    val itemBinding = holder.getViewBinding<ItemCertificateBinding>()
                    // Only the first row shows lineView, and every later row hides it.
                    if (holder.layoutPosition == 0) {
                        itemBinding.lineView.visibility = View.VISIBLE
                    } else {
                        itemBinding.lineView.visibility = View.GONE
                    }

                    itemBinding.contentTv.text = item.name ?: ""

                    // choose == 1 draws the selected style: highlighted border, bold blue text and
                    // a checked icon. Any other value draws the plain style. Both branches set
                    // every styled property, so a reused holder never keeps the previous row's
                    // look.
                    if (item.choose == 1) {
                        itemBinding.itemLl.setBackgroundResource(R.drawable.shape_ellipse_stroke_4c6ef4_bg_f1f4fe_4dp)
                        itemBinding.contentTv.setTextColor(
                            ContextCompat.getColor(
                                this@AddCertificateActivity,
                                R.color.color_4c6ef4
                            )
                        )
                        itemBinding.contentTv.typeface = Typeface.DEFAULT_BOLD
                        itemBinding.checkIv.setImageResource(R.drawable.icon_certificate_check)
                    } else {
                        itemBinding.itemLl.setBackgroundResource(R.drawable.shape_ellipse_stroke_e7e7e7_4dp)
                        itemBinding.contentTv.setTextColor(
                            ContextCompat.getColor(
                                this@AddCertificateActivity,
                                R.color.color_333333
                            )
                        )
                        itemBinding.contentTv.typeface = Typeface.DEFAULT
                        itemBinding.checkIv.setImageResource(R.drawable.icon_certificate_un_check)

                    }

                    // tagTv uses INVISIBLE rather than GONE, so it keeps its space and rows line
                    // up whether or not the tag shows.
                    if (item.type == "2") {
                        itemBinding.tagTv.visibility = View.VISIBLE
                    } else {
                        itemBinding.tagTv.visibility = View.INVISIBLE
                    }

                }
            }

        binding.certificateRv.adapter = certificateAdapter
    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.saveTv.setOnClickListener(this)
        binding.addTv.setOnClickListener(this)

        // Toggles between the two choose values: 2 becomes 1, and anything else, including 1,
        // becomes 2. Only the clicked row is redrawn, then the save button state is recomputed.
        certificateAdapter?.setOnItemClickListener { adapter, view, position ->
            //更新选中状态
            if (certificateList[position].choose == 2) {
                certificateList[position].choose = 1
            } else {
                certificateList[position].choose = 2
            }
            certificateAdapter?.notifyItemChanged(position)
            changeSaveColor()
        }
    }

    override fun initData() {
        getCertificateList()
    }

    override fun onClick(v: View?) {
        ToolUtils.HideKeyboard(v)
        when (v?.id) {
            R.id.backIv -> {
                finish()
            }

            R.id.addTv -> {
                ARouter.getInstance()
                    .build("/app/main/toc/AddOtherCertificateActivity")
                    .navigation()
            }

            R.id.saveTv -> {
                // Builds the id list. For example, chosen ids 3 and 7 give "3,7,", and the
                // trailing comma is cut so "3,7" is sent.
                val sb = StringBuilder()
                certificateList.forEach {
                    if (it.choose == 1) {
                        sb.append(it.id)
                        sb.append(",")
                    }
                }
                // With nothing chosen the builder stays empty, so the click does nothing. This
                // check also keeps substring from getting a negative end index.
                if (sb.isBlank()) return
                val ids = sb.substring(0, sb.length - 1)
                updateCertificate(ids)
            }
        }
    }

    private fun changeSaveColor() {
        // Resets first, then sets again only if at least one row has choose == 1, so the save
        // button is selected exactly when something is chosen.
        binding.saveTv.isSelected = false
        val sb = StringBuilder()
        certificateList.forEach {
            if (it.choose == 1) {
                sb.append(it.id)
                sb.append(",")
            }
        }
        if (sb.isBlank()) return
        binding.saveTv.isSelected = true
    }

    /**
     * Loads the certificates for the current user id. The call runs on the io scheduler and
     * results arrive on the main thread. bindUntilEvent(DESTROY) drops the subscription when the
     * activity is destroyed, so no callback touches a finished screen.
     */
    private fun getCertificateList() {
        RetrofitFactory.getFactory().createService()
            .getCertificateList(App.instance.userDetailBean?.id)
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<CertificateItemBean>(this) {
                override fun onSuccess(t: CertificateItemBean?) {
                    if (t?.code == 0) {
                        // Only a code 0 response with a non-empty data list replaces the rows. The
                        // new items and their server-side choose flags overwrite any unsaved local
                        // toggles. Otherwise the current list stays as it is.
                        if (!t.data.isNullOrEmpty()) {
                            t.data?.let {
                                certificateList.clear()
                                certificateList.addAll(it)
                                certificateAdapter?.data = certificateList
                                certificateAdapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }

                override fun onFail(e: ApiException?) {
                }
            })
    }

    /**
     * Sends the comma-separated ids with the current user id. On code 0 it posts
     * RefreshInformationEvent so other screens can refresh, then closes. On any other code it
     * shows the server message when one is present.
     */
    private fun updateCertificate(ids: String) {
        RetrofitFactory.getFactory().createService()
            .updateCertificate(ids, App.instance.userDetailBean?.id)
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(this) {
                override fun onSuccess(t: RespBaseInfo?) {
                    if (t?.code == 0) {
                        EventBus.getDefault().post(RefreshInformationEvent())
                        finish()
                    } else {
                        if (!t?.message.isNullOrEmpty()) {
                            toast(t!!.message!!)
                        }
                    }
                }

                override fun onFail(e: ApiException?) {
                }
            })
    }

    /**
     * Runs on the main thread and refetches the whole list, so a certificate added on the other
     * screen appears here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddOtherCertificateEvent(addOtherCertificateEvent: AddOtherCertificateEvent) {
        //刷新列表
        getCertificateList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView. Without it, EventBus would keep a reference to
        // the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this)
    }
}
