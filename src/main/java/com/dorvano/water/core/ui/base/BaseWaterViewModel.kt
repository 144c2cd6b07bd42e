/*
 * Base view model that holds the repositories and helpers shared by water screens. The fields are
 * lateinit, so they must be injected before first use; for example,
 * BaseWaterActivity.showProgressDialog reads configurationRepository and keyValueDataStore.
 */
package com.dorvano.water.core.ui.base

import androidx.lifecycle.ViewModel
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.common.repository.ClientRepository
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject

open class BaseWaterViewModel : ViewModel() {
    @Inject lateinit var clientRepository: ClientRepository
    @Inject lateinit var configurationRepository: ConfigurationRepository
    @Inject lateinit var keyValueDataStore: KeyValueDataStore
    @Inject lateinit var analyticsHelper: AnalyticsHelper
    @Inject lateinit var addressRepository: AddressRepository
    @Inject lateinit var mResourceHelper: ResourceHelper
}
