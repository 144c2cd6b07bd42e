/*
 * Declares a bare Throwable that carries no message or cause of its own.
 */
package com.dorvano.moov.invoice.impl.presentation

class NoUpsertAddress: Throwable()
