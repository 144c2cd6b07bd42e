/*
 * Request body carrying the chosen installment count and its commission rate.
 */
package com.dorvano.local.order.model.request

data class SelectedInstallmentOptionRequestModel (
        val commissionRate: Double,
        val count: Int
)
