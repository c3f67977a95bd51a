/*
 * Handles JPush callbacks and turns a tapped notification into in-app navigation. When a
 * notification is opened, its extras JSON is read, the string under data is parsed by Gson into a
 * PushBean, and appMsgType picks a route. The route is either an RNPackageActivity page opened
 * through ARouter with moduleName, path and a params JSON built by string concatenation, or a
 * MainActivity reached through AppManager plus an EventBus tab event. If the app is not alive, the
 * PushBean goes to SplashActivity instead. The tag, alias, mobile-number and custom-message
 * callbacks only delegate to JPushMessageReceiver.
 */
package com.bellevex.teacherjobs

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.bellevex.teacherjobs.activity.tob.MainActivity
import com.bellevex.teacherjobs.entity.PushBean
import com.bellevex.teacherjobs.event.MainTabEvent
import com.bellevex.teacherjobs.event.MainTabTocEvent
import com.bellevex.teacherjobs.utils.AppManager
import com.bellevex.teacherjobs.utils.CLog
import com.bellevex.teacherjobs.utils.ToolUtils
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class MyJPushMessageReceiver : JPushMessageReceiver() {

    companion object {
        private const val TAG = "MyJPushMessageReceiver"
    }

    /**
     * The operator-result callbacks below add nothing beyond the base receiver.
     */
    override fun onTagOperatorResult(
        context: Context,
        jPushMessage: JPushMessage
    ) {
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(
        context: Context,
        jPushMessage: JPushMessage
    ) {
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onAliasOperatorResult(
        context: Context,
        jPushMessage: JPushMessage
    ) {
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    /**
     * Custom messages are passed to the base class and are not routed.
     */
    override fun onMessage(context: Context, customMessage: CustomMessage) {
        super.onMessage(context, customMessage)

    }

    override fun onNotifyMessageOpened(
        context: Context,
        message: NotificationMessage
    ) {
        super.onNotifyMessageOpened(context, message)
        CLog.e(TAG, "[onNotifyMessageOpened] $message")
        // notificationExtras carries the JSON sent with the push. Without it there is nothing to
        // route, so the method logs and returns.
        val nActionExtra: String? = message.notificationExtras
        CLog.d(TAG, "nActionExtra：$nActionExtra")
        if (nActionExtra == null) {
            CLog.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null")
            return
        }
        CLog.e(TAG, "[onNotifyMessageOpened] 收到通知一")
        try {
            val jsonObject = JSONObject(nActionExtra)
            // Without a data key the string stays empty, Gson parses empty input to null, and the
            // pushBean check below skips all routing. For example, a data value of
            // {"appMsgType":"4"} yields a PushBean with appMsgType 4.
            var datas: String = ""
            if (jsonObject.has("data")) {
                datas = jsonObject.getString("data")
            }
            val gson = Gson()
            val pushBean = gson.fromJson(datas, PushBean::class.java)
            if (pushBean != null) {
                // If the app process is alive, the code routes directly. Otherwise it cold-starts
                // through SplashActivity in the else branch.
                if (ToolUtils.isAppAlive(context, "com.bellevex.teacherjobs")) {
                    // Codes are matched as strings, and a code not listed does nothing. For code 1
                    // with id 42, params becomes {"InterViewId":"42"}.
                    when (pushBean.appMsgType) {
                        "1" -> //面试邀请
                            ARouter.getInstance().build(
                                "/app/main/rn/RNPackageActivity"
                            ).withString("moduleName", "teacherjobs")
                                .withString("params", "{\"InterViewId\":\"" + pushBean.id + "\"}")
                                .withString("path", "InterviewDetails").navigation()
                        "2", "3" -> {
                            // Codes 2 and 3 both open ResumeDetailsPage. With resumeId 7 and jobId
                            // 9, params becomes {"type":"3", "id":"7", "jobId":"9"}.
                            ARouter.getInstance().build(
                                "/app/main/rn/RNPackageActivity"
                            ).withString("moduleName", "teacherjobs")
                                .withString("path", "ResumeDetailsPage")
                                .withString(
                                    "params",
                                    "{\"type\":\"3\", \"id\":\"" + pushBean.resumeId + "\", \"jobId\":\"" + pushBean.jobId + "\"}"
                                ).navigation()
                        }
                        "4" -> //新人顶岗
                            ARouter.getInstance()
                                .build("/app/main/rn/RNPackageActivity")
                                .withString("moduleName", "teacherjobs")
                                .withString("path", "NewPeopleJoin").navigation()
                        "5" -> {
                            // finishOtherActivity is called only when AppManager reports that
                            // MainActivity exists, but MainTabEvent(2) is posted in either case.
                            if (AppManager.getInstance().isActivityExist(MainActivity::class.java)) {
                                AppManager.getInstance()
                                    .finishOtherActivity(MainActivity::class.java)
                            }
                            EventBus.getDefault().post(MainTabEvent(2))
                        }
                        "6" -> //RecruitData: 招聘数据
                            ARouter.getInstance()
                                .build("/app/main/rn/RNPackageActivity")
                                .withString("moduleName", "teacherjobs")
                                .withString("path", "RecruitData").navigation()
                        "7" -> {
                            // Codes 7 and 8 take the same steps as code 5 but post
                            // MainTabEvent(3).
                            if (AppManager.getInstance().isActivityExist(MainActivity::class.java)) {
                                AppManager.getInstance()
                                    .finishOtherActivity(MainActivity::class.java)
                            }
                            EventBus.getDefault().post(MainTabEvent(3))
                        }
                        "8" -> {
                            if (AppManager.getInstance().isActivityExist(MainActivity::class.java)) {
                                AppManager.getInstance()
                                    .finishOtherActivity(MainActivity::class.java)
                            }
                            EventBus.getDefault().post(MainTabEvent(3))
                        }
                        "9" -> {
                            // Code 9 takes exactly the same steps as code 5.
                            if (AppManager.getInstance().isActivityExist(MainActivity::class.java)) {
                                AppManager.getInstance()
                                    .finishOtherActivity(MainActivity::class.java)
                            }
                            EventBus.getDefault().post(MainTabEvent(2))
                        }
                        "10" -> {}
                        "11" -> {}
                        "12" -> {}
                        "13" -> {}
                        "14", "17" -> {
                            // Codes 14 and 17 open PostDetail with jobId and companyId in params.
                            ARouter.getInstance().build(
                                "/app/main/rn/RNPackageActivity"
                            ).withString("moduleName", "teacherjobs")
                                .withString("path", "PostDetail")
                                .withString(
                                    "params",
                                    "{\"jobId\":\"" + pushBean.jobId + "\", \"companyId\":\"" + pushBean.companyId + "\"}"
                                ).navigation()
                        }
                        "15" ->
                            ARouter.getInstance().build(
                                "/app/main/toc/MessageDetailActivity"
                            ).withString("interviewId", pushBean.deliverId)
                                .withInt("currTab", 1)
                                .navigation()
                        "16" ->
                            ARouter.getInstance().build(
                                "/app/main/rn/RNPackageActivity"
                            ).withString("moduleName", "teacherjobs")
                                .withString("params", "{\"interviewId\":\"" + pushBean.id + "\"}")
                                .withString("path", "InterviewDetailsC").navigation()
                        "18" -> {}
                        "19" -> {
                            // Codes 19 and 20 use the toc MainActivity and its own tab event instead.
                            if (AppManager.getInstance()
                                    .isActivityExist(com.bellevex.teacherjobs.activity.toc.MainActivity::class.java)
                            ) {
                                AppManager.getInstance()
                                    .finishOtherActivity(com.bellevex.teacherjobs.activity.toc.MainActivity::class.java)
                            }
                            // Code 20 below repeats these steps exactly.
                            EventBus.getDefault()
                                .post(MainTabTocEvent(2))
                        }
                        "20" -> {
                            if (AppManager.getInstance()
                                    .isActivityExist(com.bellevex.teacherjobs.activity.toc.MainActivity::class.java)
                            ) {
                                AppManager.getInstance()
                                    .finishOtherActivity(com.bellevex.teacherjobs.activity.toc.MainActivity::class.java)
                            }
                            EventBus.getDefault()
                                .post(MainTabTocEvent(2))
                        }
                    }
                } else {
                    // The start comes from a receiver, not an activity, so FLAG_ACTIVITY_NEW_TASK
                    // is set. The Parcelable cast throws into the catch below if PushBean does not
                    // implement it.
                    ARouter.getInstance().build(
                        "/app/main/SplashActivity"
                    ).withParcelable("pushBean", pushBean as Parcelable)
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
                }
            }
        } catch (e: Exception) {
            // Malformed extras JSON, data Gson cannot map, or a failed navigation setup ends here
            // with a printed stack trace and no navigation.
            e.printStackTrace()
        }
    }

    /**
     * Logs the button click and reads the action extra from the intent, whose extras must be
     * present or !! throws.
     */
    override fun onMultiActionClicked(context: Context, intent: Intent) {
        CLog.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮")

        val nActionExtra = intent.extras
        nActionExtra!!.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")
    }
}
