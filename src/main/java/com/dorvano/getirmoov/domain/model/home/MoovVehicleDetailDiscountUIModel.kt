/*
 * Immutable UIModel combining an optional image area with optional text, and every field may be
 * null.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovVehicleDetailDiscountUIModel(
    val imageArea: MoovImageWithTextUIModel?,
    val title: String?,
    val description: String?
) : UIModel
