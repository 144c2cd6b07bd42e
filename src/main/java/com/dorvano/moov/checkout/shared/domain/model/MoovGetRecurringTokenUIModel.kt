/*
 * Carries the recurring token values that fetchRecurringToken emits after mapping a repository
 * response.
 */
package com.dorvano.moov.checkout.shared.domain.model

data class MoovGetRecurringTokenUIModel(
    val productId: String,
    val tokenMaxAmount: Int,
    val tokenExpireDate: String,
    val isInitiated: Boolean,

)
