/*
 * Puts the public key in the key field and the key names in areas, sends one gateway request, and
 * unwraps the reply to a name-to-value map.
 */
package com.dorvano.common.securekeyprovider.impl.repository

import com.dorvano.common.securekeyprovider.impl.datastore.ClientApiGatewaySecureKeyDatastore
import com.dorvano.common.securekeyprovider.impl.datastore.request.ThirdPartyKeysRequest
import com.dorvano.commonlibrary.network.NetworkResponse

class ThirdPartyKeysRepository(
    private val datastore: ClientApiGatewaySecureKeyDatastore,
) {
    suspend fun getThirdPartyKeys(publicKey: String, keyNames: List<String>): Map<String, String>? {
        val request = ThirdPartyKeysRequest(publicKey, keyNames)

        val response = datastore.getThirdPartyKeys(request)

        // Null means either a network failure or a success with no data, and callers cannot tell
        // which.
        return when (response) {
            is NetworkResponse.Success -> response.body.data?.parameters
            is NetworkResponse.Failure -> null
        }
    }
}
