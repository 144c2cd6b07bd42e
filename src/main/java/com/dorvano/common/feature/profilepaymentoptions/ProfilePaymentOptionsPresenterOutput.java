/*
 * Declares the callbacks that drive a profile payment options screen: loading and progress
 * indicators, error and alert messages, dialogs and confirmations, the payment option list and its
 * selection, the basket badge and progress bar, product counts, deeplinks, navigation and event
 * logging. Every method here carries @Override, so each is already declared by
 * BasePaymentOptionsPresenterOutput. This interface adds no new method; it gives the screen a type
 * of its own that implementers and callers can name.
 */
package com.dorvano.common.feature.profilepaymentoptions;

import androidx.annotation.Nullable;

import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant;
import com.dorvano.common.feature.paymentoptions.BasePaymentOptionsPresenterOutput;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.core.domain.model.MarketProductCountChangeModel;
import com.dorvano.core.domain.model.business.MultinetBO;
import com.dorvano.core.domain.model.business.PaymentOptionBO;
import com.dorvano.core.domain.model.business.ProductBO;

import java.util.ArrayList;

public interface ProfilePaymentOptionsPresenterOutput extends BasePaymentOptionsPresenterOutput {
    @Override
    void onLoadingStarted();

    @Override
    void onLoadingEnded();

    /**
     * Takes two nullable screen aliases; handleDeeplink below takes only the action.
     */
    @Override
    void openDeeplink(DeeplinkActionBO deeplinkActionBO, @Nullable String firstScreenAlias, @Nullable String secondScreenAlias);

    /**
     * Overloaded by the two-argument showErrorMessage further down, which also takes a visibility
     * flag.
     */
    @Override
    void showErrorMessage(String msg);

    @Override
    void showAlertMessage(String message);

    @Override
    void showWarning(String message);

    @Override
    void onRefresh();

    @Override
    void showSnackbar(String message);

    @Override
    void showDialog(String title, String message, boolean addLoginInfo);

    @Override
    void showSelectedOption(PaymentOptionBO paymentOptionBO);

    /**
     * Receives the total product count in the basket as an int, for the badge.
     */
    @Override
    void setBadgeCount(int basketProductTotalCount);

    @Override
    void showRemovedOption(PaymentOptionBO paymentOptionBO);

    @Override
    void handleDeeplink(DeeplinkActionBO deeplinkActionBO);

    @Override
    void updateBasketProgress(BasketProgressStatusVariant.BasketProgressBarStatus basketProgressBarStatus);

    /**
     * Overloads the no-argument hideProgress below; this one takes the request code of the call
     * whose progress should end.
     */
    @Override
    void hideProgress(int requestCode);

    @Override
    void showEmptyState();

    @Override
    void logEvent(String userAction, int logType, String screenName, String sendEvent);

    @Override
    void navigateTo(String destination);

    @Override
    void showProgress();

    @Override
    void hideProgress();

    @Override
    void showMultinetInfo(MultinetBO presentation);

    @Override
    void showDeleteConfirmation(PaymentOptionBO paymentOptionBO);

    @Override
    void showSetDefaultConfirmation(PaymentOptionBO paymentOptionBO);

    /**
     * Overload of showErrorMessage(String) with a visibility flag, so the message can be shown or
     * hidden.
     */
    @Override
    void showErrorMessage(boolean visible, String message);

    @Override
    void showCardDetails(PaymentOptionBO paymentOptionBO);

    @Override
    void onStatusChanged(String screenName, boolean visible);

    /**
     * Takes a concrete ArrayList rather than a List, tagged with the request code the list belongs
     * to.
     */
    @Override
    void showPaymentOptionList(int requestCode, ArrayList<PaymentOptionBO> items);

    @Override
    void showNoOptions();

    @Override
    void setLoading(boolean isActive);

    @Override
    void clearState();

    @Override
    void updateProductCount(MarketProductCountChangeModel changeModel);

    @Override
    void updateProducts(ArrayList<ProductBO> products);

    @Override
    void showBanner(String deliveryType);

    @Override
    void updateMarketCount(MarketProductCountChangeModel changeModel);

    @Override
    void showCount(String screenName, int count);

    @Override
    void setSelected3(String screenName, boolean active);

    @Override
    void dismiss2();
}
