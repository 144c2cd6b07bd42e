/*
 * Wraps a single nullable flow token, marked @Stable for Compose.
 */
package com.dorvano.finance.gflogin.domain.model.confirmation.sealnfc

import androidx.compose.runtime.Stable

@Stable
data class SealNfcCreateAuthModel(
    val flowToken: String?,
)
