/*
 * Identifies a document and whether its agreement is confirmed. Moshi maps the same-named JSON
 * keys, and Parcelize lets the value travel in a Bundle.
 */
package com.dorvano.finance.gfdob.domain.model

import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
@Stable
data class ApprovedDocument(
    @Json(name = "documentId")
    val documentId: String?,
    @Json(name = "documentType")
    val documentType: String?,
    @Json(name = "agreementConfirmed")
    val agreementConfirmed: Boolean = true,
) : Parcelable
