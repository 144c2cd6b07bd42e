/*
 * Suspending storage for saving and reading a single client identifier.
 */
package com.dorvano.table.persistence.storage

interface ClientStorage {

    suspend fun saveClientId(clientId: String)

    suspend fun getClientId(): String
}
