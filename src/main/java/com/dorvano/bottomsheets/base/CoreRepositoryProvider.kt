/*
 * Bundles the configuration repository and key-value store so that one injected object gives
 * access to both.
 */
package com.dorvano.bottomsheets.base

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject

class CoreRepositoryProvider @Inject constructor(
        val configurationRepository: ConfigurationRepository,
        val keyValueDataStore: KeyValueDataStore
)
