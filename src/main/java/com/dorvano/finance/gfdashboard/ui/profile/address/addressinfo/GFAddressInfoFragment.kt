/*
 * Hosts the address-info Compose screen and turns the view model's state flows into UI feedback
 * and activity results. When content is created it starts one view-lifecycle collector per
 * view-model flow. Each collector hides or shows loading, displays messages or errors, then runs a
 * per-flow callback. Callbacks either open the district dialog or pack the produced address data
 * into an Intent and finish the host activity. The dialog writes the picked district back into the
 * view model's landmark and resets the enabled flag on dismiss.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addressinfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.dispatchOnBackPressed
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GFSaveAddressRequest
import com.dorvano.finance.gfcomponents.components.address.GFAddressItemViewData
import com.dorvano.finance.gfcore.extensions.launchCatching
import com.dorvano.finance.gfdashboard.ui.profile.address.dialog.AddressDistrictDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GFAddressInfoFragment : Hilt_GFAddressInfoFragment() {

    val viewModel: GFAddressInfoViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        // Collectors are started before the content lambda is returned, so they are in place when
        // the screen first resumes.
        observeUiState()
        return {
            AddressInfoScreen(Modifier.fillMaxSize(), viewModel) {
                dispatchOnBackPressed()
            }
        }
    }

    private fun observeUiState() = with(viewModel) {
        // These two flows only drive loading, message and error display; they have no success
        // callback.
        handleUIState(districtsFlow)
        handleUIState(saveResultFlow)
        // Only a true value opens the dialog; false or null, such as after the dismiss handler
        // resets it, does nothing.
        handleUIState(enabledFlow) { isOpen, _ ->
            if (isOpen == true) {
                showDistrictDialog()
            }
        }
        handleUIState(addressItemFlow) { data, _ ->
            data?.let(::finishWithAddedAddress)
        }
        handleUIState(saveRequestFlow) { request, _ ->
            request?.let(::finishWithAddRequest)
        }
        handleUIState(updateResultFlow) { result, _ ->
            result?.let(::finishWithUpdateResult)
        }
    }

    /**
     * Collects [flow] while the view is resumed, toggling the loading state and showing
     * messages and errors. When a message carries an action, [onSuccess] runs once the user acts on it.
     */
    private fun <T> handleUIState(
        flow: Flow<GFUIState<T>>,
        onSuccess: suspend (data: T?, silent: Boolean) -> Unit = { _, _ -> }
    ) {
        // The owner is captured once so launch and repeatOnLifecycle share the same view
        // lifecycle. Collection is cancelled when the view leaves RESUMED and restarted from
        // scratch on the next resume.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val data = state.data
                            val messages = state.messageBoxes
                            val silent = state.silent
                            setVisible(false)
                            if (messages != null) {
                                // If any message carries an action, the callback waits for the
                                // user and then runs in a new coroutine through launchCatching.
                                // Otherwise it runs at once, right after the messages are shown.
                                if (messages.any { it.hasAction() }) {
                                    showMessagesWithAction(messages) {
                                        viewLifecycleOwner.lifecycleScope.launchCatching {
                                            onSuccess(data, silent)
                                        }
                                    }
                                } else {
                                    showMessages(messages)
                                    onSuccess(data, silent)
                                }
                            } else {
                                onSuccess(data, silent)
                            }
                            // This runs right after dispatch, so with action messages the state is
                            // marked handled before the user has acted.
                            state.setHandled(true)
                        }

                        is GFUIState.Error -> {
                            // A silent error with null or empty messages leaves the loading
                            // indicator as it was.
                            if (state.silent) {
                                // Silent errors are shown only when they carry messages
                                if (!state.error.messages.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.setHandled(true)
                        }

                        is GFUIState.Loading -> {
                            setVisible(state.isLoading)
                            state.setHandled(true)
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * The result code tells the caller which kind of payload came back: RESULT_OK with
     * add_address_result here, 1001 with add_address_request, and 1003 with update_address_result.
     */
    fun finishWithAddedAddress(data: GFAddressItemViewData) {
        Intent().also {
            it.putExtra("add_address_result", data)
            requireActivity().setResult(Activity.RESULT_OK, it)
            requireActivity().finish()
        }
    }

    fun finishWithAddRequest(data: GFSaveAddressRequest) {
        Intent().also {
            it.putExtra("add_address_request", data)
            requireActivity().setResult(1001, it)
            requireActivity().finish()
        }
    }

    fun finishWithUpdateResult(data: GFSaveAddressRequest) {
        Intent().also {
            it.putExtra("update_address_result", data)
            requireActivity().setResult(1003, it)
            requireActivity().finish()
        }
    }

    /**
     * The dialog gets the view model's current district list, with the landmark text marked as
     * selected. Picking a district replaces the landmark text.
     */
    fun showDistrictDialog() {
        AddressDistrictDialog(
            activity = requireActivity(),
            districtData = viewModel.districts,
            districtSelected = viewModel.landmark.text,
            selected = { currentDistrict ->
                viewModel.updateLandmark(TextFieldValue(currentDistrict))
            },
            onDismiss = {
                viewModel.updateEnabled(value = false)
            }
        ).show()
    }
}
