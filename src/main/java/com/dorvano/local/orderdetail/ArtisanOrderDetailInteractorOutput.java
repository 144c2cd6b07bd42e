/*
 * Declares the callbacks through which an order-detail interactor pushes an artisan order's data
 * and screen state outward. This covers order and delivery info, summary, products, checkout
 * amounts, courier, return availability, rating, invoice, repeat-order and live-support data, plus
 * loading, prompts and deeplinks. It extends BaseInteractorOutput, and many methods re-declare
 * inherited ones under @Override next to the order-specific additions. Values here are mostly
 * unformatted: dates arrive as Date objects together with a Locale, not as the ready-made strings
 * of the presenter contract.
 */
package com.dorvano.local.orderdetail;

import androidx.annotation.Nullable;

import com.dorvano.common.feature.base.BaseInteractorOutput;
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant;
import com.dorvano.common.util.PromptFactory;
import com.dorvano.common.util.WaitingThread;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.business.AddressBO;
import com.dorvano.commonfeatures.model.business.CampaignBO;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.commonfeatures.model.business.LiveSupport;
import com.dorvano.core.domain.model.MarketProductCountChangeModel;
import com.dorvano.core.domain.model.business.CourierBO;
import com.dorvano.core.domain.model.business.PaymentOptionBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanCheckoutAmountBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO;
import com.dorvano.getirartisan.domain.model.dto.RepeatArtisanOrderDTO;
import com.dorvano.getirfood.domain.model.dto.VirtualStamp;
import com.dorvano.local.common.model.ArtisanRateBO;
import com.dorvano.local.orderdetail.ui.data.OrderDetailProductsUIModel;
import com.dorvano.local.orderdetail.ui.data.OrderReturnRequestAvailabilityUIModel;

import com.dorvano.core.domain.model.business.ProductBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public interface ArtisanOrderDetailInteractorOutput extends BaseInteractorOutput {
    /**
     * Date and Locale travel together, so formatting is left to the receiver. tax is an int here,
     * while showCheckoutAmounts takes tax as a String, so the two methods do not share one tax
     * representation.
     */
    void showOrderInfo(String orderId, Date checkoutDate, String servedBy, String orderStatus, String totalPrice, String paymentMethod, int tax, boolean isReturnable, boolean isTrackable, String clientName, Locale locale);

    /**
     * The shipping address is passed as the whole AddressBO rather than as a display string, along
     * with the order Date and the Locale to render it in.
     */
    void showDeliveryInfo(Date orderDate, AddressBO shippingAddress, Locale locale);

    @Override
    void onStatusChanged(String name, boolean visible);

    void showOrderSummary(ArtisanOrderBO order, Locale locale);

    void showProducts(OrderDetailProductsUIModel orderDetailProductsUIModel);

    void showTitle(String title);

    void showCampaign(CampaignBO campaign);

    void showStatusText(String description);

    void showCheckoutAmounts(ArrayList<ArtisanCheckoutAmountBO> checkoutAmounts, PaymentOptionBO paymentOption, String totalPrice, String tax);

    void showMessage(String message);

    /**
     * This prompt method returns a WaitingThread handle instead of void, as the other prompt
     * methods here do. Its message is an int, unlike the String messages taken by showMessage and
     * showWarning.
     */
    @Override
    WaitingThread showErrorPromptWithCallback(int message, PromptFactory.PromptClickCallback clickCallback);

    void showReturnAvailability(OrderReturnRequestAvailabilityUIModel returnAvailabilityUIModel);

    /**
     * Takes two independent flags: whether a return request has been made, and whether it is still
     * loading. Nothing in the signature prevents both from being true at once.
     */
    void showReturnStatus(boolean isRequestMade, boolean isLoading);

    void showCourier(CourierBO courier);

    void showOrderError(String orderError, int action);

    void showEmptyState();

    @Override
    WaitingThread showPrompt(PromptModel model);

    @Override
    WaitingThread showPromptWithIcon(PromptModel model, String icon, PromptFactory.PromptClickCallback clickCallback);

    void showLoading();

    void hideLoading();

    /**
     * ratingEnabled is passed beside the ArtisanRateBO rather than inside it, so the receiver gets
     * the rate data and the enabled state separately.
     */
    void showRatingDialog(ArtisanRateBO rateBO, boolean ratingEnabled);

    void showInvoice(String orderId, String invoice);

    void showRepeatOrder(RepeatArtisanOrderDTO order);

    void showLiveSupport(LiveSupport support);

    @Override
    void handleDeeplink(DeeplinkActionBO deeplinkActionBO);

    /**
     * The visible flag accompanies the label, so even a call that hides it still passes a
     * ReorderLabel argument.
     */
    void showReorderLabel(ArtisanOrderBO.ReorderLabel reorderLabel, boolean visible);

    @Override
    WaitingThread showPromptWithImage(PromptModel model, PromptFactory.PromptClickCallback clickCallback, PromptFactory.PromptImageLoadCallback imageLoadCallback);

    @Override
    WaitingThread showErrorPrompt(int message);

    @Override
    WaitingThread showPromptWithClick(PromptModel model, PromptFactory.PromptClickCallback clickCallback);

    @Override
    WaitingThread showVirtualStamp(VirtualStamp virtualStamp, PromptFactory.PromptClickCallback clickCallback);

    @Override
    void showDialog(String title, String description, boolean showNotShowAgain);

    @Override
    void showAlertMessage(String message);

    @Override
    void showInfoMessage(String destinationDeeplink);

    @Override
    void showWarning(String message);

    @Override
    void setBadgeCount(int errorCode);

    @Override
    void onLoadingEnded();

    @Override
    void showSnackbar(String message);

    @Override
    void openDeeplink(DeeplinkActionBO deeplinkActionBO, @Nullable String source, @Nullable String target);

    @Override
    void onLoadingStarted();

    @Override
    void updateBasketProgress(BasketProgressStatusVariant.BasketProgressBarStatus status);

    @Override
    void dismiss();

    @Override
    void onRefresh();

    @Override
    void updateProductCount(MarketProductCountChangeModel countChangeModel);

    @Override
    void updateProducts(ArrayList<ProductBO> items);

    @Override
    void showBanner(String message);

    @Override
    void updateMarketCount(MarketProductCountChangeModel countChangeModel);

    @Override
    void showCount(String message, int duration);

    @Override
    void setSelected2(String message, boolean dismissible);

    @Override
    void clearState();
}
