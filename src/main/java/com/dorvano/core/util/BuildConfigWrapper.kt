/*
 * Returns a fixed base URL string and exposes the key-value store it was given.
 */
package com.dorvano.core.util

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore

class BuildConfigWrapper(
    val keyValueDataStore: KeyValueDataStore,
) {
    fun getBaseUrl(): String {
        return "https://base.shopapi.example/"
    }
}
