/*
 * Declares the order operations a repository must offer: listing and paging orders, order detail,
 * cancellation with its reasons, rating, courier tips, slotted delivery time changes, checkout and
 * checkout amount calculation, basket clearing, popups and merge-order state. Methods that take a
 * callback return void and report through a type nested in OrderRepositoryCallBacks.
 * refreshOrders, cancelPayment and submitOrderNote take no callback at all. Order ids are Strings
 * in the request methods but longs in getPendingOrderId, markOrderSeen, removeOrderById and
 * getLastOrderId.
 */
package com.dorvano.core.repository;

import com.dorvano.common.repository.base.BaseRepository;
import com.dorvano.commonfeatures.model.business.LatLon;
import com.dorvano.core.api.model.MixedPaymentOption;
import com.dorvano.core.domain.model.business.CheckoutAmountBO;
import com.dorvano.core.domain.model.business.DeliveryTimeOptionBO;
import com.dorvano.core.domain.model.business.GetirMergeOrderBO;
import com.dorvano.core.domain.model.business.PaymentOptionBO;
import com.dorvano.core.domain.model.interactorrequest.PopupLogReqModel;
import com.dorvano.core.repository.callbacks.OrderRepositoryCallBacks;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OrderRepository extends BaseRepository {
	//region Properties
	ArrayList<String> getSelectedOrderIds();
	//endregion

	//region Methods
	void refreshOrders();

	void getCourierTipStatus(String orderId, int screen, OrderRepositoryCallBacks.GetCourierTipStatusCallback regionCallback);

	/**
	 * sendOrderRating and sendOrderRatingWithTags both report through the same
	 * SendOrderRatingCallback type.
	 */
	void sendOrderRating(String orderId, int rating, String comment, String orderGoodId, boolean isNegative, OrderRepositoryCallBacks.SendOrderRatingCallback callback);

	/**
	 * Slot date, start and end are plain Strings; the interface fixes no format for them.
	 */
	void getSlottedDeliveryTime(String orderId, String slotDate, String slotStart, String slotEnd, String domainType,
								OrderRepositoryCallBacks.GetSlottedDeliveryTimeCallback callback);

	void getCourierTipDisplay(String orderId, String tipAmount, int screen, OrderRepositoryCallBacks.GetCourierTipDisplayCallback callback);

	void changeSlottedDeliveryTime(@NotNull String orderId, String slotId, OrderRepositoryCallBacks.ChangeSlottedDeliveryTimeCallback callback);

	void checkoutCourierTip(String orderId, String tip, String id, int tipType, double orderAmount, String currencySymbolWithSign, PaymentOptionBO paymentOption, OrderRepositoryCallBacks.CheckoutCourierTipCallback callback);

	void clearBasket(OrderRepositoryCallBacks.ClearBasketCallback callback);

	void verifyCanceledOrderReason(String stringData, String noteString, OrderRepositoryCallBacks.VerifyCanceledOrderReasonCallback callback);

	/**
	 * id and note are declared not-null while orderId is nullable, so a cancellation can be
	 * requested without an order id.
	 */
	void cancelOrder(@NotNull String id, @NotNull String note, @Nullable String orderId, OrderRepositoryCallBacks.CancelOrderCallback callback);

	void getOrderDetail(String orderId, boolean activeOrder, OrderRepositoryCallBacks.GetOrderDetailCallback callback);

	void cancelPayment(String orderId);

	void getRatingOptions(String showInitialAlertFirstVisitString, OrderRepositoryCallBacks.GetRatingOptionsCallback callback);

	void getOrders(int page, OrderRepositoryCallBacks.GetOrdersCallback callback);

	/**
	 * Both listener methods accept null according to their annotations.
	 */
	@Override
	void addListener(@Nullable PropertyChangeListener listener);

	@Override
	void removeListener(@Nullable PropertyChangeListener listener);

	void getCancelOrderReasons(@NotNull String orderId, OrderRepositoryCallBacks.GetCancelOrderReasonsCallback callback);

	/**
	 * Inputs are positional, with many neighbours of the same type, such as runs of booleans and
	 * Strings, so callers have to match the declared order exactly. The tip fields,
	 * mixedPaymentOptionList, checkoutTotalAmount and gmdDeliveryCode are declared nullable.
	 */
	void checkoutOrder(String orderId, double amount, String note, String checkoutId, int checkoutType, String paymentOptionId, PaymentOptionBO paymentOption,
					   ArrayList<CheckoutAmountBO> amounts, boolean addStoreIds, String s, boolean fromBasket, boolean addStoreIds1, int resourceId, @Nullable String tipPrice,
					   @Nullable String tipType, @Nullable String tipAmount, @Nullable Double tipAsDecimal, @Nullable List<MixedPaymentOption> mixedPaymentOptionList,
					   @Nullable String checkoutTotalAmount, @Nullable Double gmdDeliveryCode, boolean addExtraFee, String extraFeeType, boolean isLatePaymentValid,
					   boolean removeOutdatedOrders, OrderRepositoryCallBacks.CheckoutOrderCallback callback, @Nullable int getirMoneyPacketAmount, boolean isSelectedForMergeJobWithReturn, String channelCode, String returnJobWithMergeCode, boolean isSessionOpen);

	long getPendingOrderId();

	void submitOrderNote(String orderId, String note);

	/**
	 * Takes the same long form of id that getPendingOrderId returns.
	 */
	void markOrderSeen(long pendingOrderId);

	void removeOrderById(long orderId);

	void getRatingReasons(OrderRepositoryCallBacks.GetRatingReasonsCallback regionCallback);

	long getLastOrderId();

	void getCourierTipDetails(String id, OrderRepositoryCallBacks.GetCourierTipDetailsCallback getrRegionTipDetailsCallback);

	void sendOrderRatingWithTags(String id, int response, String note, List<String> tags, boolean showInitialAlertFirstVisit, OrderRepositoryCallBacks.SendOrderRatingCallback callback);

	/**
	 * addExtraFee is an int here but a boolean in checkoutOrder; mixedPaymentOptionList may be
	 * null.
	 */
	void calculateCheckoutAmounts(boolean showWarningPopup, String orderIds, Double amounts, int paymentTypes, PaymentOptionBO paymentOptionBO,
								  int addExtraFee, @Nullable List<MixedPaymentOption> mixedPaymentOptionList, boolean isContactLess, DeliveryTimeOptionBO deliveryTimeOptionBO,
								  OrderRepositoryCallBacks.CalculateCheckoutAmountsCallback callback);

	void clearOrderDetails();

	void removeOrder(String mergeOrderId, OrderRepositoryCallBacks.RemoveOrderCallback callback);

	void sendPopupLog(PopupLogReqModel popupLogReqModel, OrderRepositoryCallBacks.SendPopupLogCallback callback);

	void setActiveMergeOrder(GetirMergeOrderBO orderHeader);

	void getPopup(LatLon orderIds, int resourceId, OrderRepositoryCallBacks.GetPopupCallback callback);

	void getOrderCancelReason(OrderRepositoryCallBacks.GetOrderCancelReasonCallback callback);

	GetirMergeOrderBO getActiveMergeOrder();

	/**
	 * Takes twelve positional values before the callback, mixing Strings, ints and booleans, so
	 * argument order alone ties each value to its parameter.
	 */
	void changeItemOfOrder(String orderItemBO, String orderItem, String s, int orderItemBO1, int geti, String id, boolean productBO,
						   boolean productPurchasedItem, String s1, boolean productBO1, String lattitute, String longvitute,
						   OrderRepositoryCallBacks.ChangeItemOfOrderCallback changeBasketItemGiftCallback);

	//endregion
}
