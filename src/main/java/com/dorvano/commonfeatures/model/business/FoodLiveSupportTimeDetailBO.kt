/*
 * Parcelable model for a live support time, made of optional duration, prefix and suffix strings.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FoodLiveSupportTimeDetailBO(
        var duration: String? = null,
        var prefix: String? = null,
        var suffix: String? = null
) : Parcelable
