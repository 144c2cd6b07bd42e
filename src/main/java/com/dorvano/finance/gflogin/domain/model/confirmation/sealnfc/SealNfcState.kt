package com.dorvano.finance.gflogin.domain.model.confirmation.sealnfc

enum class SealNfcState(val value: String) {
    INITIAL("INITIAL"),
    READY("READY"),
    IVN("IVN"),
    ERROR("ERROR"),
    UNANSWERED("UNANSWERED"),
    /**
     * The wire value differs from the name: fromValue matches "APPROVED", while "SUCCESS" maps to
     * ERROR.
     */
    SUCCESS("APPROVED");

    companion object {
        // Unknown or null values fall back to ERROR
        fun fromValue(name: String?): SealNfcState = entries.find { it.value == name } ?: ERROR
    }
}
