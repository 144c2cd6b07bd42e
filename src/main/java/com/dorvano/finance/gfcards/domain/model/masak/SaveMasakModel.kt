/*
 * Parcelable payload of a nullable request id and a nullable account list, with explicit Moshi
 * JSON keys.
 */
package com.dorvano.finance.gfcards.domain.model.masak

import com.dorvano.finance.gfcards.domain.model.account.AccountModel
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class SaveMasakModel(
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "accountList") val accountList: List<AccountModel>?
) : Parcelable
