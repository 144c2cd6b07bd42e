/*
 * Wires up a confirmation manager from a repository built on the registry's pin provider, wrapped
 * by a second repository, plus a new TcknLoginRepositoryImpl as the token source.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.manager.FibaConfirmationManager

object ConfirmationManagerFactory {
    fun createConfirmationManager(networkManager: ProviderRegistry): FibaConfirmationManager {
        val api = ConfirmationRepository(networkManager.pinProvider)
        val sealSdk = ConfirmationRepository2(api)
        val tokenSource = TcknLoginRepositoryImpl()
        return ConfirmationManagerImpl(sealSdk, tokenSource)
    }
}
