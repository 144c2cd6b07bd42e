/*
 * Carries a nullable transaction ID with optional subtitle and message text, marked @Stable for
 * Compose.
 */
package com.dorvano.finance.gflogin.domain.model.confirmation.sealnfc

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class SealNfcIvnStartModel(
    val transactionId: String?,
    val subTitle: TextWrapper?,
    val message: TextWrapper?,
)
