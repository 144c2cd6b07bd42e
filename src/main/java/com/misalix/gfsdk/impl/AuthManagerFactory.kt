/*
 * Wires a login manager by hand. The registry's OTP provider feeds a login flow repository, which
 * goes with the session store into the auth repository. A TCKN repository and an NFC session
 * manager complete the manager.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.manager.FibaLoginManager

internal object AuthManagerFactory {
    fun createAuthManager(
        networkManager: ProviderRegistry,
        sessionManager: SessionStore
    ): FibaLoginManager {
        // Create repositories
        val loginFlowRepository =
            LoginFlowRepository(otpProvider = networkManager.getOtpProvider())
        val authRepository =
            AuthRepositoryImpl(
                loginFlowRepository = loginFlowRepository,
                sessionManager = sessionManager
            )

        val tcknLoginRepository =
            TcknLoginRepositoryImpl()

        // A new instance is made on every call, so each manager keeps its own transaction state.
        val sealRepository: NfcSessionManager = TransactionAuthFlow()

        // Create and return manager
        return FibaLoginManagerImpl(authRepository, tcknLoginRepository, sealRepository)
    }
}
