/*
 * Gson-mapped payment section with header title, info box, amount field list and initial expanded
 * flag, all nullable.
 */
package com.dorvano.core.feature.ordersuccess.model.business

import com.google.gson.annotations.SerializedName

data class PaymentSummary(
    @SerializedName("isExpanded") val isExpanded: Boolean? = null,
    @SerializedName("headerTitle") val headerTitle: String? = null,
    @SerializedName("infoBox") val infoBox: InfoBox? = null,
    @SerializedName("amountFields") val amountFields: List<AmountField>? = null,
)
