/*
 * Parcelable countdown data; duration defaults to zero, text and visibility to null.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Countdown(

    val duration: Int? = 0,
    val text: String? = null,
    val visible: Boolean? = null,

    ) : Parcelable
