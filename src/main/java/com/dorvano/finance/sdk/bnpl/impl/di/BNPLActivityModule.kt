/*
 * Hilt module installed in the activity-retained component. It binds the login and communication
 * repository interfaces to their implementations and builds the BNPLApi Retrofit service from the
 * Retrofit instance qualified by GetirFinanceCore.
 */
package com.dorvano.finance.sdk.bnpl.impl.di

import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore
import com.dorvano.finance.sdk.bnpl.impl.data.api.BNPLApi
import com.dorvano.finance.sdk.bnpl.impl.data.repository.BNPLCommunicationRepositoryImpl
import com.dorvano.finance.sdk.bnpl.impl.data.repository.BNPLLoginRepositoryImpl
import com.dorvano.finance.sdk.bnpl.impl.domain.repository.BNPLCommunicationRepository
import com.dorvano.finance.sdk.bnpl.impl.domain.repository.BNPLLoginRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
internal interface BNPLActivityModule {

    /**
     * Wherever BNPLLoginRepository is requested, Hilt supplies BNPLLoginRepositoryImpl, so that
     * class must itself be constructible by Dagger.
     */
    @Binds
    fun bindLoginRepository(impl: BNPLLoginRepositoryImpl): BNPLLoginRepository

    @Binds
    fun bindCommunicationRepository(impl: BNPLCommunicationRepositoryImpl): BNPLCommunicationRepository

    companion object {

        /**
         * Scoped so that each activity-retained component shares one BNPLApi instance, which is
         * recreated along with the component.
         */
        @Provides
        @ActivityRetainedScoped
        fun provideBNPLApi(@GetirFinanceCore retrofit: Retrofit): BNPLApi {
            return retrofit.create(BNPLApi::class.java)
        }
    }
}
