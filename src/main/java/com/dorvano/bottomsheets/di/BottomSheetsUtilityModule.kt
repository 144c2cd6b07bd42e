package com.dorvano.bottomsheets.di

import com.dorvano.bottomsheets.helper.AgreementHelper
import com.dorvano.bottomsheets.helper.AgreementHelperImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Dependency injection module for providing utility components specifically for the bottomsheets feature.
 * This module binds `AgreementHelper` to its implementation `AgreementHelperImpl`.
 */
@Module
@InstallIn(SingletonComponent::class) // Lives for the entire app
abstract class BottomSheetsUtilityModule {

    /**
     * Binds the `AgreementHelper` interface to its concrete implementation `AgreementHelperImpl`.
     */
    @Singleton
    @Binds
    abstract fun bindAgreementHelper(agreementHelperImpl: AgreementHelperImpl): AgreementHelper
}
