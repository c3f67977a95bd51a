/*
 * An observer for `RespBaseInfo` responses whose success and failure callbacks both do nothing, so
 * whatever a request subscribed with it returns is dropped.
 */
package com.bellevex.teacherjobs.activity.toc

import android.content.Context

import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.exception.ApiException

class ChangeIdentityActivityAddUserLoginRecord1 (activity: ChangeIdentityActivity?, context: Context?) :
    BaseObserver<RespBaseInfo?>(context) {
    override fun onSuccess(t: RespBaseInfo?) {
    }

    override fun onFail(e: ApiException?) {
    }

}
