/*
 * Holds the profile preference groups returned as a single response.
 */
package com.dorvano.getirtaxi.data.model.response

import com.dorvano.getirtaxi.data.model.preference.ProfilePreferenceGroup

data class ProfilePreferencesResponse(
    val groups: List<ProfilePreferenceGroup>
)
