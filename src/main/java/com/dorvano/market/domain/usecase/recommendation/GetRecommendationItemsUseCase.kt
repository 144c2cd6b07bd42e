/*
 * Fetches recommended items for a placement and exposes them as a flow that the FlowUseCase base
 * runs with the injected IO dispatcher. Each run emits Loading, reads the promo badge and star
 * deals A/B flags, resolves the warehouse id and country, then makes one repository call and maps
 * the Resource result to Success or Error. The warehouse fallback goes through getStoreRepository,
 * which chooses the store repository that matches the currently active service, so which store is
 * used depends on configuration at call time.
 */
package com.dorvano.market.domain.usecase.recommendation

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.ab.scenario.PromoBadgeScenario
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.domain.model.event.RecommendedItemsEvent
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.market.repository.RecommendationRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetRecommendationItemsUseCase @Inject constructor(
        private val getRecommendationRepository: RecommendationRepository,
        private val promoBadgeScenario: PromoBadgeScenario,
        private val starDealsFlowScenario: StarDealsFlowScenario,
        private val marketRepositoryProvider: MarketRepositoryProvider,
        private val configurationRepository: ConfigurationRepository,
        @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher
) : FlowUseCase<GetRecommendationItemsUseCase.Params, RecommendedItemsEvent>(ioDispatcher) {

    /**
     * Only placementType, lat, lon and startingOrder are required. The nullable fields are passed
     * to the repository as they are, except warehouseId, which is replaced when it is null.
     */
    data class Params(
            val placementType: RecommendationPlacementType,
            val lat: Double,
            val lon: Double,
            val startingOrder: Int,
            val endingOrder: Int? = null,
            val productId: String? = null,
            val minimumBasketAmount: Double? = null,
            val minimumRequiredAmountToReach: Double? = null,
            val warehouseId: String? = null,
            val addressId: String? = null,
            val componentPlacement: Int? = null,
            val substituteProductsRequired: Boolean? = null
    )

    override suspend fun getExecutable(params: Params): Flow<RecommendedItemsEvent> = flow {
        emit(RecommendedItemsEvent.Loading)

        val isTemptingToCompleteBadgeEnabled = promoBadgeScenario.isEnabled()
        val isAddClosestStarDealsEnabled = starDealsFlowScenario.isEnabled()
        /**
         * An explicit warehouseId wins; otherwise the selected store id comes from the active
         * service's store repository, looked up again on every run.
         */
        val warehouseId = params.warehouseId ?: getStoreRepository().getSelectedStoreId()
        /**
         * A null current country falls back to "TR".
         */
        val country = configurationRepository.getCurrentCountry() ?: "TR"
        when (val response = getRecommendationRepository.getRecommendationList(
                params.placementType.value,
                isTemptingToCompleteBadgeEnabled,
                isAddClosestStarDealsEnabled,
                params.lat,
                params.lon,
                params.startingOrder,
                params.endingOrder,
                params.productId,
                params.minimumBasketAmount,
                params.minimumRequiredAmountToReach,
                warehouseId,
                country,
                params.addressId,
                params.componentPlacement,
                params.substituteProductsRequired)) {
            is Resource.Success -> {
                // If either the response body or its inner data is null, the result becomes an
                // Error with no code instead of a Success.
                response.data?.data?.let {
                    emit(RecommendedItemsEvent.Success(it))
                } ?: emit(RecommendedItemsEvent.Error())
            }
            is Resource.Failure -> {
                // Only the failure's code is forwarded, not its message.
                emit(RecommendedItemsEvent.Error(response.error.code))
            }
            // A Loading result emits nothing, because Loading was already emitted when the flow
            // started.
            Resource.Loading -> {}
        }
    }

    /**
     * The StoreRepository is resolved through the provider for each call, so a change of active
     * service between runs switches which repository supplies the selected store id.
     */
    fun getStoreRepository(): StoreRepository =
            marketRepositoryProvider.getStoreRepository(configurationRepository.getCurrentActiveService())
}
