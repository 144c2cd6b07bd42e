/*
 * Throwable subclass with an empty body, identified only by its type.
 */
package com.dorvano.moov.invoice.impl.presentation

class NoCities : Throwable()
