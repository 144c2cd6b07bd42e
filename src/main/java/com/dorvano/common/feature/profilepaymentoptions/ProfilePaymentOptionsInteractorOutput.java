/*
 * Declares the callbacks the profile payment options interactor uses to drive its view. Except for
 * showPaymentOptions, every member re-declares a BasePaymentOptionsInteractorOutput method with
 * @Override, so one view implementation serves both the shared flow and the profile flow. The
 * prompt methods return a WaitingThread and take PromptFactory callbacks. A callback carries the
 * user's button choice back to the interactor, the way showAddMasterPassLinkDialog uses
 * showPromptWithClick.
 */
package com.dorvano.common.feature.profilepaymentoptions;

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

public interface ProfilePaymentOptionsInteractorOutput extends BasePaymentOptionsInteractorOutput {
    /**
     * Profile-only counterpart of onPaymentOptionsLoaded. It has no otherOptions list and types
     * cards as PaymentOptionBO; the wallet, tab and selection arguments keep the same order.
     */
    void showPaymentOptions(int count, boolean selectedPaymentExists, ArrayList<PaymentOptionBO> cards, boolean paymentOptionsSaved, BkmBO bkmBO, SodexoBO sodexoBO, TicketBO ticketBO, MultinetBO multinetBO, boolean isCardTab, String filteredPaymentOptionId, String selectedCardTokenId, int selectedTabIndex);
    @Override
    void dismiss();

    @Override
    void setSelected2(String filteredId, boolean isSelected);

    @Override
    void onEmptyOptions();

    @Override
    void showCount(String paymentOptionId, int size);

    @Override
    WaitingThread showPromptWithImage(PromptModel promptModel, PromptFactory.PromptClickCallback clickCallback, PromptFactory.PromptImageLoadCallback imageLoadCallback);

    @Override
    WaitingThread showPromptWithIcon(PromptModel promptModel, String text, PromptFactory.PromptClickCallback clickCallback);

    @Override
    WaitingThread showErrorPromptWithCallback(int promptCode, PromptFactory.PromptClickCallback clickCallback);

    /**
     * This works like showErrorPromptWithCallback but takes no click callback, so the caller does
     * not learn which button was pressed.
     */
    @Override
    WaitingThread showErrorPrompt(int promptCode);

    @Override
    WaitingThread showPrompt(PromptModel promptModel);

    /**
     * The interactor passes a method reference that takes an int button index and a String tag as
     * the click callback; it treats index 0 as the positive button.
     */
    @Override
    WaitingThread showPromptWithClick(PromptModel promptModel, PromptFactory.PromptClickCallback clickCallback);

    @Override
    WaitingThread showVirtualStamp(VirtualStamp virtualStamp, PromptFactory.PromptClickCallback clickCallback);

    @Override
    void showDialog(String title, String message, boolean cancelable);

    @Override
    void showWarning(String message);

    @Override
    void handleDeeplink(DeeplinkActionBO deeplinkAction);

    @Override
    void showAlertMessage(String message);

    @Override
    void showBanner(String message);

    @Override
    void setBadgeCount(int resId);

    /**
     * Loading start and end are separate calls here, unlike onLoadingChanged, which passes the
     * state as a flag.
     */
    @Override
    void onLoadingStarted();

    @Override
    void showInfoMessage(String message);

    /**
     * Both extra parameters may be null; handleDeeplink takes the action alone.
     */
    @Override
    void openDeeplink(DeeplinkActionBO deeplinkAction, @Nullable String firstParam, @Nullable String secondParam);

    @Override
    void onLoadingEnded();

    @Override
    void updateBasketProgress(BasketProgressStatusVariant.BasketProgressBarStatus status);

    @Override
    void onProgressEnd();

    @Override
    void onStatusChanged(String id, boolean isSelected);

    /**
     * The interactor calls this when the user confirms the MasterPass link dialog.
     */
    @Override
    void onProgressStart();

    /**
     * The profile interactor calls this with false from updateAddCardButton, and that call is the
     * whole body of that method.
     */
    @Override
    void onLoadingChanged(boolean isLoading);

    @Override
    void onErrorReceived(boolean isVisible, String text);

    /**
     * cards holds PaymentOptionBO and otherOptions IssuerModelBO elements, as in the base output.
     */
    @Override
    void onPaymentOptionsLoaded(int count, boolean selectedPaymentExists, ArrayList<PaymentOptionBO> cards, ArrayList<IssuerModelBO> otherOptions, boolean paymentOptionsSaved, BkmBO bkmBO, SodexoBO sodexoBO, TicketBO ticketBO, MultinetBO multinetBO, boolean isCardTab, String filteredPaymentOptionId, String selectedCardTokenId, int selectedTabIndex);

    @Override
    void onRefresh();

    @Override
    void updateProductCount(MarketProductCountChangeModel model);

    @Override
    void updateProducts(ArrayList<ProductBO> items);

    @Override
    void showSnackbar(String message);

    @Override
    void updateMarketCount(MarketProductCountChangeModel model);

    @Override
    void clearState();
}
