/*
 * Implements the profile-tab contract by handing both calls unchanged to the injected local data
 * source. The version comes from getAppVersionName and phone normalization from formatPhoneNumber.
 */
package com.dorvano.food.repository

import com.dorvano.food.data.local.datasource.FoodLocalDataSource

import javax.inject.Inject

class GetirFoodProfileTabRepositoryImpl @Inject constructor(private val localDataSource: FoodLocalDataSource) : GetirFoodProfileTabRepository {

    override suspend fun getAppVersion(): String {
        return localDataSource.getAppVersionName()
    }

    override suspend fun normalizePhoneNumber(countryCode: String?, gsm: String?, defaultCountryIso: String): String? {
        return localDataSource.formatPhoneNumber(countryCode, gsm, defaultCountryIso)
    }
}
