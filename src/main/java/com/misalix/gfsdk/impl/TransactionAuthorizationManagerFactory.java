/*
 * Builds a new TransactionAuthorizationManagerImpl on each call. Every manager receives the
 * session cached by SealSessionHolder, so managers created one after another share it while that
 * cache is unchanged.
 */
package com.misalix.gfsdk.impl;

import com.misalix.gfsdk.api.manager.FibaTransactionAuthorizationManager;

import org.jetbrains.annotations.NotNull;

public final class TransactionAuthorizationManagerFactory {

    public static final TransactionAuthorizationManagerFactory instance = new TransactionAuthorizationManagerFactory();

    private TransactionAuthorizationManagerFactory() {
    }

    @NotNull
    public FibaTransactionAuthorizationManager createTransactionAuthorizationManager() {
        NfcSessionManager session = SealSessionHolder.instance.getSession();
        return new TransactionAuthorizationManagerImpl(session);
    }
}
