/*
 * Parcelable payment section with nullable title, badge and options; its integer type, default 0,
 * is what ArtisanPaymentSectionParentBO's getters match on.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcelable
import com.dorvano.core.domain.model.business.PaymentOptionBO
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArtisanPaymentSectionBO(
    var title: String? = null,
    var type: Int = 0,
    var badge: Badge? = null,
    var options: ArrayList<PaymentOptionBO>? = null
) : Parcelable
