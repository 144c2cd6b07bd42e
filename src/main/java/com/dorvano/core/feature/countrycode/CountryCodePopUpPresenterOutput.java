/*
 * Defines the callback contract for a country-code pop-up as an interface over
 * BasePresenterOutput. Most of its methods restate inherited ones with @Override without changing
 * their signatures. Only two are new: one receives a list of CountryDTO entries and one closes the
 * pop-up. An implementer must therefore supply every BasePresenterOutput callback as well as these
 * two.
 */
package com.dorvano.core.feature.countrycode;

import androidx.annotation.Nullable;

import com.dorvano.common.feature.base.BasePresenterOutput;
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.core.domain.model.MarketProductCountChangeModel;
import com.dorvano.core.domain.model.dto.CountryDTO;

import java.util.ArrayList;
import java.util.List;

public interface CountryCodePopUpPresenterOutput extends BasePresenterOutput {

    @Override
    void onLoadingStarted();

    @Override
    void onLoadingEnded();

    @Override
    void openDeeplink(DeeplinkActionBO deeplinkAction, @Nullable String text, @Nullable String extraText);

    @Override
    void showErrorMessage(String text);

    @Override
    void showAlertMessage(String message);

    @Override
    void showWarning(String message);

    @Override
    void onRefresh();

    @Override
    void showSnackbar(String title);

    @Override
    void showDialog(String title, String message, boolean cancelable);

    @Override
    void setBadgeCount(int count);

    @Override
    void handleDeeplink(DeeplinkActionBO deeplinkAction);

    @Override
    void updateBasketProgress(BasketProgressStatusVariant.BasketProgressBarStatus status);

    @Override
    void hideProgress(int count);

    @Override
    void logEvent(String text, int count, String firstValue, String secondValue);

    @Override
    void navigateTo(String text);

    /**
     * Declared here rather than inherited, so it is specific to this contract. The argument is a
     * List of CountryDTO, unlike updateProducts, which takes an ArrayList.
     */
    void showCountries(List<CountryDTO> countries);

    /**
     * Takes no arguments and returns nothing, so whatever state the pop-up needs when it closes
     * must already be held by the implementer.
     */
    void closePopUp();

    @Override
    void onStatusChanged(String tag, boolean status);

    @Override
    void clearState();

    @Override
    void updateProductCount(MarketProductCountChangeModel marketProductCountChangeModel);

    @Override
    void updateProducts(ArrayList<com.dorvano.core.domain.model.business.ProductBO> products);

    @Override
    void showBanner(String message);

    @Override
    void updateMarketCount(MarketProductCountChangeModel model);

    @Override
    void showCount(String id, int count);

    @Override
    void setSelected3(String id, boolean isSelected);

    @Override
    void dismiss2();
}
