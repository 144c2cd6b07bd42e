/*
 * Hosts the NFC card-reading step of a KYC flow by inflating a layout with a compose view and a
 * child container, then rendering NfcScreen bound to the subclass's view model. The injected
 * nfcManager does the reading and reports back through the abstract callbacks that subclasses
 * implement. When the view is created, it collects uiState while resumed, runs initViews, and
 * inserts the manager's own fragment if the manager reports NFC as unavailable. onResume keeps the
 * screen on and, when the state is still working, restarts scanning after a short delay.
 * onDestroyView undoes this by stopping reading, cancelling the job and clearing the screen-on
 * flag.
 */
package com.dorvano.finance.gfkyc.base.nfc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbank.model.GFApiCredentials
import com.dorvano.finance.gfbank.model.GFCardData
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.R as GFComponentsR
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfkyc.R
import com.dorvano.finance.gfkyc.base.KycViewModel
import com.dorvano.finance.gfkyc.base.nfc.contract.NfcUiContract
import com.dorvano.finance.gfkyc.base.nfc.contract.NfcViewModelContract
import com.dorvano.finance.gfkyc.base.nfc.model.NfcState
import com.dorvano.finance.gfkyc.base.nfc.model.isWorking
import com.dorvano.finance.gfkyc.base.nfc.screen.NfcScreen
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class NfcBaseFragment : Hilt_NfcBaseFragment(), NfcUiContract {
    @Inject
    override lateinit var nfcManager: GFCommonBankContainer.Kyc.NfcManager

    @Inject
    override lateinit var textManager: GFTextManager

    abstract val sharedViewModel: KycViewModel
    abstract override val viewModel: NfcViewModelContract

    abstract fun initViews()
    abstract fun onContinueToNextStep()
    abstract fun onContinueFailStep()

    /**
     * Running work tied to this screen; cancelJob is called on it from onDestroyView and after
     * message boxes are shown.
     */
    override var job: Job? = null

    override fun onTerminate() {
        // If createIntent returns null for the pre-login route, nothing happens.
        routerManager.createIntent(Route.PreLogin())?.let {
            it.navigate(requireContext())
        }
    }

    /**
     * remember keeps the same callback instances across recompositions; the action callback always
     * passes a null dialog, so nothing is dismissed on that path.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        NfcScreen(
            modifier = Modifier.fillMaxSize(),
            nfcViewModel = viewModel,
            confirmationFlowType = sharedViewModel.getConfirmationFlowType(),
            onActionSelected = remember { { action: MessageBoxAction -> onActionSelected(null, action) } },
            onContinueFailStep = remember { ::onContinueFailStep },
            onStartScanning = remember { ::startScanning },
            onContinueToNextStep = remember { ::onContinueToNextStep }
        )
    }

    /**
     * Shared view model getters provide the texts and KYC URL; the flags fixed here request the
     * map and NFC verification, and leave face verification, card saving and location off.
     */
    override fun getApiCredentials(): GFApiCredentials {
        return GFApiCredentials(
            kycText = sharedViewModel.getButtonText(),
            titleText = sharedViewModel.getErrorText(),
            hintText = sharedViewModel.getHintText(),
            posCustomData = sharedViewModel.getKycUrl(),
            background = sharedViewModel.getTitleText(),
            showMap = true,
            nfcVerify = true,
            faceVerify = false,
            saveCard = false,
            locationEnabled = false
        )
    }

    abstract override fun onCardDataRead(cardData: GFCardData?)

    abstract override fun onReadingStarted()

    abstract override fun onFailure(throwable: Throwable?)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.gf_fragment_nfc, container, false)
        // The compose view from the inflated layout is kept in composeView so the compose content
        // has a host view.
        composeView = view.findViewById(R.id.default_compose_view)
        return view
    }

    override fun onDestroyView() {
        // Reading is stopped and the job cancelled before super.onDestroyView, while the fragment
        // still holds its view.
        nfcManager.stopNfcReading()
        cancelJob()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Scanning restarts only if the state is still working and the manager reports NFC
        // unavailable; otherwise resuming just keeps the screen on.
        if (viewModel.state.value.isWorking() && !nfcManager.isNfcAvailable()) {
            GFLogger.baseLog(
                level = GFLogLevel.D,
                message = "NfcBaseFragment onResume: State working, start scanning",
                throwable = null
            )
            showNfcFragment()
            // This uses the fragment's lifecycleScope, not the view's, so the delayed start is
            // cancelled only when the fragment itself is destroyed.
            lifecycleScope.launch {
                delay(300)
                // After the 300 ms delay, isActive skips startScanning if the coroutine was
                // cancelled meanwhile.
                if (isActive) {
                    startScanning()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.uiState.let { uiStateState ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection stops on pause and starts again on each resume, so the latest state
                // is handled again after returning to the screen.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    uiStateState.collect { value ->
                        when (value) {
                            GFUIState.EMPTY -> Unit
                            is GFUIState.Success -> {
                                val (data, messageBoxes, isHandled) = value
                                setVisible(false)
                                when {
                                    // A success with no message boxes is only marked handled.
                                    messageBoxes == null -> value.isHandled = true
                                    // If any box waits for a user action, showMessageBoxesThen is
                                    // used instead of showMessageBoxes.
                                    messageBoxes.any { it.isWaitForAction } -> {
                                        showMessageBoxesThen(messageBoxes) {
                                            viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                        }
                                        value.isHandled = true
                                    }
                                    else -> {
                                        showMessageBoxes(messageBoxes)
                                        value.isHandled = true
                                    }
                                }
                            }
                            is GFUIState.Loading -> {
                                setVisible(value.showProgress)
                                value.isHandled = true
                            }
                            is GFUIState.Error -> {
                                // An error is shown if it has not been handled yet, or again if it
                                // carries message boxes, even after it was handled, for example
                                // when collection restarts on resume.
                                if (!value.isHandled || !value.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(value.error)
                                }
                                value.isHandled = true
                            }
                        }
                    }
                }
            }
        }
        initViews()
        // The manager's fragment is placed right after initViews so it is present from the first
        // layout.
        if (!nfcManager.isNfcAvailable()) {
            showNfcFragment()
        }
    }

    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        dialog?.dismiss()
        when (messageBoxAction.actionId) {
            // Retry actions: every second attempt resets the flow, otherwise scanning starts again
            "7000005",
            "7000003" -> {
                // With attemptCount 2, 2 rem 2 is 0, so the state resets to INITIAL; with
                // attemptCount 3 the remainder is 1 and scanning starts again.
                if (viewModel.attemptCount.rem(2) == 0) viewModel.updateState(NfcState.INITIAL) else startScanning()
            }

            else -> super.onActionSelected(dialog, messageBoxAction)
        }
    }

    override fun showMessageBoxes(messageBoxes: List<MessageBox>) {
        super.showMessageBoxes(messageBoxes)
        // Any running job is cancelled once boxes are on screen, so a pending scan does not
        // continue behind them.
        cancelJob()
    }

    private fun showNfcFragment() {
        // The child fragment is built with the parent's fragment factory and this fragment as its
        // contract; replace keeps at most one fragment in nfc_container even when called from both
        // onViewCreated and onResume.
        val fragment = nfcManager.createNfcFragment(parentFragmentManager.fragmentFactory, this)
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                GFComponentsR.anim.fade_in,
                GFComponentsR.anim.fade_out,
            )
            .replace(R.id.nfc_container, fragment)
            .commit()
    }
}
