/*
 * A request parameter map that, when constructed, moves a token stored under the legacy key to the
 * current key and then puts the current token under the map key "tokenCode".
 */
package com.dorvano.core.api.util

import com.dorvano.GetirApplicationTemp
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.persistenceapi.getKeyValueDataStore

class RequestBody : HashMap<String, Any?>() {

    init {

        val keyValueDataStore = this.keyValueDataStore
        val oldTokenCode = keyValueDataStore.getString("tokenCode") ?: ""
        val tokenCode = keyValueDataStore.getString("token_code") ?: ""
        // Migrate to new preference key
        migrateTokenCode(
            oldTokenCode = oldTokenCode,
            tokenCode = tokenCode,
            keyValueDataStore = keyValueDataStore
        )
        // Reads "token_code" again after migration, so a legacy value appears here; e.g. stored
        // old "abc" and new "" leave the map with tokenCode = "abc". A missing value is put as
        // null.
        put(
            "tokenCode", keyValueDataStore.getString(
                "token_code"
            )
        )
    }

    val keyValueDataStore: KeyValueDataStore
        get() = getKeyValueDataStore(GetirApplicationTemp.getInstance())

    fun migrateTokenCode(
        oldTokenCode: String,
        tokenCode: String,
        keyValueDataStore: KeyValueDataStore
    ) {
        // Migrates only when the new key is empty and the old one is not; blanking the old key
        // lets later constructions skip this.
        if (tokenCode.isEmpty() && oldTokenCode.isNotEmpty()) {
            keyValueDataStore.putString(keyName = "token_code", value = oldTokenCode)
            keyValueDataStore.putString(keyName = "tokenCode", value = "")
        }
    }
}
