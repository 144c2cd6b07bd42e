/*
 * Shows the taxi payment choices: a fixed cash row built in the layout, plus a RecyclerView of
 * card options, and passes the user's choice back to the injected interactor. The presenter drives
 * the screen through the output callbacks below; the activity answers through mOutput and the
 * router. onCreate reads the intent extras, builds the views and asks for a refresh, and each
 * options list that comes back goes to applyPaymentOptionSelection, which picks the selected row.
 * Choices go out through submitPaymentSelection, which sends a change request when a trip id is
 * present and otherwise only finishes. Local broadcasts announce the card or cash choice, and a
 * receiver listens for card registration results.
 */
package com.dorvano.getirtaxi.feature.paymentoptions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.R
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.common.util.TextUtils
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonlibrary.extensions.replaceFragment
import com.dorvano.core.base.CoreBaseFragment
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.MultinetBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.feature.masterpass.v2.ui.OTPFragment
import com.dorvano.core.feature.masterpass.v2.ui.Secure3DFragment
import com.dorvano.databinding.ActivityTaxiPaymentOptionsBinding
import com.dorvano.getirtaxi.data.model.request.ChangePaymentMethodRequest
import com.dorvano.getirtaxi.feature.paymentoptions.adapter.TaxiPaymentOptionRecyclerViewAdapter
import com.dorvano.getirtaxi.domain.model.ErrorActionType
import com.dorvano.getirtaxi.util.dialog.TaxiDialogButtonListener
import com.dorvano.getirtaxi.util.dialog.TaxiDialogFragment
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TaxiPaymentOptionsActivity : Hilt_TaxiPaymentOptionsActivity(), TaxiPaymentOptionsPresenterOutput, TaxiDialogButtonListener {

    /**
     * Interactor that receives every user action and data request; getOutput also hands it to the
     * base class.
     */
    @Inject lateinit var mOutput: TaxiPaymentOptionsInteractorInput
    /**
     * Router used for the registration screen and also as the adapter's item click listener.
     */
    @Inject lateinit var mPaymentOptionsRouter: TaxiPaymentOptionsRouter

    private lateinit var mBinding: ActivityTaxiPaymentOptionsBinding
    var paymentMethod = 0
    /**
     * Defaults to -1 when the extra is missing; it is only used as the first argument to
     * filterPaymentOptions.
     */
    private var masterPassAmount: Long = 0
    private var needsReload = false
    /**
     * Placeholder option with id -1, built in showNoOptions when the selected card was deleted and
     * cleared by every onPaymentOptionSelected call.
     */
    private var addCardOption: PaymentOptionBO? = null
    private val localBroadcastManager = LocalBroadcastManager.getInstance(this)

    /**
     * Set by setLoading and cleared by the receiver or by showNoOptions, so showNoOptions handles
     * a pending result at most once.
     */
    private var pendingMasterPassResult = false
    /**
     * Set on either register-success broadcast; it forces the card branch of
     * applyPaymentOptionSelection once and is then reset there.
     */
    private var masterPassRegistered = false
    private var adapter: TaxiPaymentOptionRecyclerViewAdapter? = null
    /**
     * -1 when absent; the value 7 makes onPaymentOptionSelected finish after every selection.
     */
    private var sourcePageId = 0
    private var transactionId: String? = null
    /**
     * When non-null, every submitted choice becomes a ChangePaymentMethodRequest for this trip and
     * card delete icons are hidden.
     */
    private var tripId: String? = null
    private var tipAmount: Int? = null
    private var tipAmountText: String? = null
    /**
     * Nullable, but readIntentExtras always assigns a value, so after onCreate this and the other
     * extra-backed Booleans are never null.
     */
    private var isPendingPayment: Boolean? = null
    /**
     * Null means cash is the current choice; cashItemClickedForSelection clears it.
     */
    private var selectedPaymentOption: PaymentOptionBO? = null
    private var selectedCardDeleted = false
    /**
     * Filled by showPaymentMethodChanged; setLoading resets it to "", which stops any card from
     * matching by name.
     */
    private var lastSelectedCardName: String? = null
    private var lastSelectedPaymentMethod: String? = null
    /**
     * While true, tapping cash opens the add-card screen instead of selecting cash; showNoOptions
     * and the negative dialog button clear it.
     */
    private var changeCardOnPretip: Boolean? = null
    private var selectCardOnPretip: Boolean? = null
    private var hideCash: Boolean? = null

    /**
     * Every broadcast first clears pendingMasterPassResult and then reports to
     * onCardAddedOnCheckout. cardAdded is true only for the two register-success actions. The
     * forgot-pass action is registered but matches no branch, so it reports false together with
     * the current masterPassRegistered value.
     */
    private val masterPassReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            var cardAdded = false
            pendingMasterPassResult = false
            if (intent != null && TextUtils.isEmpty(intent.action).not()) {
                when (intent.action) {
                    "masterPassRegisterSuccess" -> {
                        masterPassRegistered = true
                        // Both success branches call setOptionSelected with 1; only the second
                        // argument differs between the plain and the redirection action.
                        mOutput.setOptionSelected(1, false)
                        cardAdded = true
                    }
                    "masterPassRegisterSuccessWithRedirection" -> {
                        masterPassRegistered = true
                        mOutput.setOptionSelected(1, true)
                        cardAdded = true
                    }
                    "masterPassAccountLinkSuccess" -> {
                        mOutput.dismiss()
                    }
                }
            }
            // Also runs after dismiss in the link-success case, with cardAdded still false.
            mOutput.onCardAddedOnCheckout(cardAdded, masterPassRegistered)
        }
    }

    /**
     * readIntentExtras must run before setupViews, because setupViews reads hideCash and
     * isPendingPayment. The receiver is registered only after the first refresh has been
     * requested.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityTaxiPaymentOptionsBinding.inflate(layoutInflater)
        readIntentExtras()
        setContentView(mBinding.root)
        setupViews()
        setupToolbar()
        mOutput.setLoading(true)
        mOutput.refreshPaymentOptions()
        registerMasterPassReceiver()
    }

    override fun onDestroy() {
        // Unregisters before asking the interactor to load cards, so this activity hears no
        // broadcast during teardown.
        localBroadcastManager.unregisterReceiver(masterPassReceiver)
        mOutput.loadCards()
        super.onDestroy()
    }

    /**
     * The cash row is wired as a radio item only when hideCash is false. A pending payment hides
     * the row afterwards, so it keeps its click listener but stays invisible.
     */
    private fun setupViews() {
        if (hideCash == true) {
            mBinding.paymentOptionCashArea.setGone()
        } else {
            mBinding.paymentOptionCash.layoutPaymentOption.apply {
                layoutpaymentoptionGaRadioButton.setVisible()
                layoutpaymentoptionIconImageView.setImageResource(R.drawable.ic_cash)
                layoutpaymentoptionNoTextView.setGone()
                layoutpaymentoptionItemButton.setGone()
                layoutpaymentoptionNameTextView.text = contextSelf.getText(R.string.gt_taxi_checkout_cash)
                root.setOnClickListener {
                    cashItemClickedForSelection()
                }
            }
        }
        // The purchase, info and tip areas are always hidden on this screen.
        mBinding.bottomButtonArea.setGone()
        mBinding.checkoutBottomInfoView.setGone()
        mBinding.tipAmountArea.setGone()
        mBinding.tipAmountAreaShadow.setGone()
        if (isPendingPayment == true) {
            mBinding.paymentOptionCashArea.setGone()
        }
        mOutput.dismissPaymentOptions()
    }

    private fun setupToolbar() {
        setupToolbar(mBinding.toolbar, ConfigBuilder()
            .setDisplayNavIcon(true)
            .setNavIcon(R.drawable.ic_close)
            .setTitle(getString(R.string.gt_payment_options_toolbar_screen_title)).setNavButtonListener {
                // The close icon goes through onBackPressed, which only finishes.
                onBackPressed()
            })
    }

    /**
     * Four actions are registered, but the receiver branches on only three of them.
     */
    private fun registerMasterPassReceiver() {
        val filter = IntentFilter().apply {
            addAction("masterPassRegisterSuccess")
            addAction("masterPassRegisterSuccessWithRedirection")
            addAction("masterPassAccountLinkSuccess")
            addAction("masterPassForgotPassOrUnblockSuccess")
        }
        localBroadcastManager.registerReceiver(masterPassReceiver, filter)
    }

    /**
     * Missing extras fall back to defaults: sourcePageId -1, tipAmount 0, masterPassAmount -1L and
     * false for every flag.
     */
    private fun readIntentExtras() {
        sourcePageId = intent.getIntExtra("paymentOptionsSourcePageId", -1)
        tripId = intent.getStringExtra("tripId")
        tipAmount = intent.getIntExtra("tipAmount", 0)
        tipAmountText = intent.getStringExtra("tipAmountText")
        isPendingPayment = intent.getBooleanExtra("isPendingPayment", false)
        masterPassAmount = intent.getLongExtra("masterPassAmount", -1L)
        changeCardOnPretip = intent.getBooleanExtra("extraPaymentPretipChangeCard", false)
        selectCardOnPretip = intent.getBooleanExtra("extraPaymentPretipSelectCard", false)
        hideCash = intent.getBooleanExtra("extraPaymentHideCash", false)
    }

    /**
     * The interactor filters the raw list against masterPassAmount before any row is marked
     * selected.
     */
    override fun showPaymentOptionList(paymentMethod: Int, paymentOptions: ArrayList<PaymentOptionBO>?) {
        this.paymentMethod = paymentMethod
        val filteredPaymentOptions = mOutput.filterPaymentOptions(masterPassAmount, paymentOptions)
        applyPaymentOptionSelection(filteredPaymentOptions)
    }

    override fun showSelectedOption(paymentOptionBO: PaymentOptionBO?) {}

    override fun showRemovedOption(paymentOptionBO: PaymentOptionBO?) {}

    /**
     * Re-enables the purchase button and hides the embedded verification container used by
     * showThreeDsPurchase.
     */
    override fun showLoading() {
        setCardsClickable(true)
        mBinding.checkoutMasterPassLinearLayout.setGone()
    }

    /**
     * When a setLoading result is pending, this consumes it: it rebuilds the add-card placeholder
     * if the selected card was deleted, clears the pretip change flag and saves the selection. In
     * every case cash is then marked and submitted without finishing.
     */
    override fun showNoOptions() {
        if (pendingMasterPassResult) {
            pendingMasterPassResult = false
            if (selectedCardDeleted) {
                selectedCardDeleted = false
                addCardOption =
                    PaymentOptionBO(getString(R.string.paymentoptions_itemAddCardText), -1)
            }
            changeCardOnPretip = false
            mOutput.saveSelection()
        }

        mBinding.paymentOptionCash.layoutPaymentOption.layoutpaymentoptionGaRadioButton.isSelected = true
        submitPaymentSelection(false, "GETIR_CASH")
    }

    /**
     * Only the PRE_TIP_CASH_TO_CARD action dismisses the dialog; any other action code leaves it
     * open.
     */
    override fun onPositiveButtonClicked(errorAction: Int?, dialog: DialogFragment) {
        if (errorAction != null && errorAction == ErrorActionType.PRE_TIP_CASH_TO_CARD.code) dialog.dismiss()
    }

    override fun onNegativeButtonClicked(errorAction: Int?, dialog: DialogFragment) {
        // The flag is cleared first so that cashItemClickedForSelection takes the cash branch
        // instead of opening the add-card screen; its default isFinish of true then submits cash.
        if (errorAction != null && errorAction == ErrorActionType.PRE_TIP_CASH_TO_CARD.code) {
            changeCardOnPretip = false
            cashItemClickedForSelection()
            dialog.dismiss()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
    }

    /**
     * Only the purchase button's clickability changes; list rows are untouched.
     */
    override fun setCardsClickable(clickable: Boolean) {
        mBinding.btnPurchase.isClickable = clickable
    }

    override fun showEmptyState() {
        needsReload = true
    }

    /**
     * Finishes first, then sends a redirection event whose result and error message are fixed
     * values.
     */
    override fun showPurchaseCompleted() {
        onBackPressed()
        mOutput.sendRedirectionEvent(
            CommonEvents.RedirectionIn,
            HumanizedNames.NAME_MASTERPASS.value,
            PaymentUserActions.ACTION_CHECKOUT.value,
            result = "Error",
            targetScreen = HumanizedNames.NAME_CHECKOUT.value,
            errorMessage = PaymentUserActions.ACTION_CANCELLED.value,
        )
    }

    /**
     * Only transactionId is kept; the other arguments are ignored here.
     */
    override fun showTripCheckout(tripId: String, transactionId: String?, checkoutAmountBOList: ArrayList<CheckoutAmountBO>?, totalAmount: Int?) {
        this.transactionId = transactionId
    }

    /**
     * An empty warning text leaves the warning view as it was; shouldShow only toggles visibility
     * when text is present.
     */
    override fun showErrorMessage(shouldShow: Boolean, debitCardLimitWarningText: String?) {
        if (!TextUtils.isEmpty(debitCardLimitWarningText)) {
            mBinding.paymentoptionsDebitCardWarningTextView.text = debitCardLimitWarningText
            if (shouldShow) {
                mBinding.paymentoptionsDebitCardWarningLinearLayout.visibility = View.VISIBLE
            } else {
                mBinding.paymentoptionsDebitCardWarningLinearLayout.visibility = View.GONE
            }
        }
    }

    /**
     * showCardDeleted, showProgress and hideProgress each call the router with their own integer
     * code (1, 2 and 3) and the payment-methods screen name; only this one passes a card name.
     */
    override fun showCardDeleted(cardName: String) {
        mPaymentOptionsRouter.routeToMasterPassActivity(1, cardName, HumanizedNames.NAME_PAYMENT_METHODS.value)
    }

    override fun showProgress() {
        mPaymentOptionsRouter.routeToMasterPassActivity(2, "", HumanizedNames.NAME_PAYMENT_METHODS.value)
    }

    override fun hideProgress() {
        mPaymentOptionsRouter.routeToMasterPassActivity(3, "", HumanizedNames.NAME_PAYMENT_METHODS.value)
    }

    override fun showMultinetInfo(multinetBO: MultinetBO?) {}

    override fun showCardDetails(paymentOptionBO: PaymentOptionBO?) {}

    override fun showAddCardScreen() {
        finish()
    }

    override fun showSelectionConfirmed() {
        finish()
    }

    override fun showDeleteConfirmation(paymentOptionBO: PaymentOptionBO?) {}

    /**
     * Selects the option without the selecting flag, so it finishes only when sourcePageId is 7.
     */
    override fun showSetDefaultConfirmation(paymentOptionBO: PaymentOptionBO?) {
        onPaymentOptionSelected(paymentOptionBO, false)
    }

    /**
     * For a pending payment the card whose name equals a non-empty lastSelectedCardName is
     * selected, else the first item; for example, with [A, B] and last name "B" it selects B, with
     * "" it selects A, and with an empty list nothing. Otherwise cards are matched by name and
     * need a card number, with fallback to the first card or to cash. The result is then
     * broadcast, stored in the interactor, and the list is rebuilt.
     */
    private fun applyPaymentOptionSelection(paymentOptions: ArrayList<PaymentOptionBO>?) {
        if (isPendingPayment == true) {

            if (paymentOptions.isNullOrEmpty().not()) {
                var found = false
                paymentOptions?.forEach {
                    if (it.name == lastSelectedCardName && lastSelectedCardName.isNullOrEmpty().not()) {
                        it.isSelected = true
                        selectedPaymentOption = it
                        found = true
                    } else {
                        it.isSelected = false
                    }
                }

                if (found.not()) {
                    // get(0) cannot fail here because the list was checked to be non-empty above.
                    paymentOptions?.get(0)?.isSelected = true
                    selectedPaymentOption = paymentOptions?.get(0)
                }
            }
        } else {
            // && binds tighter than ||, so a just-registered card enters this branch even when the
            // last method was not digital or the list is empty.
            if (lastSelectedPaymentMethod == "GETIR_DIGITAL" &&
                paymentOptions.isNullOrEmpty().not() || masterPassRegistered) {
                masterPassRegistered = false
                var found = false
                paymentOptions?.forEach {
                    if (it.name == lastSelectedCardName && it.cardNo.isNullOrEmpty().not()) {
                        it.isSelected = true
                        selectedPaymentOption = it
                        deselectCashOption()
                        found = true
                    } else {
                        it.isSelected = false
                    }
                }
                // A non-empty list whose first item has no card number falls back to cash, just
                // like an empty list; cash is marked without being submitted.
                if (!found && paymentOptions != null) {
                    if (paymentOptions.isNotEmpty()) {
                        val it = paymentOptions[0]

                        if (it.cardNo.isNullOrEmpty()) {
                            cashItemClickedForSelection(false)
                        } else {
                            it.isSelected = true
                            selectedPaymentOption = it
                            deselectCashOption()
                        }

                    } else {
                        cashItemClickedForSelection(false)
                    }
                }
            } else {
                // Any other case clears all card rows and shows cash as selected without
                // submitting.
                paymentOptions?.forEach {
                    it.isSelected = false
                }
                selectedPaymentOption = null
                cashItemClickedForSelection(false)
            }
        }

        // Only a named option is broadcast; the cash paths send their own cashSelected broadcast
        // instead.
        if (selectedPaymentOption?.name.isNullOrEmpty().not()) {
            broadcastCardSelected(selectedPaymentOption)
        }
        // With a trip in progress, cards cannot be deleted from this screen.
        if (tripId != null) {
            paymentOptions?.forEach {
                it.isDeleteIconHide = true
            }
        }
        // Passes the selected name, or null when cash is selected.
        mOutput.setSelectedCardName(
            selectedPaymentOption?.let {
                selectedPaymentOption?.name
            }
        )
        setupPaymentOptionList(paymentOptions)
        // Cards are reloaded after every list rebuild, and again in onDestroy.
        mOutput.loadCards()
    }

    /**
     * With isFinish false, cash is only marked, announced and cleared in the interactor; nothing
     * is submitted. applyPaymentOptionSelection uses this to show cash without sending a change
     * request.
     */
    fun cashItemClickedForSelection(isFinish: Boolean = true) {
        if (changeCardOnPretip == true) {
            // During a pretip card change, tapping cash opens the add-card screen instead, and the
            // current selection stays as it is.
            mOutput.showAddCardScreen()
        } else {
            selectedPaymentOption = null
            mBinding.paymentOptionCash.layoutPaymentOption.layoutpaymentoptionGaRadioButton.isSelected = true
            val intent = Intent("cashSelected")
            localBroadcastManager.sendBroadcast(intent)
            if (isFinish) {
                submitPaymentSelection(isFinish, "GETIR_CASH")
            }
            mOutput.setSelectedCardName(null)
        }
    }

    fun deselectCashOption() {
        mBinding.paymentOptionCash.layoutPaymentOption.layoutpaymentoptionGaRadioButton.isSelected = false
    }

    /**
     * Result code 4 is set only for a digital choice when selectCardOnPretip is set. With a trip
     * id, the method is recorded and the isFinish flag travels in the change request. Without one,
     * the activity finishes only when isFinish is true and otherwise does nothing.
     */
    fun submitPaymentSelection(isFinish: Boolean, selectedPaymentOption: String) {
        if (selectedPaymentOption == "GETIR_DIGITAL" && selectCardOnPretip == true) {
            setResult(4)
        }
        val currentTripId = tripId
        if (currentTripId != null) {
            lastSelectedPaymentMethod = selectedPaymentOption
            mOutput.changePaymentMethod(isFinish, ChangePaymentMethodRequest(currentTripId, selectedPaymentOption))
        } else if (isFinish) {
            finish()
        }
    }

    fun setupPaymentOptionList(paymentOptions: ArrayList<PaymentOptionBO>?) {
        // A null list leaves the RecyclerView and the separator as they were.
        if (paymentOptions != null) {
            mBinding.paymentoptionsRecyclerView.layoutManager = LinearLayoutManager(this)
            mBinding.paymentoptionsRecyclerView.itemAnimator = DefaultItemAnimator()

            // Divider
            mBinding.paymentoptionsRecyclerView.addItemDecoration(ListDividerItemDecoration(this))

            // A new adapter is created on each call, holding the list whose isSelected flags were
            // set by applyPaymentOptionSelection.
            adapter = TaxiPaymentOptionRecyclerViewAdapter(this, paymentOptions).also {
                it.setOnItemClickListener(mPaymentOptionsRouter)
            }
            mBinding.paymentoptionsRecyclerView.adapter = adapter
            // The separator is shown for a non-empty list but is never hidden again here.
            if (paymentOptions.size > 0) {
                mBinding.paymentOptionCashSeperatorView.setVisible()
            }
        }
    }

    /**
     * An option with a null or empty name is submitted as cash, any other as digital. The
     * submission finishes when sourcePageId is 7 or the call is a selecting operation; otherwise
     * it does not finish and selectedPaymentOption is updated.
     */
    fun onPaymentOptionSelected(clickedPaymentOption: PaymentOptionBO?, isSelectingOperation: Boolean) {
        if (clickedPaymentOption != null) {
            mOutput.setSelectedCardName(clickedPaymentOption.name)
        }
        addCardOption = null
        adapter?.selectPaymentOption(clickedPaymentOption)
        broadcastCardSelected(clickedPaymentOption)
        if (sourcePageId == 7 || isSelectingOperation) {
            submitPaymentSelection(
                true, if (clickedPaymentOption?.name.isNullOrEmpty()) {
                    "GETIR_CASH"
                } else {
                    "GETIR_DIGITAL"
                })
        } else {
            submitPaymentSelection(false, if (clickedPaymentOption?.name.isNullOrEmpty()) {
                "GETIR_CASH"
            } else {
                "GETIR_DIGITAL"
            })
            selectedPaymentOption = clickedPaymentOption
        }
    }

    /**
     * A null option is still broadcast, with a null selectedCreditCard extra.
     */
    fun broadcastCardSelected(clickedPaymentOption: PaymentOptionBO?) {
        val intent = Intent("masterPassCardSelected")
        val extras = Bundle()
        extras.putParcelable("selectedCreditCard", clickedPaymentOption)
        intent.putExtras(extras)
        localBroadcastManager.sendBroadcast(intent)
    }

    override fun getToolbar(): GetirToolBar {
        return mBinding.toolbar
    }

    override fun shouldApplyTheme(): Boolean {
        return false
    }

    /**
     * The parameter only records whether the selected card was deleted. It arms
     * pendingMasterPassResult for showNoOptions and blanks lastSelectedCardName so no card matches
     * by name, and tells the interactor that no card was added.
     */
    override fun setLoading(selectedCardDeleted: Boolean) {
        pendingMasterPassResult = true
        lastSelectedCardName = ""
        this.selectedCardDeleted = selectedCardDeleted
        mOutput.onCardAddedOnCheckout(false, false)
        needsReload = true
    }

    override fun getOutput(): BaseInteractorInput {
        return mOutput
    }

    override fun onCancelled(tag: Int?) {
        super.onCancelled(tag)
    }

    /**
     * Passes this activity as the button listener, so the dialog's errorAction comes back through
     * onPositiveButtonClicked and onNegativeButtonClicked.
     */
    private fun showDialog(dialog: DialogBO, errorAction: Int?) {
        val taxiDialogFragment = TaxiDialogFragment
            .newInstance(dialog, errorAction, true)
        taxiDialogFragment.showDialog(supportFragmentManager, "taxi_dialog_tag", this)
    }

    override fun showPrompt(promptModel: PromptModel?) {
        // A null prompt, or a prompt without a dialog, shows nothing.
        promptModel ?: return
        promptModel.dialog?.let {
            showDialog(it, promptModel.errorAction)
        }
    }

    /**
     * The embedded container is made visible before the id is checked. Id 2 embeds the OTP
     * fragment, and id 0 embeds the 3D page only when a URL is given; any other id, or 0 without a
     * URL, leaves the container empty.
     */
    override fun showThreeDsPurchase(
        newDialogId: Int,
        token: String,
        authentication3dUrl: String?,
        purchaseCallback: PaymentHelper.PurchaseCallback,
    ) {
        mBinding.checkoutMasterPassLinearLayout.setVisible()
        val fragment: CoreBaseFragment? = when (newDialogId) {
            2 -> {
                OTPFragment.newInstance(token, object : OTPFragment.OTPCallback {
                    override fun onError(errorMessage: String) {

                    }

                    // After the dialog is dismissed, the OTP path continues checkout with the
                    // verification token.
                    override fun onComplete(verifyToken: String) {
                        purchaseCallback.MFSDismissMasterPassDialog()
                        purchaseCallback.continueToCheckout(verifyToken, null, null, null)
                    }
                })
            }
            0 -> {
                authentication3dUrl?.let {
                    Secure3DFragment.newInstance(token, it, object : Secure3DFragment.Secure3DCallback {
                        override fun onError(errorMessage: String) {

                        }

                        // The 3D path continues with the original token and passes the URL as the
                        // fourth argument.
                        override fun onComplete() {
                            purchaseCallback.MFSDismissMasterPassDialog()
                            purchaseCallback.continueToCheckout(token, null, null, it)
                        }
                    })
                }
            }
            else -> {
                null
            }
        }
        fragment?.let {
            replaceFragment(it, R.id.embedded)
        }
    }

    /**
     * Stores the name and method that the next applyPaymentOptionSelection uses to pick the
     * selected row.
     */
    override fun showPaymentMethodChanged(lastSelectedCardName: String, lastSelectedPaymentMethod: String) {
        mOutput.onCardAddedOnCheckout(false, false)
        this.lastSelectedCardName = lastSelectedCardName
        this.lastSelectedPaymentMethod = lastSelectedPaymentMethod
    }

    override fun showPaymentMethodUpdated() {
        finish()
    }

    companion object
}
