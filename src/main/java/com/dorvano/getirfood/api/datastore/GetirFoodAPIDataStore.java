/*
 * Declares the food-ordering backend's HTTP endpoints as a Retrofit service interface. A Retrofit
 * instance built elsewhere generates the implementation, and each method only builds a Call that
 * sends nothing until it is executed or enqueued. Inputs reach the request three ways: @Path
 * values are substituted into the URL, @Query values are appended as parameters, and @Body objects
 * are serialized by the converter registered on that Retrofit instance. Most bodies are untyped
 * HashMaps; FilterQuery and PromoCodeRequest are the typed ones. The same converter turns each
 * response into the declared model type, and the methods share no state and need no particular
 * call order.
 */
package com.dorvano.getirfood.api.datastore;

import com.dorvano.common.api.model.CampaignAndAnnouncementResponseModel;
import com.dorvano.common.api.model.CheckoutCourierTipResponseModel;
import com.dorvano.common.api.model.GetCampaignDetailResponseModel;
import com.dorvano.common.api.model.GetCourierTipDetailsResponseModel;
import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.core.api.model.GetInvoiceUrlResponseModel;
import com.dorvano.core.api.model.GetOrderCancelReasonResponseModel;
import com.dorvano.core.api.model.GetUnratedFoodOrderCountResponseModel;
import com.dorvano.getirfood.api.model.ChangeProductOfFoodOrderResponseModel;
import com.dorvano.getirfood.api.model.CheckAddressResponseModel;
import com.dorvano.getirfood.api.model.CheckoutFoodOrderResponseModel;
import com.dorvano.getirfood.api.model.FoodRateOrderResponseModel;
import com.dorvano.getirfood.api.model.GetFavoritesResponseModel;
import com.dorvano.getirfood.api.model.GetFilteredRestaurantByDeeplinkResponseModel;
import com.dorvano.getirfood.api.model.GetFoodOrderDetailResponseModel;
import com.dorvano.getirfood.api.model.GetFoodOrdersResponseModel;
import com.dorvano.getirfood.api.model.GetLoyaltyListResponseModel;
import com.dorvano.getirfood.api.model.GetLoyaltyResponseModel;
import com.dorvano.getirfood.api.model.GetPopupResponseModel;
import com.dorvano.getirfood.api.model.GetRecommendationResponseModel;
import com.dorvano.getirfood.api.model.GetRestaurantDashboardResponseModel;
import com.dorvano.getirfood.api.model.GetRestaurantFoodProductResponseModel;
import com.dorvano.getirfood.api.model.GetRestaurantMenuResponseModel;
import com.dorvano.getirfood.api.model.GetRestaurantReviewsResponseModel;
import com.dorvano.getirfood.api.model.GetRestaurantsSearchAndFilterResponseModel;
import com.dorvano.getirfood.api.model.SearchDashboardResponseModel;
import com.dorvano.getirfood.api.model.SearchRestaurantResponseModel;
import com.dorvano.getirfood.api.model.UpdateAddressResponseModel;
import com.dorvano.getirfood.api.model.UpdateDashboardDisplayTypeResponseModel;
import com.dorvano.getirfood.api.model.VirtualStampDialogResponse;
import com.dorvano.getirfood.domain.model.business.FilterQuery;
import com.dorvano.getirfood.domain.model.business.GetFoodBasketAdvertResponseModel;
import com.dorvano.getirfood.domain.model.responseevents.campaignTab.PromoCodeRequest;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * A returned Call can run only once; to repeat a request, call the method again or clone the Call.
 */
public interface GetirFoodAPIDataStore {
    /**
     * Retrofit leaves out a query parameter whose value is null, so the boxed lat, lon, acc,
     * addressId and dpTrackId may be absent from the URL. The primitive navigationVersion is
     * always sent, as 0 if the caller passes 0.
     */
    @GET("restaurants/dashboard")
    Call<GetRestaurantDashboardResponseModel> getDashboard(
            @Query("lat") Double lat,
            @Query("lon") Double lon,
            @Query("acc") Float acc,
            @Query("addressId") String addressId,
            @Query("dpTrackId") String dpTrackId,
            @Query("navigationVersion") int navigationVersion);

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("restaurants/dashboard/by-categoryId")
    Call<GetRestaurantDashboardResponseModel> getDashboardByCategoryId(@Body HashMap<String, Object> body);

    /**
     * The Java parameter is named restaurantId, but the server receives it under the key
     * restaurantListId. Because lat and lon are primitives, they are always present.
     */
    @GET("restaurants/dashboard/by-restaurant-list-id")
    @Headers("Content-Type: application/json; charset=utf-8;")
    Call<GetRestaurantDashboardResponseModel> getDashboardByRestaurantListId(
            @Query("lat") double lat,
            @Query("lon") double lon,
            @Query("restaurantListId") String restaurantId);

    /**
     * With boxed coordinates, a null lat or lon drops that parameter instead of sending a value.
     */
    @GET("popups")
    @Headers("Content-Type: application/json; charset=utf-8;")
    Call<GetPopupResponseModel> getPopup(@Query("lat") Double lat, @Query("lon") Double lon);

    @GET("food-promos/{promoId}")
    Call<GetCampaignDetailResponseModel> getCampaignDetail(
            @Path("promoId") String promoId,
            @Query("source") String source
    );

    /**
     * The page number is passed through without any range check at this layer.
     */
    @GET("food-orders")
    Call<GetFoodOrdersResponseModel> getFoodOrders(
            @Query("pageNumber") int pageNumber,
            @Query("addressId") String addressId);

    /**
     * The order id goes into the path and the coordinates into the query, e.g.
     * food-orders/abc?lat=41.0&lon=29.0.
     */
    @GET("food-orders/{foodOrderId}")
    Call<GetFoodOrderDetailResponseModel> getFoodOrderDetail(
            @Path("foodOrderId") String foodOrderId,
            @Query("lat") double lat,
            @Query("lon") double lon);

    /**
     * A leading slash resolves this path against the host root, so any path segment in the base
     * URL is not prefixed here, unlike the relative paths around it.
     */
    @GET("/food-orders/unrated-count")
    Call<GetUnratedFoodOrderCountResponseModel> getUnratedFoodOrderCount();

    @GET("current-food-order/cancel-reason")
    Call<GetOrderCancelReasonResponseModel> getOrderCancelReason();

    /**
     * Courier and restaurant ratings for one order go to separate endpoints but share the same
     * map-body shape handling and response model.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("food-orders/{foodOrderId}/courier-rating")
    Call<FoodRateOrderResponseModel> rateFoodOrderCourier(@Path("foodOrderId") String foodOrderId, @Body HashMap<String, Object> body);

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("food-orders/{foodOrderId}/restaurant-rating")
    Call<FoodRateOrderResponseModel> rateFoodOrderRestaurant(@Path("foodOrderId") String foodOrderId, @Body HashMap<String, Object> body);

    /**
     * This abort call and changeProductOfFoodOrder below return the same response model, so
     * callers can handle both results alike.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("current-food-order/abort")
    Call<ChangeProductOfFoodOrderResponseModel> removeProductsOfFoodOrder(@Body HashMap<String, Object> body);

    @GET("recommendations/restaurant")
    @Headers("Content-Type: application/json; charset=utf-8;")
    Call<GetRestaurantDashboardResponseModel> getRecommendedRestaurants(
            @Query("lat") double lat,
            @Query("lon") double lon,
            @Query("addressId") String addressId);

    @GET("restaurants/recommendations")
    Call<GetRecommendationResponseModel> getProductRecommendations(@Query("foodOrderId") String foodOrderId);

    /**
     * The lat and lon values are boxed and omitted when null, while pageId, deliveryType and
     * paymentMethod are primitives and always sent.
     */
    @GET("food-promos")
    Call<CampaignAndAnnouncementResponseModel> getCampaignsAndAnnouncements(@Query("lat") Double lat, @Query("lon") Double lon, @Query("pageId") int pageId, @Query("deliveryType") int deliveryType, @Query("paymentMethod") int paymentMethod);

    @GET("restaurants/favorites")
    Call<GetFavoritesResponseModel> getFavorites(
            @Query("lat") double lat,
            @Query("lon") double lon,
            @Query("addressId") String addressId);

    @PUT("restaurants/{restaurantId}/favorites")
    Call<BaseResponseModel> favoriteRestaurant(@Path("restaurantId") String restaurantId);

    /**
     * Undoing a favorite uses a different path segment (undo-favorites), not just a different HTTP
     * method on the same path.
     */
    @DELETE("restaurants/{restaurantId}/undo-favorites")
    Call<BaseResponseModel> unfavoriteRestaurant(@Path("restaurantId") String restaurantId);

    @GET("restaurants/{restaurantId}/menu")
    Call<GetRestaurantMenuResponseModel> getRestaurantMenu(
            @Path("restaurantId") String restaurantId,
            @Query("lat") double lat,
            @Query("lon") double lon,
            @Query("addressId") String addressId);

    /**
     * This slug-based lookup returns the same menu model as the id-based call above, so callers
     * can share result handling.
     */
    @GET("restaurants/slug/{restaurantSlug}/menu")
    Call<GetRestaurantMenuResponseModel> getRestaurantMenuWithSlug(
            @Path("restaurantSlug") String restaurantSlug,
            @Query("lat") double lat,
            @Query("lon") double lon,
            @Query("addressId") String addressId);

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("search/restaurants")
    Call<SearchRestaurantResponseModel> searchRestaurant(@Body HashMap<String, Object> body);

    @GET("restaurants/products/{productId}")
    Call<GetRestaurantFoodProductResponseModel> getRestaurantFoodProduct(@Path("productId") String productId);

    /**
     * The leading slash makes this path absolute from the host root. The chain product id goes in
     * the path and the remaining inputs go in the map body.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("/chain-products/{chainProductId}/get-active-product-by-chain-restaurant")
    Call<GetRestaurantFoodProductResponseModel> getChainProduct(@Path("chainProductId") String chainProductId, @Body HashMap<String,Object> body);

    /**
     * The skip value is sent as-is; this interface does not compute it from any page size.
     */
    @GET("restaurants/{restaurantId}/reviews")
    @Headers("Content-Type: application/json; charset=utf-8;")
    Call<GetRestaurantReviewsResponseModel> getRestaurantReviews(@Path("restaurantId") String restaurantId, @Query("skip") int skip);

    /**
     * This endpoint takes a typed FilterQuery rather than a map, so its fields follow that class's
     * serialization.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("restaurants/filter-and-search")
    Call<GetRestaurantsSearchAndFilterResponseModel> getRestaurantsSearchAndFilter(
            @Body FilterQuery query);

    /**
     * No Content-Type header is declared here, so the body's media type is whatever the converter
     * supplies.
     */
    @PUT("clients/update-client-view-layout")
    Call<UpdateDashboardDisplayTypeResponseModel> updateSelectedDashboardViewType(@Body HashMap<String, Object> body);

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("current-food-order/checkout")
    Call<CheckoutFoodOrderResponseModel> checkoutFoodOrder(@Body HashMap<String, Object> body);

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("food-orders/{foodOrderId}/courier-tip-checkout")
    Call<CheckoutCourierTipResponseModel> checkoutForTipping(@Path("foodOrderId") String foodOrderId, @Body HashMap<String, Object> body);

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("current-food-order/call-courier")
    Call<BaseResponseModel> logCourierCall(@Body HashMap<String, Object> body);

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("clients/bottom-sheet-seen")
    Call<BaseResponseModel> bottomSheetSeenRequest();

    @Headers("Content-Type: application/json; charset=utf-8;")
    @PUT("clients/addresses/{addressId}/update")
    Call<UpdateAddressResponseModel> updateAddress(@Path("addressId") String addressId, @Body HashMap<String, Object> body);

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("current-food-order/confirm-basket")
    Call<BaseResponseModel> confirmFoodBasket(@Body HashMap<String, Object> body);

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("current-food-order/change/product")
    Call<ChangeProductOfFoodOrderResponseModel> changeProductOfFoodOrder(@Body HashMap<String, Object> body);

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("current-food-order/verify-cancel")
    Call<BaseResponseModel> verifyCanceledOrder(@Body HashMap<String, Object> body);

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("current-food-order/change-food-order-note")
    Call<BaseResponseModel> changeFoodOrderNote(@Body HashMap<String, Object> body);

    @GET("clients/addresses/{addressId}/check")
    @Headers("Content-Type: application/json; charset=utf-8;")
    Call<CheckAddressResponseModel> checkAddress(@Path("addressId") String addressId);

    @GET("loyalties/virtual-stamp-popups")
    @Headers("Content-Type: application/json; charset=utf-8;")
    Call<VirtualStampDialogResponse> getVirtualStampPopup(@Query("lat") Double lat, @Query("lon") Double lon);

    @GET("loyalties")
    @Headers("Content-Type: application/json; charset=utf-8;")
    Call<GetLoyaltyListResponseModel> getLoyaltyList(@Query("lat") double lat, @Query("lon") double lon);

    @GET("loyalties/{loyaltyId}")
    @Headers("Content-Type: application/json; charset=utf-8;")
    Call<GetLoyaltyResponseModel> getLoyaltyDetail(@Path("loyaltyId") String loyaltyId, @Query("lat") double lat, @Query("lon") double lon, @Query("addressId") String addressId);

    /**
     * This call reuses the order-detail response model even though it hits the socket-room
     * endpoint.
     */
    @GET("food-orders/{foodOrderId}/socket-room")
    Call<GetFoodOrderDetailResponseModel> getFoodOrderForTrack(@Path("foodOrderId") String foodOrderId);

    /**
     * This endpoint uses the query keys latitude and longitude rather than lat and lon. Like the
     * unrated-count call, its leading slash resolves against the host root.
     */
    @GET("/restaurants/dashboard/loyalties/{loyaltyId}")
    @Headers("Content-Type: application/json; charset=utf-8;")
    Call<GetRestaurantDashboardResponseModel> getAllRestaurantsByLoyaltyId(@Path("loyaltyId") String loyaltyId, @Query("latitude") double latitude, @Query("longitude") double longitude);

    @GET("search/dashboard")
    @Headers("Content-Type: application/json; charset=utf-8;")
    Call<SearchDashboardResponseModel> getSearchDashboard();

    @GET("deep-link/{deepLinkId}")
    @Headers("Content-Type: application/json; charset=utf-8;")
    Call<GetFilteredRestaurantByDeeplinkResponseModel> getFilteredRestaurantListFromDeeplink(@Path("deepLinkId") String deepLinkId);

    /**
     * This call shares the popups path with getPopup but uses POST with a map body.
     */
    @POST("popups")
    @Headers("Content-Type: application/json; charset=utf-8;")
    Call<BaseResponseModel> sendPopupLog(@Body HashMap<String, Object> body);

    @GET("food-advertisement")
    @Headers("Content-Type: application/json; charset=utf-8;")
    Call<GetFoodBasketAdvertResponseModel> getBasketAdvert(@Query("orderId") String orderId);

    @GET("food-orders/{foodOrderId}/courier-tip-details")
    Call<GetCourierTipDetailsResponseModel> getCourierTipDetails(
            @Path("foodOrderId") String foodOrderId
    );

    @GET("food-orders/{foodOrderId}/invoice-url")
    @Headers("Content-Type: application/json; charset=utf-8;")
    Call<GetInvoiceUrlResponseModel> getInvoiceUrl(@Path("foodOrderId") String foodOrderId);

    @PATCH("loyalties/loyalty-cards/{loyaltyCardId}/client-seen-last-virtual-stamp")
    @Headers("Content-Type: application/json; charset=utf-8;")
    Call<BaseResponseModel> postVirtualStampPopupSeen(@Path("loyaltyCardId") String loyaltyCardId);

    /**
     * The page id travels as a query parameter while the promo code request is serialized into the
     * body, so one call sends both.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("food-promotions/use-code")
    Call<BaseResponseModel> addPromoCode(@Query("pageId") int pageId, @Body PromoCodeRequest promocodeRequest);

    /**
     * Two separate ids are sent: promoId fills the foodBannerPromoId path segment, and promotionId
     * is sent as the promoId query parameter. Swapping the arguments changes which value lands
     * where.
     */
    @GET("restaurants/dashboard/food-banners/{foodBannerPromoId}")
    @Headers("Content-Type: application/json; charset=utf-8;")
    Call<GetRestaurantDashboardResponseModel> getDashboardByPromoId(@Path("foodBannerPromoId") String promoId, @Query("promoId") String promotionId, @Query("lat") double latitude, @Query("lon") double longitude);
}
