/*
 * Shows a city chooser over an activity that sets no content view. If App holds a user detail, the
 * activity fetches the user's city from the API. It opens ChooseCityFragment only when the
 * response has code 0, a non-blank full name and at least one district. The activity acts as its
 * own RxLifecycle provider by pushing each lifecycle callback into a BehaviorSubject, and the
 * request bound to DESTROY is dropped once the activity is destroyed. Route values must be
 * injected before the request because the dialog receives path and params.
 */
package com.bellevex.teacherjobs.activity.rn

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.entity.RespUserCityBean
import com.bellevex.teacherjobs.fragments.dialog.ChooseCityFragment
import com.bellevex.teacherjobs.utils.AppManager
import com.bellevex.teacherjobs.utils.http.ApiService
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.RxLifecycleAndroid
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class ChooseAreaActivity : AppCompatActivity(), LifecycleProvider<ActivityEvent> {

    @JvmField
    var moduleName: String = ""

    @JvmField
    var path: String = ""

    @JvmField
    var params: String = ""

    /**
     * provinceId and cityId are reset to "" at the start of each request and filled only from a
     * response that also carries districts.
     */
    var provinceId = ""

    var cityId = ""

    /**
     * Cleared before each request and then filled with the response's districts just before it is
     * handed to ChooseCityFragment.
     */
    var addressList = arrayListOf<RespUserCityBean.Data.UserCityDistrictVo>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lifecycleSubject is declared further down, but property initializers run during
        // construction, so it already exists here.
        lifecycleSubject.onNext(ActivityEvent.CREATE)
        // Injection has to happen before getUserCity, or the dialog would be built with the empty
        // default path and params.
        ARouter.getInstance().inject(this)
        AppManager.getInstance().addActivity(this)
        initImmersionBar()
        // With no user detail, no request is made and the activity stays open with nothing shown.
        if (App.getInstance().userDetailBean != null) {
            getUserCity()
        }
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this)?.fitsSystemWindows(false)
            ?.statusBarDarkFont(true)
            ?.statusBarColor(R.color.transparent)
            ?.init()
    }

    private fun getUserCity() {
        // Clearing first keeps the ids and districts of an earlier response from mixing with this
        // one.
        cityId = ""
        provinceId = ""
        addressList.clear()
        val service: ApiService = RetrofitFactory.getFactory().createService()
        // The call runs on an io thread and delivers on the main thread, so the fragment
        // transaction below runs on the UI thread. The DESTROY binding ends the stream if the
        // activity dies first.
        service.getUserCity()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespUserCityBean?>(this) {
                override fun onSuccess(t: RespUserCityBean?) {
                    // Only code 0 counts as success; any other code is ignored without showing
                    // anything.
                    if (t != null && t.code == 0) {
                        if (t.data != null && !t.data?.fullname.isNullOrBlank()) {
                            val sb = StringBuffer()
                            // The dialog also needs a non-empty district list. For example, a full
                            // name with zero districts leaves the screen empty.
                            if (t.data?.userCityDistrictVo != null && t.data?.userCityDistrictVo!!.isNotEmpty()) {
                                cityId = t.data?.cityId ?: ""
                                provinceId = t.data?.provinceId ?: ""
                                addressList.addAll(t.data!!.userCityDistrictVo)
                                val dialog =
                                    ChooseCityFragment().newInstance(
                                        path,
                                        params,
                                        provinceId,
                                        cityId,
                                        addressList
                                    )
                                // commitAllowingStateLoss does not throw when the response arrives
                                // after state was saved, but the added dialog may then be missing
                                // after a restore.
                                supportFragmentManager.beginTransaction()
                                    .add(dialog, "ChooseCityFragment")
                                    .commitAllowingStateLoss()
                            }

                        }
                    }
                }

                override fun onFail(e: ApiException?) {

                }
            })
    }


    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so the lifecycle bindings
     * see the current state.
     */
    private val lifecycleSubject = BehaviorSubject.create<ActivityEvent>()
    override fun onDestroy() {
        super.onDestroy()
        // Emitting DESTROY completes every stream bound with bindUntilEvent(DESTROY), including
        // the city request.
        lifecycleSubject.onNext(ActivityEvent.DESTROY)
        AppManager.getInstance().finishActivity(this)
    }

    override fun onResume() {
        super.onResume()
        lifecycleSubject.onNext(ActivityEvent.RESUME)
    }

    override fun onPause() {
        super.onPause()
        lifecycleSubject.onNext(ActivityEvent.PAUSE)
    }

    override fun lifecycle(): Observable<ActivityEvent> {
        return lifecycleSubject.hide();
    }

    /**
     * The returned transformer ends the upstream as soon as lifecycleSubject emits the given
     * event.
     */
    override fun <T : Any?> bindUntilEvent(event: ActivityEvent): LifecycleTransformer<T?> {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event)
    }

    /**
     * RxLifecycleAndroid pairs each event with its closing one. For example, a stream bound after
     * RESUME ends at PAUSE.
     */
    override fun <T : Any?> bindToLifecycle(): LifecycleTransformer<T?> {
        return RxLifecycleAndroid.bindActivity(lifecycleSubject)
    }


    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(ActivityEvent.START)
    }

    override fun onStop() {
        // STOP is emitted before super.onStop, so streams bound to STOP end before the framework
        // stops the activity.
        lifecycleSubject.onNext(ActivityEvent.STOP)
        super.onStop()
    }

}
