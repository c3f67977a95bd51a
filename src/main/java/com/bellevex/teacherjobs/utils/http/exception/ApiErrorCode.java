/*
 * Error codes for the HTTP layer: 1000 to 1003 mark failures detected on the client side, while 0,
 * 200, 401 and 403 are server-side statuses.
 */
package com.bellevex.teacherjobs.utils.http.exception;

public interface ApiErrorCode {
    /** 未知错误 */
    int UNKNOWN = 1000;
    /** 解析错误 */
    int PARSE_ERROR = 1001;
    /** 网络错误 */
    int NETWORD_ERROR = 1002;
    /** HTTP错误 */
    int HTTP_ERROR = 1003;
    /** 客户端请求错误 */
    int ERROR_CLIENT_AUTHORIZED = 0;
    /** 客户端请求成功 */
    int SUCCUSE_CLIENT = 200;
    /** token过期 */
    int TOKEN_OVERDUE = 401;
    /** token错误 */
    int TOKEN_OUT = 403;
}
