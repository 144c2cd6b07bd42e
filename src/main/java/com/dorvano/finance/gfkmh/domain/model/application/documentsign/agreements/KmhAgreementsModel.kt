/*
 * Carries an optional document seal id, marked Stable for Compose.
 */
package com.dorvano.finance.gfkmh.domain.model.application.documentsign.agreements

import androidx.compose.runtime.Stable

@Stable
data class KmhAgreementsModel(
    val documentSealId: String? = null
)
