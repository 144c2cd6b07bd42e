/*
 * Base ViewModel that gives subclasses field-injected repositories, a key-value store and
 * analytics. Every field is lateinit, so reading one before injection has run throws
 * UninitializedPropertyAccessException.
 */
package com.dorvano.getirtaxi.base

import androidx.lifecycle.ViewModel
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject

abstract class TaxiBaseViewModel : ViewModel() {
    @Inject lateinit var clientRepository: ClientRepository
    @Inject lateinit var configurationRepository: ConfigurationRepository
    @Inject lateinit var keyValueDataStore: KeyValueDataStore
    @Inject lateinit var environmentRepository: EnvironmentRepository
    @Inject lateinit var addressRepository: AddressRepository
    @Inject lateinit var analyticsHelper: AnalyticsHelper
}
