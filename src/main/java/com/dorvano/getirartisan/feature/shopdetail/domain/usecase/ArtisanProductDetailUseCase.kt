/*
 * Starts loading an artisan product's details for a shop by forwarding the fields of a Param to
 * ShopRepository, whose callback receives the result.
 */
package com.dorvano.getirartisan.feature.shopdetail.domain.usecase

import com.dorvano.getirartisan.repository.ShopRepository
import com.dorvano.getirartisan.util.CommonArtisanUtils
import javax.inject.Inject

class ArtisanProductDetailUseCase @Inject constructor(val shopRepository: ShopRepository) {

    /**
     * A null params does nothing, so the callback is never invoked.
     */
    fun loadArtisanProduct(params: Param?) {
        params?.let {
            // A missing master product id is sent as 0, and the search row indexes are first
            // joined into one value by CommonArtisanUtils.
            shopRepository.getShopArtisanProducts(
                    it.shopId,
                    it.artisanProductId,
                    it.artisanMasterProductId ?: 0,
                    it.searchTransactionId,
                    CommonArtisanUtils.joinRowIndexes(it.searchRowIndex),
                    it.getShopArtisanProductCallback
            )
        }
    }

    /**
     * All fields except the callback may be null.
     */
    data class Param(val shopId: String?,
                     val artisanProductId: String?,
                     val artisanMasterProductId: Int?,
                     val searchTransactionId: String?,
                     val searchRowIndex: ArrayList<Int?>?,
                     val getShopArtisanProductCallback: ShopRepository.GetShopArtisanProductCallback)

}
