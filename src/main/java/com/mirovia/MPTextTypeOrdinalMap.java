/*
 * Builds, at class initialization, an array that maps the ordinals of six MPTextType constants to
 * case numbers 1 to 6 in the order listed. Slots for any other constant stay 0. A constant missing
 * from the loaded enum is skipped through its own NoSuchFieldError catch, and the remaining
 * entries are still filled.
 */
package com.mirovia;

import com.mirovia.turkiye.view.MPTextType;

// Ordinal lookup table used by switches over MPTextType.
public abstract class MPTextTypeOrdinalMap {
    public static final int[] $SwitchMap$com$masterpass$turkiye$view$MPTextType;

    static {
        int[] ordinals = new int[MPTextType.values().length];
        try {
            ordinals[MPTextType.CARDNUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MPTextType.OTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MPTextType.CVV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MPTextType.CVC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MPTextType.MPIN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MPTextType.RTA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$masterpass$turkiye$view$MPTextType = ordinals;
    }
}
