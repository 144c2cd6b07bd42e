/*
 * Card form input state; both expiry positions default to -1, below any valid list index.
 */
package com.dorvano.core.feature.masterpass.v2.model

data class CardRegisterUiState (
    val cardName: String? = null,
    val expMonthPosition:Int = -1,
    val expYearPosition:Int = -1,
    val isTermsChecked:Boolean = false,
)
