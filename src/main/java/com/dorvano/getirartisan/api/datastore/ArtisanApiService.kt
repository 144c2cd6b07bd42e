/*
 * Declares the Retrofit endpoints for shop dashboards, loyalty detail, favorites, product detail,
 * order changes and search, each as a suspend function. Every call returns a NetworkResponse
 * wrapping a BaseResponse of the endpoint's model, so callers unwrap both layers. Three functions
 * query the same dashboard endpoint, each with a different set of filters, and share its response
 * model. Nullable query arguments let callers leave filters out, because Retrofit drops a query
 * parameter whose value is null.
 */
package com.dorvano.getirartisan.api.datastore

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.getirartisan.api.model.NewDashboardResponseModel
import com.dorvano.getirartisan.domain.model.business.ArtisanProductDetailResponse
import com.dorvano.getirartisan.domain.model.business.ChangeProductsOfArtisanOrderResponse
import com.dorvano.getirartisan.feature.artisansearch.data.model.request.ArtisanSearchProductsByMerchantRequest
import com.dorvano.getirartisan.feature.artisansearch.data.model.request.ArtisanSearchShopRequest
import com.dorvano.getirartisan.feature.artisansearch.data.model.response.ArtisanSearchPageResponse
import com.dorvano.getirartisan.feature.artisansearch.data.model.response.ArtisanSearchProductsByMerchantResponse
import com.dorvano.getirartisan.feature.artisansearch.data.model.response.ArtisanSearchShopResultResponse
import com.dorvano.getirartisan.feature.artisansearch.data.model.response.ArtisanShopFavStatusResponse
import com.dorvano.getirartisan.feature.shopdetail.data.model.response.ShelfProductsResponse
import com.dorvano.local.common.model.request.GetShopListByIdsRequestModel
import com.dorvano.local.common.model.response.LoyaltyDetailResponseModel
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ArtisanApiService {
    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's path; both ids are
     * URL-encoded into it.
     */
    @GET("shops/v2/{shopId}/{shelfId}/products")
    suspend fun getShelfProducts(@Path(value = "shopId") shopId: String, @Path(value = "shelfId") shelfId: String): NetworkResponse<BaseResponse<ShelfProductsResponse>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and replace any path
     * in the base URL. Each null argument drops its filter from the request, so getShopList(lat,
     * lon, null, …) sends only lat and lon.
     */
    @GET("/shops/v2/dashboard")
    suspend fun getShopList(
        @Query("lat") lat: Double?, @Query("lon") lon: Double?, @Query("addressId") addressId: String?,
        @Query("chainId") chainId: String?, @Query("isChainFilter") isChainFilter: Boolean?,
        @Query("seeAllId") seeAllId: String?,
        @Query("verticalId") verticalId: String?,
        @Query("showDiscountedBadgeWithProduct") showDiscountedBadgeWithProduct: Boolean?,
        @Query("tagId") tagId: String?
    ): NetworkResponse<BaseResponse<NewDashboardResponseModel>>

    /**
     * Same dashboard endpoint as getShopList, limited to location, vertical and discounted-badge
     * filters.
     */
    @GET("/shops/v2/dashboard")
    suspend fun getVerticalList(
        @Query("lat") lat: Double?, @Query("lon") lon: Double?, @Query("addressId") addressId: String?,
        @Query("verticalId") verticalId: String?,
        @Query("showDiscountedBadgeWithProduct") showDiscountedBadgeWithProduct: Boolean?
    ): NetworkResponse<BaseResponse<NewDashboardResponseModel>>

    /**
     * Again the dashboard endpoint, filtered by cuisines, which is sent as one string value.
     */
    @GET("/shops/v2/dashboard")
    suspend fun getCategoryDetail(
        @Query("lat") lat: Double?,
        @Query("lon") lon: Double?,
        @Query("addressId") addressId: String?,
        @Query("cuisines") cuisines: String?,
        @Query("showDiscountedBadgeWithProduct") showDiscountedBadgeWithProduct: Boolean?
    ): NetworkResponse<BaseResponse<NewDashboardResponseModel>>

    /**
     * Absolute path like the dashboard calls, so it also ignores any path in the base URL.
     */
    @GET("/locals-rewards/{rewardRuleId}")
    suspend fun getLoyaltyDetail(
        @Path(value = "rewardRuleId") id: String,
    ) : NetworkResponse<BaseResponse<LoyaltyDetailResponseModel>>

    /**
     * PUT adds the shop to favorites and DELETE on the sibling path removes it. Retrofit rejects a
     * null path value, so callers must supply a shopId even though the type allows null.
     */
    @PUT("shops/{shopId}/favorites")
    suspend fun favoriteShop(@Path(value = "shopId") shopId: String?): NetworkResponse<BaseResponse<ArtisanShopFavStatusResponse>>

    @DELETE("shops/{shopId}/undo-favorites")
    suspend fun unFavoriteShop(@Path(value = "shopId") shopId: String?): NetworkResponse<BaseResponse<ArtisanShopFavStatusResponse>>

    /**
     * The Int product id is converted to text for the path; the four query values are optional and
     * are omitted when null.
     */
    @GET("shops/v2/{shopId}/{artisanProductId}/productdetail")
    suspend fun getArtisanRetailProduct(
        @Path(value = "shopId") shopId: String,
        @Path(value = "artisanProductId") artisanMasterProductId: Int,
        @Query(value = "productId") productId: String?,
        @Query(value = "specs") specs: String?,
        @Query(value = "searchTransactionId") searchTransactionId: String?,
        @Query(value = "searchRowIndex") searchRowIndex: String?
    ): NetworkResponse<BaseResponse<ArtisanProductDetailResponse>>

    /**
     * The map body is serialized by the configured converter, and the header fixes the request's
     * content type as JSON.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("current-artisan-order/change/product")
    suspend fun changeProductOfArtisanOrder(
        @Body requestModel: HashMap<String, Any>, @Query(value = "searchTransactionId") searchTransactionId: String?,
        @Query(value = "source") sourceId: String?
    ): NetworkResponse<BaseResponse<ChangeProductsOfArtisanOrderResponse>>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("current-artisan-order/abort")
    suspend fun removeProductsOfArtisanOrder(@Body requestModel: HashMap<String, Any>?): NetworkResponse<BaseResponse<ChangeProductsOfArtisanOrderResponse>>

    /**
     * The optional request object is sent as the JSON body of the POST.
     */
    @POST("v2/search")
    suspend fun searchShops(@Body artisansSearchShopRequest: ArtisanSearchShopRequest?): NetworkResponse<BaseResponse<ArtisanSearchShopResultResponse>>

    /**
     * resourceType is always sent; resourceId and limit are optional.
     */
    @GET("v2/search/dashboard")
    suspend fun getSearchDashboard(
        @Query(value = "resourceType") resourceType: String,
        @Query(value = "resourceId") resourceId: String?,
        @Query(value = "limit") limit: Int?
    ): NetworkResponse<BaseResponse<ArtisanSearchPageResponse>>

    /**
     * The id list travels in the body while isFiltered rides as a query flag on the same call.
     */
    @POST("/shops/v2/dashboard/by-ids")
    suspend fun getShopsByIds(
        @Body shopListByIdsRequestModel: GetShopListByIdsRequestModel, @Query(value = "isFiltered") isFiltered: Boolean?
    ): NetworkResponse<BaseResponse<NewDashboardResponseModel>>

    /**
     * Searches one shop's products, with the shop id in the path and the criteria in the body.
     */
    @POST("v2/shops/{shopId}/products/search")
    suspend fun getProductsByMerchant(
        @Path(value = "shopId") shopId: String,
        @Body requestBody: ArtisanSearchProductsByMerchantRequest
    ): NetworkResponse<BaseResponse<ArtisanSearchProductsByMerchantResponse>>
}
