/*
 * Registers RentalDataSourceImpl as the RentalDataSource binding in the application-wide
 * component, so the repository receives it through its constructor.
 */
package com.dorvano.moov.rental.impl.di

import com.dorvano.moov.rental.impl.data.remote.datasource.RentalDataSource
import com.dorvano.moov.rental.impl.data.remote.datasource.RentalDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DataModule {

    @Binds
    fun bindRentalDataSource(dataSourceImpl: RentalDataSourceImpl): RentalDataSource

}
