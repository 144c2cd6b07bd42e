/*
 * Provides the loan-simulation Retrofit API and repository in the activity-retained component, in
 * the same pattern as LoanApiModule: one scoped proxy from the qualified Retrofit, and one scoped
 * repository wrapping the injected data source.
 */
package com.dorvano.finance.gfloans.di

import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore
import com.dorvano.finance.gfloans.data.api.LoanSimulationApi
import com.dorvano.finance.gfloans.data.datasource.LoanSimulationDataSource
import com.dorvano.finance.gfloans.data.repository.LoanSimulationRepositoryImpl
import com.dorvano.finance.gfloans.domain.repository.LoanSimulationRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object LoanSimulationApiModule {

    @Provides
    @ActivityRetainedScoped
    fun provideLoanSimulationApi(@GetirFinanceCore retrofit: Retrofit): LoanSimulationApi =
        retrofit.create(LoanSimulationApi::class.java)

    /**
     * This module installs in the same component as LoanApiModule, so LoanSimulationRepository
     * must not also be provided there, or Hilt reports a duplicate binding.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideLoanSimulationRepository(
        remoteDataSource: LoanSimulationDataSource
    ): LoanSimulationRepository {
        return LoanSimulationRepositoryImpl(remoteDataSource = remoteDataSource)
    }
}
