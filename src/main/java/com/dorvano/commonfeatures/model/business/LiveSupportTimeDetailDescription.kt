/*
 * Parcelable holder of a duration string with separate prefix and suffix strings, none of which
 * may be null.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveSupportTimeDetailDescription(
    val duration: String,
    val prefix: String,
    val suffix: String
): Parcelable
