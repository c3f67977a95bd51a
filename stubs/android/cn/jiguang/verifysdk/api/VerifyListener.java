/*
 * Stand-in for the JVerification SDK (cn.jiguang.verifysdk.api.VerifyListener), which no registry
 * serves in this form: told the outcome of a one-tap sign-in (6000 = success, content = login token).
 */
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
