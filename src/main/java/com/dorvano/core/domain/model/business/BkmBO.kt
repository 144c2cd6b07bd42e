/*
 * Carries one BKM option's flags, masked card, priority and mixed-payment choices, parcelable so
 * it can pass between Android components.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import com.dorvano.core.api.model.MixedPaymentOption
import kotlinx.parcelize.Parcelize

@Parcelize
data class BkmBO(
        val isBKMLinked: Boolean = false,
        val isBKMEnabled: Boolean = false,
        val maskedPan: String? = null,
        val description: String? = null,
        val isEnable: Boolean = false,
        val priority: Int? = null,
        val availableMixedPayments: List<MixedPaymentOption>? = null,
        var isPrioritisedCard: Boolean = false
) : Parcelable {

    /**
     * True only when isEnable and isBKMLinked both hold; isBKMEnabled plays no part.
     */
    fun isAvailable(): Boolean = isEnable && isBKMLinked
}
