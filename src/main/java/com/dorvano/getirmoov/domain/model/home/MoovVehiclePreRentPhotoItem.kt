/*
 * Pairs an image URL with a replaceable click callback taking an Int, which does nothing by
 * default.
 */
package com.dorvano.getirmoov.domain.model.home

data class MoovVehiclePreRentPhotoItem(
    val imageUrl: String,
    var photoOnClickAction: ((Int) -> Unit) = { }
)
