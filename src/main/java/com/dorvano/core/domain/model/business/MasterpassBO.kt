/*
 * Parcelable payment-option settings; @Parcelize generates the Parcel write and read from the
 * constructor properties, so every field must stay parcelable.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MasterpassBO(
        var isEnable : Boolean = false,
        var description : String? = null,
        @JvmField var priority : Int? = null,
        val availableMixedPayments: List<MixedPayment>? = null,
        val isServiceDown : Boolean = false,
        val hasActiveCard : Boolean = false
) : Parcelable
