/*
 * Host-app context the campaign feature reads: country, language, locale, user, login state and
 * the splash screen class.
 */
package com.dorvano.moov.campaign.shared

import java.util.Locale

interface MoovCampaignMainHelper {
    val countryCode: String
    val campaignItems: List<Any>

    /**
     * Suspending, so implementations may do asynchronous work before answering.
     */
    suspend fun isUserLoggedIn(): Boolean

    val language: String
    val userId: String
    val locale: Locale

    val splashActivityClass: Class<*>
}
