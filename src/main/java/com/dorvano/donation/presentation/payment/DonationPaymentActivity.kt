/*
 * Runs the donation checkout screen. It reads the campaign id, order and payment option from the
 * launching intent, asks DonationPaymentViewModel to initialize the donation, and fills the page
 * from the resulting model. The user picks an organization and either one of three preset amounts
 * or a typed amount; both paths write the chosen amount into the view model's defined donation
 * amount and into the checkout button label. A checkout click needs the agreement box ticked and
 * generates a transaction for the selected merchant, whose result starts the purchase; the
 * checkout result opens the success screen. View model flows, collected while the screen is
 * started, drive each of these steps back into the activity.
 */
package com.dorvano.donation.presentation.payment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.common.feature.donation.DonationLandingIntentData
import com.dorvano.common.ui.customview.GACheckoutAgreementView
import com.dorvano.common.ui.customview.GACheckoutButton
import com.dorvano.common.ui.customview.tip.GATipOptionView
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonlibrary.components.ExceptionHandler
import com.dorvano.commonlibrary.extensions.hideKeyboard
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.commonlibrary.model.NetworkExceptionModel
import com.dorvano.commonlibrary.toast.Toast
import com.dorvano.core.designsystem.extensions.getOnPrimaryDarkColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.business.TipOptionBO
import com.dorvano.core.feature.webview.GAWebViewActivity
import com.dorvano.core.injection.dependencies.CommonPaymentHelper
import com.dorvano.donation.domain.data.DefinedDonationAmountModel
import com.dorvano.donation.domain.data.DonationAgreementModel
import com.dorvano.donation.domain.data.DonationCheckoutModel
import com.dorvano.donation.domain.data.GenerateTransactionModel
import com.dorvano.donation.domain.data.InitializeDonationModel
import com.dorvano.donation.domain.data.OrganizationModel
import com.dorvano.donation.presentation.R
import com.dorvano.donation.presentation.adapter.DonationAgencyRecyclerViewAdapter
import com.dorvano.donation.presentation.base.DonationBaseActivity
import com.dorvano.donation.presentation.base.DonationBaseViewModel
import com.dorvano.donation.presentation.databinding.ActivityDonationPaymentBinding
import com.dorvano.donation.presentation.donationsuccess.DonationSuccessActivity
import com.dorvano.getirfood.util.FoodHelperImpl
import com.zaltario.extensions.isVisibleOnScreen
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.util.GlideSettings
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DonationPaymentActivity : Hilt_DonationPaymentActivity() {

    /**
     * Set in initViews; nearly every other method reads it, so initViews must have run before
     * initViews3 in onCreate.
     */
    private lateinit var binding: ActivityDonationPaymentBinding

    /**
     * The factory block runs on the first read of donationViewModel, after injection, and resolves
     * the dagger Lazy paymentHelper at that moment.
     */
    private val viewModelLazy = viewModels<DonationPaymentViewModel> {
        DonationPaymentViewModel.provideFactory(paymentViewModelFactory, paymentHelper.get())
    }
    val donationViewModel: DonationPaymentViewModel
        get() = viewModelLazy.value

    @Inject
    lateinit var exceptionHandler: ExceptionHandler

    @Inject
    @CommonPaymentHelper
    lateinit var paymentHelper: Lazy<PaymentHelper>

    @Inject
    lateinit var paymentViewModelFactory: com.dorvano.donation.presentation.payment.DonationPaymentViewModel.Factory


    private lateinit var adapter: DonationAgencyRecyclerViewAdapter
    /**
     * View id of the preset tip chosen last; null until the first tip click. It is used to click
     * that tip again so it is cleared.
     */
    private var selectedTipViewId: Int? = null

    private val amountTextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) = Unit

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        // Calls to setText below re-enter this method before they return, so one keystroke can run
        // it several times.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            val editText = binding.donationCustomAmountEditText

            // Input that is not accepted is reset to the currency symbol
            if (!donationViewModel.startsWithCurrency(s.toString())) {
                // Moving the cursor to the end lets typing continue after the symbol.
                editText.setText(donationViewModel.getInitializeDonationModel()?.currency?.symbol)
                Selection.setSelection(
                    editText.text,
                    editText.text.length
                )
            }

            val inputValue = donationViewModel.stripLeadingCharacter(editText.text.toString())

            // The cleared text re-enters this watcher and goes through the currency check above.
            if (donationViewModel.startsWithZero(inputValue)) {
                editText.setText("")
                return
            }

            // A blank amount dims the button and restores the unselected input style.
            setCheckoutEnabled(!inputValue.isNullOrBlank())
            updateAmountInputStyle(!inputValue.isNullOrBlank())

            if (inputValue.isNullOrBlank()) return

            // A typed amount replaces the preset. Clicking the selected tip clears it, and since
            // the amount is not blank, onOptionCleared leaves checkout enabled.
            deselectTip()

            // A true result is handled as out of range. The toast fills donation_amount_error with
            // the limit followed by the symbol, for example "500" and "$" give "500$".
            if (donationViewModel.isAmountValid(inputValue.toDouble())) {
                val errorMessage = String.format(
                    getString(R.string.donation_amount_error),
                    donationViewModel.getInitializeDonationModel()?.let {
                        it.customDonationAmountMaxLimit + it.currency?.symbol
                    }
                )
                showToast(Toast(message = errorMessage))
                setCheckoutEnabled(false)
                return
            } else {
                setCheckoutEnabled(true)
            }

            // Writes into the copy stored by the tip listener. amountText keeps the full field
            // text, symbol included.
            donationViewModel.getDefinedDonationAmount()?.let { donationAmountModel ->
                donationAmountModel.amount = inputValue.toInt()
                donationAmountModel.amountText = editText.text.toString()
            }

            binding.donationGaCheckoutButton.setAmount(
                "",
                donationViewModel.getDefinedDonationAmount()?.amountText.orEmpty(),
                false
            )
        }
    }


    /**
     * Changes only clickability, unlike setCheckoutEnabled, which also dims the button.
     */
    fun setCheckoutClickable(isClickable: Boolean){
        binding.donationGaCheckoutButton.isClickable = isClickable
    }

    /**
     * Also lifts the click block that the checkout click sets.
     */
    fun hideMasterPassLayout(){
        binding.donationMasterPassLinearLayout.setGone()
        setCheckoutClickable(true)
    }

    fun goBack(){
        onBackPressed()
    }

    /**
     * On API 33 and above the typed getParcelable overload is used; older versions use the untyped
     * one.
     */
    private fun readIntentData() {
        intent?.extras?.let { bundle ->
            val donationLandingModel: DonationLandingIntentData? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("extra_donation_intent_data", DonationLandingIntentData::class.java)
            } else {
                bundle.getParcelable("extra_donation_intent_data")
            }
            donationLandingModel?.orderBO?.apply {
                // The order id is replaced by the landing orderId, or by an empty string
                // when that is null.
                id = donationLandingModel.orderId.orEmpty()
            }
            // Must be stored before onCreate calls initializeDonation with
            // getDonationCampaignId().
            donationViewModel.setDonationCampaignId(bundle.getString("donation_campaignId"))
            donationViewModel.setPaymentOption(donationLandingModel?.paymentOptionBO)
            donationViewModel.setOrder(donationLandingModel?.orderBO)
        }
    }

    /**
     * Each flow gets its own coroutine. repeatOnLifecycle stops collecting when the screen stops
     * and restarts on start, and the empty handlers swallow uncaught exceptions so the screen does
     * not crash.
     */
    private fun observeFlows() {
        lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                donationViewModel.getInitializeDonationFlow().collect {
                    bindDonationData(it)
                }
            }
        }
        lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                donationViewModel.getGenerateTransactionFlow().collect {
                    onTransactionGenerated(it)
                }
            }
        }

        lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                donationViewModel.getCheckoutFlow().collect {
                    navigateToSuccess(it)
                }
            }
        }

        lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                donationViewModel.getDonationAgreementFlow().collect {
                    openAgreementWebView(it)
                }
            }
        }

        lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                donationViewModel.errorMessageResFlow.collect {
                    showToast(Toast(message = getString(it)))
                }
            }
        }

        lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                donationViewModel.getClickableFlow().collect {
                    setCheckoutClickable(it)
                }
            }
        }

        lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                donationViewModel.masterPassState.collect {
                }
            }
        }

        lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                donationViewModel.paymentState.collect {
                }
            }
        }

        lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Hiding the layout also makes checkout clickable again.
                donationViewModel.masterPassVisibleFlow.collect {
                    if (it) showMasterPassLayout() else hideMasterPassLayout()
                }
            }
        }


        lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                donationViewModel.errors.collect {
                    handleNetworkError(it)
                }
            }
        }
    }


    private fun initToolbar(title: String?) {
        setupToolbar(
            getToolbar(),
            ConfigBuilder()
                .setTitle(title)
                .setDisplayNavIcon(true)
                .setNavIcon(R.drawable.ic_close)
        )
        // The close icon runs onToolbarNavClick.
        getToolbar().setNavButtonListener { onToolbarNavClick(this, it) }
    }

    /**
     * If the MasterPass layout is showing, the first close only hides it and re-enables checkout.
     * Otherwise the screen finishes with result code 1000.
     */
    fun onToolbarNavClick(activity: DonationPaymentActivity, view: View){
        val masterPassLayout = activity.binding.donationMasterPassLinearLayout
        if (masterPassLayout.isVisibleOnScreen()) {
            masterPassLayout.setGone()
            activity.setCheckoutClickable(true)
        } else {
            activity.setResult(1000)
            activity.finish()
        }
    }

    private fun initListeners() {
        binding.donationGaCheckoutButton.setOnButtonClickListener(object : GACheckoutButton.OnCheckoutClickedListener {
            override fun onClicked() {
                if (!validateAgreement()) {
                    return
                }
                // Checkout is blocked after one click so a second transaction cannot start. It is
                // unblocked through getClickableFlow() or when the MasterPass layout is hidden.
                setCheckoutClickable(false)
                // The merchant id comes from selectOrganization on bind or from a later adapter
                // tap.
                with(donationViewModel) {
                    generateTransaction(getMerchantId())
                }
            }
        })

        binding.donationCustomAmountEditText.addTextChangedListener(amountTextWatcher)

        // Runs before readIntentData, so the payment option may still be null and the default
        // PaymentOptionBO is shown. onCreate binds it again after reading the intent.
        bindPaymentOption()
    }

    /**
     * initAdapter must precede observeFlows, because bindDonationData, driven by a flow, uses the
     * lateinit adapter.
     */
    private fun initViews3() {
        setupObservers()
        initListeners()
        initAdapter()
        observeFlows()
    }

    override fun initViews() {
        binding = ActivityDonationPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getToolbar(): GetirToolBar = binding.toolbar
    override fun getViewModel(): DonationBaseViewModel = donationViewModel

    /**
     * A tapped organization only changes the merchant id used for the next transaction.
     */
    private fun initAdapter(){
        val activity = this
        adapter = DonationAgencyRecyclerViewAdapter() { organizationModel ->
            onOrganizationSelected(activity, organizationModel)
        }
        binding.donationAgencyRecyclerview.adapter = adapter
    }

    /**
     * Unchecked on every bind, so checkout stays blocked by validateAgreement until the user ticks
     * the box. The link fetches the agreement, and the result arrives through
     * getDonationAgreementFlow.
     */
    private fun initAgreementView(donationAgreementInputValue: String?) {
        binding.donationAgreementView.run {
            setAgreementText(donationAgreementInputValue)
            setChecked(false)
            setClickListener(object : GACheckoutAgreementView.OnAgreementClickListener {
                override fun onLinkClicked() {
                    donationViewModel.fetchDonationAgreement()
                }

                override fun onAgreementChanged(isSelected: Boolean) = Unit
            })
        }
    }

    /**
     * A null model leaves the view untouched. Otherwise the view is shown with the amount's text
     * and number, and its listener below handles selection and clearing.
     */
    fun setupTipOption(tipOptionModel: DefinedDonationAmountModel?, donationButton: GATipOptionView) {
        tipOptionModel?.let { optionModel ->
            donationButton.setVisible()
            donationButton.setData(
                TipOptionBO(
                    optionModel.amountText.orEmpty(),
                    optionModel.amount.toString()
                ),
                object : GATipOptionView.OnTipOptionSelectedListener {
                    override fun onOptionSelected(viewId: Int) {
                        // A previously chosen tip that is still selected is clicked again so it
                        // clears, which keeps at most one preset active.
                        this@DonationPaymentActivity.selectedTipViewId?.let { id ->
                            if (id != viewId && this@DonationPaymentActivity.findViewById<GATipOptionView>(id).mIsSelected) {
                                this@DonationPaymentActivity.findViewById<GATipOptionView>(id).performClick()
                            }
                        }
                        this@DonationPaymentActivity.selectedTipViewId = viewId
                        // Stores a copy, so the watcher's later amount edits change the copy and
                        // not the preset model.
                        donationViewModel.setDefinedDonationAmount(optionModel.copy())
                        binding.donationGaCheckoutButton.setAmount("", optionModel.amountText.orEmpty(), true)
                        donationViewModel.getInitializeDonationModel()?.let { donationInitializeResponseBOModel ->
                            binding.donationCustomAmountEditText.addTextChangedListener(amountTextWatcher)
                            // Resets the field to the bare symbol. That re-enters the watcher,
                            // which sees a blank amount and disables checkout, so
                            // setCheckoutEnabled(true) must come after this.
                            binding.donationCustomAmountEditText.setText(donationInitializeResponseBOModel.currency?.symbol)
                            Selection.setSelection(
                                binding.donationCustomAmountEditText.text,
                                binding.donationCustomAmountEditText.text.length
                            )
                        }
                        setCheckoutEnabled(true)
                    }

                    // Empties the button label. Checkout stays enabled only while the field still
                    // holds a typed amount.
                    override fun onOptionCleared(viewId: Int) {
                        binding.donationGaCheckoutButton.setAmount("", "", true)
                        donationViewModel.stripLeadingCharacter(binding.donationCustomAmountEditText.text.toString()).let { amount ->
                            if (amount.isNullOrBlank())
                                setCheckoutEnabled(false)
                        }
                    }
                }
            )
        }
    }

    /**
     * Fills the three preset views from indexes 0 to 2. It then clicks the first one, so its
     * amount becomes the default donation.
     */
    private fun setupTipOptions(definedAmounts: List<DefinedDonationAmountModel>?) {
        setupTipOption(definedAmounts?.get(0), binding.tip1)
        setupTipOption(definedAmounts?.get(1), binding.tip2)
        setupTipOption(definedAmounts?.get(2), binding.tip3)
        selectFirstTip()
    }

    /**
     * Clicking a selected tip runs its onOptionCleared; a tip that is not selected is left alone.
     */
    fun deselectTip() {
        selectedTipViewId?.let { id ->
            if (this.findViewById<GATipOptionView>(id).mIsSelected) this.findViewById<GATipOptionView>(id).performClick()
        }
    }

    fun handleNetworkError(networkExceptionModel: NetworkExceptionModel) {
        exceptionHandler.showError(networkExceptionModel)
    }

    /**
     * The transaction model is stored before makePurchase starts the purchase.
     */
    fun onTransactionGenerated(generateTransactionModel: GenerateTransactionModel) {
        donationViewModel.setGenerateTransactionModel(generateTransactionModel)
        setupObservers()
        donationViewModel.makePurchase()
    }

    fun bindDonationData(donationInitializeResponseBOModel: InitializeDonationModel) {
        donationViewModel.setInitializeDonationModel(donationInitializeResponseBOModel)

        // initToolbar sets the same title again and attaches the close listener.
        binding.toolbar.setTitle(donationInitializeResponseBOModel.donationPageTitle)
        initToolbar(donationInitializeResponseBOModel.donationPageTitle)
        binding.donationPaymentTitle.text = donationInitializeResponseBOModel.campaignTitle
        binding.donationPaymentSubtitle.text = donationInitializeResponseBOModel.campaignMessage
        binding.donationAgencyTitle.text = donationInitializeResponseBOModel.organizationSelectionText
        // Marks the first organization before the list reaches the adapter, and sets its merchant
        // id, so a checkout without a tap uses that organization.
        selectOrganization(donationInitializeResponseBOModel.organizations, 0)
        adapter.setOrganizations(donationInitializeResponseBOModel.organizations)
        adapter.submitList(donationInitializeResponseBOModel.organizations)
        // Selecting the first tip stores its amount, so the setAmount call at the end shows that
        // amount.
        setupTipOptions(donationInitializeResponseBOModel.definedDonationAmounts)
        binding.donationAmountTitle.text = donationInitializeResponseBOModel.donationAmountTitle
        binding.donationInputAmountTitle.text = donationInitializeResponseBOModel.customDonationAmountText
        binding.layoutpaymentoptionInfoTextView.text = donationInitializeResponseBOModel.selectedCardSubtitle
        initAgreementView(donationInitializeResponseBOModel.agreement)
        binding.donationGaCheckoutButton.run {
            setButtonText(donationInitializeResponseBOModel.completeDonationButtonText)
            setAmount(
                "",
                donationViewModel.getDefinedDonationAmount()?.amountText.orEmpty(),
                true
            )
        }
    }

    /**
     * Finishing removes the payment screen, so back from the success screen does not return here.
     */
    fun navigateToSuccess(donationCheckoutModel: DonationCheckoutModel?) {
        startActivity(Intent(this, DonationSuccessActivity::class.java)
            .apply {
                putExtra("extra_donation_checkout_intent_data", donationCheckoutModel)
            })
        finish()
    }

    fun showMasterPassLayout(){
        binding.donationMasterPassLinearLayout.setVisible()
    }

    /**
     * Shows the agreement HTML in the web view screen, with the load_data_base_url flag set.
     */
    fun openAgreementWebView(donationAgreementModel: DonationAgreementModel) {
        startActivity(Intent(this, GAWebViewActivity::class.java)
            .apply {
                putExtra("htmlContent", donationAgreementModel.html)
                putExtra("load_data_base_url", true)
            }
        )
    }

    /**
     * Hides the keyboard first. When the fragment back stack has entries, it pops one and hides
     * the MasterPass layout. If the default handling throws, it is called once more.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        hideKeyboard()
        try {
            if (supportFragmentManager.backStackEntryCount > 0) {
                super.onBackPressed()
                hideMasterPassLayout()
            } else {
                super.onBackPressed()
            }
        } catch (e: Exception) {
            super.onBackPressed()
        }
    }

    /**
     * Order matters: the views and collectors are ready before the intent data is stored, and
     * initializeDonation runs last, using the campaign id just read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews3()
        readIntentData()
        bindPaymentOption()
        with(donationViewModel) {
            initializeDonation(getDonationCampaignId())
        }
    }

    /**
     * A missing payment option falls back to a default PaymentOptionBO. The card number row is
     * shown only when cardNo has text, and the card logo from resolveCardLogo is the placeholder
     * while the image URL loads.
     */
    fun bindPaymentOption() {
        binding.donationPaymentOptionCreditCardRoot.apply {
            val paymentOption = donationViewModel.getPaymentOption() ?: PaymentOptionBO()
            layoutpaymentoptionNameTextView.text = paymentOption.name
            if (paymentOption.cardNo.hasText()) {
                layoutpaymentoptionNoTextView.setVisible()
                layoutpaymentoptionNoTextView.text = paymentOption.cardNo

            } else {
                layoutpaymentoptionNoTextView.setGone()
            }
            layoutpaymentoptionIconImageView.loadImageFromUrl(
                this@DonationPaymentActivity,
                paymentOption.getImageURL(),
                GlideSettings.Builder().setPlaceHolderDrawable(
                    FoodHelperImpl.resolveCardLogo(
                        paymentOption.type,
                        paymentOption.cardNo,
                        paymentOption.brandName
                    )
                ).build()
            )
        }
    }

    /**
     * Shows a toast and returns false while the agreement box is unchecked.
     */
    fun validateAgreement(): Boolean {
        if (!binding.donationAgreementView.isChecked) {
            showToast(Toast(message = getString(R.string.donation_agreement_error)))
            return false
        }
        return true
    }

    fun selectFirstTip() {
        binding.tip1.performClick()
    }

    /**
     * A null list is skipped. The item at index gets isSelected set and its merchant id stored in
     * the view model.
     */
    fun selectOrganization(
        organizationModel: List<OrganizationModel>?,
        index: Int,
    ) {
        organizationModel?.get(index)?.apply {
            isSelected = true
            donationViewModel.setMerchantId(merchantId)
        }
    }

    private fun onOrganizationSelected(activity: DonationPaymentActivity, organizationModel: OrganizationModel) {
        activity.donationViewModel.setMerchantId(organizationModel.merchantId)
    }

    /**
     * true gives the selected background with the on-primary-dark text color; false gives the
     * plain background with the primary color.
     */
    fun updateAmountInputStyle(isSelected: Boolean) {
        binding.donationCustomAmountEditText.apply {
            if (isSelected) {
                background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ga_tiptextinputlayout_background_selected
                    )
                setTextColor(context.getOnPrimaryDarkColor())
            } else {
                background =
                    ContextCompat.getDrawable(context, R.drawable.ga_tiptextinputlayout_background)
                setTextColor(context.getPrimaryColor())
            }
        }
    }

    /**
     * A disabled button is drawn at half opacity and ignores clicks; an enabled one is fully
     * opaque and clickable.
     */
    fun setCheckoutEnabled(isEnabled: Boolean) {
        binding.donationGaCheckoutButton.apply {
            if (isEnabled) {
                alpha = 1f
                isClickable = true
            } else {
                alpha = 0.5f
                isClickable = false
            }
        }
    }

    companion object
}
