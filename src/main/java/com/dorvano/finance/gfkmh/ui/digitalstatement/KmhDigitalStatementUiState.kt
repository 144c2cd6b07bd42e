/*
 * Holds the screen's editable choices, the selected email and whether the toggle is open, in
 * Compose state holders. Reading them during composition means a change made through the setters
 * recomposes the readers.
 */
package com.dorvano.finance.gfkmh.ui.digitalstatement

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.dorvano.finance.gfkmh.domain.model.digitalstatement.DigitalStatementEmailModel

@Stable
class KmhDigitalStatementUiState {
  fun isToggleOpen(): Boolean = toggleOpen.value
  fun getSelectedEmail(): DigitalStatementEmailModel? = selectedEmail.value
  fun setToggleOpen(value: Boolean) {
    toggleOpen.value = value
  }
  fun setSelectedEmail(value: DigitalStatementEmailModel?) {
    selectedEmail.value = value
  }

  /**
   * The initial value is null, meaning no email is selected until the loaded model or the user
   * picks one.
   */
  private val selectedEmail: MutableState<DigitalStatementEmailModel?> =
      mutableStateOf<DigitalStatementEmailModel?>(null)
  /**
   * The toggle starts closed (false) until the loaded statement row supplies a value.
   */
  private val toggleOpen: MutableState<Boolean> = mutableStateOf(false)
}
