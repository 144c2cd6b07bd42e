/*
 * Turns a grouped preferences response into one ProfilePreferencesDetail by walking every item of
 * every group and routing it on its key. Each recognised key fills one local slot, and keys that
 * match none of the five constants are skipped. Group title and description are copied only from
 * the group holding the visually impaired item (the disability texts) and the group holding the
 * pet item (the trip texts). A null response gives null, while a response with no matching keys
 * gives a detail whose fields are all null.
 */
package com.dorvano.getirtaxi.domain.model.profilepreferences

import com.dorvano.getirtaxi.data.model.preference.toProfilePreferenceItem
import com.dorvano.getirtaxi.data.model.response.ProfilePreferencesResponse

object ProfilePreferencesMapper {

    fun responseToProfilePreferencesItem(response: ProfilePreferencesResponse?): ProfilePreferencesDetail? =
        response?.run {
            var visuallyImpairedItem: ProfilePreferenceItem? = null
            var hearingImpairedItem: ProfilePreferenceItem? = null
            var disabilityTitle: String? = null
            var disabilityDescription: String? = null
            var tripTitle: String? = null
            var tripDescription: String? = null
            var hasPetItem: ProfilePreferenceItem? = null
            var taximeterOnComeItem: ProfilePreferenceItem? = null
            var preTipItem: ProfilePreferenceItem? = null

            // Groups whose item list is null are skipped. If a key appears more than once, each
            // match overwrites its slot, so the last one visited wins.
            groups.forEach { group ->
                group.items?.let {
                    it.forEach { preference ->
                        when (preference.key) {
                            TaxiProfilePreference.VISUALLY_IMPAIRED -> {
                                visuallyImpairedItem = preference.toProfilePreferenceItem()
                                disabilityTitle = group.title
                                disabilityDescription = group.description
                            }

                            TaxiProfilePreference.HEARING_IMPAIRED -> {
                                // Hearing impaired sets no texts of its own, so the disability
                                // texts come only from the visually impaired item's group.
                                hearingImpairedItem = preference.toProfilePreferenceItem()
                            }

                            TaxiProfilePreference.PET -> {
                                hasPetItem = preference.toProfilePreferenceItem()
                                tripTitle = group.title
                                tripDescription = group.description
                            }

                            TaxiProfilePreference.TAXIMETER -> {
                                taximeterOnComeItem = preference.toProfilePreferenceItem()
                            }

                            TaxiProfilePreference.PRE_TIP -> {
                                preTipItem = preference.toProfilePreferenceItem()
                            }
                        }
                    }
                }
            }
            ProfilePreferencesDetail(
                visuallyImpaired = visuallyImpairedItem,
                hearingImpaired = hearingImpairedItem,
                disabilityTitle = disabilityTitle,
                disabilityDescription = disabilityDescription,
                tripTitle = tripTitle,
                tripDescription = tripDescription,
                hasPet = hasPetItem,
                taximeterOnCome = taximeterOnComeItem,
                preTip = preTipItem
            )
        }
}
