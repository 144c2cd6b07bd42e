/*
 * Reports whether a referral is valid, defaulting to invalid with no error message.
 */
package com.dorvano.finance.gfdob.domain.model

data class ValidateReferralModel(
    val isValid: Boolean = false,
    val errorMessage: String? = null
)
