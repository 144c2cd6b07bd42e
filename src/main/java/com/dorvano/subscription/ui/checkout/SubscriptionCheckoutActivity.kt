/*
 * Hosts the subscription checkout screen: it renders state streamed from
 * SubscriptionCheckoutViewModel and sends user actions back to it. In onCreate it stores the
 * status extra on the view model, then starts one collector per view-model flow. Those collectors
 * fill in the summary, invoice address, selected card and agreements, and drive loading, prompts
 * and the embedded card-verification fragments. Address, payment-option and MasterPassActivity
 * screens are launched through result launchers, and each callback reloads payment options or
 * address data in the view model. The checkout button stays enabled only while agreementsValid
 * emits true, and a tap starts a recurring payment.
 */
package com.dorvano.subscription.ui.checkout

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.R
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.commonlibrary.extensions.replaceFragment
import com.dorvano.core.base.CoreBaseFragment
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.feature.addresslist.AddressListActivity
import com.dorvano.core.feature.masterpass.v2.MasterPassActivity
import com.dorvano.core.feature.masterpass.v2.ui.OTPFragment
import com.dorvano.core.feature.masterpass.v2.ui.Secure3DFragment
import com.dorvano.core.feature.webview.GAWebViewActivity
import com.dorvano.core.injection.dependencies.CommonPaymentHelper
import com.dorvano.subscription.ui.base.SubscriptionBaseViewModel
import com.dorvano.subscription.ui.checkout.agreement.SubscriptionAgreementAdapter
import com.dorvano.subscription.ui.databinding.ActivitySubscriptionCheckoutBinding
import com.dorvano.subscription.ui.model.checkout.SubscriptionCheckoutUIModel
import com.dorvano.subscription.ui.paymentoptions.SubscriptionPaymentOptionsActivity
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
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubscriptionCheckoutActivity : Hilt_SubscriptionCheckoutActivity() {

    /**
     * Assigned only in initViews; every other method reads it, so initViews must have run before
     * setupToolbar and the observers touch any view.
     */
    private lateinit var binding: ActivitySubscriptionCheckoutBinding

    @Inject
    lateinit var subscriptionCheckoutViewModelFactory: SubscriptionCheckoutViewModel.Factory

    /**
     * Wrapped in dagger Lazy so the helper is only created when the view-model factory first asks
     * for it.
     */
    @Inject
    @CommonPaymentHelper
    lateinit var paymentHelper: Lazy<PaymentHelper>

    /**
     * Kept so showCheckoutDetail can push agreement items after setupAgreementList has created it;
     * it stays null until then, and the safe call skips the update.
     */
    private var agreementAdapter: SubscriptionAgreementAdapter? = null

    /**
     * viewModels is lazy, so this lambda first runs at the status assignment in onCreate, after
     * super.onCreate, by which time Hilt has injected both fields it reads.
     */
    private val viewModel: SubscriptionCheckoutViewModel by viewModels {
        SubscriptionCheckoutViewModel.provideFactory(subscriptionCheckoutViewModelFactory, paymentHelper.get())
    }

    /**
     * Serves as the launcher for MasterPassActivity (see openMasterPass); whatever the result
     * code, payment options are fetched again so a newly added card can show up.
     */
    private val addressResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.getPaymentOptions()
    }

    companion object {
        private const val EXTRA_SUBSCRIPTION_STATUS = "subscription_status"

        /**
         * subscriptionStatus may be null; the extra is then stored as null, and onCreate reads it
         * back as null.
         */
        fun createIntent(context: Context, subscriptionStatus: String?): Intent {
            return Intent(context, SubscriptionCheckoutActivity::class.java).apply {
                putExtra(EXTRA_SUBSCRIPTION_STATUS, subscriptionStatus)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before any collector starts, so the view model already has the status when the first
        // events are handled.
        viewModel.status = intent.extras?.getString(EXTRA_SUBSCRIPTION_STATUS)

        setupToolbar()
        initObservers()
        setupClickListeners()
        setupAgreementList()
        refreshPaymentState()
    }

    override fun initViews() {
        binding = ActivitySubscriptionCheckoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getToolbar(): GetirToolBar = binding.toolbar

    /**
     * Codes 4 and 14 both reload payment detail, and code 3 opens MasterPassActivity with type 2.
     * Any other code, including null, gets only the base handling.
     */
    override fun onRetryError(errorAction: Int?, dialog: DialogFragment) {
        super.onRetryError(errorAction, dialog)
        when (errorAction) {
            3 -> openMasterPass(2, source = HumanizedNames.NAME_CHECKOUT.value)
            4 -> viewModel.getPaymentDetail()
            5 -> restartToSplash()
            14 -> viewModel.getPaymentDetail()
        }
    }

    override fun getViewModel(): SubscriptionBaseViewModel = viewModel

    /**
     * Clears the changed flag on each creation; only a payment-options result that carries a
     * PaymentOptionBO sets it back to true.
     */
    private fun refreshPaymentState() {
        viewModel.setPaymentOptionChanged(false)
    }

    private fun setupAgreementList() {
        binding.agreementRecyclerView.layoutManager = LinearLayoutManager(this)
        // Row callbacks pass the row position, so checking a box or tapping a link in the HTML is
        // resolved by index inside the view model.
        val adapter = SubscriptionAgreementAdapter(
            itemCheckListener = { position, checked ->
                viewModel.setAgreementChecked(position, checked)
            },
            htmlClickListener = { position, key ->
                viewModel.selectAgreementLink(position, key)
            },
        )
        agreementAdapter = adapter
        binding.agreementRecyclerView.adapter = adapter
    }

    private fun initObservers() {
        // Each flow gets its own coroutine in lifecycleScope, so collection runs until the
        // activity is destroyed. Any emission other than Loading hides the progress indicator.
        lifecycleScope.launch {
            viewModel.loadingState.collect { event ->
                when (event) {
                    is SubscriptionCheckoutLoadingEvent.Loading -> showLoading()
                    else -> hideLoading()
                }
            }
        }
        lifecycleScope.launch {
            viewModel.detailState.collect { event ->
                when (event) {
                    is SubscriptionCheckoutDetailEvent.DataLoaded -> showCheckoutDetail(event.checkoutDetail)
                    is SubscriptionCheckoutDetailEvent.Failure -> onHandlePrompt(event.promptModel)
                    SubscriptionCheckoutDetailEvent.Empty -> {}
                }
            }
        }
        lifecycleScope.launch {
            // A null emission means no invoice address: the prompt area is shown and the address
            // card is hidden; a non-null one reverses this.
            viewModel.addressEvents.collect { event ->
                if (event == null) {
                    binding.noInvoiceAddressArea.setVisible()
                    binding.invoiceAddressInfoArea.setGone()
                } else {
                    binding.noInvoiceAddressArea.setGone()
                    binding.invoiceAddressInfoArea.setVisible()
                    with(binding) {
                        val glideSettingsBuilder = GlideSettings.Builder()
                        glideSettingsBuilder.setPlaceHolderDrawable(R.drawable.default_marker_emoji)
                        // The placeholder is only applied through this load, so when emojiURL is
                        // absent the image view keeps its previous content.
                        if (event.emojiURL.isPresent()) {
                            invoiceAddressImageView.loadImageFromUrl(
                                invoiceAddressImageView.context,
                                event.emojiURL,
                                glideSettingsBuilder.build()
                            )
                        }
                        invoiceAddressTextView.text = event.address
                        invoiceAddressHeaderTextView.text = event.name
                    }
                }
            }
        }
        lifecycleScope.launch {
            // For NeedMasterpassDialog the adapter lambda turns a null URL into an empty string
            // before handing it to the event's continueToCheckout.
            viewModel.confirmEvents.collect { event ->
                when (event) {
                    is SubscriptionConfirmPaymentEvent.Success -> onHandlePrompt(event.promptModel)
                    is SubscriptionConfirmPaymentEvent.Failure -> onHandlePrompt(event.promptModel)
                    is SubscriptionConfirmPaymentEvent.MoveCardToMasterpass ->
                        openMasterPass(1, cardId = event.cardName, source = HumanizedNames.NAME_CHECKOUT.value)
                    is SubscriptionConfirmPaymentEvent.NeedMasterpassDialog ->
                        handleNewMasterPassDialog(
                            event.newDialogId,
                            event.token,
                            event.authentication3dUrl,
                            event.dismissMFSMasterPassDialog,
                            { token, url -> event.continueToCheckout(token, url.orEmpty()) },
                        )
                    SubscriptionConfirmPaymentEvent.Empty -> {}
                }
            }
        }
        lifecycleScope.launch {
            // A null event still opens the web view, with url, title and html all null; the HTML
            // placeholders are replaced by the view model before display.
            viewModel.agreementLinkEvents.collect { event ->
                viewModel.logLegalNoticeOpened(sourceKey = event?.key)
                openAgreementWebView(
                    url = event?.url,
                    html = viewModel.replaceHtmlPlaceholders(event?.html),
                    pageTitle = event?.title,
                )
            }
        }
        lifecycleScope.launch {
            viewModel.agreementsValid.collect { isValid ->
                binding.checkoutButton.isEnabled = isValid
            }
        }
        lifecycleScope.launch {
            viewModel.paymentOptionsEvents.collect { event ->
                when (event) {
                    is SubscriptionCheckoutPaymentOptionsEvent.CardDataLoaded -> {
                        val selectedCard = event.selectedCard
                        // With a selected card, the card row and warning are shown and the
                        // add-card button is hidden; without one, the reverse applies.
                        if (selectedCard != null) {
                            binding.checkoutPaymentOptionCreditCardSection.root.setVisible()
                            binding.cardWarningArea.setVisible()
                            binding.addCardButton.setGone()

                            val logoUrl = selectedCard.logoUrl
                            // A non-empty logo URL is loaded remotely with a card placeholder;
                            // otherwise a local icon is chosen from the card type, number and
                            // brand name.
                            if (!logoUrl.isNullOrEmpty()) {
                                val glideSettingsBuilder = GlideSettings.Builder()
                                glideSettingsBuilder.setPlaceHolderDrawable(R.drawable.ic_default_credit_card)
                                binding.checkoutPaymentOptionCreditCardSection.layoutpaymentoptionIconImageView.loadImageFromUrl(
                                    binding.checkoutPaymentOptionCreditCardSection.layoutpaymentoptionIconImageView.context,
                                    selectedCard.logoUrl,
                                    glideSettingsBuilder.build()
                                )
                            } else {
                                binding.checkoutPaymentOptionCreditCardSection.layoutpaymentoptionIconImageView.setImageResource(
                                    CommonHelperImpl.getPaymentOptionIcon(
                                        selectedCard.type, selectedCard.cardNo, selectedCard.brandName
                                    )
                                )
                            }
                            binding.checkoutPaymentOptionCreditCardSection.layoutpaymentoptionNameTextView.text = selectedCard.name
                            // Tapping the card row's button opens the payment-options screen,
                            // whose result reloads options and may mark the option as changed.
                            binding.checkoutPaymentOptionCreditCardSection.layoutpaymentoptionItemButton.setOnClickListener {
                                openPaymentOptions()
                            }
                            binding.checkoutPaymentOptionCreditCardSection.layoutpaymentoptionNoTextView.text = selectedCard.cardNo
                            with(binding.checkoutPaymentOptionCreditCardSection.layoutpaymentoptionItemButton) {
                                setVisible()
                                text = getString(com.dorvano.subscription.ui.R.string.subs_payment_options_item_button_change_card_text)
                            }
                        } else {
                            binding.cardWarningArea.setGone()
                            binding.addCardButton.setVisible()
                            binding.checkoutPaymentOptionCreditCardSection.root.setGone()
                        }
                    }
                    // Hides the payment method block, its header and the view above it.
                    SubscriptionCheckoutPaymentOptionsEvent.MasterPassDisabled -> {
                        binding.viewCheckoutPaymentMethodSection.setGone()
                        binding.viewCheckoutPaymentMethodAbove.setGone()
                        binding.checkoutPaymentMethodHeaderTextView.setGone()
                    }
                    is SubscriptionCheckoutPaymentOptionsEvent.Failure -> onHandlePrompt(event.promptModel)
                    is SubscriptionCheckoutPaymentOptionsEvent.InfoPopUp -> onHandlePrompt(event.promptModel)
                    SubscriptionCheckoutPaymentOptionsEvent.Empty -> {}
                }
            }
        }
    }

    private fun setupToolbar() {
        setupToolbar(getToolbar(), ConfigBuilder().apply {
            setDisplayNavIcon(true)
        })
        binding.toolbar.setNavButtonListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun setupClickListeners() {
        binding.invoiceAddressChangeButton.setOnClickListener { openAddressList() }
        binding.noInvoiceAddressArea.setOnClickListener { openAddressList() }
        binding.checkoutButton.setOnClickListener { viewModel.initiateRecurringPayment() }
        binding.addCardButton.setOnClickListener { openMasterPass(0, HumanizedNames.NAME_PAYMENT_METHODS.value) }
    }

    /**
     * Shows the embedded container and fragment for the verification step. Id 0 gives
     * Secure3DFragment and id 2 gives OTPFragment; any other id builds no fragment, yet the
     * container and toolbar are still made visible.
     */
    private fun handleNewMasterPassDialog(
        newDialogId: Int,
        token: String,
        authentication3dUrl: String?,
        dismissMFSMasterPassDialog: () -> Unit,
        continueToCheckout: (String, String?) -> Unit,
    ) {
        binding.checkoutMasterPassLayout.setVisible()
        binding.toolbar.setVisible()
        val fragment: CoreBaseFragment? = when (newDialogId) {
            0 -> {
                Secure3DFragment.newInstance(
                    token,
                    authentication3dUrl!!,
                    object : Secure3DFragment.Secure3DCallback {
                        // After 3D authentication the original token and URL are passed on, once
                        // the dialog has been dismissed.
                        override fun onComplete() {
                            dismissMFSMasterPassDialog()
                            continueToCheckout(token, authentication3dUrl)
                        }

                        override fun onError(errorMessage: String) {
                        }
                    },
                )
            }
            2 -> {
                OTPFragment.newInstance(
                    token,
                    object : OTPFragment.OTPCallback {
                        // The OTP flow continues with the verify token it returns rather than the
                        // original token, and with no URL.
                        override fun onComplete(verifyToken: String) {
                            dismissMFSMasterPassDialog()
                            continueToCheckout(verifyToken, null)
                        }

                        override fun onError(errorMessage: String) {
                        }
                    },
                )
            }
            else -> null
        }

        // Puts the fragment into the R.id.embedded container, which is assumed to be inside
        // checkoutMasterPassLayout.
        fragment?.apply {
            this@SubscriptionCheckoutActivity.replaceFragment(this, R.id.embedded)
        }
    }

    private fun openPaymentOptions() {
        paymentOptionsLauncher.launch(
            Intent(this, SubscriptionPaymentOptionsActivity::class.java)
        )
    }

    /**
     * Payment options are reloaded on every return, cancel included. The changed flag is set only
     * when the result carries a PaymentOptionBO under the key SubscriptionPaymentOptionsActivity
     * provides.
     */
    private val paymentOptionsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        viewModel.getPaymentOptions()
        val subscribedCardResult = activityResult.data?.let {
            // API 33 and later use the typed getParcelableExtra; older versions use the deprecated
            // form with a safe cast, which gives null for a value of another type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra(
                    SubscriptionPaymentOptionsActivity.getSelectedPaymentOptionKey(),
                    PaymentOptionBO::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>(SubscriptionPaymentOptionsActivity.getSelectedPaymentOptionKey()) as? PaymentOptionBO
            }
        }
        if (subscribedCardResult != null) {
            viewModel.setPaymentOptionChanged(true)
        }
    }

    private fun openAddressList() {
        val addressListIntent = Intent(this, AddressListActivity::class.java)
        // Sets the intent action to shouldReturnResult, and the result is read under the key
        // returnedAddress.
        addressListIntent.action = "shouldReturnResult"
        addressListLauncher.launch(addressListIntent)
    }

    private val addressListLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (activityResult.resultCode == RESULT_OK) {
            // Only read on RESULT_OK; even then addressBO can be null (no data or a wrong type),
            // and it is passed to getAddress as is.
            val addressBO: AddressBO? = activityResult.data?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableExtra("returnedAddress", AddressBO::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableExtra<Parcelable>("returnedAddress") as? AddressBO
                }
            }
            viewModel.getAddress(addressBO)
        }
    }

    fun openAgreementWebView(url: String?, html: String?, pageTitle: String?) {
        // A present URL is loaded directly; otherwise the web view is given the HTML content along
        // with the load_data_base_url and is_promo flags. The title is sent in both cases.
        if (url.isPresent()) {
            val i = Intent(this, GAWebViewActivity::class.java)
            i.putExtra("url", url)
            i.putExtra("page_title", pageTitle)
            startActivity(i)
        } else {
            val i = Intent(this, GAWebViewActivity::class.java)
            i.putExtra("htmlContent", html)
            i.putExtra("page_title", pageTitle)
            i.putExtra("load_data_base_url", true)
            i.putExtra("is_promo", true)
            startActivity(i)
        }
    }

    /**
     * type becomes the screenReason extra: 0 when adding a card, 1 when moving a card (with its
     * name as screenAlias) and 2 on retry code 3. The result goes to addressResultLauncher, which
     * reloads payment options.
     */
    fun openMasterPass(type: Int, cardId: String? = null, source: String? = null) {
        val i = Intent(this, MasterPassActivity::class.java)
        i.putExtra("screenReason", type)
        i.putExtra("screenAlias", cardId)
        i.putExtra("source", source)
        addressResultLauncher.launch(i)
    }

    /**
     * A null model changes nothing. A null paymentDetailPageInfo leaves the summary texts as they
     * were, while the warning text and agreements are still updated.
     */
    private fun showCheckoutDetail(checkoutDetail: SubscriptionCheckoutUIModel?) {
        checkoutDetail?.let { data ->
            data.paymentDetailPageInfo?.let {
                binding.checkoutPaymentSummaryTitleTextView.text = it.header
                binding.checkoutPaymentSummaryDescriptionTextView.apply {
                    text = it.subHeaderText
                    // The description line is hidden when subHeaderText is absent, so no empty row
                    // remains.
                    visibility = if (it.subHeaderText.isPresent()) View.VISIBLE else View.GONE
                }
                binding.checkoutPaymentSummaryPriceTextView.text = it.priceText
            }
            binding.checkoutPaymentMethodWarningTextView.text = data.paymentTypeWarning
            // A null agreement list is passed on to the adapter as is.
            agreementAdapter?.setItems(data.agreementList?.agreements)
        }
    }
}
