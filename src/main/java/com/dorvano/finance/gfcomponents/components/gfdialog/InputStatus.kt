/*
 * Lists the dialog states. Only INVALID carries data, an optional error message.
 */
package com.dorvano.finance.gfcomponents.components.gfdialog

sealed class InputStatus {
  data object VALID : InputStatus()
  data object APPLIED : InputStatus()
  data class INVALID(val errorMessage: String? = null) : InputStatus()
  data object CHECKING : InputStatus()
  data object NONE : InputStatus()
}
