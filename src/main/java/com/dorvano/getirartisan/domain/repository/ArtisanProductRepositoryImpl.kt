/*
 * Forwards artisan product requests to ArtisanApiService and returns each response as a Flow of
 * Resource via networkResponseToFlow. Detail lookups first turn their list arguments into strings
 * before calling the service, and order changes send the search source only alongside a
 * transaction id. No state is held beyond the injected service.
 */
package com.dorvano.getirartisan.domain.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.networkResponseToFlow
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.getirartisan.api.datastore.ArtisanApiService
import com.dorvano.getirartisan.domain.model.business.ArtisanProductDetailResponse
import com.dorvano.getirartisan.domain.model.business.ChangeProductsOfArtisanOrderResponse
import com.dorvano.getirartisan.util.CommonArtisanUtils
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ArtisanProductRepositoryImpl @Inject constructor(
    private val apiService: ArtisanApiService,
) : ArtisanProductRepository {

    override suspend fun getArtisanProductDetail(
        shopId: String,
        artisanMasterProductId: Int,
        productId: String?,
        specs: ArrayList<Int>?,
        searchTransactionId: String?,
        searchRowIndex: ArrayList<Int>?
    ): Flow<Resource<BaseResponse<ArtisanProductDetailResponse?>>> {
        // Specs become a bracketed, comma-joined string, so [3, 7] is sent as "[3,7]"; a null list
        // stays null.
        val parameterJsonObject = specs?.joinToString(",", "[", "]")
        // Row indexes are copied into an ArrayList<Int?> for joinRowIndexes; a null list is passed
        // on as null.
        val rowIndex = CommonArtisanUtils.joinRowIndexes(searchRowIndex?.let { ArrayList<Int?>(it) })
        return apiService.getArtisanRetailProduct(
            shopId = shopId,
            artisanMasterProductId = artisanMasterProductId,
            productId = productId,
            specs = parameterJsonObject,
            searchTransactionId = searchTransactionId,
            searchRowIndex = rowIndex
        ).networkResponseToFlow()
    }

    override suspend fun changeProductOfArtisanOrder(
        body: HashMap<String, Any>,
        searchTransactionId: String?,
        searchSource: String?,
    ): Flow<Resource<BaseResponse<ChangeProductsOfArtisanOrderResponse?>>> {
        return apiService.changeProductOfArtisanOrder(
            requestModel = body,
            searchTransactionId = searchTransactionId,
            // The search source is only sent together with a search transaction id
            sourceId = if (searchTransactionId == null) {
                null
            } else {
                searchSource
            }
        ).networkResponseToFlow()
    }

    override suspend fun removeProductsOfArtisanOrder(
        body: HashMap<String, Any>?,
    ): Flow<Resource<BaseResponse<ChangeProductsOfArtisanOrderResponse?>>> {
        // A null body is passed to the service unchanged.
        return apiService.removeProductsOfArtisanOrder(
            requestModel = body,
        ).networkResponseToFlow()
    }
}
