/*
 * Runs an NFC identity-card read for a restricted transaction inside a Compose-backed fragment and
 * reports the outcome to NfcRequireViewModel. Once the view model's init state succeeds, the
 * fragment attaches the NFC reader fragment from NfcManager into its child container. The reader
 * then calls back through the NfcUiContract methods. Each outcome (success, failure, timeout, or
 * the user saying the ID is not present) ends in removeRestrictedTransaction with a matching
 * NfcProcessResult. Three flows from the view model (location, init and result) are collected only
 * while the view is resumed, and they drive the progress indicator, message boxes and error
 * handling. The screen is kept awake from onResume until onDestroyView.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.fiba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer.Kyc.NfcManager
import com.dorvano.finance.gfbank.model.GFApiCredentials
import com.dorvano.finance.gfbank.model.GFCardData
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.exception.RequiredOwner
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfkyc.base.nfc.contract.NfcUiContract
import com.dorvano.finance.gfkyc.base.nfc.model.NfcProcessResult
import com.dorvano.finance.gfkyc.base.nfc.model.NfcState
import com.dorvano.finance.gfkyc.base.nfc.model.isWorking
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogin.domain.model.confirmation.restrictedtransaction.RestrictedTransactionInitModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class NfcRequireFragment : Hilt_NfcRequireFragment(), NfcUiContract {

    companion object {
        /**
         * Builds the fragment with its arguments in a Bundle. Note that the settingsTasks
         * parameter is stored under the key "settingTasks".
         */
        fun newInstance(requiredOwner: RequiredOwner, refreshCode: String?, settingsTasks: String?): NfcRequireFragment {
            val fragment = NfcRequireFragment()
            val bundle = Bundle()
            bundle.putParcelable("PIN_REQUIRED_OWNER", requiredOwner)
            bundle.putString("refreshCode", refreshCode)
            bundle.putString("settingTasks", settingsTasks)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The override type is NfcRequireViewModel, so contract code that reads viewModel gets this
     * fragment-scoped instance.
     */
    override val viewModel: NfcRequireViewModel by viewModels()
    override var job: Job? = null

    @Inject
    override lateinit var nfcManager: NfcManager

    @Inject
    override lateinit var textManager: GFTextManager

    /**
     * Called from the Compose screen's onReady callback. If init data already loaded, it goes
     * straight to the scan-problem flow. Otherwise it re-requests init, and the initState
     * collector attaches the reader once that succeeds.
     */
    fun onReady() {
        if (viewModel.initState.value is GFUIState.Success<*>) {
            showScanProblem()
        } else {
            // fetch again
            viewModel.retryRestrictedTransactionInit()
        }
    }

    /**
     * Timeout path: stops the running job first so no further callbacks race with the removal
     * request, then reports TIMEOUT with a fixed error code string.
     */
    override fun showProblemMessage() {
        cancelJob()
        viewModel.removeRestrictedTransaction(
            result = NfcProcessResult.TIMEOUT,
            cardData = null,
            errorMessage = "NFC_OKUMA_SORUNU"
        )
    }

    /**
     * Success path: the card data read by the NFC fragment is forwarded as is, and may be null.
     */
    override fun onCardDataRead(cardData: GFCardData?) {
        cancelJob()
        viewModel.removeRestrictedTransaction(
            result = NfcProcessResult.SUCCESS,
            cardData = cardData,
            errorMessage = null
        )
    }

    /**
     * Failure path: the throwable's message becomes the error text. It is null when the throwable
     * or its message is null.
     */
    override fun onFailure(throwable: Throwable?) {
        cancelJob()
        viewModel.removeRestrictedTransaction(
            result = NfcProcessResult.FAIL,
            cardData = null,
            errorMessage = throwable?.message
        )
    }

    /**
     * The user declares the ID card is not with them. This reports NO_PERMISSION with a fixed
     * message.
     */
    fun onIvnClicked() {
        // remove transaction
        viewModel.removeRestrictedTransaction(
            result = NfcProcessResult.NO_PERMISSION,
            cardData = null,
            errorMessage = "user's ID isn't with her/him"
        )
    }

    /**
     * Calls super first so the boxes are shown, then cancels the running job so it does not
     * continue behind the dialogs.
     */
    override fun showMessageBoxes(messageBoxes: List<MessageBox>) {
        super.showMessageBoxes(messageBoxes)
        cancelJob()
    }

    override fun onTerminate2() {

    }

    /**
     * Builds reader credentials from the init model. If initState is not Success, model is null
     * and serial, birth date, expiry and transaction id all become empty strings. The remaining
     * flags are fixed for this restricted-transaction flow.
     */
    override fun getApiCredentials(): GFApiCredentials {
        val model = (viewModel.initState.value as? GFUIState.Success<RestrictedTransactionInitModel>)?.data
        return GFApiCredentials(
            serialNumber = model?.readSerialNo().orEmpty(),
            birthDate = model?.readBirthdate().orEmpty(),
            expiryDate = model?.readIdentityValidityDate().orEmpty(),
            kycUrl = viewModel.getKycUrl3(),
            transactionId = model?.readTransactionId().orEmpty(),
            restrictedTransaction = true,
            isClientCredentials = true,
            shouldRetryCard = false,
            cancelOnPinRetry = false,
            hasMrz = false
        ).also {
            GFLogger.baseLog(
                level = GFLogLevel.D,
                message = "NfcRequireFragment getGFApiCredentials",
                throwable = null
            )
        }
    }

    /**
     * Wires the Compose screen's buttons back to this fragment: ready, ID-not-present, and close,
     * which dismisses the fragment.
     */
    override fun createContent(savedInstanceState: Bundle?) = @Composable {
        NfcRequireScreen(
            viewModel = viewModel,
            onReady = {
                onReady()
            },
            onIvnClicked = {
                onIvnClicked()
            },
            onClose = {
                dismiss()
            }
        )
    }

    /**
     * Uses replace on nfc_container in the child fragment manager, so repeated calls (from init
     * success and onResume) swap the reader rather than stack copies. commit is asynchronous, so
     * the reader is not attached when this returns.
     */
    fun attachNfcFragment() {
        val fragment = nfcManager.createNfcFragment(parentFragmentManager.fragmentFactory, this)
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                com.dorvano.finance.gfcomponents.R.anim.fade_in,
                com.dorvano.finance.gfcomponents.R.anim.fade_out
            )
            .replace(com.dorvano.finance.gfkyc.R.id.nfc_container, fragment)
            .commit()
    }

    /**
     * The dialog is dismissed before the action is routed. Action IDs not listed fall through to
     * the base handling.
     */
    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        dialog?.dismiss()
        when (messageBoxAction.actionId) {
            "7000005",
            "7000003" -> {
                // Alternates by retry count: an even count (0, 2, …) resets the NFC state to
                // INITIAL, and an odd count (1, 3, …) calls showScanProblem instead.
                if (viewModel.getRetryCount() % 2 == 0) {
                    viewModel.setNfcState(NfcState.INITIAL)
                } else {
                    showScanProblem()
                }
            }

            else -> {
                super.onActionSelected(dialog, messageBoxAction)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // composeView is taken from the inflated layout before returning, so the Compose content
        // has a host view inside gf_fragment_nfc.
        val rootView = inflater.inflate(com.dorvano.finance.gfkyc.R.layout.gf_fragment_nfc, container, false)
        composeView = rootView.findViewById(com.dorvano.finance.gfkyc.R.id.default_compose_view)
        rootView.setBackgroundColor(ContextCompat.getColor(requireContext(), com.dorvano.finance.gfcomponents.R.color.gf_primary_white))
        return rootView
    }

    /**
     * Stops NFC reading and the job before super tears the view down. It also clears the
     * keep-screen-on flag added in onResume.
     */
    override fun onDestroyView() {
        nfcManager.stopNfcReading()
        cancelJob()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The flag is added on every resume, and it stays until onDestroyView clears it.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Only re-attaches when the state is working and the manager reports NFC as not available.
        if (viewModel.getNfcState().value.isWorking && !nfcManager.isNfcAvailable()) {
            GFLogger.baseLog(
                level = GFLogLevel.D,
                message = "NfcBaseFragment onResume: State working, start scanning",
                throwable = null
            )
            attachNfcFragment()
            // Uses the fragment's lifecycleScope, not the view's. The 300 ms delay gives the
            // asynchronously committed reader fragment time to attach before showScanProblem. The
            // isActive check skips the call if the scope was cancelled during the wait.
            lifecycleScope.launch {
                delay(300)
                if (isActive) {
                    showScanProblem()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // repeatOnLifecycle(RESUMED) starts collecting on each resume and cancels on pause, so
        // states emitted while paused are seen only on the next resume.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.locationState.collect {
                    when (it) {
                        is GFUIState.Success -> {
                            val messageBoxes = it.messageBoxes
                            setVisible(false)
                            if (messageBoxes != null) {
                                if (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes, onCompletionHandler = {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        }
                                    })
                                } else {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            // Marks the state as handled so a later pass can tell it was already
                            // processed.
                            it.handled = true
                        }

                        is GFUIState.Error -> {
                            // An error is re-handled on a later collection only if it was never
                            // handled or still carries message boxes. For example, a handled error
                            // with an empty box list is skipped.
                            if (!it.handled || !it.error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(it.error)
                            }
                            it.handled = true
                        }

                        is GFUIState.Loading -> {
                            // Loading toggles progress visibility by its showProgress flag.
                            setVisible(it.showProgress)
                            it.handled = true
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.initState.collect {
                    when (it) {
                        is GFUIState.Success -> {
                            val messageBoxes = it.messageBoxes

                            setVisible(false)
                            // When any box waits for an action, attaching the reader is deferred
                            // until the boxes complete and the fragment is resumed. Otherwise it
                            // attaches immediately and shows the boxes afterwards.
                            if (messageBoxes?.any { messageBox -> messageBox.isWaitForAction } == true) {
                                showMessageBoxesThen(messageBoxes, onCompletionHandler = {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        attachNfcFragment()
                                        // consumeRestartRequest is checked right after attaching,
                                        // so a pending restart goes straight to the scan-problem
                                        // flow.
                                        if (viewModel.consumeRestartRequest()) {
                                            showScanProblem()
                                        }
                                    }
                                })
                            } else {
                                attachNfcFragment()
                                if (viewModel.consumeRestartRequest()) {
                                    showScanProblem()
                                }
                                if (messageBoxes != null) {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            it.handled = true
                        }

                        is GFUIState.Error -> {
                            if (!it.handled || !it.error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(it.error)
                            }
                            it.handled = true
                        }

                        is GFUIState.Loading -> {
                            setVisible(it.showProgress)
                            it.handled = true
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Handles the outcome of removeRestrictedTransaction with the same Success, Error
                // and Loading rules as the other two collectors.
                viewModel.resultState.collect {
                    when (it) {
                        is GFUIState.Success -> {
                            val messageBoxes = it.messageBoxes
                            setVisible(false)
                            if (messageBoxes != null) {
                                if (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes, onCompletionHandler = {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        }
                                    })
                                } else {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            it.handled = true
                        }

                        is GFUIState.Error -> {
                            // Uses the same re-handling rule as the other collectors: an error is
                            // shown again only if it is unhandled or still carries message boxes.
                            if (!it.handled || !it.error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(it.error)
                            }
                            it.handled = true
                        }

                        is GFUIState.Loading -> {
                            setVisible(it.showProgress)
                            it.handled = true
                        }
                    }
                }
            }
        }
    }
}
