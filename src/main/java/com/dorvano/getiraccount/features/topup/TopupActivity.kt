/*
 * Drives a wallet top-up screen where the user picks one of three preset amounts or types another
 * amount, picks a saved payment card, and taps the top-up button, which sends the card and amount
 * to the injected presenter. The presenter answers through the TopupView overrides, which fill
 * labels, presets and payment options. The activity keeps the current amount and selected card in
 * fields that isTopUpEnabled reads whenever the button state is refreshed. Card choices and
 * MasterPass events arrive through two broadcast receivers registered in onResume, a fragment
 * result listener and onActivityResult. Dependencies must be injected before super.onCreate, and
 * the binding must be inflated before any view work.
 */
package com.dorvano.getiraccount.features.topup

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.common.ui.base.BaseActivity
import com.dorvano.common.ui.base.BasePresenter
import com.dorvano.common.util.ViewUtils
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.ui.customview.GAOTPEditText
import com.dorvano.databinding.ActivityTopupBinding
import com.dorvano.fintech.di.component.TopupComponent
import com.dorvano.fintech.di.module.TopupModule
import com.dorvano.fintech.extensions.bindClick
import com.dorvano.fintech.extensions.bindForeground
import com.dorvano.fintech.extensions.disableTemporarily
import com.dorvano.fintech.listener.TopupAmountListener
import com.dorvano.fintech.model.DashboardModel
import com.dorvano.fintech.model.TopupDialogModel
import com.dorvano.fintech.ui.wallet.gcurrency.detail.GCurrencyDetailDialog
import com.dorvano.getiraccount.network.model.TopUpAmountDetail
import com.dorvano.getiraccount.network.model.WalletGCurrencyInfoButtonDetail
import com.dorvano.getiraccount.network.model.response.WalletTopUpDetail
import com.dorvano.getiraccount.utilities.widgets.moneyinputview.MoneyInputView
import com.beldevex.mastercard.android.MfsEditText
import javax.inject.Inject

class TopupActivity() : BaseActivity(), TopupView {

    /**
     * Set by injectDependencies, so nothing may read it before the first line of onCreate has run.
     */
    @Inject
    lateinit var presenter: TopupPresenter

    @Inject
    lateinit var router: TopupRouter

    private lateinit var binding: ActivityTopupBinding

    /**
     * Amount sent with a top-up request. It starts at 0.0, so hasAmount is false until a preset or
     * typed value arrives, and it changes only through setAmountValue and restorePresetAmount.
     */
    private var amount: Double = 0.0
    /**
     * Set only by renderPaymentOption for real cards. A placeholder option leaves the earlier
     * value in place.
     */
    private var selectedPaymentOption: PaymentOptionBO? = null
    /**
     * The three preset labels and values below are filled by showAmountOptions, from list entries
     * 0, 1 and 2 in that order.
     */
    private var firstAmountText: String? = null
    private var secondAmountText: String? = null
    private var thirdAmountText: String? = null
    private var firstAmount: Double? = null
    private var secondAmount: Double? = null
    private var thirdAmount: Double? = null
    /**
     * masterPassReceiver forwards events only while this is false.
     */
    private var masterPassPending: Boolean = false
    /**
     * Kept from showTopUpDetail so that renderPaymentOption can restore the add-new-card label.
     * Before the detail arrives, that label is set to null.
     */
    private var topUpDetail: WalletTopUpDetail? = null
    /**
     * Becomes true when the add-card row is tapped while it shows the default text. The next
     * MasterPass broadcast passes it to the presenter and then clears it.
     */
    private var addingNewCard: Boolean = false
    /**
     * Parallel lists: index i in cardViews and in textViews is the same amount tab. initViews
     * fills both in the order first, second, third, other, so indices 0 to 3 match the positions
     * used by selectAmountTab.
     */
    private val cardViews = ArrayList<CardView>()
    private val textViews = ArrayList<TextView>()

    private val selectedCardReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                // Expects the extra to be present, because the cast is to a non-null type.
                val option = intent.getSerializableExtra("selectedGetirMoneyCard") as PaymentOptionBO
                // The presenter stores the option first, then the row is drawn. The button is
                // re-evaluated last, because rendering may have set selectedPaymentOption.
                presenter.savePaymentOption(option)
                renderPaymentOption(option)
                refreshTopUpButton()
            }
        }

    private val masterPassReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                if (!masterPassPending) {
                    // Reports step 1 along with the current add-card flag. Clearing the flag
                    // afterwards means later broadcasts report false until the add-card row is
                    // tapped again.
                    presenter.setMasterPassStep(1)
                    presenter.setAddingCard(addingNewCard)
                    addingNewCard = false
                }
            }
        }

    /**
     * A placeholder disables the button and hides the card row but leaves selectedPaymentOption
     * untouched. A real card becomes the selection, and the button is enabled only if an amount is
     * also set.
     */
    private fun renderPaymentOption(bo: PaymentOptionBO) {
        // Type -1 is the "add card" placeholder rather than a real card
        if (bo.type == -1) {
            binding.topUpButton.isEnabled = false
            ViewUtils.hide(binding.paymentOptions.paymentOptionRow.root)
            // The label is overwritten only when the placeholder name differs from the default
            // add-card text. The add-card click handler in onCreate compares this label with that
            // default text to choose its navigation target, so changing the label changes where
            // the row leads.
            if (bo.name != resources.getString(R.string.paymentoptions_itemAddCardText)) {
                binding.paymentOptions.addCardRow.addCardTextView.text = bo.name
            }
            return
        }

        selectedPaymentOption = bo
        ViewUtils.show(binding.paymentOptions.paymentOptionRow.root)
        binding.paymentOptions.paymentOptionRow.selectedIndicator.isSelected = true
        binding.paymentOptions.paymentOptionRow.cardNameTextView.text = bo.name
        binding.paymentOptions.paymentOptionRow.cardNumberTextView.text = bo.cardNo
        // Puts back the add-new-card text from topUpDetail. Whether the row afterwards matches the
        // default text checked in onCreate depends on that text.
        binding.paymentOptions.addCardRow.addCardTextView.text = topUpDetail?.addNewCardText
        binding.topUpButton.isEnabled = isTopUpEnabled()
    }

    private fun bindAmountListener() {
        binding.headerView.setListener(
            object : TopupAmountListener {
                override fun onAmountClick() {
                    presenter.onAmountClick()
                }
            },
        )
    }

    private fun refreshTopUpButton() {
        binding.topUpButton.isEnabled = isTopUpEnabled()
    }

    private fun requestTopUpDetails() {
        presenter.fetchTopUpDetails()
    }

    private fun loadPaymentOptions() {
        presenter.fetchPaymentOptions()
    }

    /**
     * Tells the presenter first, then recolours every tab. The chosen one gets the primary
     * background with white text; the others get white with black text. For position 1, only the
     * second card is highlighted and the other-amount input is hidden. A position outside 0 to 3
     * highlights nothing.
     */
    private fun selectAmountTab(position: Int) {
        presenter.onAmountTabSelected(position)
        var index = 0
        for (cardView in cardViews) {
            val textView = textViews[index]
            if (index == position) {
                cardView.setCardBackgroundColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                textView.setTextColor(ContextCompat.getColor(applicationContext, R.color.ga_white))
            } else {
                cardView.setCardBackgroundColor(ContextCompat.getColor(applicationContext, R.color.ga_white))
                textView.setTextColor(ContextCompat.getColor(applicationContext, R.color.ga_black))
            }
            // Position 3 is the "other amount" tab with its own input field
            if (position == 3) {
                ViewUtils.show(binding.otherAmountContainer.root)
            } else {
                ViewUtils.hide(binding.otherAmountContainer.root)
            }
            index++
        }
        // Callers set amount before calling this, so the refresh sees the new value.
        refreshTopUpButton()
    }

    private fun clickCancelButton(
        cancelButton: Button,
        view: View?,
    ) {
        cancelButton.performClick()
    }

    /**
     * Locks the code field, copies the code into both PIN fields, and only then clicks confirm, so
     * the confirm handler reads the filled fields.
     */
    private fun fillPinAndConfirm(
        otpEditText: GAOTPEditText,
        pinEditText: MfsEditText,
        confirmPinEditText: MfsEditText,
        confirmButton: Button,
        code: String,
    ) {
        otpEditText.isEditable = false
        pinEditText.setText(code)
        confirmPinEditText.setText(code)
        confirmButton.performClick()
    }

    private fun collectAmountTextViews() {
        textViews.add(binding.firstAmountTextView)
        textViews.add(binding.secondAmountTextView)
        textViews.add(binding.thirdAmountTextView)
        textViews.add(binding.otherAmountTextView)
    }

    private fun collectAmountCards() {
        cardViews.add(binding.firstAmountCard)
        cardViews.add(binding.secondAmountCard)
        cardViews.add(binding.thirdAmountCard)
        cardViews.add(binding.otherAmountCard)
    }

    private fun setupClickListeners() {
        binding.topUpButton.bindClick(
            action = fun(view) {
                // Disables the button briefly so that a quick second tap cannot send a duplicate
                // request.
                view?.disableTemporarily()
                // Copying to a local allows the null check and smart cast. With no card selected,
                // the tap does nothing.
                val currentPaymentOption = selectedPaymentOption
                if (currentPaymentOption != null) {
                    presenter.requestTopUp(currentPaymentOption, amount)
                }
            },
        )
        binding.firstAmountCard.setOnClickListener { onFirstAmountClick(it) }
        binding.secondAmountCard.setOnClickListener { onSecondAmountClick(it) }
        binding.thirdAmountCard.setOnClickListener { onThirdAmountClick(it) }
        binding.otherAmountCard.setOnClickListener { onOtherAmountClick(it) }
        binding.paymentOptions.paymentOptionRow.cardInfoButton.setOnClickListener { onCardInfoClick(it) }
        binding.headerView.setOnCloseListener {
            hideKeyboard()
            presenter.onCloseRequested()
        }
    }

    /**
     * Takes the value already typed as the amount before switching tabs, so the refresh inside
     * selectAmountTab judges that value.
     */
    private fun onOtherAmountClick(view: View?) {
        setAmountValue(binding.otherAmountContainer.moneyInputView.amount)
        selectAmountTab(3)
        binding.otherAmountContainer.moneyInputView.requestFocus()
        showKeyboard()
    }

    private fun onCardInfoClick(view: View?) {
        presenter.onCardInfoClicked()
        // The card-info screen receives whatever amount is current at the moment of the tap.
        router.navigateToCardInfo(amount)
    }

    private fun onFirstAmountClick(view: View) {
        // Before showAmountOptions has run, the preset is null and amount keeps its previous
        // value.
        setAmountValue(firstAmount)
        selectAmountTab(0)
        view.disableTemporarily()
    }

    private fun onSecondAmountClick(view: View) {
        setAmountValue(secondAmount)
        selectAmountTab(1)
        view.disableTemporarily()
    }

    private fun onThirdAmountClick(view: View) {
        setAmountValue(thirdAmount)
        selectAmountTab(2)
        view.disableTemporarily()
    }

    /**
     * Builds the top-up component from the application's core component and a module that wraps
     * this activity, then injects presenter and router into it.
     */
    private fun injectDependencies() {
        val componentBuilder = TopupComponent.builder()
        val coreComponent = GetirApplication.getInstance().coreComponent
        componentBuilder.coreComponent(coreComponent)
        componentBuilder.topupModule(TopupModule(this))
        componentBuilder.build().inject(this)
    }

    private fun setupAmountChangeListener() {
        // Each edit updates amount and re-evaluates the button. Typing 0 therefore disables it,
        // and any positive value enables it if a card is selected.
        binding.otherAmountContainer.moneyInputView.setAmountChangeListener(object : MoneyInputView.AmountChangeListener {
            override fun onAmountChanged(amount: Double) {
                setAmountValue(amount)
                refreshTopUpButton()
            }
        })
    }

    private fun loadWalletDetail() {
        presenter.loadWalletDetail()
    }

    private fun setupToolbar() {
        // The header's toolbar becomes the action bar before it is configured. The title comes
        // from a string resource.
        setSupportActionBar(binding.headerView.toolbar)
        supportActionBar?.let { actionBar ->
            actionBar.r(R.drawable.ic_arrow_back)
            actionBar.o(true)
            actionBar.t(true)
            actionBar.p(false)
        }
        binding.headerView.setToolbarTitle(R.string.fintech_top_up_actionbar_title)
    }

    /**
     * The order matters. Cards and text views must be collected before any tab selection indexes
     * them. restorePresetAmount only finds a value if showAmountOptions has already run. The
     * presenter is then told the current add-card flag, which is false on a fresh start.
     */
    private fun initViews() {
        setupToolbar()
        loadWalletDetail()
        collectAmountCards()
        collectAmountTextViews()
        bindAmountTexts()
        restorePresetAmount()
        setupClickListeners()
        setupAmountChangeListener()
        presenter.setAddingCard(addingNewCard)
    }

    private fun hasAmount() = amount > 0.0

    private fun hasPaymentOption() = selectedPaymentOption != null

    /**
     * Both conditions are needed. For example, a card with amount 0.0 gives false, while a card
     * with 25.0 gives true.
     */
    private fun isTopUpEnabled() = hasPaymentOption() && hasAmount()

    private fun navigateToMasterPass() {
        router.navigateTo(2, "")
    }

    /**
     * A null value is ignored, so the previous amount stays in effect.
     */
    private fun setAmountValue(value: Double?) {
        if (value != null) {
            amount = value
        }
    }

    /**
     * Null labels, before the presets arrive, show as empty text.
     */
    private fun bindAmountTexts() {
        binding.firstAmountTextView.text = firstAmountText
        binding.secondAmountTextView.text = secondAmountText
        binding.thirdAmountTextView.text = thirdAmountText
    }

    private fun restorePresetAmount() {
        // Makes the first preset the starting amount, without highlighting its tab.
        val presetAmount = firstAmount
        if (presetAmount != null) {
            amount = presetAmount
        }
    }

    private fun registerMasterPassResultListener() {
        // The listener is tied to this activity's lifecycle and receives bundles posted under the
        // MasterPass request key.
        supportFragmentManager.setFragmentResultListener(
            "fintechMasterpassRequestKey",
            this,
        ) { requestKey, result ->
            onMasterPassResult(requestKey, result)
        }
    }

    private fun onMasterPassResult(
        requestKey: String,
        result: Bundle,
    ) {
        // A missing key reads as false, so only an explicit true opens the MasterPass route.
        if (result.getBoolean("fintechMasterpassArgKey", false)) {
            navigateToMasterPass()
        }
    }

    override fun goBack() {
        // Routing through onBackPressed means the keyboard is hidden and the MasterPass container
        // is handled there.
        this.onBackPressed()
    }

    override fun onPaymentOptionSelected(bo: PaymentOptionBO?) {
        // A null option is ignored. Otherwise it is saved to the presenter, then rendered.
        if (bo != null) {
            presenter.savePaymentOption(bo)
            renderPaymentOption(bo)
        }
    }

    override fun showTopUpDetail(topUpDetail: WalletTopUpDetail) {
        // Stored for later use by renderPaymentOption; every label on the screen is then taken
        // from this detail.
        this.topUpDetail = topUpDetail
        with(binding) {
            headerView.setAmountLabels(topUpDetail)
            topupAmountTextView.text = topUpDetail.topupAmountText
            otherAmountTextView.text = topUpDetail.otherText
            chooseCardTextView.text = topUpDetail.chooseCardText
            otherAmountContainer.enterAmountTextView.text = topUpDetail.enterAmountText
            paymentOptions.addCardRow.addCardTextView.text = topUpDetail.addNewCardText
            topUpButton.text = topUpDetail.topupButtonText
        }
    }

    override fun disableTopUpButton() {
        binding.topUpButton.isEnabled = false
    }

    /**
     * Needs at least three entries; with fewer, the index access throws. Extra entries are
     * ignored. The values are only stored here, and bindAmountTexts and restorePresetAmount read
     * them.
     */
    override fun showAmountOptions(amountList: List<TopUpAmountDetail>) {
        amountList[0].run {
            firstAmount = this.amount
            firstAmountText = this.amountText
        }
        amountList[1].run {
            secondAmount = this.amount
            secondAmountText = this.amountText
        }
        amountList[2].run {
            thirdAmount = this.amount
            thirdAmountText = this.amountText
        }
    }

    override fun showGCurrencyInfo(infoButtonDetail: WalletGCurrencyInfoButtonDetail) {
        GCurrencyDetailDialog.newInstance(infoButtonDetail).show(
            supportFragmentManager,
            "gcurrency_detail_dialog_tag",
        )
    }

    override fun showMasterPassDialog(dialogModel: TopupDialogModel) {
        val dialog = MasterPassDialog.newInstance(dialogModel)
        dialog.show(supportFragmentManager, "fintech_masterpass_dialog_tag")
    }

    /**
     * The MasterPass container is shown for every step, but only step 2 changes the fragment's
     * views.
     */
    override fun showMasterPassStep(step: Int) {
        ViewUtils.show(binding.topupMasterpass)
        if (step == 2) {
            // Adapts the one-time password screen of the top-most fragment to the MasterPass flow
            try {
                // Takes the last element of the list from u0() and looks up the one-time-password
                // views inside it. A failed cast or a missing view throws, and the catch turns
                // that into a generic error.
                val dialogFragment =
                    supportFragmentManager.u0()[supportFragmentManager.u0().size - 1] as Fragment
                val view: View = dialogFragment.requireView()
                val infoTextView =
                    view.findViewById<View>(R.id.onetimepassword_infoTextView) as TextView
                val codeEditText =
                    view.findViewById<View>(R.id.onetimepassword_codeGAOTPEditText) as GAOTPEditText
                val resendCodeLinearLayout =
                    view.findViewById<View>(R.id.onetimepassword_resendCodeLinearLayout) as LinearLayout
                val cancelLinearLayout =
                    view.findViewById<View>(R.id.onetimepassword_cancelLinearLayout) as LinearLayout
                val pinEditText = view.findViewById<View>(R.id.pin) as MfsEditText
                val confirmPinEditText = view.findViewById<View>(R.id.confirmPin) as MfsEditText
                val cancelButton = view.findViewById<View>(R.id.btnCancel) as Button
                val purchaseButton = view.findViewById<View>(R.id.btnPurchase) as Button
                // Swaps in MasterPass texts and hides the resend row, because the code now goes
                // through the PIN fields and purchase button.
                infoTextView.text = getString(R.string.masterpass_infoSms)
                ViewUtils.hide(resendCodeLinearLayout)
                ViewUtils.show(cancelLinearLayout)
                // The visible cancel row only forwards to the fragment's own cancel button.
                cancelLinearLayout.setOnClickListener { clickCancelButton(cancelButton, it) }
                codeEditText.setPlaceHolder(getString(R.string.masterpass_otpPlaceholder))
                // A fully entered code fills both PIN fields and presses purchase, with no further
                // user step.
                codeEditText.setCodeEnterCallback { code ->
                    fillPinAndConfirm(
                        codeEditText,
                        pinEditText,
                        confirmPinEditText,
                        purchaseButton,
                        code,
                    )
                }
                // The field is cleared before the keyboard opens, and the presenter is notified
                // only after all the wiring succeeded.
                codeEditText.reset()
                showKeyboard()
                presenter.onMasterPassShown()
            } catch (e: Exception) {
                this.errorHandler().showGenericError()
            }
        }
    }

    override fun dismissMasterPassDialog() {
        // Only hides the container; nothing inside it is cleared.
        ViewUtils.hide(binding.topupMasterpass)
    }

    override fun navigateHome() {
        router.goHome()
    }

    override fun providePresenter(): BasePresenter = presenter

    override fun refreshPaymentOptions() {
        // Refetches the options; the results arrive through onPaymentOptionSelected.
        loadPaymentOptions()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to request code 1 that comes back cancelled with extras. Unlike the
        // broadcast path, the option is rendered without being saved to the presenter.
        if (requestCode == 1 && resultCode == Activity.RESULT_CANCELED && data != null && data.extras != null) {
            val extras = data.extras
            val paymentOption = extras?.getSerializable("selectedGetirMoneyCard") as PaymentOptionBO?
            if (paymentOption != null) {
                renderPaymentOption(paymentOption)
            }
        }
    }

    override fun onBackPressed() {
        // The keyboard is hidden before the fragment check.
        hideKeyboard()
        try {
            // When n0() is 0 or less, only the default back handling runs. Otherwise, after the
            // default handling, the button is re-evaluated and the MasterPass container is hidden.
            if (supportFragmentManager.n0() <= 0) {
                super.onBackPressed()
                return
            }
            super.onBackPressed()
            binding.topUpButton.isEnabled = isTopUpEnabled()
            dismissMasterPassDialog()
        } catch (e: Exception) {
            // Any exception along the way falls back to the default back handling.
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenter and router are already set when the
        // base class starts.
        injectDependencies()
        super.onCreate(savedInstanceState)
        // The binding must exist before any of the calls below, since they all touch views.
        binding = ActivityTopupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        requestTopUpDetails()
        initViews()
        // Payment options are fetched here and again in every onResume.
        loadPaymentOptions()
        bindAmountListener()
        registerMasterPassResultListener()
        // When the row shows the default add-card text, tapping it notifies the presenter, sets
        // addingNewCard and navigates with 0. Any other label navigates with 2, just as
        // navigateToMasterPass does.
        binding.paymentOptions.addCardRow.root.bindForeground(
            action = {
                if (binding.paymentOptions.addCardRow.addCardTextView.text == resources.getString(R.string.paymentoptions_itemAddCardText)) {
                    presenter.onAddNewCardClicked()
                    addingNewCard = true
                    router.navigateTo(0, "")
                } else {
                    router.navigateTo(2, "")
                }
            },
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both receivers are removed from the object that g.p.a.a.b returns for this context.
        val broadcastManager = g.p.a.a.b(this)
        broadcastManager.e(selectedCardReceiver)
        broadcastManager.e(masterPassReceiver)
    }

    /**
     * Each resume reloads payment options and registers the receivers. selectedCardReceiver gets
     * one action, and masterPassReceiver gets four, each with a separate call and filter, so any
     * of the four triggers it.
     */
    override fun onResume() {
        super.onResume()
        loadPaymentOptions()
        val broadcastManager = g.p.a.a.b(this)
        broadcastManager.c(
            selectedCardReceiver,
            IntentFilter("getirMoneyMasterPassCardSelected"),
        )
        broadcastManager.c(
            masterPassReceiver,
            IntentFilter("masterPassRegisterSuccess"),
        )
        broadcastManager.c(
            masterPassReceiver,
            IntentFilter("masterPassAccountLinkSuccess"),
        )
        broadcastManager.c(
            masterPassReceiver,
            IntentFilter("masterPassForgotPassOrUnblockSuccess"),
        )
        broadcastManager.c(
            masterPassReceiver,
            IntentFilter("masterPassMoveCardSuccess"),
        )
    }

    override fun enableTopUpButton() {
        // Forces the button on without checking isTopUpEnabled.
        binding.topUpButton.isEnabled = true
    }

    override fun showDashboard(model: DashboardModel) {
        binding.headerView.setDashboard(model)
    }
}
