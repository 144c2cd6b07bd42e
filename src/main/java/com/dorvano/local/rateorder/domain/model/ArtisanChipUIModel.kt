/*
 * A selectable rating chip. Because isSelected is a constructor var, toggling it changes equals
 * and hashCode.
 */
package com.dorvano.local.rateorder.domain.model

import com.dorvano.commonlibrary.domain.model.UIModel

data class ArtisanChipUIModel(
        val code: String,
        val text: String,
        val stars: List<Int>,
        var isSelected: Boolean = false
) : UIModel
