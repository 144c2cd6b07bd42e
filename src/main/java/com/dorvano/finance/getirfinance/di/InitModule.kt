/*
 * Wires the init feature into the app-wide Hilt graph. InitRepositoryImpl serves requests for
 * GetirFinanceInitRepository, and InitApi is a Retrofit proxy built from the @GetirFinanceCore
 * Retrofit instance.
 */
package com.dorvano.finance.getirfinance.di

import com.dorvano.finance.getirfinance.data.api.InitApi
import com.dorvano.finance.getirfinance.data.repository.InitRepositoryImpl
import com.dorvano.finance.gfcommon.init.GetirFinanceInitRepository
import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
interface InitModule {

    @Binds
    fun bindInitRepository(impl: InitRepositoryImpl): GetirFinanceInitRepository

    companion object {
        @Provides
        fun provideInitApi(@GetirFinanceCore retrofit: Retrofit): InitApi {
            // The provider is unscoped, so each injection point gets a new proxy from create.
            return retrofit.create(InitApi::class.java)
        }
    }
}
