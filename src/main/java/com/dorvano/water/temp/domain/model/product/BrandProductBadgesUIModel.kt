/*
 * Describes one brand badge with an id, an integer type, an icon, a title and colours given as
 * strings.
 */
package com.dorvano.water.temp.domain.model.product

import com.dorvano.commonlibrary.domain.model.UIModel

data class BrandProductBadgesUIModel(
    val id: String,
    val type: Int,
    val icon: String,
    val title: String,
    val textColor: String,
    val backgroundColor: String
): UIModel
