/*
 * Pairs a string-resource title with the options of one filter category, each option carrying its
 * own selection flag.
 */
package com.dorvano.getirmoov.domain.model.home

import androidx.annotation.StringRes
import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovVehicleFilterTypeItemUIModel(
    @StringRes val filterNameStringRes: Int,
    val filterItems: List<MoovVehicleFilterItemUIModel>,
) : UIModel
