/*
 * Internal hook with a single argument-free method for signalling an event.
 */
package com.dorvano.moov.paymentoption.shared

internal interface MoovPaymentOptionEventHelper {
    fun notifyEvent()
}
