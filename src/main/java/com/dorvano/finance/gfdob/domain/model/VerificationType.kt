/*
 * Enumerates verification methods, with NONE as the fallback value.
 */
package com.dorvano.finance.gfdob.domain.model

enum class VerificationType {
    VIDEO_KYC,
    VIDEO_KYC_1_TL,
    GETIR_HEMEN_KYC,
    KURYE_NET_KYC,
    NONE;

    companion object {
        /**
         * The name match is exact and case-sensitive, so null or "video_kyc" returns NONE.
         */
        fun fromName(type: String?): VerificationType = VerificationType.values().find { it.name == type } ?: NONE
    }
}
