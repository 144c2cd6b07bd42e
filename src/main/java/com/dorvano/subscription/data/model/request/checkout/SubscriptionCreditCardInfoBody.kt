/*
 * Holds the details of one card in nullable, mutable fields: isMasterPass is the only Boolean, and
 * every other field is a string.
 */
package com.dorvano.subscription.data.model.request.checkout

data class SubscriptionCreditCardInfoBody(
    var bankIca : String?,

    var cardId : String?,

    var cardName : String?,

    var cardNo : String?,

    var cardStatus : String?,

    var eftCode : String?,

    var isMasterPass : Boolean?,

    var productName : String?,
)
