/*
 * Throwable subclass with no message, told apart from NoRentCancel only by its class.
 */
package com.dorvano.moov.rental.impl.data.model.response.cancel

class NoRentCancelReasons : Throwable()
