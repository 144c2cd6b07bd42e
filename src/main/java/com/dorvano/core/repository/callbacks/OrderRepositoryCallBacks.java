/*
 * Groups the listener interfaces through which order operations report their outcome: checkout,
 * basket item changes and clearing, cancellation, order lists and tracking, slotted delivery
 * times, notes, ratings, courier tips, popups and rating options. Each nested interface extends
 * BaseRepositoryCallback and redeclares both onError overloads, one taking an int code and one a
 * PromptModel. The @Override marks require the base type to declare them, and redeclaring them
 * without a body makes both abstract again for every implementer. Outcomes are split into separate
 * methods, so a listener reacts to each case through the method that is called, which carries the
 * data for that case.
 */
package com.dorvano.core.repository.callbacks;

import com.dorvano.common.repository.callback.BaseRepositoryCallback;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.dto.PopupDTO;
import com.dorvano.core.domain.model.business.RateObject;
import com.dorvano.core.domain.model.dto.CalculateCheckoutAmountsDTO;
import com.dorvano.core.domain.model.dto.ChangeItemOfOrderDTO;
import com.dorvano.core.domain.model.dto.CheckoutCourierTipDTO;
import com.dorvano.core.domain.model.dto.CheckoutGetirMergeOrderDTO;
import com.dorvano.core.domain.model.dto.CourierTipDetailsDTO;
import com.dorvano.core.domain.model.dto.CourierTipDisplayDTO;
import com.dorvano.core.domain.model.dto.CourierTipStatusDTO;
import com.dorvano.core.domain.model.dto.GetActiveOrdersDTO;
import com.dorvano.core.domain.model.dto.GetActiveOrdersTrackingDTO;
import com.dorvano.core.domain.model.dto.GetOrderDetailDTO;
import com.dorvano.core.domain.model.dto.GetOrdersDTO;
import com.dorvano.core.domain.model.dto.RatingOptionsDTO;
import com.dorvano.core.domain.model.dto.RatingReasonsDTO;
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeOptionsDTO;
import com.dorvano.core.domain.model.dto.UpdateBasketDTO;
import com.dorvano.getirmarket.domain.model.business.OrderStatusBO;
import com.dorvano.getirmarket.domain.model.business.SlottedDeliveryPromptDTO;
import com.dorvano.getirmarket.domain.model.dto.CancelOrderReasonsDTO;

public interface OrderRepositoryCallBacks {

    /**
     * Checkout has nine outcome methods. Only onCheckoutEmpty takes no arguments; the other eight
     * pass the checkout DTO, and all but onCheckoutSuccess also pass a PromptModel. A listener
     * must implement every branch, including warning, confirmation, payment failure, retry and
     * info, even if it treats some of them alike.
     */
    interface CheckoutOrderCallback extends BaseRepositoryCallback {

        void onCheckoutSuccess(CheckoutGetirMergeOrderDTO checkoutGetirMergeOrderDTO);

        void onCheckoutCompleted(CheckoutGetirMergeOrderDTO checkoutGetirMergeOrderDTO, PromptModel promptInfo);

        void onCheckoutEmpty();

        void onCheckoutWarning(CheckoutGetirMergeOrderDTO checkoutGetirMergeOrderDTO, PromptModel promptInfo);

        void onCheckoutFailed(CheckoutGetirMergeOrderDTO checkoutGetirMergeOrderDTO, PromptModel promptInfo);

        void onCheckoutConfirmationRequired(CheckoutGetirMergeOrderDTO checkoutGetirMergeOrderDTO, PromptModel promptInfo);

        void onCheckoutPaymentFailed(CheckoutGetirMergeOrderDTO checkoutGetirMergeOrderDTO, PromptModel promptInfo);

        void onCheckoutRetryRequired(CheckoutGetirMergeOrderDTO checkoutGetirMergeOrderDTO, PromptModel promptInfo);

        void onCheckoutInfo(CheckoutGetirMergeOrderDTO checkoutGetirMergeOrderDTO, PromptModel promptInfo);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    /**
     * Besides the two error overloads it declares only a failure method, so no method here carries
     * a result on success.
     */
    interface RemoveOrderCallback extends BaseRepositoryCallback {
        void onRemoveOrderFailed(PromptModel promptInfo);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    /**
     * Item changes have eight outcomes. Three take only a PromptModel (failed, rejected, prompt
     * error), onItemChangeSuccess takes nothing, and four pass an UpdateBasketDTO with a prompt
     * (changed, with warning, with prompt, confirmation required). Code that applies basket
     * updates has to read the DTO in all four of those branches.
     */
    interface ChangeItemOfOrderCallback extends BaseRepositoryCallback {
        void onItemChangeFailed(PromptModel promptInfo);

        void onItemChangeRejected(PromptModel promptInfo);

        void onItemChanged(UpdateBasketDTO updateBasket, PromptModel promptInfo);

        void onItemChangeSuccess();

        void onItemChangePromptError(PromptModel promptInfo);

        void onItemChangedWithWarning(UpdateBasketDTO updateBasket, PromptModel promptInfo);

        void onItemChangedWithPrompt(UpdateBasketDTO updateBasket, PromptModel promptInfo);

        void onItemChangeConfirmationRequired(UpdateBasketDTO updateBasket, PromptModel promptInfo);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    /**
     * As with RemoveOrderCallback, the only outcome method besides the error overloads is a
     * failure that passes a prompt.
     */
    interface VerifyCanceledOrderReasonCallback extends BaseRepositoryCallback {
        void onCancelReasonFailed(PromptModel promptInfo);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    /**
     * Hands over the detail DTO, an OrderStatusBO and a prompt together in a single call.
     */
    interface GetOrderDetailCallback extends BaseRepositoryCallback {
        void onOrderDetailReceived(GetOrderDetailDTO getOrderDetail, OrderStatusBO orderStatus, PromptModel promptInfo);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    interface GetCancelOrderReasonsCallback extends BaseRepositoryCallback {
        void onCancelReasonsReceived(CancelOrderReasonsDTO cancelOrderReasons);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    /**
     * A successful cancel passes the new order status and a slotted-delivery prompt DTO; no
     * PromptModel is given on this branch.
     */
    interface CancelOrderCallback extends BaseRepositoryCallback {
        void onOrderCanceled(OrderStatusBO orderStatus, SlottedDeliveryPromptDTO slottedDeliveryPrompt);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    /**
     * Order history ends in one of three non-error outcomes: no orders (no arguments), a prompt
     * error, or the orders DTO with its prompt.
     */
    interface GetOrdersCallback extends BaseRepositoryCallback {
        void onNoOrders();

        void onOrdersPromptError(PromptModel promptInfo);

        void onOrdersReceived(GetOrdersDTO getOrders, PromptModel promptInfo);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    interface GetActiveOrdersCallback extends BaseRepositoryCallback {
        void onActiveOrdersReceived(GetActiveOrdersDTO getActiveOrders);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    interface GetActiveOrdersTrackingCallback extends BaseRepositoryCallback {
        void onTrackingReceived(GetActiveOrdersTrackingDTO getActiveOrdersTracking);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    /**
     * Both the changed branch and the failed branch pass a SlottedDeliveryPromptDTO rather than a
     * PromptModel, so details of a failure arrive in that DTO.
     */
    interface ChangeSlottedDeliveryTimeCallback extends BaseRepositoryCallback {
        void onDeliveryTimeChanged(SlottedDeliveryPromptDTO slottedDeliveryPrompt);

        void onDeliveryTimeChangeFailed(SlottedDeliveryPromptDTO slottedDeliveryPrompt);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    interface GetSlottedDeliveryTimeCallback extends BaseRepositoryCallback {
        void onDeliveryTimeOptionsReceived(SlottedDeliveryTimeOptionsDTO slottedDeliveryTimeOptions);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    /**
     * Clearing can end in onOrderItemChangedOnClear, which passes a ChangeItemOfOrderDTO, instead
     * of the argument-free onBasketCleared; a listener must implement both, as well as the
     * prompt-error and failure branches.
     */
    interface ClearBasketCallback extends BaseRepositoryCallback {
        void onBasketCleared();

        void onBasketClearPromptError(PromptModel promptInfo);

        void onBasketClearFailed(PromptModel promptInfo);

        void onOrderItemChangedOnClear(ChangeItemOfOrderDTO changeItemOfOrder, PromptModel promptInfo);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    /**
     * The cancel reason arrives as a plain String beside the prompt, not as a DTO.
     */
    interface GetOrderCancelReasonCallback extends BaseRepositoryCallback {
        void onOrderCancelReasonReceived(String orderCancelReason, PromptModel promptInfo);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    /**
     * The only outcome besides the error overloads is a failure with a prompt; nothing here
     * reports a saved note.
     */
    interface SaveNewOrderNoteCallback extends BaseRepositoryCallback {
        void onOrderNoteFailed(PromptModel promptInfo);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    /**
     * Two success-named methods exist: onOrderRatingSent passes the RateObject and a prompt, while
     * onOrderRatingSuccess passes nothing. The failure branch passes only a prompt.
     */
    interface SendOrderRatingCallback extends BaseRepositoryCallback {
        void onOrderRatingSent(RateObject rateObject, PromptModel promptInfo);

        void onOrderRatingSuccess();

        void onOrderRatingFailed(PromptModel promptInfo);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    interface GetCourierTipDetailsCallback extends BaseRepositoryCallback {
        void onCourierTipDetailsReceived(CourierTipDetailsDTO courierTipDetails, PromptModel promptInfo);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    interface GetCourierTipDisplayCallback extends BaseRepositoryCallback {
        void onCourierTipDisplayReceived(CourierTipDisplayDTO courierTipDisplay, PromptModel promptInfo);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    /**
     * The error and warning branches pass a PromptModel plus a separate message String. The two
     * received branches both pass the amounts DTO and a prompt and differ only by name.
     */
    interface CalculateCheckoutAmountsCallback extends BaseRepositoryCallback {
        void onAmountsError(PromptModel promptInfo, String message);

        void onAmountsWarning(PromptModel promptInfo, String message);

        void onAmountsReceived(CalculateCheckoutAmountsDTO calculateCheckoutAmounts, PromptModel promptInfo);

        void onAmountsReceivedWithPrompt(CalculateCheckoutAmountsDTO calculateCheckoutAmounts, PromptModel promptInfo);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    /**
     * The failure branch still passes a CourierTipStatusDTO along with the prompt, so status data
     * is present on both outcomes.
     */
    interface GetCourierTipStatusCallback extends BaseRepositoryCallback {
        void onCourierTipStatusReceived(CourierTipStatusDTO courierTipStatus, PromptModel promptInfo);

        void onCourierTipStatusFailed(CourierTipStatusDTO courierTipStatus, PromptModel promptInfo);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    /**
     * A successful tip checkout passes its DTO and a prompt; the failure branch passes only a
     * prompt.
     */
    interface CheckoutCourierTipCallback extends BaseRepositoryCallback {
        void onCourierTipCheckedOut(CheckoutCourierTipDTO checkoutCourierTip, PromptModel promptInfo);

        void onCourierTipCheckoutFailed(PromptModel promptInfo);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    interface GetPopupCallback extends BaseRepositoryCallback {
        void onPopupReceived(PopupDTO getPopup);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    /**
     * onSuccess takes no arguments, so logging a popup yields no data back, only the signal.
     */
    interface SendPopupLogCallback extends BaseRepositoryCallback {
        void onSuccess();

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    interface GetRatingOptionsCallback extends BaseRepositoryCallback {
        void onRatingOptionsReceived(RatingOptionsDTO ratingOptions, PromptModel promptInfo);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    interface GetRatingReasonsCallback extends BaseRepositoryCallback {
        void onRatingReasonsReceived(RatingReasonsDTO ratingReasons, PromptModel promptInfo);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }
}
