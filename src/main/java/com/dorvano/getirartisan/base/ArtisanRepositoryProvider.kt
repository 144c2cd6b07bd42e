/*
 * Bundles the repositories and helpers that Artisan view models use into one injected object. A
 * subclass of ArtisanBaseViewModel then takes one constructor argument, and makeApiCall uses its
 * resourceHelper to turn errors into prompts.
 */
package com.dorvano.getirartisan.base

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.common.repository.ClientRepository
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import javax.inject.Inject

class ArtisanRepositoryProvider @Inject constructor(
    val clientRepository: ClientRepository,
    val configurationRepository: ConfigurationRepository,
    val keyValueDataStore: KeyValueDataStore,
    val addressRepository: AddressRepository,
    val analyticsHelper: AnalyticsHelper,
    val resourceHelper: ResourceHelper,
    val artisanOrderRepository: ArtisanOrderRepository
)
