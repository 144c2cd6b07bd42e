/*
 * Thrown by initiateRecurringToken when the response lacks a success flag.
 */
package com.dorvano.moov.checkout.shared.domain.usecase

class NoInitiateRecurringTokenUseCase : Throwable()
