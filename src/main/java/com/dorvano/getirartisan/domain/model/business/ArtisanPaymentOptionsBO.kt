/*
 * Parcelable holder pairing an optional section title with a nullable list of payment options,
 * both defaulting to null.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcelable
import com.dorvano.core.domain.model.business.PaymentOptionBO
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArtisanPaymentOptionsBO(
    var sectionTitle: String? = null,
    var data: ArrayList<PaymentOptionBO>? = null
) : Parcelable
