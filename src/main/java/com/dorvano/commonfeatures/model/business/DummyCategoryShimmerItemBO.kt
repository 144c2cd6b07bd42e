/*
 * Parcelable pair of a service type and a shimmer flag, both reassignable after construction.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DummyCategoryShimmerItemBO(
    var serviceType: Int,
    var isShimmer: Boolean
) : Parcelable
