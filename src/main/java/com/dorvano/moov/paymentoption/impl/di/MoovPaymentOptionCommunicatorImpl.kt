/*
 * Implements the shared communicator with fixed values: a constant key string and the payment
 * options activity class.
 */
package com.dorvano.moov.paymentoption.impl.di

import com.dorvano.moov.paymentoption.impl.ui.MoovPaymentOptionsActivity
import com.dorvano.moov.paymentoption.shared.MoovPaymentOptionCommunicator
import javax.inject.Inject

internal class MoovPaymentOptionCommunicatorImpl @Inject constructor() :
    MoovPaymentOptionCommunicator {

    /**
     * The getter returns the same literal on every access.
     */
    override val key: String
        get() = "KEY_IS_FOR_SELECT_CARD"

    override val activityClass: Class<*>
        get() = MoovPaymentOptionsActivity::class.java
}
