/*
 * Carries a QR code string and customer name, both defaulting to null.
 */
package com.dorvano.finance.gfacc.account.domain.model.qrsharing

import androidx.compose.runtime.Immutable

@Immutable
data class AccountQRCreationModel(
    val qrCode: String? = null,
    val customerName: String? = null,
)
