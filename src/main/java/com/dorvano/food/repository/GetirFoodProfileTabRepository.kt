package com.dorvano.food.repository

interface GetirFoodProfileTabRepository {
    /**
     * Both results are nullable, so callers must handle a missing value as well as a present one.
     */
    suspend fun getUserGsm(): String?
    suspend fun normalizePhoneNumber(countryCode: String?, gsm: String?, defaultCountryIso: String): String?
}
