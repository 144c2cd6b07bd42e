@file:JvmName("PersistenceEntryPointKt")

package com.dorvano.core.providers.persistenceapi

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

/**
 * Obtains the application's [KeyValueDataStore] from the given [Context].
 *
 * Uses Hilt's [EntryPointAccessors.fromApplication] to resolve the data store from the
 * application component.
 */
fun getKeyValueDataStore(application: Context): KeyValueDataStore =
    EntryPointAccessors.fromApplication(application, PersistenceEntryPoint::class.java).getDataStore()
