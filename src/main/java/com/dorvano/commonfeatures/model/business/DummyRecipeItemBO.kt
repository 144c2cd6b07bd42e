/*
 * Plain, non-parcelable model holding only a shimmer flag for a recipe item.
 */
package com.dorvano.commonfeatures.model.business

data class DummyRecipeItemBO(
    var isShimmer: Boolean
)
