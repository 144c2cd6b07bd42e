/*
 * Callbacks an interactor uses to reach its presenter: dialogs, prompts, deeplinks, loading state,
 * basket progress and product or count updates. BasePresenter implements it by forwarding each
 * call to a weakly held view, and there every prompt method returns a started WaitingThread.
 */
package com.dorvano.common.feature.base;

import androidx.annotation.Nullable;

import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant;
import com.dorvano.common.util.PromptFactory;
import com.dorvano.common.util.WaitingThread;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.core.domain.model.MarketProductCountChangeModel;
import com.dorvano.core.domain.model.business.ProductBO;
import com.dorvano.getirfood.domain.model.dto.VirtualStamp;

import java.util.ArrayList;

public interface BaseInteractorOutput {
    void showDialog(String title, String message, boolean showCancelButton);

    void showWarning(String message);

    void handleDeeplink(DeeplinkActionBO deeplinkAction);

    WaitingThread showPromptWithImage(PromptModel params, PromptFactory.PromptClickCallback clickCallback, PromptFactory.PromptImageLoadCallback loadCallback);

    WaitingThread showPromptWithIcon(PromptModel params, String iconId, PromptFactory.PromptClickCallback clickCallback);

    /**
     * clickCallback may be null; BasePresenter's showErrorPrompt passes null here.
     */
    WaitingThread showErrorPromptWithCallback(int errorCode, PromptFactory.PromptClickCallback clickCallback);

    WaitingThread showErrorPrompt(int errorCode);

    WaitingThread showPrompt(PromptModel params);

    WaitingThread showPromptWithClick(PromptModel params, PromptFactory.PromptClickCallback clickCallback);

    WaitingThread showVirtualStamp(VirtualStamp params, PromptFactory.PromptClickCallback clickCallback);

    void showInfoMessage(String message);

    void showSnackbar(String message);

    void setBadgeCount(int count);

    /**
     * Called from BaseInteractor's loadingCallback when a LOADING_ENDED state arrives;
     * onLoadingStarted is its pair for LOADING_STARTED.
     */
    void onLoadingEnded();

    void showAlertMessage(String message);

    /**
     * source and overrideTableName may be null and are passed to the view unchanged by
     * BasePresenter.
     */
    void openDeeplink(DeeplinkActionBO deeplinkAction, @Nullable String source, @Nullable String overrideTableName);

    void onLoadingStarted();

    void updateBasketProgress(BasketProgressStatusVariant.BasketProgressBarStatus status);

    void onRefresh();

    void onStatusChanged(String value, boolean flag);

    void clearState();

    void updateProductCount(MarketProductCountChangeModel productCountChange);

    void updateProducts(ArrayList<ProductBO> productBOS);

    void showBanner(String vendorId);

    void updateMarketCount(MarketProductCountChangeModel productCountChange);

    void showCount(String vendorId, int productCount);

    /**
     * BasePresenter forwards this to the view's setSelected3.
     */
    void setSelected2(String id, boolean isFav);

    /**
     * BasePresenter forwards this to the view's dismiss2.
     */
    void dismiss();
}
