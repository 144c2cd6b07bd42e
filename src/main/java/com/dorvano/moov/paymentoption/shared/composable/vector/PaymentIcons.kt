/*
 * Declares an empty object that serves as the receiver for icon getters.
 */
package com.dorvano.moov.paymentoption.shared.composable.vector

public object PaymentIcons
