/*
 * Builds the artisan search page model by calling the search service for the current search mode,
 * then mapping its response together with the locally stored search history. Before mapping, each
 * returned product is mutated in place with its count, in-basket flag and total amount label taken
 * from the current order in the order repository. The product updates must run before
 * mapToUIModel, because the mapper reads the same product objects. History and order state come
 * from injected use cases and repositories; the search request runs through safeFlowUseCaseCall on
 * the injected IO dispatcher.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.usecase

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.commonlibrary.extensions.safeFlowUseCaseCall
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import com.dorvano.getirartisan.feature.artisansearch.data.model.entity.ArtisanSearchMode
import com.dorvano.getirartisan.feature.artisansearch.data.model.entity.SearchedProduct
import com.dorvano.getirartisan.feature.artisansearch.domain.mapper.ArtisanSearchPageUIModelMapper
import com.dorvano.getirartisan.feature.artisansearch.domain.repository.ArtisanSearchServiceRepository
import com.dorvano.getirartisan.feature.artisansearch.ui.model.ArtisanSearchPageUIModel
import com.dorvano.getirartisan.util.CommonArtisanUtils
import com.dorvano.local.common.model.product.ArtisanProductBO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetArtisanSearchPageSectionsUseCase @Inject constructor(
    private val searchServiceRepository: ArtisanSearchServiceRepository,
    private val getArtisanSearchHistoryUseCase: GetArtisanSearchHistoryUseCase,
    private val artisanSearchPageUIModelMapper: ArtisanSearchPageUIModelMapper,
    private val artisanRepositoryProvider: ArtisanRepositoryProvider,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) : FlowUseCase<GetArtisanSearchPageSectionsUseCase.Params, Resource<ArtisanSearchPageUIModel>>(dispatcher) {
    override suspend fun getExecutable(params: Params): Flow<Resource<ArtisanSearchPageUIModel>> {
        val localHistoryResponseFlow = getArtisanSearchHistoryUseCase(
            GetArtisanSearchHistoryUseCase.Params(
                searchHistory = params.localSearchHistory,
            )
        )

        // History is kept only when the history call's result is a Resource.Success, and then only
        // entries passing isPresent. Any other result leaves it null, and null is what gets copied
        // into the response.
        val localSearchHistory = (localHistoryResponseFlow as? Resource.Success)?.data
            ?.filter { it.isPresent() }

        // Fetches the search page and maps the response to the UI model in one step
        return safeFlowUseCaseCall(
            {
                // All four modes hit the same endpoint with the mode's resourceType. General
                // search sends no resourceId. Merchant search is the only branch that passes limit
                // = 10; the other branches keep the repository's default limit.
                when (params.searchMode) {
                    is ArtisanSearchMode.ArtisanGeneralSearch -> searchServiceRepository.getArtisanSearchPage(
                        resourceType = params.searchMode.resourceType,
                        resourceId = null,
                    )
                    is ArtisanSearchMode.ArtisanMerchantSearch -> searchServiceRepository.getArtisanSearchPage(
                        resourceType = params.searchMode.resourceType,
                        resourceId = params.searchMode.merchantId,
                        limit = 10,
                    )
                    is ArtisanSearchMode.ArtisanVerticalSearch -> searchServiceRepository.getArtisanSearchPage(
                        resourceType = params.searchMode.resourceType,
                        resourceId = params.searchMode.verticalId,
                    )
                    is ArtisanSearchMode.ArtisanCategoriesSearch -> searchServiceRepository.getArtisanSearchPage(
                        resourceType = params.searchMode.resourceType,
                        resourceId = params.searchMode.cuisineId,
                    )
                }
            }
        ) { response, _ ->
            response?.products?.forEach { product ->
                twoIntFromOrder(product)
            }

            // A null response is not copied and reaches the mapper as null. Otherwise the copy
            // carries the filtered local history and the search mode, so the mapper can build
            // sections per mode.
            artisanSearchPageUIModelMapper.mapToUIModel(
                responseModel = response?.copy(
                    localSearchHistory = localSearchHistory,
                    searchMode = params.searchMode,
                )
            )
        }
    }


    /**
     * Syncs one searched product with the current order: it sets count, inBasket and
     * selectedTotalAmountText on the product object itself and returns nothing.
     */
    private fun twoIntFromOrder(
        product: SearchedProduct?,
    ) {
        var productCount = 0
        var totalAmount = 0
        val orders: ArtisanOrderBO? =
            artisanRepositoryProvider.artisanOrderRepository.getCurrentOrder()
        orders?.products?.forEach { order: ArtisanProductBO ->
            if (order.product == product?.uid) {
                // If several order lines share the uid, the count is overwritten by the last match
                // while totalAmount keeps summing. For example, count 3 with amount 250 adds 750;
                // toInt drops any fraction, and a missing amount adds 0.
                productCount = order.count
                val amt = order.selectedAmount?.amount?.toInt() ?: 0
                totalAmount += order.count * amt
            }
        }

        // The label is built from the four localized unit strings, the summed amount and the
        // product type; with no matching order line, totalAmount is 0.
        val s1 = CommonArtisanUtils.buildAmountLabel(
            artisanRepositoryProvider.resourceHelper.getStringByName("amountLt"),
            artisanRepositoryProvider.resourceHelper.getStringByName("amountMl"),
            artisanRepositoryProvider.resourceHelper.getStringByName("amountKg"),
            artisanRepositoryProvider.resourceHelper.getStringByName("amountGr"),
            totalAmount,
            product?.type
        )
        product?.count = productCount
        // A product counts as in the basket only when its matched count is positive, so a missing
        // order or no matching line marks it false.
        product?.inBasket =(productCount > 0)
        product?.selectedTotalAmountText = s1
    }

    /**
     * Params for getting search page sections.
     *
     * @param localSearchHistory List of recently searched terms from local storage.
     */
    data class Params(
        val localSearchHistory: List<String>? = null,
        val searchMode: ArtisanSearchMode = ArtisanSearchMode.ArtisanGeneralSearch,
    )
}
