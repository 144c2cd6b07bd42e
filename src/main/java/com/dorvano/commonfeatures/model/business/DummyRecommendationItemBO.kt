/*
 * Plain, non-parcelable model holding only a shimmer flag for a recommendation item.
 */
package com.dorvano.commonfeatures.model.business

data class DummyRecommendationItemBO(
    var isShimmer: Boolean
)
