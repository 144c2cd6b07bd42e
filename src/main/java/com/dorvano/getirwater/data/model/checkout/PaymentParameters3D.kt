/*
 * Immutable holder grouping five string parameters of a 3D payment step.
 */
package com.dorvano.getirwater.data.model.checkout

data class PaymentParameters3D(
    val cavv: String,
    val eci: String,
    val md: String,
    val token: String,
    val xid: String
)
