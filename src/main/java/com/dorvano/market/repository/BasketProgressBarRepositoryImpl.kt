/*
 * Loads the basket progress bar state through a callback and keeps the last milestone and
 * percentage between calls. loadBasketProgressBar checks the basket and asks the A/B test scenario
 * for a variant. It then sends the request through the data store chosen by service type and maps
 * the reply to a BasketProgressBarBO. The scenario resolves a status by comparing that object with
 * the values saved in memoryDataStore.pageOffset and pageSize. Those two fields are rewritten
 * after each resolved response and reset to 0 on every Hide path and by refreshBasketProgressBar.
 */
package com.dorvano.market.repository

import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant.BasketProgressBarStatus
import com.dorvano.common.repository.base.BaseRepositoryImpl
import com.dorvano.core.domain.model.business.BasketProgressBarBO
import com.dorvano.core.repository.BasketRepository
import com.dorvano.market.api.datastore.BasketAPIDataStore
import com.dorvano.market.api.model.BasketProgressBarResponseModel
import com.dorvano.market.feature.basketprogressbar.abtest.BasketProgressBarABTestScenario
import com.dorvano.market.manager.MarketApiDataStoreManager
import com.google.firebase.crashlytics.FirebaseCrashlytics

class BasketProgressBarRepositoryImpl(
    private val memoryDataStore: MemoryDataStore,
    private val marketApiDataStoreManager: MarketApiDataStoreManager,
    private val basketRepository: BasketRepository,
    private val basketProgressBarABTestScenario: BasketProgressBarABTestScenario
) : BaseRepositoryImpl(), BasketProgressBarRepository {

    /**
     * Resets the saved milestone and percentage, so the next resolved status is compared against 0
     * and 0, as on a first load.
     */
    override fun refreshBasketProgressBar() {
        memoryDataStore.pageOffset = 0
        memoryDataStore.pageSize = 0
    }

    override fun loadBasketProgressBar(
        currentActiveService: Int,
        addressId: String,
        getBasketProgressBarCallBack: BasketProgressBarRepository.GetBasketProgressBarCallBack
    ) {
        val basketApiDataStore: BasketAPIDataStore =
            marketApiDataStoreManager.getBasketApiDataStore(currentActiveService)
        // A service type of 0 is still used for the request; it is only reported to Crashlytics as
        // a non-fatal exception.
        if (currentActiveService == 0) {
            FirebaseCrashlytics.getInstance()
                .recordException(Throwable("BasketProgressBarRepositoryImpl Service type: $currentActiveService"))
        }
        // The request is made only when a merge order exists and the basket has at least one
        // product; otherwise the saved progress is cleared and Hide is delivered at once.
        if (basketRepository.currentMergeOrder != null && !basketRepository.currentBasketProducts.isNullOrEmpty()) {
            val variant = basketProgressBarABTestScenario.loadVariant()
            // When the variant is not to be shown, no request is sent and the saved values are
            // left as they are.
            if (variant.shouldShow) {
                enqueue(
                    basketApiDataStore.getBasketProgressBarWithCallback(
                        hashMapOf<String, Any?>(
                            "messageType" to variant.messageType,
                            "addressId" to addressId
                        )
                    ),
                    getBasketProgressBarCallBack
                ) { response, _ ->
                    if (response.result.code == 0) {
                        try {
                            val basketProgressBarBO =
                                response.toBasketProgressBarBO(
                                    variant.designType,
                                    variant.visibilityThresholdForDesignB
                                )
                            // The previous values are read before the lines below overwrite them,
                            // because resolveStatus compares the new object with them; after a
                            // load that stored milestone 2 and percentage 60, this call passes 2
                            // and 60.
                            val previousPageOffset = memoryDataStore.pageOffset
                            val previousPageSize = memoryDataStore.pageSize
                            val status = basketProgressBarABTestScenario.resolveStatus(
                                basketProgressBarBO,
                                previousPageOffset,
                                previousPageSize
                            )
                            memoryDataStore.pageOffset = basketProgressBarBO.currentMilestone
                            memoryDataStore.pageSize = basketProgressBarBO.currentPercentage
                            getBasketProgressBarCallBack.onStatusLoaded(status)
                        } catch (e: Exception) {
                            // Any exception while mapping or resolving clears the saved progress
                            // and hides the bar.
                            memoryDataStore.pageOffset = 0
                            memoryDataStore.pageSize = 0
                            getBasketProgressBarCallBack.onStatusLoaded(BasketProgressBarStatus.Hide)
                        }
                    } else {
                        // A non-zero result code is handled the same way as an exception.
                        memoryDataStore.pageOffset = 0
                        memoryDataStore.pageSize = 0
                        getBasketProgressBarCallBack.onStatusLoaded(BasketProgressBarStatus.Hide)
                    }
                }
            }
        } else {
            memoryDataStore.pageOffset = 0
            memoryDataStore.pageSize = 0
            getBasketProgressBarCallBack.onStatusLoaded(BasketProgressBarStatus.Hide)
        }
    }

    /**
     * Packs the reply's percentage, its default and success messages in that order, the current
     * and total levels, and the variant's design type and threshold into the business object.
     */
    private fun BasketProgressBarResponseModel.toBasketProgressBarBO(
        designType: String,
        visibilityThresholdForDesignB: Int
    ): BasketProgressBarBO {
        return BasketProgressBarBO(
            data.percentage,
            arrayListOf(data.message.default, data.message.success),
            data.currentLevel,
            data.totalLevels,
            designType,
            visibilityThresholdForDesignB
        )
    }
}
