package com.dorvano.core.domain.worker

import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirartisan.domain.worker.ArtisanOrderWorker
import com.dorvano.getirfood.domain.worker.FoodOrderWorker

class RouteDecisionWorker(
    private val mConfigurationRepository: ConfigurationRepository,
    private val mClientRepository: ClientRepository,
    private val mMarketOrderWorkerProvider: MarketOrderWorkerProvider,
    private val mFoodOrderWorker: FoodOrderWorker,
    private val mArtisanOrderWorker: ArtisanOrderWorker,
    private val hasWaterRateableOrder: Boolean
) {

    companion object

    // Picks the page id to open from the active service id and pending rateable orders.
    fun resolveNextPageId(): Int {
        // Branches are tried top to bottom and the first match wins, so rateable orders take
        // precedence over social login and every service page.
        return when {
            // The market checks for services 10 and 3 ignore the active service, while the food,
            // artisan and water checks need their service to be active.
            mMarketOrderWorkerProvider.getWorkerForService(10).hasRateableOrder() -> {
                // Every rating branch also marks onboarding completed before returning its page
                // id.
                mConfigurationRepository.onboardingCompleted = true
                304
            }
            mConfigurationRepository.currentActiveService == 2 && mFoodOrderWorker.isOrderRatable -> {
                mConfigurationRepository.onboardingCompleted = true
                106
            }
            mConfigurationRepository.currentActiveService == 6 && mArtisanOrderWorker.canRateOrder() -> {
                mConfigurationRepository.onboardingCompleted = true
                606
            }
            mMarketOrderWorkerProvider.getWorkerForService(3).hasRateableOrder() -> {
                mConfigurationRepository.onboardingCompleted = true
                304
            }
            // hasWaterRateableOrder is fixed when the worker is built and is not re-read here.
            mConfigurationRepository.currentActiveService == 8 && hasWaterRateableOrder -> {
                mConfigurationRepository.onboardingCompleted = true
                819
            }
            mClientRepository.isSocialLoginEnabled() -> {
                mConfigurationRepository.setPushEnabled(true)
                18
            }
            mConfigurationRepository.currentActiveService == 7 -> 719
            mConfigurationRepository.currentActiveService == 9 -> 900
            mConfigurationRepository.currentActiveService == 14 -> 1203
            mConfigurationRepository.currentActiveService == 15 -> 1500
            // Page 13 is chosen only when the active service is 0 and there are zero or several
            // services.
            mConfigurationRepository.services.size != 1 && mConfigurationRepository.currentActiveService == 0 -> 13
            else -> CommonHelperImpl.chooseMainPageId(mConfigurationRepository.currentActiveService)
        }
    }

}
