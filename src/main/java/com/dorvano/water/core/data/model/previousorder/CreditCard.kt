/*
 * Plain class holding one nullable cardNo, so equality is by identity, not by value.
 */
package com.dorvano.water.core.data.model.previousorder

class CreditCard(val cardNo: String?)
