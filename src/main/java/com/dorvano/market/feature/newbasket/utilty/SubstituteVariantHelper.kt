/*
 * Resolves the substitute-product variant for the active service by reading one of two A/B
 * scenario objects. Service code 3 reads the G30 scenario, 10 reads the G10 scenario, and every
 * other code falls back to SUBSTITUTE_UNAVAILABLE. The three functions share that dispatch and
 * differ only in what they return: the enum entry, the raw type number, or a yes/no availability
 * answer.
 */
package com.dorvano.market.feature.newbasket.utilty

import com.dorvano.market.feature.newbasket.abtest.SubstituteProductScenarioG10
import com.dorvano.market.feature.newbasket.abtest.SubstituteProductScenarioG30

fun getVariantForService(
    currentActiveService: Int,
    substituteProductScenarioG10: SubstituteProductScenarioG10,
    substituteProductScenarioG30: SubstituteProductScenarioG30
): SubstituteVariantEnum {
    return when {
        // A type number that matches no entry in allTypes() yields SUBSTITUTE_UNAVAILABLE rather
        // than null, so callers always get an enum value.
        currentActiveService == 3 -> SubstituteVariantEnum.allTypes()
            .find { it.type == substituteProductScenarioG30.getSubstituteVariantType() }
            ?: SubstituteVariantEnum.SUBSTITUTE_UNAVAILABLE

        currentActiveService == 10 -> SubstituteVariantEnum.allTypes()
            .find { it.type == substituteProductScenarioG10.getSubstituteVariantType() }
            ?: SubstituteVariantEnum.SUBSTITUTE_UNAVAILABLE

        else -> SubstituteVariantEnum.SUBSTITUTE_UNAVAILABLE
    }
}

/**
 * Unlike getVariantForService, the scenario's number is returned as it is, even when no enum entry
 * has that type.
 */
fun getVariantTypeForService(
    currentActiveService: Int,
    substituteProductScenarioG10: SubstituteProductScenarioG10,
    substituteProductScenarioG30: SubstituteProductScenarioG30
): Int {
    return when (currentActiveService) {
        3 -> substituteProductScenarioG30.getSubstituteVariantType()
        10 -> substituteProductScenarioG10.getSubstituteVariantType()
        else -> SubstituteVariantEnum.SUBSTITUTE_UNAVAILABLE.type
    }
}

fun isSubstituteAvailable(
    currentActiveService: Int,
    substituteProductScenarioG10: SubstituteProductScenarioG10,
    substituteProductScenarioG30: SubstituteProductScenarioG30
): Boolean{
   return when (currentActiveService) {
        // Both the plain and the directly-available variants count as available. The scenario
        // getter is called once for each comparison in the branch.
        3 -> substituteProductScenarioG30.getSubstituteVariantType() == SubstituteVariantEnum.SUBSTITUTE_AVAILABLE.type
                || substituteProductScenarioG30.getSubstituteVariantType() == SubstituteVariantEnum.SUBSTITUTE_DIRECTLY_AVAILABLE.type
        10 -> substituteProductScenarioG10.getSubstituteVariantType() == SubstituteVariantEnum.SUBSTITUTE_AVAILABLE.type
                || substituteProductScenarioG10.getSubstituteVariantType() == SubstituteVariantEnum.SUBSTITUTE_DIRECTLY_AVAILABLE.type
        else -> false
    }

}
