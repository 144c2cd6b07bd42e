/*
 * Lazily creates one OtpStateStoreImpl, keeps it in a static field and returns it as an
 * OtpManager. reset clears that field, so the next getOtpManager call builds a new store.
 */
package com.misalix.gfsdk.impl;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public final class OtpManagerHolder {

    public static OtpStateStoreImpl otpManager;

    public static final OtpManagerHolder instance = new OtpManagerHolder();

    private OtpManagerHolder() {}

    public void reset() {
        otpManager = null;
    }

    @NotNull
    public OtpManager getOtpManager() {
        if (otpManager == null) {
            otpManager = new OtpStateStoreImpl();
            Timber.d("FibaOtpManager new instance created");
        }
        return otpManager;
    }
}
