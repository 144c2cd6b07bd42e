/*
 * Domain-side contract for loading countries, kept apart from the picker library.
 */
package com.dorvano.finance.gfcommon.countryselection.domain.repository

import com.hbb20.CCPCountry

interface CountryRepository {

    suspend fun getAllCountries(): List<CCPCountry>

    suspend fun findCountryByNameCode(countryNameCode: String): CCPCountry

}
