/*
 * Throwable that deleteAddress catches and ignores, showing no failure toast.
 */
package com.dorvano.moov.invoice.impl.presentation

class NoDelete : Throwable()
