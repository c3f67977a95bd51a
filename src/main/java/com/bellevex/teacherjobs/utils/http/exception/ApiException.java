package com.bellevex.teacherjobs.utils.http.exception;

/**
 * A failed request as the screens' onFail sees it: an ApiErrorCode and a message. ApiErrorHelper
 * sets {@link #message} to the text it toasts ("" for none).
 */
public class ApiException extends RuntimeException {
    public int code;
    public String message;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.message = msg;
    }
}
