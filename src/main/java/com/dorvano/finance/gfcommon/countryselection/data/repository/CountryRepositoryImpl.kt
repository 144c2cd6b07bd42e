/*
 * Implements CountryRepository by handing each call unchanged to the injected
 * GFCountryPickerManager.
 */
package com.dorvano.finance.gfcommon.countryselection.data.repository

import com.dorvano.finance.gfcommon.countryselection.domain.manager.GFCountryPickerManager
import com.dorvano.finance.gfcommon.countryselection.domain.repository.CountryRepository
import com.hbb20.CCPCountry

import javax.inject.Inject

class CountryRepositoryImpl @Inject constructor(
    private val countryPickerManager: GFCountryPickerManager
) : CountryRepository {

    /**
     * Returns whatever list the manager produces, with no caching or filtering.
     */
    override suspend fun getAllCountries(): List<CCPCountry> {
        return countryPickerManager.getAllCountries()
    }

    /**
     * Lookup behaviour for an unknown code is decided by the manager.
     */
    override suspend fun findCountryByNameCode(countryNameCode: String): CCPCountry {
        return countryPickerManager.findCountryByNameCode(countryNameCode)
    }

}
