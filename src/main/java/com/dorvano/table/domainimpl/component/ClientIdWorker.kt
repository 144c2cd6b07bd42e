/*
 * Returns the client id kept in storage; when it is null or blank, loadClientId fetches it from
 * the API and saves it, and storage is read again.
 */
package com.dorvano.table.domainimpl.component

import com.dorvano.table.api.ClientApi
import com.dorvano.table.persistence.storage.ClientStorage
import kotlinx.coroutines.coroutineScope
import javax.inject.Inject

class ClientIdWorker @Inject constructor(
    private val api: ClientApi,
    private val storage: ClientStorage
) {
    internal suspend fun getClientId(): String = coroutineScope {
        var clientId = storage.getClientId()
        if (clientId.isNullOrBlank()) {
            loadClientId()
            clientId = storage.getClientId()
        }
        // Throws only if storage still holds null after loading; a blank id saved from the API is
        // returned as is.
        requireNotNull(clientId)
    }

    internal suspend fun loadClientId() {
        val response = api.getClient()
        val clientId = requireNotNull(response?.data?.result) { "Client id from API is null" }
        storage.saveClientId(clientId)
    }
}
