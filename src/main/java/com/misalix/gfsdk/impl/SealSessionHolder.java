/*
 * Lazily creates one TransactionAuthFlow and hands it out as an NfcSessionManager. The public
 * static field keeps it, so later calls return that object until the field is reassigned.
 */
package com.misalix.gfsdk.impl;

import org.jetbrains.annotations.NotNull;

public final class SealSessionHolder {

    public static final SealSessionHolder instance = new SealSessionHolder();

    public static TransactionAuthFlow session;

    private SealSessionHolder() {}

    @NotNull
    public NfcSessionManager getSession() {
        if (session == null) {
            session = new TransactionAuthFlow();
        }
        return session;
    }
}
