/*
 * Mutable, parcelable payment section with optional title, badge and options; its integer type
 * defaults to 0, which no parent getter selects.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import com.dorvano.core.domain.model.business.PaymentOptionBO
import kotlinx.parcelize.Parcelize

@Parcelize
data class FoodPaymentSectionBO(
    var title: String? = null,
    var type: Int = 0,
    var badge: Badge? = null,
    var options: ArrayList<PaymentOptionBO>? = null
): Parcelable
