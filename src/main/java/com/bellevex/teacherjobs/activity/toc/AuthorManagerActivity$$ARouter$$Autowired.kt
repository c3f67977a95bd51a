/*
 * Injects the "isToc" intent extra into an AuthorManagerActivity when ARouter's inject is called
 * on it.
 */
package com.bellevex.teacherjobs.activity.toc

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AuthorManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService= ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast requires the injected object to be an AuthorManagerActivity. If the extra is
        // missing, the field keeps its current value.
        val substitute = `object` as AuthorManagerActivity
        substitute.isToc = substitute.intent.getBooleanExtra("isToc",substitute.isToc)
    }
}
