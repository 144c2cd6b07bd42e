package com.dorvano.core.feature.ordersuccess.customview.compose

/**
 * The price summary row kinds that PriceSummaryItemKt tells apart by AmountField.field. Only the total
 * row is named; its key is the one the taxi checkout's amount rows carry ("total_amount").
 */
enum class FieldType(val value: String) {
    TOTAL_AMOUNT("total_amount")
}
