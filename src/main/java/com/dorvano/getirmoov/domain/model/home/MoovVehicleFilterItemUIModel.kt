/*
 * A single selectable vehicle filter option: its id, label text and selection flag.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovVehicleFilterItemUIModel(
    val id: String,
    val text: String = "",
    val isSelected: Boolean = false
) : UIModel
