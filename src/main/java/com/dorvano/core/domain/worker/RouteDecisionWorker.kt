/*
 * Decides which page id to open from the active service id, pending rateable orders and the
 * social-login flag, reading only the injected repositories, order workers and the water flag.
 * Branches are tried top to bottom and the first true one wins, so their order sets the priority.
 */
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
        // Conditions run lazily in order, so a later worker's canRateOrder is only called when
        // every earlier branch was false. The market checks for services 10 and 3 ignore the
        // active service, while the food, artisan and water checks also require it.
        return when {
            mMarketOrderWorkerProvider.getWorkerForService(10).canRateOrder() -> {
                // Every rating branch marks onboarding completed before returning its id, and the
                // social-login branch enables push instead; the later branches here only return an
                // id.
                mConfigurationRepository.setOnboardingCompleted(true)
                304
            }
            mConfigurationRepository.getCurrentActiveService() == 2 && mFoodOrderWorker.isOrderRatable -> {
                mConfigurationRepository.setOnboardingCompleted(true)
                106
            }
            mConfigurationRepository.getCurrentActiveService() == 6 && mArtisanOrderWorker.canRateOrder() -> {
                mConfigurationRepository.setOnboardingCompleted(true)
                606
            }
            mMarketOrderWorkerProvider.getWorkerForService(3).canRateOrder() -> {
                mConfigurationRepository.setOnboardingCompleted(true)
                304
            }
            mConfigurationRepository.getCurrentActiveService() == 8 && hasWaterRateableOrder -> {
                mConfigurationRepository.setOnboardingCompleted(true)
                819
            }
            mClientRepository.isSocialLoginEnabled() -> {
                mConfigurationRepository.setPushEnabled(true)
                18
            }
            mConfigurationRepository.getCurrentActiveService() == 7 -> 719
            mConfigurationRepository.getCurrentActiveService() == 9 -> 900
            mConfigurationRepository.getCurrentActiveService() == 14 -> 1203
            mConfigurationRepository.getCurrentActiveService() == 15 -> 1500
            // A services list of any size other than one, including an empty one, with active
            // service 0 gives 13. A single service or a non-zero id falls through to
            // chooseMainPageId.
            mConfigurationRepository.getServices().size != 1 && mConfigurationRepository.getCurrentActiveService() == 0 -> 13
            else -> CommonHelperImpl.chooseMainPageId(mConfigurationRepository.getCurrentActiveService())
        }
    }

}
