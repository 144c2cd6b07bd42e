/*
 * Looks up the recommended-products entry whose type equals the given string and sends a
 * subcategory-tapped analytics event describing it, then always returns success. The event carries
 * the entry's title and transaction id, the currently active service, and the entry's position in
 * the list.
 */
package com.dorvano.market.domain.usecase.checkoutwalk

import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.market.repository.RecommendedProductsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SubCategoryClickedEventUseCase @Inject constructor(
    private val recommendedProductsRepository: RecommendedProductsRepository,
    private val clientRepository: ClientRepository,
    private val configurationRepository: ConfigurationRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : SingleUseCase<String, Unit>(ioDispatcher) {

    override suspend fun getExecutable(params: String): Resource<Unit> {
        val recommendations = recommendedProductsRepository.getRecommendations()
        // When no entry matches, subCategory is null, so the name and id are put into the map as
        // null values rather than left out.
        val subCategory = recommendations.firstOrNull { it.type == params }
        clientRepository.analyticsHelper.sendEventWithParams(
            CommonEvents.SubcategoryTapped,
            hashMapOf<BaseParams, Any?>().apply {
                put(CommonParams.SubCategoryName, subCategory?.title)
                put(CommonParams.SubcategoryId, subCategory?.transactionId)
                put(CommonParams.ServiceType, configurationRepository.currentActiveService)
                // Position is zero-based, and it is -1 when nothing matches: with types [a, b, c]
                // and params "c" it is 2, and with params "x" it is -1.
                put(CommonParams.Position, recommendations.indexOfFirst { it.type == params })
            }
        )
        return Resource.Success(Unit)
    }
}
