/*
 * Sends basket analytics to MarketAnalyticsRepository on the injected IO dispatcher. It first maps
 * the caller's Param into an UpdateBasketAnalyticsBody, and it swallows any Exception from the
 * request so it does not reach the caller.
 */
package com.dorvano.market.domain.usecase.common

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.market.api.model.request.UpdateBasketAnalyticsBody
import com.dorvano.market.repository.MarketAnalyticsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UpdateBasketAnalyticsEventUseCase @Inject constructor(
    private val repository: MarketAnalyticsRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) {
    suspend fun updateAnalytics(param: Param): Unit = withContext(dispatcher) {
        // The function returns Unit whether or not the repository call succeeds, so callers cannot
        // tell whether the update was sent.
        try {
            repository.updateBasketAnalytics(param.toRequestBody())
        } catch (e: Exception) {
            // Analytics failures are ignored
        }
    }

    /**
     * Arguments are passed by position, so this order must match UpdateBasketAnalyticsBody's
     * constructor parameters. As a member extension, it is callable only where this use case is in
     * scope.
     */
    fun Param.toRequestBody(): UpdateBasketAnalyticsBody {
        return UpdateBasketAnalyticsBody(
            this.keyword,
            this.orderId,
            this.transactionId,
            this.addedProductId,
            this.productPosition,
            this.modelName,
            this.source
        )
    }

    data class Param(
        val keyword: String,
        val orderId: String,
        val transactionId: String,
        val addedProductId: String,
        val productPosition: Int,
        val modelName: String,
        val source: String
    )
}
