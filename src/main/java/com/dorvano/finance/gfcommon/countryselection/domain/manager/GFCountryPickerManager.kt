/*
 * Suspending access to the country picker library's country data.
 */
package com.dorvano.finance.gfcommon.countryselection.domain.manager

import com.hbb20.CCPCountry

interface GFCountryPickerManager {

    suspend fun getAllCountries(): List<CCPCountry>

    suspend fun findCountryByNameCode(countryNameCode: String): CCPCountry

}
