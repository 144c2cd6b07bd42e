/*
 * Pairs a step string with optional initial or scoring data. Both default to null, so a value can
 * be built from the step alone.
 */
package com.dorvano.finance.gfcards.domain.model.creditCardApplicationInit

import com.dorvano.finance.gfcards.domain.model.creditCardApplicationScoring.ScoringModel

data class CreditCardApplicationInitData(
    val step: String?,
    val initialData: CCApplicationInitialData? = null,
    val scoringData: ScoringModel? = null,
)
