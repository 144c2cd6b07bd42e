/*
 * Reads country data from the CountryCodePicker library's master list using the application
 * context.
 */
package com.dorvano.finance.gfcommon.countryselection.domain.manager

import android.content.Context

import com.hbb20.CCPCountry
import com.hbb20.CountryCodePicker

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holding only the application context makes it safe to keep this instance for the app's lifetime.
 */
@Singleton
class GFCountryPickerManagerImpl @Inject constructor(
    @ApplicationContext val context: Context
) : GFCountryPickerManager {

    override suspend fun getAllCountries(): List<CCPCountry> {
        // The list is always requested with Turkish country names, so any names shown to users
        // come out in Turkish.
        return CCPCountry.getLibraryMasterCountryList(context, CountryCodePicker.Language.TURKISH)
    }

    override suspend fun findCountryByNameCode(countryNameCode: String): CCPCountry {
        return CCPCountry.getCountryForNameCodeFromLibraryMasterList(context, CountryCodePicker.Language.TURKISH, countryNameCode)
    }

}
