/*
 * Supplies an activity class and a string key to whatever code injects it.
 */
package com.dorvano.moov.paymentoption.shared

interface MoovPaymentOptionCommunicator {
    val activityClass: Class<*>
    val key: String
}
