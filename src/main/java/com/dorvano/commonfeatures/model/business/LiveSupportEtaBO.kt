/*
 * Immutable Parcelable holder of estimated-delivery texts, two courier icon link fields and a text
 * color.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is a nullable String with no default, so each one must be passed, even if only as
 * null.
 */
@Parcelize
data class LiveSupportEtaBO(
    val title: String?,
    val estimatedDeliveryDuration: String?,
    val deliveryTimeStatusText: String?,
    val updatedText: String?,
    val courierIconURL: String?,
    val courierIconUrl: String?,
    val estimatedDeliveryTimeTextColor: String?,
) : Parcelable
