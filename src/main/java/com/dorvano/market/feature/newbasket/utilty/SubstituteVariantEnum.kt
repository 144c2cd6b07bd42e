package com.dorvano.market.feature.newbasket.utilty

/**
 * Substitute product variants; type is the value the substitute A/B scenarios resolve (1, 2, 3).
 */
enum class SubstituteVariantEnum(val type: Int) {
    SUBSTITUTE_UNAVAILABLE(1),
    SUBSTITUTE_AVAILABLE(2),
    SUBSTITUTE_DIRECTLY_AVAILABLE(3);

    companion object {
        fun allTypes(): List<SubstituteVariantEnum> = entries
    }
}
