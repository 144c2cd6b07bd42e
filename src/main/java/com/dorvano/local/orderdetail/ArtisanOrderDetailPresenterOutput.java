/*
 * Declares the display callbacks an order-detail presenter sends toward its view for an artisan
 * order, extending BasePresenterOutput. Compared with ArtisanOrderDetailInteractorOutput, its
 * values are largely ready to render: checkout and order dates and the shipping address arrive as
 * Strings, and displayOrderInfo takes no Locale. Most order-specific show* methods of the
 * interactor contract have a display* counterpart here, while inherited methods are re-declared
 * under @Override.
 */
package com.dorvano.local.orderdetail;

import androidx.annotation.Nullable;

import com.dorvano.common.feature.base.BasePresenterOutput;
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant;
import com.dorvano.commonfeatures.model.business.CampaignBO;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.commonfeatures.model.business.LiveSupport;
import com.dorvano.core.domain.model.MarketProductCountChangeModel;
import com.dorvano.core.domain.model.business.CourierBO;
import com.dorvano.core.domain.model.business.PaymentOptionBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanCheckoutAmountBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO;
import com.dorvano.getirartisan.domain.model.dto.RepeatArtisanOrderDTO;
import com.dorvano.local.common.model.ArtisanRateBO;
import com.dorvano.local.orderdetail.ui.data.OrderDetailProductsUIModel;
import com.dorvano.local.orderdetail.ui.data.OrderReturnRequestAvailabilityUIModel;

import com.dorvano.core.domain.model.business.ProductBO;

import java.util.ArrayList;
import java.util.Locale;

public interface ArtisanOrderDetailPresenterOutput extends BasePresenterOutput {
    @Override
    void onLoadingStarted();

    /**
     * Passes only the order id, separately from displayOrderInfo, which also carries it among its
     * ten parameters.
     */
    void displayOrderId(String orderId);

    @Override
    void showErrorMessage(String message);

    @Override
    void logEvent(String eventName, int tracker, String interactionType, String packageId);

    /**
     * Every date and price is a String here, and no Locale is passed, so any locale formatting has
     * to be done before the call. tax stays an int, as in the interactor's showOrderInfo.
     */
    void displayOrderInfo(String orderId, String checkoutDate, String servedBy, String orderStatus,
                          String totalPrice, String paymentMethod, int tax, boolean isReturnable,
                          boolean isTrackable, String clientName);

    /**
     * All five values are Strings. shippingDate, storeName and orderNumber have no counterpart in
     * the interactor's showDeliveryInfo, which takes only a Date, an AddressBO and a Locale.
     */
    void displayDeliveryInfo(String orderDate, String shippingAddress, String shippingDate, String storeName, String orderNumber);

    void displayCheckoutAmounts(ArrayList<ArtisanCheckoutAmountBO> checkoutAmounts, PaymentOptionBO paymentOption, String totalPrice, String tax);

    @Override
    void navigateTo(String destinationDeeplink);

    void displayMessage(String message);

    @Override
    void showAlertMessage(String message);

    @Override
    void showWarning(String message);

    @Override
    void onRefresh();

    @Override
    void showSnackbar(String message);

    @Override
    void showDialog(String title, String description, boolean showNotShowAgain);

    /**
     * Unlike displayOrderInfo, this takes the whole ArtisanOrderBO plus a Locale, matching
     * showOrderSummary in the interactor contract.
     */
    void displayOrder(ArtisanOrderBO order, Locale locale);

    void displayCampaign(CampaignBO campaign);

    void displayStatus(String description);

    @Override
    void clearState();

    void displayTitle(String title);

    /**
     * The flags here are availability and an in-process return request, rather than the
     * request-made and loading flags that showReturnStatus takes.
     */
    void displayReturnStatus(boolean isAvailable, boolean isReturnRequestInProcess);

    void displayCourier(CourierBO courier);

    void displayProducts(OrderDetailProductsUIModel productsUIModel);

    void displayEmptyState();

    void displayReturnAvailability(OrderReturnRequestAvailabilityUIModel returnAvailabilityUIModel);

    void displayLoading();

    @Override
    void handleDeeplink(DeeplinkActionBO deeplinkActionBO);

    void hideLoading();

    void displayRatingDialog(ArtisanRateBO rateBO, boolean ratingEnabled);

    void displayInvoice(String orderId, String invoice);

    void displayRepeatOrder(RepeatArtisanOrderDTO order);

    void displayLiveSupport(LiveSupport support);

    void displayReorderLabel(ArtisanOrderBO.ReorderLabel reorderLabel, boolean visible);

    @Override
    void onLoadingEnded();

    @Override
    void openDeeplink(DeeplinkActionBO deeplinkActionBO, @Nullable String source, @Nullable String target);

    @Override
    void dismiss2();

    @Override
    void setBadgeCount(int errorCode);

    @Override
    void updateBasketProgress(BasketProgressStatusVariant.BasketProgressBarStatus status);

    @Override
    void hideProgress(int message);

    @Override
    void showBanner(String message);

    @Override
    void onStatusChanged(String name, boolean visible);

    @Override
    void updateProductCount(MarketProductCountChangeModel countChangeModel);

    @Override
    void updateProducts(ArrayList<ProductBO> items);

    @Override
    void updateMarketCount(MarketProductCountChangeModel countChangeModel);

    @Override
    void showCount(String message, int duration);

    @Override
    void setSelected3(String message, boolean dismissible);
}
