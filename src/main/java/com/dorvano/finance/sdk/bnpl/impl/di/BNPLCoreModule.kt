/*
 * Hilt module installed in the singleton component. It binds the update-view, init,
 * check-transaction and check-amount repositories and the BNPLManager to their implementations,
 * and provides the BNPLCoreApi Retrofit service. These bindings resolve from the app-wide graph,
 * unlike the login and communication repositories bound in the activity-retained module.
 */
package com.dorvano.finance.sdk.bnpl.impl.di

import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore
import com.dorvano.finance.sdk.bnpl.impl.core.GFBNPLManagerImpl
import com.dorvano.finance.sdk.bnpl.impl.data.api.BNPLCoreApi
import com.dorvano.finance.sdk.bnpl.impl.data.repository.BNPLCheckAmountRepositoryImpl
import com.dorvano.finance.sdk.bnpl.impl.data.repository.BNPLCheckTransactionRepositoryImpl
import com.dorvano.finance.sdk.bnpl.impl.data.repository.BNPLInitRepositoryImpl
import com.dorvano.finance.sdk.bnpl.impl.data.repository.BNPLUpdateViewRepositoryImpl
import com.dorvano.finance.sdk.bnpl.impl.domain.repository.BNPLCheckAmountRepository
import com.dorvano.finance.sdk.bnpl.impl.domain.repository.BNPLCheckTransactionRepository
import com.dorvano.finance.sdk.bnpl.impl.domain.repository.BNPLInitRepository
import com.dorvano.finance.sdk.bnpl.impl.domain.repository.BNPLUpdateViewRepository
import com.dorvano.finance.sdk.bnpl.manager.BNPLManager
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal interface BNPLCoreModule {

    @Binds
    fun bindCheckTransactionRepository(impl: BNPLCheckTransactionRepositoryImpl): BNPLCheckTransactionRepository

    /**
     * BNPLUpdateViewRepositoryImpl is constructor-injected with a data source and a session
     * manager, so both must be obtainable from this singleton graph.
     */
    @Binds
    fun bindUpdateViewRepository(impl: BNPLUpdateViewRepositoryImpl): BNPLUpdateViewRepository

    @Binds
    fun bindInitRepository(impl: BNPLInitRepositoryImpl): BNPLInitRepository

    /**
     * Callers request the BNPLManager interface and receive GFBNPLManagerImpl.
     */
    @Binds
    fun bindManager(impl: GFBNPLManagerImpl): BNPLManager

    @Binds
    fun bindCheckAmountRepository(impl: BNPLCheckAmountRepositoryImpl): BNPLCheckAmountRepository

    companion object {

        @Provides
        @Reusable
        fun provideCoreApi(@GetirFinanceCore retrofit: Retrofit): BNPLCoreApi {
            return retrofit.create(BNPLCoreApi::class.java)
        }
    }
}
