/*
 * Holds a dashboard badge's icon URLs at three densities, its text, colours for its own and list
 * use, and two flags. Every field is nullable with no default.
 */
package com.dorvano.getirartisan.domain.model.business

import com.dorvano.commonlibrary.domain.model.UIModel

data class NewDashboardBadge(
        val iconURL: String?,
        val iconURL2x: String?,
        val iconURL3x: String?,
        val color: String?,
        val textColor: String?,
        val text: String?,
        val bgColor: String?,
        val isStruck: Boolean?,
        val listBgColor: String?,
        val listTextColor: String?,
        val listBorderColor: String?,
        val isDiscountedProductLabel: Boolean?
) : UIModel
