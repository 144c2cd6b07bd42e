/*
 * Declares the asynchronous contract for food orders: listing and detail lookups, cancel reasons,
 * basket clearing and confirmation, product changes, checkout, courier tips, ratings, notes,
 * address changes, invoices, popups and virtual stamps. Each remote operation returns void and
 * reports its outcome through one of the nested callback interfaces passed as a parameter. Those
 * callbacks split outcomes into named success, empty or failure methods, many of them carrying a
 * PromptModel next to the data. Plain synchronous methods read and write state held behind the
 * interface: the current order, an order count, and the last order's id and time. Listener
 * registration comes from BaseRepository and is re-declared here with nullable arguments.
 */
package com.dorvano.getirfood.repository;

import com.dorvano.common.repository.base.BaseRepository;
import com.dorvano.common.repository.callback.BaseRepositoryCallback;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.business.ButtonBO;
import com.dorvano.commonfeatures.model.business.FieldsBO;
import com.dorvano.commonfeatures.model.business.LatLon;
import com.dorvano.commonfeatures.model.dto.CheckAddressDTO;
import com.dorvano.commonfeatures.model.dto.PopupDTO;
import com.dorvano.core.domain.model.business.PaymentOptionBO;
import com.dorvano.core.domain.model.dto.CheckoutCourierTipDTO;
import com.dorvano.core.domain.model.dto.CourierTipDetailsDTO;
import com.dorvano.core.domain.model.interactorrequest.PopupLogReqModel;
import com.dorvano.getirfood.domain.model.business.FoodOrderBO;
import com.dorvano.getirfood.domain.model.dto.ChangeProductOfOrderDTO;
import com.dorvano.getirfood.domain.model.dto.CheckoutFoodOrderDTO;
import com.dorvano.getirfood.domain.model.dto.FoodOrderDetailDTO;
import com.dorvano.getirfood.domain.model.dto.FoodPaymentOptionsDTO;
import com.dorvano.getirfood.domain.model.dto.FoodScheduledOrderOptionsDTO;
import com.dorvano.getirfood.domain.model.dto.GetFoodOrdersDTO;
import com.dorvano.getirfood.domain.model.dto.RateFoodOrderDTO;
import com.dorvano.getirfood.domain.model.dto.UnratedFoodOrderCountDTO;
import com.dorvano.getirfood.domain.model.dto.UpdateAddressDTO;
import com.dorvano.getirfood.domain.model.dto.VirtualStamp;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

public interface FoodOrderRepository extends BaseRepository {

    /**
     * Does not extend BaseRepositoryCallback, so it offers no error method; the only outcomes are
     * a received stamp or an empty result.
     */
    interface GetVirtualStampCallback {
        void onVirtualStampReceived(VirtualStamp virtualStamp);
        void onVirtualStampEmpty();
    }

    /**
     * Success and failure of clearing both arrive with a PromptModel, and onBasketClearError is
     * separate from the two inherited onError overloads, so an implementer has three failure paths
     * to handle.
     */
    interface ClearFoodBasketCallback extends BaseRepositoryCallback {
        void onBasketCleared(PromptModel prompt);
        void onBasketClearError(PromptModel prompt);
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel prompt);
    }

    /**
     * Like GetVirtualStampCallback it has no error method, and its single outcome carries the
     * PopupDTO.
     */
    interface GetPopupCallback {
        void onPopupReceived(PopupDTO popup);
    }

    interface GetOrderCancelReasonCallback extends BaseRepositoryCallback {
        /**
         * The reason is delivered as a plain String together with a prompt.
         */
        void onOrderCancelReasonReceived(String reason, PromptModel prompt);
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel prompt);
    }

    /**
     * Declares only a failure method of its own, beside the inherited errors.
     */
    interface VerifyCanceledOrderReasonCallback extends BaseRepositoryCallback {
        void onCanceledOrderReasonFailed(PromptModel prompt);
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel prompt);
    }

    /**
     * A product change has four distinct outcomes: changed, failed, denied and unavailable. Only
     * the first carries data, the ChangeProductOfOrderDTO, and all four carry a PromptModel.
     */
    interface ChangeProductOfFoodOrderCallback extends BaseRepositoryCallback {
        void onProductChanged(ChangeProductOfOrderDTO changedProduct, PromptModel prompt);
        void onProductChangeFailed(PromptModel prompt);
        void onProductChangeDenied(PromptModel prompt);
        void onProductChangeUnavailable(PromptModel prompt);
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel prompt);
    }

    /**
     * Declares only a failure method of its own, beside the inherited errors.
     */
    interface ConfirmFoodBasketCallback extends BaseRepositoryCallback {
        void onBasketConfirmFailed(PromptModel prompt);
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel prompt);
    }

    interface RateCourierCallback extends BaseRepositoryCallback {
        void onCourierRated(RateFoodOrderDTO rateFoodOrderDTO, PromptModel prompt);
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel prompt);
    }

    /**
     * onSuccess takes no arguments, so the caller gets no data back from a sent log.
     */
    interface SendPopupLogCallback extends BaseRepositoryCallback {
        void onSuccess();
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel prompt);
    }

    /**
     * Four non-error outcomes (checked out, failed, pending, completed) each receive a
     * CheckoutFoodOrderDTO and a PromptModel, so a caller can read the response DTO even in the
     * failure case.
     */
    interface CheckoutFoodOrderCallback extends BaseRepositoryCallback {
        void onFoodOrderCheckedOut(CheckoutFoodOrderDTO checkoutFoodOrderDTO, PromptModel prompt);
        void onFoodOrderCheckoutFailed(CheckoutFoodOrderDTO checkoutFoodOrderDTO, PromptModel prompt);
        void onFoodOrderCheckoutPending(CheckoutFoodOrderDTO checkoutFoodOrderDTO, PromptModel prompt);
        void onFoodOrderCheckoutCompleted(CheckoutFoodOrderDTO checkoutFoodOrderDTO, PromptModel prompt);
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel prompt);
    }

    interface CheckAddressCallback extends BaseRepositoryCallback {
        void onAddressChecked(CheckAddressDTO checkAddressDTO, PromptModel prompt);
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel prompt);
    }

    interface SaveNewFoodOrderNoteCallback extends BaseRepositoryCallback {
        void onFoodOrderNoteFailed(PromptModel prompt);
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel prompt);
    }

    interface UpdateAddressCallback extends BaseRepositoryCallback {
        void onAddressUpdated(UpdateAddressDTO updateAddressDTO, PromptModel prompt);
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel prompt);
    }

    interface GetFoodOrderDetailCallback extends BaseRepositoryCallback {
        void onFoodOrderDetailReceived(FoodOrderDetailDTO foodOrderDetailDTO, PromptModel prompt);
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel prompt);
    }

    /**
     * An empty result (no arguments) is kept apart from onInvoiceUrlFailed with a prompt and from
     * the two inherited errors.
     */
    interface GetInvoiceUrlCallback extends BaseRepositoryCallback {
        void onInvoiceUrlReceived(String invoiceUrl, PromptModel prompt);
        void onInvoiceUrlEmpty();
        void onInvoiceUrlFailed(PromptModel prompt);
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel prompt);
    }

    interface GetUnratedFoodOrderCountCallback extends BaseRepositoryCallback {
        void onUnratedFoodOrderCountReceived(UnratedFoodOrderCountDTO unratedFoodOrderCountDTO, PromptModel prompt);
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel prompt);
    }

    /**
     * The empty case takes no arguments, unlike the received case, which carries the DTO and a
     * prompt.
     */
    interface GetFoodPaymentOptionsCallback extends BaseRepositoryCallback {
        void onFoodPaymentOptionsReceived(FoodPaymentOptionsDTO foodPaymentOptionsDTO, PromptModel prompt);
        void onFoodPaymentOptionsEmpty();
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel prompt);
    }

    interface GetScheduledDeliveryOptionsCallback extends BaseRepositoryCallback {
        void onScheduledDeliveryOptionsReceived(FoodScheduledOrderOptionsDTO optionsDTO, PromptModel prompt);
        void onScheduledDeliveryOptionsEmpty();
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel prompt);
    }

    /**
     * Orders come back as data, as empty, or through onFoodOrdersError with a prompt, which is a
     * separate method from the inherited onError(PromptModel).
     */
    interface GetFoodOrdersCallback extends BaseRepositoryCallback {
        void onFoodOrdersReceived(GetFoodOrdersDTO getFoodOrdersDTO, PromptModel promptModel);
        void onFoodOrdersEmpty();
        void onFoodOrdersError(PromptModel promptModel);
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel promptModel);
    }

    interface RateRestaurantCallback extends BaseRepositoryCallback {
        void onRestaurantRated(RateFoodOrderDTO restaurantReviewDTO, PromptModel promptModel);
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel promptModel);
    }

    /**
     * A failed tip checkout has its own method with only a prompt, apart from the inherited
     * errors.
     */
    interface CheckoutCourierTipCallback extends BaseRepositoryCallback {
        void onCourierTipCheckedOut(CheckoutCourierTipDTO checkoutCourierTipDTO, PromptModel promptModel);
        void onCourierTipCheckoutFailed(PromptModel prompt);
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel promptModel);
    }

    interface GetCourierTipDetailsCallback extends BaseRepositoryCallback {
        void onCourierTipDetailsReceived(CourierTipDetailsDTO courierTipDetailsDTO, PromptModel promptModel);
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel promptModel);
    }

    /**
     * statuses is passed as one String rather than a list, and limit is a plain int.
     */
    void getFoodOrders(int limit,
                       String statuses,
                       GetFoodOrdersCallback callback);

    void getUnratedFoodOrderCount(GetUnratedFoodOrderCountCallback callback);

    void getFoodOrderDetail(String id,
                            GetFoodOrderDetailCallback callback);

    void getOrderCancelReason(GetOrderCancelReasonCallback callback);

    void verifyCanceledOrderReason(String orderId, VerifyCanceledOrderReasonCallback callback);

    /**
     * setFoodOrderCount and getFoodOrderCount are synchronous and take no callback.
     */
    void setFoodOrderCount(int count);

    void clearFoodBasket(ClearFoodBasketCallback callback);

    /**
     * The current order is set, read and cleared synchronously; getCurrentOrder returns the
     * FoodOrderBO directly instead of through a callback.
     */
    void setCurrentOrder(FoodOrderBO currentOrder);
    FoodOrderBO getCurrentOrder();
    void clearCurrentOrder();

    int getFoodOrderCount();
    void clearCachedOrders();
    void resetOrderState();

    /**
     * Id and time are both long values, set and read synchronously without callbacks.
     */
    void setLastOrderId(long orderId);
    void setLastOrderTime(long orderTime);
    long getLastOrderId();
    long getLastOrderTime();

    /**
     * Takes no callback, so no result or error reaches the caller through this method.
     */
    void updateOrderNote(String receiptNote, String giftNote);
    /**
     * selectedOptionList holds maps of String to Object, so the compiler does not check keys or
     * value types. The final modifiers on interface parameters do not bind implementations.
     */
    void changeFoodOrderProduct(String basketId,
                                String addedItemId,
                                String restaurantId,
                                String sessionId,
                                int restaurantCount,
                                String productNote,
                                String optionsNote,
                                final ArrayList<HashMap<String, Object>> selectedOptionList,
                                final ButtonBO.Data analyticsData,
                                ChangeProductOfFoodOrderCallback callback);

    /**
     * Has the same parameters in the same order as changeFoodOrderProduct, so a call can switch
     * between the two by name alone.
     */
    void changeFoodOrderProductRetry(String basketId,
                                     String addedItemId,
                                     String restaurantId,
                                     String sessionId,
                                     int restaurantCount,
                                     String productNote,
                                     String optionsNote,
                                     final ArrayList<HashMap<String, Object>> selectedOptionList,
                                     final ButtonBO.Data analyticsData,
                                     ChangeProductOfFoodOrderCallback callback);

    /**
     * cachePolicyType is an int here, while RestaurantRepository passes its cache policies as
     * String.
     */
    void getPopup(final LatLon locationDTO,
                  final int cachePolicyType,
                  GetPopupCallback callback);

    void getVirtualStamp(final LatLon locationDTO, GetVirtualStampCallback callback);

    /**
     * The callback comes before the isChanged flag, unlike most methods here, where the callback
     * is last.
     */
    void confirmFoodBasket(ConfirmFoodBasketCallback callback, boolean isChanged);

    /**
     * deliveryTip is an int while addedAmount is a double; three adjacent String ids precede them,
     * so their order matters at each call.
     */
    void checkoutCourierTip(final String orderId,
                            final String cardId,
                            final String assessmentId,
                            final int deliveryTip,
                            final double addedAmount,
                            final String tipId,
                            CheckoutCourierTipCallback courierTipCallBack);

    /**
     * Takes a raw String and no callback, so nothing reports the outcome back.
     */
    void postVirtualStampPopupSeen(String data);

    void getCourierTipDetails(String orderId, GetCourierTipDetailsCallback callback);

    /**
     * The request argument is a plain String.
     */
    void getInvoiceUrl(String getInvoiceUrlRequestDTO, GetInvoiceUrlCallback callback);

    /**
     * rating is a plain int and note a String; the outcome arrives as a RateFoodOrderDTO with a
     * prompt.
     */
    void rateCourier(String id,
                     int rating,
                     String note, RateCourierCallback callback);

    /**
     * The contactless and gift flags are adjacent booleans, so swapping them still compiles.
     */
    void saveFoodOrderNote(String foodOrderId,
                           String note,
                           final boolean isContactless,
                           final boolean isGift,
                           SaveNewFoodOrderNoteCallback callback);

    void sendPopupLog(PopupLogReqModel request, SendPopupLogCallback callback);

    /**
     * Takes seventeen parameters, with several Strings and booleans next to each other, so
     * misordered arguments still compile. The callback is sixteenth, and khalti_id follows it as
     * the last argument. Both selectedTipIndex and selectedTipId are passed.
     */
    void checkoutFoodOrder(String sessionId,
                           double totalPrice,
                           String address,
                           String cardId,
                           int paymentType,
                           String orderNote,
                           PaymentOptionBO paymentOption,
                           boolean useCredits,
                           String voucherCode,
                           boolean isScheduled,
                           boolean isGift,
                           boolean isContactless,
                           int selectedTipIndex,
                           String selectedTipId,
                           String deliveryTimeStamp,
                           CheckoutFoodOrderCallback checkoutCallBack,
                           String khalti_id);

    /**
     * The three flags are boxed Boolean, so each may be null as well as true or false.
     */
    void rateRestaurant(String orderId,
                        int rating,
                        String note,
                        Boolean isFast,
                        Boolean isClean,
                        Boolean isAccurate, RateRestaurantCallback callback);

    /**
     * The new address is given as a FieldsBO, and the result arrives as an UpdateAddressDTO with a
     * prompt.
     */
    void updateAddress(String orderId, FieldsBO fields, UpdateAddressCallback callback);

    void checkAddress(String orderId,
                      CheckAddressCallback callback);

    /**
     * Reports through GetFoodOrderDetailCallback, the same callback as getFoodOrderDetail, so one
     * handler can serve both lookups.
     */
    void getFoodOrderDetailNearby(LatLon latLon, String orderId, GetFoodOrderDetailCallback callback);

    @Override
    void addListener(@Nullable PropertyChangeListener listener);

    @Override
    void removeListener(@Nullable PropertyChangeListener listener);
}
