/*
 * Builds one shared Retrofit instance on first use and hands out ApiService implementations from
 * it. Requests go through an OkHttp client with 12-second read, write and connect timeouts and a
 * header interceptor. They resolve against the base URL in the api_base_url string resource,
 * decode through MyGsonConverterFactory and can be returned as RxJava 2 types. getBody separately
 * turns any object into a JSON request body.
 */
package com.bellevex.teacherjobs.utils.http;

import com.google.gson.Gson;
import com.bellevex.teacherjobs.App;
import com.bellevex.teacherjobs.R;
import com.bellevex.teacherjobs.utils.http.gson.MyGsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitFactory {
    private static final String TAG = "RetrofitFactory";

    private static volatile RetrofitFactory mFactory;
    private Retrofit mRetrofit;

    private RetrofitFactory() {
        final OkHttpClient.Builder builder = new OkHttpClient().newBuilder();

        builder.readTimeout(12, TimeUnit.SECONDS);
        builder.writeTimeout(12, TimeUnit.SECONDS);
        builder.connectTimeout(12, TimeUnit.SECONDS);
        builder.addInterceptor(new HeaderInterceptor());

        OkHttpClient client = builder.build();

        mRetrofit = new Retrofit.Builder().baseUrl(App.Companion.getInstance().getString(R.string.api_base_url)).client(client)
                .addConverterFactory(MyGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();

    }

    public static RetrofitFactory getFactory() {
        if (mFactory != null) {
            return mFactory;
        }
        // Double-checked locking on the constant TAG string; because the field is volatile,
        // threads taking the unlocked path see a fully built factory.
        synchronized (TAG) {
            if (mFactory == null) {
                mFactory = new RetrofitFactory();
                return mFactory;
            }
            return mFactory;
        }
    }

    public ApiService createService() {
        // Each call returns a new proxy, but all proxies share the same client and converters.
        return mRetrofit.create(ApiService.class);
    }

    /**
     * 获取RequestBody 请求体
     *
     * @param object 数据对象
     * @return RequestBody
     */
    public static RequestBody getBody(Object object) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(object));
    }


}
