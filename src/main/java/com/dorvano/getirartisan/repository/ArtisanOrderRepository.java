/*
 * Defines the repository contract for the artisan order flow. It covers listing and paging orders,
 * loading order detail, changing products inside an order, cancelling, rating and repeating
 * orders, confirming and clearing the basket, calculating checkout amounts, loading payment and
 * delivery options, invoices, returns and courier tips. Nearly every operation returns void and
 * reports its outcome by calling one method on a callback passed in, so results arrive through
 * those methods rather than as return values. The interface also exposes getters and setters for a
 * current order, delivery time and creation time, plus property-change listener registration
 * inherited from BaseRepository.
 */
package com.dorvano.getirartisan.repository;

import com.dorvano.common.repository.base.BaseRepository;
import com.dorvano.common.repository.callback.BaseRepositoryCallback;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.business.ButtonBO;
import com.dorvano.commonfeatures.model.business.LatLon;
import com.dorvano.commonfeatures.model.dto.PopupDTO;
import com.dorvano.core.domain.model.business.GetirSubscriptionStatusBO;
import com.dorvano.core.domain.model.business.MixedPayment;
import com.dorvano.core.domain.model.business.PaymentOptionBO;
import com.dorvano.core.domain.model.dto.CheckoutCourierTipDTO;
import com.dorvano.core.domain.model.dto.CourierTipDetailsDTO;
import com.dorvano.core.domain.model.interactorrequest.PopupLogReqModel;
import com.dorvano.getirartisan.api.model.ArtisanConfirmBasketResponseModel;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO;
import com.dorvano.getirartisan.domain.model.dto.ArtisanCalculateCheckoutAmountsDTO;
import com.dorvano.getirartisan.domain.model.dto.ArtisanGiftingDetailDTO;
import com.dorvano.getirartisan.domain.model.dto.ArtisanOrderDetailDTO;
import com.dorvano.getirartisan.domain.model.dto.ArtisanPaymentOptionsDTO;
import com.dorvano.getirartisan.domain.model.dto.ChangeProductOfOrderDTO;
import com.dorvano.getirartisan.domain.model.dto.CheckoutArtisanOrderDTO;
import com.dorvano.getirartisan.domain.model.dto.GetArtisanOrdersDTO;
import com.dorvano.getirartisan.domain.model.dto.RepeatArtisanOrderDTO;
import com.dorvano.getirartisan.domain.model.dto.ScheduleDeliverySlotsDTO;
import com.dorvano.getirartisan.domain.model.dto.ShopDeliveryOptionsDTO;
import com.dorvano.local.common.model.UnratedArtisanOrderCountDTO;
import com.dorvano.local.common.model.product.ArtisanProductBO;
import com.dorvano.local.common.model.rateorder.RateArtisanOrderDTO;
import com.dorvano.local.order.model.business.gift.ArtisanGiftingParams;
import com.dorvano.local.order.model.business.installment.Installment;
import com.dorvano.local.order.model.dto.ArtisanReturnAvailabilityDTO;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Every nested callback here except GetPopupCallback extends BaseRepositoryCallback and redeclares
 * both onError overloads, one taking a numeric error code and one taking a PromptModel. An
 * implementer must therefore handle both error shapes as well as the callback's own outcome
 * methods.
 */
public interface ArtisanOrderRepository extends BaseRepository {

    /**
     * Shared by fetchOrderDetail and getOrderDetail, so one implementation can serve both ways of
     * loading a single order's detail.
     */
    interface GetArtisanOrderDetailCallback extends BaseRepositoryCallback {
        void onOrderDetail(ArtisanOrderDetailDTO output, PromptModel prompt);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    interface VerifyCanceledOrderReasonCallback extends BaseRepositoryCallback {
        void onCancelReasonVerified(PromptModel prompt);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    interface GetCourierTipDetailsCallback extends BaseRepositoryCallback {
        void onCourierTipDetails(CourierTipDetailsDTO output, PromptModel prompt);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    /**
     * Separates a business-level failure, onCheckoutCourierTipFailed with a prompt, from the
     * generic onError paths; both can carry a PromptModel, so a handler must not assume that only
     * onError shows prompts.
     */
    interface CheckoutCourierTipCallback extends BaseRepositoryCallback {
        void onCheckoutCourierTip(CheckoutCourierTipDTO output, PromptModel prompt);

        void onCheckoutCourierTipFailed(PromptModel prompt);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    interface RateCourierCallback extends BaseRepositoryCallback {
        void onCourierRated(RateArtisanOrderDTO output, PromptModel prompt);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    /**
     * onSuccess carries no payload or prompt, so the caller only learns that the log call
     * completed without error.
     */
    interface SendPopupLogCallback extends BaseRepositoryCallback {
        void onSuccess();

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    /**
     * Unlike every other callback here it does not extend BaseRepositoryCallback and declares no
     * error method, so a caller of getPopup is given only the loaded-popup path.
     */
    interface GetPopupCallback {
        void onPopupLoaded(PopupDTO popup);
    }

    /**
     * Delivers the same RateArtisanOrderDTO type as RateCourierCallback, so shop and courier
     * ratings produce results of one shape.
     */
    interface RateShopCallback extends BaseRepositoryCallback {
        void onShopRated(RateArtisanOrderDTO output, PromptModel prompt);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    /**
     * Outcomes are split four ways: onOrders with data, onOrdersEmpty with nothing, onOrdersFailed
     * with a prompt, and the two inherited onError forms; a handler that only fills in onOrders
     * would show nothing for an empty page.
     */
    interface GetArtisanOrdersCallback extends BaseRepositoryCallback {
        void onOrders(GetArtisanOrdersDTO output, PromptModel prompt);

        void onOrdersEmpty();

        void onOrdersFailed(PromptModel promptModel);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    /**
     * Three success variants all deliver a RepeatArtisanOrderDTO and a prompt and differ only by
     * which method is invoked, so the method called is itself the signal of a full, partial or
     * changed repeat.
     */
    interface RepeatArtisanOrderCallback extends BaseRepositoryCallback {
        void onOrderRepeated(RepeatArtisanOrderDTO output, PromptModel prompt);

        void onOrderRepeatedPartially(RepeatArtisanOrderDTO output, PromptModel prompt);

        void onOrderRepeatedWithChanges(RepeatArtisanOrderDTO output, PromptModel prompt);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    interface GetScheduledDeliverySlotsCallback extends BaseRepositoryCallback {
        void onDeliverySlots(List<ScheduleDeliverySlotsDTO> deliverySlots, PromptModel prompt);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    interface GetGiftingDetailCallback extends BaseRepositoryCallback {
        void onGiftingDetail(ArtisanGiftingDetailDTO output, PromptModel prompt);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    interface ClearArtisanBasketCallback extends BaseRepositoryCallback {
        void onBasketCleared(PromptModel prompt);

        void onBasketClearFailed(PromptModel prompt);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    interface GetUnratedArtisanOrderCountCallback extends BaseRepositoryCallback {
        void onUnratedOrderCount(UnratedArtisanOrderCountDTO response, PromptModel prompt);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    /**
     * onDeliveryOptionsEmpty takes no arguments and is a distinct outcome from both a result and
     * an error.
     */
    interface GetDeliveryOptionsCallback extends BaseRepositoryCallback {
        void onDeliveryOptions(ShopDeliveryOptionsDTO output, PromptModel prompt);

        void onDeliveryOptionsEmpty();

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    /**
     * Two data-carrying outcomes, onAmountsCalculated and onAmountsUpdated, share the same DTO
     * type, so a handler that must treat a recalculation differently has to rely on which method
     * was called.
     */
    interface CalculateCheckoutAmountsCallback extends BaseRepositoryCallback {
        void onAmountsCalculated(ArtisanCalculateCheckoutAmountsDTO output, PromptModel prompt);

        void onAmountsUpdated(ArtisanCalculateCheckoutAmountsDTO output, PromptModel prompt);

        void onAmountsFailed(PromptModel prompt);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    interface GetOrderCancelReasonCallback extends BaseRepositoryCallback {
        void onOrderCancelReason(String question, PromptModel prompt);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    /**
     * Empty payment options are a separate, argument-free outcome rather than an empty DTO passed
     * to onPaymentOptions.
     */
    interface GetArtisanPaymentOptionsCallback extends BaseRepositoryCallback {
        void onPaymentOptions(ArtisanPaymentOptionsDTO paymentOptions, PromptModel prompt);

        void onPaymentOptionsEmpty();

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    /**
     * Four non-error outcomes all carry the same CheckoutArtisanOrderDTO and prompt; success,
     * warning, retry and pending are told apart only by the method invoked, so a handler must
     * implement each one explicitly.
     */
    interface CheckoutArtisanOrderCallback extends BaseRepositoryCallback {
        void onCheckoutSuccess(CheckoutArtisanOrderDTO output, PromptModel prompt);

        void onCheckoutWarning(CheckoutArtisanOrderDTO output, PromptModel prompt);

        void onCheckoutRetry(CheckoutArtisanOrderDTO output, PromptModel prompt);

        void onCheckoutPending(CheckoutArtisanOrderDTO output, PromptModel prompt);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    /**
     * Delivers the nested Data type of an api response model rather than a domain DTO, so
     * implementers of this callback depend on the api model package.
     */
    interface ConfirmArtisanBasketCallback extends BaseRepositoryCallback {
        void onBasketConfirmed(ArtisanConfirmBasketResponseModel.Data basketData, PromptModel prompt);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    interface SaveNewArtisanOrderNoteCallback extends BaseRepositoryCallback {
        void onNoteSaved(PromptModel prompt);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    /**
     * Only onProductChanged carries a ChangeProductOfOrderDTO; the warning, retry and failed
     * outcomes receive just a prompt, so no order data is available on those paths.
     */
    interface ChangeProductOfArtisanOrderCallback extends BaseRepositoryCallback {
        void onProductChanged(ChangeProductOfOrderDTO orderData, PromptModel prompt);

        void onProductChangeWarning(PromptModel prompt);

        void onProductChangeRetry(PromptModel prompt);

        void onProductChangeFailed(PromptModel prompt);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    interface GetReturnAvailableCallback extends BaseRepositoryCallback {
        void onReturnAvailable(ArtisanReturnAvailabilityDTO response, PromptModel prompt);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    /**
     * Has three non-error outcomes: a URL string, a failure with a prompt, and
     * onInvoiceUnavailable with no arguments at all.
     */
    interface GetInvoiceUrlCallback extends BaseRepositoryCallback {
        void onInvoiceUrl(String url, PromptModel prompt);

        void onInvoiceFailed(PromptModel prompt);

        void onInvoiceUnavailable();

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    /**
     * Accessors for order state held by the implementation; the setters take the new value
     * directly and return nothing.
     */
    ArtisanOrderBO getCurrentOrder();

    long getDeliveryTime();
    
    void setCurrentOrder(ArtisanOrderBO order);

    void setDeliveryTime(long deliveryTime);

    long getCreatedTime();
    void setCreatedTime(long createdTime);

    int getOrderStatus();

    /**
     * refresh, refreshOrders and resetOrders take no arguments and no callback, so no completion
     * is reported to the caller through these methods.
     */
    void refresh();

    void refreshOrders();

    /**
     * page selects which page of orders is requested, filtered by status; the result, including an
     * empty page, comes back through GetArtisanOrdersCallback.
     */
    void getArtisanOrders(int page, String status, ArtisanOrderRepository.GetArtisanOrdersCallback callback);

    void fetchOrderDetail(String orderId,
                          ArtisanOrderRepository.GetArtisanOrderDetailCallback getArtisanOrderDetailCallback);

    void changeProduct(String id, String productId, String productOrderId, String productSku, int quantity,
                       String note, String storeId, ArrayList<ArtisanProductBO.ArtisanProductAmount> amounts,
                       ButtonBO.Data data, ChangeProductOfArtisanOrderCallback changeProductOfOrderCallback,
                       String pairedID, String groupID);

    void changeProductWithOptions(String id, String productId, String productOrderId, String productSku,
                                  int quantity, String note, String storeId,
                                  ArrayList<ArtisanProductBO.ArtisanProductAmount> amounts,
                                  ButtonBO.Data data, ChangeProductOfArtisanOrderCallback changeProductOfOrderCallback,
                                  String pairedID, String groupID, String options, @Nullable Integer deliveryType);

    /**
     * location is the only input besides the callback, and GetPopupCallback provides no failure
     * path.
     */
    void getPopup(LatLon location, GetPopupCallback callback);

    void sendPopupLog(PopupLogReqModel reqModel, ArtisanOrderRepository.SendPopupLogCallback callback);

    void getOrderDetail(LatLon location, String orderId,
                        ArtisanOrderRepository.GetArtisanOrderDetailCallback callback);

    /**
     * Takes only a reason code, with no order id and no callback, so the caller does not name the
     * order and gets no outcome back through this call.
     */
    void cancelOrder(int reason);

    /**
     * Neither this method nor verifyCanceledOrderReason takes an order id; each reports through
     * its own callback type.
     */
    void getOrderCancelReason(ArtisanOrderRepository.GetOrderCancelReasonCallback callback);

    void verifyCanceledOrderReason(String comment,
                                   ArtisanOrderRepository.VerifyCanceledOrderReasonCallback callback);

    /**
     * The three Boolean flags are boxed, so null is a possible value distinct from false.
     */
    void rateShop(String orderId, int rating, String comment, Boolean orderAccuracy,
                  Boolean orderQuality, Boolean isPackage,
                  ArtisanOrderRepository.RateShopCallback cb);

    void rateCourier(String orderId, int rating, String comment,
                     ArtisanOrderRepository.RateCourierCallback cb);

    void getDeliveryOptions(String artisanStoreId, String addressId, int orderType,
                            ArtisanOrderRepository.GetDeliveryOptionsCallback callback);

    void getScheduledDeliverySlots(String artisanStoreId, int orderType,
                                   ArtisanOrderRepository.GetScheduledDeliverySlotsCallback callback);

    /**
     * The final modifier on listener has no effect on implementing methods, which may declare the
     * parameter without it.
     */
    void repeatOrder(String orderId, String paymentMethodId,
                     final ArtisanOrderRepository.RepeatArtisanOrderCallback listener);

    /**
     * No order id is passed; the note, code description and the two boolean flags are the whole
     * input besides the callback.
     */
    void saveOrderNote(String note, String codeDescription, boolean isTip, boolean ignoreCourier,
                       ArtisanOrderRepository.SaveNewArtisanOrderNoteCallback cb);

    void getGiftingDetail(String artisanStoreId,
                          ArtisanOrderRepository.GetGiftingDetailCallback callback);

    /**
     * Records which order is selected together with whether it is scheduled; it returns nothing
     * and takes no callback.
     */
    void setSelectedOrder(String orderId, boolean isScheduled);

    void updateOrderStatus(String artisanOrderId, String gsm);

    void resetOrders();

    void getUnratedOrderCount(ArtisanOrderRepository.GetUnratedArtisanOrderCountCallback cb);

    void clearBasket(ArtisanOrderRepository.ClearArtisanBasketCallback cb);

    /**
     * amount is a boxed Integer, so null can be passed; the payment method arrives both as an int
     * id and as a PaymentOptionBO, so callers must keep the two consistent.
     */
    void calculateCheckoutAmounts(boolean isGift, String cardId, int paymentMethodId,
                                  PaymentOptionBO paymentMethod,
                                  ArtisanDashboardItemBO.DeliveryOption deliveryOption,
                                  Integer amount, String userNote, boolean usePoint,
                                  List<MixedPayment> mixedPayments,
                                  GetirSubscriptionStatusBO subscriptionStatus,
                                  int couponSuccessCount,
                                  ArtisanOrderRepository.CalculateCheckoutAmountsCallback callback);

    void getPaymentOptions(String artisanStoreId, final int orderType,
                           ArtisanOrderRepository.GetArtisanPaymentOptionsCallback callback);

    /**
     * The amount is passed as the double realAmount; gifting data and delivery slots come in under
     * the names _data and _deliverySlots, and installment and mixedPayments travel alongside the
     * main payment method id and card id.
     */
    void checkoutOrder(double realAmount, String orderId, String paymentMethodId,
                       String cardId, int accountType, String couponCode, PaymentOptionBO paymentOption,
                       boolean usePoint, String userNote, boolean subscribedDiscountApplied,
                       boolean isInstantCheckout, int orderType, ArtisanGiftingParams _data,
                       List<MixedPayment> mixedPayments, Installment installment,
                       final ScheduleDeliverySlotsDTO _deliverySlots,
                       ArtisanOrderRepository.CheckoutArtisanOrderCallback cb);

    /**
     * orderDate is passed as a String, so its format is whatever the caller supplies.
     */
    void confirmBasket(boolean isPickup, String storeId, String orderDate,
                       ConfirmArtisanBasketCallback cb);

    void getReturnAvailability(String artisanStoreId,
                               GetReturnAvailableCallback callback);

    void getInvoiceUrl(String artisanStoreId, int invoiceType, GetInvoiceUrlCallback callback);

    void getCourierTipDetails(String orderId, GetCourierTipDetailsCallback cb);

    /**
     * amount and tip are Strings while initialAmount is a double, so callers must turn the first
     * two into text before calling.
     */
    void checkoutCourierTip(String amount, String storeId, String tip,
                            int paymentMethodId, double initialAmount, String couponCode,
                            CheckoutCourierTipCallback listener);

    @Override
    void addListener(@Nullable PropertyChangeListener listener);

    @Override
    void removeListener(@Nullable PropertyChangeListener listener);
}
