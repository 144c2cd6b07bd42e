/*
 * Groups the configuration repository and key-value store that donation view models expose to
 * their activities, which use both for the progress dialog.
 */
package com.dorvano.donation.presentation.base

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject

class DonationRepositoryProvider @Inject constructor (val configurationRepository: ConfigurationRepository, val keyValueDataStore: KeyValueDataStore)
