/*
 * Display data for one brand badge as a ResponseModel, with its colors and icon held as nullable
 * strings.
 */
package com.dorvano.water.core.data.model.product

import com.dorvano.commonlibrary.data.response.ResponseModel

data class BrandBadges(
    val id: String?,
    val type: Int?,
    val icon: String?,
    val title: String?,
    val textColor: String?,
    val backgroundColor: String?
) : ResponseModel
