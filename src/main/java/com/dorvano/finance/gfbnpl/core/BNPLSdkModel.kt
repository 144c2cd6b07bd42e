/*
 * Holds the mapped domain result of a BNPL SDK call. Parcelable lets it travel in a Bundle, and
 * @Immutable promises Compose that instances never change.
 */
package com.dorvano.finance.gfbnpl.core

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfbnpl.domain.model.application.preapproval.BNPLBriefAndCommunicationModel
import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
data class BNPLSdkModel(
    val transactionId: String?,
    val paymentModel: BNPLPaymentModel?,
    val briefModel: BNPLBriefAndCommunicationModel?,
    val errorModel: BNPLErrorModel?,
) : Parcelable
