/*
 * Runs the water checkout screen. It inflates the layout, connects the note, invoice, promo,
 * agreement, payment and delivery views to listeners, and forwards user choices to the injected
 * interactor (output). The interactor calls back through the WaterCheckoutPresenterOutput
 * overrides here to fill those views. User selections are held in fields such as the selected
 * payment option, delivery option, scheduled option, header items and masterPassAmount.
 * startCheckout gathers them into one output.checkout call, and showSelectedCard does the same
 * after a card-move broadcast. Local broadcast receivers are registered in setupViews and removed
 * in onDestroy, results from child screens arrive in onActivityResult by request code, and a
 * stored prompt is replayed in onResume.
 */
package com.dorvano.water.temp.features.checkout

import com.dorvano.common.feature.base.BaseInteractorInput
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.ui.controller.prompt.GADialog
import com.dorvano.common.ui.customview.GACheckoutAddNoteView
import com.dorvano.common.ui.customview.GACheckoutAgreementView
import com.dorvano.common.ui.customview.GACheckoutBottomInfoView
import com.dorvano.common.ui.customview.GACheckoutButton
import com.dorvano.common.ui.customview.GAInvoiceView
import com.dorvano.common.ui.customview.GAPromoView
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.zaltario.extensions.isNotNullOrEmpty
import com.dorvano.commonlibrary.extensions.replaceFragment
import com.dorvano.core.base.CoreBaseFragment
import com.dorvano.core.domain.model.WebViewCustomHeaders
import com.dorvano.core.domain.model.business.AddressBarDestinationAddressBO
import com.dorvano.core.domain.model.business.AddressBarDurationBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.business.InvoiceBO
import com.dorvano.core.domain.model.business.MixedPayment
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import com.dorvano.core.feature.masterpass.v2.ui.OTPFragment
import com.dorvano.core.feature.masterpass.v2.ui.Secure3DFragment
import com.dorvano.core.ui.customview.GATooltip
import com.dorvano.water.core.common.waterperformance.fullyDrawn
import com.dorvano.water.core.common.waterperformance.getInstance
import com.dorvano.water.temp.R
import com.dorvano.water.temp.customviews.GAWaterDeliveryOptionCheckoutView
import com.dorvano.water.temp.customviews.WaterScheduledOptionsView
import com.dorvano.water.temp.databinding.ActivityWaterCheckoutBinding
import com.dorvano.water.temp.domain.model.checkout.CheckoutAmountsUIModel
import com.dorvano.water.temp.domain.model.checkout.DeliveryOptionsUIModel
import com.dorvano.water.temp.domain.model.checkout.DeliveryTypesUIModel
import com.dorvano.water.temp.domain.model.checkout.PaymentSectionsParentUIModel
import com.dorvano.water.temp.domain.model.checkout.PaymentSectionsUIModel
import com.dorvano.water.temp.domain.model.checkout.ScheduledOrderOptionsUIModel
import com.dorvano.water.temp.domain.model.checkout.ScheduledOrderUIModel
import com.dorvano.water.temp.domain.model.checkout.ScheduledType
import com.dorvano.water.temp.domain.model.checkout.TimeSectionUIModel
import com.dorvano.water.temp.features.checkout.adapter.PriceSummaryHeaderAdapter
import com.dorvano.water.temp.features.checkout.adapter.WaterPriceSummaryItemDecoration
import com.dorvano.water.temp.helpers.WaterPaymentHelper
import com.dorvano.water.temp.ui.bottomsheet.SlottedDeliveryBottomSheet
import com.zaltario.extensions.configure
import com.zaltario.extensions.firebaseLog
import com.zaltario.extensions.hide
import com.zaltario.extensions.show
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Deprecation warnings are suppressed for the whole class, which relies on onActivityResult,
 * Bundle.getParcelable, getSerializable and Intent.getParcelableExtra.
 */
@Suppress("DEPRECATION")
@AndroidEntryPoint
class WaterCheckoutActivity : Hilt_WaterCheckoutActivity(), WaterCheckoutPresenterOutput {

    /**
     * Receives every forwarded user action. observeOrderAmountFlow casts it to
     * WaterCheckoutInteractor, so the injected instance must be of that concrete type or that cast
     * throws ClassCastException.
     */
    @Inject
    lateinit var output: WaterCheckoutInteractorInput

    override fun getOutput(): BaseInteractorInput = output

    /**
     * Opens child screens and shows the loader, payment, retry and web view dialogs on behalf of
     * this activity.
     */
    @Inject
    lateinit var waterCheckoutRouter : WaterCheckoutRouter

    /**
     * Assigned at the start of onCreate. Any view access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityWaterCheckoutBinding

    /**
     * The last prompt handed over by the interactor. While it is non-null, onResume shows it again
     * and onSaveInstanceState writes the checkoutDone flag.
     */
    private var prompt : PromptModel? = null

    /**
     * Set only through savePromptDialog. When it is non-null, onResume shows the prompt as a
     * dialog with bigIconId instead of going through output.showPrompt.
     */
    private var promptClickCallback : PromptFactory.PromptClickCallback? = null

    private var bigIconId : String? = null

    /**
     * Makes sure the total-charge analytics event goes out once per activity instance, on the
     * first showCheckoutAmounts call.
     */
    private var hasSentTotalCharge = false

    /**
     * The delivery option chosen in the delivery view. Its type goes to getPaymentOptions, the
     * promo list and checkout, with 0 used when it is null. Every refetch of payment options is
     * skipped while it is null.
     */
    private var deliveryOption: DeliveryOptionsUIModel? = null

    /**
     * Passed to output.showPrompt. It is true when the prompt arrived while the activity was
     * resumed, and false when the prompt is replayed after returning from request 3008.
     */
    private var promptResumed : Boolean = false

    /**
     * Reset to null on every showScheduledOptions call. It is set again only when the scheduled
     * view reports an option selection.
     */
    private var scheduledOrderOptions : ScheduledOrderOptionsUIModel? = null

    /**
     * The mixed payments from the last payment options response, which may be null. They are
     * re-sent with every gMoney availability check.
     */
    private var mixedPayments : List<MixedPayment>? = null

    /**
     * Set when the payment view reports a section. It is cleared when no section is found or when
     * a delivery card is clicked.
     */
    private var selectedPaymentOption : PaymentOptionBO? = null

    /**
     * True from the moment the payment options screen is opened until the next onResume. While it
     * is true, masterPassReceiver does not clear the promo or refetch payment options.
     */
    private var paymentSelectionPending : Boolean = false

    /**
     * Armed by the move-card broadcast. The next showSelectedCard consumes it and starts checkout
     * straight away with the newly selected card.
     */
    private var isMasterPassCardMoved : Boolean = false

    /**
     * Taken from the latest checkout amounts. It is passed to the payment options screen and to
     * both checkout calls.
     */
    private var masterPassAmount : Long = 0L

    /**
     * A private copy of the price summary header list, forwarded into checkout.
     */
    private var headerItems: ArrayList<*>? = null

    /**
     * Forwarded unchanged into both checkout calls.
     */
    private var savedIndex: Int = 0

    private var skipValidation: Boolean = false

    private val priceSummaryAdapter = PriceSummaryHeaderAdapter()
    /**
     * Non-null while a tooltip is on screen. showTooltip ignores new messages until the dismiss
     * listener resets this to null.
     */
    private var tooltip: GATooltip? = null

    companion object {}

    /**
     * A restored bundle whose checkoutDone is true leaves the screen through returnBack. In that
     * case it skips receiver registration, view setup and the initial requests.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWaterCheckoutBinding.inflate(layoutInflater)
        fullyDrawn(getInstance())
        setContentView(binding.root)
        if(savedInstanceState?.getBoolean("checkoutDone", false) == true) {
            returnBack()
        } else {
            // Registered against this activity's lifecycle, so the callback is removed
            // automatically when the activity is destroyed.
            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
            setupViews()
            output.sendScreenOpenEvent()
            observeOrderAmountFlow()
            output.getAddress()
            // Passing null gives the address bar a duration with a null title and text. It stays
            // that way until a delivery option supplies one.
            showDeliveryDuration(null)
            // Both sections stay hidden until showPaymentOptions, showSelectedCard or
            // showCheckoutAmounts reveal them.
            binding.linearPaymentOption.hide()
            binding.checkoutPaymentSummaryParentLinearLayout.hide()
            binding.checkoutAgreementView.setChecked(true)
        }
    }

    /**
     * Collects the interactor's orderAmounts only while the activity is resumed. repeatOnLifecycle
     * cancels the collection when the state drops below RESUMED and restarts it on the next
     * resume. Each event recomputes the basket amounts using the promo, the promo-ignored flag and
     * the payment selection as they are at the moment of emission.
     */
    fun observeOrderAmountFlow() {
        val interactor = output as WaterCheckoutInteractor
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                interactor.orderAmounts.collect { event ->
                    interactor.updateBasketAmounts(
                        event.basketItems,
                        binding.checkoutPromoView.getPromo(),
                        binding.checkoutPromoView.isPromoIgnored,
                        selectedPaymentOption
                    )
                }
            }
        }
    }

    private fun setupViews() {
        configure(toolbar, ConfigBuilder()
            .withHasBackButton(true))
        // The same masterPassReceiver is registered for five actions and promoSelectedReceiver for
        // one. onDestroy unregisters both instances.
        with(LocalBroadcastManager.getInstance(activity)) {
            registerReceiver(masterPassReceiver, IntentFilter("masterPassRegisterSuccess"))
            registerReceiver(masterPassReceiver, IntentFilter("masterPassRegisterSuccessWithRedirection"))
            registerReceiver(masterPassReceiver, IntentFilter("masterPassAccountLinkSuccess"))
            registerReceiver(masterPassReceiver, IntentFilter("masterPassForgotPassOrUnblockSuccess"))
            registerReceiver(masterPassReceiver, IntentFilter("masterPassMoveCardSuccess"))
            registerReceiver(promoSelectedReceiver, IntentFilter("promoSelected"))
        }

        binding.checkoutAddNoteView.listener = onNoteSectionClickListener
        binding.checkoutInvoiceView.listener = invoiceClickListener
        binding.checkoutPromoView.listener = onPromoClickListener
        binding.checkoutAgreementView.setListener(agreementClickListener)
        binding.checkoutBottomInfoView.listener = infoClickListener

        binding.priceSummaryRecyclerView.apply {
            adapter = priceSummaryAdapter
            addItemDecoration(WaterPriceSummaryItemDecoration(activityContext))
        }

        binding.paymentOptionView.apply {
            // Before the payment options screen opens, only the entry whose type matches the
            // current selection is flagged as selected. Setting paymentSelectionPending stops
            // receiver-driven refetches until onResume.
            setOnChangePaymentSectionClicked { list ->
                list?.forEach { paymentOption ->
                    paymentOption.isSelected = selectedPaymentOption?.type == paymentOption.type
                }
                paymentSelectionPending = true
                waterCheckoutRouter.openPaymentOptions(masterPassAmount, list)
            }
            // Storing the option before calling showSelectedCard matters, because showSelectedCard
            // reads selectedPaymentOption to decide on the bottom info view and the minimum-amount
            // check.
            setOnPaymentSectionSet { paymentOption ->
                selectedPaymentOption = paymentOption
                showSelectedCard(paymentOption)
            }
            // With nothing left to select, the selection, the summary rows and the summary block
            // are all cleared.
            setOnNoPaymentSectionFound {
                selectedPaymentOption = null
                priceSummaryAdapter.submitList(null)
                binding.checkoutPaymentSummaryParentLinearLayout.hide()
            }
            // Availability is rechecked on every toggle. Amounts and minimum errors are recomputed
            // only when the view asks for a refresh.
            setOnGMoneyChanged { isGMoneySelected, shouldRefreshAmounts ->
                output.checkGMoneyAvailability(isGMoneySelected, mixedPayments)
                if(shouldRefreshAmounts) {
                    output.getOrderAmounts()
                    output.checkMinimumErrorAmounts(
                        binding.checkoutPromoView.getPromo(),
                        binding.checkoutPromoView.isPromoIgnored,
                        selectedPaymentOption
                    )
                }
            }
        }

        // Checkout is started before the extra click event. That event, with argument 2, is sent
        // only when the selected payment type is 100.
        binding.checkoutButton.setOnButtonClickListener(object : GACheckoutButton.OnCheckoutClickedListener {
            override fun onClicked() {
                startCheckout()
                if (selectedPaymentOption?.type == 100) {
                    output.sendCheckoutClickEvent(2)
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are routed by request code, and codes not listed here are ignored.
        when (requestCode) {
            1 -> {
                // Only a RESULT_OK result changes the payment selection. Any other result leaves
                // the current choice as it is.
                if (resultCode == Activity.RESULT_OK) {
                    val paymentOption = data?.extras?.getParcelable<PaymentOptionBO>("paymentSelectedArgKey")
                    val ignoreCardSelection = data?.extras?.getBoolean("ignoreCardSelection", false) ?: false
                    if (paymentOption != null) {
                        // The view is reselected only when
                        // WaterPaymentHelper.compareTwoPaymentOptions reports that the returned
                        // option differs from the current one.
                        if (!WaterPaymentHelper.compareTwoPaymentOptions(paymentOption, selectedPaymentOption)) {
                            binding.paymentOptionView.selectPaymentOption(paymentOption)
                        }
                    } else if (ignoreCardSelection) {
                        binding.paymentOptionView.clearSelection()
                    }
                }
            }
            334 -> {
                // This runs for any result code. A missing extra applies a null invoice, and the
                // minimum amounts are then checked again.
                applyInvoice(data?.extras?.getSerializable("invoiceData") as InvoiceBO?)
            }
            // Returning from the screen opened by showAddressPicker
            3008 -> {
                // The prompt is replayed with promptResumed false, marking it as shown after
                // returning from the picker rather than on arrival.
                promptResumed = false
                output.showPrompt(prompt, promptResumed)
            }
            3009 -> {
                // Checkout is retried on this code only when the selected payment type is 100.
                if(selectedPaymentOption?.type == 100){
                    startCheckout()
                }
            }
        }
    }

    /**
     * Interactor work is stopped and its requests cancelled before the superclass teardown. Both
     * receivers are unregistered afterwards.
     */
    override fun onDestroy() {
        output.stop()
        output.cancelAPIs()
        super.onDestroy()
        with(LocalBroadcastManager.getInstance(activity)) {
            unregisterReceiver(masterPassReceiver)
            unregisterReceiver(promoSelectedReceiver)
        }
    }

    override fun onResume() {
        super.onResume()
        // If the interactor reports a redirection, the screen returns. Otherwise it stops the
        // timer, clears paymentSelectionPending so broadcasts can refetch again, re-enables the
        // checkout button and sends the API request.
        if (output.checkRedirection()) {
            returnBack()
        } else {
            output.stopTimer()
            paymentSelectionPending = false
            CommonHelperImpl.switch3DHandlerActivityAlias(
                packageManager,
                packageName,
                WaterCheckoutActivity::class.java.simpleName
            )
            setCheckoutButtonClickable(true)
            output.sendApiRequest()
        }
        // Hiding the keyboard is best effort. A failure is logged and does not stop the rest of
        // onResume.
        try {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        } catch (e: Exception) {
            e.firebaseLog()
        }
        // A stored prompt is shown again on every resume. It is shown as a dialog when a click
        // callback was saved with it, and through showPrompt otherwise.
        prompt?.let { promptModel ->
            val callback = promptClickCallback
            if (callback != null) {
                output.showPromptDialog(promptModel, bigIconId, callback)
            } else {
                output.showPrompt(promptModel, promptResumed)
            }
        }
    }

    /**
     * When a prompt is pending, the saved state is marked checkoutDone, so a recreated activity
     * returns in onCreate instead of rebuilding the checkout.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        prompt?.let {
            outState.putBoolean("checkoutDone", true)
        }
        super.onSaveInstanceState(outState)
    }
    
    override val toolbar: GetirToolBar
        get() = binding.toolbar

    override fun showCampaign(campaign: CampaignBO?) {
        binding.checkoutPromoView.showPromo(campaign)
    }

    /**
     * Shows nothing itself. It only asks the interactor for the order duration of the given
     * vendor.
     */
    override fun showVendorInfo(vendorId: String?) {
        output.getOrderDurationForVendor(vendorId)
    }

    /**
     * Only reports the scheduled time section to analytics, with the flag set to true.
     */
    override fun showSelectedTimeSection(timeSectionUIModel: TimeSectionUIModel?) {
        output.sendScheduledEvent(true, timeSectionUIModel)
    }

    override fun hideCheckoutLoader() {
        waterCheckoutRouter.dismissLoader()
    }

    /**
     * Tells listeners to reload the items and stay on the basket, then closes this screen.
     */
    override fun showScheduleError() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("shouldGetItemsAndStayAtBasket"))
        commonRouter.close()
    }

    /**
     * An empty or null note leaves the current note text in place. Both checkboxes are always
     * updated.
     */
    override fun setDeliveryNotes(note: String?, doNotKnock: Boolean, dropOff: Boolean) {
        if (!note.isNullOrEmpty()) {
            binding.checkoutAddNoteView.setNote(note)
        }
        binding.checkoutAddNoteView.setRingBellChecked(doNotKnock)
        binding.checkoutAddNoteView.setDropOffChecked(dropOff)
    }

    /**
     * An empty text hides both the deposit block and its divider, and any non-empty text shows
     * them. For example, passing "" sets both to GONE and clears the text.
     */
    fun showDepositInfo(infoText: String) {
        val hasInfo = infoText.isNotEmpty()
        val depositInformation = binding.layoutDepositInformation
        depositInformation.constraintDepositInformation.visibility = if (hasInfo) View.VISIBLE else View.GONE
        binding.checkoutDepositInfoDivider.visibility = if (hasInfo) View.VISIBLE else View.GONE
        depositInformation.textDepositInformation.text = infoText
    }

    /**
     * The tooltip is shown only when the fragment back stack is empty. Exceptions are logged
     * rather than thrown.
     */
    override fun showErrorMessage2(message: String) {
        try {
            if (supportFragmentManager.backStackEntryCount <= 0) {
                showTooltip(message)
            }
        } catch (e: Exception) {
            e.firebaseLog()
        }
    }

    override fun updateIstCardState(newState: Int) {}

    /**
     * The prompt is always stored. It is shown immediately only when the activity is RESUMED, and
     * otherwise onResume shows it later.
     */
    override fun showPrompt(promptModel: PromptModel?) {
        prompt = promptModel
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            promptResumed = true
            output.showPrompt(promptModel, promptResumed)
        }
    }

    /**
     * hideProgress, showPaymentLoading and showCardName all go through
     * waterCheckoutRouter.showPaymentDialog, with first arguments 2, 3 and 1 respectively.
     */
    override fun hideProgress() {
        waterCheckoutRouter.showPaymentDialog(2, "")
    }

    /**
     * Adds extra sections to the sections built by the interactor, then hands them to the payment
     * view. Because sections are appended in place, the caller's paymentSections object is
     * changed.
     */
    override fun showPaymentOptions(
        creditCards: ArrayList<PaymentOptionBO>?,
        getPaymentOptionsDTO: GetPaymentOptionsDTO,
        paymentSections: PaymentSectionsUIModel,
        lastSelectedCreditCardName: String?,
        lastSelectedPaymentMethod: WaterPaymentHelper.PaymentMethod
    ) {
        // The bkm section is added only when bkm is present, enabled and linked. Otherwise bkm is
        // null and the let block is skipped.
        val bkm = getPaymentOptionsDTO.bkm?.takeIf { it.isEnable && it.isBKMLinked }
        val masterPass = getPaymentOptionsDTO.masterpassBO
        val availableMixedPayments = masterPass?.availableMixedPayments
        
        // The bkm section uses section id 4 and holds one option: the masked pan with type 1.
        bkm?.let { bkm ->
            val bkmParentSection = PaymentSectionsParentUIModel(
                getString(R.string.paymentoptions_onlinePaymentMethodsTitle),
                4,
                ArrayList()
            )
            bkmParentSection.options.add(
                PaymentOptionBO(resources.getString(R.string.paymentoptions_itemBkmExpressText), bkm.maskedPan, 1)
            )
            paymentSections.sections.add(bkmParentSection)
        }
        
        // Stored even when there is no gMoney entry, so later gMoney toggles check availability
        // against the same list.
        this.mixedPayments = availableMixedPayments
        // The first mixed payment whose method is 20 becomes its own section, and its method is
        // used as the section id.
        availableMixedPayments?.find { it.method == 20 }?.let { gMoney ->
            val gMoneyParentSection = PaymentSectionsParentUIModel(null, gMoney.method, ArrayList())
            // gMoney counts as available only when its balance text is non-empty. It starts
            // unselected, which is why the availability check below is sent with false.
            val gMoneyOption = PaymentOptionBO(
                isGMoneyAvailable = gMoney.balanceText.isNotNullOrEmpty(),
                isGMoneySelected = false,
                selectionTitle = gMoney.description,
                selectionSubtitle = gMoney.balanceText
            )
            gMoneyParentSection.options.add(gMoneyOption)
            output.checkGMoneyAvailability(gMoneyOption.isGMoneySelected, availableMixedPayments)
            paymentSections.sections.add(gMoneyParentSection)
        }
        
        binding.linearPaymentOption.show()
        binding.paymentOptionView.show()
        // A null card list becomes an empty list, and a null last card name becomes "".
        binding.paymentOptionView.setPaymentData(
            paymentSections,
            creditCards?.toList() ?: emptyList(),
            lastSelectedPaymentMethod,
            lastSelectedCreditCardName ?: ""
        )
    }

    override fun showIstCardSheet(title: String?, info: String?) {
    }

    override fun showPaymentLoading() {
        waterCheckoutRouter.showPaymentDialog(3, "")
    }

    override fun setCheckoutButtonClickable(clickable: Boolean) {
        binding.checkoutButton.setClickable(clickable)
    }

    /**
     * With no promo applied, the button amount is blanked. A null or empty struck amount becomes
     * "". For example, amount "50", struck null and no promo give setAmount("", "", false).
     */
    override fun showTotalAmount(amount: String?, struckAmount: String?) {
        var finalAmount = amount
        if (binding.checkoutPromoView.getPromo() == null) {
            finalAmount = ""
        }
        var finalStruckAmount = struckAmount
        if (TextUtils.isEmpty(struckAmount)) {
            finalStruckAmount = ""
        }
        binding.checkoutButton.setAmount(finalAmount, finalStruckAmount, false)
    }

    /**
     * Re-enables the checkout button and hides the embedded payment container that
     * handleNewMasterPassDialog shows.
     */
    override fun cancelProgress() {
        setCheckoutButtonClickable(true)
        binding.checkoutMasterPassLinearLayout.hide()
    }

    /**
     * The call goes through onBackPressedCallback. That callback pops an embedded fragment if one
     * is on the back stack, and finishes the activity otherwise.
     */
    override fun showCheckoutSuccess() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The result comes back to onActivityResult under code 3008, where the stored prompt is
     * replayed.
     */
    override fun showAddressPicker() {
        commonRouter.navigate(3008)
    }

    /**
     * Reveals the summary and payment blocks, animating bounds changes over 300 ms with an
     * overshoot. The bottom info view is shown only when the stored selection has type 0. Minimum
     * amounts are checked again. If a card-move broadcast arrived, checkout starts with
     * currentSelectedCard. The method always ends with the payment event and by saving the card.
     */
    override fun showSelectedCard(currentSelectedCard: PaymentOptionBO) {
        val paymentOptionIndex = output.getPaymentOptionIndex(currentSelectedCard)

        TransitionManager.beginDelayedTransition(
            binding.paymentOptionView,
            ChangeBounds().setInterpolator(OvershootInterpolator()).setDuration(300L)
        )
        binding.checkoutPaymentSummaryParentLinearLayout.show()
        binding.linearPaymentOption.show()

        if (selectedPaymentOption?.type == 0) {
            binding.checkoutBottomInfoView.show()
        } else {
            binding.checkoutBottomInfoView.hide()
        }

        // Each installment toggle in the selected payment row is forwarded to the interactor.
        binding.paymentOptionView.showSelectedPayment(paymentOptionIndex) { shouldAddInstallment ->
            output.onInstallmentToggled(shouldAddInstallment)
        }

        output.checkMinimumErrorAmounts(
            binding.checkoutPromoView.getPromo(),
            binding.checkoutPromoView.isPromoIgnored,
            selectedPaymentOption
        )

        // The flag is cleared before checkout so that a later selection does not start another
        // automatic checkout.
        if (isMasterPassCardMoved) {
            isMasterPassCardMoved = false
            output.checkout(
                currentSelectedCard,
                binding.checkoutPromoView.getPromo(),
                binding.checkoutAgreementView.isChecked,
                masterPassAmount,
                binding.checkoutAddNoteView.getNote(),
                binding.checkoutInvoiceView.getInvoiceId(),
                binding.checkoutAddNoteView.isRingBellChecked(),
                binding.checkoutAddNoteView.isDropOffChecked(),
                deliveryOption?.type ?: 0,
                scheduledOrderOptions,
                headerItems,
                skipValidation,
                savedIndex,
            )
        }
        output.sendPaymentMethodEvent(paymentOptionIndex)
        output.saveNonVisibleSelectedCard(currentSelectedCard)
    }

    override fun showCardName(cardName: String?) {
        waterCheckoutRouter.showPaymentDialog(1, cardName)
    }

    override fun showRetryDialog() {
        waterCheckoutRouter.showRetryDialog()
    }

    /**
     * Asks the dashboard to refresh with filters cleared, passing the notification state, then
     * closes this screen.
     */
    override fun setNotificationsEnabled(isNotificationsEnabled: Boolean) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent("shouldRefreshWaterDashboard")
                .putExtra("isNotificationsEnabled", isNotificationsEnabled)
                .putExtra("shouldClearFilters", true)
        )
        commonRouter.close()
    }

    override fun onPaymentCancelled() {
        commonRouter.close()
    }

    override fun openAgreementWebView(agreementUrl: String?, headers: WebViewCustomHeaders) {
        waterCheckoutRouter.openWebView(agreementUrl, headers)
    }

    override fun showAgreementText(agreementText: String?) {
        binding.checkoutAgreementView.setAgreementText(agreementText)
    }

    /**
     * Shows the embedded container and places a verification fragment in it. Dialog id 0 builds a
     * Secure3DFragment only when a URL is present, and id 2 builds an OTPFragment. Any other id,
     * or a null URL, adds nothing. On completion, both dismiss the dialog through purchaseCallback
     * and continue checkout: the 3D fragment passes the original token and URL, and the OTP
     * fragment passes the verify token.
     */
    override fun handleNewMasterPassDialog(
        newDialogId: Int,
        token: String,
        authentication3dUrl: String?,
        purchaseCallback: PaymentHelper.PurchaseCallback
    ) {
        binding.checkoutMasterPassLinearLayout.show()

        var fragment: CoreBaseFragment? = null
        when (newDialogId) {
            0 -> {
                fragment = authentication3dUrl?.let {
                    Secure3DFragment.newInstance(token, it, object : Secure3DFragment.Secure3DCallback {
                        override fun onComplete() {
                            purchaseCallback.MFSDismissMasterPassDialog()
                            purchaseCallback.continueToCheckout(token, null, null, authentication3dUrl)
                        }

                        override fun onError(errorMessage: String) {}
                    })
                }
            }
            2 -> {
                fragment = OTPFragment.newInstance(token, object : OTPFragment.OTPCallback {
                    override fun onComplete(verifyToken: String) {
                        purchaseCallback.MFSDismissMasterPassDialog()
                        purchaseCallback.continueToCheckout(verifyToken, null, null, null)
                    }

                    override fun onError(errorMessage: String) {}
                })
            }
        }
        if (fragment != null) {
            replaceFragment(fragment, com.dorvano.R.id.embedded)
        }
    }

    override fun showInvoice(invoiceBO: InvoiceBO?, shouldShowInvoice: Boolean) {
        binding.checkoutInvoiceView.setData(shouldShowInvoice, invoiceBO)
    }

    override fun showDestinationAddress(addressBarDestinationAddressBO: AddressBarDestinationAddressBO?) {
        binding.checkoutAddressBarView.handleDestinationAddress(addressBarDestinationAddressBO)
    }

    /**
     * Only stores the prompt, its icon id and its click callback. Nothing is displayed until
     * onResume.
     */
    override fun savePromptDialog(
        promptModel: PromptModel?,
        bigIconId: String?,
        promptClickCallback: PromptFactory.PromptClickCallback?
    ) {
        prompt = promptModel
        this.promptClickCallback = promptClickCallback
        this.bigIconId = bigIconId
    }

    override fun setInitialCheckStatus(initialCheckStatus: Boolean) {
        binding.checkoutAgreementView.setAgreementInitialCheckStatus(initialCheckStatus)
    }

    /**
     * Scrolls the content to the bottom.
     */
    override fun showPromoError() {
        binding.checkoutContentScrollView.fullScroll(View.FOCUS_DOWN)
    }

    /**
     * Gathers the current screen state into one checkout request. A missing delivery option is
     * sent as type 0.
     */
    override fun startCheckout() {
        output.checkout(
            selectedPaymentOption,
            binding.checkoutPromoView.getPromo(),
            binding.checkoutAgreementView.isChecked,
            masterPassAmount,
            binding.checkoutAddNoteView.getNote(),
            binding.checkoutInvoiceView.getInvoiceId(),
            binding.checkoutAddNoteView.isRingBellChecked(),
            binding.checkoutAddNoteView.isDropOffChecked(),
            deliveryOption?.type ?: 0,
            scheduledOrderOptions,
            headerItems,
            skipValidation,
            savedIndex
        )
    }

    /**
     * Clears the promo, then refetches payment options, but only when a delivery option has been
     * chosen.
     */
    override fun refreshPaymentOptions() {
        binding.checkoutPromoView.clearPromo()
        deliveryOption?.let { output.getPaymentOptions(it.type) }
    }
    
    /**
     * On the first call only, the total-charge event is sent. Every call refreshes the summary
     * rows, deposit info, masterPassAmount and button amounts, then cancels pending interactor
     * requests.
     */
    override fun showCheckoutAmounts(checkoutAmountsUIModel: CheckoutAmountsUIModel) {
        if (!hasSentTotalCharge) {
            hasSentTotalCharge = true
            output.sendTotalChargeEvent(checkoutAmountsUIModel.totalChargeAmount)
        }
        binding.checkoutPaymentSummaryParentLinearLayout.show()
        masterPassAmount = checkoutAmountsUIModel.masterPassAmount
        headerItems?.clear()
        // Stored as a new ArrayList, so headerItems is independent of the model's list object.
        headerItems = ArrayList(checkoutAmountsUIModel.headerList)
        priceSummaryAdapter.submitList(checkoutAmountsUIModel.headerList)
        showDepositInfo(checkoutAmountsUIModel.depositInformationText)

        binding.checkoutAgreementView.show()
        binding.checkoutButton.setAmount(
            checkoutAmountsUIModel.totalAmountText,
            checkoutAmountsUIModel.chargeAmountText,
            true
        )
        output.cancelAPIs()
    }

    /**
     * Differs from setPromoAppliedState in what follows the promo reset: this refetches payment
     * options, while that one only checks minimum amounts again.
     */
    override fun setPromoIgnored(shouldIgnorePromo: Boolean) {
        binding.checkoutPromoView.clearPromo()
        binding.checkoutPromoView.setIgnorePromo(shouldIgnorePromo)
        deliveryOption?.let { output.getPaymentOptions(it.type) }
    }

    /**
     * The estimated duration shown is the one from the delivery option that is already stored, if
     * there is one.
     */
    override fun showDeliveryTypes(deliveryTypesUIModel: DeliveryTypesUIModel, autoSelect: Boolean) {
        binding.checkoutDeliveryOptionView.setDeliveryTypes(deliveryTypesUIModel, autoSelect, mOnDeliveryOptionClickListener)
        showEstimatedDeliveryDuration()
    }

    override fun setDropOffVisibility(dropOffVisible: Boolean, dropOffCheckboxText: String?) {
        binding.checkoutAddNoteView.setDropOffVisibility(dropOffVisible, dropOffCheckboxText)
    }

    override fun setPromoAppliedState(shouldIgnorePromo: Boolean) {
        binding.checkoutPromoView.clearPromo()
        binding.checkoutPromoView.setIgnorePromo(shouldIgnorePromo)
        output.checkMinimumErrorAmounts(
            binding.checkoutPromoView.getPromo(),
            binding.checkoutPromoView.isPromoIgnored,
            selectedPaymentOption
        )
    }

    /**
     * Always clears the selected scheduled option. A full load refetches payment options and shows
     * the model as given. A slot-only refresh rebuilds the model around selectedTimeSection,
     * clears the shown time when none is given, and hides the loading dialog.
     */
    override fun showScheduledOptions(
        scheduledOrderUIModel: ScheduledOrderUIModel,
        onlyRefreshSlots: Boolean,
        selectedTimeSection: TimeSectionUIModel?
    ) {
        scheduledOrderOptions = null
        if (!onlyRefreshSlots) {
            deliveryOption?.let { output.getPaymentOptions(it.type) }
        }
        val model = if (onlyRefreshSlots) {
            ScheduledOrderUIModel.updateOptionTimeAndSelect(scheduledOrderUIModel, selectedTimeSection)
        } else {
            scheduledOrderUIModel
        }
        binding.scheduledOptionsView.setData(model) { listener -> onScheduledClick(model, listener) }
        if (onlyRefreshSlots) {
            if (selectedTimeSection == null) {
                binding.scheduledOptionsView.clearSelectedTime()
            }
            hideLoadingDialog()
        }
    }

    /**
     * An option selection stores the first option flagged as selected, or null, and shows the
     * duration in the address bar only for DELIVER_NOW. A picker request opens the slot bottom
     * sheet with the current time section. The view event sends the time sections of the selected
     * day, and a chosen slot is passed to the scheduled view.
     */
    fun onScheduledClick(scheduledOrderUIModel: ScheduledOrderUIModel, listener: WaterScheduledOptionsView.ScheduledClickListener) {
        when (listener) {
            is WaterScheduledOptionsView.ScheduledClickListener.OnOptionSelected -> {
                scheduledOrderOptions = listener.options.firstOrNull { it.isSelected }
                if (listener.shouldUpdateOptionsList) {
                    binding.scheduledOptionsView.updateOptionList(listener.options)
                }
                if (scheduledOrderOptions?.type == ScheduledType.DELIVER_NOW) {
                    binding.checkoutAddressBarView.setVisibilityOfDuration(true)
                } else {
                    binding.checkoutAddressBarView.setVisibilityOfDuration(false)
                }
            }
            is WaterScheduledOptionsView.ScheduledClickListener.OnPickerRequested -> {
                SlottedDeliveryBottomSheet.newInstance(
                    scheduledOrderUIModel,
                    scheduledOrderOptions?.selectedTimeSection,
                    813
                ) { event ->
                    when (event) {
                        SlottedDeliveryBottomSheet.SlottedDeliveryListener.OnScreenViewed -> {
                            output.onPickerScreenViewed(scheduledOrderOptions?.selectedDaySection?.timeSections)
                        }
                        is SlottedDeliveryBottomSheet.SlottedDeliveryListener.OnSlotSelected -> {
                            binding.scheduledOptionsView.startDelivery(event.selectedTimeSection)
                        }
                    }
                }.show(supportFragmentManager, null)
            }
        }
    }

    /**
     * Applies the invoice to its view, then checks minimum amounts again with the current promo
     * and payment selection.
     */
    private fun applyInvoice(invoiceBO: InvoiceBO?) {
        binding.checkoutInvoiceView.setInvoice(invoiceBO)
        output.checkMinimumErrorAmounts(
            binding.checkoutPromoView.getPromo(),
            binding.checkoutPromoView.isPromoIgnored,
            selectedPaymentOption
        )
    }

    /**
     * Any of the five registered actions clears the promo and refetches payment options, unless a
     * payment selection is pending or no delivery option exists. Only the move-card action also
     * arms isMasterPassCardMoved, so the next showSelectedCard starts checkout.
     */
    private val masterPassReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (!TextUtils.isEmpty(intent.action) &&
                intent.action == "masterPassMoveCardSuccess") {
                    isMasterPassCardMoved = true
                }
            if (!paymentSelectionPending) {
                binding.checkoutPromoView.clearPromo()
                deliveryOption?.let { output.getPaymentOptions(it.type) }
            }
        }
    }

    /**
     * A missing extra, or one that is not a CampaignBO, counts as no promo and sets the ignore
     * flag. Minimums are checked again unless the broadcast promo has the same id as the one
     * shown. For example, shown id A with broadcast id A makes no call, while id B or null
     * triggers the check.
     */
    private val promoSelectedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val promo = intent.getParcelableExtra<Parcelable>("selectedPromo") as? CampaignBO
            binding.checkoutPromoView.setIgnorePromo(promo == null)
            val currentPromo = binding.checkoutPromoView.getPromo()
            val shouldGetOrderAmount = currentPromo == null || promo == null || currentPromo.id != promo.id
            if (shouldGetOrderAmount) {
                output.checkMinimumErrorAmounts(
                    promo,
                    binding.checkoutPromoView.isPromoIgnored,
                    selectedPaymentOption
                )
            }
        }
    }

    /**
     * With fragments on the back stack, the callback disables itself for one dispatch so the
     * dispatcher pops the top fragment instead of calling it again. It then re-enables itself,
     * cancels progress and reports a cancelled redirection. With an empty back stack, or if
     * anything throws, the activity finishes.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            hideKeyboardFromFocus()
            try {
                if (supportFragmentManager.backStackEntryCount > 0) {
                    this.isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    this.isEnabled = true
                    cancelProgress()
                    output.sendRedirectionEvent(
                        CommonEvents.RedirectionIn,
                        HumanizedNames.NAME_MASTERPASS.value,
                        PaymentUserActions.ACTION_CHECKOUT.value,
                        redirectionStatus = "Error",
                        targetScreen = HumanizedNames.NAME_CHECKOUT.value,
                        targetAction = PaymentUserActions.ACTION_CANCELLED.value
                    )
                } else {
                    finish()
                }
            } catch (e: Exception) {
                finish()
            }
        }
    }

    private val invoiceClickListener: GAInvoiceView.OnInvoiceClickListener =
        object : GAInvoiceView.OnInvoiceClickListener {
            override fun onClicked() {
                waterCheckoutRouter.openInvoice()
            }
        }

    private val infoClickListener: GACheckoutBottomInfoView.OnInfoClickListener =
        object : GACheckoutBottomInfoView.OnInfoClickListener {
            override fun onClicked() {
                output.openHelpScreen()
            }
        }

    /**
     * The web view link asks the interactor for the agreement URL. Toggling the checkbox is
     * forwarded without the new checked state.
     */
    private val agreementClickListener: GACheckoutAgreementView.OnAgreementClickListener =
        object : GACheckoutAgreementView.OnAgreementClickListener {
            override fun openWebView() {
                output.openAgreementUrl()
            }

            override fun onAgreementClicked(isSelected: Boolean) {
                output.onAgreementClicked()
            }
        }

    /**
     * Opens the promo list with the current promo and the delivery and payment types, using 0 for
     * whichever is missing.
     */
    private val onPromoClickListener: GAPromoView.OnPromoClickListener =
        object : GAPromoView.OnPromoClickListener {
            override fun onPromoClicked(promo: CampaignBO?) {
                output.sendCheckoutPromoScreenOpenEvent()
                val deliveryType = deliveryOption?.type ?: 0
                val paymentType = selectedPaymentOption?.type ?: 0
                waterCheckoutRouter.openPromoList(promo, deliveryType, paymentType)
            }
        }

    /**
     * Every callback saves the note and both checkboxes to the interactor. They differ only in
     * analytics: a text change sends the bell event, the drop-off toggle sends the drop-off event,
     * and the bell toggle sends both.
     */
    private val onNoteSectionClickListener: GACheckoutAddNoteView.OnNoteSectionClickListener =
        object : GACheckoutAddNoteView.OnNoteSectionClickListener {
            override fun handleTextChange(note: String, isRingBellChecked: Boolean, isDropOffChecked: Boolean) {
                output.setDeliveryNotes(note, isRingBellChecked, isDropOffChecked)
                output.sendOnNoBellCheckedEvent(isRingBellChecked)
            }

            override fun onDropOffChecked(note: String, isRingBellChecked: Boolean, isDropOffChecked: Boolean) {
                output.setDeliveryNotes(note, isRingBellChecked, isDropOffChecked)
                output.sendOnDropOffCheckedEvent(isDropOffChecked)
            }

            override fun onRingBellChecked(note: String, isRingBellChecked: Boolean, isDropOffChecked: Boolean) {
                output.setDeliveryNotes(note, isRingBellChecked, isDropOffChecked)
                output.sendOnNoBellCheckedEvent(isRingBellChecked)
                output.sendOnDropOffCheckedEvent(isDropOffChecked)
            }

            override fun onHelpClicked() {
                val dialog = GADialog(activityContext, configurationRepository)
                binding.checkoutAddNoteView.showHelpDialog(dialog)
            }

            override fun onNoteSectionClicked() {}
        }

    /**
     * Selecting an option stores it and shows the duration it reports. A card click also clears
     * the payment selection, selects the card in the view, shows the card's estimated duration and
     * requests scheduled options.
     */
    private val mOnDeliveryOptionClickListener =
        object : GAWaterDeliveryOptionCheckoutView.OnDeliveryOptionClickListener {
            override fun onOptionSelected(
                option: DeliveryOptionsUIModel?,
                orderDuration: DeliveryDurationBO?
            ) {
                deliveryOption = option
                showDeliveryDuration(orderDuration)
            }

            override fun onCardClicked(option: DeliveryOptionsUIModel?) {
                deliveryOption = option
                selectedPaymentOption = null
                deliveryOption?.let {
                    binding.checkoutDeliveryOptionView.selectOption(it)
                    showEstimatedDeliveryDuration()
                    if (deliveryOption != null) {
                        output.getScheduleOptions(false)
                    }
                }
            }
        }

    /**
     * Does nothing when there is no delivery option or it has no estimate, so the duration already
     * shown stays in place.
     */
    fun showEstimatedDeliveryDuration() {
        deliveryOption?.estimatedDeliveryDuration?.let {
            val orderDuration = DeliveryDurationBO(it.title, it.text)
            showDeliveryDuration(orderDuration)
        }
    }

    /**
     * A null duration shows a null title and text. The third flag is always false here.
     */
    override fun showDeliveryDuration(orderDurationForVendor: DeliveryDurationBO?) {
        binding.checkoutAddressBarView.setOrderDuration(
            AddressBarDurationBO(
                orderDurationForVendor?.title,
                orderDurationForVendor?.text,
                false
            )
        )
    }

    /**
     * Only one tooltip is shown at a time. It is anchored below the address bar through a weak
     * reference, with left and right margins taken from tooltip_dimen when resources are
     * available. Dismissing it resets the field so the next error can show.
     */
    private fun showTooltip(message: String) {
        if (tooltip == null) {
            val dimension = resources?.getDimension(R.dimen.tooltip_dimen)
            tooltip = GATooltip(
                WeakReference(binding.checkoutAddressBarView),
                message,
                true,
                GATooltip.Gravity.BOTTOM
            )
            if (dimension != null) {
                tooltip?.setMargins(dimension.toInt(), 0, dimension.toInt(), 0)
            }
            tooltip?.show()
            tooltip?.setOnDismissListener(object : GATooltip.OnDismissListener {
                override fun onDismiss() {
                    tooltip = null
                }
            })
        }
    }
}
