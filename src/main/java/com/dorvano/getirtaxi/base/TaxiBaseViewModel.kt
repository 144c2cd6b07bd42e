/*
 * Base view model that exposes shared repositories, a key-value store and an analytics helper as
 * lateinit properties. They are assigned from outside after construction, and reading any of them
 * before that throws UninitializedPropertyAccessException.
 */
package com.dorvano.getirtaxi.base

import androidx.lifecycle.ViewModel
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository

abstract class TaxiBaseViewModel : ViewModel() {
    lateinit var clientRepository: ClientRepository
    lateinit var keyValueDataStore: KeyValueDataStore
    lateinit var environmentRepository: EnvironmentRepository
    lateinit var configurationRepository: ConfigurationRepository
    lateinit var addressRepository: AddressRepository
    lateinit var analyticsHelper: AnalyticsHelper
}
