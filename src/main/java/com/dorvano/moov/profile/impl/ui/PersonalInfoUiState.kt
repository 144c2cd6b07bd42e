/*
 * Immutable value holder for profile details plus two flags; only picUrl may be null.
 */
package com.dorvano.moov.profile.impl.ui

data class PersonalInfoUiState(
    val picUrl: String?,
    val fullName: String,
    val email: String,
    val phoneNumber: String,
    val isEmailVerified: Boolean,
    val isPhoneUpdateEnabled: Boolean,
)
