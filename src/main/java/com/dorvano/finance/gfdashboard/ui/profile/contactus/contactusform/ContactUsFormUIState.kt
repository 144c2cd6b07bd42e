/*
 * Holds the contact-us form's on-screen values, each backed by a Compose MutableState, so
 * composables that read a property recompose when it is written. The view model in
 * ContactUsFormViewModel writes these properties as the user picks options or types. It then
 * recomputes canSubmit from them. Every property starts empty: null selections, an empty message
 * and false flags.
 */
package com.dorvano.finance.gfdashboard.ui.profile.contactus.contactusform

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfdashboard.domain.model.profile.contactus.KeyValueModel
import com.dorvano.finance.gfdashboard.domain.model.profile.contactus.ProfileContactUsFormViewData

@Stable
class ContactUsFormUIState {
    private val formViewDataState: MutableState<ProfileContactUsFormViewData?> = mutableStateOf(null)
    private val selectedComplaintTypeState: MutableState<KeyValueModel?> = mutableStateOf(null)
    /**
     * Starts as an empty TextFieldValue, and onMessageChanged replaces it with text of at most 250
     * characters.
     */
    private val messageState: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(String.empty))
    private val selectedCommChannelState: MutableState<KeyValueModel?> = mutableStateOf(null)
    /**
     * selectCommChannel sets this to true and nothing shown resets it.
     */
    private val commChannelSelectedState: MutableState<Boolean> = mutableStateOf(false)
    private val messageValidState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Derived and written only by updateSubmitEnabled, so setting it directly is overwritten on
     * the next selection or message change.
     */
    private val canSubmitState: MutableState<Boolean> = mutableStateOf(false)

    var formViewData: ProfileContactUsFormViewData?
        get() = formViewDataState.value
        set(value) { formViewDataState.value = value }

    var message: TextFieldValue
        get() = messageState.value
        set(value) { messageState.value = value }

    var selectedComplaintType: KeyValueModel?
        get() = selectedComplaintTypeState.value
        set(value) { selectedComplaintTypeState.value = value }

    var selectedCommChannel: KeyValueModel?
        get() = selectedCommChannelState.value
        set(value) { selectedCommChannelState.value = value }

    var commChannelSelected: Boolean
        get() = commChannelSelectedState.value
        set(value) { commChannelSelectedState.value = value }

    var messageValid: Boolean
        get() = messageValidState.value
        set(value) { messageValidState.value = value }

    var canSubmit: Boolean
        get() = canSubmitState.value
        set(value) { canSubmitState.value = value }
}
