/*
 * Holds an alert button's optional label, serializable and parcelable so it can be sent along with
 * its alert.
 */
package com.dorvano.moov.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class MoovAlertButtonUIModel(
    val text: String? = null
) : Parcelable
