/*
 * Contract that supplies the profile tab with the app version name and a phone number normalized
 * against a country.
 */
package com.dorvano.food.repository

interface GetirFoodProfileTabRepository {
    /**
     * The app's version name.
     */
    suspend fun getAppVersion(): String
    suspend fun normalizePhoneNumber(countryCode: String?, gsm: String?, defaultCountryIso: String): String?
}
