/*
 * Holds the form state for an account-creation screen and submits it through a use case. The
 * screen pushes edits into three text fields, a checkbox flag and a validity flag through the
 * setters, and reads the fields back as Compose State. On submit, the current checkbox value and
 * the three field texts go into the use case params, and results are emitted on eventFlow. A
 * success stores the returned deeplink in imagesState and, when one is present, the customer token
 * in the session manager. initialize configures the header toolbar.
 */
package com.dorvano.finance.gfdob.presentation.account.create

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfdob.R
import com.dorvano.finance.gfdob.base.BaseDOBViewModel
import com.dorvano.finance.gfdob.domain.model.AccountCreateModel
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import com.dorvano.finance.gfdob.domain.usecase.GetirAccountCreateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AccountCreateViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getirAccountCreateUseCase: GetirAccountCreateUseCase,
    private val sessionManager: SessionManager
) : BaseDOBViewModel() {

    /**
     * Navigation arguments are read once from the saved state handle at construction, so
     * phoneNumberArg reflects what the fragment was opened with.
     */
    private val fragmentArgs: AccountCreateFragmentArgs =
        AccountCreateFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val phoneNumberArg: String?
        get() = fragmentArgs.customerPhoneNumber

    /**
     * Outcomes of submit are emitted here, and events is the read-only view for observers.
     */
    val eventFlow = MutableSharedFlow<GFUIState<AccountCreateModel>>()
    val events: SharedFlow<GFUIState<AccountCreateModel>>
        get() = eventFlow

    private val checkedState = MutableStateFlow(false)
    /**
     * Each field starts empty and is Compose mutable state, so the screen recomposes after every
     * setter call.
     */
    private val firstFieldState = mutableStateOf(TextFieldValue(String.emptyString()))

    private val secondFieldState = mutableStateOf(TextFieldValue(String.emptyString()))
    private val thirdFieldState = mutableStateOf(TextFieldValue(String.emptyString()))

    /**
     * Validity comes only from outside through setValid, and nothing in this class derives it from
     * the field contents.
     */
    private val validState = MutableStateFlow(false)
    val isValid: StateFlow<Boolean> = validState.asStateFlow()

    override fun initialize() {
        // The toolbar shows an empty title with a centered image, a close button and no back
        // button.
        headerState.value = DOBHeaderModel(
            toolbar = ToolbarState(
                title = String.emptyString().fromCharSequence(),
                colorToolbar = ToolbarColor.PURPLE,
                backVisible = false,
                closeVisible = true,
                centerImageWrapper = R.drawable.gf_dob_getir.toImageRes(),
            ),
        )
    }

    fun setThirdField(value: TextFieldValue) {
        thirdFieldState.value = value
    }

    fun setFirstField(value: TextFieldValue) {
        firstFieldState.value = value
    }

    fun setSecondField(value: TextFieldValue) {
        secondFieldState.value = value
    }

    fun getFirstFieldState(): State<TextFieldValue> {
        return firstFieldState
    }

    fun getSecondFieldState(): State<TextFieldValue> {
        return secondFieldState
    }

    fun getThirdFieldState(): State<TextFieldValue> {
        return thirdFieldState
    }

    fun setChecked(isChecked: Boolean) {
        checkedState.value = isChecked
    }


    fun setValid(isValid: Boolean) {
        validState.value = isValid
    }

    /**
     * Values are captured at the moment submit runs, so later edits are not sent. The params take
     * the checked flag first, then the first, second and third field texts. On success a null
     * token leaves the existing session token untouched.
     */
    fun submit() {
        run(
            getirAccountCreateUseCase, GetirAccountCreateUseCase.Params(
                checkedState.value,
                firstFieldState.value.text,
                secondFieldState.value.text,
                thirdFieldState.value.text,
            ),
            eventFlow,
            onSuccess = {
                imagesState.value = it.deeplink
                it.getirCustomerToken?.let { token -> sessionManager.token = token }
            }
        )
    }
}
