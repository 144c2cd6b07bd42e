/*
 * Names two product types and maps a name string onto one of them.
 */
package com.dorvano.finance.gfkyc.dob.domain.model

enum class ProductType {
    CREDIT_CARD,
    BANK_ACCOUNT;

    companion object {
        fun findByName(name: String?): ProductType {
            for (value in values()) if (value.name == name) return value
            // Unmatched names, including null, fall back here; the match is case-sensitive, so
            // "credit_card" also gives BANK_ACCOUNT.
            return BANK_ACCOUNT
        }
    }
}
