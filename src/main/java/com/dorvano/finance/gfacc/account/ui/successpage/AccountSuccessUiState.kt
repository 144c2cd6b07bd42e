package com.dorvano.finance.gfacc.account.ui.successpage

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.finance.gfcore.extensions.empty

/**
 * Compose state of the success page. isLoading doubles as the account name edit mode, and
 * textFieldValue holds the name typed in the edit area.
 */
@Stable
class AccountSuccessUiState {
    var isLoading by mutableStateOf(false)
    var textFieldValue by mutableStateOf(TextFieldValue(String.empty()))
    var errorMessage by mutableStateOf<String?>(null)
}
