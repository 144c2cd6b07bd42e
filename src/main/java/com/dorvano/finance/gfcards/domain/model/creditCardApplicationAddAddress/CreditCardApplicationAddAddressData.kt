/*
 * Holds nullable delivery details for an added address: the courier type, an estimated delivery
 * time title and value, and a warning message.
 */
package com.dorvano.finance.gfcards.domain.model.creditCardApplicationAddAddress

data class CreditCardApplicationAddAddressData(val courierType: String?,
                                               val estimatedDeliveryTimeTitle: String?,
                                               val estimatedDeliveryTimeValue: String?,
                                               val warningMessage: String?)
