/*
 * Implements the artisan order repository: each method builds a parameter map or request model,
 * enqueues it on the artisan API data store, and passes the asynchronous reply to a static
 * handler. The handler switches on the result code and calls one method of the caller's callback.
 * In the handlers that check it, code 0 is the success branch and usually goes through
 * ResponseModelMapper to a DTO, a few other codes reach dedicated callback methods, and the rest
 * go to onError with a prompt. In most handlers an exception while reading the reply becomes
 * onError(-203). The current order and a page index are shared through the application object, two
 * popup timestamps live in the key-value store, and only the popup request is remembered so that
 * resetOrders can cancel it.
 */
package com.dorvano.getirartisan.repository;

import android.text.TextUtils;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.common.api.model.CheckoutCourierTipResponseModel;
import com.dorvano.common.api.model.GetCourierTipDetailsResponseModel;
import com.dorvano.common.api.model.GetDeliveryOptionsForArtisanResponseModel;
import com.dorvano.common.api.util.EmptyCallback;
import com.dorvano.common.api.util.GACallback;
import com.dorvano.common.repository.base.BaseRepositoryImpl;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.commonfeatures.model.business.ButtonBO;
import com.dorvano.commonfeatures.model.business.LatLon;
import com.dorvano.core.api.model.GetInvoiceUrlResponseData;
import com.dorvano.core.api.model.GetInvoiceUrlResponseModel;
import com.dorvano.core.api.model.GetOrderCancelReasonResponseModel;
import com.dorvano.core.domain.model.business.GetirSubscriptionStatusBO;
import com.dorvano.core.domain.model.business.MixedPayment;
import com.dorvano.core.domain.model.business.PaymentOptionBO;
import com.dorvano.core.domain.model.interactorrequest.PopupLogReqModel;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.getirartisan.api.datastore.GetirArtisanAPIDataStore;
import com.dorvano.getirartisan.api.model.ArtisanCalculateCheckoutAmountsRequestModel;
import com.dorvano.getirartisan.api.model.ArtisanCalculateCheckoutAmountsResponseModel;
import com.dorvano.getirartisan.api.model.ArtisanConfirmBasketResponseModel;
import com.dorvano.getirartisan.api.model.ArtisanRepeatOrderResponseModel;
import com.dorvano.getirartisan.api.model.ChangeProductOfArtisanOrderResponseModel;
import com.dorvano.getirartisan.api.model.CheckoutArtisanOrderResponseModel;
import com.dorvano.getirartisan.api.model.GetArtisanOrderDetailResponseModel;
import com.dorvano.getirartisan.api.model.GetArtisanOrdersResponseModel;
import com.dorvano.getirartisan.api.model.GetArtisanPaymentOptionsResponseModel;
import com.dorvano.getirartisan.api.model.GetGiftingDetailResponseModel;
import com.dorvano.getirartisan.api.model.GetPopupResponseModel;
import com.dorvano.getirartisan.api.model.GetReturnAvailabilityResponseModel;
import com.dorvano.getirartisan.api.model.LocalScheduleDeliverySlotsResponseModel;
import com.dorvano.getirartisan.api.model.SelectedSlotInfo;
import com.dorvano.getirartisan.api.model.SelectedSlotOptionRequestModel;
import com.dorvano.getirartisan.api.util.ResponseModelMapper;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO;
import com.dorvano.getirartisan.domain.model.dto.ArtisanCalculateCheckoutAmountsDTO;
import com.dorvano.getirartisan.domain.model.dto.ScheduleDeliverySlotsDTO;
import com.dorvano.getirartisan.domain.model.dto.SlotValueDTO;
import com.dorvano.local.common.model.product.ArtisanProductBO;
import com.dorvano.local.common.model.request.DeclineQueueOrderRequestModel;
import com.dorvano.local.common.model.response.GetUnratedArtisanOrderCountResponseModel;
import com.dorvano.local.order.model.business.gift.ArtisanGiftingParams;
import com.dorvano.local.order.model.business.installment.Installment;
import com.dorvano.local.order.model.request.SelectedInstallmentOptionRequestModel;
import com.dorvano.local.order.model.response.ArtisanRateOrderResponseModel;
import com.zaltario.extensions.ExceptionExtensionKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The class keeps only the four fields below. Its network methods enqueue their call and mostly
 * hand the reply to a static handler that receives only the callback and the response, so reply
 * handling never touches repository state.
 */
public class ArtisanOrderRepositoryImpl extends BaseRepositoryImpl implements ArtisanOrderRepository {
    /**
     * Shared holder for the current artisan order and the page index. setCurrentOrder,
     * getCurrentOrder and refreshOrders read and write the order, and cancelOrder and
     * getOrderStatus use the page index.
     */
    public final GetirApplicationTemp application;
    public final GetirArtisanAPIDataStore artisanApi;
    /**
     * Stores the two popup timestamps under fixed string keys, read back by the matching getters.
     */
    public final KeyValueDataStore keyValueStore;
    /**
     * Written only by getPopup and read only by resetOrders. Each getPopup overwrites it, so only
     * the most recent popup request can be cancelled.
     */
    public Call pendingCall;

    public ArtisanOrderRepositoryImpl(GetirApplicationTemp application, GetirArtisanAPIDataStore artisanApi, KeyValueDataStore keyValueStore) {
        this.application = application;
        this.artisanApi = artisanApi;
        this.keyValueStore = keyValueStore;
    }

    @Override
    public void getArtisanOrders(int page, String status, GetArtisanOrdersCallback callback) {
        var call = artisanApi.getArtisanOrders(page, status);
        // This GACallback form also receives the loading callback and the call itself.
        // changeProduct and the rating and unread-count methods use the two-argument form, which
        // gets neither.
        GACallback<GetArtisanOrdersResponseModel> gaCallback = new GACallback<>(response -> handleGetArtisanOrdersResponse(callback, response), callback, getLoadingCallback(), call, false);
        call.enqueue(gaCallback);
    }

    /**
     * Routes by result code: 0 maps the body into an orders DTO, 17 calls onOrdersEmpty with no
     * prompt, 65 calls onOrdersFailed, and every other code goes to onError with the prompt.
     */
    public static void handleGetArtisanOrdersResponse(GetArtisanOrdersCallback callback, Response<GetArtisanOrdersResponseModel> response) {
        try {
            GetArtisanOrdersResponseModel responseModel = response.body();
            // The prompt is built from the result before the switch, so every branch that takes a
            // prompt gets the same code, dialog and toasts. A null body or result throws here,
            // inside the try.
            PromptModel prompt = new PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts);
            switch (responseModel.result.code) {
                case 0:
                    callback.onOrders(ResponseModelMapper.toArtisanOrdersDTO(responseModel), prompt);
                    break;
                case 17:
                    callback.onOrdersEmpty();
                    break;
                case 65:
                    callback.onOrdersFailed(prompt);
                    break;
                default:
                    callback.onError(prompt);
                    break;
            }
        } catch (Exception e) {
            // Any exception while reading or mapping the reply lands here, and the callback
            // receives the bare code -203 instead of a prompt built from the response.
            callback.onError(-203);
        }
    }

    @Override
    public void setCurrentOrder(ArtisanOrderBO order) {
        // Stores the order on the application object, where getCurrentOrder and checkoutOrder read
        // it back. refreshOrders passes null through here.
        application.setArtisanOrder(order);
    }

    @Override
    public void changeProduct(String shopId, String productId, String artisanOrderProductId, String addressId, int count, String note, String dpTrackId, ArrayList<ArtisanProductBO.ArtisanProductAmount> selectedAmounts, ButtonBO.Data buttonBOData, ChangeProductOfArtisanOrderCallback callback, String tableQRCode, String tableId) {
        // Delegates with a null recommendation transaction id and a null page, so neither
        // transactionId nor recommendedPage is added to the request.
        changeProductWithOptions(shopId, productId, artisanOrderProductId, addressId, count, note, dpTrackId, selectedAmounts, buttonBOData, callback, tableQRCode, tableId, null, null);
    }

    @Override
    public void changeProductWithOptions(String shopId, String productId, String artisanOrderProductId, String addressId, int count, String note, String dpTrackId, ArrayList<ArtisanProductBO.ArtisanProductAmount> selectedAmounts, ButtonBO.Data buttonBOData, ChangeProductOfArtisanOrderCallback callback, String tableQRCode, String tableId, String recommendationTransactionId, @Nullable Integer recommendedPage) {
        // Map keys become the request fields. Optional values are added only when present, so
        // those keys are absent from the map rather than mapped to null.
        HashMap<String, Object> input = new HashMap<>();
        input.put("shopId", shopId);
        input.put("productId", productId);
        // TextUtils.isEmpty is true for both null and an empty string, so either one leaves
        // artisanOrderProductId out.
        if (!TextUtils.isEmpty(artisanOrderProductId))
            input.put("artisanOrderProductId", artisanOrderProductId);
        // addressId, count, note and dpTrackId are put unconditionally, so these keys are present
        // even when their values are null.
        input.put("addressId", addressId);
        input.put("count", count);
        input.put("note", note);
        if (selectedAmounts != null)
            input.put("selectedAmounts", selectedAmounts);

        input.put("dpTrackId", dpTrackId);
        // Only the add-from-another-restaurant flag of buttonBOData is sent, under the key
        // addProductFromAnotherShop.
        if (buttonBOData != null)
            input.put("addProductFromAnotherShop", buttonBOData.getAddProductFromAnotherRestaurant());
        if (recommendationTransactionId != null)
            input.put("transactionId", recommendationTransactionId);
        if (recommendedPage != null)
            input.put("recommendedPage", recommendedPage);
        // tableId is forwarded only together with a QR code. With tableQRCode null and tableId
        // "T1", both table arguments are null. With tableQRCode "Q", both "Q" and "T1" are passed.
        var call = artisanApi.changeProductOfArtisanOrder(input, tableQRCode, tableQRCode == null ? null : tableId);
        // Two-argument GACallback: no loading callback and no call reference are passed, unlike
        // most requests in this class.
        call.enqueue(new GACallback<>(response -> handleChangeProductResponse(callback, response), callback));
    }

    public static void handleChangeProductResponse(ChangeProductOfArtisanOrderCallback callback, Response<ChangeProductOfArtisanOrderResponseModel> response) {
        try {
            ChangeProductOfArtisanOrderResponseModel responseModel = response.body();
            PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts);
            // Codes 35 and 10 go to the warning and retry callbacks. Code 16 reaches neither a
            // success nor an error method, so the caller receives nothing for it.
            switch (responseModel.result.code) {
                case 0:
                    callback.onProductChanged(ResponseModelMapper.toChangeProductOfOrderDTO(responseModel), promptModel);
                    break;
                case 35:
                    callback.onProductChangeWarning(promptModel);
                    break;
                case 10:
                    callback.onProductChangeRetry(promptModel);
                    break;
                case 16:
                    // no callback for this code
                    break;
                default:
                    callback.onError(promptModel);
                    break;
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }

    @Override
    public void cancelOrder(int pageNum) {
        // Records pageNum on the application object and sends no request. getOrderStatus returns
        // this same value.
        application.setPageIndex(pageNum);
    }

    @Override
    public void clearBasket(ClearArtisanBasketCallback callback) {
        // An empty map is sent as the body, so the clear request carries no fields.
        HashMap<String, Object> input = new HashMap<>();
        var call = artisanApi.removeProductsOfArtisanOrder(input);
        GACallback<ChangeProductOfArtisanOrderResponseModel> gaCallback = new GACallback<>(response -> handleClearArtisanBasketResponse(callback, response), callback, getLoadingCallback(), call, false);
        call.enqueue(gaCallback);
    }

    public static void handleClearArtisanBasketResponse(ClearArtisanBasketCallback callback, Response<ChangeProductOfArtisanOrderResponseModel> response) {
        try {
            ChangeProductOfArtisanOrderResponseModel responseModel = response.body();
            PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts);
            // Uses the same reply model as changeProduct but distinguishes only 0 and 35, and
            // neither branch maps any product data.
            switch (responseModel.result.code) {
                case 0:
                    callback.onBasketCleared(promptModel);
                    break;
                case 35:
                    callback.onBasketClearFailed(promptModel);
                    break;
                default:
                    callback.onError(promptModel);
                    break;
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }

    @Override
    public void confirmBasket(boolean checkProducts, String source, String shopId, ConfirmArtisanBasketCallback callback) {
        HashMap<String, Object> input = new HashMap<>();
        input.put("checkProducts", checkProducts);
        // The shopId argument is sent under the key basketId, next to checkProducts and source.
        input.put("basketId", shopId);
        input.put("source", source);
        var call = artisanApi.confirmArtisanBasket(input);
        GACallback<ArtisanConfirmBasketResponseModel> gaCallback = new GACallback<>(response -> handleConfirmArtisanBasketResponse(callback, response), callback, getLoadingCallback(), call, false);
        call.enqueue(gaCallback);
    }

    public static void handleConfirmArtisanBasketResponse(ConfirmArtisanBasketCallback callback, Response<ArtisanConfirmBasketResponseModel> response) {
        try {
            ArtisanConfirmBasketResponseModel responseModel = response.body();
            PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts);
            switch (responseModel.result.code) {
                case 0:
                    // The data is passed through as getData() returns it, without a mapper step.
                    callback.onBasketConfirmed(responseModel.getData(), promptModel);
                    break;
                default:
                    callback.onError(promptModel);
                    break;
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }

    @Override
    public void getDeliveryOptions(String artisanOrderId, String addressId, int deliveryType, GetDeliveryOptionsCallback callback) {
        // -1 stands for no delivery type and becomes null. For example, deliveryType 2 is passed
        // as Integer 2, while -1 is passed as null.
        Integer deliveryTypeValue = deliveryType != -1 ? Integer.valueOf(deliveryType) : null;
        var call = artisanApi.getDeliveryOptions(artisanOrderId, addressId, deliveryTypeValue);
        GACallback<GetDeliveryOptionsForArtisanResponseModel> gaCallback = new GACallback<>(response -> handleGetDeliveryOptionsResponse(callback, response), callback, getLoadingCallback(), call, false);
        call.enqueue(gaCallback);
    }

    public static void handleGetDeliveryOptionsResponse(GetDeliveryOptionsCallback callback, Response<GetDeliveryOptionsForArtisanResponseModel> response) {
        try {
            GetDeliveryOptionsForArtisanResponseModel responseModel = response.body();
            // This handler uses the PromptModel constructor that also takes errorAction. Handlers
            // built with the three-argument form leave any errorAction out of the prompt.
            PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.errorAction, responseModel.result.dialog, responseModel.result.toasts);
            switch (responseModel.result.code) {
                case 0:
                    callback.onDeliveryOptions(ResponseModelMapper.toShopDeliveryOptionsDTO(responseModel), promptModel);
                    break;
                default:
                    callback.onError(promptModel);
                    break;
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }

    @Override
    public void refresh() {
        new HashMap<>();
        // Fire-and-forget: the bottom-sheet-seen request is enqueued with an EmptyCallback, so no
        // result or failure reaches any caller.
        Call call = artisanApi.bottomSheetSeenRequest();
        call.enqueue(new EmptyCallback<>());
    }


    @Override
    public void getPaymentOptions(String artisanOrderId, int deliveryType, GetArtisanPaymentOptionsCallback callback) {
        // deliveryType is sent as its decimal string, -1 included. For example, -1 is sent as
        // "-1", unlike getDeliveryOptions, which turns -1 into null.
        var call = artisanApi.getArtisanPaymentOptions(artisanOrderId, String.valueOf(deliveryType));
        GACallback<GetArtisanPaymentOptionsResponseModel> gaCallback = new GACallback<>(response -> handleGetArtisanPaymentOptionsResponse(callback, response), callback, getLoadingCallback(), call, false);
        call.enqueue(gaCallback);
    }

    public static void handleGetArtisanPaymentOptionsResponse(GetArtisanPaymentOptionsCallback callback, Response<GetArtisanPaymentOptionsResponseModel> response) {
        try {
            GetArtisanPaymentOptionsResponseModel responseModel = response.body();
            PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.errorAction, responseModel.result.dialog, responseModel.result.toasts);
            switch (responseModel.result.code) {
                case 0:
                    callback.onPaymentOptions(ResponseModelMapper.toPaymentOptionsDTO(responseModel), promptModel);
                    break;
                default:
                    callback.onError(promptModel);
                    break;
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }

    @Override
    public void getScheduledDeliverySlots(String artisanOrderId, int deliveryType, GetScheduledDeliverySlotsCallback callback) {
        // As in getPaymentOptions, the delivery type travels as a string, and -1 is not filtered
        // out.
        var call = artisanApi.getScheduledDeliverySlots(artisanOrderId, String.valueOf(deliveryType));
        GACallback<LocalScheduleDeliverySlotsResponseModel> gaCallback = new GACallback<>(response -> handleGetScheduledDeliverySlotsResponse(callback, response), callback, getLoadingCallback(), call, false);
        call.enqueue(gaCallback);
    }

    public static void handleGetScheduledDeliverySlotsResponse(GetScheduledDeliverySlotsCallback callback, Response<LocalScheduleDeliverySlotsResponseModel> response) {
        try {
            LocalScheduleDeliverySlotsResponseModel responseModel = response.body();
            PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.errorAction, responseModel.result.dialog, responseModel.result.toasts);
            switch (responseModel.result.code) {
                case 0:
                    callback.onDeliverySlots(ResponseModelMapper.toScheduleDeliverySlotsDTOs(responseModel), promptModel);
                    break;
                default:
                    callback.onError(promptModel);
                    break;
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }

    @Override
    public void calculateCheckoutAmounts(boolean ignorePromo, String promoId, int deliveryPrice, PaymentOptionBO selectedPaymentOption, ArtisanDashboardItemBO.DeliveryOption deliveryOption, Integer slotId, String artisanOrderId, boolean dropOffAtDoor, List<MixedPayment> mixedPayments, GetirSubscriptionStatusBO subscriptionInfo, int actionType, CalculateCheckoutAmountsCallback callback) {
        // The request model is built synchronously before enqueueing, so an exception while
        // building it reaches this method's caller rather than the callback.
        ArtisanCalculateCheckoutAmountsRequestModel requestModel = buildCalculateCheckoutAmountsRequest(ignorePromo, promoId, deliveryPrice, selectedPaymentOption, deliveryOption, slotId, artisanOrderId, dropOffAtDoor, mixedPayments, subscriptionInfo, actionType);
        var call = artisanApi.calculateCheckoutAmounts(requestModel);
        GACallback<ArtisanCalculateCheckoutAmountsResponseModel> gaCallback = new GACallback<>(response -> handleCalculateCheckoutAmountsResponse(callback, response), callback, getLoadingCallback(), call, false);
        call.enqueue(gaCallback);
    }

    public static void handleCalculateCheckoutAmountsResponse(CalculateCheckoutAmountsCallback callback, Response<ArtisanCalculateCheckoutAmountsResponseModel> response) {
        try {
            ArtisanCalculateCheckoutAmountsResponseModel responseModel = response.body();
            PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.errorAction, responseModel.result.dialog, responseModel.result.toasts);
            switch (responseModel.result.code) {
                case 0:
                    ArtisanCalculateCheckoutAmountsDTO data = ResponseModelMapper.toCalculateCheckoutAmountsDTO(responseModel);
                    // Toasts carried in the mapped data replace the result's toasts only when
                    // there is at least one. A null or empty list leaves the result's toasts in
                    // the prompt.
                    if (data.toasts != null && !data.toasts.isEmpty()) {
                        promptModel.setToasts(data.toasts);
                    }
                    callback.onAmountsCalculated(data, promptModel);
                    break;
                // Code -250 also carries amounts and reports them through onAmountsUpdated. Here
                // the data's toasts are not copied into the prompt.
                case -250:
                    data = ResponseModelMapper.toCalculateCheckoutAmountsDTO(responseModel);
                    callback.onAmountsUpdated(data, promptModel);
                    break;
                case 10:
                    callback.onAmountsFailed(promptModel);
                    break;
                default:
                    callback.onError(promptModel);
                    break;
            }
        } catch (Exception e) {
            // The exception is handed to ignoreException before the -203 error is reported.
            ExceptionExtensionKt.ignoreException(e);
            callback.onError(-203);
        }
    }

    /**
     * ignorePromo and dropOffAtDoor are always set. For the other arguments, -1 for an int and
     * null for a reference mean the matching field stays unset. promoId is the exception: it must
     * be non-null, and an empty value leaves it unset.
     */
    public final ArtisanCalculateCheckoutAmountsRequestModel buildCalculateCheckoutAmountsRequest(boolean ignorePromo, String promoId, int deliveryPrice, PaymentOptionBO selectedPaymentOption, ArtisanDashboardItemBO.DeliveryOption deliveryOption, Integer slotId, String artisanOrderId, boolean dropOffAtDoor, List<MixedPayment> mixedPayments, GetirSubscriptionStatusBO subscriptionInfo, int actionType) {
        ArtisanCalculateCheckoutAmountsRequestModel requestModel = new ArtisanCalculateCheckoutAmountsRequestModel();
        requestModel.setIgnorePromo(ignorePromo);
        requestModel.setDropOffAtDoorSelected(dropOffAtDoor);
        // A non-negative actionType is kept as given. For example, 3 calls setActionType(3), while
        // -1 leaves the field unset.
        if (actionType != -1) {
            requestModel.setActionType(actionType);
        }
        if (subscriptionInfo != null) {
            requestModel.setSubscriptionInfo(subscriptionInfo);
        }
        if (deliveryPrice != -1) {
            // deliveryPrice is stored through setPaymentMethod. For example, 1 sets payment method
            // 1, while -1 sets nothing.
            requestModel.setPaymentMethod(deliveryPrice);
        }
        // Card id and selected card are filled in only for a payment option whose type is 0. Any
        // other type, or a null option, sends no card.
        if (selectedPaymentOption != null && selectedPaymentOption.type == 0) {
            requestModel.setCardId(selectedPaymentOption.getCardId());
            requestModel.setSelectedCard(selectedPaymentOption);
        }
        if (deliveryOption != null) {
            requestModel.setDeliveryType(deliveryOption.type);
        }
        // A slot is sent only when both the slot id and a non-empty order id are present. For
        // example, slotId 5 with order "A" becomes SelectedSlotInfo("5", "A").
        if (slotId != null && artisanOrderId != null && !artisanOrderId.isEmpty()) {
            requestModel.setSelectedSlotInfo(new SelectedSlotInfo(slotId.toString(), artisanOrderId));
        }
        // isEmpty is called on promoId directly, so promoId must be non-null here, and only a
        // non-empty id is set.
        if (!promoId.isEmpty()) {
            requestModel.setPromoId(promoId);
        }
        if (mixedPayments != null && !mixedPayments.isEmpty()) {
            // Each entry is rebuilt from its method and balance alone, with the remaining four
            // constructor arguments fixed to null, null, false and false. The new list replaces
            // any mixed payments on the model.
            List<MixedPayment> list = new ArrayList<>();
            for (MixedPayment mixedPayment : mixedPayments) {
                list.add(new MixedPayment(mixedPayment.getMethod(), mixedPayment.getBalance(), null, null, false, false));
            }
            requestModel.setAvailableMixedPayments(list);
        }
        return requestModel;
    }

    @Override
    public void checkoutOrder(double orderAmount, String shopId, String promoId, String addressId, int deliveryPrice, String paymentOption, PaymentOptionBO selectedPaymentOption, boolean driverNote, String note, boolean dropOffAtDoorSelected, boolean dropOffAtDoor, int deliveryType, ArtisanGiftingParams artisanGiftingParamsDTO, List<MixedPayment> availablePaymentMethods, Installment selectedInstallmentOption, ScheduleDeliverySlotsDTO artisanOrderId, CheckoutArtisanOrderCallback callback) {
        // Several arguments go out under other keys: shopId as artisanOrderId, addressId as
        // invoiceInfoId, deliveryPrice as paymentMethod, driverNote as isForOrderQueue, and
        // dropOffAtDoorSelected as doNotKnock.
        HashMap<String, Object> input = new HashMap<>();
        input.put("chargeAmount", orderAmount);
        input.put("artisanOrderId", shopId);
        input.put("promoId", promoId);
        input.put("invoiceInfoId", addressId);
        input.put("paymentMethod", deliveryPrice);
        // When paymentMethod is 1, the paymentOption string is sent as masterPassToken together
        // with the card id of selectedPaymentOption, so that option must be non-null in this case.
        // Any other value sends neither key.
        if (deliveryPrice == 1) {
            input.put("masterPassToken", paymentOption);
            input.put("cardId", selectedPaymentOption.getCardId());
        }
        input.put("isForOrderQueue", driverNote);
        input.put("note", note);
        input.put("doNotKnock", dropOffAtDoorSelected);
        input.put("dropOffAtDoor", dropOffAtDoor);
        input.put("deliveryType", deliveryType);

        // getCurrentOrder must return a non-null order here, for example not right after
        // refreshOrders. getShop is called on it outside any try, so a missing order throws to the
        // caller before any request is made.
        if (getCurrentOrder().getShop() != null) {
            input.put("shopId", getCurrentOrder().getShop().id);
        }
        // Non-null gifting params also set isGifting to true. Without them, neither key is in the
        // map.
        if (artisanGiftingParamsDTO != null) {
            input.put("isGifting", true);
            input.put("giftingParameters", artisanGiftingParamsDTO);
        }
        // The ScheduleDeliverySlotsDTO parameter named artisanOrderId supplies the slot. It is
        // used only when it has at least one slot value, which buildSelectedSlotOption depends on.
        if (artisanOrderId != null && artisanOrderId.getSlotValues() != null && !artisanOrderId.getSlotValues().isEmpty()) {
            input.put("selectedSlotOption", buildSelectedSlotOption(artisanOrderId));
        }
        if (availablePaymentMethods != null && !availablePaymentMethods.isEmpty()) {
            // The list reaching copyMixedPayments here is non-empty, so its null return never
            // applies on this path.
            input.put("availableMixedPayments", copyMixedPayments(availablePaymentMethods));
        }
        if (selectedInstallmentOption != null) {
            // Only the commission rate and the count of the chosen installment are sent.
            input.put("selectedInstallmentOption", buildSelectedInstallmentOption(selectedInstallmentOption));
        }

        var call = artisanApi.checkoutArtisanOrder(input);
        GACallback<CheckoutArtisanOrderResponseModel> gaCallback = new GACallback<>(response -> handleCheckoutArtisanOrderResponse(callback, response), callback, getLoadingCallback(), call, false);
        call.enqueue(gaCallback);
    }

    public final SelectedSlotOptionRequestModel buildSelectedSlotOption(ScheduleDeliverySlotsDTO artisanOrderId) {
        // Only the first slot value is sent. get(0) needs a non-empty list, which checkoutOrder
        // checks before calling.
        SlotValueDTO slotValueDTO = artisanOrderId.getSlotValues().get(0);
        return new SelectedSlotOptionRequestModel(slotValueDTO.getId(), slotValueDTO.getStart(), slotValueDTO.getEnd(), slotValueDTO.getTimeInterval());
    }

    /**
     * Returns a raw list rebuilt the same way as in buildCalculateCheckoutAmountsRequest, keeping
     * only method and balance. An empty input gives null instead of an empty list.
     */
    public final List copyMixedPayments(List<MixedPayment> availablePaymentMethods) {
        List copy = new ArrayList();
        for (MixedPayment mixedPayment : availablePaymentMethods) {
            copy.add(new MixedPayment(mixedPayment.getMethod(), mixedPayment.getBalance(), null, null, false, false));
        }
        return copy.isEmpty() ? null : copy;
    }

    public final SelectedInstallmentOptionRequestModel buildSelectedInstallmentOption(Installment selectedInstallmentOption) {
        // The request model is built from two installment fields, in the order commission rate,
        // then count.
        return new SelectedInstallmentOptionRequestModel(selectedInstallmentOption.getCommissionRate(), selectedInstallmentOption.getCount());
    }

    public static void handleCheckoutArtisanOrderResponse(CheckoutArtisanOrderCallback callback, Response<CheckoutArtisanOrderResponseModel> response) {
        try {
            CheckoutArtisanOrderResponseModel responseModel = response.body();
            PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.errorAction, responseModel.result.dialog, responseModel.result.toasts);
            // Four codes map the body through toCheckoutOrderDTO and differ only in which callback
            // receives it: 0 onCheckoutSuccess, -250 onCheckoutPending, 201 onCheckoutWarning and
            // 10 onCheckoutRetry. Everything else goes to onError.
            switch (responseModel.result.code) {
                case 0:
                    callback.onCheckoutSuccess(ResponseModelMapper.toCheckoutOrderDTO(responseModel), promptModel);
                    break;
                case -250:
                    callback.onCheckoutPending(ResponseModelMapper.toCheckoutOrderDTO(responseModel), promptModel);
                    break;
                case 201:
                    callback.onCheckoutWarning(ResponseModelMapper.toCheckoutOrderDTO(responseModel), promptModel);
                    break;
                case 10:
                    callback.onCheckoutRetry(ResponseModelMapper.toCheckoutOrderDTO(responseModel), promptModel);
                    break;
                default:
                    callback.onError(promptModel);
                    break;
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }

    @Override
    public ArtisanOrderBO getCurrentOrder() {
        // Returns whatever setCurrentOrder last stored on the application object, which is null
        // after refreshOrders.
        return application.getArtisanOrder();
    }

    @Override
    public void rateShop(String orderId, int rate, String comment, Boolean compatible, Boolean compleness, Boolean ambalaj, RateShopCallback callback) {
        // Rating and note are always sent. Each Boolean flag is unboxed and added only when
        // non-null: compatible as taste, compleness as completeness and ambalaj as packaging.
        HashMap<String, Object> input = new HashMap<>();
        input.put("rating", rate);
        input.put("note", comment);
        if (compatible != null) {
            input.put("taste", compatible.booleanValue());
        }
        if (compleness != null) {
            input.put("completeness", compleness.booleanValue());
        }
        if (ambalaj != null) {
            input.put("packaging", ambalaj.booleanValue());
        }
        Call call = artisanApi.rateArtisanOrderShop(orderId, input);
        // Two-argument GACallback, so no loading callback or call reference is involved.
        GACallback<ArtisanRateOrderResponseModel> gaCallback = new GACallback<>(response -> handleRateShopResponse(callback, response), callback);
        call.enqueue(gaCallback);
    }

    public static void handleRateShopResponse(RateShopCallback callback, Response<ArtisanRateOrderResponseModel> response) {
        try {
            ArtisanRateOrderResponseModel responseModel = response.body();
            PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts);
            switch (responseModel.result.code) {
                case 0:
                    callback.onShopRated(ResponseModelMapper.toRateOrderDTO(responseModel), promptModel);
                    break;
                default:
                    callback.onError(promptModel);
                    break;
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }

    @Override
    public void rateCourier(String orderId, int rate, String comment, RateCourierCallback callback) {
        // Sends only rating and note to the courier endpoint. The reply model and mapper are the
        // same as in rateShop, but success calls onCourierRated.
        HashMap<String, Object> input = new HashMap<>();
        input.put("rating", rate);
        input.put("note", comment);
        Call call = artisanApi.rateArtisanOrderCourier(orderId, input);
        GACallback<ArtisanRateOrderResponseModel> gaCallback = new GACallback<>(response -> handleRateCourierResponse(callback, response), callback);
        call.enqueue(gaCallback);
    }

    public static void handleRateCourierResponse(RateCourierCallback callback, Response<ArtisanRateOrderResponseModel> response) {
        try {
            ArtisanRateOrderResponseModel responseModel = response.body();
            PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts);
            switch (responseModel.result.code) {
                case 0:
                    callback.onCourierRated(ResponseModelMapper.toRateOrderDTO(responseModel), promptModel);
                    break;
                default:
                    callback.onError(promptModel);
                    break;
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }

    @Override
    public void getUnratedOrderCount(GetUnratedArtisanOrderCountCallback callback) {
        // The request has no parameters. The count arrives through toUnratedOrderCountDTO on code
        // 0.
        Call call = artisanApi.getUnratedArtisanOrderCount();
        GACallback<GetUnratedArtisanOrderCountResponseModel> gaCallback = new GACallback<>(response -> handleGetUnratedArtisanOrderCountResponse(callback, response), callback);
        call.enqueue(gaCallback);
    }

    public static void handleGetUnratedArtisanOrderCountResponse(GetUnratedArtisanOrderCountCallback callback, Response<GetUnratedArtisanOrderCountResponseModel> response) {
        try {
            GetUnratedArtisanOrderCountResponseModel responseModel = response.body();
            PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts);
            switch (responseModel.result.code) {
                case 0:
                    callback.onUnratedOrderCount(ResponseModelMapper.toUnratedOrderCountDTO(responseModel), promptModel);
                    break;
                default:
                    callback.onError(promptModel);
                    break;
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }

    @Override
    public void getOrderDetail(LatLon latLon, String orderId, GetArtisanOrderDetailCallback callback) {
        // A null latLon sends both coordinates as null. Otherwise, latitude and longitude are
        // boxed into Double values.
        var call = artisanApi.getArtisanOrderDetail(orderId, latLon != null ? Double.valueOf(latLon.getLatitude()) : null,
                latLon != null ? Double.valueOf(latLon.getLongitude()) : null);
        GACallback<GetArtisanOrderDetailResponseModel> gaCallback = new GACallback<>(response -> handleGetArtisanOrderDetailResponse(callback, response), callback, getLoadingCallback(), call, false);
        call.enqueue(gaCallback);
    }

    public static void handleGetArtisanOrderDetailResponse(GetArtisanOrderDetailCallback callback, Response<GetArtisanOrderDetailResponseModel> response) {
        try {
            GetArtisanOrderDetailResponseModel responseModel = response.body();
            PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts);
            switch (responseModel.result.code) {
                case 0:
                    callback.onOrderDetail(ResponseModelMapper.toOrderDetailDTO(responseModel), promptModel);
                    break;
                default:
                    // This default has no break, which changes nothing because it is the last
                    // branch of the switch.
                    callback.onError(promptModel);
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }

    @Override
    public void fetchOrderDetail(String orderId, GetArtisanOrderDetailCallback callback) {
        // Calls the tracking endpoint but shares the reply model, the mapper and onOrderDetail
        // with getOrderDetail. Its handler differs only in passing exceptions to ignoreException.
        var call = artisanApi.getArtisanOrderForTrack(orderId);
        GACallback<GetArtisanOrderDetailResponseModel> gaCallback = new GACallback<>(response -> handleGetArtisanOrderForTrackResponse(callback, response), callback, getLoadingCallback(), call, false);
        call.enqueue(gaCallback);
    }

    public static void handleGetArtisanOrderForTrackResponse(GetArtisanOrderDetailCallback callback, Response<GetArtisanOrderDetailResponseModel> response) {
        try {
            GetArtisanOrderDetailResponseModel responseModel = response.body();
            PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts);
            switch (responseModel.result.code) {
                case 0:
                    callback.onOrderDetail(ResponseModelMapper.toOrderDetailDTO(responseModel), promptModel);
                    break;
                default:
                    callback.onError(promptModel);
            }
        } catch (Exception e) {
            ExceptionExtensionKt.ignoreException(e);
            callback.onError(-203);
        }
    }

    @Override
    public void updateOrderStatus(String artisanOrderId, String gsm) {
        // Fire-and-forget log of a courier call, with artisanOrderId and gsm, enqueued with an
        // EmptyCallback. Nothing is changed locally and the caller gets no result.
        HashMap<String, Object> input = new HashMap<>();
        input.put("artisanOrderId", artisanOrderId);
        input.put("gsm", gsm);
        Call call = artisanApi.logCourierCall(input);
        call.enqueue(new EmptyCallback<>());
    }

    @Override
    public void saveOrderNote(String note, String artisanOrderId, boolean driverNote, boolean dropOffAtDoorSelected, SaveNewArtisanOrderNoteCallback callback) {
        // driverNote is sent as doNotKnock and dropOffAtDoorSelected as dropOffAtDoor, alongside
        // the note and the order id.
        HashMap<String, Object> input = new HashMap<>();
        input.put("note", note);
        input.put("doNotKnock", driverNote);
        input.put("dropOffAtDoor", dropOffAtDoorSelected);
        input.put("artisanOrderId", artisanOrderId);
        var call = artisanApi.changeArtisanOrderNote(input);
        GACallback<BaseResponseModel> gaCallback = new GACallback<>(response -> handleSaveNewArtisanOrderNoteResponse(callback, response), callback, getLoadingCallback(), call, false);
        call.enqueue(gaCallback);
    }

    public static void handleSaveNewArtisanOrderNoteResponse(SaveNewArtisanOrderNoteCallback callback, Response<BaseResponseModel> response) {
        try {
            BaseResponseModel responseModel = response.body();
            PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts);
            switch (responseModel.result.code) {
                case 0:
                    callback.onNoteSaved(promptModel);
                    break;
                default:
                    callback.onError(promptModel);
                    break;
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }

    @Override
    public void checkoutCourierTip(String shopId, String selectedPaymentMethod, String note, int doNotKnock, double paymentOption, String masterPassToken, CheckoutCourierTipCallback callback) {
        // The arguments travel under other keys: the double paymentOption as amount,
        // selectedPaymentMethod as orderId and doNotKnock as paymentMethod. shopId becomes the
        // first argument of checkoutForTipping.
        HashMap<String, Object> input = new HashMap<>();
        input.put("amount", paymentOption);
        input.put("orderId", selectedPaymentMethod);
        input.put("paymentMethod", doNotKnock);
        // When the payment method is 1, masterPassToken is added as masterpassToken and note as
        // cardId. Otherwise, neither key is sent.
        if (doNotKnock == 1) {
            input.put("masterpassToken", masterPassToken);
            input.put("cardId", note);
        }
        var call = artisanApi.checkoutForTipping(shopId, input);
        GACallback<CheckoutCourierTipResponseModel> gaCallback = new GACallback<>(response -> handleCheckoutCourierTipResponse(callback, response), callback, getLoadingCallback(), call, false);
        call.enqueue(gaCallback);
    }

    public static void handleCheckoutCourierTipResponse(CheckoutCourierTipCallback callback, Response<CheckoutCourierTipResponseModel> response) {
        try {
            CheckoutCourierTipResponseModel responseModel = response.body();
            PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.errorAction, responseModel.result.dialog, responseModel.result.toasts);
            switch (responseModel.result.code) {
                case 0:
                    // toCheckoutCourierTipDTO is called without the response, so nothing from the
                    // reply body reaches the success callback apart from the prompt.
                    callback.onCheckoutCourierTip(ResponseModelMapper.toCheckoutCourierTipDTO(), promptModel);
                    break;
                // Codes 58 and 61 share the same failure callback and its prompt.
                case 58:
                case 61:
                    callback.onCheckoutCourierTipFailed(promptModel);
                    break;
                default:
                    callback.onError(promptModel);
                    break;
            }
        } catch (Exception e) {
            ExceptionExtensionKt.ignoreException(e);
            callback.onError(-203);
        }
    }

    @Override
    public void getCourierTipDetails(String shopId, GetCourierTipDetailsCallback callback) {
        var call = artisanApi.getCourierTipDetails(shopId);
        GACallback<GetCourierTipDetailsResponseModel> gaCallback = new GACallback<>(response -> handleGetCourierTipDetailsResponse(callback, response), callback, getLoadingCallback(), call, false);
        call.enqueue(gaCallback);
    }

    public static void handleGetCourierTipDetailsResponse(GetCourierTipDetailsCallback callback, Response<GetCourierTipDetailsResponseModel> response) {
        try {
            GetCourierTipDetailsResponseModel responseModel = response.body();
            PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts);
            switch (responseModel.result.code) {
                case 0:
                    callback.onCourierTipDetails(ResponseModelMapper.toCourierTipDetailsDTO(responseModel), promptModel);
                    break;
                default:
                    callback.onError(promptModel);
                    break;
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }

    @Override
    public void getInvoiceUrl(String artisanOrderId, int invoiceType, GetInvoiceUrlCallback callback) {
        var call = artisanApi.getInvoiceUrl(artisanOrderId, invoiceType);
        GACallback<GetInvoiceUrlResponseModel> gaCallback = new GACallback<>(response -> handleGetInvoiceUrlResponse(callback, response), callback, getLoadingCallback(), call, false);
        call.enqueue(gaCallback);
    }

    public static void handleGetInvoiceUrlResponse(GetInvoiceUrlCallback callback, Response<GetInvoiceUrlResponseModel> response) {
        try {
            GetInvoiceUrlResponseModel responseModel = response.body();
            PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts);
            switch (responseModel.result.code) {
                case 0:
                    // A success without data still calls onInvoiceUrl, passing an empty string in
                    // place of a URL.
                    GetInvoiceUrlResponseData data = responseModel.getData();
                    if (data != null) {
                        callback.onInvoiceUrl(data.getInvoiceUrl(), promptModel);
                    } else {
                        callback.onInvoiceUrl("", promptModel);
                    }
                    break;
                // Same code pattern as handleGetArtisanOrdersResponse: 17 calls
                // onInvoiceUnavailable with no prompt, and 65 calls onInvoiceFailed with one.
                case 17:
                    callback.onInvoiceUnavailable();
                    break;
                case 65:
                    callback.onInvoiceFailed(promptModel);
                    break;
                default:
                    callback.onError(promptModel);
                    break;
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }

    @Override
    public void getPopup(LatLon latLon, GetPopupCallback callback) {
        // latLon is read without a null check, unlike in getOrderDetail, so it must be non-null.
        // The call is kept in pendingCall so that resetOrders can cancel it.
        pendingCall = artisanApi.getPopup(latLon.getLatitude(), latLon.getLongitude());
        // The callback, loading callback and call are all passed as null, so only the success
        // lambda is given. GetPopupCallback is never handed to GACallback and cannot hear about
        // failures.
        GACallback<GetPopupResponseModel> gaCallback = new GACallback<>(response -> handleGetPopupResponse(callback, response), null, null, null, false);
        pendingCall.enqueue(gaCallback);
    }

    public static void handleGetPopupResponse(GetPopupCallback callback, Response<GetPopupResponseModel> response) {
        try {
            GetPopupResponseModel responseModel = response.body();

            // A popup is reported only on code 0 with a dialog that has an id. Every other
            // outcome, including a thrown exception, ends silently with no callback.
            if (responseModel.result.code == 0 && !(responseModel.getData().getDialog() == null || responseModel.getData().getDialog().getId() == null)) {
                callback.onPopupLoaded(ResponseModelMapper.toPopupDTO(responseModel));
            }
        } catch (Exception e) {
            ExceptionExtensionKt.ignoreException(e);
        }
    }

    @Override
    public void getReturnAvailability(String artisanOrderId, GetReturnAvailableCallback callback) {
        // Standard pattern. On code 0, the reply goes through toReturnAvailabilityDTO to
        // onReturnAvailable.
        var call = artisanApi.getReturnAvailability(artisanOrderId);
        GACallback<GetReturnAvailabilityResponseModel> gaCallback = new GACallback<>(response -> handleGetReturnAvailabilityResponse(callback, response), callback, getLoadingCallback(), call, false);
        call.enqueue(gaCallback);
    }

    public static void handleGetReturnAvailabilityResponse(GetReturnAvailableCallback callback, Response<GetReturnAvailabilityResponseModel> response) {
        try {
            GetReturnAvailabilityResponseModel responseModel = response.body();
            PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.errorAction, responseModel.result.dialog, responseModel.result.toasts);
            switch (responseModel.result.code) {
                case 0:
                    callback.onReturnAvailable(ResponseModelMapper.toReturnAvailabilityDTO(responseModel), promptModel);
                    break;
                default:
                    callback.onError(promptModel);
                    break;
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }

    @Override
    public void getGiftingDetail(String artisanOrderId, GetGiftingDetailCallback callback) {
        var call = artisanApi.getGiftingDetail(artisanOrderId);
        // The last GACallback argument is true here and false in every other GACallback built in
        // this class.
        GACallback<GetGiftingDetailResponseModel> gaCallback = new GACallback<>(response -> handleGetGiftingDetailResponse(callback, response), callback, getLoadingCallback(), call, true);
        call.enqueue(gaCallback);
    }

    public static void handleGetGiftingDetailResponse(GetGiftingDetailCallback callback, Response<GetGiftingDetailResponseModel> response) {
        try {
            GetGiftingDetailResponseModel responseModel = response.body();
            PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.errorAction, responseModel.result.dialog, responseModel.result.toasts);
            switch (responseModel.result.code) {
                case 0:
                    callback.onGiftingDetail(ResponseModelMapper.toGiftingDetailDTO(responseModel), promptModel);
                    break;
                default:
                    callback.onError(promptModel);
                    break;
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }

    @Override
    public void getOrderCancelReason(GetOrderCancelReasonCallback callback) {
        var call = artisanApi.getOrderCancelReason();
        GACallback<GetOrderCancelReasonResponseModel> gaCallback = new GACallback<>(response -> handleGetOrderCancelReasonResponse(callback, response), callback, getLoadingCallback(), call, false);
        call.enqueue(gaCallback);
    }

    public static void handleGetOrderCancelReasonResponse(GetOrderCancelReasonCallback callback, Response<GetOrderCancelReasonResponseModel> response) {
        try {
            GetOrderCancelReasonResponseModel responseModel = response.body();
            PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts);
            switch (responseModel.result.code) {
                case 0:
                    // Code 0 with null data calls nothing at all, neither a cancel reason nor an
                    // error.
                    if (responseModel.getData() != null)
                        callback.onOrderCancelReason(responseModel.getData().getCancelReason(), promptModel);
                    break;
                default:
                    callback.onError(promptModel);
                    break;
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }

    @Override
    public void verifyCanceledOrderReason(String cancelComment, VerifyCanceledOrderReasonCallback callback) {
        HashMap<String, Object> input = new HashMap<>();
        // The request body holds only cancelComment. Success reports just the prompt, with no
        // data.
        input.put("cancelComment", cancelComment);
        var call = artisanApi.verifyCanceledOrder(input);
        GACallback<BaseResponseModel> gaCallback = new GACallback<>(response -> handleVerifyCanceledOrderReasonResponse(callback, response), callback, getLoadingCallback(), call, false);
        call.enqueue(gaCallback);
    }

    public static void handleVerifyCanceledOrderReasonResponse(VerifyCanceledOrderReasonCallback callback, Response<BaseResponseModel> response) {
        try {
            BaseResponseModel responseModel = response.body();
            PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts);
            switch (responseModel.result.code) {
                case 0:
                    callback.onCancelReasonVerified(promptModel);
                    break;
                default:
                    callback.onError(promptModel);
                    break;
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }

    @Override
    public int getOrderStatus() {
        // Returns the page index cancelOrder last stored. No request is made.
        return application.getPageIndex();
    }

    @Override
    public void sendPopupLog(PopupLogReqModel select, SendPopupLogCallback callback) {
        // Sends the popup id, the shown and image-load times and the action type. lat and lon are
        // added only when a user location is present.
        HashMap<String, Object> input = new HashMap<>();
        input.put("popupId", select.getPopupId());
        input.put("shownDate", select.getShownTime());
        input.put("imageLoadDate", select.getImageLoadTime());
        input.put("actionType", select.getActionType());
        if (select.getUserLocation() != null) {
            input.put("lat", select.getUserLocation().getLatitude());
            input.put("lon", select.getUserLocation().getLongitude());
        }
        Call call = artisanApi.sendPopupLog(input);
        // As in getPopup, the callback, loading callback and call are null, so only the success
        // lambda exists and failures reach no one.
        GACallback<BaseResponseModel> gaCallback = new GACallback<>(response -> handlePopupLogResponse(callback, response), null, null, null, false);
        call.enqueue(gaCallback);
    }

    public static void handlePopupLogResponse(SendPopupLogCallback callback, Response<BaseResponseModel> baseResponseModelResponse) {
        // onSuccess fires for any reply handed over, without reading its body or result code.
        callback.onSuccess();
    }

    @Override
    public void setDeliveryTime(long time) {
        // Written under the image-loaded key and read back by getDeliveryTime. setCreatedTime uses
        // the separate shown key, so the two values never overwrite each other.
        keyValueStore.putLong("popup_image_loaded_timestamp", time);
    }

    @Override
    public long getDeliveryTime() {
        return keyValueStore.getLong("popup_image_loaded_timestamp");
    }

    @Override
    public void setCreatedTime(long time) {
        // Written under the shown key, which only getCreatedTime reads.
        keyValueStore.putLong("popup_shown_timestamp", time);
    }

    @Override
    public long getCreatedTime() {
        return keyValueStore.getLong("popup_shown_timestamp");
    }

    @Override
    public void repeatOrder(String artisanOrderId, String scheduledTime, RepeatArtisanOrderCallback callback) {
        // The body is an empty map. The order id and the scheduled time are passed to
        // repeatArtisanOrder as separate arguments.
        HashMap<String, Object> params = new HashMap<>();
        var call = artisanApi.repeatArtisanOrder(artisanOrderId, scheduledTime, params);
        GACallback<ArtisanRepeatOrderResponseModel> gaCallback = new GACallback<>(response -> handleRepeatArtisanOrderResponse(callback, response), callback, getLoadingCallback(), call, false);
        call.enqueue(gaCallback);
    }

    public static void handleRepeatArtisanOrderResponse(RepeatArtisanOrderCallback callback, Response<ArtisanRepeatOrderResponseModel> response) {
        try {
            ArtisanRepeatOrderResponseModel responseModel = response.body();
            PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.errorAction, responseModel.result.dialog, responseModel.result.toasts);
            // Codes 0, 59 and 60 all map the body through toRepeatOrderDTO, differing only in
            // which callback receives it.
            switch (responseModel.result.code) {
                case 0:
                    callback.onOrderRepeated(ResponseModelMapper.toRepeatOrderDTO(responseModel), promptModel);
                    break;
                case 59:
                    callback.onOrderRepeatedPartially(ResponseModelMapper.toRepeatOrderDTO(responseModel), promptModel);
                    break;
                case 60:
                    callback.onOrderRepeatedWithChanges(ResponseModelMapper.toRepeatOrderDTO(responseModel), promptModel);
                    break;
                default:
                    callback.onError(promptModel);
                    break;
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }

    @Override
    public void resetOrders() {
        // Cancels only the popup request. The null check covers the case where getPopup has not
        // run yet, and other in-flight requests are left alone.
        if (pendingCall != null)
            pendingCall.cancel();
    }

    @Override
    public void setSelectedOrder(String selectedOrder, boolean status) {
        // Sends DeclineQueueOrderRequestModel(status) for selectedOrder. GACallback gets null
        // everywhere, so the reply reaches no caller.
        artisanApi.declineQueue(selectedOrder, new DeclineQueueOrderRequestModel(status)).enqueue(new GACallback<>(null, null, null, null, false));
    }

    @Override
    public void refreshOrders() {
        // Only clears the shared current order and sends no request, so getCurrentOrder returns
        // null until setCurrentOrder is called again.
        setCurrentOrder(null);
    }

}
