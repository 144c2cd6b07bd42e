/*
 * Hosts the Compose screen for changing a statement date and reacts to three view model flows:
 * constants, confirmation and settings. Each flow is collected only while the view is resumed.
 * Each emitted state is Success, Error or Loading and drives setVisible, message boxes and error
 * handling. Every state is then marked handled, so a state that is delivered again after a resume
 * does not repeat one-time actions. A confirmation success opens a dialog, confirming it calls
 * submitSettings, and the resulting settings success navigates to the success page.
 */
package com.dorvano.finance.gfkmh.ui.statementdatechange

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationDialog
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfkmh.domain.analytics.KmhAnalyticScreenEvents
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KmhStatementDateChangeFragment : Hilt_KmhStatementDateChangeFragment() {

    companion object {}

    /**
     * A fragment-scoped view model, so the Compose screen, the dialog callback and the three
     * collectors all talk to the same instance.
     */
    private val viewModel: KmhStatementDateChangeViewModel by viewModels()

    /**
     * The screen gets the view model directly and uses safeNavigateUp as its back action.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit =
        {
            KmhStatementDateChangeScreen(viewModel, this::safeNavigateUp)
        }

    /**
     * requireContext throws if the fragment is not attached, so this is only called from
     * collectors tied to the view lifecycle. Confirming the dialog is routed to onConfirmDialog.
     */
    protected fun createConfirmationDialog(confirmationViewData: GFAccountConfirmationViewData): GFAccountConfirmationDialog {
        return GFAccountConfirmationDialog(
            context = requireContext(),
            gfAccountConfirmationViewData = confirmationViewData,
            onConfirmClickedListener = ::onConfirmDialog
        )
    }

    /**
     * The dialog is dismissed before the settings request starts, so it does not stay open while
     * settingsFlow emits Loading and then its result.
     */
    private fun onConfirmDialog( gfAccountConfirmationDialog: GFAccountConfirmationDialog, textUrl: String){
        gfAccountConfirmationDialog.dismiss()
        viewModel.submitSettings()
    }

    /**
     * Runs once per view creation. Each collector is bound to viewLifecycleOwner, so it is
     * cancelled when the view is destroyed rather than when the fragment is.
     */
    private  fun observer(){
        val constantsFlow = viewModel.constantsFlow
        val constantsOwner = viewLifecycleOwner
        constantsOwner.lifecycleScope.launch {
            // Collection stops on pause and restarts on resume. If the flow hands its latest state
            // to the new collector, that same object arrives again, which is why every branch
            // checks or sets isHandled.
            constantsOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                constantsFlow.collect {
                    (it as? GFUIState.Success<*>)?.let { successUIState ->
                        setVisible(false)
                        // When there are no message boxes, the elvis branch only marks the state
                        // handled.
                        successUIState.messageBoxes?.let { messageBoxes: List<MessageBox> ->
                            if (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                }
                                // The state is marked handled right away, not in the callback.
                                // return@let leaves the inner messageBoxes lambda with Unit, which
                                // is non-null, so the elvis run block does not also execute.
                                successUIState.isHandled = true
                                return@let
                            }
                            showMessageBoxes(messageBoxes)
                            successUIState.isHandled = true
                        } ?: kotlin.run {
                            successUIState.isHandled = true
                        }
                    }

                    (it as? GFUIState.Error)?.let { errorUIState ->
                        if (errorUIState.isHandled) {
                            val messageBoxes = errorUIState.error.messageBoxes
                            if (messageBoxes.isNullOrEmpty().not()) {
                                setVisible(false)
                                handleError(errorUIState.error)
                            }
                        } else {
                            setVisible(false)
                            handleError(errorUIState.error)
                        }
                        errorUIState.isHandled = true
                    }
                    (it as? GFUIState.Loading)?.let { loadingUIState ->
                        setVisible(loadingUIState.showProgress)
                        loadingUIState.isHandled = true
                    }
                }
            }
        }

        val confirmationFlow = viewModel.confirmationFlow
        val confirmationOwner = viewLifecycleOwner
        confirmationOwner.lifecycleScope.launch {
            confirmationOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                confirmationFlow.collect {
                    (it as? GFUIState.Success<*>)?.let { successUIState ->
                        val response = successUIState.data
                        val isHandled = successUIState.isHandled
                        setVisible(false)
                        successUIState.messageBoxes?.let { messageBoxes: List<MessageBox> ->
                            if (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                                showMessageBoxesThen(messageBoxes) {
                                    // With a wait-for-action box, the analytics event and the
                                    // dialog wait until the message boxes have been dealt with.
                                    // They are skipped if this state had already been handled
                                    // before this delivery.
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (!isHandled) {
                                            KmhAnalyticScreenEvents.confirmDrawerScreen("statement_date_change")
                                                .send()
                                            createConfirmationDialog(response).show()
                                        }
                                    }
                                }
                                successUIState.isHandled = true
                                return@let
                            }
                            // Without a wait-for-action box, the dialog is opened first and the
                            // message boxes are shown right after it, both in the same pass.
                            if (!isHandled) {
                                KmhAnalyticScreenEvents.confirmDrawerScreen("statement_date_change")
                                    .send()
                                createConfirmationDialog(response).show()
                            }
                            showMessageBoxes(messageBoxes)
                            successUIState.isHandled = true
                        } ?: kotlin.run {
                            // A success with no message boxes opens the dialog only on its first
                            // delivery.
                            if (!isHandled) {
                                KmhAnalyticScreenEvents.confirmDrawerScreen("statement_date_change")
                                    .send()
                                createConfirmationDialog(response).show()
                            }
                            successUIState.isHandled = true
                        }
                    }

                    (it as? GFUIState.Error)?.let { errorUIState ->
                        if (errorUIState.isHandled) {
                            val messageBoxes = errorUIState.error.messageBoxes
                            if (messageBoxes.isNullOrEmpty().not()) {
                                setVisible(false)
                                handleError(errorUIState.error)
                            }
                        } else {
                            setVisible(false)
                            handleError(errorUIState.error)
                        }
                        // Error handling matches the constants flow, so a failed confirmation
                        // request never opens the dialog.
                        errorUIState.isHandled = true
                    }
                    (it as? GFUIState.Loading)?.let { loadingUIState ->
                        setVisible(loadingUIState.showProgress)
                        loadingUIState.isHandled = true
                    }
                }
            }
        }

        val settingsFlow = viewModel.settingsFlow
        val settingsOwner = viewLifecycleOwner
        settingsOwner.lifecycleScope.launch {
            settingsOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                settingsFlow.collect {

                    (it as? GFUIState.Success<*>)?.let { successUIState ->
                        val response = successUIState.data
                        // Captured early for the same reason as in the confirmation flow: the
                        // deferred navigation must see the value from before this delivery.
                        val isHandled = successUIState.isHandled
                        setVisible(false)
                        successUIState.messageBoxes?.let { messageBoxes: List<MessageBox> ->
                            if (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (!isHandled) {
                                            // The response becomes the argument for the success
                                            // page. This navigation only happens after the message
                                            // boxes have been dealt with.
                                            safeNavigate(
                                                KmhStatementDateChangeFragmentDirections.actionToSuccessPage(
                                                    response
                                                )
                                            )
                                        }
                                    }
                                }
                                successUIState.isHandled = true
                                return@let
                            }
                            if (!isHandled) {
                                // Navigation runs before showMessageBoxes, so these boxes are
                                // shown while the success page is being opened.
                                safeNavigate(
                                    KmhStatementDateChangeFragmentDirections.actionToSuccessPage(
                                        response
                                    )
                                )
                            }
                            showMessageBoxes(messageBoxes)
                            successUIState.isHandled = true
                        } ?: kotlin.run {
                            if (!isHandled) {
                                // A settings success with no message boxes navigates once. A
                                // re-delivered state only gets marked handled again.
                                safeNavigate(KmhStatementDateChangeFragmentDirections.actionToSuccessPage(response))
                            }
                            successUIState.isHandled = true
                        }
                    }

                    (it as? GFUIState.Error)?.let { errorUIState ->
                        if (errorUIState.isHandled) {
                            val messageBoxes = errorUIState.error.messageBoxes
                            if (messageBoxes.isNullOrEmpty().not()) {
                                setVisible(false)
                                handleError(errorUIState.error)
                            }
                        } else {
                            setVisible(false)
                            handleError(errorUIState.error)
                        }
                        // A failed submission keeps the user on this screen and shows the error
                        // instead of navigating.
                        errorUIState.isHandled = true
                    }
                    (it as? GFUIState.Loading)?.let { loadingUIState ->
                        setVisible(loadingUIState.showProgress)
                        loadingUIState.isHandled = true
                    }
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // observer runs after super.onViewCreated, once viewLifecycleOwner exists for this view.
        // Each recreated view therefore gets fresh collectors.
        super.onViewCreated(view, savedInstanceState)
        observer()
    }

}
