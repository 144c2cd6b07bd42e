/*
 * Implements the artisan search repository by forwarding each request to ArtisanApiService and
 * handing its result to networkResponseToFlow, which returns it as a Flow of Resource around a
 * BaseResponse. The class holds no state and adds no logic of its own, so callers see exactly what
 * the API service and that extension produce.
 */
package com.dorvano.getirartisan.feature.artisansearch.data.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.networkResponseToFlow
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.getirartisan.api.datastore.ArtisanApiService
import com.dorvano.getirartisan.feature.artisansearch.data.model.request.ArtisanSearchProductsByMerchantRequest
import com.dorvano.getirartisan.feature.artisansearch.data.model.request.ArtisanSearchShopRequest
import com.dorvano.getirartisan.feature.artisansearch.data.model.response.ArtisanSearchPageResponse
import com.dorvano.getirartisan.feature.artisansearch.data.model.response.ArtisanSearchProductsByMerchantResponse
import com.dorvano.getirartisan.feature.artisansearch.data.model.response.ArtisanSearchShopResultResponse
import com.dorvano.getirartisan.feature.artisansearch.data.model.response.ArtisanShopFavStatusResponse
import com.dorvano.getirartisan.feature.artisansearch.domain.repository.ArtisanSearchServiceRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The API service is supplied by the injector, so the data source can be swapped without touching
 * callers.
 */
class ArtisanSearchServiceRepositoryImpl @Inject constructor(
    private val apiService: ArtisanApiService
) : ArtisanSearchServiceRepository {
    /**
     * resourceId and limit may be null and go to getSearchDashboard unchanged, with no defaults
     * filled in here.
     */
    override suspend fun getArtisanSearchPage(
        resourceType: String,
        resourceId: String?,
        limit: Int?
    ): Flow<Resource<BaseResponse<ArtisanSearchPageResponse>>> =
        apiService.getSearchDashboard(resourceType, resourceId, limit).networkResponseToFlow()

    /**
     * shopId goes to getProductsByMerchant as a separate argument next to the request body.
     */
    override suspend fun searchProductsByMerchant(
        shopId: String,
        artisanSearchproductsRequest: ArtisanSearchProductsByMerchantRequest
    ): Flow<Resource<BaseResponse<ArtisanSearchProductsByMerchantResponse>>> =
        apiService.getProductsByMerchant(
            shopId,
            artisanSearchproductsRequest
        ).networkResponseToFlow()

    override suspend fun searchShops(artisanSearchShopRequest: ArtisanSearchShopRequest): Flow<Resource<BaseResponse<ArtisanSearchShopResultResponse>>> =
        apiService.searchShops(
            artisanSearchShopRequest
        ).networkResponseToFlow()


    /**
     * A null shopId is not rejected here; it reaches favoriteShop unchanged.
     */
    override suspend fun favoriteShop(shopId: String?): Flow<Resource<BaseResponse<ArtisanShopFavStatusResponse>>> =
        apiService.favoriteShop(shopId).networkResponseToFlow()

    /**
     * Mirrors favoriteShop and returns the same fav status response type.
     */
    override suspend fun unFavoriteShop(shopId: String?): Flow<Resource<BaseResponse<ArtisanShopFavStatusResponse>>> =
        apiService.unFavoriteShop(shopId).networkResponseToFlow()
}
