/*
 * View-side contract that BasePresenter forwards interactor callbacks to, each guarded by a null
 * check on its weak reference.
 */
package com.dorvano.common.feature.base;

import androidx.annotation.Nullable;

import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.core.domain.model.MarketProductCountChangeModel;
import com.dorvano.core.domain.model.business.ProductBO;

import java.util.ArrayList;

public interface BasePresenterOutput {
    void onLoadingStarted();

    void onLoadingEnded();

    /**
     * source and overrideTableName arrive exactly as given to BasePresenter.openDeeplink, nulls
     * included.
     */
    void openDeeplink(DeeplinkActionBO deeplinkAction, @Nullable String source, @Nullable String overrideTableName);

    /**
     * Not called by BasePresenter; like hideProgress and logEvent, it has no forwarding method
     * there.
     */
    void showErrorMessage(String message);

    void showAlertMessage(String message);

    void showWarning(String message);

    void onRefresh();

    void showSnackbar(String message);

    void showDialog(String title, String message, boolean showCancelButton);

    void setBadgeCount(int count);

    void handleDeeplink(DeeplinkActionBO deeplinkAction);

    void updateBasketProgress(BasketProgressStatusVariant.BasketProgressBarStatus status);

    void hideProgress(int progressBar);

    void logEvent(String eventName, int placeType, String placeName, String placePosition);

    /**
     * Also receives the message text from BasePresenter.showInfoMessage.
     */
    void navigateTo(String path);

    void onStatusChanged(String value, boolean flag);

    void clearState();

    void updateProductCount(MarketProductCountChangeModel productCountChange);

    void updateProducts(ArrayList<ProductBO> productBOS);

    void showBanner(String banner);

    void updateMarketCount(MarketProductCountChangeModel productCountChange);

    void showCount(String serviceId, int count);

    /**
     * Target of BasePresenter.setSelected2, with vendorId and isSelected passed in order.
     */
    void setSelected3(String vendorId, boolean isSelected);

    /**
     * Target of BasePresenter.dismiss.
     */
    void dismiss2();
}
