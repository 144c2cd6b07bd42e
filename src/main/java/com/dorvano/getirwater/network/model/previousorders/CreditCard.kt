/*
 * Holds one nullable cardNo string, referenced from Order's creditCard field.
 */
package com.dorvano.getirwater.network.model.previousorders

class CreditCard(
        val cardNo: String?
)
