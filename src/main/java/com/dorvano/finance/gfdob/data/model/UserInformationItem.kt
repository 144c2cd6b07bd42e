/*
 * A parcelable selectable option keyed by an integer id, with an optional name and a selection
 * flag defaulting to false.
 */
package com.dorvano.finance.gfdob.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInformationItem(
    val id: Int,
    val name: String? = null,
    val isSelected: Boolean = false
) : Parcelable {
    /**
     * Nested enum naming kinds of option lists; an item holds no Type value itself.
     */
    enum class Type {
        PROFESSION,
        WORKING_STATUS,
        TRANSACTION_COUNT,
        OPEN_ACCOUNT_PURPOSE,
        UNIVERSITY,
        GRADE
    }
}
