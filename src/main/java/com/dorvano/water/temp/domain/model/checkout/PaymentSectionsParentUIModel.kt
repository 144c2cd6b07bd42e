/*
 * One payment section with an optional title, an integer type that PaymentSectionsUIModel matches
 * on, and its payment options.
 */
package com.dorvano.water.temp.domain.model.checkout

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.core.domain.model.business.PaymentOptionBO
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentSectionsParentUIModel(
    val title: String?,
    val type: Int,
    val options: List<PaymentOptionBO>,
) : Parcelable, UIModel
