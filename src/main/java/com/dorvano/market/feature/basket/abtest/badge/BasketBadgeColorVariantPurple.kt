/*
 * Supplies the purple badge palette by swapping the roles of the green palette's colors. Fill
 * takes the green color, stroke the primary variant color, text the green container color and icon
 * the primary variant container color, paired with the purple checkmark drawable.
 */
package com.dorvano.market.feature.basket.abtest.badge

import android.content.Context

import com.dorvano.R
import com.dorvano.core.designsystem.extensions.getGreenColor
import com.dorvano.core.designsystem.extensions.getGreenContainerColor
import com.dorvano.core.designsystem.extensions.getPrimaryVariantColor
import com.dorvano.core.designsystem.extensions.getPrimaryVariantContainerColor

class BasketBadgeColorVariantPurple :BasketBadgeColorVariant {
    override fun getFillColor(context: Context): Int {
        return context.getGreenColor()
    }

    override fun getStrokeColor(context: Context): Int {
        return context.getPrimaryVariantColor()

    }

    override fun getTextColor(context: Context): Int {
        return context.getGreenContainerColor()
    }

    override fun getIconColor(context: Context): Int {
        return context.getPrimaryVariantContainerColor()
    }

    override fun getCheckmarkRes(): Int {
        return R.drawable.ic_checkmark_purple
    }
}
