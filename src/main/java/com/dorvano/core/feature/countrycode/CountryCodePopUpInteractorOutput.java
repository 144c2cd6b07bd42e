/*
 * Declares the callbacks that the country-code interactor reports through. onCountriesLoaded
 * carries the loaded list and onCountriesError signals a failure; these two are the only members
 * not marked @Override. Every other method restates, with @Override, a method of
 * BaseInteractorOutput, covering loading state, messages, prompts, deeplinks, basket progress and
 * product counts. Implementers must therefore supply all of them.
 */
package com.dorvano.core.feature.countrycode;

import androidx.annotation.Nullable;

import com.dorvano.common.feature.base.BaseInteractorOutput;
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant;
import com.dorvano.common.util.PromptFactory;
import com.dorvano.common.util.WaitingThread;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.core.domain.model.MarketProductCountChangeModel;
import com.dorvano.core.domain.model.dto.CountryDTO;
import com.dorvano.getirfood.domain.model.dto.VirtualStamp;

import java.util.ArrayList;
import java.util.List;

public interface CountryCodePopUpInteractorOutput extends BaseInteractorOutput {
    /**
     * Delivers the whole country list in a single call and is the success counterpart of
     * onCountriesError.
     */
    public void onCountriesLoaded(List<CountryDTO> countries);

    @Override
    public void showSnackbar(String message);

    @Override
    public void setBadgeCount(int count);

    @Override
    public void onLoadingEnded();

    @Override
    public void showAlertMessage(String message);

    /**
     * Module name and tag may be null, while the deeplinkActionB parameter carries no nullability
     * annotation.
     */
    @Override
    public void openDeeplink(DeeplinkActionBO deeplinkActionB, @Nullable String moduleName, @Nullable String tag);

    @Override
    public void onLoadingStarted();

    @Override
    public void updateBasketProgress(BasketProgressStatusVariant.BasketProgressBarStatus basketProgressBarStatus);

    @Override
    public void onRefresh();

    @Override
    public void onStatusChanged(String tagName, boolean visible);

    /**
     * Takes no arguments, so only the fact of failure reaches the implementer and no error detail
     * does.
     */
    public void onCountriesError();

    @Override
    public void clearState();

    @Override
    public void updateProductCount(MarketProductCountChangeModel marketProductCountChangeModel);

    /**
     * Requires the concrete ArrayList type rather than List, and names ProductBO by its full
     * package because that type is not imported.
     */
    @Override
    public void updateProducts(ArrayList<com.dorvano.core.domain.model.business.ProductBO> marketProductCountChanges);

    @Override
    public void showBanner(String message);

    @Override
    public void updateMarketCount(MarketProductCountChangeModel marketProductCountChangeModel);

    @Override
    public void showCount(String text, int countProduct);

    @Override
    public void setSelected2(String shopId, boolean change);

    @Override
    public void dismiss();

    @Override
    public void showInfoMessage(String message);

    @Override
    public void showWarning(String message);

    /**
     * Like the other prompt methods, this returns a WaitingThread, and user clicks are reported
     * through the supplied callback.
     */
    @Override
    public WaitingThread showErrorPromptWithCallback(int messageId, PromptFactory.PromptClickCallback callback);

    @Override
    public WaitingThread showErrorPrompt(int theMessage);

    @Override
    public WaitingThread showPromptWithClick(PromptModel promptModel, PromptFactory.PromptClickCallback clickCallback);

    @Override
    public WaitingThread showPromptWithIcon(PromptModel promptModel, String errorMessage, PromptFactory.PromptClickCallback clickCallback);

    @Override
    public WaitingThread showVirtualStamp(VirtualStamp virtualStamp, PromptFactory.PromptClickCallback clickCallback);

    @Override
    public WaitingThread showPrompt(PromptModel promptModel);

    @Override
    public void handleDeeplink(DeeplinkActionBO deeplinkActionB);

    /**
     * Written without the public keyword, but interface methods are implicitly public, so this
     * matches the other declarations.
     */
    @Override
    void showDialog(String title, String message, boolean isCancelable);

    @Override
    WaitingThread showPromptWithImage(PromptModel promptModel, PromptFactory.PromptClickCallback clickCallback, PromptFactory.PromptImageLoadCallback imageLoadCallback);

}
