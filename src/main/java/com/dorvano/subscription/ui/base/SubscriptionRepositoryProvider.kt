/*
 * Groups the client, configuration, key-value storage, address, resource, analytics and
 * environment dependencies into one injectable holder, so subscription view models take a single
 * constructor argument instead of seven. Hilt builds it through the injected constructor.
 */
package com.dorvano.subscription.ui.base

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject

class SubscriptionRepositoryProvider @Inject constructor (
    val clientRepository : ClientRepository,
    val configurationRepository : ConfigurationRepository,
    val keyValueDataStore: KeyValueDataStore,
    val addressRepository : AddressRepository,
    val resourceHelper : ResourceHelper,
    val analyticsHelper: AnalyticsHelper,
    val environmentRepository : EnvironmentRepository
)
