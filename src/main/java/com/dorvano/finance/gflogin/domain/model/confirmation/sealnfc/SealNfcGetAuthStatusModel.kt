/*
 * State is nullable here, so null stays possible even though SealNfcState.fromValue never returns
 * null.
 */
package com.dorvano.finance.gflogin.domain.model.confirmation.sealnfc

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class SealNfcGetAuthStatusModel(
    val state: SealNfcState?,
    val subTitle: TextWrapper?,
    val message: TextWrapper?,
)
