/*
 * Mutable Parcelable state for one rating prompt; defaults mean rating 0, no comment, neither
 * feature enabled and not skipped.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RateObject(
    var comment: String? = null,
    var rating: Int = 0,
    var canBeCommented: Boolean = false,  //commenting feature
    var canBeRated: Boolean = false,  //rating feature
    var isSkipped: Boolean = false,
    var reason: String? = null,
    var source: String? = null
) : Parcelable
