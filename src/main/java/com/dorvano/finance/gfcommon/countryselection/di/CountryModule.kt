/*
 * Hilt module that makes the country-selection interfaces injectable across the app. Requests for
 * CountryRepository and GFCountryPickerManager resolve to their concrete classes.
 */
package com.dorvano.finance.gfcommon.countryselection.di

import com.dorvano.finance.gfcommon.countryselection.data.repository.CountryRepositoryImpl
import com.dorvano.finance.gfcommon.countryselection.domain.manager.GFCountryPickerManager
import com.dorvano.finance.gfcommon.countryselection.domain.manager.GFCountryPickerManagerImpl
import com.dorvano.finance.gfcommon.countryselection.domain.repository.CountryRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface CountryModule {

    /**
     * Binds CountryRepository to CountryRepositoryImpl, whose own constructor dependency is
     * supplied by the binding below.
     */
    @Binds
    fun bindCountryRepository(
        countryRepositoryImp: CountryRepositoryImpl
    ): CountryRepository

    @Binds
    fun bindCountryPickerManager(
        countryManagerImpl: GFCountryPickerManagerImpl
    ): GFCountryPickerManager

}
