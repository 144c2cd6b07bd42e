/*
 * Parcelable countdown settings that hold a duration, display text and visibility, and are visible
 * by default.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DialogCountdownBO(
    val duration: Int = 0,
    val text: String = "",
    val visible: Boolean = true
) : Parcelable
