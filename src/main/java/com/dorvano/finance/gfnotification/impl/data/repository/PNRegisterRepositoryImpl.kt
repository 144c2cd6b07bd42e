/*
 * Registers the device for push notifications: register() reads four identifiers from the
 * configuration manager, exports the public key in Base64 form through the crypto manager, and
 * passes them all to the data source in one call.
 */
package com.dorvano.finance.gfnotification.impl.data.repository

import com.dorvano.finance.gfcore.manager.GFConfigurationManager
import com.dorvano.finance.gfcrypto.encryption.GFCryptoManager
import com.dorvano.finance.gfnotification.PNRegisterRepository
import com.dorvano.finance.gfnotification.impl.data.datasource.PNDataSource
import javax.inject.Inject

internal class PNRegisterRepositoryImpl @Inject constructor(
    private val dataSource: PNDataSource,
    private val configurationManager: GFConfigurationManager,
    private val cryptoManager: GFCryptoManager
) : PNRegisterRepository {

    /**
     * Suspends until every read and the data source call have finished; nothing is caught here, so
     * any exception they throw reaches the caller.
     */
    override suspend fun register() {
        val userId = configurationManager.fetchUserToken()
        val deviceId = configurationManager.getDeviceId()
        val sessionId = configurationManager.getSessionId()
        val accessToken = configurationManager.getAccessToken()
        // The key is exported again on each call rather than cached.
        val publicKey = cryptoManager.exportPublicKey(GFCryptoManager.ReturnType.BASE64)

        dataSource.register(
            deviceId = deviceId,
            getirDeviceId = accessToken,
            getirClientId = sessionId,
            publicKey = publicKey,
            pushToken = userId
        )
    }
}
