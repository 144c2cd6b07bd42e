/*
 * Holds three nullable strings, prefix, suffix and colorful, as Parcelable data, each null by
 * default.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CallTextBO(
    var prefix: String? = null,
    var suffix: String? = null,
    var colorful: String? = null,
) : Parcelable
