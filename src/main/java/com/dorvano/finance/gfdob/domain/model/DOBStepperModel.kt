/*
 * Carries step numbers for the account and card applications, plus optional title and description
 * text.
 */
package com.dorvano.finance.gfdob.domain.model

data class DOBStepperModel(
    val accountApplicationStep: Int,
    val creditCardApplicationStep: Int,
    val title: String? = null,
    val description: String? = null
)
