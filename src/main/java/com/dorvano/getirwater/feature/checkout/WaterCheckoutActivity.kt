/*
 * Runs the water checkout screen. It collects the delivery option, schedule slot, payment option,
 * promo, note, invoice and agreement state from custom views, local broadcasts and activity
 * results, and keeps the current choices in activity fields. It forwards those choices to the
 * injected presenter `output`, while `waterCheckoutRouter` opens the other screens. The presenter
 * pushes data back through the WaterCheckoutView overrides, which bind the views, and many paths
 * reset the promo view and re-send the delivery type so that the presenter recomputes with the
 * latest choices. Injection must run before super.onCreate, and the binding must be inflated
 * before setupViews. submitCheckout, or a pending refresh in applyPaymentOption, passes all
 * collected fields to the presenter in a single submitOrder call.
 */
package com.dorvano.getirwater.feature.checkout

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorvano.GetirApplication
import com.dorvano.base.ui.mvp.BaseActivity
import com.dorvano.base.ui.mvp.BasePresenter
import com.dorvano.base.util.ViewUtils
import com.dorvano.common.ui.controller.prompt.GADialog
import com.dorvano.common.ui.customview.GACheckoutAddNoteView
import com.dorvano.common.ui.customview.GACheckoutAgreementView
import com.dorvano.common.ui.customview.GACheckoutBottomInfoView
import com.dorvano.common.ui.customview.GACheckoutButton
import com.dorvano.common.ui.customview.GAInvoiceView
import com.dorvano.common.ui.customview.GAPromoView
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.domain.model.PromptModel
import com.dorvano.core.domain.model.WebViewCustomHeaders
import com.dorvano.core.domain.model.business.AddressBO
import com.dorvano.core.domain.model.business.BkmBO
import com.dorvano.core.domain.model.business.CampaignBO
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.business.GetirMoneyCheckoutAmount
import com.dorvano.core.domain.model.business.InvoiceBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.ui.customview.GAOTPEditText
import com.dorvano.core.ui.customview.GATooltip
import com.dorvano.databinding.WaterCheckoutBinding
import com.dorvano.getirwater.domain.model.checkout.business.DeliveryOptionBO
import com.dorvano.getirwater.domain.model.checkout.business.WaterDeliveryTypeBO
import com.dorvano.getirwater.domain.model.checkout.business.WaterPaymentSectionBO
import com.dorvano.getirwater.domain.model.checkout.business.WaterPaymentSectionParentBO
import com.dorvano.getirwater.domain.model.checkout.business.WaterScheduledDaySectionBO
import com.dorvano.getirwater.domain.model.checkout.business.WaterScheduledOrderOptionBO
import com.dorvano.getirwater.domain.model.checkout.business.WaterScheduledOrderOptionsBO
import com.dorvano.getirwater.ui.customviews.GAWaterDeliveryOptionView
import com.dorvano.getirwater.ui.customviews.GAWaterPaymentOptionsView
import com.dorvano.getirwater.ui.customviews.GAWaterScheduledOptionView
import com.dorvano.water.di.component.CheckoutComponent
import com.dorvano.water.di.module.CheckoutModule
import com.beldevex.mastercard.android.MfsEditText
import kotlinx.coroutines.flow.collect
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Implements WaterCheckoutView so the presenter can call back into the screen. The activity's own
 * fields hold the user's current choices between those callbacks and the final submitOrder.
 */
class WaterCheckoutActivity : BaseActivity(), WaterCheckoutView {

    /**
     * Set by the CheckoutComponent injection at the start of onCreate. Using it before that
     * throws, because the property is lateinit.
     */
    @Inject
    lateinit var waterCheckoutRouter: WaterCheckoutRouter

    /**
     * The same object is also cast to WaterCheckoutInteractor in observeOrderAmountFlow, so the
     * injected presenter must implement both types or that cast throws.
     */
    @Inject
    lateinit var output: WaterCheckoutPresenter

    /**
     * Inflated in onCreate right after injection. Every listener and receiver reaches its views
     * through this field, so none of them may run before onCreate assigns it.
     */
    private lateinit var binding: WaterCheckoutBinding
    /**
     * promptModel, promptCallback and promptMessage are stored together by setPrompt and replayed
     * on the next onResume. A non-null promptModel also makes onSaveInstanceState write the
     * checkoutDone flag.
     */
    private var promptModel: PromptModel? = null
    private var promptCallback: PromptFactory.PromptClickCallback? = null
    private var promptMessage: String? = null
    /**
     * Written only by deliveryListener. While it is null, none of the refresh paths send a
     * delivery type, and the submit paths send 0 instead.
     */
    private var deliveryOption: DeliveryOptionBO? = null
    private var promptDismissed = false
    /**
     * selectedDate and selectedKey come from the scheduled-option listener and are passed
     * unchanged to submitOrder. setScheduledOptions and onScheduleCleared reset both to null.
     */
    private var selectedDate: String? = null
    private var selectedKey: String? = null
    /**
     * Set by onAddPaymentMethod and consumed by accountReceiver, which clears it and then sends
     * payment type 16 instead of the delivery-based type.
     */
    private var cashSelected = false
    private var deliveryMode = 0
    /**
     * The current payment choice. The selection listeners compare its type to decide whether a
     * callback is new. Delivery changes and payment-type broadcasts clear it so that the next
     * callback always passes that check.
     */
    private var selectedPaymentOption: PaymentOptionBO? = null
    /**
     * Derived in applyPaymentOption from the option's type, or -1 when the option is null, and
     * then sent to the presenter.
     */
    private var selectedPaymentType = 0
    /**
     * Set to true just before a payment screen is opened through the router. Every receiver and
     * onResume set it back to false. While it is true, accountReceiver ignores all actions except
     * account creation and selected-card deletion.
     */
    private var isSubmitting = false
    /**
     * Armed by a masterPassMoveCardSuccess broadcast and consumed by the next applyPaymentOption
     * call, which then submits the order with that call's option.
     */
    private var pendingPaymentRefresh = false
    /**
     * Stays 0 until setCheckoutAmounts delivers the real id. Every router call that opens a
     * payment screen, and every submitOrder call, uses the value held at that moment.
     */
    private var checkoutId: Long = 0L
    /**
     * A private copy of the latest amounts list from setCheckoutAmounts, handed back to the
     * presenter on submit.
     */
    private var checkoutAmounts: ArrayList<CheckoutAmountBO>? = null
    private var paymentFlag = 0
    private var walletFlag = false
    /**
     * Whether its topUpAmount is null decides topupRequired in setGetirMoneyAmount. Both values
     * travel together in submitOrder.
     */
    private var getirMoneyAmount: GetirMoneyCheckoutAmount? = null
    private var topupRequired = false

    /**
     * Read-only view of deliveryMode. The receivers, the promo listener and the order-amount
     * collector read the mode through this getter.
     */
    val deliveryType: Int
        get() = deliveryMode

    // --- Click listeners ---
    private val onlinePaymentChangeClick = View.OnClickListener { view -> onChangeOnlinePayment(view) }
    private val getirAccountChangeClick = View.OnClickListener { view -> onChangeGetirAccountPayment(view) }
    /**
     * The add-payment click first marks cashSelected, so the account broadcast that follows
     * switches the payment type to 16.
     */
    private val addPaymentClick = View.OnClickListener { view -> onAddPaymentMethod(view) }
    /**
     * The link click on the account section is routed to onCancelClick, which moves to step 2
     * through onSkipStep.
     */
    private val masterPassLinkClick = View.OnClickListener { view -> onCancelClick(view) }
    private val createAccountClick = View.OnClickListener { view -> onCreateGetirAccount(view) }
    private val doorStepChangeClick = View.OnClickListener { view -> onChangeDoorStep(view) }
    private val allPaymentChangeClick = View.OnClickListener { view -> onChangeAllPayment(view) }

    // --- Interface listeners ---
    private val invoiceListener = object : GAInvoiceView.Listener {
        // Opening the invoice screen is delegated entirely to the router.
        override fun onInvoiceClick() {
            waterCheckoutRouter.openInvoice()
        }
    }

    private val bottomInfoListener = object : GACheckoutBottomInfoView.Listener {
        override fun onBottomInfoClick() {
            // The bottom-info tap is handled by the presenter; the activity adds no state of its
            // own.
            output.onBottomInfoClick()
        }
    }

    private val agreementListener = object : GACheckoutAgreementView.getListener() {
        // Accept and decline are forwarded as they are. The checkbox state itself is read again
        // from the view at submit time.
        override fun onAgreementAccepted() {
            output.onAgreementAccepted()
        }

        override fun onAgreementDeclined() {
            output.onAgreementDeclined()
        }
    }

    /**
     * Handles card selection for both the masterPassCardSelected and adyenCardSelected actions
     * (see setupViews). The selectedCreditCard extra must be present, because the non-null cast
     * throws when it is missing.
     */
    private val masterPassCardReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A card result means the payment screen has returned, so the guard that blocks
            // accountReceiver is lifted.
            isSubmitting = false
            val selectedCard = intent.getSerializableExtra("selectedCreditCard") as PaymentOptionBO
            // The presenter is told about the card first, and then the payment view marks the same
            // card as selected.
            showCreditCardSelected(selectedCard)
            binding.checkoutPaymentWaterOptionCreditCardRoot.selectPaymentOption(selectedCard, true)
        }
    }

    private val getirMoneyCardReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            isSubmitting = false
            val selectedCard = intent.getSerializableExtra("selectedGetirMoneyCard") as PaymentOptionBO
            // Unlike the card receiver, this passes the whole option to applyGetirMoneyCard, which
            // forwards only its selectedTopupCard to the presenter.
            applyGetirMoneyCard(selectedCard)
            binding.checkoutPaymentWaterOptionCreditCardRoot.selectPaymentOption(selectedCard, true)
        }
    }

    /**
     * Handles waterMpPaymentOptionSelected. The selectedPaymentType extra is required by the
     * non-null cast.
     */
    private val paymentTypeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            isSubmitting = false
            val paymentOption = intent.getSerializableExtra("selectedPaymentType") as PaymentOptionBO
            // Clearing the current option means the listener guard, which skips an option whose
            // type matches the current one, lets the next selection callback through even for the
            // same type.
            selectedPaymentOption = null
            // A promo reset comes before the reselect because the promo request carries the
            // payment option (see updatePromo calls).
            binding.checkoutPromoView.reset()
            binding.checkoutPaymentWaterOptionCreditCardRoot.selectPaymentOption(paymentOption, true)
        }
    }

    /**
     * Stores the chosen card on the account section, then selects the section's own account option
     * rather than the card itself.
     */
    private val getirMoneyMasterPassReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            isSubmitting = false
            val option = intent.getSerializableExtra("selectedGetirMoneyCard") as PaymentOptionBO
            binding.checkoutPaymentWaterOptionCreditCardRoot.setGetirAccountSelectedPaymentOption(option)
            selectedPaymentOption = null
            binding.checkoutPromoView.reset()
            binding.checkoutPaymentWaterOptionCreditCardRoot.selectPaymentOption(
                binding.checkoutPaymentWaterOptionCreditCardRoot.getirAccountPaymentOption, true
            )
        }
    }

    /**
     * Shared by seven account and card actions registered in setupViews, each of which ends in a
     * payment-type update, a promo reset and a delivery-type resend.
     */
    private val accountReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The move-card action arms the pending refresh before the isSubmitting guard, so the
            // flag survives even when the rest of the handler returns early.
            if (!TextUtils.isEmpty(intent.getAction()) && intent.getAction() == "masterPassMoveCardSuccess") {
                pendingPaymentRefresh = true
            }
            // While a payment screen is open, only the getirMoneyAccountCreated and
            // getirMoneySelectedCardDeleted actions get past this point.
            if (isSubmitting && intent.getAction() != "getirMoneyAccountCreated" && intent.getAction() != "getirMoneySelectedCardDeleted") {
                return
            }
            // The type is chosen from the action and cashSelected. For example, with deliveryType
            // 0 and cashSelected false, adyenAddCardSuccess sends 14, while
            // getirMoneyAccountCreated, or any action after an add-payment click, sends 16 and
            // clears cashSelected.
            if (intent.getAction() != "getirMoneyAccountCreated" && !cashSelected) {
                val paymentType = if (deliveryType != 1) 14 else 1
                output.updatePaymentType(paymentType)
            } else {
                cashSelected = false
                output.updatePaymentType(16)
            }
            // The promo reset and the delivery-type resend make the presenter recompute the totals
            // with the new payment type.
            binding.checkoutPromoView.reset()
            if (deliveryOption != null) {
                output.updateDeliveryType(deliveryOption!!.type)
            }
        }
    }

    /**
     * The selectedPromo extra may be absent, in which case the nullable cast gives null. That null
     * both sets the view to ignore promos and is sent to the presenter as the removal.
     */
    private val promoReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val selectedPromo = intent.getSerializableExtra("selectedPromo") as CampaignBO?
            binding.checkoutPromoView.setIgnorePromo(selectedPromo == null)
            val currentPromo = binding.checkoutPromoView.getPromo()
            // The presenter is called unless both promos exist with the same id. For example,
            // current id A and selected id A skips the call, while selected null or id B triggers
            // updatePromo.
            if (currentPromo == null || selectedPromo == null || currentPromo.id != selectedPromo.id) {
                output.updatePromo(selectedPromo, deliveryType, selectedPaymentOption)
            }
        }
    }

    private val promoListener = object : GAPromoView.Listener {
        override fun onPromoClick(promo: CampaignBO?) {
            output.onPromoClick()
            // The delivery type and payment type each fall back to 0 when nothing is chosen yet,
            // and the promo list screen receives these values.
            val type = if (deliveryOption != null) deliveryOption!!.type else 0
            val paymentType = if (selectedPaymentOption != null) selectedPaymentOption!!.type else 0
            waterCheckoutRouter.openPromoList(promo, type, paymentType)
        }
    }

    private val noteListener = object : GACheckoutAddNoteView.Listener {
        // Every note change saves the full note, ring-bell and drop-off state. Each callback then
        // mirrors only the flag it concerns onto the presenter, except this one, which mirrors
        // both.
        override fun onNoteChanged(note: String, ringBell: Boolean, dropOff: Boolean) {
            output.saveNote(note, ringBell, dropOff)
            output.ringBell = ringBell
            output.dropOff = dropOff
        }

        override fun onDropOffChanged(note: String, ringBell: Boolean, dropOff: Boolean) {
            output.saveNote(note, ringBell, dropOff)
            output.dropOff = dropOff
        }

        override fun onNoteClick() {
            // Loading is hidden before the note dialog is built, so the dialog is not shown under
            // a loading indicator.
            hideLoading()
            val gaDialog = GADialog(this@WaterCheckoutActivity, configurationRepository)
            binding.checkoutAddNoteView.showDialog(gaDialog)
        }

        override fun onRingBellChanged(note: String, ringBell: Boolean, dropOff: Boolean) {
            output.saveNote(note, ringBell, dropOff)
            output.ringBell = ringBell
        }
    }

    /**
     * The selection callbacks of the payment view, which funnel into applyPaymentOption.
     */
    private val paymentOptionsListener = object : GAWaterPaymentOptionsView.OnWaterPaymentOptionSelectedListener {
        // The add and register callbacks both block accountReceiver and open the same payment
        // selection screen for the current checkoutId.
        override fun onAddPaymentOptionClick(paymentOption: PaymentOptionBO, isLinked: Boolean) {
            isSubmitting = true
            waterCheckoutRouter.openPaymentSelection(checkoutId)
        }

        override fun onRegisterPaymentOptionClick(paymentOption: PaymentOptionBO, isRegistered: Boolean) {
            isSubmitting = true
            waterCheckoutRouter.openPaymentSelection(checkoutId)
        }

        override fun onOnlinePaymentOptionSelected(paymentOption: PaymentOptionBO, state: Boolean) {
            // -5 stands in for "no selection", so the check passes when nothing is chosen or the
            // type differs. For example, with type 16 already selected, a callback for type 16 is
            // ignored, while one for type 14 is stored and applied.
            val selectedType = selectedPaymentOption?.type ?: -5
            if (selectedPaymentOption == null || paymentOption.type != selectedType) {
                selectedPaymentOption = paymentOption
                applyPaymentOption(paymentOption, state)
            }
        }

        override fun onGetirAccountPaymentOptionSelected(paymentOption: PaymentOptionBO, state: Boolean) {
            val selectedType = selectedPaymentOption?.type ?: -5
            if (selectedPaymentOption == null || paymentOption.type != selectedType) {
                selectedPaymentOption = paymentOption
                applyPaymentOption(paymentOption, state)
            }
        }

        override fun onDoorStepPaymentOptionSelected(paymentOption: PaymentOptionBO, state: Boolean) {
            val selectedType = selectedPaymentOption?.type ?: -5
            if (selectedPaymentOption == null || paymentOption.type != selectedType) {
                selectedPaymentOption = paymentOption
                applyPaymentOption(paymentOption, state)
            }
        }

        // This generic callback also lets a null option through, which clears the selection and
        // makes applyPaymentOption report type -1.
        override fun onPaymentOptionSelected(option: PaymentOptionBO?, state: Boolean) {
            val selectedType = selectedPaymentOption?.type ?: -5
            if (selectedPaymentOption == null || option == null || option.type != selectedType) {
                selectedPaymentOption = option
                applyPaymentOption(option, state)
            }
        }
    }

    private val scheduledOptionsListener = object : GAWaterScheduledOptionView.OnScheduledDeliveryOptionSelectedListener {
        override fun onScheduleCleared() {
            selectedDate = null
            selectedKey = null
            // An empty key, rather than null, is what the presenter receives when the schedule is
            // cleared.
            output.updateScheduledKey("")
        }

        override fun onTimeSelected(key: String?, date: String?) {
            selectedDate = date
            selectedKey = key
            output.updateScheduledKey(selectedKey)
        }

        // A null section keeps the previous date and key, but updateScheduled is still called with
        // them.
        override fun onDaySelected(section: WaterScheduledDaySectionBO?) {
            if (section != null) {
                selectedDate = section.getSelectedDate()
                selectedKey = section.getKey()
            }
            output.updateScheduled(selectedKey, selectedDate)
        }

        override fun onScheduledOrderOptionSelected(option: WaterScheduledOrderOptionBO?) {
            // The option screen is opened and the scheduled data is refreshed right away, without
            // waiting for a result.
            waterCheckoutRouter.openScheduledOption(option)
            output.refreshScheduled()
        }
    }

    private val deliveryListener = object : GAWaterDeliveryOptionView.DeliveryOptionsListener {
        // A duration change also replaces deliveryOption, so later submits use the option that
        // came with this callback.
        override fun onDeliveryDurationChanged(option: DeliveryOptionBO?, duration: DeliveryDurationBO?) {
            deliveryOption = option
            showDeliveryDuration(duration)
        }

        // The payment choice is cleared before the null check, so even a null delivery option
        // drops the current payment selection.
        override fun onDeliveryOptionSelected(option: DeliveryOptionBO?) {
            deliveryOption = option
            selectedPaymentOption = null
            if (deliveryOption == null) return
            // The view reflects the selection before the estimate is shown and the presenter is
            // asked for durations for the new type.
            binding.checkoutDeliveryOptions.updateSelection(deliveryOption!!)
            showEstimatedDuration()
            if (deliveryOption != null) {
                output.updateDeliveryDuration(deliveryOption!!.type)
            }
        }
    }

    // --- Methods ---

    private fun showTooltip(message: String) {
        // The dimension is read as a float and truncated by toInt. It is applied only to the left
        // and right margins of a tooltip anchored below the destination view.
        val margin = resources?.getDimension(com.dorvano.R.dimen.tooltip_dimen)
        val tooltip = GATooltip(
            WeakReference(binding.checkoutDestinationAndETA),
            message,
            true,
            GATooltip.Position.BOTTOM
        )
        if (margin != null) {
            tooltip.setMargins(margin.toInt(), 0, margin.toInt(), 0)
        }
        tooltip.show()
    }

    /**
     * The tooltip appears only when the fragment back stack is empty, that is, when no payment
     * fragment covers the checkout. Any failure is printed and not rethrown.
     */
    override fun showMessage(message: String) {
        try {
            if (supportFragmentManager.getBackStackEntryCount() <= 0) {
                showTooltip(message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pending actions are cleared first. When a fragment is on the back stack, the pop is followed
     * by hiding the payment overlay and re-enabling the checkout button through
     * dismissMasterPassDialog.
     */
    override fun onBackPressed() {
        clearPendingActions()
        try {
            if (supportFragmentManager.getBackStackEntryCount() > 0) {
                super.onBackPressed()
                dismissMasterPassDialog()
            } else {
                super.onBackPressed()
            }
        } catch (e: Exception) {
            super.onBackPressed()
        }
    }

    /**
     * A fresh DeliveryDurationBO is built from the estimate's title and text. Nothing changes when
     * either the option or its estimate is missing.
     */
    private fun showEstimatedDuration() {
        if (deliveryOption != null && deliveryOption!!.estimatedDeliveryDuration != null) {
            val deliveryDuration = DeliveryDurationBO(
                deliveryOption!!.estimatedDeliveryDuration!!.title,
                deliveryOption!!.estimatedDeliveryDuration!!.text
            )
            showDeliveryDuration(deliveryDuration)
        }
    }

    /**
     * The three change-payment handlers differ only in the show-all argument. This one always
     * passes true, onChangeDoorStep passes the view's isShowAll(), and onChangeOnlinePayment
     * passes false.
     */
    private fun onChangeAllPayment(view: View?) {
        isSubmitting = true
        waterCheckoutRouter.openPaymentOptions(
            checkoutId,
            binding.checkoutPaymentWaterOptionCreditCardRoot.doorStepOptions,
            true,
            selectedPaymentOption
        )
    }

    private fun onChangeDoorStep(view: View?) {
        isSubmitting = true
        waterCheckoutRouter.openPaymentOptions(
            checkoutId,
            binding.checkoutPaymentWaterOptionCreditCardRoot.doorStepOptions,
            binding.checkoutPaymentWaterOptionCreditCardRoot.isShowAll(),
            selectedPaymentOption
        )
    }

    /**
     * The account state is reset on the presenter before the account screen opens, and
     * isSubmitting blocks most account broadcasts until a result arrives.
     */
    private fun onChangeGetirAccountPayment(view: View?) {
        output.resetGetirAccount()
        isSubmitting = true
        waterCheckoutRouter.openGetirAccount(
            checkoutId,
            binding.checkoutPaymentWaterOptionCreditCardRoot.doorStepOptions
        )
    }

    private fun onChangeOnlinePayment(view: View?) {
        isSubmitting = true
        waterCheckoutRouter.openOnlinePaymentOptions(
            checkoutId,
            binding.checkoutPaymentWaterOptionCreditCardRoot.doorStepOptions,
            false,
            selectedPaymentOption
        )
    }

    private fun handleDeepLink(intent: Intent?) {
        if (intent != null && intent.getData() != null && intent.getData()!!.toString().startsWith("adyencheckout://")) {
            output.handleDeepLink(intent.getData()!!.toString())
        }
    }

    private fun onCreateGetirAccount(view: View?) {
        output.onCreateGetirAccount()
        waterCheckoutRouter.openCreateAccount()
    }

    private fun onAddPaymentMethod(view: View?) {
        // cashSelected makes the next qualifying accountReceiver broadcast choose payment type 16.
        cashSelected = true
        waterCheckoutRouter.openStep(0, "")
    }

    private fun onCancelClick(view: View?) {
        onSkipStep()
    }

    /**
     * The cancel layout in the OTP fragment forwards taps to that fragment's own cancel button, so
     * the fragment's handler runs.
     */
    private fun clickCancelButton(cancelButton: Button, view: View?) {
        cancelButton.performClick()
    }

    /**
     * The same code is written into both pin fields before OK is clicked, so the fragment's
     * purchase handler sees matching values.
     */
    private fun onOtpCodeEntered(
        gaOTPEditText: GAOTPEditText,
        mfsPinEditText: MfsEditText,
        mfsConfirmPinEditText: MfsEditText,
        okButton: Button,
        code: String?
    ) {
        gaOTPEditText.showError(false)
        mfsPinEditText.setText(code)
        mfsConfirmPinEditText.setText(code)
        okButton.performClick()
    }

    /**
     * Runs only on a fresh start, because the restore path in onCreate skips it, together with
     * every receiver registration.
     */
    private fun setupViews() {
        setSupportActionBar(binding.checkoutToolbarLayout.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.o(true)
            supportActionBar!!.t(true)
            supportActionBar!!.p(false)
        }
        binding.checkoutToolbarLayout.toolbarTitle.setText(
            resources.getString(com.dorvano.R.string.checkout_toolbarTitleText)
        )
        hideKeyboard()
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        hideKeyboard()
        // One receiver serves both card-selected actions, so a card picked through either flow is
        // applied the same way.
        LocalBroadcastManager.getInstance(this).registerReceiver(masterPassCardReceiver, IntentFilter("masterPassCardSelected"))
        hideKeyboard()
        LocalBroadcastManager.getInstance(this).registerReceiver(masterPassCardReceiver, IntentFilter("adyenCardSelected"))
        localBroadcastManager.registerReceiver(paymentTypeReceiver, IntentFilter("waterMpPaymentOptionSelected"))
        localBroadcastManager.registerReceiver(getirMoneyMasterPassReceiver, IntentFilter("getirMoneyMasterPassCardSelected"))
        // Seven actions share accountReceiver, and its body tells them apart by action name.
        localBroadcastManager.registerReceiver(accountReceiver, IntentFilter("masterPassRegisterSuccess"))
        localBroadcastManager.registerReceiver(accountReceiver, IntentFilter("adyenAddCardSuccess"))
        localBroadcastManager.registerReceiver(accountReceiver, IntentFilter("masterPassAccountLinkSuccess"))
        localBroadcastManager.registerReceiver(accountReceiver, IntentFilter("masterPassForgotPassOrUnblockSuccess"))
        localBroadcastManager.registerReceiver(accountReceiver, IntentFilter("masterPassMoveCardSuccess"))
        localBroadcastManager.registerReceiver(accountReceiver, IntentFilter("getirMoneyAccountCreated"))
        localBroadcastManager.registerReceiver(accountReceiver, IntentFilter("getirMoneySelectedCardDeleted"))
        // The promo list returns its choice through this broadcast rather than through an activity
        // result.
        localBroadcastManager.registerReceiver(promoReceiver, IntentFilter("promoSelected"))
        binding.checkoutAddNoteView.setListener(noteListener)
        binding.checkoutInvoiceView.setListener(invoiceListener)
        binding.checkoutPromoView.setListener(promoListener)
        binding.checkoutAgreementView.setListener(agreementListener)
        binding.checkoutBottomInfoView.setListener(bottomInfoListener)
        // Each change-payment click and the selection listener are installed on the payment view
        // here, before any data is bound to it.
        val cardRoot = binding.checkoutPaymentWaterOptionCreditCardRoot
        cardRoot.setOnWaterPaymentOptionSelectedListener(paymentOptionsListener)
        cardRoot.changeOnlinePaymentMethodOnClickListener = onlinePaymentChangeClick
        cardRoot.changeGetirAccountPaymentMethodOnClickListener = getirAccountChangeClick
        cardRoot.getirAccountLinkMasterpassClickListener = masterPassLinkClick
        cardRoot.getirAccountAddPaymentMethodClickListener = addPaymentClick
        cardRoot.createGetirAccountOnClickListener = createAccountClick
        cardRoot.changeDoorStepPaymentMethodOnClickListener = doorStepChangeClick
        cardRoot.changeAllPaymentMethodOnClickListener = allPaymentChangeClick
        binding.checkoutButton.setOnButtonClickListener(object : GACheckoutButton.OnButtonClickListener {
            override fun onButtonClick() {
                // submitOrder is sent first, and only afterwards, for payment type 100, is the
                // checkout type switched to 2.
                submitCheckout()
                if (selectedPaymentOption != null && selectedPaymentOption!!.type == 100) {
                    output.updateCheckoutType(2)
                }
            }
        })
    }

    // Re-runs the promo calculation whenever the order amount flow reports a change.
    private fun observeOrderAmountFlow() {
        // The collection runs only while the activity is at least started, and it is suspended in
        // between. Each Updated state recomputes the promo from the current promo, delivery type
        // and payment option.
        val interactor = output as WaterCheckoutInteractor
        lifecycleScope.launchWhenStarted {
            interactor.orderAmountFlow.collect { state ->
                if (state is OrderAmountState.Updated) {
                    interactor.updatePromo(binding.checkoutPromoView.getPromo(), deliveryType, selectedPaymentOption)
                }
            }
        }
    }

    /**
     * The overlay is always shown. Only type 2 wires the OTP fields of the topmost fragment's view
     * to this activity.
     */
    override fun showMasterPassDialog(type: Int) {
        ViewUtils.show(binding.checkoutMasterPassLinearLayout)
        if (type == 2) {
            try {
                // Takes the last fragment in the manager's list. An empty list, or a missing or
                // mistyped view id below, throws, and the catch then finishes the checkout.
                val view = supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1].view
                if (view != null) {
                    val infoTextView = view.findViewById<View>(com.dorvano.R.id.onetimepassword_infoTextView) as TextView
                    val gaOTPEditText = view.findViewById<View>(com.dorvano.R.id.onetimepassword_codeGAOTPEditText) as GAOTPEditText
                    val resendCodeLayout = view.findViewById<View>(com.dorvano.R.id.onetimepassword_resendCodeLinearLayout) as LinearLayout
                    val cancelLayout = view.findViewById<View>(com.dorvano.R.id.onetimepassword_cancelLinearLayout) as LinearLayout
                    val mfsPinEditText = view.findViewById<View>(com.dorvano.R.id.pin) as MfsEditText
                    val mfsConfirmPinEditText = view.findViewById<View>(com.dorvano.R.id.confirmPin) as MfsEditText
                    val cancelButton = view.findViewById<View>(com.dorvano.R.id.btnCancel) as Button
                    val okButton = view.findViewById<View>(com.dorvano.R.id.btnPurchase) as Button
                    infoTextView.setText(getString(com.dorvano.R.string.masterpass_infoSms))
                    ViewUtils.hide(resendCodeLayout)
                    ViewUtils.show(cancelLayout)
                    cancelLayout.setOnClickListener { clickedView -> clickCancelButton(cancelButton, clickedView) }
                    gaOTPEditText.setPlaceHolder(getString(com.dorvano.R.string.masterpass_otpPlaceholder))
                    gaOTPEditText.setCodeEnterCallback { code ->
                        onOtpCodeEntered(gaOTPEditText, mfsPinEditText, mfsConfirmPinEditText, okButton, code)
                    }
                    gaOTPEditText.requestCodeFocus()
                }
                // The progress dialog is dismissed and the OTP request reported even when the
                // fragment has no view yet.
                dismissProgressDialog()
                output.onOtpRequested()
            } catch (e: Exception) {
                waterCheckoutRouter.finishCheckout()
            }
        }
    }

    override fun dismissMasterPassDialog() {
        // The checkout button is re-enabled together with hiding the overlay.
        setPaymentClickable(true)
        ViewUtils.hide(binding.checkoutMasterPassLinearLayout)
    }

    override fun openDashboard() {
        waterCheckoutRouter.openDashboard()
    }

    override fun setInvoice(isInvoiceVisible: Boolean, invoice: InvoiceBO?) {
        binding.checkoutInvoiceView.updateInvoice(isInvoiceVisible, invoice)
    }

    override fun getDeliveryOptions(selectedPaymentType: String?) {
        output.getDeliveryOptions(selectedPaymentType)
    }

    override fun setAgreementInitialCheck(isAcceptedInitially: Boolean) {
        binding.checkoutAgreementView.setAgreementInitialCheckStatus(isAcceptedInitially)
    }

    override fun openAgreement() {
        waterCheckoutRouter.openAgreement()
    }

    override fun openPaymentStep(selectedPaymentType: String?) {
        // Step 1 is one of three router steps used here: 0 from the add-payment click, 1 here and
        // 2 from onSkipStep.
        waterCheckoutRouter.openStep(1, selectedPaymentType)
    }

    override fun setAddress(address: AddressBO?) {
        binding.checkoutDestinationAndETA.setAddress(address)
    }

    /**
     * A null type hides the options view, leaving deliveryListener unbound and deliveryOption
     * unchanged.
     */
    override fun setDeliveryOptions(checkoutDeliveryType: WaterDeliveryTypeBO?, hideDeliveryOptions: Boolean) {
        if (checkoutDeliveryType == null) {
            ViewUtils.hide(binding.checkoutDeliveryOptions)
            return
        }
        binding.checkoutDeliveryOptions.bind(checkoutDeliveryType, hideDeliveryOptions, deliveryListener)
        showEstimatedDuration()
    }

    override fun setPaymentOptions(
        paymentOptions: ArrayList<PaymentOptionBO>?,
        bkm: BkmBO?,
        title: String?,
        subtitle: String?,
        selectedType: Int,
        message: String?,
        sectionParent: WaterPaymentSectionParentBO?,
        shouldRefresh: Boolean,
        selectedOption: PaymentOptionBO?
    ) {
        // When bkm data exists, an extra section of type 4 is appended, holding one option of type
        // 1 with the masked pan. If sectionParent is null, the section is dropped, but bkm is
        // still passed to the view.
        if (bkm != null) {
            val bkmSection = WaterPaymentSectionBO()
            bkmSection.title = getString(com.dorvano.R.string.paymentoptions_onlinePaymentMethodsTitle)
            bkmSection.type = 4
            val bkmTitle = resources.getString(com.dorvano.R.string.paymentoptions_itemBkmExpressText)
            bkmSection.addOption(PaymentOptionBO(bkmTitle, bkm.maskedPan, 1))
            sectionParent?.sections?.add(bkmSection)
        }
        ViewUtils.show(binding.checkoutPaymentOptionParentLinearLayout)
        ViewUtils.show(binding.checkoutPaymentWaterOptionCreditCardRoot)
        binding.checkoutPaymentWaterOptionCreditCardRoot.setPaymentOptions(
            sectionParent,
            paymentOptions,
            bkm,
            title,
            selectedType,
            message,
            selectedOption
        )
    }

    /**
     * New schedule data invalidates the old slot. The promo is reset, the delivery type re-sent,
     * the listener bound and the date and key cleared after the data is set.
     */
    override fun setScheduledOptions(scheduledDeliveryIntervalsBO: WaterScheduledOrderOptionsBO?) {
        binding.checkoutPromoView.reset()
        if (deliveryOption != null) {
            output.updateDeliveryType(deliveryOption!!.type)
        }
        binding.checkoutScheduledOptions.setOnScheduledDeliveryOptionSelectedListener(scheduledOptionsListener)
        binding.checkoutScheduledOptions.setData(scheduledDeliveryIntervalsBO)
        selectedDate = null
        selectedKey = null
    }

    override fun onAddPaymentForResult() {
        waterCheckoutRouter.openForResult(3008)
    }

    /**
     * The id stored here is the one every later router call and submitOrder use. Copying into a
     * new ArrayList keeps later changes to the caller's list out of the stored amounts.
     */
    override fun setCheckoutAmounts(checkoutId: Long, cartTotalAmount: String?, secondaryCartTotalAmount: String?, checkoutAmounts: List<CheckoutAmountBO>) {
        ViewUtils.show(binding.checkoutPaymentSummaryParentLinearLayout)
        this.checkoutId = checkoutId
        this.checkoutAmounts?.clear()
        this.checkoutAmounts = ArrayList(checkoutAmounts)
        binding.checkoutAmountsView.setAmounts(this.checkoutAmounts)
        // The agreement view and the summary section stay hidden from onCreate until the amounts
        // first arrive.
        ViewUtils.show(binding.checkoutAgreementView)
        binding.checkoutButton.setPriceInfo(cartTotalAmount, secondaryCartTotalAmount ?: "", true)
        output.clearPresenter()
    }

    /**
     * The text appears only when a promo is applied, and a null or empty price becomes an empty
     * string. For example, promo null with text "X" and price null gives ("", "").
     */
    override fun updateBottomInfo(text: String?, priceText: String?) {
        val actualText = if (binding.checkoutPromoView.getPromo() != null) text else ""
        val actualPrice = if (priceText.isNullOrEmpty()) "" else priceText
        binding.checkoutButton.setPriceInfo(actualText, actualPrice, false)
    }

    override fun setPromo(promo: CampaignBO?) {
        binding.checkoutPromoView.setPromo(promo)
    }

    override fun showDeliveryDuration(duration: DeliveryDurationBO?) {
        // The fixed second argument is passed unchanged for every duration, including null from
        // onCreate.
        binding.checkoutDestinationAndETA.bindDuration(duration, 8)
    }

    override fun setPaymentClickable(active: Boolean) {
        binding.checkoutButton.setClickable(active)
    }

    /**
     * The prompt is only stored here. onResume shows it, and a non-null model marks the saved
     * state as checkoutDone.
     */
    override fun setPrompt(promptModel: PromptModel?, message: String?, callback: PromptFactory.PromptClickCallback?) {
        this.promptModel = promptModel
        this.promptCallback = callback
        this.promptMessage = message
    }

    override fun onCheckoutFinished() {
        waterCheckoutRouter.finishCheckout()
    }

    /**
     * A balance update implies no top-up, so the flag is cleared and the card details are hidden.
     * The view's topupIsRequired flag is left as it was.
     */
    override fun updateGetirAccountBalance(balanceText: String?) {
        topupRequired = false
        binding.checkoutPaymentWaterOptionCreditCardRoot.getirAccountBalance = balanceText
        binding.checkoutPaymentWaterOptionCreditCardRoot.hideCardDetails()
    }

    override fun setAgreementText(text: String?) {
        binding.checkoutAgreementView.setAgreementText(text)
    }

    /**
     * Dashboard listeners get the refresh broadcast before the checkout finishes.
     * goToWaterDashboard is sent under the isNotificationsEnabled key, and clearing filters is
     * always requested.
     */
    override fun onOrderCompleted(goToWaterDashboard: Boolean) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent("shouldRefreshWaterDashboard")
                .putExtra("isNotificationsEnabled", goToWaterDashboard)
                .putExtra("shouldClearFilters", true)
        )
        waterCheckoutRouter.finishCheckout()
    }

    override fun scrollToPaymentOptions() {
        binding.checkoutScrollView.fullScroll(130)
    }

    /**
     * Same reset-and-resend pattern as setScheduledOptions, without touching the schedule.
     */
    override fun onDeliveryRefresh() {
        binding.checkoutPromoView.reset()
        if (deliveryOption != null) {
            output.updateDeliveryType(deliveryOption!!.type)
        }
    }

    override fun showNoteInfo(isVisible: Boolean, info: String?) {
        binding.checkoutAddNoteView.showInfo(isVisible, info)
    }

    override fun showCardError(errorMessage: String?, errorImageUrl: String?) {
    }

    override fun openWebView(url: String?, headers: WebViewCustomHeaders) {
        waterCheckoutRouter.openWebView(url, headers)
    }

    override fun onSkipStep() {
        waterCheckoutRouter.openStep(2, "")
    }

    /**
     * A null amount clears topupRequired only. Without a top-up amount, a link or add-card
     * selection is replaced by the account's top-up option, or else the card details are hidden.
     * With one, the top-up and balance texts are shown.
     */
    override fun setGetirMoneyAmount(getirMoneyCheckoutAmount: GetirMoneyCheckoutAmount?) {
        getirMoneyAmount = getirMoneyCheckoutAmount
        if (getirMoneyAmount != null) {
            if (getirMoneyAmount!!.topUpAmount == null) {
                topupRequired = false
                val paymentRoot = binding.checkoutPaymentWaterOptionCreditCardRoot
                if (paymentRoot.isMasterpassLinkSelected() || paymentRoot.isAddCardSelected()) {
                    val topupPayment = paymentRoot.getirAccountForTopup
                    binding.checkoutPromoView.reset()
                    paymentRoot.selectPaymentOption(topupPayment, true)
                } else {
                    paymentRoot.hideCardDetails()
                }
            } else {
                topupRequired = true
                val cardViewRoot = binding.checkoutPaymentWaterOptionCreditCardRoot
                cardViewRoot.setTopupAmountText(getirMoneyAmount!!.topUpAmountText)
                cardViewRoot.getirAccountBalance = getirMoneyAmount!!.totalBalanceText
            }
            // The view's flag is synced only when an amount exists. The null branch changes the
            // field alone.
            binding.checkoutPaymentWaterOptionCreditCardRoot.topupIsRequired = topupRequired
        } else {
            topupRequired = false
        }
    }

    override fun setNote(note: String?, ringBell: Boolean, dropOff: Boolean) {
        // A null or empty note leaves the note view's current text in place, while both flags are
        // always overwritten.
        if (note != null && !note.isEmpty()) {
            binding.checkoutAddNoteView.setNote(note)
        }
        binding.checkoutAddNoteView.ringBellChecked = ringBell
        binding.checkoutAddNoteView.dropOffChecked = dropOff
    }

    /**
     * Shows the payment view and hands the card to the presenter. masterPassCardReceiver calls
     * this before marking the card selected.
     */
    fun showCreditCardSelected(card: PaymentOptionBO?) {
        ViewUtils.show(binding.checkoutPaymentWaterOptionCreditCardRoot)
        output.selectCreditCard(card)
    }

    /**
     * Applies a card returned under request code 1. A null option changes nothing, and without a
     * delivery option the promo is reset but no delivery type is sent.
     */
    private fun applyCreditCardSelection(option: PaymentOptionBO?) {
        if (option == null) return
        try {
            selectedPaymentOption = option
            binding.checkoutPromoView.reset()
            if (deliveryOption == null) return
            output.updateDeliveryType(deliveryOption!!.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun applyGetirMoneyCard(card: PaymentOptionBO?) {
        ViewUtils.show(binding.checkoutPaymentWaterOptionCreditCardRoot)
        // The presenter receives only the card's selectedTopupCard, or null when no card is given.
        output.selectTopupCard(if (card != null) card.selectedTopupCard else null)
    }

    /**
     * The stored selection becomes the account section's option after the returned card is
     * attached to it, not the returned card itself.
     */
    private fun applyGetirMoneySelection(option: PaymentOptionBO?) {
        if (option == null) return
        try {
            binding.checkoutPaymentWaterOptionCreditCardRoot.setGetirAccountSelectedPaymentOption(option)
            selectedPaymentOption = binding.checkoutPaymentWaterOptionCreditCardRoot.getirAccountPaymentOption
            binding.checkoutPromoView.reset()
            if (deliveryOption == null) return
            output.updateDeliveryType(deliveryOption!!.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null invoice, when no extras came back, is still applied, and the promo is then recomputed
     * with the current delivery mode and payment option.
     */
    private fun applyInvoice(invoice: InvoiceBO?) {
        binding.checkoutInvoiceView.setInvoice(invoice)
        output.updatePromo(binding.checkoutPromoView.getPromo(), deliveryMode, selectedPaymentOption)
    }

    /**
     * The central handler for every payment selection: it toggles the bottom info, optionally
     * recomputes the promo, runs any pending submit and then reports the type and card to the
     * presenter.
     */
    fun applyPaymentOption(option: PaymentOptionBO?, isResetNeeded: Boolean) {
        g.v.s.b(
            binding.checkoutRootLayout,
            g.v.c().setInterpolator(OvershootInterpolator()).setDuration(300L)
        )
        ViewUtils.show(binding.checkoutPaymentOptionParentLinearLayout)
        // Visibility follows the stored selectedPaymentOption, not the option argument. The bottom
        // info shows only for type 0.
        if (selectedPaymentOption != null && selectedPaymentOption!!.type == 0) {
            ViewUtils.show(binding.checkoutBottomInfoView)
        } else {
            ViewUtils.hide(binding.checkoutBottomInfoView)
        }
        // The promo is read after the reset, so updatePromo receives whatever the view holds after
        // reset().
        if (isResetNeeded) {
            binding.checkoutPromoView.reset()
            output.updatePromo(binding.checkoutPromoView.getPromo(), deliveryMode, selectedPaymentOption)
        }
        // A pending move-card refresh is consumed once here. It submits with this call's option
        // rather than the stored one, using the same field gathering as submitCheckout.
        if (pendingPaymentRefresh) {
            pendingPaymentRefresh = false
            val promo = binding.checkoutPromoView.getPromo()
            val agreementAccepted = binding.checkoutAgreementView.isAgreementAccepted() || deliveryMode == 14
            val note = binding.checkoutAddNoteView.getNote()
            val invoiceId = binding.checkoutInvoiceView.getInvoiceId()
            val ringBell = binding.checkoutAddNoteView.getRingBellChecked()
            val dropOff = binding.checkoutAddNoteView.getDropOffChecked()
            output.submitOrder(
                deliveryMode,
                option,
                promo,
                agreementAccepted,
                checkoutId,
                note,
                invoiceId,
                ringBell,
                dropOff,
                if (deliveryOption != null) deliveryOption!!.type else 0,
                selectedDate,
                selectedKey,
                checkoutAmounts,
                walletFlag,
                paymentFlag,
                topupRequired,
                getirMoneyAmount
            )
        }
        // A null option reports type -1. Type 16 sends its selectedTopupCard, and every other
        // case, including null, goes to selectCreditCard.
        selectedPaymentType = if (option != null) option.type else -1
        output.updatePaymentType(selectedPaymentType)
        if (option != null && option.type == 16) {
            output.selectTopupCard(option.selectedTopupCard)
        } else {
            output.selectCreditCard(option)
        }
    }

    /**
     * Used for result code 3 of request 1. The promo is reset, the ignore state set, and a
     * delivery-type resend triggers the recomputation.
     */
    fun refreshPromo(ignorePromo: Boolean) {
        binding.checkoutPromoView.reset()
        binding.checkoutPromoView.setIgnorePromo(ignorePromo)
        if (deliveryOption != null) {
            output.updateDeliveryType(deliveryOption!!.type)
        }
    }

    override fun submitCheckout() {
        val promo = binding.checkoutPromoView.getPromo()
        // The agreement counts as accepted when the box is ticked or when deliveryMode is 14. A
        // missing delivery option is sent as type 0.
        val agreementAccepted = binding.checkoutAgreementView.isAgreementAccepted() || deliveryMode == 14
        val note = binding.checkoutAddNoteView.getNote()
        val invoiceId = binding.checkoutInvoiceView.getInvoiceId()
        val ringBell = binding.checkoutAddNoteView.getRingBellChecked()
        val dropOff = binding.checkoutAddNoteView.getDropOffChecked()
        output.submitOrder(
            deliveryMode,
            selectedPaymentOption,
            promo,
            agreementAccepted,
            checkoutId,
            note,
            invoiceId,
            ringBell,
            dropOff,
            if (deliveryOption != null) deliveryOption!!.type else 0,
            selectedDate,
            selectedKey,
            checkoutAmounts,
            walletFlag,
            paymentFlag,
            topupRequired,
            getirMoneyAmount
        )
    }

    override fun showProgress(progress: Int) {
    }

    /**
     * Hands the injected presenter to BaseActivity.
     */
    override fun providePresenter(): BasePresenter {
        return output
    }

    override fun goBack() {
        onBackPressed()
    }

    /**
     * Injection happens before super.onCreate, so the lateinit fields are set by the time the base
     * class's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val builder = CheckoutComponent.builder()
        val coreComponent = GetirApplication.getInstance().coreComponent
        builder.coreComponent(coreComponent)
        builder.module(CheckoutModule(this))
        builder.build().inject(this)
        super.onCreate(savedInstanceState)
        binding = WaterCheckoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A saved checkoutDone flag, written only when a prompt was pending, takes the restore
        // path. That path skips setupViews, the presenter init and the flow collector.
        if (savedInstanceState != null && savedInstanceState.getBoolean("checkoutDone", false)) {
            restoreCheckout()
        } else {
            // Receivers and listeners are set up before the presenter loads the checkout, so the
            // first callbacks find the views wired.
            setupViews()
            output.initPresenter()
            observeOrderAmountFlow()
            output.loadCheckout()
            showDeliveryDuration(null)
            // The payment and summary sections stay hidden until setPaymentOptions and
            // setCheckoutAmounts show them, and the agreement starts out checked.
            ViewUtils.hide(binding.checkoutPaymentOptionParentLinearLayout)
            ViewUtils.hide(binding.checkoutPaymentSummaryParentLinearLayout)
            binding.checkoutAgreementView.setChecked(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // When the presenter reports the checkout as done, onResume restores it. Otherwise it
        // pauses it, lifts isSubmitting, switches the activity alias, handles a deep link,
        // re-enables the button and refreshes.
        if (output.isCheckoutDone()) {
            restoreCheckout()
        } else {
            output.pauseCheckout()
            isSubmitting = false
            CommonHelperImpl.switch3DHandlerActivityAlias(
                packageManager,
                getPackageName(),
                WaterCheckoutActivity::class.java.getSimpleName()
            )
            handleDeepLink(intent)
            setPaymentClickable(true)
            output.refreshCheckout()
        }
        try {
            // Any failure while setting the soft input mode is printed and does not stop the
            // prompt replay below.
            window.setSoftInputMode(3)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A stored prompt is re-shown on each resume. It is shown with its callback when one was
        // stored, and otherwise with promptDismissed.
        if (promptModel != null) {
            if (promptCallback != null) {
                output.showPromptWithCallback(promptModel, promptMessage, promptCallback!!)
            } else {
                output.showPrompt(promptModel, promptDismissed)
            }
        }
    }

    /**
     * The presenter is released and cleared before super.onDestroy, and every receiver is then
     * unregistered from the local manager.
     */
    override fun onDestroy() {
        output.releasePresenter()
        output.clearPresenter()
        super.onDestroy()
        hideKeyboard()
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        localBroadcastManager.unregisterReceiver(masterPassCardReceiver)
        localBroadcastManager.unregisterReceiver(paymentTypeReceiver)
        localBroadcastManager.unregisterReceiver(accountReceiver)
        localBroadcastManager.unregisterReceiver(promoReceiver)
        localBroadcastManager.unregisterReceiver(getirMoneyCardReceiver)
        localBroadcastManager.unregisterReceiver(getirMoneyMasterPassReceiver)
    }

    /**
     * The flag is written only when a prompt is pending, which sends the next onCreate down the
     * restore path.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (promptModel != null) {
            outState.putBoolean("checkoutDone", true)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is handled directly, because getIntent(), which onResume uses, still
        // returns the original intent unless setIntent is called.
        handleDeepLink(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                // A selection is applied only when the result code is 0 and extras exist. Any
                // other case acts only on result code 3, which refreshes the promo with promos
                // ignored.
                if (resultCode != 0 || data == null || data.getExtras() == null) {
                    if (resultCode == 3) {
                        refreshPromo(true)
                    }
                } else {
                    val masterPassWallet = data.getExtras()?.getSerializable("selectedCreditCard") as PaymentOptionBO?
                    val getirMoneyWallet = data.getExtras()?.getSerializable("selectedGetirMoneyCard") as PaymentOptionBO?
                    if (masterPassWallet != null) {
                        applyCreditCardSelection(masterPassWallet)
                    } else if (getirMoneyWallet != null) {
                        applyGetirMoneySelection(getirMoneyWallet)
                    }
                }
            }
            5 -> {
                if (data != null && data.getExtras() != null) {
                    // The parcelable may be absent, and the possibly null section is still passed
                    // to the scheduled view.
                    val selectedSection = data.getParcelableExtra<WaterScheduledDaySectionBO>("selectedScheduledSection")
                    binding.checkoutScheduledOptions.setSelectedTime(selectedSection)
                }
            }
            // The invoice result is applied even when no data came back, in which case the invoice
            // is null.
            334 -> {
                val invoice = if (data != null && data.getExtras() != null)
                    data.getExtras()!!.getSerializable("invoiceData") as InvoiceBO? else null
                applyInvoice(invoice)
            }
            // Request 3008 comes from onAddPaymentForResult. On return, the stored prompt is shown
            // again with promptDismissed set to false.
            3008 -> {
                promptDismissed = false
                output.showPrompt(promptModel, promptDismissed)
            }
            // Request 3009 submits again only while the stored payment option has type 100, the
            // same type that switches the checkout type in the button handler.
            3009 -> {
                if (selectedPaymentOption != null && selectedPaymentOption!!.type == 100) {
                    submitCheckout()
                }
            }
        }
    }

    private fun noOpClick(view: View?) {
        // Intentionally empty
    }
}
