/*
 * Describes an alert's icon, text and up to two buttons, all nullable.
 */
package com.dorvano.moov.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class MoovAlertUIModel(
    val iconUrl: String? = null,
    val message: String? = null,
    val title: String? = null,
    val positiveButton: MoovAlertButtonUIModel?,
    val negativeButton: MoovAlertButtonUIModel? = null
) : Parcelable
