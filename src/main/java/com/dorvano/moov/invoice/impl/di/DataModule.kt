/*
 * Hilt module in the singleton component that wires the invoice data layer. InvoiceApiService goes
 * into InvoiceRemoteDataSourceImpl, and that data source goes into InvoiceRepositoryImpl, so each
 * is built once per application and shared by every injection site.
 */
package com.dorvano.moov.invoice.impl.di

import com.dorvano.moov.invoice.impl.data.remote.api.InvoiceApiService
import com.dorvano.moov.invoice.impl.data.remote.datasource.InvoiceRemoteDataSource
import com.dorvano.moov.invoice.impl.data.remote.datasource.InvoiceRemoteDataSourceImpl
import com.dorvano.moov.invoice.impl.data.remote.repository.InvoiceRepositoryImpl
import com.dorvano.moov.invoice.impl.domain.repository.InvoiceRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataModule {

    @Provides
    @Singleton
    fun provideInvoiceRemoteDataSource(
        apiService: InvoiceApiService
    ): InvoiceRemoteDataSource = InvoiceRemoteDataSourceImpl(apiService)

    /**
     * Depends on the binding above, so the repository always receives the same singleton data
     * source.
     */
    @Provides
    @Singleton
    fun provideInvoiceRepository(
        dataSource: InvoiceRemoteDataSource
    ): InvoiceRepository = InvoiceRepositoryImpl(dataSource)

}
