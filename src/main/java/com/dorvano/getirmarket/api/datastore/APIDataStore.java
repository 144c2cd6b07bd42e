/*
 * Retrofit service interface for the backend endpoints used here: ratings, home items, products
 * and favorites, promos, search, popups, orders, checkout, basket changes, invoices, courier tips,
 * agreements and giveaway draws. Retrofit generates the implementation. Each method returns an
 * unexecuted Call that the caller runs synchronously or enqueues. Paths resolve against the
 * Retrofit instance's base URL. HashMap bodies are serialized by the configured converter, and
 * most methods add a fixed JSON Content-Type header.
 */
package com.dorvano.getirmarket.api.datastore;

import com.dorvano.common.api.model.CampaignAndAnnouncementResponseModel;
import com.dorvano.common.api.model.CheckoutCourierTipResponseModel;
import com.dorvano.common.api.model.GetCampaignDetailResponseModel;
import com.dorvano.common.api.model.GetCourierTipDetailsResponseModel;
import com.dorvano.common.api.model.GetRatingReasonsResponseModel;
import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.core.api.model.GetCheckoutAgreementResponseModel;
import com.dorvano.core.api.model.GetInvoiceUrlResponseModel;
import com.dorvano.core.api.model.GetOrderCancelReasonResponseModel;
import com.dorvano.core.api.model.GetOrderListForInvoicesResponseModel;
import com.dorvano.core.api.model.GiveawayEventResponseModel;
import com.dorvano.getirmarket.api.model.BaseGetCourierTipDisplayResponseModel;
import com.dorvano.getirmarket.api.model.CalculateCheckoutAmountsResponseModel;
import com.dorvano.getirmarket.api.model.CheckoutOrderResponseModel;
import com.dorvano.getirmarket.api.model.GetCategoryProductsResponseModel;
import com.dorvano.getirmarket.api.model.GetCourierTipDetailsStatusResponseModel;
import com.dorvano.getirmarket.api.model.GetFavoriteProductsResponseModel;
import com.dorvano.getirmarket.api.model.GetHighlightsAndBuyAgainResponseModel;
import com.dorvano.getirmarket.api.model.GetItemsResponseModel;
import com.dorvano.getirmarket.api.model.GetLayeredDeliveryFeeResponseModel;
import com.dorvano.getirmarket.api.model.GetOrderDetailResponseModel;
import com.dorvano.getirmarket.api.model.GetOrdersResponseModel;
import com.dorvano.getirmarket.api.model.GetPopupResponseModel;
import com.dorvano.getirmarket.api.model.GetProductDetailResponseModel;
import com.dorvano.getirmarket.api.model.GetProductsResponseModel;
import com.dorvano.getirmarket.api.model.GetPromoGroupResponseModel;
import com.dorvano.getirmarket.api.model.GetRatingOptionsResponseModel;
import com.dorvano.getirmarket.api.model.GetRecommendedProductsResponseModel;
import com.dorvano.getirmarket.api.model.RateOrderResponseModel;
import com.dorvano.getirmarket.api.model.SearchInitialDataResponseModel;
import com.dorvano.getirmarket.api.model.SearchProductResponseModel;
import com.dorvano.getirmarket.api.model.SetProductFavoriteStatusResponseModel;
import com.dorvano.getirmarket.api.model.UpdateBasketResponseModel;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface APIDataStore {

	/**
	 * The static header is sent even on GET requests that carry no body; orderId is URL-encoded
	 * into its path segment.
	 */
	@Headers("Content-Type: application/json; charset=utf-8;")
	@GET("orders/{orderId}/rating-options")
	Call<GetRatingOptionsResponseModel> getRatingOptions(@Path("orderId") String orderId);

	/**
	 * Uses the same order path form as getRatingOptions but posts the map as the JSON body.
	 */
	@Headers("Content-Type: application/json; charset=utf-8;")
	@POST("orders/{orderId}/rating-action")
	Call<RateOrderResponseModel> rateOrderWithTags(@Path("orderId") String orderId, @Body HashMap<String, Object> map);

	/**
	 * Retrofit leaves null lat or lon values out of the query string; the primitive boolean is
	 * always sent as true or false.
	 */
	@Headers("Content-Type: application/json; charset=utf-8;")
	@GET("main")
	Call<GetItemsResponseModel> getItems(@Query("lat") Double lat, @Query("lon") Double lon, @Query("addressId") String addressId, @Query("dpTrackId") String dpTrackId, @Query("isPersonalCategoryRequired") boolean isPersonalCategoryRequired);

	@Headers("Content-Type: application/json; charset=utf-8;")
	@POST("products/favorites")
	Call<SetProductFavoriteStatusResponseModel> addProductToFavorites(@Body HashMap<String, Object> map);

	@HTTP(method = "DELETE", path = "products/favorites", hasBody = true)
	@Headers("Content-Type: application/json; charset=utf-8;")
	Call<SetProductFavoriteStatusResponseModel> deleteProductFromFavorites(@Body HashMap<String, Object> map);

	@Headers("Content-Type: application/json; charset=utf-8;")
	@POST("products")
	Call<GetProductsResponseModel> getProducts(@Body HashMap<String, Object> map);

	@Headers("Content-Type: application/json; charset=utf-8;")
	@POST("promos/group")
	Call<GetPromoGroupResponseModel> getPromoGroup(@Body HashMap<String, Object> map);

	@Headers("Content-Type: application/json; charset=utf-8;")
	@GET("products/highlight")
	Call<GetHighlightsAndBuyAgainResponseModel> getHighlightAndBuyAgainProducts();

	@Headers("Content-Type: application/json; charset=utf-8;")
	@GET("products/favorites")
	Call<GetFavoriteProductsResponseModel> getFavoriteProducts();

	@Headers("Content-Type: application/json; charset=utf-8;")
	@GET("category-products")
	Call<GetCategoryProductsResponseModel> getCategoryProducts(@Query("categoryId") String categoryId);

	/**
	 * encoded=true inserts the slug as given, without percent-encoding, so the caller must pass a
	 * value that is already encoded.
	 */
	@Headers("Content-Type: application/json; charset=utf-8;")
	@GET("products/detail")
	Call<GetProductDetailResponseModel> getProductDetailWithSlug(@Query(value="slug", encoded=true) String productSlug);

	/**
	 * The id goes into the path unencoded, so a slash inside it would add a path segment.
	 */
	@Headers("Content-Type: application/json; charset=utf-8;")
	@GET("products/{productId}")
	Call<GetProductDetailResponseModel> getProductDetailWithId(@Path(value="productId", encoded=true) String productId);

	@Headers("Content-Type: application/json; charset=utf-8;")
	@POST("search")
	Call<SearchProductResponseModel> searchProduct(@Body HashMap<String, Object> hashMap);

	/**
	 * Takes the same parameters as getPromos but calls a different path.
	 */
	@Headers("Content-Type: application/json; charset=utf-8;")
	@GET("promos")
	Call<CampaignAndAnnouncementResponseModel> getPromoSelect(@Query("lat") Double lat,
															  @Query("lon") Double lon,
															  @Query("pageId") int pageId);

	@Headers("Content-Type: application/json; charset=utf-8;")
	@GET("promos-and-announcements")
	Call<CampaignAndAnnouncementResponseModel> getPromos(@Query("lat") Double lat,
														 @Query("lon") Double lon,
														 @Query("pageId") int pageId);

	/**
	 * Each map entry becomes a query parameter built from its value's toString; Retrofit rejects
	 * null keys or values.
	 */
	@Headers("Content-Type: application/json; charset=utf-8;")
	@GET("promos/{promoId}")
	Call<GetCampaignDetailResponseModel> getCampaignDetail(@Path("promoId") String promoId,
														   @QueryMap HashMap<String, Object> hashMap);

	/**
	 * Same request as getCampaignDetail, but the response is parsed into a plain Object, so no
	 * specific response model is needed.
	 */
	@Headers("Content-Type: application/json; charset=utf-8;")
	@GET("promos/{promoId}")
	Call<Object> sendPromoSource(@Path("promoId") String promoId,
									@QueryMap HashMap<String, Object> hashMap);

	@Headers("Content-Type: application/json; charset=utf-8;")
	@GET("popular-keywords")
	Call<SearchInitialDataResponseModel> getSearchInitialData();

	@Headers("Content-Type: application/json; charset=utf-8;")
	@POST("products/suggest")
	Call<BaseResponseModel> suggestProduct(@Body HashMap<String, Object> map);

	/**
	 * Shares its path with getPopup: the POST sends a log body, and the GET fetches popups for a
	 * location.
	 */
	@Headers("Content-Type: application/json; charset=utf-8;")
	@POST("popups")
	Call<BaseResponseModel> sendPopupLog(@Body HashMap<String, Object> map);

	@Headers("Content-Type: application/json; charset=utf-8;")
	@GET("popups")
	Call<GetPopupResponseModel> getPopup(@Query("lat") Double lat, @Query("lon") Double lon);

	/**
	 * The order id goes into the path unencoded, as in getProductDetailWithId.
	 */
	@Headers("Content-Type: application/json; charset=utf-8;")
	@GET("order-detail/{orderId}")
	Call<GetOrderDetailResponseModel> getOrderDetail(@Path(value="orderId", encoded=true) String orderId);

	@Headers("Content-Type: application/json; charset=utf-8;")
	@POST("calculate-checkout-amounts")
	Call<CalculateCheckoutAmountsResponseModel> calculateCheckoutAmounts(@Body HashMap<String, Object> map);

	@Headers("Content-Type: application/json; charset=utf-8;")
	@POST("checkout")
	Call<CheckoutOrderResponseModel> checkoutOrder(@Body HashMap<String, Object> hashMap);

	/**
	 * pageNumber is a primitive, so it is always sent as a query value.
	 */
	@Headers("Content-Type: application/json; charset=utf-8;")
	@GET("order-history")
	Call<GetOrdersResponseModel> getOrders(@Query("pageNumber") int pageNumber);

	@Headers("Content-Type: application/json; charset=utf-8;")
	@POST("rate-order")
	Call<RateOrderResponseModel> rateOrder(@Body HashMap<String, Object> map);

	@Headers("Content-Type: application/json; charset=utf-8;")
	@POST("change-order-note")
	Call<BaseResponseModel> changeOrderNote(@Body HashMap<String, Object> map);

	@Headers("Content-Type: application/json; charset=utf-8;")
	@POST("promos/use-code")
	Call<BaseResponseModel> addPromo(@Body HashMap<String, Object> map);

	@Headers("Content-Type: application/json; charset=utf-8;")
	@POST("update-basket")
	Call<UpdateBasketResponseModel> changeItemOfOrder(@Body HashMap<String, Object> hashMap);

	/**
	 * Returns the same UpdateBasketResponseModel type as changeItemOfOrder, though it posts to a
	 * different path.
	 */
	@Headers("Content-Type: application/json; charset=utf-8;")
	@POST("current-basket/abort")
	Call<UpdateBasketResponseModel> removeItemsOfOrder(@Body HashMap<String, Object> hashMap);

	@Headers("Content-Type: application/json; charset=utf-8;")
	@POST("verify-order-cancellation")
	Call<BaseResponseModel> verifyCanceledOrder(@Body HashMap<String, Object> map);

	@Headers("Content-Type: application/json; charset=utf-8;")
	@GET("get-cancellation-reason")
	Call<GetOrderCancelReasonResponseModel> getOrderCancelReason();

	@Headers("Content-Type: application/json; charset=utf-8;")
	@POST("remove-order")
	Call<BaseResponseModel> removeOrder(@Body HashMap<String, Object> map);

	@Headers("Content-Type: application/json; charset=utf-8;")
	@POST("get-order-list-for-invoices")
	Call<GetOrderListForInvoicesResponseModel> getOrderListForInvoices(@Body HashMap<String, Object> map);

	@Headers("Content-Type: application/json; charset=utf-8;")
	@POST("call-courier")
	Call<BaseResponseModel> logCourierCall(@Body HashMap<String, Object> map);

	@Headers("Content-Type: application/json; charset=utf-8;")
	@GET("invoice-url")
	Call<GetInvoiceUrlResponseModel> getInvoiceUrl(@Query("orderId") String orderId);

	/**
	 * Both ids are URL-encoded into consecutive path segments.
	 */
	@Headers("Content-Type: application/json; charset=utf-8;")
	@GET("order-client/{clientId}/{warehouseId}/delivery-fee-info")
	Call<GetLayeredDeliveryFeeResponseModel> getLayeredDeliveryFeeInfo(@Path("clientId") String clientId, @Path("warehouseId") String warehouseId);

	/**
	 * Overloaded with the GET below on the same path. Java picks this POST for a HashMap argument
	 * and the GET for a String, so a bare null argument does not compile.
	 */
	@Headers("Content-Type: application/json; charset=utf-8;")
	@POST("products/recommendations")
	Call<GetRecommendedProductsResponseModel> getRecommendedProducts(@Body HashMap<String, Object> map);

	@Headers("Content-Type: application/json; charset=utf-8;")
	@GET("products/recommendations")
	Call<GetRecommendedProductsResponseModel> getRecommendedProducts(@Query("orderId") String orderId);

	/**
	 * Combines an order id in the path with a JSON body in one POST.
	 */
	@Headers("Content-Type: application/json; charset=utf-8;")
	@POST("courier-tip-checkout/{orderId}")
	Call<CheckoutCourierTipResponseModel> checkoutForTipping(@Path("orderId") String orderId, @Body HashMap<String, Object> map);

	/**
	 * This and the next two methods declare no Content-Type header; for the POST, the header comes
	 * from the converter's body media type.
	 */
	@GET("courier-tip-details/{orderId}")
	Call<GetCourierTipDetailsResponseModel> getCourierTipDetails(@Path("orderId") String orderId);

	@GET("rating-reasons")
	Call<GetRatingReasonsResponseModel> getRatingReasons();

	@POST("courier-tip-details/display")
	Call<BaseGetCourierTipDisplayResponseModel> getCourierTipDetailsDisplay(@Body HashMap<String, Object> map);

	/**
	 * tryCount is sent as a query value next to the tip id in the path, and is always present
	 * because it is a primitive.
	 */
	@Headers("Content-Type: application/json; charset=utf-8;")
	@GET("courier-tip-details/{tipId}/status")
	Call<GetCourierTipDetailsStatusResponseModel> getCourierTipStatus(@Path("tipId") String tipId, @Query("tryCount") int tryCount);

	/**
	 * Shares the agreement-html path with getIzmirCheckoutAgreement; the two differ only in which
	 * query parameters they send.
	 */
	@Headers("Content-Type: application/json; charset=utf-8;")
	@GET("agreement-html")
	Call<GetCheckoutAgreementResponseModel> getMarketCheckoutAgreement(@Query("orderId") String orderId, @Query("paymentMethod") int paymentMethod);

	/**
	 * A null promoId is left out of the query, while ignorePromo and paymentMethod, being
	 * primitives, are always sent.
	 */
	@Headers("Content-Type: application/json; charset=utf-8;")
	@GET("agreement-html")
	Call<GetCheckoutAgreementResponseModel> getIzmirCheckoutAgreement(@Query("orderId") String orderId, @Query("ignorePromo") boolean ignorePromo, @Query("promoId") String promoId, @Query("paymentMethod") int paymentMethod);

	/**
	 * Posts the map body to a fixed nested path and parses the reply as a
	 * GiveawayEventResponseModel.
	 */
	@Headers("Content-Type: application/json; charset=utf-8;")
	@POST("giveaway-events/draw/get-by/gsm")
	Call<GiveawayEventResponseModel> giveawayEvent(@Body HashMap<String, Object> map);
}
