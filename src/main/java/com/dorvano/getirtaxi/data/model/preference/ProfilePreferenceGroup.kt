/*
 * Groups profile preferences under a nullable title and description.
 */
package com.dorvano.getirtaxi.data.model.preference

data class ProfilePreferenceGroup(
    val items: List<ProfilePreference>?,
    val title: String?,
    val description: String?
)
