/*
 * Holds the five string fields cavv, eci, md, token and xid together.
 */
package com.dorvano.getirwater.network.model.checkout

data class PaymentParameters3D(
        val cavv: String,
        val eci: String,
        val md: String,
        val token: String,
        val xid: String,
)
