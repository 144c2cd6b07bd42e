/*
 * Holds an optional document seal id, which defaults to null.
 */
package com.dorvano.finance.gfbnpl.domain.model.application.documentsign.agreements

import androidx.compose.runtime.Stable

@Stable
data class AgreementsModel(
    val documentSealId: String? = null
)
