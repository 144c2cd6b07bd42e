package com.dorvano.bottomsheets.di

import com.dorvano.bottomsheets.data.repository.BottomSheetConfigRepositoryImpl
import com.dorvano.bottomsheets.data.repository.BottomSheetsRepositoryImpl
import com.dorvano.bottomsheets.domain.repository.BottomSheetConfigRepository
import com.dorvano.bottomsheets.domain.repository.BottomSheetsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Dependency injection module for binding repository implementations related to BottomSheets.
 * These bindings are installed within the `SingletonComponent` and scoped as `Singleton`.
 */
@Module
@InstallIn(SingletonComponent::class) // Lives for the entire app
abstract class BottomSheetsDataModule {

    /**
     * Binds `BottomSheetsRepository` interface to its concrete implementation `BottomSheetsRepositoryImpl`.
     */
    @Singleton
    @Binds
    abstract fun bindBottomSheetsRepository(bottomSheetsRepositoryImpl: BottomSheetsRepositoryImpl): BottomSheetsRepository

    @Singleton
    @Binds
    abstract fun bindBottomSheetConfigRepository(bottomSheetsConfigRepositoryImpl: BottomSheetConfigRepositoryImpl): BottomSheetConfigRepository
}
