/*
 * Declares what the market payment-options presenter sends toward the view. Every method carries
 * @Override, so it only re-declares BasePaymentOptionsPresenterOutput methods under a
 * market-specific type and adds none. The calls cover showing, removing and confirming actions on
 * single PaymentOptionBO items, and rendering the option list with a card display limit. They also
 * cover progress and loading state, error and alert text, analytics logging, navigation,
 * deeplinks, and basket and product count updates.
 */
package com.dorvano.market.feature.paymentoptions;

import androidx.annotation.Nullable;

import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant;
import com.dorvano.common.feature.paymentoptions.BasePaymentOptionsPresenterOutput;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.core.domain.model.MarketProductCountChangeModel;
import com.dorvano.core.domain.model.business.MultinetBO;
import com.dorvano.core.domain.model.business.PaymentOptionBO;
import com.dorvano.core.domain.model.business.ProductBO;

import java.util.ArrayList;

public interface MarketPaymentOptionsPresenterOutput extends BasePaymentOptionsPresenterOutput {
    @Override
    void showSelectedOption(PaymentOptionBO paymentOption);

    @Override
    void showRemovedOption(PaymentOptionBO paymentOption);

    @Override
    void showCardDetails(PaymentOptionBO paymentOption);

    @Override
    void showSnackbar(String message);

    @Override
    void showPaymentOptionList(int cardDisplayLimit,ArrayList<PaymentOptionBO> paymentOptions);

    @Override
    void showDeleteConfirmation(PaymentOptionBO paymentOption);

    @Override
    void showSetDefaultConfirmation(PaymentOptionBO paymentOption);

    @Override
    void showProgress();

    @Override
    void showErrorMessage(boolean b, String message);

    @Override
    void hideProgress();

    @Override
    void setLoading(boolean loading);


    @Override
    void showNoOptions();

    @Override
    void showAlertMessage(String message);

    @Override
    void navigateTo(String analyticsEvent);

    /**
     * Carries an event name, an int value, a category string and a linked value in a single call,
     * and leaves how they are recorded to the implementation.
     */
    @Override
    void logEvent(String eventName,
                  int value,
                  String gaCategory,
                  String linkedValue);
    @Override
    void clearState();

    @Override
    void showWarning(String warning);

    @Override
    void onRefresh();

    @Override
    void showDialog(String header, String message, boolean cancelable);


    @Override
    void handleDeeplink(DeeplinkActionBO deeplinkActionBO);

    @Override
    void updateBasketProgress(BasketProgressStatusVariant.BasketProgressBarStatus status);
    /**
     * Overloads the parameterless hideProgress with a view id. Removing either form here without
     * removing it from the base interface still compiles, but removing it from the base breaks
     * this declaration.
     */
    @Override
    void hideProgress(int viewId);
    @Override
    void dismiss2();
    @Override
    void setSelected3(String screenSource, boolean from);
    @Override
    void showCount(String origin, int count);
    @Override
    void showEmptyState();


    @Override
    void updateMarketCount(MarketProductCountChangeModel model);

    @Override
    void showBanner(String screenSource);
    @Override
    void updateProducts(ArrayList<ProductBO> products);
    @Override
    void updateProductCount(MarketProductCountChangeModel model);

    @Override
    void openDeeplink(DeeplinkActionBO deeplinkActionBO, @Nullable String firstParam,
                                  @Nullable String secondParam);

    @Override
    void setBadgeCount(int messageId);

    @Override
    void showErrorMessage(String message);

    @Override
    void showMultinetInfo(MultinetBO multinet);

    @Override
    void onStatusChanged(String message, boolean flag);

    @Override
    void onLoadingStarted();

    @Override
    void onLoadingEnded();

}
