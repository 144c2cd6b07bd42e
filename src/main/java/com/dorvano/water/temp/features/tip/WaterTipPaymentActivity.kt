/*
 * Lets the user choose a payment option for a tip and submit it, with extra steps for MasterPass
 * cards, 3D Secure and OTP challenges. onCreate reads the launch extras, and the injected
 * interactor then drives the screen through the presenter-output callbacks, mainly
 * showPaymentOptions, start3dSecureChallenge, showSuccessPage and the prompt methods.
 * checkoutOption is what submitCheckout pays with, while selectedPaymentOption is what a back
 * press hands to the caller. Local MasterPass broadcasts and card deletions feed back into the
 * interactor through onNewCardAdded. The binding must be inflated before initializeScreen runs,
 * because every view access goes through the lateinit mBinding.
 */
package com.dorvano.water.temp.features.tip

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.dorvano.water.temp.R
import com.dorvano.water.temp.databinding.ActivityWaterTipPaymentBinding
import com.dorvano.water.temp.features.tip.adapter.WaterTipPaymentOptionsRecyclerViewAdapter
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WaterTipPaymentActivity : Hilt_WaterTipPaymentActivity(),
    WaterTipPaymentPresenterOutput,
    View.OnClickListener {
    @Inject lateinit var mOutput: WaterTipPaymentInteractorInput
    @Inject lateinit var mPaymentOptionsRouter: WaterTipPaymentRouter
    /**
     * A prompt stored by showPrompt waits in these three fields and is shown again on each
     * onResume until clearPendingPrompt resets them.
     */
    private var promptModel: PromptModel? = null
    private var bigIconName: String? = null
    private var shouldRestartOnNegative: Boolean? = false
    private var optionsAdapter: WaterTipPaymentOptionsRecyclerViewAdapter? = null
    var paymentOptionsEnabled = false
    /**
     * The option returned as the result on back press; selectPaymentOption and
     * onPaymentOptionClicked reset it to null, and after that back press falls through to the
     * default behaviour.
     */
    private var selectedPaymentOption: PaymentOptionBO? = null
    /**
     * Set by onSavedCardDeleted, then consumed and reset by whichever of updatePaymentOptions or
     * refreshPaymentOptions runs first.
     */
    private var cardDeleted = false

    private lateinit var mBinding: ActivityWaterTipPaymentBinding
    private var sourcePageId = 0
    private var orderId: String? = null
    private var tipOrderId: String? = null
    private var rating = 0
    /**
     * A launch extra that is missing or 0.0 becomes 100.0, and the value is passed unchanged into
     * submitTipPayment.
     */
    private var paymentMultiplier = 0.0
    /**
     * Parsed from a string extra; a null or empty extra gives 0, and it is used both to filter the
     * options and as the submitted amount.
     */
    private var masterPassAmount: Long = 0
    private var masterPassText: String? = null
    private var needsReload = false
    var activePaymentMethod = 0
    /**
     * The option submitTipPayment is called with; it is seeded from the launch extra and replaced
     * by list updates and user selection.
     */
    private var checkoutOption: PaymentOptionBO? = null

    private val localBroadcastManager = LocalBroadcastManager.getInstance(this)
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The boolean reports whether a reload is needed. For example,
            // masterPassRegisterSuccess with sourcePageId 7 calls handleMasterpassResult(1, false)
            // and then onNewCardAdded(true). An action matching no branch, such as the registered
            // unblock action, gives false.
            mOutput.onNewCardAdded(
                if (intent.action != null && intent.action!!.isNotEmpty()) {
                    var shouldReload = false
                    if (intent.action == "masterPassRegisterSuccess") {
                        mOutput.handleMasterpassResult(1, false)
                        shouldReload = sourcePageId == 7
                    } else if (intent.action == "masterPassRegisterSuccessWithRedirection") {
                        mOutput.handleMasterpassResult(1, true)
                        shouldReload = (sourcePageId == 7)
                    } else if (intent.action == "masterPassAccountLinkSuccess") {
                        mOutput.onPaymentStarted()
                        needsReload = false
                    }
                    // Cleared for every non-empty action, so an earlier card deletion no longer
                    // triggers the close in refreshPaymentOptions.
                    needsReload = false
                    shouldReload
                } else false
            )
        }
    }

    /*
     * Life Cycle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityWaterTipPaymentBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        initializeScreen()
        // Asks the interactor for its first data without requesting a reload; the receiver is
        // registered only afterwards, and onDestroy unregisters it.
        mOutput.onNewCardAdded(false)
        registerMasterPassReceiver()
    }

    override fun onDestroy() {
        mOutput.loadPaymentOptions()
        super.onDestroy()
        localBroadcastManager.unregisterReceiver(receiver)
    }

    override fun onResume() {
        super.onResume()
        // Both the model and the icon name are needed to replay; shouldRestartOnNegative may be
        // null and is passed through as it is.
        if (promptModel != null && bigIconName != null) {
            mOutput.showPromptWithRestartOption(
                promptModel!!,
                bigIconName!!,
                shouldRestartOnNegative
            )
        }
        CommonHelperImpl.switch3DHandlerActivityAlias(
            packageManager,
            packageName,
            WaterTipPaymentActivity::class.java.simpleName
        )
    }

    /*
     * Initialize
     */
    fun initializeScreen() {
        setupToolbar(
            getToolbar(), ConfigBuilder()
                .setDisplayNavIcon(true)
        )
        // -1 means no source page was given; the receiver asks for a reload only when this is 7.
        sourcePageId = intent.getIntExtra("paymentOptionsSourcePageId", -1)
        paymentMultiplier = intent.getDoubleExtra("paymentMultiplier", 100.0)

        if (paymentMultiplier == 0.0)
            paymentMultiplier = 100.0

        rating = intent.getIntExtra("rating", 0)
        orderId = intent.getStringExtra("orderId")
        tipOrderId = intent.getStringExtra("tipOrderId")

        val extra = intent.getParcelableExtra<Parcelable>("selectedPaymentOptions")

        this.checkoutOption = if (extra is PaymentOptionBO) {
            extra
        } else {
            null
        }

        this.masterPassText = intent.getStringExtra("masterPassText")
        val amountString = intent.getStringExtra("masterPassAmount")

        // Any other non-numeric text makes toLong throw a NumberFormatException here.
        this.masterPassAmount = if (amountString == null || amountString.isEmpty()) {
            0L
        } else {
            amountString.toLong()
        }
        this.paymentOptionsEnabled = true
        // Selection is turned on unconditionally here, and the same flag is later given to each
        // new adapter.
        mOutput.setSelectionEnabled(paymentOptionsEnabled)

        mBinding.paymentoptionsPaymentAmountValueTextView.text = masterPassText

        mBinding.paymentoptionsCheckoutButton.setOnClickListener(this)
    }

    // Listens for MasterPass registration, account link and unblock results
    fun registerMasterPassReceiver() {
        val filter = IntentFilter()
        filter.addAction("masterPassRegisterSuccess")
        filter.addAction("masterPassRegisterSuccessWithRedirection")
        filter.addAction("masterPassAccountLinkSuccess")
        filter.addAction("masterPassForgotPassOrUnblockSuccess")
        localBroadcastManager.registerReceiver(
            receiver, filter
        )
    }

    override fun getToolbar(): GetirToolBar {
        return mBinding.toolbar
    }

    override fun showSelectedPaymentOption(paymentOptionBO: PaymentOptionBO?) {
        selectPaymentOption(paymentOptionBO)
    }

    /**
     * Runs three passes over the list before rebuilding the adapter. The first pass runs only
     * after a card deletion and picks the return-value option. The second pass picks
     * checkoutOption. The third pass re-marks isSelected so that only entries matching
     * checkoutOption's type and cardNo stay selected.
     */
    private fun updatePaymentOptions(paymentOptions: ArrayList<PaymentOptionBO>?) {
        if (cardDeleted) {
            cardDeleted = false
            if (paymentOptions != null) {
                for (paymentOptionBO in paymentOptions) {
                    if (paymentOptionBO.isSelected) {
                        // The last selected entry that is the -1 placeholder, or that differs by
                        // cardId from the current choice, becomes the option returned on back
                        // press.
                        if (selectedPaymentOption == null || paymentOptionBO.type == -1 || paymentOptionBO.cardId != selectedPaymentOption!!.cardId) selectedPaymentOption =
                            paymentOptionBO
                    }
                }
            }
        }
        if (paymentOptions != null) {
            for (paymentOptionBO in paymentOptions) {
                if (paymentOptionBO.isSelected) {
                    // A selected prioritised card is taken without further checks. A later
                    // selected entry with a type other than -1 still overwrites it, because list
                    // order decides the winner.
                    if (paymentOptionBO.isPrioritisedCard) {
                        checkoutOption = paymentOptionBO
                        continue
                    }
                    // A selected -1 placeholder is only used when nothing has been chosen yet. For
                    // example, with [placeholder selected, card type 0 selected] the card wins.
                    if (checkoutOption == null || paymentOptionBO.type != -1) checkoutOption =
                        paymentOptionBO
                }
            }
        }
        // Skipped when the chosen option is the -1 placeholder, so the list keeps its own
        // selection flags.
        if (checkoutOption != null && checkoutOption!!.type != -1) {
            if (paymentOptions != null) {
                for (paymentOptionBO in paymentOptions) {
                    paymentOptionBO.isSelected = (checkoutOption != null
                            && paymentOptionBO.type == checkoutOption!!.type
                            && paymentOptionBO.cardNo == checkoutOption?.cardNo)
                }
            }
        }
        // The layout manager, animator and adapter are rebuilt on every call, so the adapter
        // always reflects the list just processed.
        mBinding.paymentoptionsRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.paymentoptionsRecyclerView.itemAnimator = DefaultItemAnimator()
        mBinding.paymentoptionsRecyclerView.addItemDecoration(ListDividerItemDecoration(this))
        optionsAdapter = WaterTipPaymentOptionsRecyclerViewAdapter(
            this,
            paymentOptions ?: ArrayList(),
            paymentOptionsEnabled
        )
        optionsAdapter?.updateOnItemClickListener(mPaymentOptionsRouter)
        mBinding.paymentoptionsRecyclerView.adapter = optionsAdapter
    }

    override fun showDebitCardLimitWarning(
        shouldShow: Boolean,
        debitCardLimitWarningText: String?,
    ) {
        // A null or empty text leaves the warning view exactly as it was, whatever shouldShow
        // says.
        if (debitCardLimitWarningText != null && debitCardLimitWarningText.isNotEmpty()) {
            mBinding.paymentoptionsDebitCardWarningTextView.text = debitCardLimitWarningText
            if (shouldShow) {
                mBinding.paymentoptionsDebitCardWarningLinearLayout.setVisible()
            } else {
                mBinding.paymentoptionsDebitCardWarningLinearLayout.setGone()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A non-empty back stack means a 3D Secure or OTP fragment is showing. The challenge
        // container is hidden and a cancelled redirection event is sent before the normal back
        // handling continues.
        if (supportFragmentManager.backStackEntryCount > 0) {
            showTipSaved()
            mOutput.sendRedirectionEvent(
                CommonEvents.RedirectionIn,
                HumanizedNames.NAME_MASTERPASS.value,
                PaymentUserActions.ACTION_TIP_CHECKOUT.value,
                null,
                "Error",
                HumanizedNames.NAME_TIP_CHECKOUT.value,
                PaymentUserActions.ACTION_CANCELLED.value
            )
        }
        if (selectedPaymentOption != null) {
            // The -1 placeholder is swapped for whatever the adapter currently has selected, if
            // anything, so the caller receives a real option.
            if (selectedPaymentOption!!.type == -1) {
                val optionSelected = optionsAdapter?.getSelectedPaymentOption()
                if (optionSelected != null) selectedPaymentOption = optionSelected
            }
            val resultIntent = Intent()
            resultIntent.putExtra("selectedCreditCard", selectedPaymentOption)
            // The chosen option travels back under RESULT_CANCELED. finish() ends the screen here,
            // so super.onBackPressed is not reached.
            setResult(RESULT_CANCELED, resultIntent)
            finish()
            return
        }
        super.onBackPressed()
    }

    override fun onClick(view: View) {
        if (view.id == R.id.paymentoptions_checkoutButton) {
            submitCheckout()
        }
    }

    override fun showPrompt(
        promptModel: PromptModel?,
        bigIconName: String?,
        shouldRestartOnNegative: Boolean?,
    ) {
        this.promptModel = promptModel
        this.bigIconName = bigIconName
        this.shouldRestartOnNegative = shouldRestartOnNegative
    }

    private fun submitCheckout() {
        mOutput.submitTipPayment(activePaymentMethod, checkoutOption, true, masterPassAmount, rating, paymentMultiplier, orderId, tipOrderId)
    }

    override fun start3dSecureChallenge(
        newDialogId: Int,
        token: String,
        authentication3dUrl: String?,
        purchaseCallback: PaymentHelper.PurchaseCallback,
    ) {
        // The pending prompt is cleared first so that onResume does not show it again over the
        // challenge screen.
        clearPendingPrompt()
        var fragment: CoreBaseFragment? = null
        mBinding.checkoutMasterPassLinearLayout.setVisible()
        // 0 opens the 3D Secure page, and only when a URL is present. 2 opens OTP entry. Any other
        // id only makes the container visible.
        when (newDialogId) {
            0 -> {
                if (authentication3dUrl != null) {
                    fragment = Secure3DFragment.newInstance(token, authentication3dUrl, object : Secure3DFragment.Secure3DCallback {
                        override fun onComplete() {
                            purchaseCallback.MFSDismissMasterPassDialog()
                            // The 3D Secure path continues with the original token and the URL,
                            // while the OTP path below passes the verifyToken the user produced.
                            purchaseCallback.continueToCheckout(
                                token,
                                null,
                                null,
                                authentication3dUrl
                            )
                        }

                        override fun onError(errorMessage: String) {
                        }
                    })
                }
            }

            2 -> {
                fragment = OTPFragment.newInstance(token, object : OTPFragment.OTPCallback {
                    override fun onComplete(verifyToken: String) {
                        purchaseCallback.MFSDismissMasterPassDialog()
                        purchaseCallback.continueToCheckout(verifyToken, null, null, null)
                    }

                    override fun onError(errorMessage: String) {
                    }
                })
            }
        }
        if (fragment != null) {
            // The challenge fragment is placed into the shared embedded container; its presence on
            // the back stack is what onBackPressed checks.
            this.replaceFragment(fragment, com.dorvano.R.id.embedded)
        }
    }

    fun clearPendingPrompt() {
        promptModel = null
        bigIconName = null
        shouldRestartOnNegative = false
    }

    override fun showEmptyCart() {
        mOutput.showPrompt(createFailurePrompt(), "ic_tip_def_error")
    }

    /**
     * Acts only after a card deletion that no broadcast cleared. If the deleted card was the
     * selected one, the result becomes an add-card placeholder of type -1, and the interactor is
     * asked to close the screen. The checkout button is disabled in every case.
     */
    override fun refreshPaymentOptions() {
        if (needsReload) {
            needsReload = false
            if (cardDeleted) {
                cardDeleted = false
                selectedPaymentOption = PaymentOptionBO(getString(R.string.paymentoptions_itemAddCardText), -1)
            }
            mOutput.closeScreen()
        }
        mBinding.paymentoptionsCheckoutButton.isEnabled = false
    }

    /**
     * Checkout stays enabled unless a non-null list of at most two entries contains no option of
     * type 0 or 1. For example, [type -1, type 3] disables it, while any list of three or more
     * entries, or a null list, leaves it enabled.
     */
    private fun updateCheckoutEnabled(paymentOptions: ArrayList<PaymentOptionBO>?) {
        var result = true
        run {
            if (paymentOptions != null && paymentOptions.size <= 2) {
                for (paymentOption in paymentOptions) {
                    if (paymentOption.type == 0 || paymentOption.type == 1) {
                        return@run
                    }
                }
                result = false
            }
        }
        mBinding.paymentoptionsCheckoutButton.isEnabled = result
    }

    /**
     * Shares its logic with onPaymentOptionClicked. The adapter highlight, checkoutOption and the
     * MasterPass info panel all follow the new option, and the back-press result is cleared.
     */
    fun selectPaymentOption(paymentOptionBO: PaymentOptionBO?) {
        selectedPaymentOption = null
        optionsAdapter?.updateSelection(paymentOptionBO)
        checkoutOption = paymentOptionBO
        updateMasterPassInfoVisibility()
    }

    fun onPaymentOptionClicked(clickedPaymentOption: PaymentOptionBO) {
        selectedPaymentOption = null
        optionsAdapter?.updateSelection(clickedPaymentOption)
        checkoutOption = clickedPaymentOption
        updateMasterPassInfoVisibility()
    }

    private fun updateMasterPassInfoVisibility() {
        try {
            // The MasterPass info panel is visible only while the option to be charged is a
            // MasterPass card.
            if (checkoutOption != null && checkoutOption!!.isMasterPass) {
                mBinding.paymentoptionsMasterPassInfoConstraintLayout.setVisible()
            } else {
                mBinding.paymentoptionsMasterPassInfoConstraintLayout.setGone()
            }
        } catch (pIgnored: Exception) {
            pIgnored.ignoreException()
        }
    }

    /**
     * Every outcome of the review flow ends by finishing the activity.
     */
    private val reviewFlowListener = object {
        fun onReviewFlowFinished() {
            finish()
        }
    }

    /**
     * Runs after a successful payment. On success it dismisses the interactor's dialog and
     * launches the in-app review; on failure it finishes at once. The Play review API does not
     * report whether a review was actually shown.
     */
    private fun requestReviewFlow3() {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task: Task<ReviewInfo> ->
            if (task.isSuccessful) {
                mOutput.dismissDialog()
                val reviewInfo = task.result
                launchReviewFlow4(manager, reviewInfo)
            } else {
                // There was some problem, continue regardless of the result.
                reviewFlowListener.onReviewFlowFinished()
            }
        }
    }

    private fun launchReviewFlow4(
        reviewManager: ReviewManager,
        reviewInfo: ReviewInfo,
    ) {
        val flow = reviewManager.launchReviewFlow(this, reviewInfo)
        flow.addOnCompleteListener { reviewFlowListener.onReviewFlowFinished() }
    }

    override fun showPaymentOptions(activePaymentMethod: Int, paymentOptions: ArrayList<PaymentOptionBO>?) {
        this.activePaymentMethod = activePaymentMethod
        // The adapter gets the list filtered by the interactor for masterPassAmount, but checkout
        // enablement is judged on the unfiltered list.
        updatePaymentOptions(mOutput.filterPaymentOptions(masterPassAmount, paymentOptions))
        updateCheckoutEnabled(paymentOptions)
        updateMasterPassInfoVisibility()
    }

    /**
     * Builds the single-button failure dialog used when the cart is empty; it is shown through the
     * interactor rather than stored as a pending prompt.
     */
    private fun createFailurePrompt(): PromptModel {
        val dialogBO = DialogBO()
        dialogBO.message = getString(R.string.gadialog_tipFailureWarning)
        dialogBO.title = getString(R.string.gadialog_tipFailureTitle)
        dialogBO.positiveButton.text = getString(R.string.gadialog_buttonOK)
        return PromptModel(-251, 3, dialogBO, null)
    }

    override fun showSuccessPage() {
        requestReviewFlow3()
    }

    override fun showTipSaved() {
        mBinding.checkoutMasterPassLinearLayout.setGone()
    }

    override fun showCardList() {
        // The pending prompt is dropped before leaving for the MasterPass screen, so it is not
        // shown again on return; the same applies in showOrderComplete.
        clearPendingPrompt()
        mPaymentOptionsRouter.routeToMasterPassActivity(2, HumanizedNames.NAME_TIP_CHECKOUT.value)
    }

    override fun showOrderComplete() {
        clearPendingPrompt()
        mPaymentOptionsRouter.routeToMasterPassActivity(3, HumanizedNames.NAME_TIP_CHECKOUT.value)
    }

    override fun showDialogPrompt(dialogModel: PromptModel?, icon: String?) {
        showPrompt(dialogModel, icon, false)
    }

    /**
     * Flags that a reload is needed; refreshPaymentOptions or the next list update then reacts to
     * whether the deleted card was the selected one.
     */
    override fun onSavedCardDeleted(selectedCardDeleted: Boolean) {
        needsReload = true
        cardDeleted = selectedCardDeleted
        mOutput.onNewCardAdded(false)
    }

    override fun getOutput(): BaseInteractorInput {
        return mOutput
    }

    companion object
}
