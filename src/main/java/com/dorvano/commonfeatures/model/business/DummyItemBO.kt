/*
 * Parcelable item that carries a service type and a shimmer flag.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class DummyItemBO(
        var serviceType: Int,
        var isShimmer: Boolean
) : Parcelable {
    /**
     * Size is left out of parcelling and out of the data-class equals, so an unparceled copy
     * starts at 0.
     */
    @IgnoredOnParcel
    var size = 0
}
