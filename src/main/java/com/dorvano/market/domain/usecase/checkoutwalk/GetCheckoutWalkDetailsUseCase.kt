/*
 * Turns the recommendation results for the checkout walk placement into a flow of checkout walk
 * events. getExecutable collects GetRecommendationItemsUseCase with placement CHECKOUT_WALK,
 * starting order 1, and the caller's coordinates and basket thresholds, then maps each upstream
 * event. On success, each group's products go through the recommended products repository and
 * groups without products are dropped. Loading becomes a fixed placeholder list, while errors and
 * missing or empty lists become Failure. The work runs on the injected IO dispatcher through
 * FlowUseCase.
 */
package com.dorvano.market.domain.usecase.checkoutwalk

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.dto.RecommendationResponse
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.model.event.RecommendedItemsEvent
import com.dorvano.market.domain.usecase.recommendation.GetRecommendationItemsUseCase
import com.dorvano.market.domain.usecase.recommendation.RecommendationPlacementType
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.market.repository.RecommendedProductsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCheckoutWalkDetailsUseCase @Inject constructor(
    private val recommendationItemsUseCase: GetRecommendationItemsUseCase,
    private val marketRepositoryProvider: MarketRepositoryProvider,
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher ioDispatcher: CoroutineDispatcher
) : FlowUseCase<GetCheckoutWalkDetailsUseCase.Params, GetCheckoutWalkDetailsUseCase.CheckoutWalkDetailsEvent>(ioDispatcher) {

    /**
     * The repository is looked up on every call, once per recommendation group in the success
     * mapping, so it follows whichever service is active at that moment.
     */
    private fun getRecommendedProductsRepository(): RecommendedProductsRepository =
        marketRepositoryProvider.getRecommendedProductsRepository(configurationRepository.getCurrentActiveService())

    override suspend fun getExecutable(params: Params): Flow<CheckoutWalkDetailsEvent> = flow {
        recommendationItemsUseCase.execute(
            GetRecommendationItemsUseCase.Params(
                placementType = RecommendationPlacementType.CHECKOUT_WALK,
                lat = params.latitude,
                lon = params.longitude,
                startingOrder = 1,
                minimumBasketAmount = params.minimumBasketAmount,
                minimumRequiredAmountToReach = params.minimumRequiredAmountToReach
            )
        ).collect { event ->
            when (event) {
                is RecommendedItemsEvent.Success -> {
                    // A null list emits Failure, and return@collect only ends handling of this one
                    // event; collection continues with later upstream events.
                    val recommendationResponseList =
                        event.recommendationDTO.recommendationList ?: run {
                            emit(CheckoutWalkDetailsEvent.Failure)
                            return@collect
                        }
                    // Null was already handled above, so only an empty list reaches Failure here.
                    if (recommendationResponseList.isNullOrEmpty()) {
                        emit(
                            CheckoutWalkDetailsEvent.Failure
                        )
                    } else {
                        // Each group is copied with its products replaced by the repository's
                        // result, which is given a fresh ArrayList of the old products, or null
                        // when there were none. The filter then drops groups whose products are
                        // null or empty, so Success can still carry an empty list when every group
                        // is dropped.
                        emit(
                            CheckoutWalkDetailsEvent.Success(
                                filterRecommendationsWithProducts(
                                    recommendationResponseList.map { recommendationResponse ->
                                        recommendationResponse.copy(
                                            products = getRecommendedProductsRepository()
                                                .updateCategoriesByProducts(
                                                    recommendationResponse.products?.let { ArrayList(it) }
                                                )
                                        )
                                    }
                                ), true
                            )
                        )
                    }
                }
                RecommendedItemsEvent.Loading -> {
                    // Placeholder items: a sub-category header first, then product cells
                    val dummyProductList: MutableList<MarketProductBO> = mutableListOf()
                    val dummyProduct =
                        MarketProductBO().apply { isDummyLayout = true }
                    val dummySubCategoryTitle =
                        MarketProductBO().apply { isDummySubCategoryLayout = true }
                    // This builds ten entries: index 0 is the sub-category header, and indices 1
                    // to 9 all add the same dummyProduct instance, so nine entries share one
                    // object.
                    for (index in 0 until 10) {
                        if (index == 0) {

                            dummyProductList.add(dummySubCategoryTitle)
                            continue
                        }
                        dummyProductList.add(dummyProduct)
                    }
                    emit(
                        CheckoutWalkDetailsEvent.Loading(
                            dummyProductList
                        )
                    )
                }
                is RecommendedItemsEvent.Error -> {
                    emit(
                        CheckoutWalkDetailsEvent.Failure
                    )
                }
            }
        }
    }

    /**
     * Keeps the input order and removes groups whose products are null or empty; for example,
     * groups with 2, 0 and null products leave only the first.
     */
    private fun filterRecommendationsWithProducts(recommendationResponseList: List<RecommendationResponse>): List<RecommendationResponse> {
        return mutableListOf<RecommendationResponse>().apply {
            recommendationResponseList.forEach { recommendationTypeItem ->
                if (!recommendationTypeItem.products.isNullOrEmpty()) {
                    add(recommendationTypeItem)
                }
            }

        }
    }

    sealed class CheckoutWalkDetailsEvent {
        data class Success(
            val recommendationResponseList: List<RecommendationResponse>,
            val showRecommendationTags: Boolean
        ) : CheckoutWalkDetailsEvent()

        /**
         * Although the list is typed as List<Any?>, this use case only fills it with
         * MarketProductBO placeholders.
         */
        data class Loading(val dummyProductList: List<Any?>) :
            CheckoutWalkDetailsEvent()

        /**
         * Carries no reason, so a null list, an empty list and an upstream error all look the same
         * to collectors.
         */
        data object Failure : CheckoutWalkDetailsEvent()
    }

    /**
     * latitude and longitude are forwarded as lat and lon, and both amounts pass through unchanged
     * to the recommendation request.
     */
    data class Params(
        val latitude: Double,
        val longitude: Double,
        val minimumBasketAmount: Double,
        val minimumRequiredAmountToReach: Double
    )
}
