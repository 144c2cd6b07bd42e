/*
 * Payment method data in which only type is var, so only it can be reassigned.
 */
package com.dorvano.core.feature.trackorderdetail.mapper

data class PaymentMethodUIData(
    @JvmField
    var type:Int?,
    @JvmField
    val card: CardUIData?,
    @JvmField
    val isExpanded: Boolean?,
    @JvmField
    val title: String?,
)
