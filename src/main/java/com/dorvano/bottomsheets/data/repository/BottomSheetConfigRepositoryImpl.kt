/*
 * Reads service and country settings for bottom sheets from the shared configuration repository,
 * without caching, so each call reflects current values.
 */
package com.dorvano.bottomsheets.data.repository

import com.dorvano.bottomsheets.base.CoreRepositoryProvider
import com.dorvano.bottomsheets.domain.repository.BottomSheetConfigRepository
import javax.inject.Inject

class BottomSheetConfigRepositoryImpl @Inject constructor(
    private val coreRepositoryProvider: CoreRepositoryProvider
) : BottomSheetConfigRepository {

    override fun getCurrentActiveService(): Int {
        return coreRepositoryProvider.configurationRepository.currentActiveService
    }

    override fun getActiveServices(): List<Int?> {
        // One entry per configured service, in the same order, and an entry is null wherever that
        // service's flow type is null.
        return coreRepositoryProvider.configurationRepository.services.map {
            it.serviceFlowType
        }
    }

    override fun getSuggestedCountryCode2(): String? {
        // Can be null when the config has no suggested country.
        return coreRepositoryProvider.configurationRepository.config.suggestedCountryCode
    }

    override fun getCurrentCountry(): String? {
        return coreRepositoryProvider.configurationRepository.currentCountry
    }
}
