/*
 * Pairs an address id with an integer domain type; both are required and non-null.
 */
package com.dorvano.market.api.model

data class MoveBasketAddressInfo(val addressId: String,
                                 val domainType: Int)
