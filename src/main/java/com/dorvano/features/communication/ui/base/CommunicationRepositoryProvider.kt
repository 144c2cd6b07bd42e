/*
 * Injectable bundle of repositories and helpers, built by javax.inject constructor injection and
 * passed to communication view models. The base activity takes the configuration repository and
 * the key-value store from it to build its progress dialog.
 */
package com.dorvano.features.communication.ui.base

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject

class CommunicationRepositoryProvider @Inject constructor(
    val clientRepository: ClientRepository,
    val configurationRepository: ConfigurationRepository,
    val keyValueDataStore: KeyValueDataStore,
    val addressRepository: AddressRepository,
    val resourceHelper: ResourceHelper,
    val analyticsHelper: AnalyticsHelper,
    val environmentRepository: EnvironmentRepository
)
