/*
 * Holds one billing address in nullable, mutable fields, with an integer address type and latitude
 * and longitude as doubles.
 */
package com.dorvano.subscription.data.model.request.checkout

data class SubscriptionBillingAddressBody(
    var address : String?,

    var addressId  : String?,

    var  addressType : Int?,

    var name : String?,

    var countryCode : String?,

    var lat : Double?,

    var lon : Double?
)
