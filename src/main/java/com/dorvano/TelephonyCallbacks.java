/*
 * Casts an object to TelephonyCallback; any other type raises ClassCastException.
 */
package com.dorvano;

import android.telephony.TelephonyCallback;

public abstract class TelephonyCallbacks {
    public static TelephonyCallback asTelephonyCallback(Object callback) {
        return (TelephonyCallback) callback;
    }
}
