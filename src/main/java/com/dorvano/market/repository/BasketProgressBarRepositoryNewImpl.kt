/*
 * Coroutine-based load of the basket progress bar: getBasketProgressBar fetches the bar for an
 * address from the remote data source and returns the resolved status wrapped in Resource.Success.
 * It uses the memoryDataStore fields pageOffset and pageSize to hold the last milestone and
 * percentage. It reads them before resolving and rewrites them afterwards, and clearProgress
 * resets them to 0.
 */
package com.dorvano.market.repository

import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant.BasketProgressBarStatus
import com.dorvano.commonlibrary.Resource
import com.dorvano.core.domain.model.business.BasketProgressBarBO
import com.dorvano.core.repository.BasketRepository
import com.dorvano.market.api.model.BasketProgressBarResponseModel
import com.dorvano.market.data.remote.datasource.basket.BasketProgressBarRemoteDataSource
import com.dorvano.market.feature.basketprogressbar.abtest.BasketProgressBarABTestScenario

import javax.inject.Inject

class BasketProgressBarRepositoryNewImpl @Inject constructor(
    private val basketProgressBarRemoteDataSource: BasketProgressBarRemoteDataSource,
    private val basketProgressBarABTestScenario: BasketProgressBarABTestScenario,
    private val basketRepository: BasketRepository,
    private val memoryDataStore: MemoryDataStore
) : BasketProgressBarRepositoryNew {

    /**
     * Every return path yields Resource.Success, with Hide for a missing merge order, a hidden
     * variant or any failure.
     */
    override suspend fun getBasketProgressBar(addressId: String): Resource<BasketProgressBarStatus>? {
        // Only the merge order is checked here; the basket contents are not looked at.
        if (basketRepository.currentMergeOrder == null) {
            memoryDataStore.pageOffset = 0
            memoryDataStore.pageSize = 0
            return Resource.Success(BasketProgressBarStatus.Hide)
        }

        val variant = basketProgressBarABTestScenario.loadVariant()
        // A hidden variant returns Hide without clearing the saved values.
        if (!variant.shouldShow) return Resource.Success(BasketProgressBarStatus.Hide)

        return try {
            val response = basketProgressBarRemoteDataSource.getBasketProgressBar(variant.messageType, addressId)

            val previousPageOffset = memoryDataStore.pageOffset
            val previousPageSize = memoryDataStore.pageSize

            // A null body makes the !! throw, and the catch below turns that into Hide with the
            // saved values reset, as it does for network or mapping errors.
            val basketProgressBarBO = response.body()!!
                .toBasketProgressBarBO(variant.designType, variant.visibilityThresholdForDesignB)
            val status = basketProgressBarABTestScenario.resolveStatus(
                basketProgressBarBO, previousPageOffset, previousPageSize
            )

            // These are stored only after resolveStatus has used the old values, so the next call
            // compares against this response.
            memoryDataStore.pageOffset = basketProgressBarBO.currentMilestone
            memoryDataStore.pageSize = basketProgressBarBO.currentPercentage
            Resource.Success(status)
        } catch (exception: Exception) {
            memoryDataStore.pageOffset = 0
            memoryDataStore.pageSize = 0
            Resource.Success(BasketProgressBarStatus.Hide)
        }
    }

    private fun BasketProgressBarResponseModel.toBasketProgressBarBO(
        designType: String,
        visibilityThresholdForDesignB: Int
    ): BasketProgressBarBO = BasketProgressBarBO(
        data.percentage,
        arrayListOf(data.message.default, data.message.success),
        data.currentLevel,
        data.totalLevels,
        designType,
        visibilityThresholdForDesignB
    )

    /**
     * Sets both saved values to 0, so the next resolved status starts from no previous progress.
     */
    override fun clearProgress() {
        memoryDataStore.pageOffset = 0
        memoryDataStore.pageSize = 0
    }
}
