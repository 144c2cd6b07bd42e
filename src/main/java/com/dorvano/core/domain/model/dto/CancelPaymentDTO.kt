/*
 * Reports whether a payment was canceled as one non-null, read-only flag.
 */
package com.dorvano.core.domain.model.dto

data class CancelPaymentDTO(
        val isPaymentCanceled: Boolean
)
