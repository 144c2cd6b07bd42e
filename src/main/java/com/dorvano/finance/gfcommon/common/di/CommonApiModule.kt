/*
 * Registers the common feature with Hilt for the activity-retained lifetime. Requests for
 * CommonRepository resolve to CommonRepositoryImpl. CommonApi is generated by the Retrofit
 * qualified with GetirFinanceCore, so it shares that instance's client setup.
 */
package com.dorvano.finance.gfcommon.common.di

import com.dorvano.finance.gfcommon.common.data.api.CommonApi
import com.dorvano.finance.gfcommon.common.data.repository.CommonRepositoryImpl
import com.dorvano.finance.gfcommon.common.domain.repository.CommonRepository
import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import retrofit2.Retrofit

@InstallIn(ActivityRetainedComponent::class)
@Module
interface CommonApiModule {
    /**
     * Binds the interface to its implementation without a provider body; CommonRepositoryImpl
     * needs an injectable constructor.
     */
    @Binds
    fun bindCommonRepository(impl: CommonRepositoryImpl): CommonRepository

    companion object {
        /**
         * A single CommonApi proxy lives as long as the retained component, not one per injection.
         */
        @ActivityRetainedScoped
        @Provides
        fun provideCommonApi(@GetirFinanceCore retrofit: Retrofit): CommonApi =
            retrofit.create(CommonApi::class.java)
    }
}
