/*
 * Declares the calls a presenter makes on the country-code pop-up screen. Nearly every method
 * carries @Override, which Java accepts only if BasePresenterOutput already declares it, so
 * restating them adds no behavior and keeps this type aligned with the base contract.
 * showCountries and dismiss3 have no @Override and make up the screen-specific part, with
 * showCountries handing over the list the screen renders.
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
    void refreshScreen();

    @Override
    void closeScreen();

    @Override
    void handleDeeplink(DeeplinkActionBO deeplinkAction, @Nullable String text, @Nullable String extraText);

    @Override
    void showText(String text);

    @Override
    void showErrorText(String message);

    @Override
    void showInfoText(String message);

    @Override
    void resetScreen();

    @Override
    void setScreenTitle(String title);

    @Override
    void showDialog(String title, String message, boolean cancelable);

    @Override
    void updateBadgeCount(int count);

    @Override
    void runDeeplinkAction(DeeplinkActionBO deeplinkAction);

    @Override
    void updateBasketProgressStatus(BasketProgressStatusVariant.BasketProgressBarStatus status);

    @Override
    void updateItemCount(int count);

    @Override
    void showProductInfo(String text, int count, String firstValue, String secondValue);

    @Override
    void showToast(String text);

    /**
     * Delivers the countries to display; CountryRecyclerViewAdapter reads each CountryDTO's name,
     * flag, code and selected flag when it binds a row.
     */
    void showCountries(List<CountryDTO> countries);

    void dismiss3();

    @Override
    void setLoadingVisible(String tag, boolean status);

    @Override
    void clearState();

    @Override
    void updateProductCount(MarketProductCountChangeModel marketProductCountChangeModel);

    @Override
    void updateProducts(ArrayList products);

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
