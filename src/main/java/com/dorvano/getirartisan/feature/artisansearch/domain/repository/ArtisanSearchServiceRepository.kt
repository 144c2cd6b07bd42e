/*
 * Declares the data contract for artisan search: searching shops, adding or removing a shop
 * favourite, searching one merchant's products and loading the search page. Every call is a
 * suspend function that returns a Flow of Resource wrapping a BaseResponse, so callers collect the
 * flow instead of reading a direct value.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.getirartisan.feature.artisansearch.data.model.request.ArtisanSearchProductsByMerchantRequest
import com.dorvano.getirartisan.feature.artisansearch.data.model.request.ArtisanSearchShopRequest
import com.dorvano.getirartisan.feature.artisansearch.data.model.response.ArtisanSearchPageResponse
import com.dorvano.getirartisan.feature.artisansearch.data.model.response.ArtisanSearchProductsByMerchantResponse
import com.dorvano.getirartisan.feature.artisansearch.data.model.response.ArtisanSearchShopResultResponse
import com.dorvano.getirartisan.feature.artisansearch.data.model.response.ArtisanShopFavStatusResponse
import kotlinx.coroutines.flow.Flow

interface ArtisanSearchServiceRepository {
	suspend fun searchShops(artisanSearchShopRequest: ArtisanSearchShopRequest)
	: Flow<Resource<BaseResponse<ArtisanSearchShopResultResponse>>>

	/**
	 * favoriteShop and unFavoriteShop take a nullable shop id and return the same response type. A
	 * caller can therefore pick either one by a flag and map the result the same way.
	 */
	suspend fun favoriteShop(shopId: String?)
	:  Flow<Resource<BaseResponse<ArtisanShopFavStatusResponse>>>

	suspend fun unFavoriteShop(shopId: String?)
	:  Flow<Resource<BaseResponse<ArtisanShopFavStatusResponse>>>

	suspend fun searchProductsByMerchant(shopId: String, artisanSearchProductsRequest: ArtisanSearchProductsByMerchantRequest)
	: Flow<Resource<BaseResponse<ArtisanSearchProductsByMerchantResponse>>>

	suspend fun getArtisanSearchPage(resourceType:String, resourceId:String?, limit:Int?=null)
	:  Flow<Resource<BaseResponse<ArtisanSearchPageResponse>>>

}
