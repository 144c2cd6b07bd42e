package com.dorvano.analytics.constants

/**
 * toString() gives the code string, so string templates print "TRY".
 */
enum class CurrencyCode(val value: String) {
    TRY("TRY");

    override fun toString(): String = value
}
