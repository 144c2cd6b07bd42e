/*
 * A Throwable subclass with no message or cause; only its type matters.
 */
package com.dorvano.moov.checkout.shared.domain.usecase

class NoGetRecurringToken : Throwable()
