/*
 * Keeps the state of a profile screen's email-address list and runs its load, delete and
 * make-default actions through use cases. Each action writes its progress into its own private
 * MutableStateFlow, which the UI sees only as a read-only StateFlow. A successful delete or
 * make-default calls loadEmailAddresses again, so the list state is refreshed from the use case.
 * changeCommunicationAddress only edits the cached list, and makeDefaultMail then sends whichever
 * address is marked, so the change must come before the send.
 */
package com.dorvano.finance.gfdashboard.ui.profile.email

import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfdashboard.domain.model.profile.email.DeleteEmailAddressModel
import com.dorvano.finance.gfdashboard.domain.model.profile.email.MakeDefaultEmailAddressModel
import com.dorvano.finance.gfdashboard.domain.model.profile.email.MyEmailAddressesViewData
import com.dorvano.finance.gfdashboard.domain.usecase.profile.email.DeleteEmailAddressUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.profile.email.MakeDefaultEmailAddressUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.profile.email.MyEmailAddressesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MyEmailAddressesViewModel @Inject constructor(
    private val sessionManager: SessionManager,
    private val myEmailAddressesUseCase: MyEmailAddressesUseCase,
    private val deleteEmailAddressUseCase: DeleteEmailAddressUseCase,
    private val makeDefaultEmailAddressUseCase: MakeDefaultEmailAddressUseCase
) : GFBaseViewModel() {

    /**
     * Starts as EMPTY. makeDefaultMail and changeCommunicationAddress do nothing until this holds
     * a Success.
     */
    private val mutableEmailAddressesState = MutableStateFlow<GFUIState<MyEmailAddressesViewData>>(GFUIState.EMPTY)
    val emailAddressesState: StateFlow<GFUIState<MyEmailAddressesViewData>> = mutableEmailAddressesState.asStateFlow()

    private val mutableDeleteEmailAddressState = MutableStateFlow<GFUIState<DeleteEmailAddressModel>>(GFUIState.EMPTY)
    val deleteEmailAddressState: StateFlow<GFUIState<DeleteEmailAddressModel>> = mutableDeleteEmailAddressState.asStateFlow()

    private val mutableMakeDefaultEmailAddressState = MutableStateFlow<GFUIState<MakeDefaultEmailAddressModel>>(GFUIState.EMPTY)
    val makeDefaultEmailAddressState: StateFlow<GFUIState<MakeDefaultEmailAddressModel>> = mutableMakeDefaultEmailAddressState.asStateFlow()

    /**
     * Stays false until the first successful load. After that it is set on each load from
     * saveAsContact, where null counts as false.
     */
    var hasDefaultAddress: Boolean = false
        private set

    private fun onDeleteEmailAddressSuccess(it: DeleteEmailAddressModel) {
        loadEmailAddresses()
    }

    private fun onEmailAddressesLoaded(it: MyEmailAddressesViewData) {
        // Holds the email of the first entry flagged as the communication address, or null when
        // none is flagged; this value is what the session update receives.
        val activePhone = it?.emails?.find { address -> address.communicationAddress == true }?.email
        sessionManager.updateUserModel(email = activePhone)
        hasDefaultAddress = it.saveAsContact.orFalse()
    }


    /**
     * Besides the list state the use case writes, a success result also updates the session user
     * model and hasDefaultAddress.
     */
    fun loadEmailAddresses() {
        myEmailAddressesUseCase.run(
            params = Unit,
            state = mutableEmailAddressesState,
            onSuccess = {
                onEmailAddressesLoaded(it)
            }
        )
    }

    fun makeDefaultMail() {
        viewModelScope.launch {
            // If the list is loading, failed or EMPTY, currentData is null and no request is sent.
            val currentData = (mutableEmailAddressesState.value as? GFUIState.Success<MyEmailAddressesViewData>)?.data
            // Uses the locally marked entry, so an earlier changeCommunicationAddress call decides
            // which uuid is sent.
            val communicationAddress = currentData?.emails?.firstOrNull { it?.communicationAddress == true }
            communicationAddress?.let {
                makeDefaultEmailAddressUseCase.run(
                    params = MakeDefaultEmailAddressUseCase.Params(emailUuid = it.emailUuid),
                    state = mutableMakeDefaultEmailAddressState,
                    onSuccess = { onMakeDefaultSuccess(it) }
                )
            }
        }
    }

    private fun onMakeDefaultSuccess(result: MakeDefaultEmailAddressModel) {
        loadEmailAddresses()
    }

    fun changeCommunicationAddress(emailUuid: String) {
        viewModelScope.launch {
            // Makes no request; the edit lasts until a later load replaces the list.
            val currentData = (mutableEmailAddressesState.value as? GFUIState.Success<MyEmailAddressesViewData>)?.data ?: return@launch
            val updatedEmails = currentData.emails?.toMutableList() ?: return@launch
            // Only the address with the given uuid stays marked as the communication address
            for (i in updatedEmails.indices) {
                val email = updatedEmails[i]
                // Example: with uuids a, b and c and emailUuid "b", only b is set to true. An
                // unknown uuid clears every flag, and makeDefaultMail would then send nothing.
                updatedEmails[i] = email.copy(
                    communicationAddress = email.emailUuid == emailUuid
                )
            }
            mutableEmailAddressesState.update {
                GFUIState.Success(
                    currentData.copy(emails = updatedEmails)
                )
            }
        }
    }

    /**
     * Delete progress goes to its own state, apart from the list, and a success reloads the list.
     */
    fun deleteEmailAddress(emailUuid: String) {
        deleteEmailAddressUseCase.run(
            params = DeleteEmailAddressUseCase.Params(emailUuid),
            state = mutableDeleteEmailAddressState,
            onSuccess = { onDeleteEmailAddressSuccess(it) }
        )
    }
}
