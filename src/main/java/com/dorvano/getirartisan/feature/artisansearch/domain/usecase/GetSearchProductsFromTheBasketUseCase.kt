/*
 * Marks products in a shop's search list with their basket state, using the current order from the
 * order repository. Basket data is used only when the order belongs to the requested shop;
 * otherwise every product is reset to an empty state. Products are changed in place and the same
 * list is returned.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.usecase

import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.getirartisan.feature.artisansearch.domain.mapper.ArtisanSearchBasketProductsUIMapper
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchShopProductAdapterData
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import com.dorvano.getirartisan.util.CommonArtisanUtils
import javax.inject.Inject

class GetSearchProductsFromTheBasketUseCase @Inject constructor(
    val artisanOrderRepository: ArtisanOrderRepository,
    val artisanRepositoryProvider: ArtisanRepositoryProvider,
    val uiMapper: ArtisanSearchBasketProductsUIMapper,
) {

    fun getProductsFromBasket(params: GetSearchProductsFromTheBasketUseCaseParams) =
        run {
            // The shop id is compared with ==, so a null order shop id matches a null
            // params.shopId. The current order is read twice here, once for the check and once for
            // its products.
            val productsFromBasket =
                if (artisanOrderRepository.getCurrentOrder()?.shop?.id == params.shopId) {
                    uiMapper.toAdapterDataList(
                        productList = artisanOrderRepository.getCurrentOrder()?.products,
                        shopId = params.shopId
                    )
                } else {
                    null
                }
            productsFromBasket?.let {
                // Every product is reset first, so products absent from the order lose any earlier
                // basket state. Each one is then compared against every basket entry.
                params.productList.forEach {
                    it.inBasket = false
                    it.selectedTotalAmountText = null
                    it.productCount = 0
                    productsFromBasket.forEach { orderProduct: ArtisanSearchShopProductAdapterData ->
                        applyOrderProduct(orderProduct, it, productsFromBasket)
                    }
                }
            } ?: run {
                // With no matching order, the reset alone is applied.
                params.productList.forEach {
                    it.inBasket = false
                    it.selectedTotalAmountText = null
                    it.productCount = 0
                }
            }
            params.productList
        }

    /**
     * Copies count and in-basket state from a basket entry when the uids match. The whole basket
     * list is passed so the amount text can be computed from all entries, not just the matched
     * one.
     */
    fun applyOrderProduct(
        orderProduct: ArtisanSearchShopProductAdapterData,
        product: ArtisanSearchShopProductAdapterData,
        orderProductList: ArrayList<ArtisanSearchShopProductAdapterData>,
    ) {
        if (product.uid == orderProduct.uid) {
            product.productCount = orderProduct.productCount
            product.inBasket = true
            // Products sold by count need no total amount text
            if (product.amountType != "count") {
                product.selectedTotalAmountText =
                    CommonArtisanUtils.getSearchBasketAmountText(artisanRepositoryProvider.resourceHelper, orderProductList, product)
            }
        }
    }

    /**
     * productList is mutated by getProductsFromBasket. shopId selects whether the current order
     * applies.
     */
    data class GetSearchProductsFromTheBasketUseCaseParams(
        val productList: List<ArtisanSearchShopProductAdapterData>,
        val shopId: String?,
    )
}
