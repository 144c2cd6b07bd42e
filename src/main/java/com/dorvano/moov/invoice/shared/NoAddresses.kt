/*
 * A Throwable subclass that carries no message, cause or extra state.
 */
package com.dorvano.moov.invoice.shared

class NoAddresses : Throwable()
