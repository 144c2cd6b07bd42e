/*
 * Hosts the screen where a user picks how to pay a tip and then submits the payment. Injected
 * interactor and router do the work: the activity asks the interactor for payment options, filters
 * and renders them in a RecyclerView, and sends the selection to payTip when the checkout button
 * is clicked. Local broadcasts refresh the list after cards or accounts are added, carry a chosen
 * iDEAL issuer, and report iDEAL status changes. Redirect URIs arriving in onNewIntent or onResume
 * are routed by the selected option's adyenPaymentType. A Handler timeout acts as a fallback iDEAL
 * status check.
 */
package com.dorvano.getirmarket.feature.tip

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.base.ui.common.BaseActivity
import com.dorvano.base.ui.common.BasePresenter
import com.dorvano.base.util.ViewUtils
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.domain.model.PromptModel
import com.dorvano.core.domain.model.business.AdyenCheckoutBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.ui.customview.GAOTPEditText
import com.dorvano.databinding.ActivityTipPaymentOptionsBinding
import com.dorvano.getirmarket.feature.tip.adapter.TipPaymentOptionsAdapter
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.leanplum.Var
import com.beldevex.mastercard.android.MfsEditText
import java.util.ArrayList
import javax.inject.Inject

class MarketTipPaymentActivity : BaseActivity(), MarketTipPaymentView, View.OnClickListener {

    @Inject
    lateinit var output: MarketTipPaymentInteractorInput

    @Inject
    lateinit var router: MarketTipPaymentRouter
    /**
     * A prompt stored here is shown in onResume only when both promptModel and promptText are
     * non-null, and it stays stored until resetPrompt clears it.
     */
    private var promptModel: PromptModel? = null
    private var promptText: String? = null
    private var promptFlag: Boolean? = false
    private var adapter: TipPaymentOptionsAdapter? = null
    /**
     * Always set to true in init, then passed to the interactor and the adapter.
     */
    private var selectionMode: Boolean = false
    /**
     * Card handed back in the result of onBackPressed; a non-null value there turns Back into a
     * RESULT_CANCELED finish that carries this card.
     */
    private var selectedCreditCard: PaymentOptionBO? = null
    /**
     * Set by onMasterPassPending and cleared either by the next updatePaymentOptions or by
     * onPaymentOptionsError, whichever runs first.
     */
    private var pendingAddCard: Boolean = false
    private var sourcePageId: Int = 0
    private var orderId: String? = null
    private var tipOrderId: String? = null
    private var rating: Int = 0
    private var paymentMultiplier: Double = 0.toDouble()
    private var masterPassAmount: Long = 0
    private var masterPassText: String? = null
    private var masterPassPending: Boolean = false
    /**
     * Holds the index given to showPaymentOptions, which is sent later as the first argument of
     * payTip.
     */
    private var optionCount: Int = 0
    /**
     * Current choice, shown in the adapter and sent to payTip; its adyenPaymentType picks how
     * redirects and iDEAL checks are handled.
     */
    private var selectedOption: PaymentOptionBO? = null
    private lateinit var binding: ActivityTipPaymentOptionsBinding
    private val broadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(this)
    /**
     * Runs onPollTimeout on the main thread once the iDEAL polling delay ends.
     */
    private val handler = Handler()

    /**
     * Each broadcast ends with a fresh getPaymentOptions call, including one with a null or empty
     * action or "masterPassForgotPassOrUnblockSuccess", which matches no branch. The argument is
     * true only for a register or add-card success when sourcePageId is 7. For example,
     * "adyenAddCardSuccess" with sourcePageId 7 reports option 14 and then calls
     * getPaymentOptions(true).
     */
    private val resultReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            var action = false
            if (!intent.action.isNullOrEmpty()) {
                if (intent.action == "masterPassRegisterSuccess") {
                    output.onPaymentOptionAdded(1)
                    action = sourcePageId == 7
                    masterPassPending = false
                } else if (intent.action == "masterPassAccountLinkSuccess") {
                    output.onMasterPassAccountLinked()
                    masterPassPending = false
                } else if (intent.action == "adyenAddCardSuccess") {
                    output.onPaymentOptionAdded(14)
                    action = sourcePageId == 7
                    masterPassPending = false
                }
                masterPassPending = false
            }
            output.getPaymentOptions(action)
        }
    }

    /**
     * Any non-null intent cancels the pending poll timeout, so a status broadcast stops the
     * fallback check from running as well.
     */
    private val idealStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                handler.removeCallbacks(onPollTimeout)
                if (intent.action == "idealTipPaymentStatusChanged") {
                    val tipId = intent.extras?.getString("tipId")
                    output.checkIdealPaymentStatus(tipId)
                }
            }
        }
    }

    /**
     * Fallback when no status broadcast arrives within the polling window: it hides the progress
     * shown by startPaymentStatusPolling and checks status using the tipOrderId from the launch
     * intent.
     */
    private val onPollTimeout = Runnable {
        hideProgress()
        output.checkIdealPaymentStatus(tipOrderId)
    }

    /**
     * Leanplum variable with a default of true; only an explicit false value removes options in
     * updatePaymentOptions.
     */
    private val paypalEnabledVar: Var<Boolean> =
        Var.define("isPaypalEnabled", true)

    private val issuerReceiver = object : BroadcastReceiver() {
        // The broadcast must carry a PaymentOptionBO under "selectedIdealIssuer", because the
        // non-null cast throws otherwise.
        override fun onReceive(context: Context, intent: Intent) {
            val issuer = intent.getSerializableExtra("selectedIdealIssuer") as PaymentOptionBO
            selectPaymentOption(issuer)
        }
    }
    /**
     * Tapping an option is handled inside the adapter; the activity only responds to "show more"
     * by opening the full list, along with masterPassAmount.
     */
    private val listener = object : TipPaymentOptionsAdapter.Listener {
        override fun onShowMoreOptions(list: ArrayList<PaymentOptionBO>) {
            router.navigateToOtherPaymentOptions(masterPassAmount, list)
        }

        override fun onPaymentOptionClicked(position: Int, isSelected: Boolean, paymentOption: PaymentOptionBO?) {}
    }

    override fun setPendingPrompt(
        promptModel: PromptModel?,
        promptText: String?,
        promptFlag: Boolean?
    ) {
        this.promptModel = promptModel
        this.promptText = promptText
        this.promptFlag = promptFlag
    }

    override fun onPromptReceived(
        promptModel: PromptModel?,
        promptText: String?
    ) {
        // A prompt received this way is always stored with promptFlag false.
        setPendingPrompt(promptModel, promptText, false)
    }

    fun resetPrompt() {
        promptModel = null
        promptText = null
        promptFlag = false
    }

    fun getOptionCount(): Int {
        return optionCount
    }

    fun isSelectionMode(): Boolean {
        return selectionMode
    }

    /**
     * Runs when loading options fails. If a MasterPass operation was pending, it is cancelled in
     * the interactor, and a pending add-card leaves a type -1 placeholder card for onBackPressed
     * to replace. The checkout button is disabled in every case.
     */
    override fun onPaymentOptionsError() {
        if (masterPassPending) {
            masterPassPending = false
            if (pendingAddCard) {
                pendingAddCard = false
                selectedCreditCard = PaymentOptionBO(getString(R.string.paymentoptions_itemAddCardText), -1)
            }
            output.onPendingOperationCancelled()
        }
        binding.paymentoptionsCheckoutButton.isEnabled = false
    }

    override fun dismissMasterPassDialog() {
        ViewUtils.hide(binding.checkoutMasterPassLinearLayout)
    }

    override fun showMasterPassOtp(otpMode: Int) {
        // Clears any stored prompt so onResume does not show it over the OTP views.
        resetPrompt()
        ViewUtils.show(binding.checkoutMasterPassLinearLayout)
        // Only mode 2 wires up the views; any other mode just shows the MasterPass layout.
        if (otpMode == 2) {
            try {
                // The last entry of this list is cast to Fragment and its view is searched for the
                // OTP and PIN widgets. An empty list, a null view or a missing id throws, and the
                // catch then closes the OTP screen.
                val fragment = supportFragmentManager.u0()[supportFragmentManager.u0().size - 1] as Fragment
                val infoTextView: TextView = fragment.view!!.findViewById(R.id.onetimepassword_infoTextView)
                val codeEditText: GAOTPEditText = fragment.view!!.findViewById(R.id.onetimepassword_codeGAOTPEditText)
                val resendLinearLayout: LinearLayout =
                    fragment.view!!.findViewById(R.id.onetimepassword_resendCodeLinearLayout)
                val cancelLinearLayout: LinearLayout =
                    fragment.view!!.findViewById(R.id.onetimepassword_cancelLinearLayout)
                val pinEditText: MfsEditText = fragment.view!!.findViewById(R.id.pin)
                val confirmPinEditText: MfsEditText = fragment.view!!.findViewById(R.id.confirmPin)
                val cancelButton: Button = fragment.view!!.findViewById(R.id.btnCancel)
                val okButton: Button = fragment.view!!.findViewById(R.id.btnPurchase)
                infoTextView.text = getString(R.string.masterpass_infoSms)
                ViewUtils.hide(resendLinearLayout)
                ViewUtils.show(cancelLinearLayout)
                cancelLinearLayout.setOnClickListener { view -> clickButton(cancelButton, view) }
                codeEditText.setPlaceHolder(getString(R.string.masterpass_otpPlaceholder))
                // Each entered code is passed to fillPin, which submits it through the purchase
                // button.
                codeEditText.setCodeEnterCallback { s -> fillPin(codeEditText, pinEditText, confirmPinEditText, okButton, s) }
                codeEditText.requestCodeFocus()
                resetOtpState()
                output.onMasterPassOtpShown()
            } catch (e: Exception) {
                router.closeOtpScreen()
            }

        }
    }

    override fun showPaymentOptions(
        selectedOptionIndex: Int,
        paymentOptions: ArrayList<PaymentOptionBO>?
    ) {
        // Stores the index before the list is filtered, so it refers to the interactor's own
        // ordering.
        optionCount = selectedOptionIndex
        val list = output.filterPaymentOptions(masterPassAmount, paymentOptions)
        // The list is rendered after filtering, but updateSubmitState checks the unfiltered
        // paymentOptions.
        updatePaymentOptions(list)
        updateSubmitState(paymentOptions)
        updateMasterPassInfo()
    }

    private fun updateMasterPassInfo() {
        try {
            // The info panel is shown only when the selected option is MasterPass; a null
            // selection hides it.
            if (selectedOption?.isMasterPass == true) {
                ViewUtils.show(binding.paymentoptionsMasterPassInfoConstraintLayout)
            } else {
                ViewUtils.hide(binding.paymentoptionsMasterPassInfoConstraintLayout)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun openMasterPassOtp() {
        resetPrompt()
        router.navigateToMasterPassOtp(2)
    }

    override fun showDebitCardWarning(
        isSMSEnabled: Boolean,
        maskedPhoneNumber: String?
    ) {
        // A null or empty phone number leaves the warning's text and visibility as they were.
        if (!maskedPhoneNumber.isNullOrEmpty()) {
            binding.paymentoptionsDebitCardWarningTextView.text = maskedPhoneNumber
            if (isSMSEnabled) {
                ViewUtils.show(binding.paymentoptionsDebitCardWarningLinearLayout)
            } else {
                ViewUtils.hide(binding.paymentoptionsDebitCardWarningLinearLayout)
            }
        }
    }

    override fun startPaymentStatusPolling(pollingTimeout: Int) {
        showProgress()
        // The timeout is given in seconds and converted to milliseconds, so 30 schedules
        // onPollTimeout after 30000 ms unless idealStatusReceiver or onDestroy removes it first.
        handler.postDelayed(onPollTimeout, (pollingTimeout * 1000).toLong())
    }

    override fun showInAppReview() {
        requestInAppReview()
    }

    override fun onMasterPassPending(addCard: Boolean) {
        // The flags are read when the refresh below finishes: on success updatePaymentOptions uses
        // pendingAddCard, and on error onPaymentOptionsError cancels the operation.
        masterPassPending = true
        pendingAddCard = addCard
        output.getPaymentOptions(false)
    }

    override fun setSelectedPaymentOption(paymentOption: PaymentOptionBO?) {
        selectPaymentOption(paymentOption)
    }

    fun selectPaymentOption(selectedPaymentOption: PaymentOptionBO?) {
        // Clearing selectedCreditCard means Back no longer returns a card once the user makes an
        // explicit choice.
        selectedCreditCard = null
        adapter?.selectPaymentOption(selectedPaymentOption)
        selectedOption = selectedPaymentOption
        updateMasterPassInfo()
    }

    fun selectClickedOption(clickedPaymentOption: PaymentOptionBO) {
        selectedCreditCard = null
        adapter?.selectPaymentOption(clickedPaymentOption)
        selectedOption = clickedPaymentOption
        updateMasterPassInfo()
    }

    private fun handleDeepLink(intent: Intent?) {
        // Any data URI goes to the generic Adyen redirect, whatever the selected payment type.
        if (intent != null) {
            val uri = intent.data
            if (uri != null) {
                handleRedirect(uri.toString())
            }
        }

        // Skip the iDEAL status check for Adyen checkout redirects
        val hasData = intent != null && intent.data != null && !intent.data!!.toString().startsWith("adyencheckout://")
        // The iDEAL check runs when there is no data URI or the URI is not an Adyen checkout one,
        // and only if the selected option's adyenPaymentType is "ideal".
        if (intent?.data == null || hasData) {
            if (selectedOption?.adyenPaymentType.orEmpty() == "ideal") {
                output.checkIdealPaymentStatus(tipOrderId)
            }
        }
    }

    private fun updateSubmitState(paymentOptions: ArrayList<PaymentOptionBO>?) {
        // Enabled unless the list holds at most two options and none of them has type 0 or 1. A
        // null list enables it without reaching any; two options of types 5 and 6 disable it; a
        // list of three always enables it.
        binding.paymentoptionsCheckoutButton.isEnabled = !(paymentOptions != null && paymentOptions.size <= 2) || paymentOptions.any {
            it.type == 0 ||
                it.type == 1
        }
    }

    override fun onBackPressed() {
        if (selectedCreditCard != null) {
            // A type -1 placeholder card, set by onPaymentOptionsError, is replaced by the
            // adapter's current selection when there is one.
            if (selectedCreditCard!!.type == -1) {
                val item = adapter?.getSelectedPaymentOption()
                if (item != null) {
                    selectedCreditCard = item
                }
            }
            val resultIntent = Intent()
            resultIntent.putExtra("selectedCreditCard", selectedCreditCard)
            setResult(Activity.RESULT_CANCELED, resultIntent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.paymentoptions_checkoutButton) {
            submitCheckout(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so output and router are set before the base class
        // or init can read them.
        val componentBuilder = DaggerMarketTipPaymentComponent.builder()
        componentBuilder.coreComponent(GetirApplicationTemp.getInstance().coreComponent)
        componentBuilder.marketTipPaymentModule(MarketTipPaymentModule(this))
        componentBuilder.build().inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityTipPaymentOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        // The first load is requested before the receivers are registered.
        output.getPaymentOptions(false)
        registerReceivers()
    }

    override fun onDestroy() {
        output.onViewDestroyed()
        super.onDestroy()
        // Removing the callback stops onPollTimeout from calling the interactor after the view is
        // destroyed; the three receivers are the ones registerReceivers added.
        handler.removeCallbacks(onPollTimeout)
        broadcastManager.unregisterReceiver(resultReceiver)
        broadcastManager.unregisterReceiver(issuerReceiver)
        broadcastManager.unregisterReceiver(idealStatusReceiver)
    }

    /**
     * Activity.onNewIntent does not replace getIntent, so the new intent is handled here, while
     * onResume keeps reading the launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleNewIntent(intent)
    }

    fun handleNewIntent(intent: Intent?) {
        if (intent != null) {
            val uri = intent.data
            // Only adyencheckout URIs are handled. A null selection gives an empty type and falls
            // through to the generic redirect.
            if (uri != null && uri.toString().startsWith("adyencheckout://")) {
                val paymentType = selectedOption?.adyenPaymentType.orEmpty()
                when (paymentType) {
                    "ideal" -> handleIdealRedirect(
                        intent.data.toString(),
                    )
                    "paypal" -> output.onPaypalRedirect(intent.data.toString())
                    else -> handleRedirect(
                        intent.data.toString(),
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (promptModel != null && promptText != null) {
            output.showPrompt(promptModel!!, promptText!!, promptFlag)
        }
        // Called on every resume, with this class's simple name as the alias argument.
        CommonHelperImpl.switch3DHandlerActivityAlias(
            packageManager,
            packageName,
            MarketTipPaymentActivity::class.java.simpleName
        )
        // Runs on every resume against the launch intent, so an iDEAL selection triggers another
        // status check each time the screen returns.
        handleDeepLink(intent)
    }

    private fun showReviewFlow(manager: ReviewManager, reviewInfo: ReviewInfo) {
        val flow = manager.launchReviewFlow(this, reviewInfo)
        // Tells the router once the review flow completes, whatever its outcome.
        flow.addOnCompleteListener {
            router.onReviewFlowFinished()
        }
    }

    fun registerReceivers() {
        val intentFilter = IntentFilter().apply {
            addAction("masterPassRegisterSuccess")
            addAction("adyenAddCardSuccess")
            addAction("masterPassAccountLinkSuccess")
            addAction("masterPassForgotPassOrUnblockSuccess")
        }
        broadcastManager.registerReceiver(resultReceiver, intentFilter)
        broadcastManager.registerReceiver(issuerReceiver, IntentFilter("idealIssuerSelected"))
        broadcastManager.registerReceiver(idealStatusReceiver, IntentFilter("idealTipPaymentStatusChanged"))
    }

    /**
     * Copies the OTP code into both PIN fields and clicks the purchase button, so a complete code
     * submits with no further input.
     */
    private fun fillPin(
        codeEditText: GAOTPEditText,
        pinEditText: MfsEditText,
        confirmPinEditText: MfsEditText,
        okButton: Button,
        code: String?
    ) {
        codeEditText.showError(false)
        pinEditText.setText(code)
        confirmPinEditText.setText(code)
        okButton.performClick()
    }

    private fun clickButton(button: Button, view: View) {
        button.performClick()
    }

    private fun handleRedirect(query: String) {
        output.onAdyenRedirect(query)
    }
    private fun handleIdealRedirect(returnUrl: String) {
        output.onIdealRedirect(returnUrl)
    }

    fun init() {
        setSupportActionBar(binding.toolbarInclude.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.o(true)
            actionBar.t(true)
            actionBar.p(false)
        }
        val intent = intent
        // Defaults of -1 and 100.0 apply when the extras are absent. A stored multiplier of 0.0 is
        // also replaced by 100.0, so payTip never gets zero.
        sourcePageId = intent.getIntExtra("paymentOptionsSourcePageId", -1)
        paymentMultiplier = intent.getDoubleExtra("paymentMultiplier", 100.0)
        if (paymentMultiplier == 0.0) {
            paymentMultiplier = 100.0
        }
        rating = intent.getIntExtra("rating", 0)
        orderId = intent.getStringExtra("orderId")
        tipOrderId = intent.getStringExtra("tipOrderId")
        selectedOption = intent.getSerializableExtra("selectedPaymentOptions") as PaymentOptionBO?
        masterPassText = intent.getStringExtra("masterPassText")
        val amountText = intent.getStringExtra("masterPassAmount")
        // A null or empty amount becomes 0; a non-numeric string makes toLong throw.
        masterPassAmount = if (amountText.isNullOrEmpty()) 0 else amountText.toLong()
        selectionMode = true
        output.setSelectionMode(selectionMode)
        val tipTitle = resources.getString(R.string.tippaymentoptions_toolbarTitleTextForSelection)
        binding.toolbarInclude.toolbarTitleTextView.text = tipTitle
        binding.paymentoptionsMasterPassInfoTextView.text = masterPassText
        binding.paymentoptionsCheckoutButton.setOnClickListener(this)
    }

    override fun providePresenter(): BasePresenter {
        return output
    }

    /**
     * Removes options of type 57 when the PayPal flag is false, settles selectedCreditCard and
     * selectedOption from the items' isSelected flags, and then rebuilds the adapter over the same
     * list.
     */
    private fun updatePaymentOptions(paymentOptions: ArrayList<PaymentOptionBO>?) {
        if (paypalEnabledVar.value() != null && paypalEnabledVar.value() == false) {
            paymentOptions?.iterator()?.apply {
                while (hasNext()) {
                    if (next().type == 57) {
                        remove()
                    }
                }
            }
        }

        if (pendingAddCard) {
            pendingAddCard = false

            if (paymentOptions != null) {
                // With a pending add-card, the last selected item wins if no card is chosen yet,
                // if it is a type -1 entry, or if its cardId differs from the current card.
                for (paymentOption in paymentOptions) {
                    if (paymentOption.isSelected
                        && (selectedCreditCard == null
                            || paymentOption.type == -1
                            || paymentOption.cardId != selectedCreditCard!!.cardId)
                    ) {
                        selectedCreditCard = paymentOption
                    }
                }
            }
        }
        if (paymentOptions != null) {
            for (paymentOption in paymentOptions) {
                // A selected item of type -1 is adopted only when nothing is selected yet; a later
                // selected non-placeholder item replaces it.
                if (paymentOption.isSelected
                    && (selectedOption == null
                        || paymentOption.type != -1)
                ) {
                    selectedOption = paymentOption
                }
            }
        }
        // Marks exactly the items whose type and cardNo both match the chosen option, so the
        // adapter shows this selection and not the server's flags.
        if (selectedOption != null && selectedOption?.type != -1) {
            if (paymentOptions != null) {
                for (paymentOption in paymentOptions) {
                    paymentOption.isSelected = (paymentOption.type == selectedOption!!.type
                        && paymentOption.cardNo == selectedOption!!.cardNo)
                }
            }
        }

        binding.paymentoptionsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.paymentoptionsRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.paymentoptionsRecyclerView.addItemDecoration(ListDividerItemDecoration(this))
        adapter = TipPaymentOptionsAdapter(this, paymentOptions ?: ArrayList(), selectionMode).apply {
            setRouter(router)
            setListener(listener)
        }
        binding.paymentoptionsRecyclerView.adapter = adapter
    }

    private fun requestInAppReview() {
        val reviewManager = ReviewManagerFactory.create(this)
        val request = reviewManager.requestReviewFlow()
        // Either branch ends with router.onReviewFlowFinished, either directly on failure or after
        // the launched flow completes.
        request.addOnCompleteListener {
            if (it.isSuccessful) {
                output.onInAppReviewRequested()
                val reviewInfo = it.result as ReviewInfo
                showReviewFlow(reviewManager, reviewInfo)
            } else {
                router.onReviewFlowFinished()
            }
        }
    }

    private fun submitCheckout(additionalData: AdyenCheckoutBO?) {
        // The checkout button passes null additionalData; the other values come from the launch
        // extras and the current selection.
        output.payTip(optionCount, selectedOption, true, masterPassAmount, rating, paymentMultiplier, orderId, tipOrderId, additionalData)
    }
}
