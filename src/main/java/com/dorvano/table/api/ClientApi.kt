/*
 * Suspending calls fetch a client and, by client id, its profile.
 */
package com.dorvano.table.api

import com.dorvano.table.api.model.ClientResponse
import com.dorvano.table.api.model.ProfileResponse

interface ClientApi {
  suspend fun getClient(): ClientResponse

  suspend fun getProfile(clientId: String): ProfileResponse
}
