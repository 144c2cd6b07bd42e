/*
 * Turns interactor results for the tip payment screen into calls on that screen, holding the
 * screen only weakly and doing nothing once it has been collected. Most methods forward a single
 * call straight to the tip output. Prompts go through the BasePresenter helpers, using fixed
 * prompt ids and strings looked up by resource name. The main work is in showPaymentOptions, which
 * orders the options and marks one as selected. It then appends an add-card entry and, when BKM is
 * enabled, a BKM entry, and hands the finished list to the screen.
 */
package com.dorvano.getirartisan.feature.tip

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenter
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.core.domain.model.business.BkmBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import java.lang.ref.WeakReference

/**
 * mOutput is the tip-specific view of the screen. Every call through it goes via get()?, so a
 * collected screen makes that call a no-op.
 */
class ArtisanTipPaymentPresenter(
    mainThread: MainThread?,
    baseOutput: WeakReference<BasePresenterOutput>?,
    val mOutput: WeakReference<ArtisanTipPaymentPresenterOutput>,
    promptFactory: PromptFactory?,
    resourceHelper: ResourceHelper?,
    logger: Logger?,
) : BasePresenter(
    mainThread,
    baseOutput,
    promptFactory,
    resourceHelper,
    logger
), ArtisanTipPaymentInteractorOutput {

    override fun onPaymentCompleted() {
        mOutput.get()?.onPaymentCompleted()
    }

    override fun onPaymentAborted() {
    }

    override fun onCardNameChanged(cardName: String?) {
    }

    override fun openPaymentApp(packageName: String) {
        mOutput.get()?.launchPaymentApp(packageName)
    }

    override fun start3dSecurePurchase(
        newDialogId: Int,
        token: String,
        authentication3dUrl: String?,
        purchaseCallback: PaymentHelper.PurchaseCallback
    ) {
        mOutput.get()?.startPurchaseFlow(newDialogId, token, authentication3dUrl, purchaseCallback)
    }

    /**
     * The prompt is raised through the base class, but only while the screen is still reachable.
     */
    override fun showTipDialog() {
        if (mOutput.get() != null) {
            showErrorPrompt(-518)
        }
    }

    /**
     * Builds the agreement warning from string resources with a single OK button. It passes the
     * caller's callback along, so the caller learns of the click.
     */
    override fun showTippingAgreementWarning(promptClickCallback: PromptFactory.PromptClickCallback?) {
        if (mOutput.get() != null) {
            val dialogBO = DialogBO().apply {
                message = resourceHelper.getStringByName("gadialog_tippingAgreementWarning")
                positiveButton.text = resourceHelper.getStringByName("gadialog_buttonOK")
            }
            val promptModel = PromptModel(-229, dialogBO, null)
            showPromptWithClick(promptModel, promptClickCallback)
        }
    }

    override fun onPaymentOptionsEmpty() {
    }

    override fun showLoadingIndicator() {
        mOutput.get()?.showPaymentError()
    }

    override fun onSelectionReset() {
        mOutput.get()?.showProgress()
    }

    override fun onSelectedCardDeleted(selectedCardDeleted: Boolean) {
        mOutput.get()?.handleSelectedCardDeleted(selectedCardDeleted)
    }

    override fun onDebitCardLimitChanged(shouldShow: Boolean, debitCardLimitWarningText: String?) {
        mOutput.get()?.setDebitCardLimitWarning(shouldShow, debitCardLimitWarningText)
    }

    /**
     * A null list becomes an empty one. A non-empty list is reused, so the caller's own list is
     * changed in place by the reordering and additions below.
     */
    override fun showPaymentOptions(
        activePaymentMethod: Int,
        isNewCardAddedOnCheckout: Boolean,
        paymentOptions: ArrayList<PaymentOptionBO>?,
        bkm: BkmBO?,
        isSelection: Boolean,
        lastSelectedPaymentMethod: Int,
        lastSelectedCardName: String?,
        additionalButtonText: String?
    ) {
        var paymentOptions = paymentOptions
        paymentOptions = if (paymentOptions == null || paymentOptions.isEmpty()) {
            ArrayList()
        } else {
            paymentOptions
        }
        if (mOutput.get() != null) {
            // Right after a card is added during checkout, the first option is shown as the
            // selection and the rest of the list building is skipped.
            if (isNewCardAddedOnCheckout && paymentOptions.isNotEmpty()) {
                mOutput.get()?.showSelectedPaymentOption(paymentOptions[0])
                return
            }
            var selectedBO: PaymentOptionBO? = null

            // Move the prioritised card, or the last selected one, to the top and select it
            if (isSelection && !lastSelectedCardName.isNullOrEmpty()) {
                for (paymentOptionBO in paymentOptions) {
                    // The first match in list order wins, whether it is the prioritised card or
                    // the card named last time. For example, with [A, B prioritised] and last name
                    // A, A is chosen.
                    if (paymentOptionBO.isPrioritisedCard || paymentOptionBO.name == lastSelectedCardName) {
                        selectedBO = paymentOptionBO
                        break
                    }
                }
                if (selectedBO != null) {
                    paymentOptions.remove(selectedBO)
                    selectedBO.isSelected = true
                    paymentOptions.add(0, selectedBO)
                } else {
                    // When a name was given but nothing matched, the head of the list becomes
                    // selected instead.
                    if (paymentOptions.isNotEmpty()) {
                        paymentOptions[0].isSelected = true
                    }
                }
            }
            // The add-card entry goes last at this point. It uses the caller's text when given and
            // the resource string otherwise.
            val addCardOption = PaymentOptionBO(
                if (additionalButtonText.isNullOrEmpty()) {
                    resourceHelper.getStringByName("paymentoptions_itemAddCardText")
                } else {
                    additionalButtonText
                }, -1
            )
            paymentOptions.add(addCardOption)
            if (bkm != null && bkm.isEnable) {
                if (!bkm.isBKMLinked) {
                    // When BKM is not linked, its entry is appended after the add-card entry.
                    val bkmOption = PaymentOptionBO(
                        resourceHelper.getStringByName("paymentoptions_itemAddCardWithBkmText"), 2
                    )
                    paymentOptions.add(bkmOption)
                } else {
                    val bkmOption = PaymentOptionBO(
                        resourceHelper.getStringByName("paymentoptions_itemBkmExpressText"),
                        bkm.maskedPan,
                        1
                    )
                    // For a linked BKM, when the last method was 2, every earlier selection is
                    // cleared so the BKM entry is the only one selected.
                    if (lastSelectedPaymentMethod == 2) {
                        for (paymentOptionBO in paymentOptions) {
                            paymentOptionBO.isSelected = false
                        }
                        bkmOption.isSelected = true
                    }
                    // The linked BKM entry is inserted just before the add-card entry, so [B, A,
                    // add card] becomes [B, A, BKM, add card].
                    paymentOptions.add(paymentOptions.indexOf(addCardOption), bkmOption)
                }
            }
            var isAnySelected = false
            for (paymentOptionBO in paymentOptions) {
                if (paymentOptionBO.isSelected) {
                    isAnySelected = true
                    break
                }
            }
            // A list holding only the add-card entry stays unselected. Any longer list with no
            // selection gets its first entry selected.
            if (paymentOptions.size > 1 && !isAnySelected) {
                paymentOptions[0].isSelected = true
            }
            if (paymentOptions.size == 0) {
                mOutput.get()?.showNoPaymentOptions()
            } else {
                mOutput.get()?.showPaymentOptionList(activePaymentMethod, paymentOptions)
            }
        }
    }

    override fun onPaymentOptionsRequested() {
        mOutput.get()?.showPaymentOptionsLoading()
    }

    override fun showRestartablePrompt(promptModel: PromptModel?, bigIconName: String?, shouldRestartOnNegative: Boolean?) {
        mOutput.get()?.showPromptDialogRestartable(promptModel, bigIconName, shouldRestartOnNegative)
    }

    override fun showPromptDialog(promptModel: PromptModel?, bigIconName: String?) {
        mOutput.get()?.showPromptNotice(promptModel, bigIconName)
    }
}
