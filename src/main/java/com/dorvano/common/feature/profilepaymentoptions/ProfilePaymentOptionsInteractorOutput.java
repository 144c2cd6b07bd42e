/*
 * Lists the callbacks the interactor uses to send state back to the screen: payment lists,
 * selection marks, prompts, messages, progress and closing. Only showPaymentOptions is declared
 * first here, and every other member re-declares one from BasePaymentOptionsInteractorOutput.
 * ProfilePaymentOptionsInteractor calls onLoadingChanged, onProgressStart and showPromptWithClick
 * from this set.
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
import com.dorvano.core.domain.model.business.MultinetBO;
import com.dorvano.core.domain.model.business.PaymentOptionBO;
import com.dorvano.core.domain.model.business.SodexoBO;
import com.dorvano.core.domain.model.business.TicketBO;
import com.dorvano.getirfood.domain.model.dto.VirtualStamp;

import java.util.ArrayList;

public interface ProfilePaymentOptionsInteractorOutput extends BasePaymentOptionsInteractorOutput {
    /**
     * Takes the same arguments as showBasePaymentOptions except otherOptions, and types cards as
     * PaymentOptionBO. The count, selection flags, the four business objects, tab state and ids
     * all travel together in one call.
     */
    void showPaymentOptions(int count, boolean selectedPaymentExists, ArrayList<PaymentOptionBO> cards, boolean paymentOptionsSaved, BkmBO bkmBO, SodexoBO sodexoBO, TicketBO ticketBO, MultinetBO multinetBO, boolean isCardTab, String filteredPaymentOptionId, String selectedCardTokenId, int selectedTabIndex);
    @Override
    void dismiss();

    /**
     * Both setSelected2 and setSelected take an id and a flag. This one names its id filteredId.
     */
    @Override
    void setSelected2(String filteredId, boolean isSelected);

    @Override
    void onEmptyOptions();

    @Override
    void showCount(String paymentOptionId, int size);

    /**
     * Every prompt method returns a WaitingThread. Click handling goes through
     * PromptFactory.PromptClickCallback.
     */
    @Override
    WaitingThread showPromptWithImage(PromptModel promptModel, PromptFactory.PromptClickCallback clickCallback, PromptFactory.PromptImageLoadCallback imageLoadCallback);

    @Override
    WaitingThread showPromptWithText(PromptModel promptModel, String text, PromptFactory.PromptClickCallback clickCallback);

    @Override
    WaitingThread showPromptByCodeWithClick(int promptCode, PromptFactory.PromptClickCallback clickCallback);

    @Override
    WaitingThread showPromptByCode(int promptCode);

    @Override
    WaitingThread showPrompt(PromptModel promptModel);

    /**
     * showAddMasterPassLinkDialog uses this method. Its callback gets the clicked index and a tag,
     * and index 0 starts progress there.
     */
    @Override
    WaitingThread showPromptWithClick(PromptModel promptModel, PromptFactory.PromptClickCallback clickCallback);

    @Override
    WaitingThread showVirtualStampPrompt(VirtualStamp virtualStamp, PromptFactory.PromptClickCallback clickCallback);

    @Override
    void showAlert(String title, String message, boolean cancelable);

    @Override
    void showToast(String message);

    @Override
    void handleDeeplink(DeeplinkActionBO deeplinkAction);

    @Override
    void showErrorMessage(String message);

    @Override
    void showWarningMessage(String message);

    @Override
    void showMessageByResId(int resId);

    @Override
    void hideKeyboard();

    @Override
    void showInfoMessage(String message);

    @Override
    void handleDeeplinkWithParams(DeeplinkActionBO deeplinkAction, @Nullable String firstParam, @Nullable String secondParam);

    @Override
    void resetView();

    @Override
    void updateBasketProgressBar(BasketProgressStatusVariant.BasketProgressBarStatus status);

    @Override
    void onProgressEnd();

    @Override
    void setSelected(String id, boolean isSelected);

    /**
     * onMasterPassLinkDialogResult calls this when the positive button, index 0, is chosen.
     */
    @Override
    void onProgressStart();

    /**
     * updateAddCardButton calls this with false.
     */
    @Override
    void onLoadingChanged(boolean isLoading);

    @Override
    void setActionButton(boolean isVisible, String text);

    /**
     * cards and otherOptions are raw ArrayLists, so their element types are not checked at compile
     * time through this method.
     */
    @Override
    void showBasePaymentOptions(int count, boolean selectedPaymentExists, ArrayList cards, ArrayList otherOptions, boolean paymentOptionsSaved, BkmBO bkmBO, SodexoBO sodexoBO, TicketBO ticketBO, MultinetBO multinetBO, boolean isCardTab, String filteredPaymentOptionId, String selectedCardTokenId, int selectedTabIndex);

    @Override
    void refreshView();

    @Override
    void onMarketProductAdded(MarketProductCountChangeModel model);

    /**
     * items is a raw ArrayList as well, so any element type compiles here.
     */
    @Override
    void showItems(ArrayList items);

    @Override
    void showSnackbar(String message);

    @Override
    void onMarketProductRemoved(MarketProductCountChangeModel model);

    /**
     * No caller of this method appears in ProfilePaymentOptionsInteractor.
     */
    @Override
    void closeView();
}
