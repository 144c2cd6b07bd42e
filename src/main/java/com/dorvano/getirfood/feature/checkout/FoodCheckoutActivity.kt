/*
 * Runs the food checkout screen. It collects the delivery, schedule, payment, promo, note, invoice
 * and agreement choices into fields and passes them to the presenter held in output, which
 * recalculates amounts, reloads the checkout or places the order. The presenter answers through
 * the FoodCheckoutView overrides, and those overrides fill the bound custom views.
 * foodCheckoutRouter opens the other screens. Those screens report back through onActivityResult
 * request codes or through local broadcasts, caught by receivers that setupViews registers and
 * onDestroy unregisters. Injection must happen before super.onCreate, and the binding must be
 * inflated before any listener or receiver touches a view.
 */
package com.dorvano.getirfood.feature.checkout

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorvano.GetirApplication
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.dorvano.base.ui.arch.BaseActivity
import com.dorvano.base.ui.arch.BaseOutput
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
import com.dorvano.core.domain.model.business.AddressBO
import com.dorvano.core.domain.model.business.BkmBO
import com.dorvano.core.domain.model.business.CampaignBO
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.business.GetirMoneyCheckoutAmount
import com.dorvano.core.domain.model.business.InvoiceBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.business.ProtectEnvironmentBO
import com.dorvano.core.domain.model.business.RestaurantDeliveryTypeBO
import com.dorvano.core.domain.model.business.SodexoBO
import com.dorvano.core.ui.customview.GAOTPEditText
import com.dorvano.core.ui.customview.GATooltip
import com.dorvano.databinding.ActivityFoodCheckoutBinding
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.business.FoodPaymentSectionParentBO
import com.dorvano.getirfood.domain.model.business.FoodScheduledOrderOptionsBO
import com.dorvano.getirfood.domain.model.business.ScheduledDaySectionBO
import com.dorvano.getirfood.domain.model.business.ScheduledOrderOptionBO
import com.dorvano.getirfood.ui.customview.GADeliveryHolderView
import com.dorvano.getirfood.ui.customview.GADeliveryOptionCheckoutView
import com.dorvano.getirfood.ui.customview.GAFoodPaymentOptionsView
import com.dorvano.getirfood.ui.customview.GAScheduledDeliveryOptionsView
import com.beldevex.mastercard.android.MfsEditText
import g.v.s
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * Displays the checkout details
 * - delivery options
 * - payment options
 * - campaign info
 * - promo code
 * - a note
 * - amounts
 * - final order button
 */
class FoodCheckoutActivity : BaseActivity(), FoodCheckoutView {

    /**
     * Assigned in onCreate right after super.onCreate. Every listener and receiver reaches views
     * through it, so none of them may run before inflation.
     */
    private lateinit var binding: ActivityFoodCheckoutBinding
    /**
     * Injected by the component in onCreate. Reading it or foodCheckoutRouter before injection
     * throws UninitializedPropertyAccessException.
     */
    lateinit var output: FoodCheckoutPresenter
    lateinit var foodCheckoutRouter: FoodCheckoutRouter
    /**
     * Stays 0 until showCheckoutAmounts stores its first argument here. Its current value is
     * passed to every payment-screen navigation and to checkout.
     */
    private var orderId: Long = 0
    /**
     * The accessors only store and return the backing field. While this is null, every reload
     * written as `?.type ?: return` stops early, so no getCheckout is sent.
     */
    private var selectedDeliveryOption: DashboardItemBO.DeliveryOption? = null
        get() = field
        set(value) {
            field = value
        }

    /**
     * Reset to null on a delivery change, a payment clear and most payment broadcasts.
     * onPaymentOptionSelected compares incoming options against this field's type.
     */
    private var selectedPaymentOption: PaymentOptionBO? = null
        get() = field
        set(value) {
            field = value
        }

    /**
     * Set by the scheduled-delivery listener and cleared whenever showScheduledOrderOptions
     * receives new options. Together with scheduledKey it is forwarded to calculateAmounts and
     * checkout.
     */
    private var scheduledDate: String? = null
    private var scheduledKey: String? = null
    /**
     * Forwarded unchanged to calculateAmounts and checkout.
     */
    private var paymentCode = 0
    /**
     * setPendingPrompt fills promptModel, promptCallback and promptMessage. onResume replays the
     * prompt: it uses showPrompt when a callback exists and showPromptModel otherwise.
     */
    private var promptModel: PromptModel? = null
    private var promptCallback: PromptFactory.PromptClickCallback? = null
    private var promptMessage: String? = null
    /**
     * Passed to showPromptModel. Set back to false when the prompt screen (request 3008) returns.
     */
    private var promptPending = false
    /**
     * Holds the last list given to showCheckoutAmounts, so placeOrder can send the same amounts
     * that were displayed.
     */
    private var checkoutAmounts: ArrayList<CheckoutAmountBO>? = null
    /**
     * Read once from the launching intent in onCreate. It is only forwarded to checkout.
     */
    private var foodReorderAction = false
    /**
     * Readable from outside but only writable here. A value of 14 makes placeOrder treat the
     * agreement as accepted, and resolvePaymentCode also reads it.
     */
    var orderType = 0
        private set
    /**
     * getirMoneyAmount and topUpRequired are both written by showGetirMoneyCheckoutAmount.
     * topUpRequired becomes true only when the amount carries a non-null top-up value.
     * showGetirMoneyBalance clears it.
     */
    private var getirMoneyAmount: GetirMoneyCheckoutAmount? = null
    private var topUpRequired = false
    /**
     * Raised by accountChangeReceiver on the "masterPassMoveCardSuccess" action. The next
     * showPaymentOptions call consumes it once: it lowers the flag and immediately sends checkout.
     */
    private var masterPassMoved = false
    /**
     * True while this screen has opened a payment screen itself. During that time
     * accountChangeReceiver ignores every action except "getirMoneyAccountCreated" and
     * "getirMoneySelectedCardDeleted". onResume and most receivers set it back to false.
     */
    private var userActionActive = false
    /**
     * Set by onAddCardClick. The next accountChangeReceiver run that gets past its early return
     * chooses payment method 16 and lowers the flag.
     */
    private var cardAdded = false

    /**
     * Registered for both "masterPassCardSelected" and "adyenCardSelected". The cast to a non-null
     * PaymentOptionBO throws if the "selectedCreditCard" extra is missing. The card is first sent
     * to the presenter, then marked as selected in the payment view.
     */
    private val masterPassCardReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            userActionActive = false
            val bo: PaymentOptionBO = intent.getSerializableExtra("selectedCreditCard") as PaymentOptionBO
            showCreditCardOptions(bo)
            binding.checkoutPaymentFoodOptionCreditCardRoot.selectPaymentOption(bo, true)
        }
    }

    /**
     * Reads the "selectedGetirMoneyCard" extra and sends its top-up card to the presenter before
     * selecting the card in the payment view. A missing extra makes the non-null cast throw.
     */
    private val getirMoneyCardReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            userActionActive = false
            val bo: PaymentOptionBO = intent.getSerializableExtra("selectedGetirMoneyCard") as PaymentOptionBO
            onGetirMoneyCardSelected(bo)
            binding.checkoutPaymentFoodOptionCreditCardRoot.selectPaymentOption(bo, true)
        }
    }

    /**
     * Handles three cases in order. If an option was deleted, the card is re-applied and the
     * checkout reloaded through onCreditCardSelected. If an option was added, the selection is
     * dropped and the checkout reloaded for the current delivery type, which is skipped when there
     * is none. Otherwise the selection and promo are cleared and the new option is selected in the
     * view.
     */
    private val foodPaymentReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            userActionActive = false
            val bo: PaymentOptionBO = intent.getSerializableExtra("selectedPaymentType") as PaymentOptionBO
            if (intent.getBooleanExtra("isAnyOptionDeleted", false)) {
                onCreditCardSelected(bo)
                return
            }
            if (intent.getBooleanExtra("isAnyOptionAdded", false)) {
                selectedPaymentOption = null
                binding.checkoutPromoView.reset()
                val option: DashboardItemBO.DeliveryOption? = selectedDeliveryOption
                if (option != null) {
                    output.getCheckout(option.type)
                }
                return
            }
            // The field is nulled before selectPaymentOption. If the view reports the choice back
            // through paymentOptionsListener, the null field passes the guard in
            // onPaymentOptionSelected even when the type matches the old one.
            selectedPaymentOption = null
            binding.checkoutPromoView.reset()
            binding.checkoutPaymentFoodOptionCreditCardRoot.selectPaymentOption(bo, true)
        }
    }

    /**
     * Stores the broadcast card in the payment view. It then selects the view's own Getir account
     * option rather than the raw card, so selectedPaymentOption ends up holding whatever that
     * option returns.
     */
    private val getirMoneyMasterPassReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            userActionActive = false
            val bo: PaymentOptionBO = intent.getSerializableExtra("selectedGetirMoneyCard") as PaymentOptionBO
            binding.checkoutPaymentFoodOptionCreditCardRoot.setGetirAccountSelectedPaymentOption(bo)
            selectedPaymentOption = null
            binding.checkoutPromoView.reset()
            binding.checkoutPaymentFoodOptionCreditCardRoot.selectPaymentOption(binding.checkoutPaymentFoodOptionCreditCardRoot.getGetirAccountPaymentOption(), true)
        }
    }

    /**
     * Refreshes the checkout after account or card changes made on other screens. masterPassMoved
     * is recorded before the early return, so a move-card success is remembered even while
     * userActionActive suppresses the reload.
     */
    private val accountChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val hasAction: Boolean = !TextUtils.isEmpty(intent.action)
            val action: String? = intent.action
            if (hasAction && action == "masterPassMoveCardSuccess") {
                masterPassMoved = true
            }
            if (userActionActive && action != "getirMoneyAccountCreated" && action != "getirMoneySelectedCardDeleted") return
            // Example: "getirMoneyAccountCreated", or any action right after onAddCardClick, gives
            // 16. Otherwise orderType 1 gives 1 and every other orderType gives 14.
            val paymentMethod: Int = if (action == "getirMoneyAccountCreated" || cardAdded) 16 else if (orderType == 1) 1 else 14
            cardAdded = false
            output.setPaymentMethod(paymentMethod)
            binding.checkoutPromoView.reset()
            val option: DashboardItemBO.DeliveryOption? = selectedDeliveryOption
            if (option != null) {
                output.getCheckout(option.type)
            }
        }
    }

    /**
     * A null "selectedPromo" extra switches the promo view to ignore mode. Amounts are
     * recalculated only when the promo changes: the current or new promo is null, or their ids
     * differ. Example: current id 7 and broadcast id 7 trigger nothing. The broadcast promo, not
     * the view's promo, is what gets sent.
     */
    private val promoReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val bo: CampaignBO? = intent.getSerializableExtra("selectedPromo") as CampaignBO?
            binding.checkoutPromoView.setIgnorePromo(bo == null)
            val campaignBO: CampaignBO? = binding.checkoutPromoView.getPromo()
            if (campaignBO == null || bo == null || campaignBO.id != bo.id) {
                output.calculateAmounts(orderType, binding.checkoutPromoView.isPromoIgnored(), bo, selectedPaymentOption, selectedDeliveryOption, paymentCode, scheduledDate, scheduledKey, binding.checkoutAddNoteView.isDropOffChecked())
            }
        }
    }

    /**
     * Recalculates with the current selections whenever "currentOrderChanged" arrives. It changes
     * no local state.
     */
    private val orderChangedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            output.calculateAmounts(orderType, binding.checkoutPromoView.isPromoIgnored(), binding.checkoutPromoView.getPromo(), selectedPaymentOption, selectedDeliveryOption, paymentCode, scheduledDate, scheduledKey, binding.checkoutAddNoteView.isDropOffChecked())
        }
    }

    private fun onEmptyClick(view: View) {}

    /**
     * Each click listener here ignores the view and delegates to a private method. The one in
     * masterPassLinkClickListener goes through onBackClick to linkMasterPass.
     */
    private val onlinePaymentClickListener = View.OnClickListener { view ->
        openOnlinePaymentOptions(view)
    }

    private val bkmClickListener = View.OnClickListener { view ->
        openBkmPaymentOptions(view)
    }

    private val sodexoClickListener = View.OnClickListener { view ->
        openSodexoOptions(view)
    }

    private val getirAccountClickListener = View.OnClickListener { view ->
        openGetirAccountOptions(view)
    }

    private val getirAccountAddClickListener = View.OnClickListener { view ->
        onAddCardClick(view)
    }

    private val masterPassLinkClickListener = View.OnClickListener { view ->
        onBackClick(view)
    }

    private val createAccountClickListener = View.OnClickListener { view ->
        handleCreateGetirAccount(view)
    }

    private val doorStepClickListener = View.OnClickListener { view ->
        openDoorStepOptions(view)
    }

    private val allPaymentClickListener = View.OnClickListener { view ->
        openAllPaymentOptions(view)
    }

    /**
     * Opens the invoice screen. applyInvoice handles the result when it arrives with request code
     * 334.
     */
    private val invoiceListener: GAInvoiceView.OnInvoiceClickListener = object : GAInvoiceView.OnInvoiceClickListener {
        override fun onInvoiceClicked() {
            foodCheckoutRouter.navigateToInvoice()
        }
    }

    private val bottomInfoListener: GACheckoutBottomInfoView.OnInfoClickListener = object : GACheckoutBottomInfoView.OnInfoClickListener {
        override fun onInfoClicked() {
            output.onBottomInfoClicked()
        }
    }

    /**
     * A change to the checkbox sends the order type, promo state and payment option to the
     * presenter. A tap on the text only notifies the presenter.
     */
    private val agreementListener: GACheckoutAgreementView.AgreementListener = object : GACheckoutAgreementView.AgreementListener {
        override fun onAgreementCheckChanged() {
            output.onAgreementChecked(orderType, binding.checkoutPromoView.isPromoIgnored(), binding.checkoutPromoView.getPromo(), selectedPaymentOption)
        }

        override fun onAgreementTextClicked() {
            output.onAgreementClicked()
        }
    }

    /**
     * Falls back to 0 for a missing delivery or payment type before opening the promo list with
     * the current campaign.
     */
    private val promoListener: GAPromoView.OnPromoClickListener = object : GAPromoView.OnPromoClickListener {
        override fun onPromoClicked(bo: CampaignBO?) {
            output.onPromoClicked()
            foodCheckoutRouter.navigateToPromos(bo, selectedDeliveryOption?.type ?: 0, selectedPaymentOption?.type ?: 0)
        }
    }

    /**
     * In every callback, z is forwarded to setRingBell and z1 to setDropOff. Each callback saves
     * the whole note with both flags and then pushes only the flags it concerns.
     */
    private val noteListener: GACheckoutAddNoteView.AddNoteListener = object : GACheckoutAddNoteView.AddNoteListener {
        override fun onNoteChanged(note: String, z: Boolean, z1: Boolean) {
            output.saveNote(note, z, z1)
            output.setRingBell(z)
            output.setDropOff(z1)
        }

        override fun onDropOffChanged(note: String, z: Boolean, z1: Boolean) {
            output.saveNote(note, z, z1)
            output.setDropOff(z1)
        }

        override fun onDropOffInfoClicked() {
            getHostActivity()
            // Builds a new GADialog for this activity from dialogHelper and hands it to the note
            // view, which shows its info dialog.
            binding.checkoutAddNoteView.showInfoDialog(GADialog(this@FoodCheckoutActivity, dialogHelper))
        }

        override fun onRingBellChanged(note: String, z: Boolean, z1: Boolean) {
            output.saveNote(note, z, z1)
            output.setRingBell(z)
        }
    }

    private val paymentOptionsListener: GAFoodPaymentOptionsView.OnFoodPaymentOptionSelectedListener = object : GAFoodPaymentOptionsView.OnFoodPaymentOptionSelectedListener {
        // Both the add-card and card-click paths open the cards screen for orderId. They set
        // userActionActive so that account broadcasts are ignored while that screen is open.
        override fun onAddCardClicked(bo: PaymentOptionBO?, z: Boolean) {
            userActionActive = true
            foodCheckoutRouter.navigateToCards(orderId)
        }

        override fun onCardClicked(bo: PaymentOptionBO?, z: Boolean) {
            userActionActive = true
            foodCheckoutRouter.navigateToCards(orderId)
        }

        // Delegates to clearPaymentState, which also hides the summary and agreement and cancels
        // pending requests.
        override fun onPaymentOptionsCleared() {
            clearPaymentState()
        }

        override fun onPaymentOptionSelected(bo: PaymentOptionBO?, z: Boolean) {
            // -8 stands in for "nothing selected" so the type comparison never matches. Example:
            // stored type 1 and incoming type 1 are ignored. Incoming type 0 is stored and shown.
            // A null incoming option is always stored, and showPaymentOptions then resolves it to
            // payment code -1.
            val selectedType: Int = selectedPaymentOption?.type ?: -8
            if (selectedPaymentOption == null || bo == null || bo.type != selectedType) {
                selectedPaymentOption = bo
                showPaymentOptions(bo, z)
            }
        }
    }

    private val scheduledOptionsListener: GAScheduledDeliveryOptionsView.OnScheduledDeliveryOptionSelectedListener = object : GAScheduledDeliveryOptionsView.OnScheduledDeliveryOptionSelectedListener {
        // Clearing the schedule nulls date and key, then recalculates with promo ignoring turned
        // off. The presenter receives an empty key.
        override fun onScheduleCleared() {
            scheduledDate = null
            scheduledKey = null
            recalculateAmounts(false)
            output.onScheduledOptionSelected("")
        }

        // Stores the chosen key and date before recalculating, so calculateAmounts already sees
        // the new schedule.
        override fun onScheduleOptionSelected(key: String?, date: String?) {
            scheduledDate = date
            scheduledKey = key
            recalculateAmounts(false)
            output.onScheduledOptionSelected(key)
        }

        // A null section keeps the previous date and key, but the amounts are still recalculated
        // and the presenter still gets the unchanged values.
        override fun onScheduledDayChanged(bo: ScheduledDaySectionBO?) {
            if (bo != null) {
                scheduledDate = bo.getSelectedDate()
                scheduledKey = bo.key
            }
            recalculateAmounts(false)
            output.onScheduledDaySelected(scheduledKey, scheduledDate)
        }

        // Opens the time picker for the given option. onActivityResult with request code 5 passes
        // the returned "data" section to the scheduled view.
        override fun onScheduledTimeClicked(bo: ScheduledOrderOptionBO?) {
            foodCheckoutRouter.navigateToScheduledTimes(bo)
            output.onScheduledTimeClicked()
        }
    }

    private val deliveryOptionListener: GADeliveryOptionCheckoutView.OnDeliveryOptionSelectedListener = object : GADeliveryOptionCheckoutView.OnDeliveryOptionSelectedListener {
        // Storing the option and clearing the payment choice come first. When the option is null,
        // the method returns after that, leaving both fields null and the presenter uninformed.
        override fun onDeliveryOptionSelected(option: DashboardItemBO.DeliveryOption?) {
            selectedDeliveryOption = option
            selectedPaymentOption = null
            binding.checkoutDeliveryOptions.selectDeliveryOption(selectedDeliveryOption ?: return)
            updateDeliveryDuration()
            // The presenter is notified only after the view and the duration reflect the new
            // option.
            output.onDeliveryTypeSelected(selectedDeliveryOption?.type ?: return)
        }

        // Stores the option and shows the given duration directly, without calling the presenter.
        override fun onDeliveryDurationChanged(option: DashboardItemBO.DeliveryOption?, bo: DeliveryDurationBO?) {
            selectedDeliveryOption = option
            showDeliveryDuration(bo)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // Injection runs before super.onCreate, so output and foodCheckoutRouter are set before
        // the base class's onCreate starts. provideOutput returns output and would throw if called
        // earlier.
        val builder = DaggerFoodCheckoutComponent.builder()
        builder.coreComponent(GetirApplication.getInstance().coreComponent)
        builder.foodCheckoutModule(FoodCheckoutModule(this))
        builder.build().inject(this)
        super.onCreate(bundle)
        binding = ActivityFoodCheckoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A restored state saved with "checkoutDone" true skips setupViews completely, so no
        // receivers or view listeners are registered on that path.
        if (bundle != null && bundle.getBoolean("checkoutDone", false)) {
            onCheckoutCompleted()
        } else {
            setupViews()
            foodReorderAction = getIntent().getBooleanExtra("foodReorderAction", false)
            // Initial state: domain type 2 is sent to the presenter, the duration is shown empty,
            // the payment and summary sections stay hidden until the presenter fills them, and the
            // agreement starts checked.
            output.setDomainType(2)
            showDeliveryDuration(null)
            binding.checkoutPaymentOptionParentLinearLayout.setGone()
            binding.checkoutPaymentSummaryParentLinearLayout.setGone()
            binding.checkoutAgreementView.setChecked(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // If the presenter reports the checkout as done, completion handling replaces the reload.
        if (output.isCheckoutDone()) {
            onCheckoutCompleted()
        } else {
            output.onViewResumed()
            // The user is back on this screen, so account broadcasts are honoured again.
            userActionActive = false
            CommonHelperImpl.switch3DHandlerActivityAlias(getPackageManager(), getPackageName(), FoodCheckoutActivity::class.java.simpleName)
            // The activity's current intent is checked for a payment redirect URI on every resume.
            // The checkout button is re-enabled before loadCheckout runs.
            handleRedirectIntent(getIntent())
            setCheckoutButtonClickable(true)
            output.loadCheckout()
        }
        // Failures while changing the soft input mode are printed and ignored, and the prompt
        // replay below still runs.
        try {
            window.setSoftInputMode(3)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Replays a prompt stored by setPendingPrompt on each resume. A stored callback selects
        // showPrompt; without one, showPromptModel receives promptPending.
        promptModel?.let { properModel ->
            if (promptCallback != null) {
                output.showPrompt(properModel, promptMessage, promptCallback)
            } else {
                output.showPromptModel(properModel, promptPending)
            }
        }
    }

    /**
     * Both branches call super.onBackPressed. With fragments on the back stack, the MasterPass
     * overlay is also hidden after the pop. An exception from either branch leads to one more
     * super.onBackPressed call.
     */
    override fun onBackPressed() {
        hideKeyboard()
        try {
            if (supportFragmentManager.backStackEntryCount > 0) {
                super.onBackPressed()
                dismissMasterPassDialog()
            } else {
                super.onBackPressed()
            }
        } catch (e: Exception) {
            super.onBackPressed()
        }
    }

    private fun setupViews() {
        // Makes the included toolbar the action bar and sets its title from resources.
        setSupportActionBar(binding.checkoutToolbar.toolbar)
        supportActionBar?.let { actionBar ->
            actionBar.o(true)
            actionBar.t(true)
            actionBar.p(false)
        }
        binding.checkoutToolbar.toolbarTitleTextView.text = resources.getString(com.dorvano.R.string.checkout_toolbarTitleText)
        getActivityContext()
        // Registration order does not matter here. unregisterReceiver in onDestroy removes every
        // filter of a receiver, so one call covers both filters of masterPassCardReceiver and all
        // seven filters of accountChangeReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(masterPassCardReceiver, IntentFilter("masterPassCardSelected"))
        getActivityContext()
        LocalBroadcastManager.getInstance(this).registerReceiver(masterPassCardReceiver, IntentFilter("adyenCardSelected"))
        getActivityContext()
        LocalBroadcastManager.getInstance(this).registerReceiver(foodPaymentReceiver, IntentFilter("foodPaymentOptionSelected"))
        getActivityContext()
        LocalBroadcastManager.getInstance(this).registerReceiver(getirMoneyMasterPassReceiver, IntentFilter("getirMoneyMasterPassCardSelected"))
        getActivityContext()
        val masterPassRegisterIntentFilter = IntentFilter("masterPassRegisterSuccess")
        LocalBroadcastManager.getInstance(this).registerReceiver(accountChangeReceiver, masterPassRegisterIntentFilter)
        getActivityContext()
        val adyenCardAdditionIntentFilter = IntentFilter("adyenAddCardSuccess")
        LocalBroadcastManager.getInstance(this).registerReceiver(accountChangeReceiver, adyenCardAdditionIntentFilter)
        getActivityContext()
        val masterPassAccountLinkIntentFilter = IntentFilter("masterPassAccountLinkSuccess")
        LocalBroadcastManager.getInstance(this).registerReceiver(accountChangeReceiver, masterPassAccountLinkIntentFilter)
        getActivityContext()
        val masterPassForgotPassOrUnblockIntentFilter = IntentFilter("masterPassForgotPassOrUnblockSuccess")
        LocalBroadcastManager.getInstance(this).registerReceiver(accountChangeReceiver, masterPassForgotPassOrUnblockIntentFilter)
        getActivityContext()
        val masterPassMoveCardIntentFilter = IntentFilter("masterPassMoveCardSuccess")
        LocalBroadcastManager.getInstance(this).registerReceiver(accountChangeReceiver, masterPassMoveCardIntentFilter)
        getActivityContext()
        val getirMoneyAccountCreatedIntentFilter = IntentFilter("getirMoneyAccountCreated")
        LocalBroadcastManager.getInstance(this).registerReceiver(accountChangeReceiver, getirMoneyAccountCreatedIntentFilter)
        getActivityContext()
        val selectedCardDeletedIntentFilter = IntentFilter("getirMoneySelectedCardDeleted")
        LocalBroadcastManager.getInstance(this).registerReceiver(accountChangeReceiver, selectedCardDeletedIntentFilter)
        getActivityContext()
        LocalBroadcastManager.getInstance(this).registerReceiver(promoReceiver, IntentFilter("promoSelected"))
        getActivityContext()
        LocalBroadcastManager.getInstance(this).registerReceiver(orderChangedReceiver, IntentFilter("currentOrderChanged"))
        // Each custom view gets its listener here. After this point, view callbacks can reach
        // output and the router.
        binding.checkoutAddNoteView.setListener(noteListener)
        binding.checkoutInvoiceView.setListener(invoiceListener)
        binding.checkoutPromoView.setListener(promoListener)
        binding.checkoutAgreementView.setListener(agreementListener)
        binding.checkoutBottomInfoView.setListener(bottomInfoListener)
        binding.checkoutPaymentFoodOptionCreditCardRoot.setOnFoodPaymentOptionSelectedListener(paymentOptionsListener)
        binding.checkoutPaymentFoodOptionCreditCardRoot.setChangeOnlinePaymentMethodOnClickListener(onlinePaymentClickListener)
        binding.checkoutPaymentFoodOptionCreditCardRoot.setChangeBkmPaymentMethodOnClickListener(bkmClickListener)
        binding.checkoutPaymentFoodOptionCreditCardRoot.setChangeSodexoPaymentMethodOnClickListener(sodexoClickListener)
        binding.checkoutPaymentFoodOptionCreditCardRoot.setChangeGetirAccountPaymentMethodOnClickListener(getirAccountClickListener)
        binding.checkoutPaymentFoodOptionCreditCardRoot.setGetirAccountLinkMasterpassClickListener(masterPassLinkClickListener)
        binding.checkoutPaymentFoodOptionCreditCardRoot.setGetirAccountAddPaymentMethodClickListener(getirAccountAddClickListener)
        binding.checkoutPaymentFoodOptionCreditCardRoot.setCreateGetirAccountOnClickListener(createAccountClickListener)
        binding.checkoutPaymentFoodOptionCreditCardRoot.setChangeDoorStepPaymentMethodOnClickListener(doorStepClickListener)
        binding.checkoutPaymentFoodOptionCreditCardRoot.setChangeAllPaymentMethodOnClickListener(allPaymentClickListener)
        // Places the order first. Only when the selected payment type is 100 does the button also
        // send checkout event 2.
        binding.checkoutButton.setOnButtonClickListener(object : GACheckoutButton.OnButtonClickListener {
            override fun onButtonClicked() {
                placeOrder()
                if (selectedPaymentOption?.type == 100) {
                    output.sendCheckoutEvent(2)
                }
            }
        })
    }

    /**
     * Resets the promo even when no delivery option is selected. The `?: return` then skips the
     * presenter call.
     */
    override fun refreshDeliveryType() {
        binding.checkoutPromoView.reset()
        output.onDeliveryTypeSelected(selectedDeliveryOption?.type ?: return)
    }

    /**
     * Resets the promo and requests a fresh checkout for the selected delivery type. Nothing more
     * happens when there is none.
     */
    override fun refreshCheckout() {
        binding.checkoutPromoView.reset()
        output.getCheckout(selectedDeliveryOption?.type ?: return)
    }

    /**
     * z sets the promo view's ignore flag after the reset, so the reload respects it.
     * onActivityResult passes true for result 3 of request 1 and for request 943.
     */
    override fun reloadCheckout(z: Boolean) {
        binding.checkoutPromoView.reset()
        binding.checkoutPromoView.setIgnorePromo(z)
        output.getCheckout(selectedDeliveryOption?.type ?: return)
    }

    override fun scrollToBottom() {
        binding.checkoutScrollView.n(130)
    }

    override fun navigateBack() {
        onBackPressed()
    }

    /**
     * MasterPass is opened with mode 2 and an empty message. showMasterPassWithMessage uses mode
     * 1, and onAddCardClick uses mode 0.
     */
    override fun linkMasterPass() {
        foodCheckoutRouter.navigateToMasterPass(2, "")
    }

    /**
     * Re-enabled in onResume and dismissMasterPassDialog.
     */
    override fun setCheckoutButtonClickable(z: Boolean) {
        binding.checkoutButton.setClickable(z)
    }

    override fun showMasterPassWithMessage(s: String?) {
        foodCheckoutRouter.navigateToMasterPass(1, s)
    }

    override fun openUrl(s: String?) {
        foodCheckoutRouter.navigateToWebView(s)
    }

    /**
     * The overlay is always made visible. Only mode 2 goes on to prepare the one-time-password
     * fields of the top fragment.
     */
    override fun showMasterPassDialog(i: Int) {
        val linearLayout: LinearLayout = binding.checkoutMasterPassLinearLayout
        linearLayout.setVisible()
        if (i != 2) {
            return
        }
        try {
            // The last fragment in the manager is assumed to hold the OTP layout. An empty list,
            // or any id lookup that returns null and fails its non-null cast, lands in the catch
            // and closes the screen.
            val fragment: Fragment = supportFragmentManager.fragments.last() as Fragment
            // A fragment without a view skips this setup, but the loading indicator is still
            // hidden and the presenter still notified.
            fragment.getView()?.apply {
                val textView: TextView = findViewById<View>(com.dorvano.R.id.onetimepassword_infoTextView) as TextView
                val editText: GAOTPEditText = findViewById<View>(com.dorvano.R.id.onetimepassword_codeGAOTPEditText) as GAOTPEditText
                val linearLayout2: LinearLayout = findViewById<View>(com.dorvano.R.id.onetimepassword_resendCodeLinearLayout) as LinearLayout
                val linearLayout3: LinearLayout = findViewById<View>(com.dorvano.R.id.onetimepassword_cancelLinearLayout) as LinearLayout
                val mfsEditText: MfsEditText = findViewById<View>(com.dorvano.R.id.pin) as MfsEditText
                val mfsEditText2: MfsEditText = findViewById<View>(com.dorvano.R.id.confirmPin) as MfsEditText
                val button: Button = findViewById<View>(com.dorvano.R.id.btnCancel) as Button
                val button2: Button = findViewById<View>(com.dorvano.R.id.btnPurchase) as Button
                textView.text = getString(com.dorvano.R.string.masterpass_infoSms)
                linearLayout2.setGone()
                linearLayout3.setVisible()
                // The cancel row forwards its tap to the fragment's own cancel button.
                linearLayout3.setOnClickListener(View.OnClickListener { onCancelButton(button, it) })
                editText.setPlaceHolder(getString(com.dorvano.R.string.masterpass_otpPlaceholder))
                // Once a full code is entered, it is copied into both PIN fields and the
                // fragment's purchase button is clicked.
                editText.setCodeEnterCallback { s ->
                    fillOtpAndConfirm(editText, mfsEditText, mfsEditText2, button2, s)
                }
                editText.focusCode()
            }
            hideLoading()
            output.onMasterPassOtpShown()
        } catch (e: Exception) {
            foodCheckoutRouter.close()
        }
    }

    /**
     * Re-enables the checkout button before hiding the overlay, so the order can be sent again
     * after the dialog closes.
     */
    override fun dismissMasterPassDialog() {
        setCheckoutButtonClickable(true)
        val linearLayout: LinearLayout = binding.checkoutMasterPassLinearLayout
        linearLayout.setGone()
    }

    /**
     * arg1 becomes orderId and arg4 the stored amounts. The summary and agreement become visible.
     * Null button texts become empty strings, and true is passed where showCheckoutButtonTexts
     * passes false. Pending requests are cancelled afterwards.
     */
    override fun showCheckoutAmounts(arg1: Long, arg2: String?, arg3: String?, arg4: ArrayList<CheckoutAmountBO>?) {
        val linearLayout: LinearLayout = binding.checkoutPaymentSummaryParentLinearLayout
        linearLayout.setVisible()
        val id: Long = arg1
        orderId = id
        val amounts: ArrayList<CheckoutAmountBO>? = arg4
        checkoutAmounts = amounts
        binding.checkoutAmountsView.setAmounts(amounts)
        val agreementView: GACheckoutAgreementView = binding.checkoutAgreementView
        agreementView.setVisible()
        binding.checkoutButton.setButtonTexts(arg2 ?: "", arg3 ?: "", true)
        output.cancelRequests()
    }

    override fun openRestaurant() {
        foodCheckoutRouter.navigateToRestaurant()
    }

    /**
     * The tooltip appears only when no fragment is on the back stack. Errors are printed, not
     * rethrown.
     */
    override fun showAddressTooltip(s: String) {
        try {
            if (supportFragmentManager.backStackEntryCount > 0) return
            showTooltip(s)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A plain balance means no top-up is needed. The balance text is updated and any Getir Money
     * selection in the view is cleared.
     */
    override fun showGetirMoneyBalance(s: String?) {
        topUpRequired = false
        binding.checkoutPaymentFoodOptionCreditCardRoot.setGetirAccountBalance(s)
        binding.checkoutPaymentFoodOptionCreditCardRoot.clearGetirMoneySelection()
    }

    /**
     * Passes the campaign straight to the promo view.
     */
    override fun showPromo(campaignBO: CampaignBO?) {
        binding.checkoutPromoView.setCampaign(campaignBO)
    }

    override fun onPaymentTypeUpdated(i: Int) {
    }

    override fun showAgreementText(s: String?) {
        binding.checkoutAgreementView.setAgreementText(s)
    }

    /**
     * A null or empty note keeps whatever the note view already shows. Both flags are applied
     * every time.
     */
    override fun showNoteOptions(arg1: String?, arg2: Boolean, arg3: Boolean) {
        if (!(arg1 == null || arg1.isEmpty())) {
            binding.checkoutAddNoteView.setNote(arg1)
        }
        binding.checkoutAddNoteView.setRingBellChecked(arg2)
        binding.checkoutAddNoteView.setDropOffChecked(arg3)
    }

    /**
     * Passes the invoice state flag and invoice straight to the invoice view.
     */
    override fun showInvoice(arg1: Boolean, arg2: InvoiceBO?) {
        binding.checkoutInvoiceView.setInvoiceState(arg1, arg2)
    }

    /**
     * Only sets the agreement's initial check status; the constant true set in onCreate came
     * earlier.
     */
    override fun setInitialAgreementStatus(arg1: Boolean) {
        binding.checkoutAgreementView.setAgreementInitialCheckStatus(arg1)
    }

    override fun setProtectEnvironmentChecked(arg1: Boolean) {
        binding.checkoutProtectEnvironment.setChecked(arg1)
    }

    override fun showPaymentInfo(arg1: String?, arg2: String?) {
    }

    /**
     * Duration display uses mode 2, matching the domain type sent in onCreate.
     */
    override fun showDeliveryDuration(arg1: DeliveryDurationBO?) {
        binding.checkoutDestinationAndETA.setDeliveryDuration(arg1, 2)
    }

    override fun showAddress(arg1: AddressBO?) {
        binding.checkoutDestinationAndETA.setAddress(arg1)
    }

    /**
     * Example: with no promo applied, ("Save 5", null) becomes ("", ""). With a promo, only a null
     * or empty second text is replaced by "".
     */
    override fun showCheckoutButtonTexts(arg1: String?, arg2: String?) {
        var arg1text = arg1
        var arg2text = arg2
        if (binding.checkoutPromoView.getPromo() == null) {
            arg1text = ""
        }
        if (arg2text == null || arg2text.isEmpty()) {
            arg2text = ""
        }
        binding.checkoutButton.setButtonTexts(arg1text, arg2text, false)
    }

    override fun close() {
        foodCheckoutRouter.close()
    }

    /**
     * Sends "shouldRefreshDashboard" with the notifications flag and clear-filters set to true
     * before closing. Receivers elsewhere get the broadcast even as this screen finishes.
     */
    override fun refreshDashboardAndClose(arg1: Boolean) {
        val intent: Intent = Intent("shouldRefreshDashboard")
        intent.putExtra("isNotificationsEnabled", arg1)
        intent.putExtra("shouldClearFilters", true)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        foodCheckoutRouter.close()
    }

    /**
     * Only stores the prompt. onResume shows it, and onSaveInstanceState marks the state as done
     * while a model is stored.
     */
    override fun setPendingPrompt(arg1: PromptModel?, arg2: String?, arg3: PromptFactory.PromptClickCallback?) {
        promptModel = arg1
        promptCallback = arg3
        promptMessage = arg2
    }

    /**
     * Request code 3008 returns to onActivityResult, which clears promptPending and replays the
     * stored model.
     */
    override fun openPromptScreen() {
        foodCheckoutRouter.navigateForResult(3008)
    }

    override fun openCheckoutInfo() {
        foodCheckoutRouter.navigateToCheckoutInfo()
    }

    /**
     * Makes the payment view visible and reports the option to the presenter. This does not change
     * selectedPaymentOption.
     */
    fun showCreditCardOptions(bo: PaymentOptionBO?) {
        binding.checkoutPaymentFoodOptionCreditCardRoot.setVisible()
        output.onPaymentOptionChanged(bo)
    }

    override fun onActivityResult(arg1: Int, arg2: Int, arg3: Intent?) {
        super.onActivityResult(arg1, arg2, arg3)
        // Dispatches on request code. Request 1 with result 0 and extras applies the returned
        // card, preferring "selectedCreditCard" over "selectedGetirMoneyCard". Result 3 reloads
        // with promos ignored. Any other result code does nothing.
        val whenArg1 = arg1
        if (whenArg1 == 1) {
            if (arg2 == 0 && arg3 != null && arg3.getExtras() != null) {
                val bo: PaymentOptionBO? = arg3.getExtras()?.getSerializable("selectedCreditCard") as PaymentOptionBO?
                val bo2: PaymentOptionBO? = arg3.getExtras()?.getSerializable("selectedGetirMoneyCard") as PaymentOptionBO?
                if (bo != null) {
                    onCreditCardSelected(bo)
                } else if (bo2 != null) {
                    onGetirAccountCardSelected(bo2)
                }
            } else if (arg2 == 3) {
                reloadCheckout(true)
            }
        } else if (whenArg1 == 5) {
            // Request 5 passes the returned "data" section to the scheduled view only when the
            // result intent has extras.
            if (arg3 != null && arg3.getExtras() != null) {
                val bo: ScheduledDaySectionBO? = arg3.getParcelableExtra("data")
                binding.checkoutScheduledOrderView.setSelectedTime(bo)
            }
        } else if (whenArg1 == 334) {
            // Request 334 applies the "invoiceData" extra. Missing data still calls applyInvoice
            // with null, which clears the view and recalculates.
            val invoiceData: InvoiceBO? = arg3?.getExtras()?.getSerializable("invoiceData") as InvoiceBO?
            applyInvoice(invoiceData)
        } else if (whenArg1 == 943) {
            reloadCheckout(true)
        } else if (whenArg1 == 3008) {
            promptPending = false
            output.showPromptModel(promptModel, promptPending)
        } else if (whenArg1 == 3009) {
            val bo: PaymentOptionBO? = selectedPaymentOption
            if (bo != null && bo.type == 100) {
                placeOrder()
            }
        }
    }

    /**
     * Pending requests are cancelled before teardown. Unregistering a receiver that was never
     * registered, as on the restored "checkoutDone" path, returns without error in
     * LocalBroadcastManager.
     */
    override fun onDestroy() {
        output.cancelRequests()
        super.onDestroy()
        getActivityContext()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(masterPassCardReceiver)
        getActivityContext()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(foodPaymentReceiver)
        getActivityContext()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(accountChangeReceiver)
        getActivityContext()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(promoReceiver)
        getActivityContext()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(orderChangedReceiver)
        getActivityContext()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(getirMoneyCardReceiver)
        getActivityContext()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(getirMoneyMasterPassReceiver)
    }

    /**
     * A redirect delivered to the running activity is handled directly from the new intent.
     */
    override fun onNewIntent(arg1: Intent) {
        super.onNewIntent(arg1)
        handleRedirectIntent(arg1)
    }

    override fun onSaveInstanceState(arg1: Bundle) {
        // A stored prompt model marks the saved state with the same "checkoutDone" key that
        // onCreate reads.
        if (promptModel != null) {
            arg1.putBoolean(KEY_CHECKOUT_DONE, true)
        }
        super.onSaveInstanceState(arg1)
    }

    /**
     * Null input only lowers topUpRequired. With a top-up amount, the flag is raised and the
     * top-up and balance texts are shown. Without one, the flag is lowered and an existing Getir
     * Money selection is re-selected after a promo reset; otherwise the selection is cleared. Both
     * non-null cases end by telling the view whether a top-up is required.
     */
    override fun showGetirMoneyCheckoutAmount(arg1: GetirMoneyCheckoutAmount?) {
        getirMoneyAmount = arg1
        if (arg1 != null) {
            if (arg1.getTopUpAmount() != null) {
                topUpRequired = true
                binding.checkoutPaymentFoodOptionCreditCardRoot.setTopupAmountText(getirMoneyAmount?.getTopUpAmountText())
                binding.checkoutPaymentFoodOptionCreditCardRoot.setGetirAccountBalance(getirMoneyAmount?.getTotalBalanceText())
            } else {
                topUpRequired = false
                if (binding.checkoutPaymentFoodOptionCreditCardRoot.isGetirMoneySelected() || binding.checkoutPaymentFoodOptionCreditCardRoot.isGetirMoneyTopupSelected()) {
                    val getirAccountOption: PaymentOptionBO? = binding.checkoutPaymentFoodOptionCreditCardRoot.getSelectedGetirMoneyOption()
                    binding.checkoutPromoView.reset()
                    binding.checkoutPaymentFoodOptionCreditCardRoot.selectPaymentOption(getirAccountOption, true)
                } else {
                    binding.checkoutPaymentFoodOptionCreditCardRoot.clearGetirMoneySelection()
                }
            }
            binding.checkoutPaymentFoodOptionCreditCardRoot.setTopupIsRequired(topUpRequired)
        } else {
            topUpRequired = false
        }
    }

    /**
     * The checkout is reloaded before the new options are bound. Date and key are cleared after
     * setData, so a schedule chosen earlier is dropped whenever new options arrive.
     */
    override fun showScheduledOrderOptions(bo: FoodScheduledOrderOptionsBO?) {
        binding.checkoutPromoView.reset()
        val option: DashboardItemBO.DeliveryOption? = selectedDeliveryOption
        if (option != null) {
            output.getCheckout(option.type)
        }
        binding.checkoutScheduledOrderView.setOnScheduledDeliveryOptionSelectedListener(scheduledOptionsListener)
        binding.checkoutScheduledOrderView.setData(bo)
        scheduledDate = null
        scheduledKey = null
    }

    /**
     * A null delivery type hides the delivery options view. Otherwise the view is bound with this
     * activity's listener and the duration of the current option is shown.
     */
    override fun showDeliveryTypes(arg1: RestaurantDeliveryTypeBO?, arg2: Boolean) {
        val deliveryHolderView: GADeliveryHolderView
        val bo: RestaurantDeliveryTypeBO? = arg1
        if (bo != null) {
            binding.checkoutDeliveryOptions.bind(bo, arg2, deliveryOptionListener)
            updateDeliveryDuration()
        } else {
            deliveryHolderView = binding.checkoutDeliveryOptions
            deliveryHolderView.setGone()
        }
    }

    override fun showDropOffOption(arg1: Boolean, arg2: String?) {
        binding.checkoutAddNoteView.setDropOffOption(arg1, arg2)
    }

    /**
     * Asks the presenter to load protect-environment data for the order's restaurant and id.
     * Because an empty non-null model is passed, the view becomes visible at once.
     */
    override fun showOrder(bo: FoodOrderBO?, protectEnvironmentType: Int) {
        output.loadProtectEnvironment(bo?.getRestaurant()?.id, bo?.id, protectEnvironmentType)
        showProtectEnvironment(ProtectEnvironmentBO())
    }

    override fun provideOutput(): BaseOutput {
        return output
    }

    /**
     * Precondition: at least one delivery option must have type arg2, otherwise arrayList[0]
     * throws IndexOutOfBoundsException. The first match is bound and then pushed through the
     * listener as if the user chose it. This clears the payment option and notifies the presenter.
     */
    override fun selectDeliveryType(arg1: RestaurantDeliveryTypeBO?, arg2: Int) {
        if (arg1 != null) {
            val deliveryOptions = arg1.deliveryOptions
            val arrayList = ArrayList<DashboardItemBO.DeliveryOption>()
            for (deliveryOption in deliveryOptions) {
                if (deliveryOption.type == arg2) {
                    arrayList.add(deliveryOption)
                }
            }
            selectedDeliveryOption = arrayList[0]
            showDeliveryTypes(arg1, false)
            deliveryOptionListener.onDeliveryOptionSelected(selectedDeliveryOption)
        }
    }

    /**
     * Collects the whole screen state into one checkout call. The agreement counts as accepted
     * when orderType is 14, and a missing delivery option is sent as type 0.
     */
    override fun placeOrder() {
        output.checkout(
            orderType,
            selectedPaymentOption,
            binding.checkoutPromoView.getPromo(),
            binding.checkoutAgreementView.isChecked() || orderType == 14,
            orderId,
            binding.checkoutAddNoteView.getNote(),
            binding.checkoutInvoiceView.getInvoiceId(),
            binding.checkoutAddNoteView.isRingBellChecked(),
            binding.checkoutAddNoteView.isDropOffChecked(),
            binding.checkoutProtectEnvironment.isProtectEnvironmentChecked(),
            selectedDeliveryOption?.type ?: 0,
            scheduledDate,
            scheduledKey,
            checkoutAmounts,
            foodReorderAction,
            paymentCode,
            topUpRequired,
            getirMoneyAmount
        )
    }

    /**
     * Reveals both payment sections and hands the lists and labels to the payment view.
     * dropDownImageUrl and showMembership are not passed on.
     */
    override fun showPaymentMethods(creditCardList: ArrayList<PaymentOptionBO>?, bkmCard: BkmBO?, sodexoCard: SodexoBO?, cashCardLabel: String?, dropDownImageUrl: String?, selectedPaymentType: Int, protectEnvironmentText: String?, foodPaymentSectionParentBO: FoodPaymentSectionParentBO?, showMembership: Boolean, protectEnvironmentBO: PaymentOptionBO?) {
        binding.checkoutPaymentOptionParentLinearLayout.setVisible()
        binding.checkoutPaymentFoodOptionCreditCardRoot.setVisible()
        binding.checkoutPaymentFoodOptionCreditCardRoot.bindPaymentOptions(
            foodPaymentSectionParentBO,
            creditCardList,
            bkmCard,
            sodexoCard,
            cashCardLabel,
            selectedPaymentType,
            protectEnvironmentText,
            protectEnvironmentBO
        )
    }

    /**
     * Any non-null model shows the section; only null hides it.
     */
    fun showProtectEnvironment(bo: ProtectEnvironmentBO?) {
        if (bo != null) {
            binding.checkoutProtectEnvironment.setVisible()
        } else {
            binding.checkoutProtectEnvironment.setGone()
        }
    }

    /**
     * Resets the promo, applies the ignore flag z, then recalculates with all current selections.
     * Scheduled-delivery callbacks always pass false.
     */
    override fun recalculateAmounts(z: Boolean) {
        binding.checkoutPromoView.reset()
        binding.checkoutPromoView.setIgnorePromo(z)
        output.calculateAmounts(orderType, binding.checkoutPromoView.isPromoIgnored(), binding.checkoutPromoView.getPromo(), selectedPaymentOption, selectedDeliveryOption, paymentCode, scheduledDate, scheduledKey, binding.checkoutAddNoteView.isDropOffChecked())
    }

    private fun handleRedirectIntent(intent: Intent?) {
        val data: Uri? = intent?.getData()
        if (data != null && data.toString().startsWith("adyencheckout://")) {
            output.handleAdyenRedirect(data.toString())
        }
    }

    /**
     * Copies the option's title and text into a new DeliveryDurationBO. A missing option or
     * estimate leaves the current display as it is.
     */
    private fun updateDeliveryDuration() {
        val option: DashboardItemBO.DeliveryOption? = selectedDeliveryOption
        if (option != null) {
            val estimatedDeliveryDuration = option.estimatedDeliveryDuration
            if (estimatedDeliveryDuration != null) {
                showDeliveryDuration(DeliveryDurationBO(estimatedDeliveryDuration.title, estimatedDeliveryDuration.text))
            }
        }
    }

    /**
     * Clears the promo, the presenter's options and the local selection. It then hides the summary
     * and agreement until showCheckoutAmounts shows them again.
     */
    private fun clearPaymentState() {
        binding.checkoutPromoView.reset()
        output.clearPaymentOptions()
        selectedPaymentOption = null
        binding.checkoutPaymentSummaryParentLinearLayout.setGone()
        binding.checkoutAgreementView.setGone()
        output.cancelRequests()
    }

    /**
     * Like the other open methods below, it raises userActionActive before navigating and passes
     * the payment view's door-step options, section parent and the current selection.
     */
    private fun openBkmPaymentOptions(view: View?) {
        userActionActive = true
        foodCheckoutRouter.navigateToBkm(
            selectedDeliveryOption?.type,
            orderId,
            binding.checkoutPaymentFoodOptionCreditCardRoot.getDoorStepOptions(),
            binding.checkoutPaymentFoodOptionCreditCardRoot.isCardListVisible(),
            binding.checkoutPaymentFoodOptionCreditCardRoot.getSectionParent(),
            selectedPaymentOption
        )
    }

    private fun openOnlinePaymentOptions(view: View?) {
        userActionActive = true
        foodCheckoutRouter.navigateToOnlinePayment(
            orderId,
            binding.checkoutPaymentFoodOptionCreditCardRoot.getDoorStepOptions(),
            binding.checkoutPaymentFoodOptionCreditCardRoot.getSectionParent(),
            selectedPaymentOption
        )
    }

    /**
     * Unlike openDoorStepOptions, it always passes true where the others pass the view's card-list
     * visibility.
     */
    private fun openAllPaymentOptions(view: View?) {
        userActionActive = true
        foodCheckoutRouter.navigateToPaymentOptions(
            orderId,
            binding.checkoutPaymentFoodOptionCreditCardRoot.getDoorStepOptions(),
            true,
            binding.checkoutPaymentFoodOptionCreditCardRoot.getSectionParent(),
            selectedPaymentOption
        )
    }

    private fun openDoorStepOptions(view: View?) {
        userActionActive = true
        foodCheckoutRouter.navigateToPaymentOptions(
            orderId,
            binding.checkoutPaymentFoodOptionCreditCardRoot.getDoorStepOptions(),
            binding.checkoutPaymentFoodOptionCreditCardRoot.isCardListVisible(),
            binding.checkoutPaymentFoodOptionCreditCardRoot.getSectionParent(),
            selectedPaymentOption
        )
    }

    private fun openSodexoOptions(view: View?) {
        userActionActive = true
        foodCheckoutRouter.navigateToSodexo(
            orderId,
            binding.checkoutPaymentFoodOptionCreditCardRoot.getDoorStepOptions(),
            binding.checkoutPaymentFoodOptionCreditCardRoot.isCardListVisible(),
            binding.checkoutPaymentFoodOptionCreditCardRoot.getSectionParent(),
            selectedPaymentOption
        )
    }

    /**
     * Tells the presenter first. Only the order id and door-step options are passed to the Getir
     * Money screen.
     */
    private fun openGetirAccountOptions(view: View?) {
        output.onGetirMoneyChangeClicked()
        userActionActive = true
        foodCheckoutRouter.navigateToGetirMoney(
            orderId,
            binding.checkoutPaymentFoodOptionCreditCardRoot.getDoorStepOptions()
        )
    }

    /**
     * userActionActive stays unchanged here. "getirMoneyAccountCreated" bypasses that check anyway
     * and selects payment method 16 in accountChangeReceiver.
     */
    private fun handleCreateGetirAccount(view: View?) {
        output.onCreateGetirMoneyAccountClicked()
        foodCheckoutRouter.navigateToCreateGetirMoneyAccount()
    }

    /**
     * Sets cardAdded without raising userActionActive, so the next account broadcast reloads with
     * payment method 16.
     */
    private fun onAddCardClick(view: View?) {
        cardAdded = true
        foodCheckoutRouter.navigateToMasterPass(0, "")
    }

    private fun onBackClick(view: View?) {
        linkMasterPass()
    }

    /**
     * Only the option's selected top-up card reaches the presenter. selectedPaymentOption is left
     * unchanged.
     */
    fun onGetirMoneyCardSelected(paymentOptionBO: PaymentOptionBO?) {
        binding.checkoutPaymentFoodOptionCreditCardRoot.setVisible()
        output.onTopupCardChanged(paymentOptionBO?.selectedTopupCard)
    }

    /**
     * Null is ignored. The card is stored before the reload, so without a delivery option it stays
     * selected while no checkout request is sent. Exceptions are printed and swallowed.
     */
    private fun onCreditCardSelected(bo: PaymentOptionBO?) {
        if (bo != null) {
            try {
                selectedPaymentOption = bo
                binding.checkoutPromoView.reset()
                output.getCheckout(selectedDeliveryOption?.type ?: return)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Stores the account option the view builds from the card, not the card itself. It then resets
     * the promo and reloads like onCreditCardSelected.
     */
    private fun onGetirAccountCardSelected(paymentOptionBO: PaymentOptionBO?) {
        if (paymentOptionBO != null) {
            try {
                binding.checkoutPaymentFoodOptionCreditCardRoot.setGetirAccountSelectedPaymentOption(paymentOptionBO)
                selectedPaymentOption = binding.checkoutPaymentFoodOptionCreditCardRoot.getGetirAccountPaymentOption()
                binding.checkoutPromoView.reset()
                output.getCheckout(selectedDeliveryOption?.type ?: return)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Called from onPaymentOptionSelected after the field has been updated, so the field and the
     * argument hold the same option there.
     */
    fun showPaymentOptions(paymentOptionBO: PaymentOptionBO?, z: Boolean) {
        s.b(
            binding.checkoutPaymentRootLayout,
            g.v.c().setInterpolator(OvershootInterpolator()).setDuration(300L)
        )
        binding.checkoutPaymentOptionParentLinearLayout.setVisible()
        // The bottom info view is shown only when the selected type is 0; null and any other type
        // hide it.
        if (selectedPaymentOption?.type == 0) {
            binding.checkoutBottomInfoView.setVisible()
        } else {
            binding.checkoutBottomInfoView.setGone()
        }
        // z asks for an immediate recalculation with the promo view reset first.
        if (z) {
            binding.checkoutPromoView.reset()
            output.calculateAmounts(
                orderType,
                binding.checkoutPromoView.isPromoIgnored(),
                binding.checkoutPromoView.getPromo(),
                selectedPaymentOption,
                selectedDeliveryOption,
                paymentCode,
                scheduledDate,
                scheduledKey,
                binding.checkoutAddNoteView.isDropOffChecked()
            )
        }
        // Immediately after a MasterPass card move, the order is sent with the option passed in.
        // The flag is lowered first so this runs once.
        if (masterPassMoved) {
            masterPassMoved = false
            output.checkout(
                orderType,
                paymentOptionBO,
                binding.checkoutPromoView.getPromo(),
                binding.checkoutAgreementView.isChecked() || orderType == 14,
                orderId,
                binding.checkoutAddNoteView.getNote(),
                binding.checkoutInvoiceView.getInvoiceId(),
                binding.checkoutAddNoteView.isRingBellChecked(),
                binding.checkoutAddNoteView.isDropOffChecked(),
                binding.checkoutProtectEnvironment.isProtectEnvironmentChecked(),
                selectedDeliveryOption?.type ?: 0,
                scheduledDate,
                scheduledKey,
                checkoutAmounts,
                foodReorderAction,
                paymentCode,
                topUpRequired,
                getirMoneyAmount
            )
        }
        // The presenter's payment method is set before the option is reported. Type 16 sends only
        // its selected top-up card; every other type, including null, sends the option itself.
        output.setPaymentMethod(resolvePaymentCode(orderType, paymentOptionBO))
        if (paymentOptionBO != null && paymentOptionBO.type == 16) {
            output.onTopupCardChanged(paymentOptionBO.selectedTopupCard)
        } else {
            output.onPaymentOptionChanged(paymentOptionBO)
        }
    }

    /**
     * Examples: null gives -1. Type 0 gives 1, or 14 when orderType is 14. Type 1 gives 2. Type
     * 100 gives 13. Type -1 gives -1. Any other type, such as 16, is returned unchanged.
     */
    private fun resolvePaymentCode(orderType: Int, paymentOption: PaymentOptionBO?): Int {
        return if (paymentOption == null) {
            -1
        } else if (paymentOption.type == 0) {
            if (orderType != 14) 1 else 14
        } else if (paymentOption.type == 1) {
            2
        } else if (paymentOption.type == 100) {
            13
        } else if (paymentOption.type == -1) {
            -1
        } else {
            paymentOption.type
        }
    }

    /**
     * Clears the error state, writes the code into both PIN fields, then clicks the given purchase
     * button, so the fragment submits with the entered code.
     */
    private fun fillOtpAndConfirm(otpEditText: GAOTPEditText, pinEditText: MfsEditText, confirmPinEditText: MfsEditText, button: Button, code: String) {
        otpEditText.setErrorState(false)
        pinEditText.setText(code)
        confirmPinEditText.setText(code)
        button.performClick()
    }

    /**
     * Stores the returned invoice in the view, then recalculates with all current selections.
     * Unlike recalculateAmounts, the promo is not reset.
     */
    private fun applyInvoice(invoiceData: InvoiceBO?) {
        binding.checkoutInvoiceView.setInvoice(invoiceData)
        output.calculateAmounts(
            orderType,
            binding.checkoutPromoView.isPromoIgnored(),
            binding.checkoutPromoView.getPromo(),
            selectedPaymentOption,
            selectedDeliveryOption,
            paymentCode,
            scheduledDate,
            scheduledKey,
            binding.checkoutAddNoteView.isDropOffChecked()
        )
    }

    /**
     * Anchors a bottom tooltip to the destination view through a weak reference. When resources
     * are available, the tooltip_dimen size becomes the left and right margins.
     */
    private fun showTooltip(text: String) {
        val d: Float? = resources?.getDimension(com.dorvano.R.dimen.tooltip_dimen)
        val tooltip = GATooltip(
            WeakReference<View>(binding.checkoutDestinationAndETA),
            text,
            true,
            GATooltip.Position.BOTTOM
        )
        d?.let { properD ->
            tooltip.setMargins(properD.toInt(), 0, properD.toInt(), 0)
        }
        tooltip.show()
    }

    /**
     * The view argument is ignored. Only the given button is clicked.
     */
    private fun onCancelButton(button: Button, view: View?) {
        button.performClick()
    }

    companion object {
        /**
         * Must match the "checkoutDone" literal that onCreate reads from the restored bundle.
         */
        private val KEY_CHECKOUT_DONE: String = "checkoutDone"
    }
}
