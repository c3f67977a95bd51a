/*
 * Stand-in for the JVerification SDK (cn.jiguang.verifysdk.api.JVerificationInterface), the
 * carrier one-tap sign-in service, which no registry serves in the form the code calls. A plain
 * stand-in with no carrier behind it: the SIM's number is the system property
 * "jverification.phone" (default 13800138000), its carrier is told by the number's prefix.
 * isInitSuccess() is true once init(context) ran. preLogin answers 7000 with the masked number
 * (e.g. 138****8000); loginAuth answers 6000 with the login token "jv-token:<phone>", which the
 * backend stand-in's loginTokenVerify reads back; with system property "jverification.fail" =
 * "true", or before init, loginAuth answers 6001 instead. Answers come on the main thread.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class JVerificationInterface {
    private static final String CU = "130 131 132 145 155 156 166 175 176 185 186";
    private static final String CT = "133 149 153 173 177 180 181 189 190 191 193 199";
    private static boolean initialised, debug;

    private JVerificationInterface() {
    }

    public static void init(Context context) {
        initialised = true;
    }

    public static void setDebugMode(boolean enable) {
        debug = enable;
    }

    public static boolean isInitSuccess() {
        return initialised;
    }

    public static boolean checkVerifyEnable(Context context) {
        return initialised;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        String phone = phone();
        String masked = phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
        answer(7000, () -> listener.onResult(7000, "prefetch mobile number success", operator(phone), masked));
    }

    public static void loginAuth(Context context, int timeout, VerifyListener listener) {
        String phone = phone();
        if (initialised && !Boolean.getBoolean("jverification.fail")) {
            answer(6000, () -> listener.onResult(6000, "jv-token:" + phone, operator(phone)));
        } else {
            answer(6001, () -> listener.onResult(6001, "fetch loginToken failed", operator(phone)));
        }
    }

    public static void clearPreLoginCache(Context context) {
    }

    private static String phone() {
        return System.getProperty("jverification.phone", "13800138000");
    }

    private static String operator(String phone) {
        String prefix = phone.length() >= 3 ? phone.substring(0, 3) : phone;
        return CU.contains(prefix) ? "CU" : CT.contains(prefix) ? "CT" : "CM";
    }

    private static void answer(int code, Runnable result) {
        if (debug) Log.d("JVerification", "result code " + code);
        new Handler(Looper.getMainLooper()).post(result);
    }
}
