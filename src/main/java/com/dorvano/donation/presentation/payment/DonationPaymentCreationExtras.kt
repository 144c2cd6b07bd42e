/*
 * Supplies ViewModel creation extras as a function: the producer's result when the producer exists
 * and returns non-null, otherwise the activity's defaults.
 */
package com.dorvano.donation.presentation.payment

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DonationPaymentCreationExtras internal constructor(
    private val creationExtrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return (creationExtrasProducer?.invoke()) ?: activity.defaultViewModelCreationExtras
    }
}
