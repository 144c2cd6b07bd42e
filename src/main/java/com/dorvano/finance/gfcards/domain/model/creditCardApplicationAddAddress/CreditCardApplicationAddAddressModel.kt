/*
 * Pairs an application number with its delivery details; either one may be null.
 */
package com.dorvano.finance.gfcards.domain.model.creditCardApplicationAddAddress

data class CreditCardApplicationAddAddressModel(val applicationNo: String?, val data: CreditCardApplicationAddAddressData?)
