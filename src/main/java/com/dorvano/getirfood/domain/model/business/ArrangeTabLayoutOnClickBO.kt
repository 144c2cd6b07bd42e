/*
 * Two Parcelable flags, both defaulting to false, so callers name only the ones they need.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArrangeTabLayoutOnClickBO(
    val shouldHideReviews: Boolean = false,
    val shouldArrangeAppBar: Boolean = false,
) : Parcelable
