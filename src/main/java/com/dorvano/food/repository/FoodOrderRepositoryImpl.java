/*
 * Turns food-order operations into API requests and routes each reply to a caller-supplied
 * callback. Request methods build a HashMap body or path arguments, get a Retrofit Call from the
 * API data store, and enqueue it with a GACallback wrapping a static handler. Most handlers read
 * the body, build a PromptModel from the result code, dialog and toasts, and pick a callback
 * method by code; any exception in that path, including a null body, becomes onError(-203). Local
 * state is a few longs in the key-value store, the current order and page index held by the
 * application object, and the last popup request, kept so it can be cancelled.
 */
package com.dorvano.food.repository;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.common.api.model.CheckoutCourierTipResponseModel;
import com.dorvano.common.api.model.GetCourierTipDetailsResponseModel;
import com.dorvano.common.api.util.EmptyCallback;
import com.dorvano.common.api.util.GACallback;
import com.dorvano.common.repository.base.BaseRepositoryImpl;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.commonfeatures.model.business.ButtonBO;
import com.dorvano.commonfeatures.model.business.FieldsBO;
import com.dorvano.commonfeatures.model.business.LatLon;
import com.dorvano.core.api.model.GetInvoiceUrlResponseModel;
import com.dorvano.core.api.model.GetOrderCancelReasonResponseModel;
import com.dorvano.core.api.model.GetUnratedFoodOrderCountResponseModel;
import com.dorvano.core.domain.model.business.PaymentOptionBO;
import com.dorvano.core.domain.model.interactorrequest.PopupLogReqModel;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.getirfood.api.datastore.GetirFoodAPIDataStore;
import com.dorvano.getirfood.api.model.ChangeProductOfFoodOrderResponseModel;
import com.dorvano.getirfood.api.model.CheckAddressResponseModel;
import com.dorvano.getirfood.api.model.CheckoutFoodOrderResponseModel;
import com.dorvano.getirfood.api.model.FoodRateOrderResponseModel;
import com.dorvano.getirfood.api.model.GetFoodOrderDetailResponseModel;
import com.dorvano.getirfood.api.model.GetFoodOrdersResponseModel;
import com.dorvano.getirfood.api.model.GetPopupResponseModel;
import com.dorvano.getirfood.api.model.UpdateAddressResponseModel;
import com.dorvano.getirfood.api.model.VirtualStampDialogResponse;
import com.dorvano.getirfood.api.util.ResponseModelMapper;
import com.dorvano.getirfood.domain.model.business.FoodOrderBO;
import com.dorvano.getirfood.repository.FoodOrderRepository;
import com.zaltario.extensions.ExceptionExtensionKt;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * All work is asynchronous: every request method returns right after enqueueing, and results
 * arrive only through the callback passed in, or not at all for the fire-and-forget requests.
 */
public class FoodOrderRepositoryImpl extends BaseRepositoryImpl implements FoodOrderRepository {

    /**
     * Source of every Retrofit Call built here; each method asks it for a fresh Call per request.
     */
    public GetirFoodAPIDataStore foodApi;
    /**
     * Holds the in-memory current order and page index that the getters and setters below read and
     * write, so every holder of this object shares them.
     */
    public GetirApplicationTemp appTemp;
    public Logger logger;
    public KeyValueDataStore keyValueStore;
    /**
     * Set only by getPopup and read only by clearCurrentOrder; every other request enqueues a
     * local Call that is not kept anywhere.
     */
    public Call currentCall;

    /**
     * Only stores the four collaborators; nothing is checked for null, so a missing one fails on
     * first use.
     */
    public FoodOrderRepositoryImpl(Logger logger, GetirApplicationTemp appTemp, GetirFoodAPIDataStore foodApi, KeyValueDataStore keyValueStore) {
        this.logger = logger;
        this.appTemp = appTemp;
        this.foodApi = foodApi;
        this.keyValueStore = keyValueStore;
    }

    @Override
    public long getLastOrderId() {
        // Reads the long under the same key that setLastOrderId writes, so the two act as a
        // get/put pair on the persistent store.
        return this.keyValueStore.getLong("popup_image_loaded_timestamp");
    }

    @Override
    public long getLastOrderTime() {
        // Paired with setLastOrderTime through the same key.
        return this.keyValueStore.getLong("popup_shown_timestamp");
    }

    @Override
    public int getFoodOrderCount() {
        // The count is whatever page index was last stored in the application object through
        // setFoodOrderCount.
        return appTemp.getPageIndex();
    }

    @Override
    public FoodOrderBO getCurrentOrder() {
        // Can be null, for example after resetOrderState; checkoutFoodOrder checks for that before
        // reading the restaurant.
        return appTemp.getFoodOrder();
    }

    @Override
    public void setLastOrderId(long orderId) {
        // Persists across instances because it goes to the key-value store rather than a field.
        this.keyValueStore.putLong("popup_image_loaded_timestamp", orderId);
    }

    @Override
    public void setLastOrderTime(long orderId) {
        this.keyValueStore.putLong("popup_shown_timestamp", orderId);
    }

    @Override
    public void resetOrderState() {
        // After this, getCurrentOrder returns null, so a later checkoutFoodOrder sends no
        // restaurantId.
        setCurrentOrder(null);
    }

    @Override
    public void setFoodOrderCount(int pageNum) {
        this.appTemp.setPageIndex(pageNum);
    }

    @Override
    public void clearCachedOrders() {
        HashMap<String, Object> params = new HashMap<>();

        // Fire-and-forget: EmptyCallback discards the reply, so the caller never learns whether
        // the request succeeded.
        foodApi.bottomSheetSeenRequest().enqueue(new EmptyCallback<>());
    }


    @Override
    public void updateOrderNote(String restaurantPhoneNumber, String restaurantName) {
        // The first argument is sent under "foodOrderId" and the second under "gsm"; the reply is
        // discarded by EmptyCallback.
        HashMap<String, Object> params = new HashMap<>();
        params.put("foodOrderId", restaurantPhoneNumber);
        params.put("gsm", restaurantName);

        foodApi.logCourierCall(params).enqueue(new EmptyCallback<>());
    }

    @Override
    public void setCurrentOrder(FoodOrderBO order) {
        appTemp.setFoodOrder(order);
    }


    @Override
    public void clearCurrentOrder() {
        // Cancels only the popup request stored by getPopup; before any getPopup call the field is
        // null and nothing happens, and other in-flight requests are never affected.
        if (currentCall != null)
            currentCall.cancel();
    }

    @Override
    public void saveFoodOrderNote(String foodOrderNote, String foodOrderId, boolean doNotKnockDoor, boolean dropOffAtDoor, SaveNewFoodOrderNoteCallback callback) {
        // All four keys are always sent, including null values, unlike updateAddress which drops
        // empty fields.
        final HashMap<String, Object> params = new HashMap<>();
        params.put("note", foodOrderNote);
        params.put("doNotKnock", doNotKnockDoor);
        params.put("dropOffAtDoor", dropOffAtDoor);
        params.put("foodOrderId", foodOrderId);

        Call<BaseResponseModel> call = foodApi.changeFoodOrderNote(params);
        // Uses the five-argument GACallback form with the loading callback, the call itself and
        // false; confirmFoodBasket is the one place that passes a caller-chosen flag in that last
        // slot.
        final GACallback<BaseResponseModel> gaCallback = new GACallback<>(response -> onSaveNewFoodOrderNoteResponse(callback, response), callback, getLoadingCallback(), call, false);
        call.enqueue(gaCallback);
    }

    @Override
    public void checkoutCourierTip(String restaurantId, String foodOrderId, String cardId, int paymentMethod, double tipAmount, String masterPassOTP, CheckoutCourierTipCallback callback) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("amount", tipAmount);
        params.put("orderId", foodOrderId);
        params.put("paymentMethod", paymentMethod);
        // payment method 1 pays through Masterpass
        if (paymentMethod == 1) {
            // Other payment methods send only amount, orderId and paymentMethod, so the token and
            // cardId arguments are ignored for them.
            params.put("masterpassToken", masterPassOTP);
            params.put("cardId", cardId);
        }

        // The restaurant id goes to the data store as its own argument, separately from the body
        // map.
        Call<CheckoutCourierTipResponseModel> call = foodApi.checkoutForTipping(restaurantId, params);

        final GACallback<CheckoutCourierTipResponseModel> gaCallback = new GACallback<>(response -> onCheckoutCourierTipResponse(callback, response), callback, getLoadingCallback(), call, false);
        call.enqueue(gaCallback);

    }

    @Override
    public void verifyCanceledOrderReason(String otherReason, VerifyCanceledOrderReasonCallback callback) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("cancelComment", otherReason);
        Call<BaseResponseModel> call = foodApi.verifyCanceledOrder(params);
        GACallback<BaseResponseModel> gaCallback = new GACallback<>(response -> onVerifyCanceledOrderReasonResponse(callback, response), callback, getLoadingCallback(), call, false);
        call.enqueue(gaCallback);
    }

    @Override
    public void updateAddress(String foodOrderId, FieldsBO addressFields, UpdateAddressCallback callback) {
        final HashMap<String, Object> params = new HashMap<>();
        // TextUtils.isEmpty treats null and "" alike, so only filled fields are sent; for building
        // "12", floor "" and the rest null, the body is just {building: "12"}. addressFields
        // itself must not be null.
        if (!TextUtils.isEmpty(addressFields.getBuilding())) {
            params.put("building", addressFields.getBuilding());
        }
        if (!TextUtils.isEmpty(addressFields.getFloor())) {
            params.put("floor", addressFields.getFloor());
        }
        if (!TextUtils.isEmpty(addressFields.getDoorNo())) {
            params.put("doorNo", addressFields.getDoorNo());
        }
        if (!TextUtils.isEmpty(addressFields.getDescription())) {
            params.put("description", addressFields.getDescription());
        }

        // The order id is passed separately from the field map.
        Call<UpdateAddressResponseModel> call = foodApi.updateAddress(foodOrderId, params);
        final GACallback<UpdateAddressResponseModel> gaCallback = new GACallback<>(response -> onUpdateAddressResponse(callback, response), callback, getLoadingCallback(), call, false);
        call.enqueue(gaCallback);
    }

    @Override
    public void getUnratedFoodOrderCount(GetUnratedFoodOrderCountCallback callback) {
        Call<GetUnratedFoodOrderCountResponseModel> call = foodApi.getUnratedFoodOrderCount();
        // Two-argument GACallback form: no loading callback and no call reference, unlike most
        // requests here.
        final GACallback<GetUnratedFoodOrderCountResponseModel> gaCallback = new GACallback<>(response -> onGetUnratedFoodOrderCountResponse(callback, response), callback);
        call.enqueue(gaCallback);
    }

    @Override
    public void getCourierTipDetails(String foodOrderId, GetCourierTipDetailsCallback callback) {
        Call<GetCourierTipDetailsResponseModel> call = foodApi.getCourierTipDetails(foodOrderId);
        final GACallback<GetCourierTipDetailsResponseModel> gaCallback = new GACallback<>(response -> onGetCourierTipDetailsResponse(callback, response), callback, getLoadingCallback(), call, false);
        call.enqueue(gaCallback);
    }

    @Override
    public void changeFoodOrderProduct(String restaurantId, String productId, String productOrderId, String addressId, int productCount, String note, String dpTrackId, ArrayList<HashMap<String, Object>> selectedOptions, ButtonBO.Data button, ChangeProductOfFoodOrderCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("restaurantId", restaurantId);
        params.put("productId", productId);
        // foodOrderProductId is sent only when non-empty, while the other keys are always put even
        // if null; productOrderId "" therefore sends no product-order key at all.
        if (!TextUtils.isEmpty(productOrderId)) {
            params.put("foodOrderProductId", productOrderId);
        }
        params.put("addressId", addressId);
        params.put("count", productCount);
        params.put("note", note);
        params.put("selectedOptions", selectedOptions);
        params.put("dpTrackId", dpTrackId);
        // A null button leaves out the addProductFromAnotherRestaurant flag entirely instead of
        // sending false.
        if (button != null) {
            params.put("addProductFromAnotherRestaurant", button.getAddProductFromAnotherRestaurant());
        }

        Call<ChangeProductOfFoodOrderResponseModel> call = foodApi.changeProductOfFoodOrder(params);
        // Like getUnratedFoodOrderCount, this uses the two-argument GACallback form without the
        // loading callback.
        final GACallback<ChangeProductOfFoodOrderResponseModel> gaCallback = new GACallback<>(response -> onChangeProductResponse(callback, response), callback);
        call.enqueue(gaCallback);
    }

    @Override
    public void checkoutFoodOrder(String creditCardSecure3DUrl, double foodOrderTotalAmount, String foodOrderId, String promoCode, int selectedPaymentMethod, String masterPassOTP, PaymentOptionBO selectedCreditCard, boolean disableOrderQueue, String selectedFoodOrderNote, boolean doNotKnockDoor, boolean dropOffAtDoor, boolean isEcoFriendly, int foodDeliveryType, String deliveryTime, String scheduleTypeKey, CheckoutFoodOrderCallback callback, String getirBnplTransactionId) {
        final HashMap<String, Object> params = new HashMap<>();
        // chargeAmount, foodOrderId, promoId and paymentMethod are always sent; the optional keys
        // below are added only when their input is non-empty or applies.
        params.put("chargeAmount", foodOrderTotalAmount);
        params.put("foodOrderId", foodOrderId);
        params.put("promoId", promoCode);
        params.put("paymentMethod", selectedPaymentMethod);
        // Both optional identifiers are skipped when null or "", so callers may pass either
        // without a separate flag.
        if (!TextUtils.isEmpty(creditCardSecure3DUrl)) {
            params.put("paymentReturnUrl", creditCardSecure3DUrl);
        }
        if (!TextUtils.isEmpty(getirBnplTransactionId)) {
            params.put("getirBnplTransactionId", getirBnplTransactionId);
        }
        // payment method 1 pays through Masterpass; 19, 22 and 24 send the selected card's id
        if (selectedPaymentMethod == 1) {
            params.put("masterPassToken", masterPassOTP);
            // For methods 1, 19, 22 and 24 selectedCreditCard is dereferenced, so a null card
            // throws NullPointerException here, before any request is built or sent.
            params.put("cardId", selectedCreditCard.getCardId());
        } else if (selectedPaymentMethod == 19
                || selectedPaymentMethod == 22
                || selectedPaymentMethod == 24
        ) {
            params.put("cardId", selectedCreditCard.getCardId());
        }

        // These flags are always sent, whatever the payment method.
        params.put("isForOrderQueue", disableOrderQueue);
        params.put("note", selectedFoodOrderNote);
        params.put("doNotKnock", doNotKnockDoor);
        params.put("dropOffAtDoor", dropOffAtDoor);
        params.put("isEcoFriendly", isEcoFriendly);
        params.put("deliveryType", foodDeliveryType);
        // The restaurant id comes from the shared current order, not from a parameter; with no
        // current order or no restaurant on it the key is omitted.
        if (getCurrentOrder() != null && getCurrentOrder().getRestaurant() != null)
            params.put("restaurantId", getCurrentOrder().getRestaurant().id);
        // scheduledDate and scheduleOptionKey are independent: each is added only when its own
        // string is non-empty.
        if (!TextUtils.isEmpty(deliveryTime))
            params.put("scheduledDate", deliveryTime);
        if (!TextUtils.isEmpty(scheduleTypeKey))
            params.put("scheduleOptionKey", scheduleTypeKey);

        Call<CheckoutFoodOrderResponseModel> call = foodApi.checkoutFoodOrder(params);
        // Replies go to onCheckoutFoodOrderResponse, which tells pending, failed and completed
        // checkouts apart by result code.
        final GACallback<CheckoutFoodOrderResponseModel> gaCallback = new GACallback<>(response -> onCheckoutFoodOrderResponse(callback, response), callback, getLoadingCallback(), call, false);
        call.enqueue(gaCallback);
    }

    @Override
    public void getFoodOrderDetail(String foodOrderId, GetFoodOrderDetailCallback callback) {
        Call<GetFoodOrderDetailResponseModel> call = foodApi.getFoodOrderForTrack(foodOrderId);
        final GACallback<GetFoodOrderDetailResponseModel> gaCallback = new GACallback<>(response -> onGetFoodOrderForTrackResponse(callback, response), callback, getLoadingCallback(), call, false);
        call.enqueue(gaCallback);
    }

    @Override
    public void confirmFoodBasket(ConfirmFoodBasketCallback callback, boolean recoders) {
        // Sends an empty body; recoders is passed through unchanged as the last GACallback
        // argument, where other requests pass false.
        Call<BaseResponseModel> call = this.foodApi.confirmFoodBasket(new HashMap<>());
        GACallback<BaseResponseModel> gaCallback = new GACallback<>(response -> onConfirmFoodBasketResponse(callback, response), callback, getLoadingCallback(), call, recoders);
        call.enqueue(gaCallback);
    }

    @Override
    public void checkAddress(String foodCheckAddressBasketAddressId, CheckAddressCallback callback) {
        Call<CheckAddressResponseModel> call = this.foodApi.checkAddress(foodCheckAddressBasketAddressId);
        GACallback<CheckAddressResponseModel> gaCallback = new GACallback<>(response -> onCheckAddressResponse(callback, response), callback, getLoadingCallback(), call, false);
        call.enqueue(gaCallback);
    }

    @Override
    public void clearFoodBasket(ClearFoodBasketCallback callback) {
        // Clears the basket through the remove-products endpoint with an empty body and reuses the
        // change-product response model for the reply.
        Call<ChangeProductOfFoodOrderResponseModel> call = this.foodApi.removeProductsOfFoodOrder(new HashMap<>());
        GACallback<ChangeProductOfFoodOrderResponseModel> gaCallback = new GACallback<>(response -> onClearFoodBasketResponse(callback, response), callback, getLoadingCallback(), call, false);
        call.enqueue(gaCallback);
    }

    @Override
    public void changeFoodOrderProductRetry(String foodRestaurantId, String foodProductId, String productOrderId, String foodAddressId, int itemCount, String productNote, String pressDuration, ArrayList<HashMap<String, Object>> options, ButtonBO.Data button, ChangeProductOfFoodOrderCallback callback) {
        // Delegates straight to changeFoodOrderProduct with the same arguments in the same order,
        // so pressDuration fills the dpTrackId slot and is sent under "dpTrackId".
        changeFoodOrderProduct(foodRestaurantId, foodProductId, productOrderId, foodAddressId, itemCount, productNote, pressDuration, options, button, callback);
    }

    @Override
    public void getFoodOrderDetailNearby(LatLon userLocation, String foodOrderId, GetFoodOrderDetailCallback callback) {
        // A null location is sent as latitude 0 and longitude 0 rather than being omitted.
        double lat = userLocation == null ? 0 : userLocation.getLatitude();
        double lng = userLocation == null ? 0 : userLocation.getLongitude();

        Call<GetFoodOrderDetailResponseModel> call = foodApi.getFoodOrderDetail(foodOrderId, lat, lng);
        // Replies go to onGetFoodOrderDetailResponse, while getFoodOrderDetail uses
        // onGetFoodOrderForTrackResponse with the same dispatch.
        final GACallback<GetFoodOrderDetailResponseModel> gaCallback = new GACallback<>(response -> onGetFoodOrderDetailResponse(callback, response), callback, getLoadingCallback(), call, false);
        call.enqueue(gaCallback);
    }

    @Override
    public void getOrderCancelReason(GetOrderCancelReasonCallback callback) {
        Call<GetOrderCancelReasonResponseModel> call = foodApi.getOrderCancelReason();
        final GACallback<GetOrderCancelReasonResponseModel> gaCallback = new GACallback<>(response -> onGetOrderCancelReasonResponse(callback, response), callback, getLoadingCallback(), call, false);
        call.enqueue(gaCallback);
    }

    @Override
    public void getPopup(LatLon latLon, int imageWidth, GetPopupCallback callback) {
        // The call is stored before it is enqueued, so clearCurrentOrder can cancel it; a second
        // getPopup overwrites the field and the earlier call can then no longer be cancelled here.
        // latLon must not be null.
        currentCall = foodApi.getPopup(latLon.getLatitude(), latLon.getLongitude());
        // No failure callback or loading callback is given, so only onGetPopupResponse ever
        // reaches the caller.
        final GACallback<GetPopupResponseModel> gaCallback = new GACallback<>(response -> onGetPopupResponse(callback, response), null, null, null, false);
        currentCall.enqueue(gaCallback);
    }

    @Override
    public void getFoodOrders(int page, String status, GetFoodOrdersCallback callback) {
        // The page and status are handed to the data store as separate arguments; no body map is
        // built.
        Call<GetFoodOrdersResponseModel> call = this.foodApi.getFoodOrders(page, status);
        GACallback<GetFoodOrdersResponseModel> gaCallback = new GACallback<>(response -> onGetFoodOrdersResponse(callback, response), callback, getLoadingCallback(), call, false);
        call.enqueue(gaCallback);
    }

    @Override
    public void getVirtualStamp(@Nullable LatLon userLocation, GetVirtualStampCallback callback) {
        // Only the success path is wired; GACallback gets null as its second argument, so the
        // caller's callback is reached only through onGetVirtualStampResponse.
        foodApi.getVirtualStampPopup(userLocation.getLatitude(), userLocation.getLongitude())
                .enqueue(new GACallback<>(response -> onGetVirtualStampResponse(callback, response), null));
    }

    @Override
    public void postVirtualStampPopupSeen(@NonNull String foodOrderId) {
        // Fire-and-forget: the handler it calls does nothing with the reply.
        foodApi.postVirtualStampPopupSeen(foodOrderId).enqueue(new GACallback<>(response -> onPostVirtualStampPopupSeenResponse(response), null, null, null, false));
    }

    @Override
    public void sendPopupLog(PopupLogReqModel model, SendPopupLogCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // popupId, shownDate, imageLoadDate and actionType are always sent; lat and lon only when
        // the model carries a location.
        params.put("popupId", model.getPopupId());
        params.put("shownDate", model.getShownTime());
        params.put("imageLoadDate", model.getImageLoadTime());
        if (model.getUserLocation() != null) {
            params.put("lat", model.getUserLocation().getLatitude());
            params.put("lon", model.getUserLocation().getLongitude());
        }
        params.put("actionType", model.getActionType());

        // The callback is reached only through onSendPopupLogResponse, which reports success for
        // any reply it receives.
        foodApi.sendPopupLog(params).enqueue(new GACallback<>(response -> onSendPopupLogResponse(callback, response), null, null, null, false));
    }

    @Override
    public void rateRestaurant(String foodOrderId, int rating, String comment, Boolean foodTaste, Boolean foodCompleteness, Boolean foodRight, RateRestaurantCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // rating and note are always sent; each Boolean criterion is sent only when non-null, so
        // passing null leaves it out rather than sending false. foodRight goes under "packaging".
        params.put("rating", rating);
        params.put("note", comment);
        if (foodTaste != null)
            params.put("taste", foodTaste);
        if (foodCompleteness != null)
            params.put("completeness", foodCompleteness);
        if (foodRight != null)
            params.put("packaging", foodRight);

        Call<FoodRateOrderResponseModel> call = this.foodApi.rateFoodOrderRestaurant(foodOrderId, params);
        // Two-argument GACallback form, without the loading callback, as in rateCourier.
        final GACallback<FoodRateOrderResponseModel> gaCallback = new GACallback<>(response -> onRateRestaurantResponse(callback, response), callback);
        call.enqueue(gaCallback);
    }

    @Override
    public void getInvoiceUrl(String foodOrderId, GetInvoiceUrlCallback callback) {
        Call<GetInvoiceUrlResponseModel> call = foodApi.getInvoiceUrl(foodOrderId);
        final GACallback<GetInvoiceUrlResponseModel> gaCallback = new GACallback<>(response -> onGetInvoiceUrlResponse(callback, response), callback, getLoadingCallback(), call, false);
        call.enqueue(gaCallback);
    }

    @Override
    public void rateCourier(String foodOrderId, int rating, String comment, RateCourierCallback callback) {
        // Only rating and note are sent; the order id goes to the data store separately.
        HashMap<String, Object> params = new HashMap<>();
        params.put("rating", rating);
        params.put("note", comment);

        Call<FoodRateOrderResponseModel> call = this.foodApi.rateFoodOrderCourier(foodOrderId, params);
        final GACallback<FoodRateOrderResponseModel> gaCallback = new GACallback<>(response -> onRateCourierResponse(callback, response), callback);
        call.enqueue(gaCallback);
    }

    /**
     * Any exception in the try block, including a null body or one thrown by a callback method
     * itself, is caught and turned into onError(-203), so a callback can see both its own method
     * and onError.
     */
    public static void onChangeProductResponse(ChangeProductOfFoodOrderCallback callback, Response<ChangeProductOfFoodOrderResponseModel> response) {
        try {
            ChangeProductOfFoodOrderResponseModel data = response.body();
            PromptModel prompt = new PromptModel(data.result.code, data.result.dialog, data.result.toasts);

            // Codes 16 and 172 share onProductChangeUnavailable; 10 goes to denied, 35 to failed,
            // and any other nonzero code to onError with the prompt. For example, code 172 yields
            // onProductChangeUnavailable(prompt).
            switch (data.result.code) {
                case 0:
                    // The reply is mapped only on code 0; if the mapper throws, the catch below
                    // reports onError(-203).
                    callback.onProductChanged(ResponseModelMapper.mapChangeProductOfOrder(data), prompt);
                    break;
                case 16:
                case 172:
                    callback.onProductChangeUnavailable(prompt);
                    break;
                case 10:
                    callback.onProductChangeDenied(prompt);
                    break;
                case 35:
                    callback.onProductChangeFailed(prompt);
                    break;
                default:
                    callback.onError(prompt);
                    break;
            }
        } catch (Exception ignored) {
            callback.onError(-203);
        }
    }


    /**
     * Code 0 and every nonzero code take separate callback methods; a missing body fails on the
     * first field read and ends in onError(-203).
     */
    public static void onSaveNewFoodOrderNoteResponse(SaveNewFoodOrderNoteCallback callback, @NonNull Response<BaseResponseModel> response) {
        try {
            BaseResponseModel data = response.body();
            PromptModel prompt = new PromptModel(data.result.code, data.result.dialog, data.result.toasts);

            if (data.result.code == 0) {
                callback.onFoodOrderNoteFailed(prompt);
            } else {
                callback.onError(prompt);
            }
        } catch (Exception ignored) {
            callback.onError(-203);
        }
    }

    public static void onGetOrderCancelReasonResponse(GetOrderCancelReasonCallback callback, @NonNull Response<GetOrderCancelReasonResponseModel> response) {
        try {
            GetOrderCancelReasonResponseModel data = response.body();
            PromptModel prompt = new PromptModel(data.result.code, data.result.dialog, data.result.toasts);

            // On code 0 with a null data block no callback method is called at all, so the caller
            // gets no reply.
            if (data.result.code == 0) {
                if (data.getData() != null)
                    callback.onOrderCancelReasonReceived(data.getData().getCancelReason(), prompt);
            } else {
                callback.onError(prompt);
            }
        } catch (Exception ignored) {
            callback.onError(-203);
        }
    }

    public static void onCheckoutCourierTipResponse(CheckoutCourierTipCallback callback, @NonNull Response<CheckoutCourierTipResponseModel> response) {
        try {
            CheckoutCourierTipResponseModel data = response.body();
            // Uses the four-argument PromptModel, which also carries errorAction, as
            // onCheckoutFoodOrderResponse does.
            PromptModel prompt = new PromptModel(data.result.code, data.result.errorAction, data.result.dialog, data.result.toasts);

            switch (data.result.code) {
                case 0:
                    // The result is created without reading the response data; only the prompt
                    // carries server content.
                    callback.onCourierTipCheckedOut(ResponseModelMapper.createCheckoutCourierTip(), prompt);
                    break;
                // Codes 58 and 61 both go to onCourierTipCheckoutFailed; any other nonzero code
                // goes to onError.
                case 58:
                case 61:
                    callback.onCourierTipCheckoutFailed(prompt);
                    break;
                default:
                    callback.onError(prompt);
            }
        } catch (Exception ignored) {
            // The exception is passed to ignoreException before the callback hears onError(-203).
            ExceptionExtensionKt.ignoreException(ignored);
            callback.onError(-203);
        }
    }

    public static void onVerifyCanceledOrderReasonResponse(VerifyCanceledOrderReasonCallback callback, @NonNull Response<BaseResponseModel> response) {
        try {
            BaseResponseModel data = response.body();
            PromptModel prompt = new PromptModel(data.result.code, data.result.dialog, data.result.toasts);

            // Same shape as the note handler: code 0 goes to one callback method and every other
            // code to onError with the prompt.
            if (data.result.code == 0) {
                callback.onCanceledOrderReasonFailed(prompt);
            } else {
                callback.onError(prompt);
            }
        } catch (Exception ignored) {
            callback.onError(-203);
        }
    }

    public static void onUpdateAddressResponse(UpdateAddressCallback callback, @NonNull Response<UpdateAddressResponseModel> response) {
        try {
            UpdateAddressResponseModel data = response.body();
            PromptModel prompt = new PromptModel(data.result.code, data.result.dialog, data.result.toasts);

            // On code 0 the body is mapped; a mapping failure lands in the catch and becomes
            // onError(-203).
            if (data.result.code == 0) {
                callback.onAddressUpdated(ResponseModelMapper.mapUpdateAddress(data), prompt);
            } else {
                callback.onError(prompt);
            }
        } catch (Exception ignored) {
            callback.onError(-203);
        }
    }

    public static void onGetUnratedFoodOrderCountResponse(GetUnratedFoodOrderCountCallback callback, @NonNull Response<GetUnratedFoodOrderCountResponseModel> response) {
        try {
            GetUnratedFoodOrderCountResponseModel data = response.body();
            PromptModel prompt = new PromptModel(data.result.code, data.result.dialog, data.result.toasts);

            // Same code-0-or-error dispatch; the count reaches the caller only through the mapper.
            if (data.result.code == 0) {
                callback.onUnratedFoodOrderCountReceived(ResponseModelMapper.mapUnratedFoodOrderCount(data), prompt);
            } else {
                callback.onError(prompt);
            }
        } catch (Exception ignored) {
            callback.onError(-203);
        }
    }

    public static void onGetCourierTipDetailsResponse(GetCourierTipDetailsCallback callback, @NonNull Response<GetCourierTipDetailsResponseModel> response) {
        try {
            GetCourierTipDetailsResponseModel data = response.body();
            PromptModel prompt = new PromptModel(data.result.code, data.result.dialog, data.result.toasts);

            // Same dispatch as the other single-result handlers; the mapper reads the tip details
            // from the body.
            if (data.result.code == 0) {
                callback.onCourierTipDetailsReceived(ResponseModelMapper.mapCourierTipDetails(data), prompt);
            } else {
                callback.onError(prompt);
            }
        } catch (Exception ignored) {
            callback.onError(-203);
        }
    }

    public static void onCheckoutFoodOrderResponse(CheckoutFoodOrderCallback callback, @NonNull Response<CheckoutFoodOrderResponseModel> response) {
        try {
            CheckoutFoodOrderResponseModel data = response.body();
            PromptModel prompt = new PromptModel(data.result.code, data.result.errorAction, data.result.dialog, data.result.toasts);

            // Every named code maps the body the same way and differs only in the callback method:
            // 0 checked out, -250 pending, 10 failed, 14 completed. For example, code -250 yields
            // onFoodOrderCheckoutPending(mapped, prompt).
            switch (data.result.code) {
                case 0:
                    callback.onFoodOrderCheckedOut(ResponseModelMapper.mapCheckoutFoodOrder(data), prompt);
                    break;
                case -250:
                    callback.onFoodOrderCheckoutPending(ResponseModelMapper.mapCheckoutFoodOrder(data), prompt);
                    break;
                case 10:
                    callback.onFoodOrderCheckoutFailed(ResponseModelMapper.mapCheckoutFoodOrder(data), prompt);
                    break;
                case 14:
                    callback.onFoodOrderCheckoutCompleted(ResponseModelMapper.mapCheckoutFoodOrder(data), prompt);
                    break;
                default:
                    callback.onError(prompt);
            }
        } catch (Exception ignored) {
            callback.onError(-203);
        }
    }

    public static void onGetFoodOrderDetailResponse(GetFoodOrderDetailCallback callback, @NonNull Response<GetFoodOrderDetailResponseModel> response) {
        try {
            GetFoodOrderDetailResponseModel data = response.body();
            PromptModel prompt = new PromptModel(data.result.code, data.result.dialog, data.result.toasts);

            // Reached from getFoodOrderDetailNearby; onGetFoodOrderForTrackResponse does the same
            // dispatch for getFoodOrderDetail.
            if (data.result.code == 0) {
                callback.onFoodOrderDetailReceived(ResponseModelMapper.mapFoodOrderDetail(data), prompt);
            } else {
                callback.onError(prompt);
            }
        } catch (Exception ignored) {
            callback.onError(-203);
        }
    }

    public static void onGetVirtualStampResponse(GetVirtualStampCallback callback, @NonNull Response<VirtualStampDialogResponse> response) {
        VirtualStampDialogResponse data = response.body();

        // A null body, a nonzero code, or a null or empty popup list all go to
        // onVirtualStampEmpty; with three popups only the first, index 0, is mapped.
        if (data != null && data.result.code == 0
                && data.getData().getVirtualStampPopups() != null && !data.getData().getVirtualStampPopups().isEmpty()
        ) {
            // Only NullPointerException is caught here; it is printed and the caller gets
            // onVirtualStampEmpty instead of an error.
            try {
                callback.onVirtualStampReceived(ResponseModelMapper.mapVirtualStampDTO(data.getData().getVirtualStampPopups().get(0)));
            }catch (NullPointerException e){
                e.printStackTrace();
                callback.onVirtualStampEmpty();
            }
        } else {
            callback.onVirtualStampEmpty();
        }
    }

    public static void onGetFoodOrdersResponse(GetFoodOrdersCallback callback, @NonNull Response<GetFoodOrdersResponseModel> response) {
        try {
            GetFoodOrdersResponseModel data = response.body();
            PromptModel prompt = new PromptModel(data.result.code, data.result.dialog, data.result.toasts);

            // Code 17 calls onFoodOrdersEmpty with no prompt, code 65 calls onFoodOrdersError with
            // one, and any other nonzero code goes to onError.
            switch (data.result.code) {
                case 0:
                    callback.onFoodOrdersReceived(ResponseModelMapper.mapFoodOrders(data), prompt);
                    break;
                case 17:
                    callback.onFoodOrdersEmpty();
                    break;
                case 65:
                    callback.onFoodOrdersError(prompt);
                    break;
                default:
                    callback.onError(prompt);
            }
        } catch (Exception ignored) {
            callback.onError(-203);
        }

    }

    public static void onConfirmFoodBasketResponse(ConfirmFoodBasketCallback callback, @NonNull Response<BaseResponseModel> response) {
        try {
            BaseResponseModel data = response.body();
            PromptModel prompt = new PromptModel(data.result.code, data.result.dialog, data.result.toasts);

            // Code 0 goes to onBasketConfirmFailed and every other code to onError with the
            // prompt; exceptions become onError(-203).
            if (data.result.code == 0) {
                callback.onBasketConfirmFailed(prompt);
            } else {
                callback.onError(prompt);
            }
        } catch (Exception ignored) {
            callback.onError(-203);
        }
    }

    public static void onCheckAddressResponse(CheckAddressCallback callback, @NonNull Response<CheckAddressResponseModel> response) {
        try {
            CheckAddressResponseModel data = response.body();
            PromptModel prompt = new PromptModel(data.result.code, data.result.dialog, data.result.toasts);

            // On code 0 the mapped address check result is passed on; a mapper failure becomes
            // onError(-203).
            if (data.result.code == 0) {
                callback.onAddressChecked(ResponseModelMapper.mapCheckAddress(data), prompt);
            } else {
                callback.onError(prompt);
            }
        } catch (Exception ignored) {
            callback.onError(-203);
        }
    }

    public static void onClearFoodBasketResponse(ClearFoodBasketCallback callback, Response<ChangeProductOfFoodOrderResponseModel> response) {
        try {
            ChangeProductOfFoodOrderResponseModel data = response.body();
            PromptModel prompt = new PromptModel(data.result.code, data.result.dialog, data.result.toasts);

            // Code 35 gets its own onBasketClearError; every other nonzero code goes to onError
            // with the prompt.
            switch (data.result.code) {
                case 0:
                    callback.onBasketCleared(prompt);
                    break;
                case 35:
                    callback.onBasketClearError(prompt);
                    break;
                default:
                    callback.onError(prompt);
            }
        } catch (Exception ignored) {
            callback.onError(-203);
        }
    }

    public static void onRateRestaurantResponse(RateRestaurantCallback callback, @NonNull Response<FoodRateOrderResponseModel> response) {
        try {
            FoodRateOrderResponseModel data = response.body();
            PromptModel prompt = new PromptModel(data.result.code, data.result.dialog, data.result.toasts);

            // Shares mapRateFoodOrder with onRateCourierResponse; only the callback method
            // differs.
            if (data.result.code == 0) {
                callback.onRestaurantRated(ResponseModelMapper.mapRateFoodOrder(data), prompt);
            } else {
                callback.onError(prompt);
            }
        } catch (Exception ignored) {
            callback.onError(-203);
        }
    }

    public static void onRateCourierResponse(RateCourierCallback callback, @NonNull Response<FoodRateOrderResponseModel> response) {
        try {
            FoodRateOrderResponseModel data = response.body();
            PromptModel prompt = new PromptModel(data.result.code, data.result.dialog, data.result.toasts);

            // Same mapping as the restaurant rating handler, delivered to onCourierRated.
            if (data.result.code == 0) {
                callback.onCourierRated(ResponseModelMapper.mapRateFoodOrder(data), prompt);
            } else {
                callback.onError(prompt);
            }
        } catch (Exception ignored) {
            callback.onError(-203);
        }
    }

    public static void onSendPopupLogResponse(SendPopupLogCallback callback, @NonNull Response response) {
        // Reports success for any reply that reaches this handler, without reading the body or its
        // result code.
        callback.onSuccess();
    }

    /**
     * The reply to postVirtualStampPopupSeen is discarded here.
     */
    public static void onPostVirtualStampPopupSeenResponse(@NonNull Response response) {

    }

    public static void onGetPopupResponse(GetPopupCallback callback, @NonNull Response<GetPopupResponseModel> response) {
        try {
            GetPopupResponseModel data = response.body();
            // A popup is delivered only when the code is 0 and the dialog and its id are present;
            // otherwise, and on any exception, the caller is never called back.
            if (data.result.code == 0 && data.getData().getDialog() != null && data.getData().getDialog().getId() != null)
                callback.onPopupReceived(ResponseModelMapper.mapPopup(data));

        } catch (Exception ignored) {
        }
    }

    public static void onGetFoodOrderForTrackResponse(GetFoodOrderDetailCallback callback, @NonNull Response<GetFoodOrderDetailResponseModel> response) {
        try {
            GetFoodOrderDetailResponseModel data = response.body();
            PromptModel prompt = new PromptModel(data.result.code, data.result.dialog, data.result.toasts);

            // Same code-0-or-error dispatch as onGetFoodOrderDetailResponse; this one also passes
            // the exception to ignoreException before reporting onError(-203).
            if (data.result.code == 0) {
                callback.onFoodOrderDetailReceived(ResponseModelMapper.mapFoodOrderDetail(data), prompt);
            } else {
                callback.onError(prompt);
            }
        } catch (Exception ignored) {
            ExceptionExtensionKt.ignoreException(ignored);
            callback.onError(-203);
        }
    }

    public static void onGetInvoiceUrlResponse(GetInvoiceUrlCallback callback, @NonNull Response<GetInvoiceUrlResponseModel> response) {
        try {
            GetInvoiceUrlResponseModel data = response.body();
            PromptModel prompt = new PromptModel(data.result.code, data.result.dialog, data.result.toasts);

            // Code 17 calls onInvoiceUrlEmpty with no prompt and code 65 calls onInvoiceUrlFailed;
            // on code 0 with a null data block no callback method is called.
            switch (data.result.code) {
                case 0:
                    if (data.getData() != null)
                        callback.onInvoiceUrlReceived(data.getData().getInvoiceUrl(), prompt);
                    break;
                case 17:
                    callback.onInvoiceUrlEmpty();
                    break;
                case 65:
                    callback.onInvoiceUrlFailed(prompt);
                    break;
                default:
                    callback.onError(prompt);
            }
        } catch (Exception ignored) {
            callback.onError(-203);
        }
    }
}
