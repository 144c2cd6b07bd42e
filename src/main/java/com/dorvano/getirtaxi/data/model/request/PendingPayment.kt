/*
 * Holds two mutable, non-null strings: a payment channel and type.
 */
package com.dorvano.getirtaxi.data.model.request

data class PendingPayment(
    var channel: String,
    var type: String,
)
