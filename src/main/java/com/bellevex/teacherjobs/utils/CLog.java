/*
 * Static log-style methods for levels v, d, i, w and e, one e overload also taking an Exception;
 * callers get an int back and nothing else happens.
 */
package com.bellevex.teacherjobs.utils;

/**
 * 日志中心
 * 所有方法不输出日志，直接返回 0
 */
public class CLog {

    public static int v(String tag, String msg) {
        return 0;
    }

    public static int d(String tag, String msg) {
        return 0;
    }

    public static int i(String tag, String msg) {
        return 0;
    }

    public static int w(String tag, String msg) {
        return 0;
    }

    public static int e(String tag, String msg) {
        return 0;
    }

    public static int e(String tag, String msg, Exception tr) {
        return 0;
    }
}
