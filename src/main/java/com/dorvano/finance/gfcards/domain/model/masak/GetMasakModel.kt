/*
 * Parcelable result pairing a nullable request id with an optional label and a list of information
 * groups.
 */
package com.dorvano.finance.gfcards.domain.model.masak

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class GetMasakModel(
    val requestId: String?,
    val infoLabel: String? = null,
    val userInformations: List<UserInformations> = emptyList()
) : Parcelable
