/*
 * Holds payment type, optional card details and a MasterPass flag.
 */
package com.dorvano.getirtaxi.data.model.request

/**
 * paymentType defaults to 1, while loyaltyCode, productName and eftCode must be supplied.
 */
data class PaymentParameters(

    var paymentType: Int = 1,
    var cardName: String? = null,
    val cardNo: String? = null,
    var cardId: String? = null,
    var cardStatus: String? = null,


    var isMasterPass: Boolean = false,
    val loyaltyCode: String,
    val productName: String,
    val eftCode: String

)
