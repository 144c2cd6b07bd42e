/*
 * A Hilt view model that loads the contact form's options when it is created and later sends the
 * user's complaint. loadFormData pushes the get use case's state into formState and, on success,
 * stores the model in the shared ContactUsFormUIState. The channel, complaint-type and message
 * handlers write their values into that same uiState, and each ends by recomputing canSubmit.
 * submitForm reads the current selections and message from uiState and sends the result into
 * submitState, so it uses whatever the handlers last stored.
 */
package com.dorvano.finance.gfdashboard.ui.profile.contactus.contactusform

import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfdashboard.domain.model.profile.contactus.ContactUsSuccessModel
import com.dorvano.finance.gfdashboard.domain.model.profile.contactus.KeyValueModel
import com.dorvano.finance.gfdashboard.domain.model.profile.contactus.ProfileContactUsFormViewData
import com.dorvano.finance.gfdashboard.domain.usecase.profile.contactus.GetContactUsFormUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.profile.contactus.SendContactUsFormUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

@HiltViewModel
class ContactUsFormViewModel @Inject constructor(
    val textManager: GFTextManager,
    val getContactUsFormUseCase: GetContactUsFormUseCase,
    val sendContactUsFormUseCase: SendContactUsFormUseCase
) : GFBaseViewModel() {

    /**
     * Only this class writes the form-loading state; the UI observes it read-only through
     * formState, starting from GFUIState.EMPTY.
     */
    private val mutableFormState =
        MutableStateFlow<GFUIState<ProfileContactUsFormViewData>>(GFUIState.EMPTY)
    val formState: StateFlow<GFUIState<ProfileContactUsFormViewData>> = mutableFormState.asStateFlow()

    /**
     * Each submitForm call routes its outcome into this flow.
     */
    private val mutableSubmitState =
        MutableStateFlow<GFUIState<ContactUsSuccessModel>>(GFUIState.EMPTY)
    val submitState: StateFlow<GFUIState<ContactUsSuccessModel>> = mutableSubmitState.asStateFlow()

    val uiState = ContactUsFormUIState()

    /**
     * Loading starts once at construction, so the UI never has to trigger the first fetch.
     */
    init {
        loadFormData()
    }

    fun submitForm() {
        // Submission sends the resolved valueAlias, while updateSubmitEnabled checks keyAlias.
        // With no selection, complaintType is null.
        val complaintType = uiState.selectedComplaintType?.value?.asString(textManager)
        val message = uiState.message.text
        val commChannel = uiState.selectedCommChannel?.value?.asString(textManager)
        // A single entry, or empty when no channel is selected.
        val communicationChannels = listOfNotNull(commChannel)
        val params = SendContactUsFormUseCase.Params(
            complaintType = complaintType,
            complaintDescription = message,
            respondChannel = communicationChannels
        )
        run(sendContactUsFormUseCase, params, mutableSubmitState)
    }

    fun selectCommChannel(commChannel: KeyValueModel) {
        // Before the form has loaded, formViewData is null and stays null here; only
        // selectedCommChannel records the choice.
        uiState.formViewData =
            uiState.formViewData?.copy(commChannelList = uiState.formViewData?.commChannelList?.copy(selectedItem = commChannel))
        uiState.selectedCommChannel = commChannel
        uiState.commChannelSelected = true
        updateSubmitEnabled()
    }

    fun selectComplaintType(complaintType: KeyValueModel) {
        // As with channels, the list's selectedItem is updated only once formViewData exists.
        uiState.formViewData =
            uiState.formViewData?.copy(complaintTypeList = uiState.formViewData?.complaintTypeList?.copy(selectedItem = complaintType))
        uiState.selectedComplaintType = complaintType
        updateSubmitEnabled()
    }

    private fun setFormData(model: ProfileContactUsFormViewData) {
        this.uiState.formViewData = model
    }

    fun onMessageChanged(value: String, isValid: Boolean) {
        // The caller's validity flag is stored as given, even when the text is then cut.
        uiState.messageValid = isValid
        // Messages are cut to at most 250 characters.
        if (value.length <= 250) {
            uiState.message = TextFieldValue(value)
        } else {
            // For example, a 300-character input keeps its first 250 characters.
            uiState.message = TextFieldValue(value).copy(text = value.take(250))
        }
        updateSubmitEnabled()
    }

    fun updateSubmitEnabled() {
        val complaintType = uiState.selectedComplaintType?.key?.asString(textManager)
        val commChannel = uiState.selectedCommChannel?.key?.asString(textManager)
        // Submit is enabled only when both selected keys resolve to non-empty text, the chosen
        // channel has no message box in the detail list, and the message was reported valid; a
        // channel that has a message box entry keeps canSubmit false.
        uiState.canSubmit = complaintType.isNullOrEmpty().not()
                && commChannel.isNullOrEmpty().not()
                && findChannelMessageBox(uiState.selectedCommChannel) == null
                && uiState.messageValid
    }

    /**
     * Compares keys; returns null when no form is loaded, no entry matches, or the match has no
     * message box.
     */
    fun findChannelMessageBox(selectedChannel: KeyValueModel?): MessageBox? =
        uiState.formViewData?.commChannelDetailList?.firstOrNull { it.key == selectedChannel?.key }?.messagebox

    private fun loadFormData() {
        // onSuccess copies the model into uiState, which the selection handlers then modify.
        run(getContactUsFormUseCase, Unit, mutableFormState, onSuccess = { model -> setFormData(model) })
    }
}
