/*
 * Turns any Throwable from a request into an ApiException and decides whether the user sees a
 * toast. HTTP statuses 401 and 403 both become TOKEN_OVERDUE and start the login flow, while other
 * HTTP statuses become NETWORD_ERROR. Parse failures and ConnectException map to PARSE_ERROR and
 * NETWORD_ERROR with a fixed message. Existing ApiExceptions pass through, and anything else
 * becomes UNKNOWN.
 */
package com.bellevex.teacherjobs.utils.http.exception;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.bellevex.teacherjobs.App;
import com.bellevex.teacherjobs.utils.ToastUtil;

import java.net.ConnectException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ApiErrorHelper {

    public static ApiException handleCommonError(Context context, Throwable e) {
        ApiException apiException;

        if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;

            if(exception.code() == 401 || exception.code() == 403){
                apiException = new ApiException(ApiErrorCode.TOKEN_OVERDUE, exception.message());
                // The message is cleared so the check below shows no toast here; startToLogin
                // receives 401 even for a 403.
                apiException.message = "";
                App.Companion.getInstance().startToLogin(401);
            }else {
                apiException = new ApiException(ApiErrorCode.NETWORD_ERROR, exception.message());
                apiException.message = exception.message();
                apiException.message = "";
            }
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            apiException = new ApiException(ApiErrorCode.PARSE_ERROR, e.getMessage());
            apiException.message = "解析错误";
        } else if (e instanceof ConnectException) {
            apiException = new ApiException(ApiErrorCode.NETWORD_ERROR, e.getMessage());
            apiException.message = "连接失败";
        } else if (e instanceof ApiException) {
            apiException = (ApiException) e;
            apiException.message = "";
        } else {
            apiException = new ApiException(ApiErrorCode.UNKNOWN, e.getMessage());
            apiException.message = "";
        }

        // A toast appears only when a branch leaves the message non-empty, which in the branches
        // above means only the parse and connection cases.
        if (apiException.message != null && !apiException.message.isEmpty()) {
            ToastUtil.showShort(App.Companion.getInstance(), apiException.getMessage());
        }

        return apiException;
    }
}
