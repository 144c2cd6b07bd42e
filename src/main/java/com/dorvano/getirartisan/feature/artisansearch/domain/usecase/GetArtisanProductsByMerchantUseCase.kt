/*
 * Runs a product search within one merchant and maps the response to a UI model. Before mapping,
 * each returned product is marked with how much of it is already in the current order. The request
 * carries paging, search text and shelf filters, and the remaining Params fields are laid over the
 * response.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.usecase

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.extensions.safeFlowUseCaseCall
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.getirartisan.feature.artisansearch.data.model.entity.SearchedProduct
import com.dorvano.getirartisan.feature.artisansearch.data.model.request.ArtisanSearchProductsByMerchantRequest
import com.dorvano.getirartisan.feature.artisansearch.data.model.response.ArtisanSearchProductsByMerchantResponse
import com.dorvano.getirartisan.feature.artisansearch.domain.mapper.ArtisanSearchBasketProductsUIMapper
import com.dorvano.getirartisan.feature.artisansearch.domain.mapper.ArtisanSearchByMerchantUIModelMapper
import com.dorvano.getirartisan.feature.artisansearch.domain.repository.ArtisanSearchServiceRepository
import com.dorvano.getirartisan.feature.artisansearch.ui.model.ArtisanSearchResultUIModel
import com.dorvano.getirartisan.util.CommonArtisanUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetArtisanProductsByMerchantUseCase @Inject constructor(
    private val searchServiceRepository: ArtisanSearchServiceRepository,
    private val merchantUIModelMapper: ArtisanSearchByMerchantUIModelMapper,
    private val artisanRepositoryProvider: ArtisanRepositoryProvider,
    val basketProductsUIMapper: ArtisanSearchBasketProductsUIMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) : FlowUseCase<GetArtisanProductsByMerchantUseCase.Params, Resource<ArtisanSearchResultUIModel>>(dispatcher) {

    override suspend fun getExecutable(parameters: Params): Flow<Resource<ArtisanSearchResultUIModel>> {
        with(parameters) {
            // shopId goes to the repository call on its own. Screen flags such as isShopClosed or
            // isPaginating never reach the request and are applied to the response instead.
            val body = ArtisanSearchProductsByMerchantRequest(
                skip = skip,
                limit = limit,
                searchText = searchText,
                shelfIds = shelfIds,
            )

            return safeFlowUseCaseCall(
                repositoryCall = {
                    searchServiceRepository.searchProductsByMerchant(shopId, body)
                },
                mapToUI = { response, _ ->
                    response?.products?.forEach {
                        // Products are changed in place before mapping. The data-class copy below
                        // is shallow, so it keeps these same product objects.
                        updateBasketState(it)
                    }
                    return@safeFlowUseCaseCall merchantUIModelMapper.mapToUIModel(
                        response?.copy(
                            shopId = shopId,
                            searchText = searchText,
                            isShopClosed = isShopClosed,
                            isPaginating = isPaginating,
                            isRetailShop = isRetailShop,
                            cuisines = cuisines,
                            type = type,
                        )
                    )
                }
            )
        }
    }

    private fun updateBasketState(
        searchedProduct: SearchedProduct?
    ) {
        val currentOrder =
            artisanRepositoryProvider.artisanOrderRepository.currentOrder
        // Both start at zero, so with no order, or no matching line, the product ends with count 0
        // and is not in the basket.
        var countInOrder = 0
        var selectedTotalAmount = 0

        currentOrder?.products?.let {
            for (basketOrderProduct in it) {
                // The count comes from the last matching line, while the amount sums count times
                // amount over every match. The amount is parsed as a double and truncated, so
                // count 3 with amount "2.5" adds 6, and a missing amount adds 0.
                if (basketOrderProduct.product == searchedProduct?.uid) {
                    countInOrder = basketOrderProduct.count
                    selectedTotalAmount +=
                        basketOrderProduct.count * (basketOrderProduct.selectedAmount?.amount?.toDouble()?.toInt() ?: 0)
                }
            }
        }
        // The summed amount and the product type go to buildAmountLabel along with four unit
        // strings looked up by name.
        val selectedTotalAmountText = CommonArtisanUtils.buildAmountLabel(
            artisanRepositoryProvider.resourceHelper.getStringByName("amountLt"),
            artisanRepositoryProvider.resourceHelper.getStringByName("amountMl"),
            artisanRepositoryProvider.resourceHelper.getStringByName("amountKg"),
            artisanRepositoryProvider.resourceHelper.getStringByName("amountGr"),
            selectedTotalAmount,
            searchedProduct?.type
        )

        // This does nothing for a null product, and inBasket is true only when at least one unit
        // is in the order.
        searchedProduct?.apply {
            count = countInOrder
            inBasket = countInOrder > 0
            this.selectedTotalAmountText = selectedTotalAmountText
        }
    }

    /**
     * skip and limit default to 0 and 18 and go into the request as they are. shopId, searchText,
     * isShopClosed, shelfIds and type have no defaults.
     */
    data class Params(
        val shopId: String,
        val skip: Int? = 0,
        val limit: Int? = 18,
        val searchText: String,
        val isShopClosed: Boolean,
        val shelfIds: List<Int>?,
        val isPaginating: Boolean = false,
        val isRetailShop: Boolean = false,
        val cuisines: List<String> = emptyList(),
        val type: String?,
    )
}
