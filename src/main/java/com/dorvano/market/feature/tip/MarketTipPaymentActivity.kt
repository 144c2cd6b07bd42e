/*
 * Shows the tip payment screen: it lists payment options, keeps track of the one the user picks,
 * and hands checkout to the injected interactor `mOutput`. Load results, prompts and verification
 * steps come back through the `MarketTipPaymentPresenterOutput` overrides, and those write the
 * activity's state fields and views. `onCreate` must read the intent extras before the first
 * `getPaymentOptions` call, because that request passes `orderId` and the cache flag. Local
 * broadcasts for masterpass results trigger a reload of the options, while the iDEAL broadcast
 * cancels the pending retry and forwards a tip id. A prompt is stored in fields and replayed on
 * every `onResume` until `clearPrompt` resets it.
 */
package com.dorvano.market.feature.tip

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import com.dorvano.market.R
import com.dorvano.market.databinding.ActivityMarketTipPaymentBinding
import com.dorvano.market.feature.tip.adapter.MarketTipPaymentOptionsRecyclerViewAdapter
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
class MarketTipPaymentActivity : Hilt_MarketTipPaymentActivity(), MarketTipPaymentPresenterOutput, View.OnClickListener {
    /**
     * Receives every load, checkout, analytics and prompt request from this screen; as with any
     * Hilt activity, it is usable only after `super.onCreate` has run.
     */
    @Inject
    lateinit var mOutput: MarketTipPaymentInteractorInput

    @Inject
    lateinit var mPaymentOptionsRouter: MarketTipPaymentRouter
    /**
     * `prompt`, `bigIconName` and `shouldRestartOnNegative` together form the pending prompt that
     * `onResume` replays; `clearPrompt` resets all three.
     */
    private var prompt: PromptModel? = null

    private var bigIconName: String? = null

    private var shouldRestartOnNegative: Boolean? = false

    private val localBroadcastManager = LocalBroadcastManager.getInstance(this)
    /**
     * Runs `redirectRunnable`; any pending post is removed when an iDEAL broadcast arrives or the
     * activity is destroyed.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var paymentOptionsAdapter: MarketTipPaymentOptionsRecyclerViewAdapter? = null
    var selectionMode = false
    /**
     * Returned to the caller on back press as the `selectedCreditCard` extra; it is cleared
     * whenever the user picks an option, and then back press falls through to the default
     * behaviour.
     */
    private var previousPaymentOption: PaymentOptionBO? = null
    /**
     * Set by `onCardDeletionResult` and consumed once, either by `updatePaymentOptions` or by
     * `showNoPaymentOptions`.
     */
    private var selectedCardDeleted = false
    /**
     * Defaults to -1 when the extra is missing; `masterPassReceiver` compares it with 7 to decide
     * the `reloadedCard` flag.
     */
    private var sourcePageId = 0
    private var orderId: String? = null
    private var doNotUseOrderIdInCache = false
    private var tipOrderId: String? = null
    private var rating = 0
    private var paymentMultiplier = 0.0
    /**
     * Parsed from a string extra in `initFromIntent`; it is 0 when the extra is missing or empty.
     */
    private var masterPassAmount: Long = 0
    private var masterPassText: String? = null
    /**
     * Set true just before the reload that follows a card deletion, so that an empty result closes
     * the flow; every masterpass broadcast sets it back to false.
     */
    private var awaitingMasterPassResult = false
    /**
     * The last `paymentMethod` delivered to `showPaymentOptions`, forwarded unchanged to
     * `processPayment`.
     */
    var activePaymentMethod: Int = 0

    private var selectedPaymentOption: PaymentOptionBO? = null
    /**
     * Used only to name the payment type in the cancellation event; it is reset to null after each
     * tap on the checkout button.
     */
    private var paymentType: Int? = null
    private lateinit var mBinding: ActivityMarketTipPaymentBinding
    override fun getToolbar(): GetirToolBar = mBinding.toolbar
    override fun getOutput(): BaseInteractorInput = mOutput

    override fun showPrompt(
        promptModel: PromptModel?,
        bigIconName: String?,
    ) {
        // Delegates with restart-on-negative set to false.
        showPromptRestartOnNegative(promptModel, bigIconName, false)
    }

    override fun showPromptRestartOnNegative(
        promptModel: PromptModel?,
        bigIconName: String?,
        shouldRestartOnNegative: Boolean?,
    ) {
        // Nothing is displayed here; the values are only kept so that `onResume` can pass them to
        // `mOutput.showPromptWithRestart`.
        prompt = promptModel
        this.bigIconName = bigIconName
        this.shouldRestartOnNegative = shouldRestartOnNegative
    }

    override fun showInterval(interval: Int) {
        // `interval` is in seconds, so an interval of 3 posts the retry 3000 ms later; the loading
        // state started here ends in `retryPayment`.
        onLoadingStarted()
        handler.postDelayed(
            redirectRunnable,
            (interval * 1000).toLong(),
        )
    }

    override fun showPaymentOptions(
        paymentMethod: Int,
        paymentOptions: ArrayList<PaymentOptionBO>?,
    ) {
        activePaymentMethod = paymentMethod
        // The list that is displayed is filtered by `mOutput` against `masterPassAmount`, whereas
        // the button state below is computed from the unfiltered list.
        updatePaymentOptions(mOutput.filterPaymentOptions(masterPassAmount, paymentOptions))
        updateCheckoutButtonState(paymentOptions)
        updateMasterPassInfoVisibility()
    }

    override fun showSelectedPaymentOption(paymentOptionBO: PaymentOptionBO?) {
        selectPaymentOption(paymentOptionBO)
    }

    override fun showNoPaymentOptions() {
        // Only reached as a follow-up to a card deletion: if the deleted card was the selected
        // one, a type -1 option built from the add-card label becomes the value that back press
        // returns.
        if (awaitingMasterPassResult) {
            awaitingMasterPassResult = false
            if (selectedCardDeleted) {
                selectedCardDeleted = false
                previousPaymentOption =
                    PaymentOptionBO(
                        getString(R.string.paymentoptions_itemAddCardText),
                        -1,
                    )
            }
            mOutput.onClose()
        }
        // Runs on every call, so checkout stays disabled until `showPaymentOptions` recomputes the
        // button state.
        mBinding.paymentoptionsCheckoutButton.isEnabled = false
    }

    override fun showDebitCardLimitWarning(
        shouldShow: Boolean,
        debitCardLimitWarningText: String?,
    ) {
        // A null or empty text leaves the warning view exactly as it was, even when `shouldShow`
        // is false.
        if (!debitCardLimitWarningText.isNullOrEmpty()) {
            mBinding.paymentoptionsDebitCardWarningTextView.text = debitCardLimitWarningText
            if (shouldShow) {
                mBinding.paymentoptionsDebitCardWarningLinearLayout.setVisible()
            } else {
                mBinding.paymentoptionsDebitCardWarningLinearLayout.setGone()
            }
        }
    }

    override fun onPaymentTypeChanged(type: Int?) {
        paymentType = type
    }

    override fun onPaymentFlowClosed() {
        mBinding.checkoutMasterPassLinearLayout.setGone()
    }

    override fun onPaymentOptionsEmpty() {
        // The prompt is cleared before routing, so that `onResume` on return does not replay an
        // old prompt.
        clearPrompt()
        mPaymentOptionsRouter.routeToMasterPassActivity(
            2,
            HumanizedNames.NAME_TIP_CHECKOUT.value,
        )
    }

    override fun onPaymentDialogShown() {
        requestReviewFlow()
    }

    override fun onPaymentOptionsShown() {
        // Asks `mOutput` to show the tip failure prompt built below, with its error icon name.
        mOutput.showPrompt(buildTipFailurePrompt(), "ic_tip_def_error")
    }

    override fun onPaymentLoadFinished() {
        // Same flow as `onPaymentOptionsEmpty`, but routes with request code 3 instead of 2.
        clearPrompt()
        mPaymentOptionsRouter.routeToMasterPassActivity(
            3,
            HumanizedNames.NAME_TIP_CHECKOUT.value,
        )
    }

    override fun onCardDeletionResult(cardDeleted: Boolean) {
        // The flag is set before the reload so that `showNoPaymentOptions` can tell this reload
        // apart from others.
        awaitingMasterPassResult = true
        selectedCardDeleted = cardDeleted
        mOutput.getPaymentOptions(false)
    }

    override fun proceedWithThreeDSecure(
        newDialogId: Int,
        token: String,
        authentication3dUrl: String?,
        purchaseCallback: PaymentHelper.PurchaseCallback,
    ) {
        clearPrompt()
        // The embedded container is made visible for every `newDialogId`, even when no fragment is
        // created below.
        mBinding.checkoutMasterPassLinearLayout.setVisible()
        var fragment: CoreBaseFragment? = null
        // 0 shows `Secure3DFragment`, but only when a URL is present, and 2 shows `OTPFragment`;
        // any other id leaves `fragment` null, so nothing is replaced.
        when (newDialogId) {
            0 -> {
                if (authentication3dUrl != null) {
                    fragment =
                        Secure3DFragment.newInstance(
                            token,
                            authentication3dUrl,
                            object : Secure3DFragment.Secure3DCallback {
                                override fun onComplete() {
                                    // The dialog is dismissed first, then checkout continues with
                                    // the original token and the 3D URL.
                                    purchaseCallback.MFSDismissMasterPassDialog()
                                    purchaseCallback.continueToCheckout(token, null, null, authentication3dUrl)
                                }

                                override fun onError(errorMessage: String) {
                                    // do nothing
                                }
                            },
                        )
                }
            }

            2 -> {
                fragment =
                    OTPFragment.newInstance(
                        token,
                        object : OTPFragment.OTPCallback {
                            override fun onComplete(verifyToken: String) {
                                // OTP completion continues checkout with the returned
                                // `verifyToken` in place of the original token.
                                purchaseCallback.MFSDismissMasterPassDialog()
                                purchaseCallback.continueToCheckout(verifyToken, null, null, null)
                            }

                            override fun onError(errorMessage: String) {
                                // do nothing
                            }
                        },
                    )
            }
        }

        if (fragment != null) {
            replaceFragment(fragment, com.dorvano.R.id.embedded)
        }
    }

    /**
     * Called once from `onCreate`; both receivers are unregistered in `onDestroy`.
     */
    fun registerReceivers() {
        val filter =
            IntentFilter().apply {
                addAction("masterPassRegisterSuccess")
                addAction("masterPassRegisterSuccessWithRedirection")
                addAction("masterPassAccountLinkSuccess")
                // This action has no branch in `masterPassReceiver`, so it only triggers a plain
                // reload with `reloadedCard` false.
                addAction("masterPassForgotPassOrUnblockSuccess")
            }
        localBroadcastManager.registerReceiver(masterPassReceiver, filter)
        localBroadcastManager.registerReceiver(idealReceiver, IntentFilter("idealTipPaymentStatusChanged"))
    }

    private val masterPassReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                // True only for the two register actions, and only when the screen was opened with
                // `sourcePageId` 7.
                var reloadedCard = false
                if (!intent.action.isNullOrEmpty()) {
                    when {
                        intent.action == "masterPassRegisterSuccess" -> {
                            mOutput.onPaymentMethodAdded(1, false)
                            reloadedCard = sourcePageId == 7
                            awaitingMasterPassResult = false
                        }

                        intent.action == "masterPassRegisterSuccessWithRedirection" -> {
                            mOutput.onPaymentMethodAdded(1, true)
                            reloadedCard = sourcePageId == 7
                            awaitingMasterPassResult = false
                        }

                        intent.action == "masterPassAccountLinkSuccess" -> {
                            mOutput.addNewCard()
                            awaitingMasterPassResult = false
                        }
                    }
                    awaitingMasterPassResult = false
                }
                // The reload runs for every broadcast, including one whose action is null or
                // empty.
                mOutput.getPaymentOptions(reloadedCard)
            }
        }

    private val idealReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context?,
                intent: Intent?,
            ) {
                // Any non-null intent cancels the scheduled retry, but the tip id is only
                // forwarded for the matching action; it may be null when the extra is absent.
                if (intent != null) {
                    handler.removeCallbacks(redirectRunnable)
                    if (intent.action == "idealTipPaymentStatusChanged") {
                        mOutput.setTipId(intent.extras?.getString("tipId"))
                    }
                }
            }
        }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 99 && resultCode == RESULT_CANCELED) {
            // Posted on a new Handler rather than on the `handler` field, so `onDestroy` does not
            // cancel it; the event fires 500 ms after the cancelled result.
            Handler(Looper.getMainLooper()).postDelayed(this::sendCheckoutCancelledEvent, 500)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A non-empty back stack means a 3D or OTP fragment is in the container; the container is
        // hidden and a cancellation is logged, and execution then continues to the result handling
        // below within the same press.
        if (supportFragmentManager.backStackEntryCount > 0) {
            onPaymentFlowClosed()
            mOutput.sendRedirectionEvent(
                CommonEvents.RedirectionIn,
                HumanizedNames.NAME_MASTERPASS.value,
                PaymentUserActions.ACTION_TIP_CHECKOUT.value,
                null,
                "Error",
                null,
                HumanizedNames.NAME_TIP_CHECKOUT.value,
                PaymentUserActions.ACTION_CANCELLED.value,
                null,
            )
        }

        if (previousPaymentOption != null) {
            // A type -1 placeholder is swapped for the adapter's current selection when there is
            // one, so the caller receives a real option where possible.
            if (previousPaymentOption?.type == -1) {
                paymentOptionsAdapter?.selectedOption?.let {
                    previousPaymentOption = it
                }
            }

            val resultIntent = Intent()
            resultIntent.putExtra("selectedCreditCard", previousPaymentOption)
            setResult(RESULT_CANCELED, resultIntent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.paymentoptions_checkoutButton) {
            checkout()
            // Reset after each tap so that a later cancellation event falls back to
            // `selectedPaymentOption`'s type.
            paymentType = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding has to exist before `initFromIntent`, which writes to its views; the intent
        // extras then supply `orderId` and the cache flag for the first load.
        mBinding = ActivityMarketTipPaymentBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initFromIntent()
        mOutput.getPaymentOptions(false, orderId, doNotUseOrderIdInCache)
        registerReceivers()
    }

    override fun onDestroy() {
        // `mOutput.onCheckout()` is called before `super.onDestroy`; the pending retry and both
        // receivers are cleaned up afterwards.
        mOutput.onCheckout()
        super.onDestroy()
        handler.removeCallbacks(redirectRunnable)
        localBroadcastManager.unregisterReceiver(masterPassReceiver)
        localBroadcastManager.unregisterReceiver(idealReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Replays the stored prompt on every resume until it is cleared; both the prompt and the
        // icon name must be non-null.
        if (prompt != null && bigIconName != null) {
            mOutput.showPromptWithRestart(prompt!!, bigIconName!!, shouldRestartOnNegative)
        }
        // Runs on every resume, passing this class's simple name along with the package manager
        // and package name.
        CommonHelperImpl.switch3DHandlerActivityAlias(
            packageManager,
            packageName,
            MarketTipPaymentActivity::class.java.simpleName,
        )
    }

    private fun checkout() {
        mOutput.processPayment(
            activePaymentMethod,
            selectedPaymentOption,
            true,
            masterPassAmount,
            rating,
            paymentMultiplier,
            orderId,
            tipOrderId,
            doNotUseOrderIdInCache,
        )
    }

    private fun sendCheckoutCancelledEvent() {
        // For example, if `paymentType` is null and the selected option has type 1, the event is
        // named after type 1; if both are null, null is passed on.
        val paymentTypeIfNull = paymentType ?: selectedPaymentOption?.type
        mOutput.sendRedirectionEvent(
            CommonEvents.RedirectionIn,
            mOutput.getPaymentTypeName(paymentTypeIfNull),
            PaymentUserActions.ACTION_TIP_CHECKOUT.value,
            null,
            null,
            null,
            HumanizedNames.NAME_TIP_CHECKOUT.value,
            PaymentUserActions.ACTION_CANCELLED.value,
            null
        )
    }

    fun clearPrompt() {
        prompt = null
        bigIconName = null
        shouldRestartOnNegative = false
    }

    private fun retryPayment() {
        // Ends the loading state started in `showInterval` and sends the `tipOrderId` that came in
        // the intent.
        onLoadingEnded()
        mOutput.setTipId(tipOrderId)
    }

    /**
     * A single instance is kept so that `removeCallbacks` can cancel exactly what `showInterval`
     * posted.
     */
    private val redirectRunnable = Runnable { retryPayment() }

    /**
     * Same steps as `selectPaymentOption`, but for a non-null option coming from the list.
     */
    fun onPaymentOptionClicked(clickedPaymentOption: PaymentOptionBO) {
        previousPaymentOption = null
        paymentOptionsAdapter?.updateSelection(clickedPaymentOption)
        selectedPaymentOption = clickedPaymentOption
        updateMasterPassInfoVisibility()
    }

    fun initFromIntent() {
        setupToolbar(
            toolbar,
            ConfigBuilder()
                .setDisplayNavIcon(true),
        )

        sourcePageId = intent.getIntExtra("paymentOptionsSourcePageId", -1)
        paymentMultiplier = intent.getDoubleExtra("paymentMultiplier", 100.0)
        // A missing extra and an explicit 0.0 both become 100.0; a value such as 50.0 is kept as
        // it is.
        if (paymentMultiplier == 0.0) paymentMultiplier = 100.0
        rating = intent.getIntExtra("rating", 0)
        orderId = intent.getStringExtra("orderId")
        doNotUseOrderIdInCache =
            intent.getBooleanExtra("doNotUseOrderIdInCache", true)
        tipOrderId = intent.getStringExtra("tipOrderId")
        selectedPaymentOption =
            intent.getParcelableExtra<Parcelable>("selectedPaymentOptions") as? PaymentOptionBO
        masterPassText = intent.getStringExtra("masterPassText")
        val masterPassAmountText =
            intent.getStringExtra("masterPassAmount")
        // "1500" becomes 1500L; null or "" becomes 0L, and text that is not a number makes
        // `toLong` throw.
        masterPassAmount = masterPassAmountText?.takeIf { it.isNotEmpty() }?.toLong() ?: 0L

        // Always true on this screen; the same value goes to the interactor and to the adapter.
        selectionMode = true
        mOutput.setSelectionMode(selectionMode)

        mBinding.paymentoptionsPaymentAmountValueTextView.text = masterPassText

        mBinding.paymentoptionsCheckoutButton.setOnClickListener(this)
    }

    private fun updatePaymentOptions(paymentOptions: ArrayList<PaymentOptionBO>?) {
        if (selectedCardDeleted) {
            selectedCardDeleted = false
            // Each matching option overwrites `previousPaymentOption`, and later items compare
            // against the value just stored, so the last selected option that qualifies wins.
            paymentOptions?.forEach {
                if (it.isSelected &&
                    (previousPaymentOption == null || it.type == -1 || it.cardId != previousPaymentOption!!.cardId)
                ) {
                    previousPaymentOption = it
                }
            }
        }

        // A selected prioritised card always wins; any other selected option replaces the current
        // choice only when nothing is chosen yet or its type is not -1. For example, selected
        // items [type -1, type 0] end with type 0.
        paymentOptions?.forEach {
            if (it.isSelected) {
                if (it.isPrioritisedCard) {
                    selectedPaymentOption = it
                } else if (selectedPaymentOption == null || it.type != -1) {
                    selectedPaymentOption = it
                }
            }
        }

        // The selection flags are realigned so that only options matching both the type and the
        // card number of the choice stay selected; a type -1 choice leaves the flags untouched.
        if (selectedPaymentOption != null && selectedPaymentOption!!.type != -1) {
            paymentOptions?.forEach {
                it.isSelected =
                    it.type == selectedPaymentOption!!.type && it.cardNo == selectedPaymentOption!!.cardNo
            }
        }

        // Each call installs a new layout manager, animator and adapter, so a reload replaces the
        // whole list state.
        mBinding.paymentoptionsRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.paymentoptionsRecyclerView.itemAnimator = DefaultItemAnimator()
        mBinding.paymentoptionsRecyclerView.addItemDecoration(ListDividerItemDecoration(this))

        paymentOptionsAdapter =
            MarketTipPaymentOptionsRecyclerViewAdapter(
                this,
                paymentOptions ?: arrayListOf(),
                selectionMode,
            )
        // Item clicks go to the router rather than to this activity.
        paymentOptionsAdapter?.setItemClickListener(
            mPaymentOptionsRouter
        )
        mBinding.paymentoptionsRecyclerView.adapter = paymentOptionsAdapter
    }

    fun selectPaymentOption(clickedPaymentOption: PaymentOptionBO?) {
        previousPaymentOption = null
        paymentOptionsAdapter?.updateSelection(clickedPaymentOption)
        selectedPaymentOption = clickedPaymentOption
        updateMasterPassInfoVisibility()
    }

    private fun updateMasterPassInfoVisibility() {
        // Any exception raised while toggling the view is passed to `ignoreException` and not
        // rethrown.
        try {
            if (selectedPaymentOption != null && selectedPaymentOption!!.isMasterPass) {
                mBinding.paymentoptionsMasterPassInfoConstraintLayout.setVisible()
            } else {
                mBinding.paymentoptionsMasterPassInfoConstraintLayout.setGone()
            }
        } catch (e: Exception) {
            ignoreException(e)
        }
    }

    private fun updateCheckoutButtonState(paymentOptions: ArrayList<PaymentOptionBO>?) {
        // A list of two or fewer options enables checkout only if it contains a type 0 or type 1
        // option, so [type -1, type 3] disables it; a null list or one with three or more options
        // always enables it.
        mBinding.paymentoptionsCheckoutButton.isEnabled = if (paymentOptions != null && paymentOptions.size <= 2) {
            paymentOptions.firstOrNull { it.type == 0 || it.type == 1 } != null
        } else {
            true
        }
    }

    private fun buildTipFailurePrompt(): PromptModel {
        val dialogBO = DialogBO()
        dialogBO.message = getString(R.string.gadialog_tipFailureWarning)
        dialogBO.title = getString(R.string.gadialog_tipFailureTitle)
        dialogBO.positiveButton.text = getString(R.string.gadialog_buttonOK)
        // Title, message and button label come from string resources; the model carries fixed
        // arguments -251 and 3 and no extra payload.
        return PromptModel(
            -251,
            3,
            dialogBO,
            null
        )
    }

    fun requestReviewFlow() {
        val manager = ReviewManagerFactory.create(this)
        // On success, `mOutput.onResumed()` runs before the review is launched; on failure, the
        // activity is finished through the router right away.
        val info = manager.requestReviewFlow()
        info.addOnCompleteListener { task: Task<ReviewInfo> ->
            if (task.isSuccessful) {
                mOutput.onResumed()
                val reviewInfo = task.result
                launchReviewFlow(manager, reviewInfo)
            } else {
                router.finishActivity()
            }
        }
    }

    fun launchReviewFlow(manager: ReviewManager, reviewInfo: ReviewInfo) {
        // The completion listener finishes the activity whatever the outcome of the review.
        manager.launchReviewFlow(this, reviewInfo).addOnCompleteListener { onReviewFlowComplete(it) }
    }

    private fun onReviewFlowComplete(task: Task<*>) {
        router.finishActivity()
    }

    companion object
}
