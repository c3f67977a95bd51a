/*
 * Adapts an RxJava Observer into a two-callback contract: each emitted value goes to onSuccess
 * unless it is null, and every stream error is first turned into an ApiException by
 * ApiErrorHelper, using the stored Context, and then passed to onFail.
 */
package com.bellevex.teacherjobs.utils.http;

import android.content.Context;

import com.bellevex.teacherjobs.utils.http.exception.ApiErrorCode;
import com.bellevex.teacherjobs.utils.http.exception.ApiErrorHelper;
import com.bellevex.teacherjobs.utils.http.exception.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {
    private Context mContext;

    /**
     * Private so that every subclass must supply a Context for error handling.
     */
    private BaseObserver() {
    }

    protected BaseObserver(Context context) {
        mContext = context;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        if (t == null) {
            // A null item counts as an UNKNOWN failure and never reaches onSuccess.
            onFail(new ApiException(ApiErrorCode.UNKNOWN, "服务器错误"));
        } else {
            onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        onFail(ApiErrorHelper.handleCommonError(mContext, e));
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(T response);

    public abstract void onFail(ApiException apiException);
}
