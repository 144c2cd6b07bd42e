/*
 * Shows one rental's history detail in a Compose screen hosted inside a view-binding layout, and
 * turns screen events, view-model effects and payment events into navigation, dialogs, toasts and
 * launched activities. The Compose content reads the view model's UI state and effects, while a
 * separate coroutine collects payment events only while the fragment is at least started. Results
 * from the rate, payment-option and MasterPass activities, plus local broadcasts on four action
 * strings, feed back into the view model by reloading the detail or refreshing payment options. A
 * successful debt payment reloads shared data and sets RESULT_OK on the host activity without
 * leaving the screen.
 */
package com.dorvano.moov.history.impl.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.checkout.shared.MoovCheckoutMainHelper
import com.dorvano.moov.checkout.shared.presentation.event.MoovConfirmPaymentEvent
import com.dorvano.moov.core.api.AlertDialogHelper
import com.dorvano.moov.core.api.CollectWithLifecycle
import com.dorvano.moov.core.api.DialogError
import com.dorvano.moov.core.api.LoadingHelper
import com.dorvano.moov.core.api.ToastHelper
import com.dorvano.moov.core.api.ToastUI
import com.dorvano.moov.core.api.base.MoovExceptionHandler
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.core.domain.model.mapToDialogError
import com.dorvano.moov.core.ext.hideKeyboard
import com.dorvano.moov.history.impl.R
import com.dorvano.moov.history.impl.composable.HistoryDetailEvent
import com.dorvano.moov.history.impl.composable.HistoryDetailScreen
import com.dorvano.moov.history.impl.databinding.FragmentMoovRentHistoryDetailBinding
import com.dorvano.moov.history.impl.domain.model.toDocumentItem
import com.dorvano.moov.history.impl.ui.ext.toDialogError
import com.dorvano.moov.history.shared.MoovHistoryMainHelper
import com.dorvano.moov.paymentoption.shared.MoovPaymentConsumer
import com.dorvano.moov.paymentoption.shared.MoovPaymentOptionCommunicator
import com.dorvano.moov.rate.shared.MoovRateCommunicator
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt fills the injected fields during super.onAttach, which is why onAttach can read mainHelper
 * right after calling it.
 */
@AndroidEntryPoint
internal class MoovRentHistoryDetailFragment : Hilt_MoovRentHistoryDetailFragment() {

    // Feature Modules Fields
    @Inject
    lateinit var exceptionHandler: MoovExceptionHandler

    @Inject
    lateinit var toastHelper: ToastHelper

    @Inject
    lateinit var dialogHelper: AlertDialogHelper

    @Inject
    lateinit var mainHelper: MoovHistoryMainHelper

    /**
     * Supplies the MasterPass activity class and its three extra keys, the reason decision for
     * adding a card, and the popup built for the MasterPass dialog.
     */
    @Inject
    lateinit var checkoutMainHelper: MoovCheckoutMainHelper

    @Inject
    lateinit var loadingHelper: LoadingHelper

    /**
     * Provides the activity class and boolean extra key used by openChangeCard.
     */
    @Inject
    lateinit var paymentOptionCommunicator: MoovPaymentOptionCommunicator

    /**
     * Passed together with paymentConsumer into provideViewModelFactory to build the screen's view
     * model.
     */
    @Inject
    lateinit var moovRentHistoryDetailViewModelFactory: MoovRentHistoryDetailViewModel.Factory

    @Inject
    lateinit var paymentConsumer: MoovPaymentConsumer

    /**
     * Gives the rate screen's target class and the extra key under which the rent id is sent.
     */
    @Inject
    lateinit var moovRateCommunicator: MoovRateCommunicator

    /**
     * Set in onCreateView and cleared in onDestroy; read it through getBinding, which throws while
     * it is null.
     */
    private var binding: FragmentMoovRentHistoryDetailBinding? = null
    /**
     * Activity-scoped, so its state is shared with other fragments in the same activity; this
     * screen resets its tutorial flag and asks it to reload after payment or going back.
     */
    private val sharedViewModel: MoovRentHistorySharedViewModel by activityViewModels()
    /**
     * The factory lambda runs on first access, which happens after injection, so the injected
     * assisted factory is already set.
     */
    private val viewModel: MoovRentHistoryDetailViewModel by viewModels { provideViewModelFactory() }
    /**
     * The detail argument may be null, in which case nothing is pushed to the view model on view
     * creation.
     */
    private val navArgs: MoovRentHistoryDetailFragmentArgs by navArgs()

    // region ========== ACTIVITY RESULT LAUNCHERS ==========
    private val masterPassLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onMasterPassResult(result) }

    /**
     * Like masterPassLauncher, registered during construction because result launchers must be
     * registered before the fragment is created; each callback only acts on RESULT_OK.
     */
    private val rateLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onRateResult(result) }

    private val paymentOptionLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onPaymentOptionResult(result) }

    /**
     * Ignores the intent's contents: any broadcast matching one of the four filters registered in
     * onAttach refreshes payment options.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            viewModel.showPaymentOptions()
        }
    }

    /**
     * A non-OK result, such as the user backing out of the rate screen, leaves the screen
     * unchanged; on OK the detail is reloaded before the success toast is queued.
     */
    fun onRateResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.getHistoryDetail()
            viewModel.showToast(getString(R.string.gm_rent_success))
        }
    }

    /**
     * Refreshes payment options after the change-card screen returns RESULT_OK; other result codes
     * are ignored.
     */
    fun onPaymentOptionResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.showPaymentOptions()
        }
    }

    /**
     * Refreshes payment options once the MasterPass activity returns RESULT_OK, so a newly added
     * or moved card shows up.
     */
    fun onMasterPassResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.showPaymentOptions()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        // The same receiver is registered under four filters, one per action string from
        // mainHelper; a single unregisterReceiver call in onDetach removes all four registrations.
        localBroadcastManager.registerReceiver(refreshReceiver, IntentFilter(mainHelper.flavorName))
        localBroadcastManager.registerReceiver(refreshReceiver, IntentFilter(mainHelper.dateFormat))
        localBroadcastManager.registerReceiver(refreshReceiver, IntentFilter(mainHelper.currencyCode))
        localBroadcastManager.registerReceiver(refreshReceiver, IntentFilter(mainHelper.baseUrl))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentMoovRentHistoryDetailBinding.inflate(inflater, container, false)

        val composeView = getBinding().historyDetailComposeView
        // Ties disposal of the composition to the fragment's view lifecycle rather than the
        // window, so the UI is torn down when the view is destroyed.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        composeView.setContent {
            AtlasTheme {
                // Collection pauses below STARTED, so state updates are not rendered while the
                // fragment is in the background.
                val uiState by viewModel.getUiState().collectAsStateWithLifecycle()
                HistoryDetailScreen(
                    uiState = uiState,
                    onEvent = ::handleEvent
                )

                // Effects are collected from inside the composition, and each one is handed to
                // handleEffect.
                CollectWithLifecycle(
                    flow = viewModel.getEffects(),
                    onCollect = ::handleEffect
                )
            }
        }

        return getBinding().root
    }

    /**
     * Hides the loading indicator so one shown by an OnLoading effect does not outlive the screen.
     */
    override fun onDestroy() {
        binding = null
        loadingHelper.hideLoading()
        super.onDestroy()
    }

    override fun onDetach() {
        // Unregistered before super.onDetach while requireContext still returns the attached
        // context.
        LocalBroadcastManager
            .getInstance(requireContext())
            .unregisterReceiver(refreshReceiver)
        super.onDetach()
    }

    /**
     * Payment texts reach the view model before the navigation detail is set, and the back handler
     * is registered last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVMObservers()
        setupPaymentTexts()
        // SafeArgs ile gelen veriyi yükle
        navArgs.detail?.let { viewModel.setHistoryDetail(it) }
        clearSharedState()
        registerBackHandler()
    }

    /**
     * Runs each time the view is created, so the shared tutorial flag starts fresh for every visit
     * to this screen.
     */
    private fun clearSharedState() {
        sharedViewModel.resetTutorialShown()
    }

    /**
     * The view model receives already-resolved text instead of resource ids.
     */
    private fun setupPaymentTexts() {
        val addCardText = getString(R.string.gm_paymentoptions_itemAddCardText)
        val errorMsgText = getString(R.string.gm_history_no_payment_option_error_message)
        viewModel.setPaymentOptionErrors(addCardText, errorMsgText)
    }

    private fun registerBackHandler() {
        // Passing the fragment as lifecycle owner enables the callback only while the fragment is
        // started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            onBackPressed()
        }
    }

    private fun onBackPressed() {
        // The first back press only hides a visible MasterPass container and the keyboard; a later
        // press leaves the screen.
        getBinding().checkoutMasterPassLinearLayout.apply {
            if (visibility == View.VISIBLE) {
                this@MoovRentHistoryDetailFragment.context?.let {
                    it.hideKeyboard(this)
                }
                visibility = View.GONE
            } else {
                // With no current back stack entry there is nothing to pop, so the whole activity
                // is finished instead.
                if (findNavController().currentBackStackEntry != null) {
                    findNavController().popBackStack()
                } else {
                    requireActivity().finish()
                }
            }
        }
    }

    private fun initVMObservers() {
        lifecycleScope.launch {
            // Cancels payment-event collection on stop and restarts it on start, so events are
            // handled only while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectPaymentEvents() }
            }
        }
    }

    /**
     * Used as one of the two callbacks passed to mapToDialogError in showAlert; isAdded stops
     * findNavController from running once the fragment is detached.
     */
    fun navigateBack() {
        viewModel.trackPaymentError(mainHelper.getThemeResId())
        sharedViewModel.clearAndReloadData()

        // Fragment ekranda mı kontrolü
        if (isAdded) {
            findNavController().popBackStack()
        }
    }

    /**
     * The host receives RESULT_OK with KEY_IS_NAVIGATE_TO_HOME set to true; if no activity is
     * attached, only the tracking call runs.
     */
    fun finishWithResultHome() {
        viewModel.trackPaymentError(mainHelper.getIconResId())

        val resultIntent = Intent().apply {
            putExtra("KEY_IS_NAVIGATE_TO_HOME", true)
        }

        // Activity null kontrolü
        activity?.let { safeActivity ->
            safeActivity.setResult(Activity.RESULT_OK, resultIntent)
            safeActivity.finish()
        }
    }

    /**
     * Suspends for as long as the flow is active and ends only when repeatOnLifecycle cancels it
     * on stop.
     */
    suspend fun collectPaymentEvents() {
        viewModel.getPaymentEvents().collect { event ->
            when (event) {
                is MoovConfirmPaymentEvent.Failure -> {
                    // A failure without a dialogError shows nothing; when one is present, only the
                    // negative action's label is swapped for the close string, keeping its click
                    // handler, and a missing negative action stays missing.
                    event.dialogError?.let { error ->
                        dialogHelper.showError(
                            error.copy(
                                negativeAction = error.negativeAction?.copy(
                                    text = getString(R.string.close)
                                )
                            )
                        )
                    }
                }

                is MoovConfirmPaymentEvent.MoveCardToMasterpass ->
                    startMasterPass(
                        reason = mainHelper.minSdkVersion,
                        alias = event.cardName
                    )

                is MoovConfirmPaymentEvent.SuccessDebtPaid -> {
                    // The alert is shown and onPaymentSuccess runs right away, without waiting for
                    // the user to dismiss the alert.
                    showAlert(event.uiModel)
                    onPaymentSuccess()
                }

                // A paid-debt event without its own alert model falls back to a fixed success
                // toast and then the same success handling.
                MoovConfirmPaymentEvent.SuccessDebtPaidDefault -> {
                    toastHelper.show(
                        ToastUI(
                            message = getString(R.string.gm_history_success_debt_paid),
                            iconId = R.drawable.ic_moov_toast_success
                        )
                    )
                    onPaymentSuccess()
                }

                is MoovConfirmPaymentEvent.NeedMasterpassDialog ->
                    showMasterPassDialog(
                        newDialogId = event.newDialogId,
                        token = event.token,
                        authentication3dUrl = event.authentication3dUrl,
                        dismissMFSMasterPassDialog = event.dismissMFSMasterPassDialog,
                        continueToCheckout = event.continueToCheckout
                    )

                // Failures without details use the same generic payment error dialog as MasterPass
                // failures and checkout errors.
                MoovConfirmPaymentEvent.FailureDefault ->
                    dialogHelper.showError(createPaymentErrorDialog())

                // Plain Success and Empty produce no UI here.
                MoovConfirmPaymentEvent.Success -> {
                }

                is MoovConfirmPaymentEvent.FailureThrowable ->
                    exceptionHandler.showGenericError(event.throwable)

                MoovConfirmPaymentEvent.Empty -> {
                    // No-op
                }
                is MoovConfirmPaymentEvent.ShowToast -> {
                    toastHelper.show(event.toastUI)
                }
            }
        }
    }

    /**
     * The first callback finishes toward home and the second pops back; both track the payment
     * error first.
     */
    private fun showAlert(uiModel: MoovAlertUIModel) {
        val error = uiModel.mapToDialogError(
            { finishWithResultHome() },
            { navigateBack() }
        )
        dialogHelper.showError(error)
    }

    private fun showMasterPassDialog(
        newDialogId: Int,
        token: String,
        authentication3dUrl: String,
        dismissMFSMasterPassDialog: () -> Unit,
        continueToCheckout: suspend (String) -> Unit
    ) {
        // If the helper returns no popup, the method returns early and the MasterPass container
        // stays hidden.
        val popup = checkoutMainHelper.handleNewMasterpassDialog(
            newDialogId = newDialogId,
            token = token,
            authentication3dUrl = authentication3dUrl,
            dismissMFSMasterPassDialog = dismissMFSMasterPassDialog,
            continueToCheckout = continueToCheckout,
            masterPassOnSuccessAction = ::onMasterPassDismissed,
            masterPassOnFailAction = ::onMasterPassFailed,
        ) ?: return

        val masterPassDialogLayout = getBinding().checkoutMasterPassLinearLayout
        masterPassDialogLayout.setVisible()
        // The popup goes into R.id.embedded through the activity's fragment manager and is added
        // to the back stack.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.embedded, popup)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Called as the popup's success action; hiding the container lets the next back press leave
     * the screen again.
     */
    private fun onMasterPassDismissed() {
        getBinding().checkoutMasterPassLinearLayout.setGone()
    }

    /**
     * After a failure the container is hidden and the generic payment error dialog is shown.
     */
    private fun onMasterPassFailed() {
        getBinding().checkoutMasterPassLinearLayout.setGone()
        dialogHelper.showError(createPaymentErrorDialog())
    }

    fun openRateScreen(rentId: String) {
        // An empty rent id means there is nothing to rate, so no activity is launched.
        if (rentId.isEmpty()) return
        val intent = Intent(requireActivity(), moovRateCommunicator.getTargetClass())
        intent.putExtra(moovRateCommunicator.getScreenName(), rentId)
        rateLauncher.launch(intent)
    }

    /**
     * Invoices and their PDFs are mapped together by the view model; a null result reaches the
     * destination as a null documents array.
     */
    fun openInvoiceList() {
        val invoices = viewModel.getInvoices()
        val pdfs = viewModel.getInvoicePdfs()

        // Domain modelini UI modeline çevir
        val documentItems = viewModel.mapInvoicesToDocuments(invoices, pdfs)

        val action =
            MoovRentHistoryDetailFragmentDirections.actionMoovHistoryDetailFragmentToMoovHistoryInvoiceListFragment(
                documents = documentItems?.toTypedArray(),
                title = getString(R.string.gm_history_invoice_list_toolbar_title)
            )
        findNavController().navigate(
            action
        )
    }

    fun openAgreements() {
        val agreements = viewModel.getAgreements()

        // Uses the same list destination as invoices, with isAgreement set to true and a different
        // title; null agreements give null documents.
        val documentItems = agreements?.map { agreement -> agreement.toDocumentItem() }?.toTypedArray()
        val action =
            MoovRentHistoryDetailFragmentDirections.actionMoovHistoryDetailFragmentToMoovHistoryInvoiceListFragment(
                documents = documentItems,
                title = getString(R.string.gm_history_agreements_list_toolbar_title),
                isAgreement = true
            )
        findNavController().navigate(action)
    }

    /**
     * Does nothing when no activity is attached; the boolean extra is set to true under the
     * communicator's key.
     */
    fun openChangeCard() {
        activity?.let { safeActivity ->
            val intent = Intent(
                safeActivity,
                paymentOptionCommunicator.activityClass
            ).apply {
                putExtra(
                    paymentOptionCommunicator.key,
                    true
                )
            }
            paymentOptionLauncher.launch(intent)
        }
    }

    /**
     * The helper turns the button title into the integer reason sent to the MasterPass activity.
     */
    fun addPaymentOption(buttonTitle: String?) {
        activity?.let { safeActivity ->
            startMasterPass(
                reason = checkoutMainHelper.decideMasterPassActivityReason(
                    context = safeActivity,
                    reason = buttonTitle
                )
            )
        }
    }

    /**
     * The alias is sent as an empty string when null, while source is put as-is and may be null.
     */
    private fun startMasterPass(reason: Int, alias: String? = null, source: String? = null) {
        activity?.let { safeActivity ->
            val intent = Intent(safeActivity, checkoutMainHelper.masterPassActivityClass)
            intent.putExtra(
                checkoutMainHelper.masterPassActivityClassReasonKey,
                reason
            )
            intent.putExtra(
                checkoutMainHelper.masterPassActivityClassAliasKey,
                alias ?: ""
            )
            intent.putExtra(
                checkoutMainHelper.masterPassActivityClassSourceKey,
                source
            )
            masterPassLauncher.launch(intent)
        }
    }

    /**
     * Only sets the host's result; the screen stays open to show refreshed data, and the caller
     * sees RESULT_OK once the activity finishes.
     */
    fun onPaymentSuccess() {
        sharedViewModel.clearAndReloadData()
        viewModel.markDetailUpdated()
        requireActivity().setResult(Activity.RESULT_OK)
        // Sayfayı kapatmıyoruz, güncel verileri göstermeye devam ediyoruz.
    }

    /**
     * Maps each screen event to a method here, except paying the debt, which the view model
     * handles and which later reports back through payment events.
     */
    private fun handleEvent(event: HistoryDetailEvent) {
        when (event) {
            is HistoryDetailEvent.OnAddPaymentClick -> addPaymentOption(event.buttonTitle)
            HistoryDetailEvent.OnAgreementClick -> openAgreements()
            HistoryDetailEvent.OnChangeCardClick -> openChangeCard()
            HistoryDetailEvent.OnPayDebtClick -> viewModel.startCheckoutProcess()
            is HistoryDetailEvent.OnRateClick -> openRateScreen(event.rentId)
            HistoryDetailEvent.OnInvoiceButtonClick -> openInvoiceList()
            is HistoryDetailEvent.OnShowPopup -> {
                showPopup(event.popup)
            }
        }
    }

    /**
     * Dispatches each effect collected from the composition.
     */
    private fun handleEffect(effect: HistoryDetailEffect) {
        when (effect) {
            HistoryDetailEffect.OnNoHistoryDetail -> dialogHelper.showError(toDialogError())
            HistoryDetailEffect.OnCheckoutError -> dialogHelper.showError(createPaymentErrorDialog())
            is HistoryDetailEffect.ShowDialog -> {
                val error = effect.dialogError
                // The dialog's own positive click handler is dropped and replaced by one that
                // dispatches on the effect's positiveAction.
                val posAction = error.positiveAction.copy(
                    onClick = {
                        when (effect.positiveAction) {
                            HistoryDetailAction.LinkMasterPassAccountToGetir -> {
                                // Launches MasterPass with a reason value read from mainHelper and
                                // no alias or source.
                                startMasterPass(mainHelper.versionCode)
                            }

                            HistoryDetailAction.RefreshHistoryDetail -> viewModel.getHistoryDetail()

                            HistoryDetailAction.None -> Unit
                        }
                    }
                )
                dialogHelper.showError(error.copy(positiveAction = posAction))
            }
            is HistoryDetailEffect.ShowToast -> toastHelper.show(effect.toast)
            is HistoryDetailEffect.ShowGenericError -> exceptionHandler.showGenericError(effect.throwable)
            is HistoryDetailEffect.OnLoading -> {
                // Shows or hides the shared loading indicator; onDestroy also hides it.
                if (effect.isLoading) {
                    loadingHelper.showLoading()
                } else {
                    loadingHelper.hideLoading()
                }
            }
        }
    }

    /**
     * Throws NullPointerException if called before onCreateView or after onDestroy.
     */
    private fun getBinding(): FragmentMoovRentHistoryDetailBinding = binding!!

    /**
     * Builds the view model factory from the injected assisted factory and the payment consumer.
     */
    private fun provideViewModelFactory(): ViewModelProvider.Factory =
        MoovRentHistoryDetailViewModel.createFactory(
            assistedFactory = moovRentHistoryDetailViewModelFactory,
            paymentConsumer = paymentConsumer
        )

    /**
     * The positive button's click handler is empty, so pressing it runs no fragment code.
     */
    private fun createPaymentErrorDialog(): DialogError {
        return DialogError(
            message = getString(R.string.gm_checkout_payment_error_message),
            positiveAction = DialogError.PositiveAction(
                text = getString(R.string.default_error_action_text),
                onClick = {}
            )
        )
    }

    /**
     * Both callbacks are empty, so popup buttons trigger no navigation or state change in this
     * fragment.
     */
    private fun showPopup(popup: MoovAlertUIModel) {
        dialogHelper.showError(
            popup.mapToDialogError(
                {},
                {}
            )
        )
    }
}
