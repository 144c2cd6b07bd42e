/*
 * Lists the kinds of KYC failure and looks one up by its name.
 */
package com.dorvano.finance.gfdob.domain.model

enum class KYCFailType {
    OCR,
    FACEMATCH,
    TIMEOUT;

    companion object {
        /**
         * The match is exact and case-sensitive, so a null or unknown name gives TIMEOUT.
         */
        fun fromName(name: String?): KYCFailType = KYCFailType.values().find { name.equals(it.name) }
            ?: TIMEOUT
    }
}
