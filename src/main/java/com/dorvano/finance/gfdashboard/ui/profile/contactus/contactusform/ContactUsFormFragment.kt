/*
 * Hosts the contact-us form as Compose content and reacts to two view-model state streams. The
 * screen composable reports a submit click through onClick, which asks the view model to submit
 * and then sends an analytics event with the chosen complaint type and channel as plain text. Once
 * the view exists, observers collects formState and submitState while the view lifecycle is
 * RESUMED, toggling progress, showing message boxes or handling errors. A successful submitState
 * that is not yet handled navigates to the success screen, passing its data along.
 */
package com.dorvano.finance.gfdashboard.ui.profile.contactus.contactusform

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.dispatchOnBackPressed
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsScreenEvents
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsTrackEvents
import com.dorvano.finance.gfdashboard.domain.model.profile.contactus.ContactUsSuccessModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class ContactUsFormFragment : Hilt_ContactUsFormFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the composable and both observers share one
     * instance.
     */
    val viewModel: ContactUsFormViewModel by viewModels()

    /**
     * Injected by Hilt; trackFormSubmit uses it to resolve wrapped texts into strings.
     */
    @Inject
    lateinit var textManager: GFTextManager

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        trackScreenView()
        ContactUsFormScreen(
            viewModel,
            onBackPressed = { dispatchOnBackPressed() },
            onClick = { complaintType, communicationChannel ->
                viewModel.submitForm()
                trackFormSubmit(complaintType, communicationChannel)
            },
            onShowMessageBox = { messageBox -> messageBox?.let { addMessageBox(it) } }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers start here because they bind to viewLifecycleOwner, which exists only once the
        // view has been created.
        observers()
    }

    private fun observers() {
        val formState = viewModel.formState
        val formLifecycleOwner = viewLifecycleOwner
        formLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below RESUMED and starts again on each resume.
            formLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                formState.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Loading -> {
                            // Progress visibility follows the loading state's showProgress flag.
                            setVisible(uiState.showProgress)
                            uiState.handled = true
                        }
                        is GFUIState.Success -> {
                            val messageBoxes = uiState.messageBoxes
                            setVisible(false)
                            messageBoxes?.let {
                                // If any box waits for a user action, the boxes go through
                                // showMessageBoxesThen, the state is marked handled and
                                // return@collect skips the rest of this branch.
                                if (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                    }
                                    uiState.handled = true
                                    return@collect
                                }
                                // An empty list also reaches here, because any returns false when
                                // there are no boxes.
                                showMessageBoxes(messageBoxes)
                            }
                            uiState.handled = true
                        }
                        is GFUIState.Error -> {
                            val data = uiState.error
                            val isHandled = uiState.isHandled
                            val messageBoxes = uiState.error.messageBoxes
                            // An error already handled is processed again only when it carries
                            // message boxes; with a null or empty list, nothing is done apart from
                            // marking it handled.
                            if (isHandled) {
                                if (!messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    data.handleError()
                                }
                            } else {
                                setVisible(false)
                                data.handleError()
                            }
                            uiState.handled = true
                        }
                        else -> {}
                    }
                }
            }
        }

        val submitState = viewModel.submitState
        val submitLifecycleOwner = viewLifecycleOwner
        submitLifecycleOwner.lifecycleScope.launch {
            submitLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Same lifecycle-bound collection as the form stream, applied to the submit
                // result.
                submitState.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Loading -> {
                            setVisible(uiState.showProgress)
                            uiState.handled = true
                        }
                        is GFUIState.Success -> {
                            val data = uiState.data
                            // isHandled is read before handled is set below, so both navigation
                            // checks use the value the state arrived with.
                            val isHandled = uiState.isHandled
                            val messageBoxes = uiState.messageBoxes
                            setVisible(false)
                            messageBoxes?.let {
                                if (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                                    // Navigation waits for the message boxes' callback and then
                                    // for a resumed lifecycle, still guarded by the isHandled
                                    // captured above.
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!isHandled) {
                                                // data is cast to ContactUsSuccessModel; any other
                                                // type throws ClassCastException here.
                                                safeNavigate(ContactUsFormFragmentDirections.actionToContactUsSuccessFragment(data as ContactUsSuccessModel))
                                            }
                                        }
                                    }
                                    uiState.handled = true
                                    return@collect
                                }
                            }
                            // Without waiting boxes, navigation happens first and any message
                            // boxes are shown afterwards.
                            if (!isHandled) {
                                safeNavigate(ContactUsFormFragmentDirections.actionToContactUsSuccessFragment(data as ContactUsSuccessModel))
                            }
                            messageBoxes?.let { showMessageBoxes(messageBoxes) }
                            uiState.handled = true
                        }
                        is GFUIState.Error -> {
                            val data = uiState.error
                            val isHandled = uiState.isHandled
                            val messageBoxes = uiState.error.messageBoxes
                            // Same error handling as the form stream.
                            if (isHandled) {
                                if (!messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    data.handleError()
                                }
                            } else {
                                setVisible(false)
                                data.handleError()
                            }
                            uiState.handled = true
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun trackScreenView() {
        send(DashboardAnalyticsScreenEvents.writeToUsScreen())
    }

    /**
     * Null texts become empty strings, so the event always receives two strings; with no channel
     * chosen, communicationChannelStr is "".
     */
    fun trackFormSubmit(complaintType: TextWrapper?, communicationChannel: TextWrapper?) {
        val complaintTypeStr = complaintType?.resolveText(textManager).orEmpty()
        val communicationChannelStr = communicationChannel?.resolveText(textManager).orEmpty()
        send(DashboardAnalyticsTrackEvents.writeToUsSendButtonClicked(complaintTypeStr, communicationChannelStr))
    }
}
