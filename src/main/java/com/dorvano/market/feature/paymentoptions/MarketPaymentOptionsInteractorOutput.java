/*
 * Declares what the market payment-options interactor reports back. Every method carries
 * @Override, so the interface adds no abstract methods of its own. It re-declares those of
 * BasePaymentOptionsInteractorOutput under a market-specific type. An implementation receives
 * loading and progress signals, the loaded payment data, errors, basket and product count updates,
 * and deeplink requests. The prompt methods return a WaitingThread, while all the others are void.
 * Since @Override binds each signature to the base interface, changing one here without changing
 * it there fails to compile.
 */
package com.dorvano.market.feature.paymentoptions;

import androidx.annotation.Nullable;

import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant;
import com.dorvano.common.feature.paymentoptions.BasePaymentOptionsInteractorOutput;
import com.dorvano.common.util.PromptFactory;
import com.dorvano.common.util.WaitingThread;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.core.domain.model.MarketProductCountChangeModel;
import com.dorvano.core.domain.model.business.BkmBO;
import com.dorvano.core.domain.model.business.IssuerModelBO;
import com.dorvano.core.domain.model.business.MultinetBO;
import com.dorvano.core.domain.model.business.PaymentOptionBO;
import com.dorvano.core.domain.model.business.ProductBO;
import com.dorvano.core.domain.model.business.SodexoBO;
import com.dorvano.core.domain.model.business.TicketBO;
import com.dorvano.getirfood.domain.model.dto.VirtualStamp;

import java.util.ArrayList;

public interface MarketPaymentOptionsInteractorOutput extends BasePaymentOptionsInteractorOutput {
    @Override
    void onLoadingStarted();

    @Override
    void onProgressStart();

    @Override
    void onProgressEnd();

    @Override
    void onLoadingChanged(boolean loading);

    @Override
    void onErrorReceived(boolean retryable, String message);

    /**
     * Delivers the whole loaded state in one call. The implementation gets the option list, the
     * issuer models, the isBkmEnabled flag, the provider-specific info objects and the CPF and tax
     * fields together, rather than through separate callbacks.
     */
    @Override
    void onPaymentOptionsLoaded(int selectedIndex,
                                boolean isFromCache,
                                ArrayList<PaymentOptionBO> paymentOptions,
                                ArrayList<IssuerModelBO> issuerModelArrayList,
                                boolean isBkmEnabled,
                                BkmBO bkmInfo,
                                SodexoBO sodexoInfo,
                                TicketBO ticketInfo,
                                MultinetBO multinetInfo,
                                boolean isCPF,
                                String cpfNumber,
                                String taxDocument,
                                int taxPrice);

    @Override
    void onEmptyOptions();

    @Override
    void onLoadingEnded();

    @Override
    void clearState();

    @Override
    void onRefresh();

    @Override
    void showWarning(String warningMessage);

    @Override
    void dismiss();

    @Override
    void handleDeeplink(DeeplinkActionBO deeplinkActionBO);

    @Override
    void updateBasketProgress(BasketProgressStatusVariant.BasketProgressBarStatus status);
    @Override
    void setSelected2(String screenSource, boolean backPressed);
    @Override
    void showCount(String origin, int count);
    @Override
    void updateMarketCount(MarketProductCountChangeModel model);
    @Override
    void showBanner(String screenSource);
    @Override
    void updateProducts(ArrayList<ProductBO> products);
    @Override
    void updateProductCount(MarketProductCountChangeModel model);

    /**
     * This and the following prompt methods return a WaitingThread instead of void, so the caller
     * receives an object for each prompt it asks for. The click and image-load callbacks use
     * PromptFactory's nested callback types.
     */
    @Override
    WaitingThread showPromptWithImage(PromptModel promptModel, PromptFactory.PromptClickCallback clickCallback,
                                      PromptFactory.PromptImageLoadCallback imageLoadCallback);

    @Override
    WaitingThread showPromptWithIcon(PromptModel promptModel, String text,
                                     PromptFactory.PromptClickCallback clickCallback);

    /**
     * Error prompts are picked by an int code. This variant takes a click callback, while the
     * plain showErrorPrompt below offers no click hook.
     */
    @Override
    WaitingThread showErrorPromptWithCallback(int code, PromptFactory.PromptClickCallback clickCallback);

    @Override
    WaitingThread showErrorPrompt(int code);

    @Override
    WaitingThread showPrompt(PromptModel promptModel);

    @Override
    WaitingThread showPromptWithClick(PromptModel promptModel, PromptFactory.PromptClickCallback clickCallback);

    @Override
    WaitingThread showVirtualStamp(VirtualStamp virtualStamp, PromptFactory.PromptClickCallback clickCallback);

    @Override
    void showDialog(String header, String message, boolean cancelable);

    @Override
    void showSnackbar(String message);

    @Override
    void showAlertMessage(String message);

    @Override
    void setBadgeCount(int index);

    @Override
    void showInfoMessage(String destination);

    @Override
    void openDeeplink(DeeplinkActionBO deeplinkActionBO, @Nullable String firstParam,
                                  @Nullable String secondParam);

    @Override
    void onStatusChanged(String message, boolean flag);
}
