package com.bellevex.teacherjobs.fragments.toc

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import classcool_enterprise.zhixing.com.classcool_enterprise.utils.SPUtils
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseFragment
import com.bellevex.teacherjobs.databinding.FragmentDeliveryMessageBinding
import com.bellevex.teacherjobs.databinding.FragmentInteractiveMessageBinding
import com.bellevex.teacherjobs.databinding.FragmentTocMessageBinding
import com.bellevex.teacherjobs.entity.BaseBean
import com.bellevex.teacherjobs.entity.MessageCountBean
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.event.CleanAllMessageEvent
import com.bellevex.teacherjobs.event.LoginSuccessEvent
import com.bellevex.teacherjobs.event.MessageEvent
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The job seeker's message tab: delivery notifications (four process tabs) and interaction
 * notifications (two tabs), each a pager of list fragments; the unread counts on the switches;
 * the clear icon marks every message read.
 */
class TabTocMessageFragment : BaseFragment<FragmentTocMessageBinding>() {

    private lateinit var deliveryBinding: FragmentDeliveryMessageBinding
    private lateinit var interactiveBinding: FragmentInteractiveMessageBinding

    /** 0: delivery messages shown, 1: interaction messages shown. */
    private var currentPos = 0

    override fun initView() {
        EventBus.getDefault().register(this)
        deliveryBinding = FragmentDeliveryMessageBinding.inflate(layoutInflater, binding.fragmentContainer, true)
        interactiveBinding = FragmentInteractiveMessageBinding.inflate(layoutInflater, binding.fragmentContainer, true)
        val deliveryTitles = arrayOf("投递成功", "被查看", "邀面试", "不合适")
        val deliveryFragments = ArrayList<Fragment>(deliveryTitles.indices.map { DeliveryMessageListFragment.newInstance(it) })
        deliveryBinding.vpDelivery.offscreenPageLimit = deliveryFragments.size
        deliveryBinding.tabDelivery.setViewPager(deliveryBinding.vpDelivery, deliveryTitles, activity, deliveryFragments)
        val interactiveTitles = arrayOf("对我感兴趣", "邀请投递")
        val interactiveFragments = ArrayList<Fragment>(interactiveTitles.indices.map { InteractiveMessageListFragment.newInstance(it) })
        interactiveBinding.vpInteractive.offscreenPageLimit = interactiveFragments.size
        interactiveBinding.tabInteractive.setViewPager(interactiveBinding.vpInteractive, interactiveTitles, activity, interactiveFragments)
        showPos(0)
    }

    override fun initListener() {
        binding.sendMessageRv.setOnClickListener(this)
        binding.interactionMessageRv.setOnClickListener(this)
        binding.clearIv.setOnClickListener(this)
        deliveryBinding.textOpen.setOnClickListener(this)
        deliveryBinding.textClose.setOnClickListener(this)
    }

    override fun initData() {
        // The notification prompt shows while the app may not post notifications.
        deliveryBinding.layoutOre.visibility =
            if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) View.GONE else View.VISIBLE
        getMessageCount()
    }

    override fun initImmersionBar() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.sendMessageRv -> showPos(0)
            R.id.interactionMessageRv -> showPos(1)
            R.id.clearIv -> if (isLogin()) readAll()
            R.id.textOpen -> startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + requireContext().packageName))
            )
            R.id.textClose -> deliveryBinding.layoutOre.visibility = View.GONE
        }
    }

    private fun showPos(pos: Int) {
        currentPos = pos
        deliveryBinding.root.visibility = if (pos == 0) View.VISIBLE else View.GONE
        interactiveBinding.root.visibility = if (pos == 1) View.VISIBLE else View.GONE
        binding.sendMessageRv.isSelected = pos == 0
        binding.interactionMessageRv.isSelected = pos == 1
    }

    private fun isLogin() = !SPUtils.getStringPreference(requireActivity(), "slswApp", "token", "").isNullOrBlank()

    /** The unread counts of both kinds on their switches; a count of 0 hides its badge. */
    private fun getMessageCount() {
        if (!isLogin()) {
            binding.sendMessageRedTv.visibility = View.GONE
            binding.interactionMessageRedTv.visibility = View.GONE
            return
        }
        val service = RetrofitFactory.getFactory().createService()
        service.getDMessageCount()
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseBean<MessageCountBean.DMessage>>(activity) {
                override fun onSuccess(t: BaseBean<MessageCountBean.DMessage>?) {
                    if (t?.code == 0 && t.data != null) showCount(binding.sendMessageRedTv, t.data.sumMessage)
                }

                override fun onFail(e: ApiException?) {
                }
            })
        service.getIMessageCount()
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseBean<MessageCountBean.IMessage>>(activity) {
                override fun onSuccess(t: BaseBean<MessageCountBean.IMessage>?) {
                    if (t?.code == 0 && t.data != null) showCount(binding.interactionMessageRedTv, t.data.sumMessage)
                }

                override fun onFail(e: ApiException?) {
                }
            })
    }

    private fun showCount(view: android.widget.TextView, count: Int) {
        view.visibility = if (count > 0) View.VISIBLE else View.GONE
        view.text = count.toString()
    }

    /** Marks every delivery and interaction message read, then reloads both lists and the counts. */
    private fun readAll() {
        val service = RetrofitFactory.getFactory().createService()
        service.readMessageDAll()
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(activity) {
                override fun onSuccess(t: RespBaseInfo?) {
                    if (t?.code == 0) EventBus.getDefault().post(CleanAllMessageEvent(0))
                    EventBus.getDefault().post(MessageEvent())
                }

                override fun onFail(e: ApiException?) {
                }
            })
        service.readMessageIAll()
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(activity) {
                override fun onSuccess(t: RespBaseInfo?) {
                    if (t?.code == 0) EventBus.getDefault().post(CleanAllMessageEvent(1))
                    EventBus.getDefault().post(MessageEvent())
                }

                override fun onFail(e: ApiException?) {
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        getMessageCount()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        getMessageCount()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
