/*
 * Every request here nests this: a nullable id plus three Int codes.
 */
package com.dorvano.donation.common.request

data class Reference(
    val id:String?,
    val domainType:Int?,
    val paymentType: Int?,
    val paymentMethod: Int?,
)
