/*
 * Builds a registration manager by hand: the network manager's auth provider feeds the activation
 * flows, which form the activation repository with the crypto and session managers. The login and
 * register repositories and the TransactionAuthFlow are new on each call, so separate managers
 * share no flow state.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.manager.FibaRegistrationManager

object RegistrationManagerFactory {

    fun createRegistrationManager(
        networkManager: ProviderRegistry,
        cryptoManager: StringTransformer,
        sessionManager: SessionStore
    ): FibaRegistrationManager {
        val authService = networkManager.authProvider

        val activationService = ActivationFlows(authService)

        val activationRepository = ActivationRepositoryImpl(activationService, cryptoManager, sessionManager)

        val tcknLoginRepository = TcknLoginRepositoryImpl()

        val registerRepository = DeviceActivationRepository()

        val authFlowState = TransactionAuthFlow()

        return RegistrationManagerImpl(
            sealActivationRepository = activationRepository,
            sealGuestAuthRepository = tcknLoginRepository,
            sealRegisterRepository = registerRepository,
            transactionAuthFlow = authFlowState
        )
    }
}
