/*
 * Holds the screen's two pieces of user input in Compose MutableState: whether the statement
 * toggle is on, and which email is chosen. Composables that read them through the getters
 * recompose when a setter changes them, and both start as false and null.
 */
package com.dorvano.finance.gfbnpl.ui.digitalstatement

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.dorvano.finance.gfbnpl.domain.model.digitalstatement.BNPLDigitalStatementEmailModel

@androidx.compose.runtime.Stable
class BNPLDigitalStatementUiState() {
  private val isOpen: MutableState<Boolean> = mutableStateOf(false)

  private val selectedEmail: MutableState<BNPLDigitalStatementEmailModel?> = mutableStateOf(null)

  public fun getIsOpen(): Boolean = isOpen.value

  public fun setIsOpen(newValue: Boolean) {
    isOpen.value = newValue
  }

  public fun getSelectedEmail(): BNPLDigitalStatementEmailModel? = selectedEmail.value

  public fun setSelectedEmail(newValue: BNPLDigitalStatementEmailModel?) {
    selectedEmail.value = newValue
  }
}
