package com.bellevex.teacherjobs.utils.http

/** The typed form Kotlin callers write, createService<ApiService>(), of RetrofitFactory.createService(). */
inline fun <reified T> RetrofitFactory.createService(): T = createService() as T
