/*
 * Holds the add-email form state: the typed address, the save-as-contact flag and the submit
 * result, each exposed read-only as a StateFlow. The flag's starting value comes from navigation
 * arguments read once from the SavedStateHandle. The screen then changes the address and flag
 * through the setters, and submit sends their current values to the add-email use case through the
 * base class run, with mutableUiState passed in to receive the result.
 */
package com.dorvano.finance.gflogin.ui.security.emailverification.addemail

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcommon.common.data.MailAddressInfoEnumType
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gflogin.domain.model.confirmation.AddEmailAddressModel
import com.dorvano.finance.gflogin.domain.usecase.confirmation.mail.AddEmailAddressUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AddEMailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val addEmailAddressUseCase: AddEmailAddressUseCase
) : GFBaseViewModel() {

    /**
     * Read once at construction, so the arguments stay fixed for this ViewModel's life; a stored
     * null for saveAsContact throws here.
     */
    private val args = AddEMailFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val mutableUiState: MutableStateFlow<GFUIState<AddEmailAddressModel>> = MutableStateFlow(GFUIState.EMPTY)
    val uiState: StateFlow<GFUIState<AddEmailAddressModel>> = mutableUiState.asStateFlow()

    private val mutableMailAddress: MutableStateFlow<String> = MutableStateFlow(String.emptyString())
    val mailAddress: StateFlow<String> = mutableMailAddress.asStateFlow()

    private val mutableSaveAsContact: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val saveAsContact: StateFlow<Boolean> = mutableSaveAsContact.asStateFlow()

    init {
        // Saving as contact starts enabled when the args ask for it or the info type implies it.
        mutableSaveAsContact.value = isSaveAsContact() || (getMailAddressInfoType() == MailAddressInfoEnumType.NEW_EMAIL_WITH_SAVE_CONTACT)
    }

    @JvmName("isSaveAsContact")
    private fun isSaveAsContact(): Boolean {
        return args.saveAsContact
    }

    @JvmName("getMailAddressInfoType")
    private fun getMailAddressInfoType(): MailAddressInfoEnumType {
        // A null infoType is looked up as the NEW_EMAIL value, so only an explicit infoType
        // argument can make the init block pick NEW_EMAIL_WITH_SAVE_CONTACT.
        return MailAddressInfoEnumType.fromValue(args.infoType ?: MailAddressInfoEnumType.NEW_EMAIL.value)
    }

    @JvmName("setSaveAsContact")
    fun setSaveAsContact(saveAsContact: Boolean) {
        this.mutableSaveAsContact.value = saveAsContact
    }

    @JvmName("setMailAddress")
    fun setMailAddress(mailAddress: String) {
        this.mutableMailAddress.value = mailAddress
    }

    fun submit() {
        // Sends whatever the two flows hold at call time; the address is not checked here, so an
        // empty string is passed on as it is.
        this.run(
            this.addEmailAddressUseCase,
            AddEmailAddressUseCase.Params(
                this.mutableSaveAsContact.value,
                this.mutableMailAddress.value
            ),
            this.mutableUiState
        )
    }

}
