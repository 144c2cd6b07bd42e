/*
 * Parcelable option group with a title, a searchable flag, an option type string, and the current
 * selection held both by id and as an item.
 */
package com.dorvano.finance.gfcards.domain.model.masak

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class UserInformations(
    var userInformationItems: List<UserInformationItem>? = null,
    val informationTitle: String? = null,
    val informationIsSearchable: Boolean = false,
    val selectedInformationId: String? = null,
    val optionType: String? = null,
    val selectedOption: UserInformationItem? = null
) : Parcelable
