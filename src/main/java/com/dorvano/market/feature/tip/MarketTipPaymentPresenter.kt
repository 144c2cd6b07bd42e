/*
 * Turns interactor callbacks for the tip payment screen into calls on a weakly held output, and
 * does nothing when that output has been released. Most callbacks forward their arguments
 * unchanged. A few build prompts from resource strings and show them through the base presenter.
 * The main work is in showPaymentMethods, which builds the option list the output shows: it keeps
 * a newly added card, restores the last selection, appends the add-card and BKM entries, makes
 * sure something is selected and sorts by priority.
 */
package com.dorvano.market.feature.tip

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

/**
 * mOutput is held weakly, so every callback reads it again and treats a released output as "do
 * nothing".
 */
class MarketTipPaymentPresenter(
    mainThread: MainThread?, baseOutput: WeakReference<BasePresenterOutput>?,
    private val mOutput: WeakReference<MarketTipPaymentPresenterOutput>,
    promptFactory: PromptFactory?, resourceHelper: ResourceHelper?, logger: Logger?
) : BasePresenter(mainThread, baseOutput, promptFactory, resourceHelper, logger),
    MarketTipPaymentInteractorOutput {

    /**
     * The output instance is only checked for presence; the prompt with id -518 is raised through
     * the base presenter, not through mOutput.
     */
    override fun showPaymentSuccess() {
        mOutput.get()?.let {
            showErrorPrompt(-518)
        }
    }

    /**
     * Builds the tipping-agreement warning with an OK button and shows it as prompt -229. The
     * caller's click callback is attached, so it receives the user's response.
     */
    override fun setPromptCallback(promptClickCallback: PromptFactory.PromptClickCallback?) {
        mOutput.get()?.let {
            val desc = DialogBO().apply {
                this.message = resourceHelper.getStringByName("gadialog_tippingAgreementWarning")
                this.positiveButton.text = resourceHelper.getStringByName("gadialog_buttonOK")
            }
            showPromptWithClick(PromptModel(-229, desc, null), promptClickCallback)
        }
    }

    override fun showPaymentPending() {

    }

    override fun showCardList() {
        mOutput.get()?.onPaymentFlowClosed()
    }

    override fun clearPaymentOptions() {
        mOutput.get()?.onPaymentOptionsEmpty()
    }

    override fun showEmptyState() {
        mOutput.get()?.onPaymentLoadFinished()
    }

    override fun showAddCard() {

    }

    override fun showCardDeleted(cardName: String?) {

    }

    override fun onCardDeleted(selectedCardDeleted: Boolean) {
        mOutput.get()?.onCardDeletionResult(selectedCardDeleted)
    }

    override fun showDebitCardLimitWarning(shouldShow: Boolean, debitCardLimitWarningText: String?) {
        mOutput.get()?.showDebitCardLimitWarning(shouldShow, debitCardLimitWarningText)
    }


    /**
     * No timer runs here; the interval is only handed to the output to display.
     */
    override fun startTimer(interval: Int) {
        mOutput.get()?.showInterval(interval)
    }

    override fun dismissPrompt() {
        mOutput.get()?.onPaymentOptionsShown()
    }

    /**
     * Null prompt, icon and restart flag values are passed on as they are.
     */
    override fun showPromptWithRestart(promptModel: PromptModel?, bigIconName: String?, shouldRestartOnNegative: Boolean?) {
        mOutput.get()?.showPromptRestartOnNegative(promptModel, bigIconName, shouldRestartOnNegative)
    }

    override fun showPromptWithIconOnly(promptModel: PromptModel?, bigIconName: String?) {
        mOutput.get()?.showPrompt(promptModel, bigIconName)
    }

    /**
     * The purchase callback is handed on unchanged; this presenter never invokes it.
     */
    override fun show3dSecure(
        newDialogId: Int,
        token: String,
        authentication3dUrl: String?,
        purchaseCallback: PaymentHelper.PurchaseCallback
    ) {
        mOutput.get()?.proceedWithThreeDSecure(newDialogId, token, authentication3dUrl, purchaseCallback)
    }

    override fun showPaymentType(type: Int?) {
        mOutput.get()?.onPaymentTypeChanged(type)
    }

    override fun showPaymentOptions() {
        mOutput.get()?.onPaymentDialogShown()
    }

    /**
     * Builds the final option list in a fixed order: previous selection, add-card entry, BKM
     * entry, fallback selection, then priority sort. Each later step relies on the entries added
     * before it.
     */
    override fun showPaymentMethods(
        activePaymentMethod: Int,
        isNewCardAddedOnCheckout: Boolean,
        paymentOptions: ArrayList<PaymentOptionBO>?,
        issuers: ArrayList<IssuerModelBO>?,
        bkm: BkmBO?,
        isSelection: Boolean,
        lastSelectedPaymentMethod: Int,
        lastSelectedCardName: String?,
        masterPassButtonText: String?
    ) {
        // A null or empty input gets a fresh list. Otherwise this is the caller's own list, so the
        // removals, insertions and isSelected changes below also change the caller's list.
        val list: ArrayList<PaymentOptionBO> = if (!paymentOptions.isNullOrEmpty()) paymentOptions else arrayListOf()
        if (mOutput.get() != null) {
            // After a card is added during checkout, only the first option is shown and the rest
            // of the list building is skipped.
            if (isNewCardAddedOnCheckout && list.isNotEmpty()) {
                mOutput.get()?.showSelectedPaymentOption(list[0])
                return
            }

            /* remember previous selection */
            if (isSelection && !lastSelectedCardName.isNullOrEmpty() && lastSelectedPaymentMethod == 1) {
                // Picks the first entry that is either prioritised or named like the last
                // selection. For [A(prioritised), B "Gold"] with last name "Gold", A is picked
                // because it comes first.
                val lastMasterPass = list.find { it.isPrioritisedCard || it.name == lastSelectedCardName }
                if (lastMasterPass != null) {
                    list.remove(lastMasterPass)
                    lastMasterPass.isSelected = true
                    list.add(0, lastMasterPass)
                } else if (list.size > 0) {
                    list[0].isSelected = true
                }
            }

            // A non-empty button text from the caller replaces the default add-card label.
            val addCardText = if (masterPassButtonText.isNullOrEmpty()) resourceHelper.getStringByName(
                "paymentoptions_itemAddCardText"
            ) else masterPassButtonText
            val addCardOption = PaymentOptionBO(addCardText, -1)
            // The add-card entry goes at the end here; the BKM steps below place their entries
            // relative to it.
            list.add(addCardOption)

            // Without a BKM model, or when it is disabled, no BKM entry is added.
            bkm?.apply {
                if (isEnable) {
                    if (!isBKMLinked) {
                        // An unlinked BKM account gets an "add card with BKM" entry after the
                        // add-card entry.
                        list.add(
                            PaymentOptionBO(
                                resourceHelper.getStringByName("paymentoptions_itemAddCardWithBkmText"),
                                2
                            )
                        )
                    } else {
                        // The BKM Express option is inserted at the add-card entry's position, so
                        // it sits just before it. For example, [B, A, AddCard] becomes [B, A,
                        // BkmExpress, AddCard].
                        val addCardIndex = list.indexOf(addCardOption)
                        val bkmExpressOption = PaymentOptionBO(
                            resourceHelper.getStringByName("paymentoptions_itemBkmExpressText"),
                            maskedPan,
                            1,
                            priority,
                            isPrioritisedCard
                        )
                        // When BKM was the last method used, every other selection is cleared so
                        // BKM Express is the only selected entry.
                        if (lastSelectedPaymentMethod == 2) {
                            list.onEach { it.isSelected = false }
                            bkmExpressOption.isSelected = true
                        }
                        list.add(addCardIndex, bkmExpressOption)
                    }
                }
            }
            if (list.find { it.isSelected } == null) {
                // With only one entry, which is the add-card entry, nothing is preselected.
                if (list.size > 1) list[0].isSelected = true
            }

            if (list.size == 0) {
                mOutput.get()?.showNoPaymentOptions()
                return
            } else {
                // sortByDescending is stable, so entries with equal priority keep the order built
                // above, including the selected entry at the front.
                if (list.size > 1) list.sortByDescending { it.priority }
            }

            mOutput.get()?.showPaymentOptions(activePaymentMethod, list)
        }
    }

}
