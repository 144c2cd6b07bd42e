package com.dorvano.bottomsheets.di

import com.dorvano.bottomsheets.BottomSheetsApiImpl
import com.dorvano.bottomsheetsapi.BottomSheetsApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dependency injection module for providing API implementations for the BottomSheets functionality.
 * This module binds `BottomSheetsApi` to its implementation `BottomSheetsApiImpl`.
 */
@Module
@InstallIn(SingletonComponent::class) // Lives for the entire app
abstract class BottomSheetsApiModule {

    /**
     * Binds the `BottomSheetsApi` interface to its concrete implementation `BottomSheetsApiImpl`.
     */
    @Binds
    abstract fun bindBottomSheetsApi(bottomSheetsApiImpl: BottomSheetsApiImpl): BottomSheetsApi
}
