package com.dorvano.moov.profile.shared.domain.model

/**
 * Membership status of the moov profile, as the profile status service sends it.
 */
enum class MoovMembershipStatus(val value: String?) {
    Approved("APPROVED"),
    InProgress("IN_PROGRESS"),
    NotActive("NOT_ACTIVE"),
    NotFound("NOT_FOUND"),
    Rejected("REJECTED"),
    Unknown(null);

    companion object {
        /** An unknown or missing status gives Unknown. */
        fun fromValue(value: String?): MoovMembershipStatus =
            entries.firstOrNull { it.value != null && it.value.equals(value, ignoreCase = true) } ?: Unknown
    }
}
