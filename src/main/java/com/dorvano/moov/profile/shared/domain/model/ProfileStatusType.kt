package com.dorvano.moov.profile.shared.domain.model

import com.dorvano.getirmoov.domain.model.completeregistration.ProfileStatusType as ProfileStatusTypeId

/**
 * Profile step that a status item stands for. id is the service's number for it (the same numbers
 * as the getirmoov ProfileStatusType constants); an unknown id gives Unspecified.
 */
enum class ProfileStatusType(val id: Int?) {
    DriverLicence(ProfileStatusTypeId.DRIVER_LICENCE),
    PersonalInfo(ProfileStatusTypeId.PERSONAL_INFO),
    Video(ProfileStatusTypeId.VIDEO_VERIFICATION),
    Unspecified(null);

    companion object {
        fun fromValue(value: Int?): ProfileStatusType =
            entries.firstOrNull { it.id != null && it.id == value } ?: Unspecified
    }
}
