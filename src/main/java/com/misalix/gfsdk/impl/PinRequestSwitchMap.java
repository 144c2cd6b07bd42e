/*
 * Maps PinRequestType ordinals to switch case numbers: PIN is 1, PIN_EXPIRED 2, PIN_DEFINE 3 and
 * PIN_CHANGE 4. Any other type stays 0.
 */
package com.misalix.gfsdk.impl;

import io.codevo.misalix.sealmfa.pin.PinRequestType;

public abstract class PinRequestSwitchMap {
    public static final int[] $SwitchMap$io$codevo$misalix$sealmfa$pin$PinRequestType;

    static {
        int[] requestTypeMap = new int[PinRequestType.values().length];
        // Each entry has its own try, so if one constant is missing at runtime, only that slot is
        // left at 0.
        try {
            requestTypeMap[PinRequestType.PIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            requestTypeMap[PinRequestType.PIN_EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            requestTypeMap[PinRequestType.PIN_DEFINE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            requestTypeMap[PinRequestType.PIN_CHANGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$codevo$misalix$sealmfa$pin$PinRequestType = requestTypeMap;
    }
}
