/*
 * Holds the navigation arguments and the code-generation request for the send-code step of email
 * verification. The arguments are parsed once from the SavedStateHandle when the view model is
 * built and are read back through simple getters. onSendCodeClick passes the email UUID to the
 * generate-code use case, which writes its results into a private state flow that starts as
 * GFUIState.EMPTY.
 */
package com.dorvano.finance.gflogin.ui.security.emailverification.sendcode

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcommon.common.data.MailAddressInfoEnumType
import com.dorvano.finance.gflogin.domain.model.confirmation.EmailVerificationGenerateCodeModel
import com.dorvano.finance.gflogin.domain.usecase.confirmation.mail.EmailVerificationGenerateCodeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class EmailVerificationSendCodeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle, private val emailVerificationGenerateCodeUseCase: EmailVerificationGenerateCodeUseCase
) : GFBaseViewModel() {

    private val args = EmailVerificationSendCodeFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val uiState = MutableStateFlow<GFUIState<EmailVerificationGenerateCodeModel>>(GFUIState.EMPTY)

    /**
     * Exposing this as a read-only StateFlow means only the use case run started inside this view
     * model can change the state that observers see.
     */
    val uiStateFlow: StateFlow<GFUIState<EmailVerificationGenerateCodeModel>> get() = uiState

    fun onSendCodeClick() {
        emailVerificationGenerateCodeUseCase.run(params = EmailVerificationGenerateCodeUseCase.Params(getEmailUuid()), state = uiState)
    }

    fun getMailAddress(): String? = args.mailAddress

    fun getEmailUuid(): String? = args.emailUuid

    fun getInfoType(): MailAddressInfoEnumType = MailAddressInfoEnumType.fromValue(args.infoType)
}
