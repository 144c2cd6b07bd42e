/*
 * Parcelable holder for a payment options section, with a title, a section title and a mutable
 * list of payment options, all nullable.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcelable
import com.dorvano.core.domain.model.business.PaymentOptionBO
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

@Parcelize
data class ArtisanInnerPaymentOptionsBO(
    var title: String? = null,
    var sectionTitle: String? = null,
    var data: ArrayList<PaymentOptionBO>? = null
) : Parcelable
