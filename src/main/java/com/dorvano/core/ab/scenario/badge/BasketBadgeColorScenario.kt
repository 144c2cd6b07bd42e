/*
 * Chooses the basket badge's colors and checkmark icon from an Int A/B value keyed
 * "basketBadgeColorType". The class is an ABTestScenario<Int> built with the constant 2, and it
 * also implements BasketBadgeColorVariant by handing each getter to a green or a purple variant
 * instance. Each getter calls resolve() on its own, so each of the five values is chosen per call
 * rather than once.
 */
package com.dorvano.core.ab.scenario.badge

import android.content.Context
import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class BasketBadgeColorScenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Int>(
    abTestManager,
    2,
    Int::class,
    ABTestEngineSource.GetirABTool("basketBadgeColorType")
), BasketBadgeColorVariant {

    /**
     * Both variants are built once per scenario and hold no fields, so keeping them for the
     * scenario's lifetime costs nothing; only the resolved number decides which one answers.
     */
    private val greenVariant = BasketBadgeColorVariantGreen()
    private val purpleVariant = BasketBadgeColorVariantPurple()

    /**
     * Returns the raw number, for example 2 for the purple set; the getters below send any other
     * number, such as 1 or 3, to green.
     */
    fun getVariant(): Int = resolve()

    // Variant 2 selects the purple colors, any other value the green ones
    override fun getBadgeBackgroundColor(context: Context): Int = when (resolve()) {
        2 -> purpleVariant.getBadgeBackgroundColor(context)
        else -> greenVariant.getBadgeBackgroundColor(context)
    }

    override fun getBadgeTextColor(context: Context): Int = when (resolve()) {
        2 -> purpleVariant.getBadgeTextColor(context)
        else -> greenVariant.getBadgeTextColor(context)
    }

    override fun getBadgeBorderColor(context: Context): Int = when (resolve()) {
        2 -> purpleVariant.getBadgeBorderColor(context)
        else -> greenVariant.getBadgeBorderColor(context)
    }

    override fun getBadgeIconColor(context: Context): Int = when (resolve()) {
        2 -> purpleVariant.getBadgeIconColor(context)
        else -> greenVariant.getBadgeIconColor(context)
    }
    /**
     * Returns a drawable resource id rather than a color, so it needs no Context; if resolve()
     * gives 0, the green checkmark is returned.
     */
    override fun getCheckmarkIcon(): Int = when (resolve()) {
        2 -> purpleVariant.getCheckmarkIcon()
        else -> greenVariant.getCheckmarkIcon()
    }
}
