/*
 * OkHttp interceptor that puts a JSON content type and, when the app holds one, a Bearer token on
 * every request, then inspects the response. On a 401 it uses the stored refresh token to call the
 * refresh endpoint through a separate Retrofit client. If the refresh succeeds, it saves both new
 * tokens in memory and in SharedPreferences and replays the original request with the new token.
 * If the refresh fails, it sends the user to login and redirects the call to the logout endpoint.
 * The token state shared with the rest of the app lives in App and the "slswApp" preferences.
 */
package com.bellevex.teacherjobs.utils.http

import classcool_enterprise.zhixing.com.classcool_enterprise.utils.SPUtils
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.utils.CLog
import com.bellevex.teacherjobs.utils.http.gson.MyGsonConverterFactory
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.io.IOException
import java.util.concurrent.TimeUnit

// 设置请求头并拦截刷新token的Response
class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.newBuilder().build()
        val builder = request.newBuilder()
        builder.addHeader("Content-Type", "application/json;charset=UTF-8")
        // An empty token means no Authorization header, so the request goes out anonymously.
        if (App.getInstance().token.isNotEmpty()) {
            builder.addHeader("Authorization", "Bearer " + App.getInstance().token)
        }
        builder.method(request.method, request.body)
        builder.url(url)
        var response = chain.proceed(builder.build())

        //这里判断接口后面是否有"/auth/logout/userAuth/token"
        val refresh = url.toString().contains("/auth/logout/userAuth/token")
        // Responses from the logout endpoint are returned untouched, so a 401 from that call never
        // starts another refresh.
        if (!refresh) {
            response = getRequest(response, chain, url)
        }
        return response
    }

    /*
     * 401时刷新token
     */
    @Throws(IOException::class)
    @Synchronized
    fun getRequest(response: Response, chain: Interceptor.Chain, url: HttpUrl): Response {
        CLog.e("AA", url.toString() + "=====================")
        if (response.code == 401) {
            //获取refreshToken
            val refreshToken =
                SPUtils.getStringPreference(App.getInstance(), "slswApp", "refreshToken", "")
            if (!refreshToken.isNullOrBlank()) {
                // A fresh client without this interceptor carries the refresh call, so that call
                // gets no stale Authorization header and cannot re-enter this 401 handling.
                val mOkHttpClient = OkHttpClient()
                val okClient = mOkHttpClient.newBuilder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                // 不打印请求内容，避免token写入日志
                val loggingInterceptor = HttpLoggingInterceptor()
                loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
                okClient.addInterceptor(loggingInterceptor)
                val client = okClient.build()
                val model = Retrofit.Builder()
                    .baseUrl(App.getInstance().getString(R.string.api_base_url))
                    .client(client)
                    .addConverterFactory(MyGsonConverterFactory.create())
                    .build()
                        .create(ApiService::class.java)
                val smsLoginBeanCall =
                    model.refresh("5", refreshToken)
                // Runs synchronously on the thread already executing the intercepted call.
                val response1 = smsLoginBeanCall.execute()
                // 重新请求前关闭401的响应
                response.close()
                // chain.request() is the request as it reached this interceptor, before the
                // headers from intercept were added, so each retry below adds them again.
                val tokenRequest = chain.request()
                if (response1.code() == 200) {
                    val body = response1.body()!!
                    // A 200 status alone is not enough; the body's own code must be 0 for the
                    // refresh to count as successful.
                    if (body.code == 0) {
                        App.getInstance().token = body.data.access_token
                        SPUtils.setStringPreferences(
                            App.getInstance(),
                            "slswApp",
                            "token",
                            body.data.access_token
                        )
                        // The refresh token is replaced too, so the next 401 uses the newly issued
                        // one.
                        SPUtils.setStringPreferences(
                            App.getInstance(),
                            "slswApp",
                            "refreshToken",
                            body.data.refresh_token
                        )

                        //携带新token重新request
                        return chain.proceed(
                            chain.request()
                                .newBuilder()
                                .addHeader("Content-Type", "application/json;charset=UTF-8")
                                .addHeader(
                                    "Authorization",
                                    "Bearer " + App.getInstance().token
                                )
                                .method(tokenRequest.method, tokenRequest.body).url(url).build()
                        )
                    } else {
                        // The refresh was rejected, so the original method and body are sent to
                        // the logout endpoint with the old token, and that logout response goes
                        // back to the original caller.
                        val theTokenRequest = chain.request().newBuilder()
                            .addHeader("Content-Type", "application/json;charset=UTF-8")
                            .addHeader(
                                "Authorization",
                                "Bearer " + App.getInstance().token
                            )
                            .method(tokenRequest.method, tokenRequest.body)
                            .url(App.getInstance().getString(R.string.api_base_url) + "auth/logout/userAuth/token")
                            .build()
                        // Login navigation is started before the logout call is made.
                        App.getInstance().startToLogin(401)
                        return chain.proceed(theTokenRequest)
                    }
                } else {
                    // Same logout path as above, taken when the refresh endpoint returns any
                    // non-200 status.
                    val theTokenRequest = chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json;charset=UTF-8")
                        .addHeader(
                            "Authorization",
                            "Bearer " + App.getInstance().token
                        )
                        .method(tokenRequest.method, tokenRequest.body)
                        .url(App.getInstance().getString(R.string.api_base_url) + "auth/logout/userAuth/token")
                        .build()
                    App.getInstance().startToLogin(401)
                    return chain.proceed(theTokenRequest)
                }
            }
        }
        // Reached for any non-401 response, or a 401 with no saved refresh token.
        return response
    }

}
