/*
 * Supplies the purple badge set by swapping the green set's pairs. The background uses green and
 * the text uses primary variant, while the border uses green container and the icon uses primary
 * variant container, and the checkmark is the purple drawable.
 */
package com.dorvano.core.ab.scenario.badge

import android.content.Context
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.getGreenColor
import com.dorvano.core.designsystem.extensions.getGreenContainerColor
import com.dorvano.core.designsystem.extensions.getPrimaryVariantColor
import com.dorvano.core.designsystem.extensions.getPrimaryVariantContainerColor

class BasketBadgeColorVariantPurple : BasketBadgeColorVariant {

    override fun getBadgeBackgroundColor(context: Context): Int {
        return context.getGreenColor()
    }

    override fun getBadgeTextColor(context: Context): Int {
        return context.getPrimaryVariantColor()
    }

    override fun getBadgeBorderColor(context: Context): Int {
        return context.getGreenContainerColor()
    }

    override fun getBadgeIconColor(context: Context): Int {
        return context.getPrimaryVariantContainerColor()
    }

    /**
     * Only this getter names its own resource; the four color getters reuse the green set's four
     * extension colors in swapped roles.
     */
    override fun getCheckmarkIcon(): Int {
        return R.drawable.ic_checkmark_purple
    }
}
