/*
 * Runs a tip checkout screen that lists payment options, tracks the chosen one and hands checkout
 * to an injected interactor, while an injected router does navigation and handles list item
 * clicks. Launch extras are read once in initFromIntent; the interactor then drives the screen
 * through the presenter-output overrides, which rebuild the list, toggle the checkout button and
 * embed verification fragments. A local broadcast receiver, registered in onCreate and
 * unregistered in onDestroy, turns MasterPass result actions into interactor calls. Prompts are
 * stored rather than shown, replayed on each onResume until clearPrompt drops them, and back press
 * can return the held card option as a cancelled result.
 */
package com.dorvano.getirartisan.feature.tip

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorvano.R
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonlibrary.extensions.replaceFragment
import com.dorvano.core.base.CoreBaseFragment
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.feature.masterpass.v2.ui.OTPFragment
import com.dorvano.core.feature.masterpass.v2.ui.Secure3DFragment
import com.dorvano.databinding.ActivityArtisanTipPaymentBinding
import com.dorvano.getirartisan.feature.tip.adapter.ArtisanTipPaymentOptionsRecyclerViewAdapter
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Acts as its own click listener for the checkout button. Its state is written both by interactor
 * callbacks and by masterPassReceiver, so selection fields can change between list rebuilds.
 */
@AndroidEntryPoint
class ArtisanTipPaymentActivity : Hilt_ArtisanTipPaymentActivity(), ArtisanTipPaymentPresenterOutput, View.OnClickListener {

    @Inject
    lateinit var interactorInput: ArtisanTipPaymentInteractorInput

    @Inject
    lateinit var paymentOptionsRouter: ArtisanTipPaymentRouter

    /**
     * These three fields hold a pending prompt; onResume replays it only while both promptModel
     * and bigIconName are non-null, and clearPrompt resets all three.
     */
    private var promptModel: PromptModel? = null
    private var bigIconName: String? = null
    private var shouldRestartOnNegative: Boolean? = false

    private lateinit var binding: ActivityArtisanTipPaymentBinding

    private var optionsAdapter: ArtisanTipPaymentOptionsRecyclerViewAdapter? = null
    private val localBroadcastManager = LocalBroadcastManager.getInstance(this)

    var selectionEnabled = false
    var showAllOptions = false
    var selectionForArtisanOnline = false
    var selectionForArtisan = false
    /**
     * Card option handed back as the activity result on back press; null means back press falls
     * through to the default behaviour.
     */
    private var selectedCardOption: PaymentOptionBO? = null
    private var selectedCardDeleted = false
    /**
     * Starts at 0, but initFromIntent overwrites it with -1 when the launch intent has no such
     * extra.
     */
    private var paymentOptionsSourcePageId = 0
    private var orderId: String? = null
    private var tipOrderId: String? = null
    private var rating = 0
    private var paymentMultiplier = 0.0
    private var masterPassAmount = 0L
    private var masterPassText: String? = null
    /**
     * Set when the selected card is deleted and consumed by showNoPaymentOptions; every receiver
     * branch clears it.
     */
    private var pendingCardChange = false
    var activePaymentMethod = 0
    private var selectedPaymentOption: PaymentOptionBO? = null
    private var extraPaymentOptions: ArrayList<PaymentOptionBO>? = null

    /**
     * Every action reaching this receiver ends in onCardAdded with a flag. Both register-success
     * actions switch the payment method to 1, the second with redirection set, and report a card
     * added only for source page 7. Account link success cancels the payment instead. The
     * forgot-pass/unblock action that onCreate also filters for lands in the else branch and only
     * clears pendingCardChange. A null or empty action reports false.
     */
    private val masterPassReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val cardAdded = if (!intent.action.isNullOrEmpty()) {
                when {
                    intent.action == "masterPassRegisterSuccess" -> {
                        interactorInput.onPaymentMethodChanged(
                            1,
                            false
                        )
                        pendingCardChange = false
                        // The comparison is the branch's value: with source page 7 onCardAdded
                        // gets true, with the default -1 it gets false.
                        paymentOptionsSourcePageId == 7
                    }
                    intent.action == "masterPassRegisterSuccessWithRedirection" -> {
                        interactorInput.onPaymentMethodChanged(
                            1,
                            true
                        )
                        pendingCardChange = false
                        paymentOptionsSourcePageId == 7
                    }
                    intent.action == "masterPassAccountLinkSuccess" -> {
                        interactorInput.onPaymentCancelled()
                        pendingCardChange = false
                        false
                    }
                    else -> {
                        pendingCardChange = false
                        false
                    }
                }
            } else {
                false
            }
            interactorInput.onCardAdded(cardAdded)
        }
    }

    /**
     * Writes to binding views, so it must run after binding is assigned; onCreate calls it right
     * after setContentView.
     */
    fun initFromIntent() {
        setupToolbar(
            getToolbar(),
            ConfigBuilder().setDisplayNavIcon(true)
        )
        paymentOptionsSourcePageId =
            intent.getIntExtra("paymentOptionsSourcePageId", -1)
        val multiplier =
            intent.getDoubleExtra("paymentMultiplier", 100.0)
        // An absent extra and an explicit 0.0 both give 100.0, so a zero multiplier never reaches
        // checkoutForTipClicked.
        paymentMultiplier =
            if (multiplier == 0.0) 100.0 else multiplier
        rating = intent.getIntExtra("rating", 0)
        orderId = intent.getStringExtra("orderId")
        tipOrderId = intent.getStringExtra("tipOrderId")
        // The safe cast yields null rather than throwing when the extra is missing or of another
        // type, leaving extraPaymentOptions null so no extra options are merged later.
        val extraOptions = intent.getParcelableExtra<Parcelable>("extraPaymentOptions")
        @Suppress("UNCHECKED_CAST")
        extraPaymentOptions = extraOptions as? ArrayList<PaymentOptionBO>
        showAllOptions = intent.getBooleanExtra("showAllOptions", false)
        selectionForArtisan = intent.getBooleanExtra("selectionForArtisan", false)
        selectionForArtisanOnline = intent.getBooleanExtra("selectionForArtisanOnline", false)
        // Seeds the selection before the first list arrives; applyPaymentOptions may replace it
        // with an item flagged as selected.
        val selectedOption = intent.getParcelableExtra<Parcelable>("selectedPaymentOptions")
        selectedPaymentOption = selectedOption as? PaymentOptionBO
        masterPassText = intent.getStringExtra("masterPassText")
        val amount =
            intent.getStringExtra("masterPassAmount")
        // "1500" becomes 1500, while a missing or empty extra gives 0; a non-numeric string makes
        // toLong throw here during onCreate.
        masterPassAmount = if (amount != null && amount.isNotEmpty()) amount.toLong() else 0L

        // Selection mode is always switched on here, and the same flag is passed to each adapter
        // built in applyPaymentOptions.
        selectionEnabled = true
        interactorInput.setSelectionMode(selectionEnabled)
        binding.paymentOptionsPaymentAmountValueTextView.text = masterPassText
        binding.paymentOptionsCheckoutButton.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArtisanTipPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initFromIntent()
        // Reports no card added before the receiver is registered, so the interactor starts from a
        // false state.
        interactorInput.onCardAdded(false)
        val filter = IntentFilter()
        filter.addAction(
            "masterPassRegisterSuccess"
        )
        filter.addAction(
            "masterPassRegisterSuccessWithRedirection"
        )
        filter.addAction(
            "masterPassAccountLinkSuccess"
        )
        filter.addAction(
            "masterPassForgotPassOrUnblockSuccess"
        )
        localBroadcastManager.registerReceiver(masterPassReceiver, filter)
    }

    override fun getOutput(): BaseInteractorInput? {
        return interactorInput
    }

    /**
     * A stored prompt is shown again on every resume until a routing call clears it, so it
     * survives leaving and returning to the screen.
     */
    override fun onResume() {
        super.onResume()
        if (promptModel != null && bigIconName != null) {
            interactorInput.showPromptWithRestart(promptModel!!, bigIconName!!, shouldRestartOnNegative)
        }
        // Points the 3D handler activity alias at this class by its simple name each time the
        // screen resumes.
        CommonHelperImpl.switch3DHandlerActivityAlias(
            packageManager, packageName,
            ArtisanTipPaymentActivity::class.java.simpleName
        )
    }

    override fun showPromptNotice(promptModel: PromptModel?, bigIconName: String?) {
        showPromptDialogRestartable(promptModel, bigIconName, false)
    }

    /**
     * Only records the prompt; nothing is displayed until the next onResume, and a null model or
     * icon name means nothing is replayed.
     */
    override fun showPromptDialogRestartable(
        promptModel: PromptModel?,
        bigIconName: String?,
        shouldRestartOnNegative: Boolean?
    ) {
        this.promptModel = promptModel
        this.bigIconName = bigIconName
        this.shouldRestartOnNegative = shouldRestartOnNegative
    }

    override fun onClick(view: View) {
        // Only the checkout button id triggers payment; other views using this listener are
        // ignored.
        if (view.id == R.id.paymentoptions_checkoutButton) {
            submitTipPayment()
        }
    }

    override fun onPaymentCompleted() {
        binding.checkoutMasterPassLinearLayout.setGone()
    }

    override fun getToolbar(): GetirToolBar {
        return binding.toolbar
    }

    /**
     * Marks a card change as pending so the following showNoPaymentOptions call swaps in an
     * add-card placeholder and restarts payment.
     */
    override fun handleSelectedCardDeleted(selectedCardDeleted: Boolean) {
        this.selectedCardDeleted = selectedCardDeleted
        pendingCardChange = true
        interactorInput.onCardAdded(false)
    }

    /**
     * Clears the stored prompt first so it is not replayed when this screen resumes after the
     * MasterPass activity returns.
     */
    override fun showProgress() {
        clearPrompt()
        paymentOptionsRouter.routeToMasterPassActivity(
            2,
            HumanizedNames.NAME_TIP_CHECKOUT.value
        )
    }

    override fun showPaymentError() {
        clearPrompt()
        paymentOptionsRouter.routeToMasterPassActivity(
            3,
            HumanizedNames.NAME_TIP_CHECKOUT.value
        )
    }

    /**
     * Makes the embedded container visible, then picks a verification fragment by requestId.
     * Request 0 with a redirect URL embeds Secure3DFragment, whose completion continues checkout
     * with the original purchase token and redirect URL. Request 2 embeds OTPFragment, whose
     * completion continues with the returned verify token instead. Any other id, or 0 without a
     * URL, embeds nothing while the container stays visible. Both fragment error callbacks take no
     * action.
     */
    override fun startPurchaseFlow(
        requestId: Int,
        purchaseToken: String,
        redirectUrl: String?,
        callback: PaymentHelper.PurchaseCallback
    ) {
        clearPrompt()
        binding.checkoutMasterPassLinearLayout.setVisible()

        val fragment: CoreBaseFragment? = when (requestId) {
            0 -> if (redirectUrl != null) {
                Secure3DFragment.newInstance(
                    purchaseToken,
                    redirectUrl,
                    object : Secure3DFragment.Secure3DCallback {
                        override fun onComplete() {
                            callback.MFSDismissMasterPassDialog()
                            callback.continueToCheckout(
                                purchaseToken, null, null, redirectUrl
                            )
                        }

                        override fun onError(errorMessage: String) {
                            // do nothing
                        }
                    }
                )
            } else {
                null
            }
            2 -> OTPFragment.newInstance(
                purchaseToken,
                object : OTPFragment.OTPCallback {
                    override fun onComplete(verifyToken: String) {
                        callback.MFSDismissMasterPassDialog()
                        callback.continueToCheckout(verifyToken, null, null, null)
                    }

                    override fun onError(errorMessage: String) {
                        // do nothing
                    }
                }
            )
            else -> null
        }

        if (fragment != null) {
            replaceFragment(fragment, R.id.embedded)
        }
    }

    /**
     * The list is filtered by the interactor against masterPassAmount before display, but the
     * checkout button state is computed from the unfiltered list.
     */
    override fun showPaymentOptionList(
        activePaymentMethod: Int,
        paymentOptions: ArrayList<PaymentOptionBO>?
    ) {
        this.activePaymentMethod = activePaymentMethod
        val availablePaymentOptions =
            interactorInput.filterPaymentOptions(masterPassAmount, paymentOptions)
        applyPaymentOptions(availablePaymentOptions)
        updateSubmitButton(paymentOptions)
        updateMasterPassInfo()
    }

    /**
     * When a card change is pending after a deletion, the selected card becomes an add-card
     * placeholder, type -4 when extra options exist or type -1 otherwise, and payment is
     * restarted. The checkout button is disabled on every call.
     */
    override fun showNoPaymentOptions() {
        if (pendingCardChange) {
            pendingCardChange = false
            if (selectedCardDeleted) {
                selectedCardDeleted = false
                selectedCardOption = if (extraPaymentOptions != null && !extraPaymentOptions.isNullOrEmpty()) {
                    PaymentOptionBO(
                        getString(R.string.paymentartisanoptions_itemAddCardText),
                        -4
                    )
                } else {
                    PaymentOptionBO(
                        getString(R.string.paymentoptions_itemAddCardText),
                        -1
                    )
                }
            }
            interactorInput.onPaymentStarted()
        }
        binding.paymentOptionsCheckoutButton.isEnabled = false
    }

    /**
     * Queues the tip failure prompt with the "ic_tip_def_error" icon through the interactor, to be
     * shown on the next resume.
     */
    override fun showPaymentOptionsLoading() {
        interactorInput.showPrompt(buildFailurePrompt(), "ic_tip_def_error")
    }

    override fun showSelectedPaymentOption(selectedPaymentOption: PaymentOptionBO?) {
        onPaymentOptionSelected(selectedPaymentOption)
    }

    /**
     * Opens the store listing for the package and then finishes every activity in this task
     * affinity.
     */
    override fun launchPaymentApp(targetPackage: String) {
        paymentOptionsRouter.openPlayStoreListing(targetPackage)
        ActivityCompat.finishAffinity(this)
    }

    /**
     * A null or empty warning text leaves both the text and the layout visibility unchanged,
     * whatever show is.
     */
    override fun setDebitCardLimitWarning(show: Boolean, warningText: String?) {
        if (warningText != null && warningText.isNotEmpty()) {
            binding.paymentOptionsDebitCardWarningTextView.text = warningText
            if (show) {
                binding.paymentOptionsDebitCardWarningLayout.setVisible()
            } else {
                binding.paymentOptionsDebitCardWarningLayout.setGone()
            }
        }
    }

    /**
     * Same steps as onPaymentOptionSelected but takes a non-null option; dropping
     * selectedCardOption means back press no longer returns a card.
     */
    fun selectPaymentOption(clickedPaymentOption: PaymentOptionBO) {
        selectedCardOption = null
        optionsAdapter?.updateSelection(clickedPaymentOption)
        selectedPaymentOption = clickedPaymentOption
        updateMasterPassInfo()
    }

    fun clearPrompt() {
        promptModel = null
        bigIconName = null
        shouldRestartOnNegative = false
    }

    fun onPaymentOptionSelected(clickedPaymentOption: PaymentOptionBO?) {
        selectedCardOption = null
        optionsAdapter?.updateSelection(clickedPaymentOption)
        selectedPaymentOption = clickedPaymentOption
        updateMasterPassInfo()
    }

    /**
     * Mutates the given list in place, merges artisan extra options, settles a single selection
     * and installs a fresh adapter on every call.
     */
    private fun applyPaymentOptions(paymentOptions: ArrayList<PaymentOptionBO>?) {

        if (selectedCardDeleted) {
            selectedCardDeleted = false
            paymentOptions?.forEach {
                if (it.isSelected) {
                    // Among selected items, one replaces selectedCardOption when none is held, the
                    // item is type -1, or its card id differs; the last qualifying item wins.
                    if (selectedCardOption == null || it.type == -1 || it.cardId != selectedCardOption!!.cardId) {
                        selectedCardOption = it
                    }
                }
            }
        }

        // For artisan selection without showAllOptions the incoming options are dropped, so only
        // the extra options remain.
        if (selectionForArtisan && !showAllOptions) {
            paymentOptions?.clear()
        }

        if (extraPaymentOptions != null && !extraPaymentOptions.isNullOrEmpty() && selectionForArtisan) {
            paymentOptions?.addAll(extraPaymentOptions!!)
            if (showAllOptions) {
                val onlineOptions =
                    PaymentOptionBO(getString(R.string.paymentoptions_onlinePaymentMethodsTitle), -3)
                onlineOptions.isSection = true
                // With showAllOptions a section header of type -3 is inserted at index 0, ahead of
                // the merged options.
                paymentOptions?.add(0, onlineOptions)
            }
        }

        paymentOptions?.forEach {
            // A selected item of type -1 is taken only when nothing is selected yet; a selected
            // item of any other type always overrides the current choice.
            if (it.isSelected && (selectedPaymentOption == null || it.type != -1)) {
                selectedPaymentOption = it
            }
        }

        // Re-flags the list so only items matching the chosen type and card number stay selected;
        // skipped when the choice is null or of type -1.
        if (selectedPaymentOption != null && selectedPaymentOption!!.type != -1) {
            paymentOptions?.forEach {
                if (selectedPaymentOption != null && it.type == selectedPaymentOption!!.type &&
                    it.cardNo == selectedPaymentOption?.cardNo
                ) {
                    it.isSelected = true
                } else {
                    it.isSelected = false
                }
            }
        }

        binding.paymentOptionsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.paymentOptionsRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.paymentOptionsRecyclerView.addItemDecoration(ListDividerItemDecoration(this))
        optionsAdapter = ArtisanTipPaymentOptionsRecyclerViewAdapter(
            this, paymentOptions ?: ArrayList(), selectionEnabled
        )
        // Item clicks go to the router rather than to this activity.
        optionsAdapter!!.setOnItemClickListener(paymentOptionsRouter)
        binding.paymentOptionsRecyclerView.adapter = optionsAdapter
    }

    /**
     * Disables checkout when the list is non-null, has at most MAX_OPTION_COUNT entries and none
     * of type 0 or 1. For example, types [5, -1] disable it, [1] enables it, three items enable
     * it, and a null list enables it.
     */
    fun updateSubmitButton(paymentOptions: ArrayList<PaymentOptionBO>?) {
        val hasNonSelectablePaymentOptions =
            paymentOptions != null && paymentOptions.size <= MAX_OPTION_COUNT && !paymentOptions.stream()
                .anyMatch { option: PaymentOptionBO ->
                    option.type == 0 || option.type == 1
                }
        binding.paymentOptionsCheckoutButton.isEnabled = !hasNonSelectablePaymentOptions
    }

    /**
     * Any exception while toggling the info layout is swallowed, leaving its visibility as it was.
     */
    fun updateMasterPassInfo() {
        try {
            if (selectedPaymentOption != null && selectedPaymentOption!!.isMasterPass) {
                binding.paymentOptionsMasterPassInfoLayout.setVisible()
            } else {
                binding.paymentOptionsMasterPassInfoLayout.setGone()
            }
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    /**
     * Sends the current method and selection with the values read from the launch intent;
     * masterPassAmount is 0 when the extra was missing.
     */
    fun submitTipPayment() {
        interactorInput.checkoutForTipClicked(
            activePaymentMethod,
            selectedPaymentOption,
            true,
            masterPassAmount,
            rating,
            paymentMultiplier,
            orderId,
            tipOrderId
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // With an embedded fragment on the back stack, hides the container and logs a cancelled
        // redirection event, then still runs the card-result logic below.
        if (supportFragmentManager.backStackEntryCount > 0) {
            onPaymentCompleted()
            interactorInput.sendRedirectionEvent(
                CommonEvents.RedirectionIn, HumanizedNames.NAME_MASTERPASS.value,
                PaymentUserActions.ACTION_TIP_CHECKOUT.value, null, "Error",
                HumanizedNames.NAME_TIP_CHECKOUT.value, PaymentUserActions.ACTION_CANCELLED.value
            )
        }
        if (selectedCardOption != null) {
            // A placeholder card of type -1 or -4 is replaced by the adapter's current selection
            // when there is one.
            if ((selectedCardOption!!.type == -1) || (selectedCardOption!!.type == -4)) {
                optionsAdapter?.getSelectedPaymentOption()?.let {
                    selectedCardOption = it
                }
            }
            val bundle = Intent()
            bundle.putExtra(
                "selectedCreditCard", selectedCardOption
            )
            // Returns the card under "selectedCreditCard" with RESULT_CANCELED and finishes
            // without calling the default back handling.
            setResult(Activity.RESULT_CANCELED, bundle)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Notifies the interactor before the base teardown; the receiver is unregistered only after
     * super.onDestroy returns.
     */
    override fun onDestroy() {
        interactorInput.onTipConfirmed()
        super.onDestroy()
        localBroadcastManager.unregisterReceiver(masterPassReceiver)
    }

    /**
     * Builds the tip failure dialog from string resources with only a positive OK button and wraps
     * it in a PromptModel.
     */
    fun buildFailurePrompt(): PromptModel {
        val dialogData = DialogBO()
        dialogData.message = getString(R.string.gadialog_tipFailureWarning)
        dialogData.title = getString(R.string.gadialog_tipFailureTitle)
        dialogData.positiveButton.text = getString(R.string.gadialog_buttonOK)
        return PromptModel(-251, 3, dialogData, null)
    }

    companion object {
        /**
         * Upper bound on list size used by updateSubmitButton when deciding whether checkout stays
         * disabled.
         */
        private const val MAX_OPTION_COUNT = 2
    }
}
