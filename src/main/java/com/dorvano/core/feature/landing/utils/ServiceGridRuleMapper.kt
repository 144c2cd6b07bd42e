/*
 * Assigns a grid type code to each service in a landing list based on how many services the list
 * holds. assignGridTypes picks a rule array through selectRuleSet, then applyGridTypes copies that
 * array's codes onto the services position by position. A dynamic rule from DynamicGrids wins when
 * it is enabled and sized for the list; otherwise the fixed table in rulesByCount is used. The
 * list is changed in place and the same instance is returned.
 */
package com.dorvano.core.feature.landing.utils

import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.core.feature.landing.DynamicGrids

class ServiceGridRuleMapper {
    /**
     * Each fixed ruleN array holds exactly N codes, one for each service position in list order.
     */
    private val rule2: Array<Int?> = arrayOf(
        4025,
        4025,
    )

    private val rule3: Array<Int?> = arrayOf(
        4025,
        2025,
        2025,
    )

    private val rule4: Array<Int?> = arrayOf(
        4020,
        4020,
        2010,
        2010,
    )

    private val rule5: Array<Int?> = arrayOf(
        4020,
        2020,
        2020,
        2010,
        2010,
    )

    private val rule6: Array<Int?> = arrayOf(
        2020,
        2020,
        2020,
        2020,
        2010,
        2010,
    )

    private val rule7: Array<Int?> = arrayOf(
        2020,
        2020,
        2020,
        2010,
        2010,
        2010,
        2010,
    )

    private val rule8: Array<Int?> = arrayOf(
        2020,
        2020,
        2020,
        2010,
        2010,
        2010,
        1010,
        1010,
    )

    private val rule9: Array<Int?> = arrayOf(
        2020,
        2020,
        2020,
        2010,
        2010,
        1010,
        1010,
        1010,
        1010,
    )

    private val rule10: Array<Int?> = arrayOf(
        2020,
        2020,
        2010,
        2010,
        2010,
        2010,
        1010,
        1010,
        1010,
        1010,
    )

    private val rule11: Array<Int?> = arrayOf(
        2020,
        2020,
        2010,
        2010,
        2010,
        1010,
        1010,
        1010,
        1010,
        1010,
        1010,
    )

    private val rule12: Array<Int?> = arrayOf(
        2020,
        2020,
        2010,
        2010,
        1010,
        1010,
        1010,
        1010,
        1010,
        1010,
        1010,
        1010,
    )

    private val rule13: Array<Int?> = arrayOf(
        2020,
        2020,
        2010,
        1010,
        1010,
        1010,
        1010,
        1010,
        1010,
        1010,
        1010,
        1010,
        1010,
    )

    private val rule14: Array<Int?> = arrayOf(
        2020,
        2010,
        2010,
        2010,
        1010,
        1010,
        1010,
        1010,
        1010,
        1010,
        1010,
        1010,
        1010,
        1010,
    )

    private val rule15: Array<Int?> = arrayOf(
        2020,
        2010,
        2010,
        1010,
        1010,
        1010,
        1010,
        1010,
        1010,
        1010,
        1010,
        1010,
        1010,
        1010,
        1010,
    )

    private val rule16: Array<Int?> = arrayOf(
        2020,
        2010,
        1010,
        1010,
        1010,
        1010,
        1010,
        1010,
        1010,
        1010,
        1010,
        1010,
        1010,
        1010,
        1010,
        1010,
    )

    // Indexed by the number of services; counts 0 and 1 get no grid types.
    private val rulesByCount: Array<Array<Int?>?> = arrayOf(
        emptyArray<Int?>(),
        emptyArray<Int?>(),
        rule2,
        rule3,
        rule4,
        rule5,
        rule6,
        rule7,
        rule8,
        rule9,
        rule10,
        rule11,
        rule12,
        rule13,
        rule14,
        rule15,
        rule16
    )

    /**
     * Mutates the grid types of the passed list's items and returns that same list, not a copy.
     */
    fun assignGridTypes(list: ArrayList<GetirServiceBO>, dynamicGrids: DynamicGrids?): ArrayList<GetirServiceBO> {
        return applyGridTypes(list, selectRuleSet(list.size, dynamicGrids))
    }

    private fun applyGridTypes(list: ArrayList<GetirServiceBO>, ruleSet: Array<out Int?>): ArrayList<GetirServiceBO> {
        // Taking the smaller size keeps both arrays in bounds, so an empty rule set changes
        // nothing. With 20 services, selectRuleSet returns an empty array and no service is
        // touched.
        val assignableItemCount = minOf(list.size, ruleSet.size)
        for (index in 0 until assignableItemCount) {
            // A null entry in the rule leaves that service's current grid type as it was.
            list[index].gridType = ruleSet[index] ?: list[index].gridType
        }
        return list
    }

    private fun selectRuleSet(serviceCount: Int, dynamicGrids: DynamicGrids?): Array<out Int?> {
        if (dynamicGrids?.isDynamicGridEnabled == true) {
            val dynamicRule = dynamicGrids.dynamicGridValues
            // A null or empty value list, or a count of zero or one, falls through to the fixed
            // table.
            if (!dynamicRule.isNullOrEmpty() && serviceCount > 1) {
                // Dynamic rules start at a service count of two.
                val dynamicRuleIndex = serviceCount - 2
                // The rule must have one entry per service. For 5 services, dynamicRule[3] is used
                // only if it holds 5 codes; otherwise rule5 applies.
                if (dynamicRuleIndex in dynamicRule.indices && dynamicRule[dynamicRuleIndex].size == serviceCount) {
                    return dynamicRule[dynamicRuleIndex]
                }
            }
        }
        // Counts 0 and 1 map to empty arrays, and counts above 16 or below zero get null from
        // getOrNull, which becomes an empty array.
        return rulesByCount.getOrNull(serviceCount) ?: emptyArray()
    }
}
