/*
 * Holds a nullable SealNfcState plus optional subtitle and message; @Stable lets Compose skip
 * recomposition when unchanged.
 */
package com.dorvano.finance.gflogin.domain.model.confirmation.sealnfc

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class SealNfcCheckIvnModel(
    val state: SealNfcState?,
    val subTitle: TextWrapper?,
    val message: TextWrapper?,
)
