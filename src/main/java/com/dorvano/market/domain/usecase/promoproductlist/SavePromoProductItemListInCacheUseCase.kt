/*
 * For each promo, sorts its products through the store repository of the currently active service
 * and copies basket state onto them, returning new promo models. The work runs on the injected
 * dispatcher. The store repository is looked up again for every promo that has products, so the
 * active service is read at that moment. Promo models are copied, but the product objects that
 * sortProducts returns are changed in place by the merge.
 */
package com.dorvano.market.domain.usecase.promoproductlist

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.api.model.PromoWithProductsResponseModel
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * This use case is used to mapping business objects from repository
 */
class SavePromoProductItemListInCacheUseCase @Inject constructor(
    private val repositoryProvider: MarketRepositoryProvider,
    private val configRepository: ConfigurationRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) {
    private fun getStoreRepository(): StoreRepository = repositoryProvider.getStoreRepository(
        serviceIdentifier = configRepository.getCurrentActiveService()
    )

    /**
     * A null promo list returns null; a promo whose products are null or empty gets an empty list
     * and no store lookup.
     */
    suspend fun savePromoProductListInCache(promoProducts: List<PromoWithProductsResponseModel>?, productsInBasket: List<MarketProductBO>?): List<PromoWithProductsResponseModel>? {
        return withContext(dispatcher) {
            promoProducts?.map {  promoWithProductsResponseModel ->
                val products = promoWithProductsResponseModel.products
                // sortProducts receives a fresh ArrayList copy, and its result is forced non-null,
                // so a null return throws NullPointerException.
                promoWithProductsResponseModel.copy(
                    products = mergeProductsInBasket(
                        cachedProductItemList = (if (products.isNullOrEmpty()) emptyList()
                        else getStoreRepository().sortProducts(ArrayList(products)))!!,
                        productItemsInBasket = productsInBasket
                    )
                )
            }
        }
    }

    /**
     * For each cached product, the first basket item with the same id supplies orderCount and
     * countText, and the cell is flagged as animated. For example, cached id "a" with basket item
     * "a" at orderCount 2 ends with orderCount 2, while products absent from the basket keep their
     * values. The same list instance is returned, and each product does a linear search of the
     * basket.
     */
    private fun mergeProductsInBasket(cachedProductItemList: List<MarketProductBO>, productItemsInBasket: List<MarketProductBO>?): List<MarketProductBO> {
        if (productItemsInBasket.isNullOrEmpty())
            return cachedProductItemList
        cachedProductItemList.forEach { cachedProduct ->
            productItemsInBasket.find { productInBasket -> productInBasket.id == cachedProduct.id }?.also {
                cachedProduct.orderCount = it.orderCount
                cachedProduct.countText = it.countText
                cachedProduct.productCellAnimated = true
            }
        }
        return cachedProductItemList
    }
}
