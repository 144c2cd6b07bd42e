/*
 * Parcelable model whose one flag marks a dynamic card item as a shimmer placeholder.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DummyDynamicCardShimmerItemBO(
        var isShimmer: Boolean
) : Parcelable
