// Stand-in for Huawei Mobile Services base (com.huawei.hms, Huawei repository only): only the members this app calls.
package com.huawei.hms.common;

/** A failed Huawei Mobile Services call. */
public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
