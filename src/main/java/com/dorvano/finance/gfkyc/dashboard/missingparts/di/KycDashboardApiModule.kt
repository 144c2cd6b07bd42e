/*
 * Connects the missing-parts dashboard to the activity-retained Hilt component. The repository
 * interface is bound to its implementation, and the API interface is built from a qualified
 * Retrofit instance.
 */
package com.dorvano.finance.gfkyc.dashboard.missingparts.di

import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore
import com.dorvano.finance.gfkyc.dashboard.missingparts.data.api.KycDashboardApi
import com.dorvano.finance.gfkyc.dashboard.missingparts.data.repository.KycDashboardRepositoryImpl
import com.dorvano.finance.gfkyc.dashboard.missingparts.domain.repository.KycDashboardRepository

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
interface KycDashboardApiModule {

    /**
     * Binds adds no construction code, so injecting KycDashboardRepository gives the scoped
     * KycDashboardRepositoryImpl.
     */
    @Binds
    fun bindKycDashboardRepository(repository: KycDashboardRepositoryImpl): KycDashboardRepository

    companion object {

        /**
         * Provides methods sit in the companion object because the module is an interface. The
         * qualifier chooses which Retrofit builds the API.
         */
        @Provides
        @ActivityRetainedScoped
        fun provideKycDashboardApi(@GetirFinanceCore retrofit: Retrofit): KycDashboardApi {
            return retrofit.create(KycDashboardApi::class.java)
        }
    }
}
