/*
 * Holds one entry of the profile status bar: an id for stable keys, its title, and whether it is
 * missing.
 */
package com.dorvano.moov.profile.impl.domain.model

data class ProfileStatusItem(
    val stableId: String,
    val title: String,
    val isMissing: Boolean,
)
