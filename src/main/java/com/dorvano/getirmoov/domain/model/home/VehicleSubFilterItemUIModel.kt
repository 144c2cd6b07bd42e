/*
 * Describes one sub-filter option by its slug and text as a UIModel.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel

/**
 * The icon defaults to absent and the option starts unselected.
 */
data class VehicleSubFilterItemUIModel(
    val iconUrl: String? = null,
    val slug: String,
    val text: String,
    val isSelected: Boolean = false
) : UIModel
