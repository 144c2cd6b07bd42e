/*
 * Lists six card variants (physical, virtual and single-virtual, each credit or debit) and turns
 * raw type strings into them.
 */
package com.dorvano.finance.gfcomponents.components.carddetail.carddetailitem

enum class CardDetailType {
    PHYSICAL_CREDIT, PHYSICAL_DEBIT, VIRTUAL_DEBIT, VIRTUAL_CREDIT, SINGLE_VIRTUAL_CREDIT, SINGLE_VIRTUAL_DEBIT;

    companion object {
        /**
         * Only exact, case-sensitive constant names match, so "physical_debit", any unknown text
         * or null yields null instead of an exception.
         */
        fun fromType(type: String?): CardDetailType? {
            return when (type) {
                "PHYSICAL_DEBIT" -> PHYSICAL_DEBIT
                "VIRTUAL_CREDIT" -> VIRTUAL_CREDIT
                "PHYSICAL_CREDIT" -> PHYSICAL_CREDIT
                "VIRTUAL_DEBIT" -> VIRTUAL_DEBIT
                "SINGLE_VIRTUAL_DEBIT" -> SINGLE_VIRTUAL_DEBIT
                "SINGLE_VIRTUAL_CREDIT" -> SINGLE_VIRTUAL_CREDIT
                else -> null
            }
        }
    }
}
