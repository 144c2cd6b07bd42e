/*
 * Declares the product calls for an artisan shop: loading a product's detail for chosen spec ids,
 * and changing or removing products of an artisan order from a request body. Each call suspends
 * and returns a Flow of BaseResponse wrapped in Resource, which the caller collects for the
 * result.
 */
package com.dorvano.getirartisan.domain.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.getirartisan.domain.model.business.ArtisanProductDetailResponse
import com.dorvano.getirartisan.domain.model.business.ChangeProductsOfArtisanOrderResponse
import kotlinx.coroutines.flow.Flow

interface ArtisanProductRepository {
    /**
     * The implementation turns specs and searchRowIndex into strings before it makes the request.
     */
    suspend fun getArtisanProductDetail(
        shopId: String,
        artisanMasterProductId: Int,
        productId: String?,
        specs: ArrayList<Int>?,
        searchTransactionId: String?,
        searchRowIndex: ArrayList<Int>?
    ): Flow<Resource<BaseResponse<ArtisanProductDetailResponse?>>>

    /**
     * The search transaction id and source are optional search context for the change.
     */
    suspend fun changeProductOfArtisanOrder(
        body: HashMap<String, Any>,
        searchTransactionId: String?,
        searchSource: String?,
    ): Flow<Resource<BaseResponse<ChangeProductsOfArtisanOrderResponse?>>>

    suspend fun removeProductsOfArtisanOrder(
        body: HashMap<String, Any>?,
    ): Flow<Resource<BaseResponse<ChangeProductsOfArtisanOrderResponse?>>>

}
