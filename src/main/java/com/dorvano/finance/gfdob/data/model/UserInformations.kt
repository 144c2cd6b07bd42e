/*
 * Parcelable group of options with a title, a searchable flag, and selected ids stored apart from
 * each item's isSelected flag.
 */
package com.dorvano.finance.gfdob.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInformations(
    val userInformationItems: List<UserInformationItem>? = null,
    val informationTitle: String? = null,
    val informationIsSearchable: Boolean = false,
    val selectedInformationId: List<Int> = listOf()
) : Parcelable
