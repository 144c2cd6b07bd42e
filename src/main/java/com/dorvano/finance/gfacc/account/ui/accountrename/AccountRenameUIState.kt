/*
 * Holds the editable state of the account rename screen in Compose snapshot state, so composables
 * that read these properties recompose when a setter runs. Each public property is a plain getter
 * and setter over a private MutableState, and AccountRenameViewModel writes all four.
 */
package com.dorvano.finance.gfacc.account.ui.accountrename

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.dorvano.finance.gfacc.account.domain.model.threedot.AccountRenameInfoModel
import com.dorvano.finance.gfcore.extensions.emptyString

/**
 * Marked stable so Compose may rely on changes to these properties being reported through their
 * snapshot state.
 */
@Stable
class AccountRenameUIState {

    /**
     * Starts empty with the cursor at 0 until the loaded title replaces it.
     */
    private val textFieldValueState = mutableStateOf(TextFieldValue(String.emptyString, TextRange.Zero))
    var textFieldValue
        get() = textFieldValueState.value
        set(value) {
            textFieldValueState.value = value
        }

    private val nameState = mutableStateOf<String?>(null)
    var name
        get() = nameState.value
        set(value) {
            nameState.value = value
        }

    private val accountInfoState = mutableStateOf<AccountRenameInfoModel?>(null)
    var accountInfo
        get() = accountInfoState.value
        set(value) {
            accountInfoState.value = value
        }

    private val buttonEnabledState = mutableStateOf(false)
    var isButtonEnabled
        get() = buttonEnabledState.value
        set(value) {
            buttonEnabledState.value = value
        }

}
