/*
 * Stand-in for the JVerification SDK (cn.jiguang.verifysdk.api.PreLoginListener), which no registry
 * serves in this form: told the outcome of a number prefetch (7000 = success, with the carrier
 * code "CM"/"CU"/"CT" and the masked number).
 */
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content, String operator, String securityNum);
}
