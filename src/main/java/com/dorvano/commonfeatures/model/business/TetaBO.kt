/*
 * Holds title, delivery icon URL and delivery-time text and color; all nullable, none defaulted.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TetaBO(
    val title: String?,
    val deliveryIconUrl: String?,
    val estimatedDeliveryTimeText: String?,
    val estimatedDeliveryTimeTextColor: String?
) : Parcelable
