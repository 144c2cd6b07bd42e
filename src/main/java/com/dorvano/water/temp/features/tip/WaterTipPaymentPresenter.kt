/*
 * Turns the tip payment interactor's results into calls on the tip payment view. The view is held
 * only through a WeakReference, so each call does nothing once the view is gone. Most methods
 * forward directly, some map to differently named view actions, and a few have empty bodies.
 * showPaymentOptions builds the list the user sees: it applies the last selection, appends an
 * add-card option and any BKM option, makes sure one option is selected, and then sorts by
 * priority.
 */
package com.dorvano.water.temp.features.tip

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenter
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.core.domain.model.business.BkmBO
import com.dorvano.core.domain.model.business.IssuerModelBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import java.lang.ref.WeakReference

class WaterTipPaymentPresenter(
    mainThread: MainThread?,
    baseOutput: WeakReference<BasePresenterOutput?>?,
    private val mOutput: WeakReference<WaterTipPaymentPresenterOutput?>,
    promptFactory: PromptFactory?,
    resourceHelper: ResourceHelper?,
    logger: Logger?
) : BasePresenter(
    mainThread,
    baseOutput,
    promptFactory,
    resourceHelper,
    logger
), WaterTipPaymentInteractorOutput {
    override fun finishPayment() {
        mOutput.get()?.showTipSaved()
    }

    override fun clearPaymentState() {

    }

    override fun selectCardByName(cardName: String?) {

    }

    override fun startThreeDsPayment(
        newDialogId: Int,
        token: String,
        authentication3dUrl: String?,
        purchaseCallback: PaymentHelper.PurchaseCallback
    ) {
        mOutput.get()?.start3dSecureChallenge(newDialogId, token, authentication3dUrl, purchaseCallback)
    }

    override fun resetPaymentState() {
        // The view is only checked for presence; the error prompt itself goes through
        // BasePresenter's showErrorPrompt with a fixed code.
        mOutput.get()?.let {
            showErrorPrompt(-518)
        }
    }

    override fun showAgreementWarning(promptClickCallback: PromptFactory.PromptClickCallback?) {
        // Builds a one-button dialog from resource strings looked up by name and routes the user's
        // click to promptClickCallback.
        if (mOutput.get() != null) {
            val dialogBO = DialogBO()
            dialogBO.message = resourceHelper.getStringByName("gadialog_tippingAgreementWarning")
            dialogBO.positiveButton.text = resourceHelper.getStringByName("gadialog_buttonOK")
            showPromptWithClick(PromptModel(-229, dialogBO, null), promptClickCallback)
        }
    }

    override fun onPaymentFinished() {

    }

    override fun showCardList() {
        mOutput.get()?.showCardList()
    }

    override fun hidePaymentMethods() {
        // A hide request is shown as the view's order-complete screen.
        mOutput.get()?.showOrderComplete()
    }

    override fun handleSelectedCardDeleted(selectedCardDeleted: Boolean) {
        mOutput.get()?.onSavedCardDeleted(selectedCardDeleted)
    }

    override fun setDebitCardLimitWarning(shouldShow: Boolean, debitCardLimitWarningText: String?) {
        mOutput.get()?.showDebitCardLimitWarning(shouldShow, debitCardLimitWarningText)
    }

    override fun onCardSelectionChanged() {
        // A change in card selection is shown as the view's empty-cart state.
        mOutput.get()?.showEmptyCart()
    }

    override fun showPromptWithRestart(
        promptModel: PromptModel?,
        bigIconName: String?,
        shouldRestartOnNegative: Boolean?
    ) {
        mOutput.get()?.showPrompt(promptModel, bigIconName, shouldRestartOnNegative)
    }

    override fun showPromptOnly(promptModel: PromptModel?, bigIconName: String?) {
        mOutput.get()?.showDialogPrompt(promptModel, bigIconName)
    }

    override fun onPaymentOptionsUpdated() {
        // An update to the options leads to the view's success page.
        mOutput.get()?.showSuccessPage()
    }

    override fun showPaymentOptions(
        activePaymentMethod: Int,
        isNewCardAddedOnCheckout: Boolean,
        paymentOptions: java.util.ArrayList<PaymentOptionBO>?,
        issuers: java.util.ArrayList<IssuerModelBO>?,
        bkm: BkmBO?,
        isSelection: Boolean,
        lastSelectedPaymentMethod: Int,
        lastSelectedCardName: String?,
        additionalButtonText: String?
    ) {

        // When paymentOptions has items, options is the same list object, so the reordering and
        // additions below also change the caller's list; otherwise a new empty list is used.
        var options: ArrayList<PaymentOptionBO>
        if (!paymentOptions.isNullOrEmpty()) {
            options = paymentOptions
        } else {
            options = ArrayList<PaymentOptionBO>()
        }

        if (mOutput.get() != null) {
            // A freshly added card goes straight to the selected option
            if (isNewCardAddedOnCheckout && options.isNotEmpty()) {
                mOutput.get()?.showSelectedPaymentOption(options[0])
                return
            }
            // Move the prioritised or previously chosen card to the top and select it
            if (isSelection && lastSelectedCardName != null && !lastSelectedCardName.isEmpty() && lastSelectedPaymentMethod == 1) {
                // find returns the first option in list order that is either prioritised or
                // matches the name, so a prioritised card earlier in the list wins over a name
                // match further down.
                val savedCard: PaymentOptionBO? = options.find { savedCard ->
                    savedCard.isPrioritisedCard || savedCard.name == lastSelectedCardName
                }
                // If nothing matches, the first option is selected instead; an empty list is left
                // unchanged.
                if (savedCard != null) {
                    options.remove(savedCard)
                    savedCard.isSelected = true
                    options.add(0, savedCard)
                } else if (options.isNotEmpty()) options[0].isSelected = true
            }

            // A null or empty additionalButtonText falls back to the default label looked up by
            // name.
            val addCardText =
                if (additionalButtonText == null || additionalButtonText.isEmpty()) resourceHelper.getStringByName("paymentoptions_itemAddCardText") else additionalButtonText
            val addCardBO: PaymentOptionBO =
                PaymentOptionBO(addCardText, -1)
            // The add-card option is always appended here, so options is never empty from this
            // point on.
            options.add(addCardBO)



            if (bkm != null && bkm.isEnable) {
                if (!bkm.isBKMLinked) {
                    val bkmCardBo: PaymentOptionBO =
                        PaymentOptionBO(
                            resourceHelper.getStringByName("paymentoptions_itemAddCardWithBkmText"),
                            2
                        )
                    options.add(bkmCardBo)
                } else {
                    // The linked BKM card is placed right before the add-card option
                    val index =
                        options.indexOf(addCardBO)
                    val bkmCardBo = PaymentOptionBO(
                        resourceHelper.getStringByName("paymentoptions_itemBkmExpressText"),
                        bkm.maskedPan,
                        1,
                        bkm.priority,
                        bkm.isPrioritisedCard
                    )
                    // When the last method was 2, every earlier selection is cleared, so the BKM
                    // card becomes the only selected option.
                    if (lastSelectedPaymentMethod == 2) {

                        options.forEach { it.isSelected = false }
                        bkmCardBo.isSelected = true
                    }
                    // For example, [A, B, AddCard] becomes [A, B, BKM, AddCard].
                    options.add(index, bkmCardBo)
                }
            }

            var isDefaultSelected = false
            for (option in options) {
                if (option.isSelected) {
                    isDefaultSelected = true
                    break
                }
            }
            if (!isDefaultSelected) {
                // With nothing selected, the first option is selected only when there are at least
                // two; for example, an empty input with an unlinked BKM gives [AddCard, BKM] and
                // selects AddCard.
                if (options.size > 1) options[0].isSelected =
                    true
            }

            if (options.size == 0) {
                mOutput.get()?.refreshPaymentOptions()
            } else {
                // Sorting happens after selection, so a card moved to the top above can move down
                // again; sortByDescending is stable, so options with equal priority keep their
                // current order.
                if (options.size > 1) options.sortByDescending { it.priority }

                // The view receives the sorted list together with activePaymentMethod as it was
                // passed in.
                mOutput.get()
                    ?.showPaymentOptions(
                        activePaymentMethod,
                        options
                    )
            }

        }
    }
}
