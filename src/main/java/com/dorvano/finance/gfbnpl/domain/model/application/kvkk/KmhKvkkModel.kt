/*
 * Holds an optional document seal id, which stays null unless supplied.
 */
package com.dorvano.finance.gfbnpl.domain.model.application.kvkk

import androidx.compose.runtime.Stable

@Stable
data class KmhKvkkModel(val documentSealId: String? = null)
