/*
 * Supplies the green badge set. The background uses the primary variant color, the text the green
 * color, the border the primary variant container color and the icon the green container color,
 * and the checkmark is the green drawable. It has no fields, so any instance gives the same
 * answers for the same Context.
 */
package com.dorvano.core.ab.scenario.badge

import android.content.Context
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.getGreenColor
import com.dorvano.core.designsystem.extensions.getGreenContainerColor
import com.dorvano.core.designsystem.extensions.getPrimaryVariantColor
import com.dorvano.core.designsystem.extensions.getPrimaryVariantContainerColor

class BasketBadgeColorVariantGreen : BasketBadgeColorVariant {

    override fun getBadgeBackgroundColor(context: Context): Int {
        return context.getPrimaryVariantColor()
    }

    override fun getBadgeTextColor(context: Context): Int {
        return context.getGreenColor()
    }

    override fun getBadgeBorderColor(context: Context): Int {
        return context.getPrimaryVariantContainerColor()
    }

    override fun getBadgeIconColor(context: Context): Int {
        return context.getGreenContainerColor()
    }

    /**
     * Needs no Context because it returns a resource id rather than a looked-up color.
     */
    override fun getCheckmarkIcon(): Int {
        return R.drawable.ic_checkmark_green
    }
}
