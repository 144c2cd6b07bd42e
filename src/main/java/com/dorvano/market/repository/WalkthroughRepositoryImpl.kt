/*
 * Loads walkthrough configuration from the data source using three feature flags and turns the
 * network response into a walkthrough event. Success with data becomes a business object, and
 * anything else becomes an error event.
 */
package com.dorvano.market.repository

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.core.domain.model.business.WalkthroughBO
import com.dorvano.market.api.model.WalkthroughResponseModel
import com.dorvano.market.data.remote.datasource.walkthrough.WalkthroughDataSource
import com.dorvano.market.domain.model.event.WalkthroughItemsEvent
import javax.inject.Inject

class WalkthroughRepositoryImpl @Inject constructor(
    private val walkthroughDataSource: WalkthroughDataSource
) : WalkthroughRepository {
    override suspend fun getWalkthrough(
        isPromoBadgeEnabled : Boolean,
        isStarDealsEnabled : Boolean,
        isPromoVerseEnabled : Boolean
    ): WalkthroughItemsEvent {
        val result = walkthroughDataSource.loadWalkthrough(isPromoBadgeEnabled, isStarDealsEnabled, isPromoVerseEnabled)
        return when (result) {
            is NetworkResponse.Success -> {
                val data = result.body.data
                // A successful call can still carry no data; the error action from the body's
                // result is then reported, and it may be null.
                return if (data != null)
                    WalkthroughItemsEvent.Success(data.toWalkthroughBO())
                else
                    WalkthroughItemsEvent.Error(result.body.result?.errorAction)
            }
            is NetworkResponse.Failure -> WalkthroughItemsEvent.Error(result.error.code)
        }
    }

    private fun WalkthroughResponseModel.toWalkthroughBO() = WalkthroughBO(
        promoWalkthroughItems = promoBadgeConfig?.walkthroughPopupItems,
        starDealsWalkthrough = starDealsConfig?.walkthroughPopupItem?.let { arrayListOf(it) } ?: arrayListOf(),
        promoVerseConfig = promoVerseConfig,
    )
}
