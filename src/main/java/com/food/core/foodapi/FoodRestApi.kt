/*
 * Retrofit service for the food backend: dashboard pages, promotion lists and carousels, checkout
 * promotions, promo codes, and the ne-yesem dashboard, filter and surprise calls. Every method
 * suspends and returns a Retrofit Response. A non-2xx reply therefore comes back as a value that
 * callers must check with isSuccessful rather than as an exception, while network failures still
 * throw.
 */
package com.food.core.foodapi

import com.food.core.models.neyesem.NeYesemDashboardResponse
import com.food.core.models.neyesem.NeYesemFilterRequest
import com.food.core.models.neyesem.NeYesemFilterResponse
import com.food.core.models.neyesem.NeYesemSurpriseResponse
import com.dorvano.commonfeatures.model.promotion.PromoCategoryResponse
import com.dorvano.commonfeatures.model.promotion.PromoCodeRequest
import com.dorvano.commonfeatures.model.promotion.PromoCodeResponse
import com.dorvano.commonfeatures.model.promotion.PromoListResponse
import com.dorvano.getirfood.api.model.FoodCheckoutPromoResponse
import com.dorvano.getirfood.api.model.FoodCheckoutPromotionRequest
import com.dorvano.getirfood.api.model.GetRestaurantDashboardNewPageResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FoodRestApi {
    
    
    /**
     * Retrofit drops a null query value, so with the default addressId the request is sent without
     * that parameter.
     */
    @GET("restaurants/dashboard/{pageId}")
    suspend fun getDashboardPage(
        @Path("pageId") pageId: Int,
        @Query("addressId") addressId: String? = null
    ): Response<GetRestaurantDashboardNewPageResponseModel>
    
    
    /**
     * Any of these arguments that is null is left out of the query string.
     */
    @GET("food-promotions")
    suspend fun getFoodPromotions(
        @Query("lat") lat: Double?,
        @Query("deliveryType") deliveryType: Int?,
        @Query("lon") lon: Double?,
        @Query("addressId") addressId: String?,
        @Query("preferredItemId") preferredItemId: String?,
        @Query("preferredPromotionItemId") preferredPromotionItemId: String?
    ): Response<PromoCategoryResponse>
    
    /**
     * Retrofit rejects a null path value with an exception, so categoryType must be set even
     * though its type allows null.
     */
    @GET("food-promotions-items/{promotionId}/{type}")
    suspend fun getFoodPromoCarouselItems(
        @Path("promotionId") promotionId: String,
        @Path("type") categoryType: Int?,
        @Query("deliveryType") deliveryType: Int?,
        @Query("lon") lon: Double?,
        @Query("lat") lat: Double?
    ): Response<PromoListResponse>
    
    
    /**
     * The leading slash makes this path resolve from the host root, skipping any path in the base
     * URL, unlike the other endpoints.
     */
    @POST("/food-checkout-promotions")
    suspend fun getFoodCheckoutPromotions(
        @Body request: FoodCheckoutPromotionRequest
    ): Response<FoodCheckoutPromoResponse>
    
    
    @POST("food-promotions/use-code")
    suspend fun addPromotionCode(@Body promoCodeRequest: PromoCodeRequest): Response<PromoCodeResponse>
    
    @GET("ne-yesem/dashboard")
    suspend fun getNeYesemDashboard():Response<NeYesemDashboardResponse>
    
    @POST("ne-yesem/filter")
    suspend fun applyFilter(
        @Body filterRequest: NeYesemFilterRequest
    ): Response<NeYesemFilterResponse>
    
    @GET("ne-yesem/surprise-me")
    suspend fun getSurpriseMeData():Response<NeYesemSurpriseResponse>
    
    
}
