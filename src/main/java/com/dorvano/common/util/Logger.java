/*
 * Declares a logging interface shaped like android.util.Log: getters for the level constants,
 * stack trace formatting, a loggability check, raw println, and overloads of v, i, d, w, e and wtf
 * for each level. Because the levels are exposed as getters, callers pass values such as
 * getDebugConstant() to isLoggable and println instead of fixed numbers.
 */
package com.dorvano.common.util;

public interface Logger {

    int getAssertConstant();

    int getDebugConstant();

    int getErrorConstant();

    int getInfoConstant();

    String getStackTraceString(Throwable throwable);

    int getVerboseConstant();

    int getWarnConstant();

    boolean isLoggable(String tag, int level);

    int println(int priority, String tag, String msg);

    /**
     * The one-argument overloads take no tag, so the tag they log under is up to the
     * implementation.
     */
    void v(String message);

    void v(String tag, Object message);

    void v(String tag, String msg);

    void v(String tag, String msg, Throwable tr);

    void i(String message);

    void i(String tag, Object message);

    void i(String tag, String msg);

    void i(String tag, String msg, Throwable tr);

    void d(String message);

    void d(String tag, Object message);

    void d(String tag, String msg);

    void d(String tag, String msg, Throwable tr);

    void w(String message);

    void w(String tag, Object message);

    void w(String tag, String msg);

    void w(String tag, String msg, Throwable tr);

    void w(String tag, Throwable tr);

    void e(String message);

    void e(String tag, Object message);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable tr);

    void wtf(String message);

    void wtf(String tag, Object message);

    void wtf(String tag, String msg);

    void wtf(String tag, String msg, Throwable tr);

    void wtf(String tag, Throwable tr);
}
