/*
 * Parcelable pairing of a possibly null client record with its non-null GSM number.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import com.dorvano.profileapi.domain.models.ClientData
import kotlinx.parcelize.Parcelize

@Parcelize
data class FoodProfileGotProfileDataBO(
    val client: ClientData?,
    val gsmNumber: String
) : Parcelable
