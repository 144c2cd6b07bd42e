/*
 * Hilt module that sets up the receipt and repeat-process features. It builds the two Retrofit API
 * interfaces from the Retrofit instance qualified with @GetirFinanceCore. It wraps the injected
 * data sources in their repository implementations and exposes them through their domain
 * interfaces. Every binding is scoped to ActivityRetainedComponent, so one instance is shared for
 * the life of the retained activity scope, across configuration changes.
 */
package com.dorvano.finance.gfmoneytransfer.common.di

import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore
import com.dorvano.finance.gfmoneytransfer.common.data.api.ReceiptApi
import com.dorvano.finance.gfmoneytransfer.common.data.api.RepeatProcessApi
import com.dorvano.finance.gfmoneytransfer.common.data.datasource.ReceiptDataSource
import com.dorvano.finance.gfmoneytransfer.common.data.datasource.RepeatProcessDataSource
import com.dorvano.finance.gfmoneytransfer.common.data.repository.ReceiptRepositoryImpl
import com.dorvano.finance.gfmoneytransfer.common.data.repository.RepeatProcessRepositoryImpl
import com.dorvano.finance.gfmoneytransfer.common.domain.repository.ReceiptRepository
import com.dorvano.finance.gfmoneytransfer.common.domain.repository.RepeatProcessRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object MoneyTransferCommonModule {

    @Provides
    @ActivityRetainedScoped
    fun provideReceiptApi(@GetirFinanceCore retrofit: Retrofit): ReceiptApi {
        // retrofit.create builds a proxy implementation of the annotated interface. The qualifier
        // picks which configured Retrofit instance is used, and with it the base URL and client.
        return retrofit.create(ReceiptApi::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideReceiptRepository(remoteDataSource: ReceiptDataSource): ReceiptRepository {
        // Callers depend on ReceiptRepository, so swapping the implementation only needs a change
        // here.
        return ReceiptRepositoryImpl(remoteDataSource)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideRepeatProcessApi(@GetirFinanceCore retrofit: Retrofit): RepeatProcessApi {
        return retrofit.create(RepeatProcessApi::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideRepeatProcessRepository(remoteDataSource: RepeatProcessDataSource): RepeatProcessRepository {
        return RepeatProcessRepositoryImpl(remoteDataSource)
    }

}
