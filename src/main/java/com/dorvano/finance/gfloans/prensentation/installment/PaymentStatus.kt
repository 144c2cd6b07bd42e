/*
 * Pairs each payment timing case with a fixed lowercase string value; OnTime carries "on_day".
 */
package com.dorvano.finance.gfloans.prensentation.installment

enum class PaymentStatus(val value: String) {
    Early("early"),
    Late("late"),
    OnTime("on_day")
}
