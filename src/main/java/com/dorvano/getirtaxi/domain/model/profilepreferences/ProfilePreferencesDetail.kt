/*
 * Holds the mapped profile preferences: five optional preference items, plus the title and
 * description of the groups that held the visually impaired and pet items.
 */
package com.dorvano.getirtaxi.domain.model.profilepreferences

data class ProfilePreferencesDetail(
    var visuallyImpaired: ProfilePreferenceItem?,
    var hearingImpaired: ProfilePreferenceItem?,
    var disabilityTitle: String?,
    var disabilityDescription: String?,
    var tripTitle: String?,
    var tripDescription: String?,
    var hasPet: ProfilePreferenceItem?,
    var taximeterOnCome: ProfilePreferenceItem?,
    var preTip: ProfilePreferenceItem?)
