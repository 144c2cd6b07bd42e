/*
 * Carries one optional document seal identifier, which is null unless supplied.
 */
package com.dorvano.finance.gfkmh.domain.model.application.kvkk

import androidx.compose.runtime.Stable

@Stable
data class KmhKvkkModel(
    val documentSealId: String? = null
)
