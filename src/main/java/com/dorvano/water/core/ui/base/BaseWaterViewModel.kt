/*
 * Base view model holding repositories and helpers for screens, including the configuration
 * repository and key-value store that BaseWaterActivity passes to its progress dialog.
 */
package com.dorvano.water.core.ui.base

import androidx.lifecycle.ViewModel
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.common.repository.ClientRepository
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository

open class BaseWaterViewModel : ViewModel() {
    /**
     * Every field is lateinit and must be assigned before its first read.
     */
    lateinit var clientRepository: ClientRepository
    lateinit var configurationRepository: ConfigurationRepository
    lateinit var keyValueDataStore: KeyValueDataStore
    lateinit var analyticsHelper: AnalyticsHelper
    lateinit var addressRepository: AddressRepository
    lateinit var mResourceHelper: ResourceHelper
}
