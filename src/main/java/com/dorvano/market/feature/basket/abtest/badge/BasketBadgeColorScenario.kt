/*
 * Resolves the basket badge color test from the basketBadgeColorType key, with COLOR_NEW as the
 * default. The scenario also acts as a BasketBadgeColorVariant itself by forwarding every color
 * and checkmark request to one of two fixed palette objects. Each getter calls resolve again and
 * compares the result with COLOR_NEW, so a value of 2 routes to the purple palette and any other
 * value, such as 0 or 1, goes to the green one.
 */
package com.dorvano.market.feature.basket.abtest.badge

import android.content.Context

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario

import javax.inject.Inject

class BasketBadgeColorScenario @Inject constructor(
    abTestManager: ABTestManager,
) : ABTestScenario<Int>(
    abTestManager,
    defaultValue = BasketBadgeColor.COLOR_NEW,
    targetClass = Int::class,
    source = ABTestEngineSource.GetirABTool("basketBadgeColorType")
), BasketBadgeColorVariant {

    /**
     * Both palettes are created once per scenario and hold no state, so choosing between them on
     * each call only picks which object answers.
     */
    val greenVariant = BasketBadgeColorVariantGreen()
    val purpleVariant = BasketBadgeColorVariantPurple()

    /**
     * Returns the raw test number for callers that need the value itself rather than resolved
     * colors.
     */
    fun getBadgeColorType(): Int {
        return resolve()
    }

    // The new variant delegates to the purple palette, anything else to the green one
    override fun getFillColor(context: Context): Int {
        return if (resolve() == BasketBadgeColor.COLOR_NEW)
            purpleVariant.getFillColor(context)
        else
            greenVariant.getFillColor(context)
    }

    override fun getStrokeColor(context: Context): Int {
        return if (resolve() == BasketBadgeColor.COLOR_NEW)
            purpleVariant.getStrokeColor(context)
        else
            greenVariant.getStrokeColor(context)
    }

    override fun getTextColor(context: Context): Int {
        return if (resolve() == BasketBadgeColor.COLOR_NEW)
            purpleVariant.getTextColor(context)
        else
            greenVariant.getTextColor(context)
    }

    override fun getIconColor(context: Context): Int {
        return if (resolve() == BasketBadgeColor.COLOR_NEW)
            purpleVariant.getIconColor(context)
        else
            greenVariant.getIconColor(context)
    }

    /**
     * The checkmark drawable follows the same rule as the colors, so the icon always matches the
     * chosen palette.
     */
    override fun getCheckmarkRes(): Int {
        return if (resolve() == BasketBadgeColor.COLOR_NEW)
            purpleVariant.getCheckmarkRes()
        else
            greenVariant.getCheckmarkRes()
    }
}
