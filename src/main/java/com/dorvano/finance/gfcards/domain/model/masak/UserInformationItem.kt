/*
 * Parcelable selectable option with an id, an optional name and an edit flag, where only
 * isSelected can change.
 */
package com.dorvano.finance.gfcards.domain.model.masak

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class UserInformationItem(
    val id: String,
    val name: String? = null,
    val isEditable: Boolean? = null,
    var isSelected: Boolean = false,
) : Parcelable {

  /**
   * Nested enum naming four option categories.
   */
  enum class Type {
    TRANSACTION_COUNT,
    ACCOUNT_OPEN_REASON,
    MONTHLY_VOLUME,
    INCOME_SOURCE
  }
}
