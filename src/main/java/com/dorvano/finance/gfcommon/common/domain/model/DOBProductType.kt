/*
 * Product kinds; fromName matches exact names, falling back to NONE for null or unknown values.
 */
package com.dorvano.finance.gfcommon.common.domain.model

enum class DOBProductType {
    CREDIT_CARD,
    BANK_ACCOUNT,
    LOAN,
    NONE;
    companion object {
        fun fromName(name: String?) = DOBProductType.entries.firstOrNull { it.name == name } ?: NONE
    }
}
