/*
 * Shows a subscription member's management screen: plan, payment card, billing address, cancel and
 * renew actions, and the agreement link. The activity reads the subscription id from its intent,
 * hands it to the view model, and then only reacts. Four coroutines collect the view model's
 * loading, card-selection, page-info and payment flows and turn each event into view updates,
 * prompts or screen launches. Results from the address and payment-option screens are unpacked
 * here and passed back to the view model. MasterPass 3D Secure and OTP steps are shown as
 * fragments embedded in this layout.
 */
package com.dorvano.subscription.ui.managemember

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorvano.R
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.commonlibrary.extensions.orFalse
import com.dorvano.commonlibrary.extensions.replaceFragment
import com.dorvano.core.base.CoreBaseFragment
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.feature.addresslist.AddressListActivity
import com.dorvano.core.feature.masterpass.v2.MasterPassActivity
import com.dorvano.core.feature.masterpass.v2.ui.OTPFragment
import com.dorvano.core.feature.masterpass.v2.ui.Secure3DFragment
import com.dorvano.core.feature.webview.GAWebViewActivity
import com.dorvano.core.injection.dependencies.CommonPaymentHelper
import com.dorvano.subscription.ui.base.SubscriptionBaseActivity
import com.dorvano.subscription.ui.base.SubscriptionBaseViewModel
import com.dorvano.subscription.ui.cancellation.SubscriptionCancellationActivity
import com.dorvano.subscription.ui.databinding.ActivitySubscriptionManageMemberBinding
import com.dorvano.subscription.ui.model.management.SubscriptionBillingAddressUIModel
import com.dorvano.subscription.ui.model.management.SubscriptionCardInfoUIModel
import com.dorvano.subscription.ui.model.management.SubscriptionManageMemberUIModel
import com.dorvano.subscription.ui.model.management.SubscriptionPlanUIModel
import com.dorvano.subscription.ui.payment.SubscriptionInvoicesActivity
import com.dorvano.subscription.ui.paymentoptions.SubscriptionPaymentOptionsActivity
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageDrawableRes
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubscriptionManageMemberActivity : Hilt_SubscriptionManageMemberActivity() {

    companion object {
        /**
         * Stores the id under "SUBSCRIPTION_ID", the same key that setupManageMemberViews and
         * onCancelSubscriptionClick read back; a null id is stored as is.
         */
        fun createIntent(context: Context, subscriptionId: String?): Intent = Intent(
            context,
            SubscriptionManageMemberActivity::class.java
        ).apply {
            putExtra("SUBSCRIPTION_ID", subscriptionId)
        }
    }

    /**
     * Wrapped in dagger.Lazy, so the helper is not resolved until createViewModelFactory calls
     * get().
     */
    @CommonPaymentHelper
    @Inject
    lateinit var paymentHelper: Lazy<PaymentHelper>

    @Inject
    lateinit var subscriptionManageMemberViewModelFactory: SubscriptionManageMemberViewModel.Factory

    private lateinit var binding: ActivitySubscriptionManageMemberBinding

    /**
     * The viewModels delegate calls the factory only on first access of viewModel, which happens
     * after the base onCreate has run and the injected fields are set.
     */
    private val viewModel: SubscriptionManageMemberViewModel by viewModels { createViewModelFactory() }

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        return SubscriptionManageMemberViewModel.provideFactory(
            subscriptionManageMemberViewModelFactory,
            paymentHelper.get()
        )
    }

    /**
     * Launchers are created as fields so they are registered before the activity starts, as the
     * Activity Result API requires.
     */
    private val addressLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::handleAddressResult
    )
    /**
     * Whatever the MasterPass screen returns is ignored.
     */
    private val masterPassLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onEmptyResult
    )
    private val paymentOptionsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::handlePaymentOptionResult
    )

    override fun getViewModel(): SubscriptionBaseViewModel {
        return viewModel
    }

    override fun getToolbar(): GetirToolBar {
        return binding.toolbar
    }

    /**
     * The base handling runs first. Actions 11 and 13 restart to splash, 12 closes this screen, 9
     * reloads the member info, and any other value, null included, does nothing more.
     */
    override fun onRetryError(errorAction: Int?, dialog: DialogFragment) {
        super.onRetryError(errorAction, dialog)
        when (errorAction) {
            11 -> {
                restartToSplash()
            }
            13 -> {
                restartToSplash()
            }
            12 -> {
                finish()
            }
            9 -> {
                viewModel.loadManageMemberInfo()
            }
            else -> Unit
        }
    }

    override fun initViews() {
        binding = ActivitySubscriptionManageMemberBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached before the subscription id is set, so events the view model emits
        // from then on have a collector.
        initObservers()
        setupManageMemberViews()
    }

    /**
     * Only RESULT_OK is handled; a cancelled address pick leaves the current billing address
     * untouched.
     */
    private fun handleAddressResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == RESULT_OK) {
            val returnedAddress: AddressBO? = activityResult.data.let {
                if (it == null)
                    null
                else {
                    // From API 33 the typed getParcelableExtra overload is used; older versions
                    // use the untyped call, and the safe cast turns an extra of another type into
                    // null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        it.getParcelableExtra("returnedAddress", AddressBO::class.java)
                    else
                        it.getParcelableExtra<Parcelable>("returnedAddress") as? AddressBO
                }
            }
            // A null address, from missing data or a failed cast, is still passed to the view
            // model.
            viewModel.updateBillingAddress(returnedAddress)
        }
    }

    private fun initObservers() {
        // Each collect suspends for as long as its flow runs, so every flow needs its own launch;
        // all four stop when lifecycleScope is cancelled on destroy.
        lifecycleScope.launch {
            viewModel.loadingStateFlow.collect { loadingEvent ->
                if (loadingEvent is SubscriptionManageMemberLoadingEvent.Loading) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        }

        lifecycleScope.launch {
            // Every emission opens the payment-options screen preset with the current card; an
            // emission comes after onChangeCardClick asks the view model for the selected card.
            viewModel.cardSelectedFlow.collect { selectedCardId ->
                val intent = Intent(
                    this@SubscriptionManageMemberActivity,
                    SubscriptionPaymentOptionsActivity::class.java
                ).apply {
                    putExtra(SubscriptionPaymentOptionsActivity.getSubscribedCardNameKey(), selectedCardId)
                }
                paymentOptionsLauncher.launch(intent)
            }
        }

        lifecycleScope.launch {
            // Renewed, cancelled and failure events all go to onHandlePrompt; Empty is ignored.
            viewModel.pageInfoEventsFlow.collect { uiEvent ->
                when (uiEvent) {
                    is SubscriptionManageMemberPageInfoEvent.DataLoaded -> {
                        showManageMemberData(uiEvent.manageMemberUIModel)
                    }
                    is SubscriptionManageMemberPageInfoEvent.AddressUpdate -> {
                        showInvoiceAddress(uiEvent.addressUIModel)
                    }
                    is SubscriptionManageMemberPageInfoEvent.SubscriptionRenewed -> {
                        onHandlePrompt(uiEvent.prompt)
                    }
                    is SubscriptionManageMemberPageInfoEvent.SubscriptionCancelled -> {
                        onHandlePrompt(uiEvent.prompt)
                    }
                    is SubscriptionManageMemberPageInfoEvent.Failure -> {
                        onHandlePrompt(uiEvent.promptModel)
                    }
                    is SubscriptionManageMemberPageInfoEvent.Empty -> Unit
                }
            }
        }

        lifecycleScope.launch {
            viewModel.paymentEventsFlow.collect { uiEvent ->
                when (uiEvent) {
                    is SubscriptionManageMemberPaymentEvent.Failure -> {
                        onHandlePrompt(uiEvent.promptModel)
                    }
                    is SubscriptionManageMemberPaymentEvent.NeedMasterpassDialog -> {
                        // The wrapper turns null token or URL into empty strings before calling
                        // the view model's continueToCheckout; for example, an OTP completion with
                        // "abc" and a null URL becomes continueToCheckout("abc", "").
                        handleNewMasterPassDialog(
                            dialogId = uiEvent.newDialogId,
                            token = uiEvent.token,
                            authentication3dUrl = uiEvent.authentication3dUrl,
                            dismissMFSMasterPassDialog = uiEvent.dismissMFSMasterPassDialog,
                            continueToCheckout = { token, url -> uiEvent.continueToCheckout(token.orEmpty(), url.orEmpty()) }
                        )
                    }
                    is SubscriptionManageMemberPaymentEvent.MoveCardToMasterpass -> {
                        // Opens MasterPass with reason 1, the card name as alias and the checkout
                        // name as source.
                        openMasterPass(
                            1,
                            uiEvent.cardName,
                            HumanizedNames.NAME_CHECKOUT.value
                        )
                    }
                    is SubscriptionManageMemberPaymentEvent.Empty -> Unit
                }
            }
        }
    }

    private fun setupManageMemberViews() {
        // Reads the id put in by createIntent; a missing extra gives null.
        viewModel.subscriptionId = intent.extras?.getString("SUBSCRIPTION_ID")

        setupToolbar(getToolbar(), ConfigBuilder().setDisplayNavIcon(true))
        binding.toolbar.setNavButtonListener(::onBackClick)
        // Only the card section's item button starts a card change; it is relabeled in
        // showCardInfo.
        binding.paymentOptionCreditCardSection.layoutpaymentoptionItemButton.setOnClickListener(::onChangeCardClick)
        binding.changeInvoiceAddressButton.setOnClickListener(::onAddressClick)
        binding.seeInvoiceDetailsButton.setOnClickListener(::onInvoicesClick)
        binding.cancelSubscriptionArea.setOnClickListener(::onCancelSubscriptionClick)
        binding.revokeSubscribeButton.setOnClickListener(::onRevokeClick)
        binding.agreementsArea.setOnClickListener(::onAgreementClick)
    }

    /**
     * The click is tracked before the cancellation screen opens.
     */
    private fun onCancelSubscriptionClick(ignoredView: View) {
        viewModel.trackCancelClicked()

        val subscriptionId: String? = intent.extras?.getString("SUBSCRIPTION_ID", null)
        // Plan and refund data come from the last loaded model, so both are null if no data has
        // loaded yet and are passed on as null.
        val packageId: String? = viewModel.manageMemberUIModel?.subscriptionPlan?.packageId
        val refundable: Boolean? = viewModel.manageMemberUIModel?.refundable

        startActivity(
            Intent(
                this,
                SubscriptionCancellationActivity::class.java
            ).apply {
                putExtra("SUBSCRIPTION_ID", subscriptionId)
                putExtra("PACKAGE_ID", packageId)
                putExtra("REFUNDABLE", refundable)
            }
        )
    }

    private fun onRevokeClick(ignoredView: View) {
        viewModel.renewSubscription()
    }

    private fun onAgreementClick(ignoredView: View) {
        openAgreementLink()
    }

    private fun openAgreementLink() {
        // Does nothing when the view model has no agreement link.
        viewModel.agreementLink?.let { link ->
            if (link.url.isPresent()) {
                // putExtra returns the same Intent, so run yields the configured intent.
                startActivity(Intent(this, GAWebViewActivity::class.java).run {
                    putExtra("url", link.url)
                    putExtra("page_title", link.title)
                })
            } else {
                // Without a URL, the link's HTML, after the view model's replacement step, is
                // loaded as inline content, with flags for a base URL and promo handling.
                startActivity(Intent(this, GAWebViewActivity::class.java).run {
                    putExtra("htmlContent", viewModel.applyHtmlReplacement(link.html))
                    putExtra("page_title", link.title)
                    putExtra("load_data_base_url", true)
                    putExtra("is_promo", true)
                })
            }
        }
    }

    private fun onBackClick(ignoredView: View) {
        // Goes through the dispatcher so any registered back callbacks run, as with the system
        // back button.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onChangeCardClick(ignoredView: View) {
        viewModel.emitSelectedCardNumber()
    }

    private fun onAddressClick(ignoredView: View) {
        // The result comes back through addressLauncher to handleAddressResult.
        addressLauncher.launch(
            Intent(this, AddressListActivity::class.java).run {
                // Sets this action on the intent for AddressListActivity; the block returns the
                // intent itself so it can be launched.
                action = "shouldReturnResult"
                this
            }
        )
    }

    private fun onInvoicesClick(ignoredView: View) {
        startActivity(
            Intent(this, SubscriptionInvoicesActivity::class.java)
        )
    }

    private fun onEmptyResult(activityResult: ActivityResult) {
        // Do nothing
    }

    private fun openMasterPass(reason: Int, alias: String?, source: String) {
        masterPassLauncher.launch(
            Intent(this, MasterPassActivity::class.java).apply {
                putExtra("screenReason", reason)
                putExtra("screenAlias", alias)
                putExtra("source", source)
            }
        )
    }

    private fun handleNewMasterPassDialog(
        dialogId: Int,
        token: String,
        authentication3dUrl: String?,
        dismissMFSMasterPassDialog: () -> Unit,
        continueToCheckout: (String?, String?) -> Unit
    ) {
        // The MasterPass container and the toolbar are made visible before a fragment is chosen,
        // even when no fragment results.
        binding.masterPassLayout.setVisible()
        binding.toolbar.setVisible()

        // Dialog id 0 gives the 3D Secure fragment, but only when a URL is present; 2 gives the
        // OTP fragment; any other id gives null and nothing is embedded.
        val fragment: CoreBaseFragment? = when (dialogId) {
            0 -> {
                authentication3dUrl?.let {
                    Secure3DFragment.newInstance(
                        token,
                        authentication3dUrl,
                        object : Secure3DFragment.Secure3DCallback {
                            // The dialog is dismissed first, then checkout continues with the
                            // original token and 3D URL.
                            override fun onComplete() {
                                dismissMFSMasterPassDialog()
                                continueToCheckout(token, authentication3dUrl)
                            }

                            override fun onError(errorMessage: String) {
                            }
                        })
                }
            }
            2 -> {
                OTPFragment.newInstance(
                    token,
                    object :
                        OTPFragment.OTPCallback {
                        // OTP completion continues with the verified token instead of the original
                        // one and no URL.
                        override fun onComplete(verifyToken: String) {
                            dismissMFSMasterPassDialog()
                            continueToCheckout(verifyToken, null)
                        }

                        override fun onError(errorMessage: String) {
                        }
                    }
                )
            }
            else -> null
        }
        if (fragment != null) {
            // The chosen fragment replaces whatever is in the embedded container.
            replaceFragment(fragment, R.id.embedded)
        }
    }

    /**
     * As with addresses, only RESULT_OK is handled, and the option is read with the key defined by
     * SubscriptionPaymentOptionsActivity.
     */
    private fun handlePaymentOptionResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == RESULT_OK) {
            val returnedPaymentOption: PaymentOptionBO? = activityResult.data.let {
                if (it == null)
                    null
                else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        it.getParcelableExtra(
                            SubscriptionPaymentOptionsActivity.getSelectedPaymentOptionKey(),
                            PaymentOptionBO::class.java
                        )
                    else
                        it.getParcelableExtra<Parcelable>(SubscriptionPaymentOptionsActivity.getSelectedPaymentOptionKey()) as? PaymentOptionBO
                }
            }
            // The view model receives the option even when it is null.
            viewModel.checkSelectedPaymentOptions(returnedPaymentOption)
        }
    }

    private fun showInvoiceAddress(address: SubscriptionBillingAddressUIModel?) {
        // A null address shows the empty-state area and hides the address details.
        if (address == null) {
            binding.noInvoiceAddressArea.setVisible()
            binding.invoiceAddressInfoArea.setGone()
        } else {
            binding.noInvoiceAddressArea.setGone()
            binding.invoiceAddressInfoArea.setVisible()

            // The marker image is always the default drawable; only name and address text vary.
            binding.invoiceAddressImage.setImageDrawableRes(com.dorvano.subscription.ui.R.drawable.default_marker_emoji)
            binding.invoiceAddressInfoTitle.text = address.name
            binding.invoiceAddressTitle.text = address.address
        }
    }

    /**
     * The cancel area and both dividers share one visibility, so they appear and hide together.
     */
    private fun setCancelSubscriptionVisibility(shouldBeVisible: Boolean) {
        binding.cancelSubscriptionArea.visibility = if (shouldBeVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.cancelSubscriptionAboveDivider.visibility = if (shouldBeVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.cancelSubscriptionBelowDivider.visibility = if (shouldBeVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun showCardInfo(cardInfo: SubscriptionCardInfoUIModel?) {
        // With a card, the card section shows and the add-card area hides; without one, the
        // reverse.
        if (cardInfo != null) {
            binding.paymentMethodSectionArea.setVisible()
            binding.addCardButtonArea.setGone()

            // The icon is picked from the card number through the common helper, with 0 and null
            // as the other arguments.
            val iconResource = CommonHelperImpl.getPaymentOptionIcon(
                0,
                cardInfo.cardNo,
                null
            )
            binding.paymentOptionCreditCardSection.layoutpaymentoptionIconImageView.setImageResource(iconResource)
            binding.paymentOptionCreditCardSection.layoutpaymentoptionNameTextView.text = cardInfo.cardName
            binding.paymentOptionCreditCardSection.layoutpaymentoptionNoTextView.text = cardInfo.cardNo

            // The item button is shown and given the change-card label, which onChangeCardClick
            // handles.
            binding.paymentOptionCreditCardSection.layoutpaymentoptionItemButton.setVisible()
            binding.paymentOptionCreditCardSection.layoutpaymentoptionItemButton.text =
                getString(com.dorvano.subscription.ui.R.string.subs_payment_options_item_button_change_card_text)
        } else {
            binding.addCardButtonArea.setVisible()
            binding.paymentMethodSectionArea.setGone()
        }
    }

    private fun showPlanInfo(subscriptionPlan: SubscriptionPlanUIModel?) {
        binding.planTitle.text = subscriptionPlan?.title
        // The description is formatted even when absent; the next lines hide it in that case.
        binding.planDescription.text = resources.getString(com.dorvano.subscription.ui.R.string.subs_manage_member_plan_description, subscriptionPlan?.description)
        binding.planDescription.visibility = if (subscriptionPlan?.description.isPresent()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.planPrice.text = subscriptionPlan?.priceText
        // The renew button shows only when the plan's visibility flag is true; a null plan or flag
        // hides it.
        binding.revokeSubscribeButton.visibility = if (subscriptionPlan?.visibility.orFalse()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Card, address and plan sections are always refreshed, each accepting null.
     */
    private fun showManageMemberData(manageMemberUIModel: SubscriptionManageMemberUIModel?) {
        showCardInfo(manageMemberUIModel?.cardInfo)
        showInvoiceAddress(manageMemberUIModel?.billingAddress)
        showPlanInfo(manageMemberUIModel?.subscriptionPlan)
        // Cancel visibility changes only when cancellable is non-null; otherwise the area keeps
        // its previous state.
        manageMemberUIModel?.cancellable?.let(::setCancelSubscriptionVisibility)
    }
}
