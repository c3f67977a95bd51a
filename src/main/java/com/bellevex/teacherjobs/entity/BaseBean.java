package com.bellevex.teacherjobs.entity;

import androidx.annotation.NonNull;

/**
 * Generic reply envelope; data holds the payload of the endpoint (a String, a bean, a list or a
 * BaseListBean page). getData is declared non-null so Kotlin callers read data.x right after
 * checking code, even where they write T as nullable; a reply without data gives null.
 */
public class BaseBean<T> {
    private int code;
    private T data;
    private String message = "";

    public int getCode() {
        return code;
    }

    @NonNull
    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
