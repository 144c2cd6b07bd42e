/*
 * Declares the callbacks through which a presenter drives the suggested-product pop-up view, such
 * as loading state, messages, deeplinks, basket progress, product counts and navigation. Most
 * methods carry @Override, so they restate methods inherited from BasePresenterOutput. Two
 * methods, showSuggestionsError and openProductDetail, are added here.
 */
package com.dorvano.market.feature.suggestproduct;

import androidx.annotation.Nullable;

import com.dorvano.common.feature.base.BasePresenterOutput;
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.core.domain.model.MarketProductCountChangeModel;

import java.util.ArrayList;

/**
 * An implementing view must supply every method below, whether inherited or new.
 */
public interface SuggestProductPopUpPresenterOutput extends BasePresenterOutput {

    @Override
    void onLoadingStarted();

    @Override
    void onLoadingEnded();

    @Override
    void openDeeplink(DeeplinkActionBO deeplinkActionBO, @Nullable String banner_image, @Nullable String banner_name);

    @Override
    void showErrorMessage(String errorMessage);

    @Override
    void showAlertMessage(String message);

    @Override
    void showWarning(String warning);

    @Override
    void onRefresh();

    @Override
    void showSnackbar(String warning);

    @Override
    void showDialog(String header, String message, boolean cancelable);

    @Override
    void setBadgeCount(int count);

    @Override
    void handleDeeplink(DeeplinkActionBO deeplinkActionBO);

    @Override
    void updateBasketProgress(BasketProgressStatusVariant.BasketProgressBarStatus basketProgressBarStatus);

    @Override
    void hideProgress(int basket);

    @Override
    void logEvent(String categoryName, int actionName, String screenName, String props);

    @Override
    void navigateTo(String searchItemId);

    void showSuggestionsError();

    @Override
    void onStatusChanged(String s, boolean showLoading);

    /**
     * Also new here; the product is passed only by its string id.
     */
    void openProductDetail(String productId);

    @Override
    void clearState();

    @Override
    void updateProductCount(MarketProductCountChangeModel productCountChangeBO);

    /**
     * The list is a raw ArrayList, so its element type is not checked at compile time.
     */
    @Override
    void updateProducts(ArrayList productList);

    @Override
    void showBanner(String superModuleIdentifier);

    @Override
    void updateMarketCount(MarketProductCountChangeModel productCountChangeBO);

    @Override
    void showCount(String itemId, int itemCount);

    @Override
    void setSelected3(String itemId, boolean selected);

    @Override
    void dismiss2();
}
