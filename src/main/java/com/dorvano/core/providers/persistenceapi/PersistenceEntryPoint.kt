package com.dorvano.core.providers.persistenceapi

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt entry point exposing the key-value store from the application component.
 *
 * Used to obtain a singleton [KeyValueDataStore] instance from a [android.content.Context]
 * (e.g. Application context) that has access to the Hilt application component.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface PersistenceEntryPoint {

    /**
     * Returns the application-level key-value data store instance.
     *
     * @return The [KeyValueDataStore] bound in the application component.
     */
    fun getDataStore(): KeyValueDataStore

}
