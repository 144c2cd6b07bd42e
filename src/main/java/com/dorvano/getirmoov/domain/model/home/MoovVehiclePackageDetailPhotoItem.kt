/*
 * Holds an optional photo URL and a click callback that takes an Int and can be set later.
 */
package com.dorvano.getirmoov.domain.model.home

data class MoovVehiclePackageDetailPhotoItem(
    val imageUrl: String?,
    var photoOnClickAction: ((Int) -> Unit)? = null
)
