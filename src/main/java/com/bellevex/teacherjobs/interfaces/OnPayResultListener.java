/*
 * Callback with one string-carrying method for success and one for error.
 */
package com.bellevex.teacherjobs.interfaces;

public interface OnPayResultListener {

    void onSuccess(String msg);

    void onError(String err);
}
