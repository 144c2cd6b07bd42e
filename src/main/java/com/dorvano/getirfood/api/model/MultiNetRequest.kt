/*
 * Parcelable request data: a wallet token, a masked card number and an optional client reference.
 */
package com.dorvano.getirfood.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultiNetRequest(
    val walletToken: String,
    val maskedCardNo: String,
    val clientReferenceNo: String?
) : Parcelable
