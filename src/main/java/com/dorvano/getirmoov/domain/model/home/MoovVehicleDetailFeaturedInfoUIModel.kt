/*
 * Immutable UIModel pairing an optional title with an optional description.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovVehicleDetailFeaturedInfoUIModel(
    val title: String?,
    val description: String?
) : UIModel
