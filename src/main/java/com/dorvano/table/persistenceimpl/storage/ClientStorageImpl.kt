/*
 * Keeps one client id string in the injected SharedPreferences, writing it with apply() and
 * reading it back.
 */
package com.dorvano.table.persistenceimpl.storage

import android.content.SharedPreferences
import com.dorvano.table.persistence.storage.ClientStorage
import javax.inject.Inject

class ClientStorageImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : ClientStorage {

    override suspend fun saveClientId(clientId: String) {
        sharedPreferences
            .edit()
            .putString(TABLE_CLIENT_ID_KEY, clientId)
            .apply()
    }

    /**
     * Never null: an unset key yields the "" default, and orEmpty() maps a null result to "" as
     * well.
     */
    override suspend fun getClientId(): String =
        sharedPreferences
            .getString(TABLE_CLIENT_ID_KEY, "")
            .orEmpty()
}
