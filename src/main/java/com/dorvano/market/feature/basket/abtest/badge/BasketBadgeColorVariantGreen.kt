/*
 * Supplies the green badge palette from design-system Context extensions. Fill uses the primary
 * variant color, stroke the green color, text the primary variant container color and icon the
 * green container color, with the green checkmark drawable.
 */
package com.dorvano.market.feature.basket.abtest.badge

import android.content.Context

import com.dorvano.R
import com.dorvano.core.designsystem.extensions.getGreenColor
import com.dorvano.core.designsystem.extensions.getGreenContainerColor
import com.dorvano.core.designsystem.extensions.getPrimaryVariantColor
import com.dorvano.core.designsystem.extensions.getPrimaryVariantContainerColor

class BasketBadgeColorVariantGreen: BasketBadgeColorVariant {
    override fun getFillColor(context: Context):Int {
        return context.getPrimaryVariantColor()
    }

    override fun getStrokeColor(context: Context): Int {
        return context.getGreenColor()
    }

    override fun getTextColor(context: Context): Int {
        return context.getPrimaryVariantContainerColor()
    }

    override fun getIconColor(context: Context): Int {
        return context.getGreenContainerColor()
    }

    override fun getCheckmarkRes(): Int {
        return  R.drawable.ic_checkmark_green
    }
}
