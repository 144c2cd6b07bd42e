/*
 * Holds a nullable cardNo string and has no other members or logic.
 */
package com.dorvano.getirwater.data.model.previousorder

class CreditCard(
    val cardNo: String?)
